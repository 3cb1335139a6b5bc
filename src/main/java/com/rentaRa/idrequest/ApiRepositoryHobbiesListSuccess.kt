package com.rentaRa.idrequest

import com.rentaRa.model.HobbiesModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the hobbies-list body for each response. When body() is null, as for a non-2xx status, an
 * HttpException is emitted instead of an item.
 */
internal class ApiRepositoryHobbiesListSuccess(
    private val emitter: ObservableEmitter<ResponseModel<HobbiesModel>>
) : Function1<Response<ResponseModel<HobbiesModel>>, Unit> {
  override operator fun invoke(result:Response<ResponseModel<HobbiesModel>>) {
    if (result.body() != null) {
      val response = result.body()!!
      emitter.onNext(response)
    } else {
      emitter.tryOnError(HttpException(result))
    }
  }
}
