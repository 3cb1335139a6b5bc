package com.rentaRa

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.RemoteMessage
import com.rentaRa.fcm.MyFireBaseMessagingService
import com.rentaRa.utils.Pref
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushAndPlansTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The host's part of a push: Firebase hands the service a message whose data "body" is [body]. */
    private fun push(body: String?): List<Notification> {
        val msg = RemoteMessage.Builder("rentara@fcm.googleapis.com").apply { if (body != null) addData("body", body) }
            .addData("type", "1").build()
        Robolectric.setupService(MyFireBaseMessagingService::class.java).onMessageReceived(msg)
        waitUntil("the service's main-thread post") { true }
        return notifications.allNotifications
    }

    /** The activity the notification's tap opens. */
    private fun tap(n: Notification) = n.contentIntent.send().let { shadowOf(app).nextStartedActivity }

    @Test
    fun pushOpensChatTabWhenLoggedIn() {
        onboardedUser()
        val n = push("""[{"msg":"Mia asked you a question"},{"msg":"older"}]""").single()
        assertEquals("Mia asked you a question", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.mipmap.ic_launcher, n.smallIcon.resId)
        assertTrue(notifications.notificationChannels.any { (it as NotificationChannel).id == n.channelId })
        val open = tap(n)
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("tag", 0))
    }

    @Test
    fun pushLoggedOutOpensSplash() {
        val open = tap(push("""[{"msg":"Hello"}]""").single())
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        assertFalse(open.hasExtra("tag"))
    }

    @Test
    fun pushWhoseBodyIsNoArrayOfEntriesPostsNothing() {
        for (body in listOf(null, "Hello", """{"msg":"Hello"}""", "[]", """["Hello"]""")) assertTrue(body ?: "none", push(body).isEmpty())
    }

    @Test
    fun plansComeFromServerAndActivationAnswersUnpaid() {
        onboardedUser()
        val screen = start(RulesActivity::class.java)
        val vm = ViewModelProvider(screen, ViewModelFactory.viewModelFactory)[UserViewModel::class.java]
        vm.subscriptionListApiRequest(screen, "1")
        waitUntil("plans") { vm.subscriptionListApiResponse.value != null }
        val plans = vm.subscriptionListApiResponse.value!!.result
        assertEquals(listOf("9.99", "39.99", "59.99"), plans.map { it.price })
        vm.activeSubscriptionApiRequest(screen, plans[0].id, plans[0].itemSKU, "{\"purchaseToken\":\"t\"}", "1")
        waitUntil("the server's answer") { lastToast()?.contains("payment") == true }
        assertNull(vm.activeSubscriptionApiResponse.value)
        assertEquals("", Pref.getStringValue("PREF_IS_PAID", ""))
    }
}
