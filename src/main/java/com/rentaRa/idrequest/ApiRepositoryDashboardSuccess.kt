package com.rentaRa.idrequest

import com.rentaRa.model.DashboardModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the dashboard response body when Retrofit parsed one. A null body, such as on an error
 * status, ends the stream with an HttpException instead of an item.
 */
internal class ApiRepositoryDashboardSuccess(
    private val emitter: ObservableEmitter<ResponseModel<DashboardModel>>
) : Function1<Response<ResponseModel<DashboardModel>>, Unit> {
    override operator fun invoke(it: Response<ResponseModel<DashboardModel>>) {
        if (it.body() != null) {
            val body: ResponseModel<DashboardModel> = it.body()!!
            emitter.onNext(body)
        } else {
            emitter.tryOnError(HttpException(it))
        }
    }
}
