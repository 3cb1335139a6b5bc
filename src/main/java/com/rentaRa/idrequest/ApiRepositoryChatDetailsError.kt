package com.rentaRa.idrequest

import com.rentaRa.model.ChatMessageModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, dismisses progress and logs the emitter's hash code. Subscribers then receive the
 * error from here.
 */
internal class ApiRepositoryChatDetailsError(
    private val emitter: ObservableEmitter<ResponseModel<ChatMessageModel>>
) : Function1<Throwable, Unit> {
  override operator fun invoke(error:Throwable) {
    Util.dismissProgress()
    Util.print(emitter.hashCode().toString())
    emitter.tryOnError(error)
  }
}
