package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

internal class DeleteMessageUserErrorHandler(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Throwable, Unit> {
    /**
     * Dismisses progress, then logs the emitter's hash code and passes the error to the emitter.
     */
    override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
