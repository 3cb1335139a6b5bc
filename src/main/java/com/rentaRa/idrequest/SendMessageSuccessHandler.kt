package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class SendMessageSuccessHandler(private val
                    emitter: ObservableEmitter<ResponseServiceModel>):
    Function1<Response<ResponseServiceModel>, Unit> {

    override fun invoke(response: Response<ResponseServiceModel>) {
        val baseResp = response.body()

        // Retrofit's body() is null for non-2xx responses; then an HttpException is emitted here.
        if (baseResp != null) {
            emitter.onNext(baseResp)
        } else {
            emitter.tryOnError(HttpException(response))
        }
    }
}
