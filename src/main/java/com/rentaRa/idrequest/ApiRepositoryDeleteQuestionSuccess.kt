package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Forwards a delete-question response body. Retrofit gives a null body for non-2xx responses, so
 * those emit an HttpException.
 */
internal class ApiRepositoryDeleteQuestionSuccess(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Response<ResponseServiceModel>, Unit> {
    override operator fun invoke(it: Response<ResponseServiceModel>) {
        if (it.body() != null) {
            val body: ResponseServiceModel = it.body()!!
            emitter.onNext(body)
        } else {
            emitter.tryOnError(HttpException(it))
        }
    }
}
