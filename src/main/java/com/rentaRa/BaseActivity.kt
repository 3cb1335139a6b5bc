/*
 * Gives every subclass a white status bar with dark icons and reports the app's lifecycle to a
 * tracking API. onCreate builds the DashboardViewModel through allApiResponse, onStart sends "0"
 * and onPause sends "1" through callApi. The view model has to exist before onStart runs, because
 * callApi reads the lateinit field. A request goes out only when the device is online and a
 * non-empty PREF_USER_ID is stored; offline, every start and pause shows a toast instead.
 */
package com.rentaRa

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.DashboardViewModel
import com.rentaRa.viewmodel.ViewModelFactory

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The light-status-bar flag draws the status bar icons dark so they stay visible on the
        // white color set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        // Runs here, not later, so dashboardViewModel is assigned before the first onStart.
        allApiResponse()
    }
    override fun onStart() {
        super.onStart()
        callApi(0)
    }

    override fun onPause() {
        super.onPause()
        callApi(1)
    }


    private lateinit var dashboardViewModel: DashboardViewModel


    /**
     * isFrom is 0 from onStart and 1 from onPause, and it is sent as the string "0" or "1".
     */
    private fun callApi(isFrom: Int) {

        if (Util.isOnline(this)) {
            if (Pref.getStringValue("PREF_USER_ID", "")!!.isNotEmpty()) {
                dashboardViewModel.appTrackingApiRequest(this,isFrom.toString())
            }

        } else Util.showToastMessage(
            this,
            resources.getString(R.string.checkInternet),
            false
        )
    }

    private fun allApiResponse() {
        dashboardViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(
            DashboardViewModel::class.java
        )
        // The tracking response is not used.
        dashboardViewModel.appTrackingApiResponse.observe(this, Observer {
        })

    }
}
