package com.rentaRa.idrequest

import com.rentaRa.model.DashboardModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, dismisses progress and prints the emitter's hash code. The error is then pushed to
 * subscribers.
 */
internal class ApiRepositoryDashboardError(
    private val emitter: ObservableEmitter<ResponseModel<DashboardModel>>
) : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
