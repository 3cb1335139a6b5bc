package com.rentaRa.idrequest

import com.rentaRa.model.QuestionModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class QuestionListSuccessHandler(private val
                    emitter: ObservableEmitter<ResponseModel<QuestionModel>>):
    Function1<Response<ResponseModel<QuestionModel>>, Unit> {

    override fun invoke(response: Response<ResponseModel<QuestionModel>>) {
        val baseResp: ResponseModel<QuestionModel>? = response.body()

        // Retrofit's body() is null for non-2xx responses; then an HttpException is emitted and
        // progress stays as is.
        if (baseResp != null) {
            emitter.onNext(baseResp)
        } else {
            emitter.tryOnError(HttpException(response))
        }
    }
}
