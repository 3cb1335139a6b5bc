package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Forwards the parsed body of a delete-photo response to the emitter. A missing body emits
 * an HttpException.
 */
internal class ApiRepositoryDeletePhotoSuccess(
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
