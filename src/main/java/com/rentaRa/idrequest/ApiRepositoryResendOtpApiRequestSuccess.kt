package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Forwards a non-null body to the emitter; without a body it dismisses the progress
 * indicator and emits an HttpException.
 */
internal class ApiRepositoryResendOtpApiRequestSuccess(
    private val emitter: ObservableEmitter<ResponseModel<UserModel>>
) : (Response<ResponseModel<UserModel>>) -> Unit {

    override fun invoke(it: Response<ResponseModel<UserModel>>) {
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            // On this path subscribers get an HttpException instead of a value.
            Util.dismissProgress()
            emitter.tryOnError(HttpException(it))
        }
    }
}
