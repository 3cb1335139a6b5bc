package com.rentaRa.idrequest

import com.rentaRa.model.ChatModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class MessageUserListSuccessHandler(private val
                    emitter: ObservableEmitter<ResponseModel<ChatModel>>):
    Function1<Response<ResponseModel<ChatModel>>, Unit> {

    override fun invoke(response: Response<ResponseModel<ChatModel>>) {
        val baseResp = response.body()

        // Retrofit's body() is null for non-2xx responses; then an HttpException is emitted and
        // progress stays as is.
        if (baseResp != null) {
            emitter.onNext(baseResp)
        } else {
            emitter.tryOnError(HttpException(response))
        }
    }
}
