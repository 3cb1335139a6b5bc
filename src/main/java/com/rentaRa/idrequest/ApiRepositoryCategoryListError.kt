package com.rentaRa.idrequest

import com.rentaRa.model.CategoryModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, dismisses progress and logs the emitter's hash code. The error, but no item, then
 * reaches subscribers.
 */
internal class ApiRepositoryCategoryListError(
    private val emitter: ObservableEmitter<ResponseModel<CategoryModel>>
) : Function1<Throwable, Unit> {
  override operator fun invoke(error:Throwable) {
    Util.dismissProgress()
    Util.print(emitter.hashCode().toString())
    emitter.tryOnError(error)
  }
}
