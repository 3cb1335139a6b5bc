package com.rentaRa.idrequest

import com.rentaRa.model.LookingForModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class InterestedListSuccessHandler(private val
                    emitter: ObservableEmitter<ResponseModel<LookingForModel>>):
    Function1<Response<ResponseModel<LookingForModel>>, Unit> {

    override fun invoke(response: Response<ResponseModel<LookingForModel>>) {
        val baseResp = response.body()

        // Retrofit's body() is null for non-2xx responses, so only a successful parsed body
        // reaches the emitter as an item.
        if (baseResp != null) {
            emitter.onNext(baseResp)
        } else {
            // A null body emits no item, so the progress indicator is dismissed here as well.
            Util.dismissProgress()
            emitter.tryOnError(HttpException(response))
        }
    }
}
