package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter
import retrofit2.Response

/**
 * Forwards a non-null body to the emitter; without a body it only dismisses the progress
 * indicator.
 */
internal class ApiRepositoryResendOtpApiRequestSuccess(
    private val emitter: ObservableEmitter<ResponseModel<UserModel>>
) : (Response<ResponseModel<UserModel>>) -> Unit {

    override fun invoke(it: Response<ResponseModel<UserModel>>) {
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            // Nothing is emitted on this path, so subscribers wait with neither value nor error.
            Util.dismissProgress()
        }
    }
}
