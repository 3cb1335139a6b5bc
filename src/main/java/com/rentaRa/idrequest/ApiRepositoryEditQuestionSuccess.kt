package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Passes an edit-question response body downstream. A null body, as on a non-2xx response, emits
 * an HttpException.
 */
internal class ApiRepositoryEditQuestionSuccess(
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
