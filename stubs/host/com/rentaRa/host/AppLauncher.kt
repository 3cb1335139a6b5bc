/*
 * AppLauncher: runs the app in its host, Robolectric (not a test; the normal test run excludes it). It does the
 * host's part only: starts the stand-in server (stubs/server) on a free loopback port and points the app at it,
 * gives what a device gives (a signing signature, an ANDROID_ID, the help clip's length as its decoder would read
 * it), starts the manifest's launcher activity, runs the main looper, and prints each screen reached
 * ("Screen: <ActivityName>") with its visible texts.
 * Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.rentaRa.host

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stub.StandInServer

/**
 * The host's decoder: Robolectric's MediaPlayer decodes nothing, so it is told the length of the stand-in's help clip
 * (at the stand-in's address [base]), as a device's decoder would read it.
 */
fun knowHelpClip(base: String) = ShadowMediaPlayer.addMediaInfo(
    DataSource.toDataSource("$base/${StandInServer.HELP_VIDEO}"), ShadowMediaPlayer.MediaInfo(StandInServer.HELP_VIDEO_MS, 0))

@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun run() {
        val server = StandInServer.start(0)
        System.setProperty("api.url", "http://127.0.0.1:${server.port()}/public/api/")
        System.setProperty("aws.url", "http://127.0.0.1:${server.port()}")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        knowHelpClip("http://127.0.0.1:${server.port()}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val screen = Robolectric.buildActivity(cls, intent).setup().get()
            println("Screen: ${cls.simpleName}")
            texts(screen.window.decorView).forEach { println("    $it") }
            intent = nextStarted(screen)
        }
        server.stop()
    }

    /** Runs the main looper (5 s of device time at most) until [screen] starts another one. */
    private fun nextStarted(screen: Activity): Intent? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.ifEmpty { v.hint ?: "" }.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
