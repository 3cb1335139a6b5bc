package com.rentaRa.idrequest

import com.rentaRa.model.LookingForModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * Error callback: dismisses progress and logs, then passes the error to the emitter, so subscribers
 * see it in onError.
 */
internal class ApiRepositoryLookingForListApiRequestError(
    private val emitter: ObservableEmitter<ResponseModel<LookingForModel>>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
