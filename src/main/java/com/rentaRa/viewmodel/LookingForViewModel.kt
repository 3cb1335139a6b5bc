/*
 * Fetches the looking-for and interest lists and sends the user's choice of either one through
 * ApiRepository, publishing each outcome on its own LiveData. Every method follows the same
 * sequence: show progress, subscribe, dismiss progress in both callbacks, then post the response
 * only when its success field is 1. The list fetches stay silent on success, while the two update
 * calls show the response message whether or not they succeed. Errors thrown by a request post
 * nothing and show a generic message from resources.
 */
package com.rentaRa.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.LookingForModel
import com.rentaRa.utils.Util

class LookingForViewModel : ViewModel(){

    /**
     * Both lists carry the same LookingForModel payload type but arrive on separate LiveData, so
     * an observer of one never receives the other's result.
     */
    val lookingForResponse = MutableLiveData<ResponseModel<LookingForModel>>()
    val interestedListResponse = MutableLiveData<ResponseModel<LookingForModel>>()
    /**
     * The update fields are declared nullable, but the callbacks below only post responses they
     * have already read success from.
     */
    val updateLookingForResponse = MutableLiveData<ResponseServiceModel?>()
    val updateInterestResponse = MutableLiveData<ResponseServiceModel?>()

    fun lookingForListApiRequest(context: Context){

        Util.showProgress(context)
        val request = ApiRepository.apiRepository
            .lookingForListApiRequest()
        request.subscribe(
            {
                Util.dismissProgress()
                // A success of 1 is the only accepted value; for anything else the response's msg
                // is toasted and lookingForResponse keeps its previous value.
                if (it.success == 1){
                    lookingForResponse.postValue(it)
                }else{
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            })
    }

    /**
     * Follows the same flow as lookingForListApiRequest but calls the interest list request and
     * posts to interestedListResponse.
     */
    fun interestedListApiRequest(context: Context){

        Util.showProgress(context)
        val request = ApiRepository.apiRepository
            .interestedListApiRequest()
        request.subscribe(
            {
                Util.dismissProgress()
                if (it.success == 1){
                    interestedListResponse.postValue(it)
                }else{
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            })
    }

    /**
     * On success the toast is shown before the post, so the message is already up when an observer
     * reacts.
     */
    fun updateLookingForApiRequest(context: Context, lookingForId: String){

        Util.showProgress(context)
        val request = ApiRepository.apiRepository.
                                            updateLookingForApiRequest(lookingForId)
        request.subscribe (
            {
                Util.dismissProgress()
                if (it.success == 1){
                    Util.showToastMessage(context, it.msg, true)
                    updateLookingForResponse.postValue(it)
                }else{
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                // Progress is dismissed before the error toast, so the indicator does not stay
                // open behind the message.
                Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            })
    }

    /**
     * Mirrors updateLookingForApiRequest for interests and reports through updateInterestResponse
     * instead.
     */
    fun updateInterestApiRequest(context: Context, interestId: String){

        Util.showProgress(context)
        val request = ApiRepository.apiRepository.
                                                updateInterestApiRequest(interestId)
        request.subscribe(
            {
                Util.dismissProgress()
                if (it.success == 1){
                    Util.showToastMessage(context, it.msg, true)
                    updateInterestResponse.postValue(it)
                }else{
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                Util.dismissProgress()
                // printStackTrace writes to standard error, which on Android goes to logcat, while
                // the user sees only the generic string.
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            })
    }
}
