/*
 * Runs the dashboard fetch, swipe, app-tracking and report calls through the shared ApiRepository.
 * Each call has its own LiveData field, and observers of that field receive its successful
 * results. A response counts as successful only when its success field equals 1; otherwise its msg
 * is shown as a toast and nothing is posted. Progress display is optional for the dashboard and
 * swipe calls, always on for report, and absent for tracking.
 */
package com.rentaRa.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.DashboardModel
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util

class DashboardViewModel : ViewModel() {

    /**
     * Holds the last successful dashboard response and stays empty until a request succeeds.
     */
    val dashboardApiResponse = MutableLiveData<ResponseModel<DashboardModel>>()

    /*
    * Dashboard Api Request
    * */
    fun dashboardApiRequest(context: Context, search: String, isShowProgress: Boolean) {
        // isShowProgress gates both the show and every dismiss, so a silent refresh neither opens
        // nor closes the progress display.
        if (isShowProgress) Util.showProgress(context)
        ApiRepository.apiRepository.getDashboardApiRequest(search).subscribe(
            {
                if (isShowProgress) Util.dismissProgress()

                if (it.success == 1) {
                    // The paid flag is saved before posting, so observers reacting to the new
                    // value can already read PREF_IS_PAID.
                    Pref.setStringValue("PREF_IS_PAID", it.isPaid)
                    dashboardApiResponse.postValue(it)
                } else {
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                if (isShowProgress) Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
        )
    }

    /*
    * Swipe Api Request
    * */
    val swipeUserApiResponse = MutableLiveData<ResponseServiceModel>()

    fun swipeUserApiRequest(
        context: Context, otherUserId: String, isLike: String, isShowProgress: Boolean
    ) {
        if (isShowProgress) Util.showProgress(context)
        // isLike is a String, not a Boolean, and is forwarded as given together with otherUserId.
        ApiRepository.apiRepository.getSwipeUserApiRequest(otherUserId, isLike).subscribe(
            {
                if (isShowProgress) Util.dismissProgress()

                if (it.success == 1) {
                    // If several results are posted before the main thread runs, LiveData delivers
                    // only the latest to observers.
                    swipeUserApiResponse.postValue(it)
                } else {
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                if (isShowProgress) Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
        )
    }

    /*
    * App Tracking Api Request
    * */
    val appTrackingApiResponse = MutableLiveData<ResponseServiceModel>()

    /**
     * Shows no progress. Unlike the other requests, a transport error here is only logged, so the
     * user sees nothing when the call fails.
     */
    fun appTrackingApiRequest(context: Context, isPaused: String) {
        ApiRepository.apiRepository.appTrackingApiRequest(isPaused).subscribe(
            {
                if (it.success == 1) {
                    appTrackingApiResponse.postValue(it)
                } else {
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                it.printStackTrace()
            }
        )
    }

    /*
    * Report Api Request
    * */
    val reportUserApiResponse = MutableLiveData<ResponseServiceModel>()

    /**
     * This request always shows progress and always dismisses it on both success and error. On an
     * error, observers get no value and the user gets a message.
     */
    fun reportUserApiRequest(context: Context, otherUserId: String) {
        Util.showProgress(context)
        ApiRepository.apiRepository.reportUserApiRequest(otherUserId).subscribe(
            {
                Util.dismissProgress()
                if (it.success == 1) {
                    reportUserApiResponse.postValue(it)
                } else {
                    Util.showToastMessage(context, it.msg, true)
                }
            }, {
                Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
        )
    }
}
