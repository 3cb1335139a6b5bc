package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the add-points body when present. An absent body, as on non-2xx responses, produces an
 * HttpException.
 */
internal class ApiRepositoryAddPointsSuccess(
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
