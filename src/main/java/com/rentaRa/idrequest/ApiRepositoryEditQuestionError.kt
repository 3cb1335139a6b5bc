package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, dismisses progress and logs. The emitter then receives the error, but no item.
 */
internal class ApiRepositoryEditQuestionError(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
