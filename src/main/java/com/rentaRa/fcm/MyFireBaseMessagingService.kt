/*
 * Turns each incoming push message into a system notification when its data payload holds a JSON
 * array under "body". onMessageReceived hands the work to the main thread, where the first array
 * element is parsed and passed to sendNotification. sendNotification picks the tap target from the
 * stored login flag, registers a per-message channel on Android O and later, posts the
 * notification and then holds a short wake lock. The notificationManager field is assigned inside
 * each sendNotification call before it is used.
 */
package com.rentaRa.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rentaRa.MainActivity
import com.rentaRa.R
import com.rentaRa.SplashActivity
import com.rentaRa.utils.Pref
import java.util.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MyFireBaseMessagingService : FirebaseMessagingService() {
    private val tag = "MyFirebaseMsgService"

    /**
     * Replaced with a new main-looper Handler on every incoming message, so parsing and posting
     * always run on the main thread.
     */
    private var handler: Handler? = null
    lateinit var notificationManager: NotificationManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        handler = Handler(Looper.getMainLooper())

        // Messages whose data map is empty produce no notification at all.
        handler?.post {
            if (remoteMessage.data.isNotEmpty()) {
                try {
                    // Only the first entry of the "body" array is shown
                    val obj = JSONArray(remoteMessage.data["body"] ?: "").getJSONObject(0)
                    sendNotification(obj)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        handler?.sendMessage(Message().apply {
            obj = remoteMessage
        })
    }

    private fun sendNotification(jsonObject: JSONObject) {
        // optString yields an empty string when "msg" is absent, so the notification then has
        // blank text and a blank channel name.
        val notificationText: String = jsonObject.optString("msg")
        // nextInt(15) gives 0 to 14, so the key falls in 65 to 79; for example, a draw of 3 gives
        // 68. The key serves as notification id, PendingIntent request code and channel id, so two
        // messages drawing the same key replace each other's notification.
        val notificationKey: Int = Random().nextInt(15) + 65

        // Tapping opens the splash screen unless the stored login flag is true, in which case
        // MainActivity opens with extra "tag" set to 1.
        var intent = Intent(this, SplashActivity::class.java)
        if (Pref.getBooleanValue("PREF_IS_LOGIN", false)) {
            intent = Intent(this, MainActivity::class.java).apply {
                putExtra("tag", 1)
            }
        }

        // The activity is started from a service rather than an activity, hence NEW_TASK;
        // CLEAR_TASK makes the target the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // FLAG_IMMUTABLE is only passed from API 23 on; FLAG_UPDATE_CURRENT refreshes the extras
        // of an existing PendingIntent with the same request code.
        val resultIntent =
            PendingIntent.getActivity(
                this,
                notificationKey,
                intent,
                if (Build.VERSION.SDK_INT >= 23)
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notificationBuilder: NotificationCompat.Builder
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // From Android O the sound and importance come from the channel, which is named after the
        // message text and keyed by notificationKey.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val mChannel =
                NotificationChannel(
                    notificationKey.toString(), notificationText,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = notificationText
                    lightColor = Color.CYAN
                    canShowBadge()
                    setShowBadge(true)
                    setSound(
                        defaultSoundUri, AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build()
                    )
                }

            notificationBuilder = NotificationCompat.Builder(this, notificationKey.toString())
            notificationBuilder
                .setSmallIcon(getNotificationIcon(notificationBuilder))
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText(notificationText)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(resultIntent)
                .setChannelId(notificationKey.toString())
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
            //Register the notification channel used by the notification builder
            notificationManager.createNotificationChannel(mChannel)

        } else {
            notificationBuilder = NotificationCompat.Builder(this, notificationKey.toString())
            notificationBuilder
                .setSmallIcon(getNotificationIcon(notificationBuilder))
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(resources.getString(R.string.app_name))
                .setContentText(notificationText)
                .setAutoCancel(true)
                .setSound(defaultSoundUri, AudioManager.STREAM_NOTIFICATION)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setContentIntent(resultIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))

        }
        // Posting under an id already on screen updates that notification instead of adding
        // another.
        notificationManager.notify(notificationKey, notificationBuilder.build())
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "Stroke Trials: tag"
        )
        // No release call follows, so the 6000 ms timeout is what frees the lock.
        wakeLock.acquire(6000)
    }

    /**
     * Besides returning the launcher icon for the small icon, this sets the builder's accent
     * colour to transparent as a side effect.
     */
    private fun getNotificationIcon(notificationBuilder: NotificationCompat.Builder): Int {
        notificationBuilder.color = Color.TRANSPARENT
        return R.mipmap.ic_launcher
    }

}
