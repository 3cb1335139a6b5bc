package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class DeleteAccountSuccessHandler(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Response<ResponseServiceModel>, Unit> {
    override operator fun invoke(it: Response<ResponseServiceModel>) {
        // Emits the parsed body only when present; non-2xx or empty responses give the emitter an
        // HttpException.
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            emitter.tryOnError(HttpException(it))
        }
    }
}
