package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

internal class SendMessageErrorHandler(private val
                    emitter: ObservableEmitter<ResponseServiceModel>):
    Function1<Throwable, Unit> {

    /**
     * Dismisses progress and logs; the emitter then receives the error, but no item.
     */
    override fun invoke(error: Throwable) {
        Util.dismissProgress()
        Util.print("${emitter.hashCode()}")
        emitter.tryOnError(error)
    }
}
