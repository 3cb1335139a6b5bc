/*
 * Turns a Retrofit response for a subscription list into an emission: a non-null body goes to
 * onNext, a missing body becomes an HttpException, and progress stays showing.
 */
package com.rentaRa.idrequest

import com.rentaRa.model.SubscriptionModel
import io.reactivex.ObservableEmitter
import retrofit2.HttpException
import retrofit2.Response

internal class ApiRepositorySubscriptionListApiRequestSuccess(
    private val emitter: ObservableEmitter<ResponseModel<SubscriptionModel>>
) : (Response<ResponseModel<SubscriptionModel>>) -> Unit {

    override fun invoke(it: Response<ResponseModel<SubscriptionModel>>) {
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        } else {
            // tryOnError skips delivery and returns false rather than raising if the subscriber
            // has already disposed.
            emitter.tryOnError(HttpException(it))
        }
    }
}
