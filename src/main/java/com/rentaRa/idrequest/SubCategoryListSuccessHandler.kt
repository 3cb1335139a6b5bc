package com.rentaRa.idrequest

import com.rentaRa.model.CategoryModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class SubCategoryListSuccessHandler(private val
                    emitter: ObservableEmitter<ResponseModel<CategoryModel>>):
    Function1<Response<ResponseModel<CategoryModel>>, Unit> {

    override fun invoke(response: Response<ResponseModel<CategoryModel>>) {
        val baseResp: ResponseModel<CategoryModel>? = response.body()

        // Retrofit's body() is null for non-2xx responses; then an HttpException is emitted and
        // progress stays as is.
        if (baseResp != null) {
            emitter.onNext(baseResp)
        } else {
            emitter.tryOnError(HttpException(response))
        }
    }
}
