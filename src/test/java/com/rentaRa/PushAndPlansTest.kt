/*
 * Tests push handling and the subscription paths. push() builds a RemoteMessage whose data "body"
 * holds the given text and hands it straight to MyFireBaseMessagingService. It then lets queued
 * main-thread work run and returns every posted notification. tap() fires a notification's content
 * intent and returns the activity it starts. The plan tests reach SubscriptionActivity either from
 * the out-of-likes popup or directly, and they check the paid flag in Pref and on the server.
 */
package com.rentaRa

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.daprlabs.cardstack.SwipeDeck
import com.google.firebase.messaging.RemoteMessage
import com.rentaRa.fcm.MyFireBaseMessagingService
import com.rentaRa.utils.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PushAndPlansTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The host's part of a push: Firebase hands the service a message whose data "body" is [body]. */
    private fun push(body: String?): List<Notification> {
        // A null body leaves the "body" key out entirely; "type" is always "1".
        val msg = RemoteMessage.Builder("rentara@fcm.googleapis.com").apply { if (body != null) addData("body", body) }
            .addData("type", "1").build()
        Robolectric.setupService(MyFireBaseMessagingService::class.java).onMessageReceived(msg)
        // A condition that is always true only gives waitUntil a pass to run the service's posted
        // main-thread work.
        waitUntil("the service's main-thread post") { true }
        return notifications.allNotifications
    }

    /** The activity the notification's tap opens. */
    private fun tap(n: Notification) = n.contentIntent.send().let { shadowOf(app).nextStartedActivity }

    @Test
    fun pushOpensChatTabWhenLoggedIn() {
        onboardedUser()
        // Only the first array entry's "msg" is shown, as a single notification.
        val n = push("""[{"msg":"Mia asked you a question"},{"msg":"older"}]""").single()
        assertEquals("Mia asked you a question", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.mipmap.ic_launcher, n.smallIcon.resId)
        assertTrue(notifications.notificationChannels.any { (it as NotificationChannel).id == n.channelId })
        val open = tap(n)
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        // When the user is logged in, the tap opens MainActivity with tag 1 for the chat tab.
        assertEquals(1, open.getIntExtra("tag", 0))
    }

    @Test
    fun pushLoggedOutOpensSplash() {
        val open = tap(push("""[{"msg":"Hello"}]""").single())
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        // Logged out, the tap opens SplashActivity with no tag.
        assertFalse(open.hasExtra("tag"))
    }

    @Test
    fun pushWhoseBodyIsNoArrayOfEntriesPostsNothing() {
        // Missing text, plain text, an object, an empty array and an array without objects each
        // post nothing; the body doubles as the failure message.
        for (body in listOf(null, "Hello", """{"msg":"Hello"}""", "[]", """["Hello"]""")) assertTrue(body ?: "none", push(body).isEmpty())
    }

    @Test
    fun likeAfterTheFreeOnesOffersPlansAndSubscribeEndsUnpaid() {
        val me = onboardedUser()
        // Three likes through the API before the deck opens; the next like is expected to hit the
        // limit.
        for (other in listOf("1", "2", "3")) api("new_swipe_user", "user_id" to me, "other_user_id" to other, "is_like" to "1")
        // Going through SplashActivity reaches MainActivity as a logged-in user would.
        val main = next(start(SplashActivity::class.java), MainActivity::class.java)
        waitUntil("the deck") { main.findViewById<SwipeDeck>(R.id.swipe_deck)?.childCount ?: 0 > 0 }
        main.findViewById<View>(R.id.btnHeart1).performClick()
        waitUntil("the popup") { ShadowDialog.getLatestDialog() is AlertDialog }
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Out of likes", popup.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Later", popup.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        // The positive button leads to SubscriptionActivity, which lists three plans.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val plans = next(main, SubscriptionActivity::class.java)
        waitUntil("the plans") { plans.binding.rvSubscriptioPlans.adapter!!.itemCount == 3 }
        plans.binding.btnSubscribe.performClick()
        // Subscribe ends with the purchase-not-completed toast, and the screen stays open.
        waitUntil("the message") { lastToast() == plans.getString(R.string.purchase_not_completed) }
        assertFalse(plans.isFinishing)
        assertEquals("0", Pref.getStringValue(Pref.PREF_IS_PAID, ""))
    }

    @Test
    fun purchaseHandedInReachesActiveSubscription() {
        val me = onboardedUser()
        val plans = start(SubscriptionActivity::class.java)
        waitUntil("the plans") { plans.binding.rvSubscriptioPlans.adapter!!.itemCount == 3 }
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val purchase = """{"orderId":"GPA.1","packageName":"com.rentaRa","productId":"premium_yearly","purchaseState":0,"purchaseToken":"t"}"""
        // Calls the billing callback directly with an OK result and one purchase, as if billing
        // had returned it.
        plans.onPurchasesUpdated(ok, mutableListOf(Purchase(purchase, "signature")))
        // Before standIn's acceptPayment, the server refuses the purchase and the screen stays
        // open.
        waitUntil("the stand-in's answer") { lastToast()?.contains("cannot verify payments") == true }
        assertFalse(plans.isFinishing)
        standIn!!.acceptPayment(me)
        // After acceptPayment for this user, handing in the same purchase activates the plan and
        // closes the screen.
        plans.onPurchasesUpdated(ok, mutableListOf(Purchase(purchase, "signature")))
        waitUntil("the activation") { plans.isFinishing }
        assertEquals("1", Pref.getStringValue(Pref.PREF_IS_PAID, ""))
        // The dashboard reports the user as paid, matching the Pref flag.
        assertEquals("1", api("dashboard", "user_id" to me, "search" to "").getString("is_paid"))
    }
}
