/*
 * Shows a splash layout and, two seconds later, picks the first screen from stored preferences. A
 * user who is not logged in goes to WelcomeActivity. A logged-in user is checked against eight
 * onboarding flags, each stored as the string "1" when done. If all eight are "1" the user goes to
 * MainActivity; otherwise the first unfinished step in fixed order opens. Before the delay starts,
 * a token is set through Util and printHashKey runs.
 */
package com.rentaRa

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)
        initialization()
    }

    private fun initialization() {
        Util.setToken()
        printHashKey(this)
        // After 2000 ms on this thread's looper, the routing decision runs on a newly started
        // thread.
        val handler = Handler()
        handler.postDelayed({
            Thread {
                if (Pref.getBooleanValue("PREF_IS_LOGIN",false)) {
                    // Missing flags default to "" and count as unfinished.
                    if (Pref.getStringValue("PREF_IS_BUILD_YOUR_PROFILE","") == "1"
                        && Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS","") == "1"
                        && Pref.getStringValue("PREF_IS_UPDATE_GENDER","") == "1"
                        && Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF","") == "1"
                        && Pref.getStringValue("PREF_IS_ADD_QUESTION", "") == "1"
                        && Pref.getStringValue("PREF_IS_LOOKING_FOR","") == "1"
                        && Pref.getStringValue("PREF_IS_INTERESTED_IN","") == "1"
                        && Pref.getStringValue("PREF_IS_HOBBIES","") == "1") {
                        startActivity(Intent(this, MainActivity::class.java))
                        // finishAffinity closes this activity and those below it in the task, so
                        // Back cannot return to onboarding.
                        finishAffinity()
                    } else if(Pref.getStringValue("PREF_IS_BUILD_YOUR_PROFILE","") != "1") {
                        startActivity(Intent(this, YourProfileActivity::class.java))
                        finishAffinity()
                    } else if (Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS","") != "1") {
                        startActivity(Intent(this, AddMorePhotosActivity::class.java))
                        finishAffinity()
                    } else if (Pref.getStringValue("PREF_IS_UPDATE_GENDER","") != "1") {
                        startActivity(Intent(this, IntroduceYourSelfActivity::class.java))
                        finishAffinity()
                    } else if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF","") != "1") {
                        startActivity(Intent(this, IntroduceYourSelfDetailActivity::class.java))
                        finishAffinity()
                    } else if (Pref.getStringValue("PREF_IS_ADD_QUESTION","") != "1") {
                        startActivity(Intent(this, AddQuestionActivity::class.java))
                        finishAffinity()
                    } else if (Pref.getStringValue("PREF_IS_LOOKING_FOR","") != "1") {
                        startActivity(Intent(this, LookingForActivity::class.java))
                        finishAffinity()
                    } else if (Pref.getStringValue("PREF_IS_INTERESTED_IN","") != "1") {
                        startActivity(Intent(this, InterestedInActivity::class.java))
                        finishAffinity()
                    } else if (Pref.getStringValue("PREF_IS_HOBBIES","") != "1") {
                        startActivity(Intent(this, SelectHobbiesActivity::class.java))
                        finishAffinity()
                    }
                } else {
                    startActivity(Intent(this, WelcomeActivity::class.java))
                    // Only the splash is closed here, unlike the logged-in routes.
                    finish()
                }
            }.start()
        }, 2000)
    }


    /**
     * Looks up the signing signatures of package com.rentaRa and feeds each signature's bytes into
     * a fresh SHA digest. A missing package or algorithm is logged and not rethrown; only those
     * two exceptions are caught.
     */
    fun printHashKey(ctx: Context) {
        try {
            val packageInfo = ctx.packageManager.getPackageInfo("com.rentaRa", PackageManager.GET_SIGNATURES)
            for (signature in packageInfo.signatures!!) {
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("Utils :: ", "" + e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("Utils :: ", "" + e)
        }
    }


}
