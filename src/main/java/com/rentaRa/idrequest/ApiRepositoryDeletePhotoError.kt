package com.rentaRa.idrequest

import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, hides the progress indicator and logs. Nothing is emitted to the emitter.
 */
internal class ApiRepositoryDeletePhotoError(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Throwable, Unit> {
    public override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        // Only the emitter's hash code is logged here.
        Util.print(emitter.hashCode().toString())
        it.printStackTrace()
    }
}
