package com.rentaRa.idrequest

import com.rentaRa.model.ChatMessageModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Forwards the suggestion-list response body as one item. A null body from Retrofit, such as an
 * error status, is emitted as an HttpException.
 */
internal class ApiRepositoryAddQuestionSuggestionListSuccess(
    private val emitter: ObservableEmitter<ResponseModel<ChatMessageModel>>
) : Function1<Response<ResponseModel<ChatMessageModel>>, Unit> {
    override operator fun invoke(it: Response<ResponseModel<ChatMessageModel>>) {
        if (it.body() != null) {
            val body: ResponseModel<ChatMessageModel> = it.body()!!
            emitter.onNext(body)
        } else {
            emitter.tryOnError(HttpException(it))
        }
    }
}
