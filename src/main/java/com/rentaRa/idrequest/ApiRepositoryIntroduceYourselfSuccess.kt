package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the introduce-yourself body when present. Unlike the other success handlers, a null body
 * also dismisses the progress indicator.
 */
internal class ApiRepositoryIntroduceYourselfSuccess(
    private val emitter: ObservableEmitter<ResponseModel<UserModel>>
) : Function1<Response<ResponseModel<UserModel>>, Unit> {
  override operator fun invoke(result:Response<ResponseModel<UserModel>>) {
    if (result.body() != null) {
      val response = result.body()!!
      emitter.onNext(response)
    } else {
      // Without this, a non-2xx response would leave progress showing, since only an HttpException
      // is emitted downstream.
      Util.dismissProgress()
      emitter.tryOnError(HttpException(result))
    }
  }
}
