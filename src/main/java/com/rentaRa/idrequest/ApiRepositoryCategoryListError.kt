package com.rentaRa.idrequest

import com.rentaRa.model.CategoryModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, dismisses progress and logs the emitter's hash code and the stack trace. No item or
 * error reaches subscribers.
 */
internal class ApiRepositoryCategoryListError(
    private val emitter: ObservableEmitter<ResponseModel<CategoryModel>>
) : Function1<Throwable, Unit> {
  public override operator fun invoke(error:Throwable) {
    Util.dismissProgress()
    Util.print(emitter.hashCode().toString())
    error.printStackTrace()
  }
}
