package com.rentaRa.idrequest

import com.rentaRa.model.CategoryModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the category-list body once per response. When body() is null, as for a non-2xx status,
 * an HttpException is emitted.
 */
internal class ApiRepositoryCategoryListSuccess(
    private val emitter: ObservableEmitter<ResponseModel<CategoryModel>>
) : Function1<Response<ResponseModel<CategoryModel>>, Unit> {
  override operator fun invoke(result:Response<ResponseModel<CategoryModel>>) {
    if (result.body() != null) {
      val response = result.body()!!
      emitter.onNext(response)
    } else {
      emitter.tryOnError(HttpException(result))
    }
  }
}
