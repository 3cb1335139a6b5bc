package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Forwards a non-null response body to the emitter; a null body becomes an HttpException here.
 */
internal class ApiRepositorySendNotificationApiRequestSuccess(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : (Response<ResponseServiceModel>) -> Unit {

    override fun invoke(it: Response<ResponseServiceModel>) {
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            emitter.tryOnError(HttpException(it))
        }
    }
}
