package com.rentaRa.idrequest

import com.rentaRa.model.ChatMessageModel
import com.rentaRa.utils.Util
import io.reactivex.ObservableEmitter

/**
 * On failure, hides progress and prints the emitter's hash code, then passes the error to the
 * emitter.
 */
internal class ApiRepositoryAddQuestionSuggestionListError(
    private val emitter: ObservableEmitter<ResponseModel<ChatMessageModel>>
) : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        Util.dismissProgress()
        Util.print(emitter.hashCode().toString())
        emitter.tryOnError(it)
    }
}
