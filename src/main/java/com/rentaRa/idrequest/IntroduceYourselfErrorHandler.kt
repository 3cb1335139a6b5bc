package com.rentaRa.idrequest

import com.rentaRa.model.UserModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

internal class IntroduceYourselfErrorHandler(private val
                    emitter: ObservableEmitter<ResponseModel<UserModel>>):
    Function1<Throwable, Unit> {

    /**
     * Hides the progress indicator and logs the emitter's hash; this handler then passes the error,
     * but no item, to the emitter.
     */
    override fun invoke(error: Throwable) {
        Util.dismissProgress()
        Util.print("${emitter.hashCode()}")
        emitter.tryOnError(error)
    }
}
