package com.rentaRa.idrequest

import com.rentaRa.model.CategoryModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

internal class SubCategoryListErrorHandler(private val
                    emitter: ObservableEmitter<ResponseModel<CategoryModel>>):
    Function1<Throwable, Unit> {

    /**
     * Dismisses progress and logs; this handler then passes the error, but no item, to the
     * emitter.
     */
    override fun invoke(error: Throwable) {
        Util.dismissProgress()
        Util.print("${emitter.hashCode()}")
        emitter.tryOnError(error)
    }
}
