package com.rentaRa

import com.rentaRa.utils.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun splashLoggedOutOpensWelcome() {
        val splash = start(SplashActivity::class.java)
        next(splash, WelcomeActivity::class.java)
    }
}
