package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * Error callback that hides the progress indicator, then calls tryOnError, so subscribers are told
 * of the failure.
 */
internal class VerifyOtpErrorHandler(private val emitter: ObservableEmitter<ResponseModel<UserModel>>) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(e)
    }
}
