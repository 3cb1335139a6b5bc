package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, dismisses progress and logs, then passes the error to the emitter.
 */
internal class ApiRepositoryAddPointsError(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
