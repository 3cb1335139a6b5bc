package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import io.reactivex.ObservableEmitter
import retrofit2.Response

/**
 * Passed as a success callback; emits only responses that carry a body, so an empty body emits
 * nothing.
 */
internal class VerifyOtpSuccessHandler(private val emitter: ObservableEmitter<ResponseModel<UserModel>>):
    (Response<ResponseModel<UserModel>>) -> Unit {
    override fun invoke(response: Response<ResponseModel<UserModel>>) {
        if (response.body() != null) {
            emitter?.onNext(response.body()!!)
        }
    }
}
