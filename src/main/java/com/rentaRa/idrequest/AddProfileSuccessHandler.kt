package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class AddProfileSuccessHandler(
    private val emitter: ObservableEmitter<ResponseServiceModel>,
) : Function1<Response<ResponseServiceModel>, Unit> {
    override fun invoke(response: Response<ResponseServiceModel>) {
        // A null body, as from a non-2xx or empty response, emits an HttpException to downstream
        // subscribers.
        if (response.body() != null) {
            emitter.onNext(response.body()!!)
        } else {
            emitter.tryOnError(HttpException(response))
        }
    }
}
