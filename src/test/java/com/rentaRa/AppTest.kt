package com.rentaRa

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.random.Random
import org.json.JSONObject
import com.rentaRa.utils.Pref
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.rentaRa.host.knowHelpClip
import stub.StandInServer

/** Base of the tests: the stand-in server on a free loopback port, the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun pointAppAtStandIn() {
        // the host's part: an installed app is signed (SplashActivity digests the signatures)
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Signature is set on the mutable package info that the shadow package manager hands out
        // to the app.
        pm.getInternalMutablePackageInfo("com.rentaRa").signatures = arrayOf(Signature("00"))
        // and a device has an ANDROID_ID (sent as udid)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // FileProvider caches its roots in a static map, but every test has a new data dir
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // one server for the whole run: the app's Retrofit service keeps the first URL it is given
        val server = standIn ?: StandInServer.start(0).also { standIn = it }
        // A loopback literal, so no name lookup is needed.
        val base = "http://127.0.0.1:${server.port()}"
        // These are set before any activity starts, because the app reads them when it first
        // builds its clients. aws.url is read again on each upload.
        System.setProperty("api.url", "$base/public/api/")
        System.setProperty("aws.url", base)
        knowHelpClip(base)
    }

    companion object {
        /**
         * Static, because JUnit makes a new test instance per test and the server must outlive
         * them.
         */
        var standIn: StandInServer? = null
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // 15 s of real time in all. Each round idles 100 ms of looper time, then sleeps 20 ms so
        // other threads can deliver.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // The check runs before the deadline, so an answer that arrives on the last round
            // still passes.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The activity [from] started last, if it is of class [cls], created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // peek leaves the intent in the queue until it is the right class. nextStartedActivity
        // then takes it off.
        waitUntil("${cls.simpleName} to start") { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        // The activity is built from the intent actually started, so its extras reach it.
        return Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** A form POST straight to the stand-in, for setting up state that other tests already walk through. */
    fun api(name: String, vararg fields: Pair<String, String>): JSONObject {
        // For example "login" posts to "<api.url>login".
        val conn = URL(System.getProperty("api.url") + name).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { out ->
            out.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // A 4xx or 5xx answer makes getInputStream throw, which fails the test.
        return JSONObject(conn.inputStream.bufferedReader().readText())
    }

    /** A new user with every onboarding step done, logged in on this device as the app stores it. */
    fun onboardedUser(mobile: String = (5550000000L + Random.nextLong(999999)).toString()): String {
        val login = api("login", "country_code" to "+1", "mobile_no" to mobile, "referral_code" to "", "is_receive_sms" to "0")
        // The OTP comes back in the login answer and is used right away to verify.
        val otp = login.getJSONArray("result").getJSONObject(0).getString("otp")
        val id = api("verify", "mobile_no" to mobile, "otp" to otp).getJSONArray("result").getJSONObject(0).getString("user_id")
        val u = "user_id" to id
        api("add_profile", u, "user_profile" to "http://127.0.0.1/p.png")
        api("add_photo", u, "type" to "0", "img_url" to "http://127.0.0.1/a.png", "video_url" to "", "thumb" to "")
        api("update_gender", u, "gender" to "1")
        api("update_introduce_yourself", u, "name" to "Sam", "nickname" to "S", "email" to "sam@example.com",
            "birth_date" to "1990-01-01", "age" to "36", "work" to "Baker", "city" to "Austin", "state" to "TX", "zipcode" to "73301")
        repeat(5) { api("add_question", u, "question" to "Question ${it + 1}?") }
        api("update_lookingfor", u, "looking_for_id" to "1")
        api("update_interest", u, "interest_id" to "3")
        api("update_hobbies", u, "hobbies_id" to "1,2")
        // These are the keys the app reads, e.g. "PREF_IS_HOBBIES"; every flag is "1".
        Pref.setStringValue("PREF_USER_ID", id)
        Pref.setStringValue("PREF_USER_NAME", "Sam")
        Pref.setStringValue("PREF_MOBILE_NO", mobile)
        Pref.setStringValue("PREF_COUNTRY_CODE", "+1")
        for (flag in listOf("BUILD_YOUR_PROFILE", "ADD_MORE_PHOTOS", "UPDATE_GENDER", "INTRODUCE_YOUR_SELF", "ADD_QUESTION",
                "LOOKING_FOR", "INTERESTED_IN", "HOBBIES")) Pref.setStringValue("PREF_IS_$flag", "1")
        Pref.setBooleanValue("PREF_IS_LOGIN", true)
        return id
    }

    /** Runs [block] with the stand-in stopped, so requests can't connect, then starts a fresh one on the same port. */
    fun serverDown(block: () -> Unit) {
        // The same port is reused because the app keeps the first base URL it built.
        val port = standIn!!.port()
        standIn!!.stop()
        // The server restarts in finally, so later tests still find it even when the block fails.
        try { block() } finally { standIn = StandInServer.start(port) }
    }

    /**
     * The text of the latest toast, or null when none has been shown.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
