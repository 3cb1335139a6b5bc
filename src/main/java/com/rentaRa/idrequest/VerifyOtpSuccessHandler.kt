package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Passed as a success callback; only responses that carry a body are emitted as items, and an
 * empty body emits an HttpException.
 */
internal class VerifyOtpSuccessHandler(private val emitter: ObservableEmitter<ResponseModel<UserModel>>):
    (Response<ResponseModel<UserModel>>) -> Unit {
    override fun invoke(response: Response<ResponseModel<UserModel>>) {
        if (response.body() != null) {
            emitter.onNext(response.body()!!)
        } else {
            emitter.tryOnError(HttpException(response))
        }
    }
}
