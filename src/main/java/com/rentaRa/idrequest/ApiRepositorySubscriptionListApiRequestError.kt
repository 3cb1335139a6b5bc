package com.rentaRa.idrequest

import com.rentaRa.model.SubscriptionModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * Error callback: dismisses progress and logs, then passes the error to the emitter, so subscribers
 * see it in onError.
 */
internal class ApiRepositorySubscriptionListApiRequestError(
    private val emitter: ObservableEmitter<ResponseModel<SubscriptionModel>>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
