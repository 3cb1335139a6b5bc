package com.rentaRa.idrequest

import com.rentaRa.model.HobbiesModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, dismisses progress and logs the emitter's hash code. Only the error is emitted, no
 * item.
 */
internal class ApiRepositoryHobbiesListError(
    private val emitter: ObservableEmitter<ResponseModel<HobbiesModel>>
) : Function1<Throwable, Unit> {
  override operator fun invoke(error:Throwable) {
    Util.dismissProgress()
    Util.print(emitter.hashCode().toString())
    emitter.tryOnError(error)
  }
}
