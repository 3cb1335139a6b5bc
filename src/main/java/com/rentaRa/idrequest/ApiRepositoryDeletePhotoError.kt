package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, hides the progress indicator and logs, then passes the error to the emitter.
 */
internal class ApiRepositoryDeletePhotoError(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        // Only the emitter's hash code is logged here.
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
