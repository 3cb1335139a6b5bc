package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * Error callback: dismisses progress and logs, then passes the error to the emitter, so subscribers
 * see it in onError.
 */
internal class ApiRepositoryResendOtpApiRequestError(
    private val emitter: ObservableEmitter<ResponseModel<UserModel>>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
