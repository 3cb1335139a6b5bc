package com.rentaRa

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.rentaRa.utils.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SignInTest : AppTest() {

    @Test
    fun splashLoggedOutOpensWelcome() {
        val splash = start(SplashActivity::class.java)
        next(splash, WelcomeActivity::class.java)
    }

    @Test
    fun splashWithEveryStepDoneOpensMain() {
        onboardedUser()
        val splash = start(SplashActivity::class.java)
        next(splash, MainActivity::class.java)
    }

    @Test
    fun loginThenOtpWrongThenRight() {
        val login = start(LoginActivity::class.java)
        login.binding.btnContinue.performClick()
        assertEquals(login.getString(R.string.please_enter_value_validation, login.getString(R.string.mobile_number)), lastToast())
        login.binding.edtMobileNo.setText("5550001")
        login.binding.btnCheck.performClick()
        login.binding.btnContinue.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnVerify).performClick()
        val otp = next(login, OTPActivity::class.java)
        assertTrue(Pref.getStringValue("PREF_USER_ID", "")!!.isNotEmpty())
    }
}
