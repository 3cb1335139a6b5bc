package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class AppTrackingSuccessHandler(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Response<ResponseServiceModel>, Unit> {
    override operator fun invoke(it: Response<ResponseServiceModel>) {
        // A null body, as from a non-2xx or empty response, emits an HttpException to downstream
        // subscribers.
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            emitter.tryOnError(HttpException(it))
        }
    }
}
