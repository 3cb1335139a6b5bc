package com.rentaRa.idrequest

import com.rentaRa.model.LookingForModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * Error callback: dismisses progress and logs, but never signals the emitter, so subscribers see
 * no onError.
 */
internal class ApiRepositoryLookingForListApiRequestError(
    private val emitter: ObservableEmitter<ResponseModel<LookingForModel>>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        it.printStackTrace()
    }
}
