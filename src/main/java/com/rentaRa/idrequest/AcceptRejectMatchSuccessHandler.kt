package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class AcceptRejectMatchSuccessHandler(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Response<ResponseServiceModel>, Unit> {
    override operator fun invoke(it: Response<ResponseServiceModel>) {
        // Retrofit's body() is null for non-2xx or empty responses; then an HttpException reaches
        // the emitter.
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            emitter.tryOnError(HttpException(it))
        }
    }
}
