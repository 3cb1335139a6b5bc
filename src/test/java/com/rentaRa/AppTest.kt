package com.rentaRa

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.StandInServer

/** Base of the tests: the stand-in server on a free loopback port, the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun pointAppAtStandIn() {
        // the host's part: an installed app is signed (SplashActivity digests the signatures)
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.getInternalMutablePackageInfo("com.rentaRa").signatures = arrayOf(Signature("00"))
        // and a device has an ANDROID_ID (sent as udid)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // one server for the whole JVM: the app's Retrofit service keeps the first URL it is given
        if (System.getProperty("api.url") == null) {
            val server = StandInServer.start(0)
            System.setProperty("api.url", "http://127.0.0.1:${server.port()}/public/api/")
            System.setProperty("aws.url", "http://127.0.0.1:${server.port()}")
        }
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The activity [from] started last, if it is of class [cls], created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        waitUntil("${cls.simpleName} to start") { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
