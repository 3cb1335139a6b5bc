package com.rentaRa.idrequest

import com.rentaRa.model.ChatMessageModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Forwards the chat-details body to the emitter. A null body, which Retrofit returns for error
 * statuses, leads to an HttpException.
 */
internal class ApiRepositoryChatDetailsSuccess(
    private val emitter: ObservableEmitter<ResponseModel<ChatMessageModel>>
) : Function1<Response<ResponseModel<ChatMessageModel>>, Unit> {
  override operator fun invoke(result:Response<ResponseModel<ChatMessageModel>>) {
    if (result.body() != null) {
      val response = result.body()!!
      emitter.onNext(response)
    } else {
      emitter.tryOnError(HttpException(result))
    }
  }
}
