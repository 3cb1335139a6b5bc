package com.rentaRa.idrequest

import com.rentaRa.model.LookingForModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

internal class InterestedListErrorHandler(private val
                    emitter: ObservableEmitter<ResponseModel<LookingForModel>>):
    Function1<Throwable, Unit> {

    /**
     * Dismisses progress and logs; this handler then passes the error, but no item, to the
     * emitter here.
     */
    override fun invoke(error: Throwable) {
        Util.dismissProgress()
        Util.print("${emitter.hashCode()}")
        emitter.tryOnError(error)
    }
}
