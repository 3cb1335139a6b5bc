package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * Failure callback: dismisses progress and logs; the emitter then receives the error, not a
 * completion signal.
 */
internal class ApiRepositoryUpdateGenderApiRequestError(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
