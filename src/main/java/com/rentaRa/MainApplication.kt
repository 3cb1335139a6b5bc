package com.rentaRa

import android.app.Application

import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp

/**
 * Application singleton; Pref and ApiRepository reach the app context through getInstance().
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Fresco.initialize(this)
        // Options come from the google_app_id / google_api_key ... strings in res/values.
        FirebaseApp.initializeApp(this)
    }

    companion object {
        private lateinit var instance: MainApplication

        fun getInstance(): MainApplication {
            return instance
        }
    }
}
