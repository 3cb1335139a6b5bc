package com.rentaRa.idrequest

import io.reactivex.ObservableEmitter
import retrofit2.Response

internal class AddSocialAccountSuccessHandler(
    private val emitter: ObservableEmitter<ResponseServiceModel>
) : Function1<Response<ResponseServiceModel>, Unit> {
    override operator fun invoke(it: Response<ResponseServiceModel>) {
        // Retrofit's body() is null for non-2xx or empty responses; then no item reaches the
        // emitter.
        if (it.body() != null) {
            emitter.onNext(it.body()!!)
        }
    }
}
