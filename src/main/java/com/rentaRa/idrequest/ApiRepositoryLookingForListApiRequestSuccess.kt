package com.rentaRa.idrequest

import com.rentaRa.model.LookingForModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Success callback for a Retrofit response: forwards a non-null body to the emitter, otherwise
 * dismisses the progress indicator and emits an HttpException.
 */
internal class ApiRepositoryLookingForListApiRequestSuccess(
    private val emitter: ObservableEmitter<ResponseModel<LookingForModel>>
) : (Response<ResponseModel<LookingForModel>>) -> Unit {

    override fun invoke(it: Response<ResponseModel<LookingForModel>>) {
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            // With no body, subscribers get an HttpException instead of a value.
            Util.dismissProgress()
            emitter.tryOnError(HttpException(it))
        }
    }
}
