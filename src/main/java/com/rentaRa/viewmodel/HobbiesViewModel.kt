/*
 * Runs three hobby requests through ApiRepository and publishes their results as LiveData for a
 * screen to observe. Each method shows a progress indicator, subscribes to the repository call,
 * and dismisses the indicator in both the result and error callbacks. A result is posted to its
 * LiveData only when the response's success field equals 1. Failure responses and thrown errors
 * reach the user only as toasts.
 */
package com.rentaRa.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.HobbiesModel
import com.rentaRa.utils.Util

class HobbiesViewModel : ViewModel(){

    /**
     * This is set only when success == 1, so an observer that fires here can treat the add as
     * accepted; the server message toast has already been shown by then.
     */
    val addHobbiesApiResponse = MutableLiveData<ResponseServiceModel?>()
    /**
     * Holds the whole list response, and unlike the add and update calls, a successful fetch shows
     * no toast.
     */
    val getHobbiesListApiResponse = MutableLiveData<ResponseModel<HobbiesModel>>()
    val updateHobbiesApiResponse = MutableLiveData<ResponseServiceModel?>()

    fun addHobbiesApiRequest(context: Context, hobbies: String){

        Util.showProgress(context)
        val request = ApiRepository.apiRepository
            .addHobbiesApiRequest(hobbies)
        request.
            subscribe(
                {
                    // Progress is dismissed first in both callbacks, so the indicator closes
                    // whether the request succeeds, fails, or errors.
                    Util.dismissProgress()
                    // Any other value, such as 0, counts as failure: only the response's msg is
                    // shown and nothing is posted.
                    if (it.success == 1) {
                        Util.showToastMessage(context, it.msg, true)
                        addHobbiesApiResponse.postValue(it)
                    }else {
                        Util.showToastMessage(context, it.msg, true)
                    }
                },
                {
                    Util.dismissProgress()
                    // A network or parse error shows a toast and posts nothing, so observers see no
                    // change.
                    it.printStackTrace()
                    Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
                })
    }

    fun getHobbiesListApiRequest(context: Context){

        Util.showProgress(context)
        val request = ApiRepository.apiRepository
            .getHobbiesListApiRequest()
        request.
            subscribe(
                {
                    Util.dismissProgress()
                    if (it.success == 1) {
                        // postValue is used rather than setValue, so the result is still delivered
                        // if this callback runs off the main thread.
                        getHobbiesListApiResponse.postValue(it)
                    }else {
                        Util.showToastMessage(context, it.msg, true)
                    }
                },
                {
                    Util.dismissProgress()
                    it.printStackTrace()
                    Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
                })
    }

    /**
     * Only the chosen hobby id is sent, and the outcome arrives through updateHobbiesApiResponse.
     */
    fun updateHobbiesApiRequest(context: Context, hobbiesId: String){

                Util.showProgress(context)
                val request = ApiRepository.apiRepository
                    .updateHobbiesApiRequest(hobbiesId)
                request.
                            subscribe(
                            {
                                Util.dismissProgress()
                                if (it.success == 1) {
                                    Util.showToastMessage(context, it.msg, true)
                                    updateHobbiesApiResponse.postValue(it)
                                }else {
                                    Util.showToastMessage(context, it.msg, true)
                                }
                            },
                            {
                                Util.dismissProgress()
                                it.printStackTrace()
                                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
                            })
    }
}
