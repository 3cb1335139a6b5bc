package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

internal class DeleteMessageErrorHandler(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Throwable, Unit> {
    /**
     * Progress is dismissed before logging; the emitter then receives the throwable as its error.
     */
    override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
