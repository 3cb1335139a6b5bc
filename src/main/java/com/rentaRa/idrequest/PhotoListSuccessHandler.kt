package com.rentaRa.idrequest

import com.rentaRa.model.MediaModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class PhotoListSuccessHandler(private val
                    emitter: ObservableEmitter<ResponseModel<MediaModel>>):
    Function1<Response<ResponseModel<MediaModel>>, Unit> {

    override fun invoke(response: Response<ResponseModel<MediaModel>>) {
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
