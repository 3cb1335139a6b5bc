/*
 * Plays the clip whose address arrives in the "URL" intent extra, then sends the user on to the
 * next onboarding screen when the clip ends or when Skip is tapped. One second after start it
 * reads the clip length with a short-lived MediaPlayer and passes the URI to the VideoView. Once
 * the VideoView is prepared, it starts playback and a CountDownTimer of that length, whose
 * onFinish calls openActivity. The timer is the state the class shares: Skip and onDestroy both
 * cancel it, so a pending countdown cannot open a second screen.
 */
package com.rentaRa

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.rentaRa.databinding.ActivityVideoBinding
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util

class VideoActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityVideoBinding
    /**
     * Stays null until the VideoView is prepared. It is replaced on each countdownTimerCall and
     * cancelled by Skip and by onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * Clip length in milliseconds, read from the probe player. It stays 0 until that read and sets
     * how long the countdown runs.
     */
    var duration: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Asks for dark status-bar icons, which stay visible over the transparent status-bar
        // colour set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)
        initialization()
    }

    private fun initialization() {
        val uri = Uri.parse(intent.getStringExtra("URL"))
        Util.showProgress(this@VideoActivity)
        // The probe and playback setup run 1000 ms later on the looper of the thread that calls
        // this, while the progress indicator stays up.
        Handler().postDelayed({
            val mp: MediaPlayer? = MediaPlayer.create(this@VideoActivity, uri)
            // A probe MediaPlayer is built only to read the clip length, then released before the
            // VideoView opens the same URI; the length sets how long the countdown runs. A clip
            // that can't be opened leaves the screen with its Skip button.
            if (mp == null) {
                Util.dismissProgress()
                return@postDelayed
            }
            duration = mp.duration
            mp.release()
            binding.videoView.setVideoURI(uri)
            // The countdown starts only when playback starts, so onFinish fires about when the
            // clip ends. For example, a 12000 ms clip routes onward roughly 12 s after playback
            // begins.
            binding.videoView.setOnPreparedListener { mp1 ->
                Util.dismissProgress()
                mp1.isLooping = false
                binding.videoView.start()
                countDownTimerCall()
            }
        }, 1000)
        // The listener is attached at once, not inside the delayed block. Skip therefore works
        // while the clip loads and also after a clip that cannot be opened.
        binding.btnSkip.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSkip -> {
                // The timer is still null if Skip is tapped before the video is prepared.
                if (timer != null) {
                    timer!!.cancel()
                }
                openActivity()
            }
        }
    }

    // Opens the main screen once every onboarding step is done, otherwise the first unfinished step
    fun openActivity() {
        // The flags are checked in a fixed order, and the first one not equal to "1" picks the
        // screen. A flag that was never written reads as "" and counts as unfinished. For example,
        // profile and photos at "1" with gender at "" opens IntroduceYourSelfActivity.
        // finishAffinity removes this screen, so Back does not return to the video.
        if (Pref.getStringValue("PREF_IS_BUILD_YOUR_PROFILE", "") == "1" &&
            Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS", "") == "1" &&
            Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") == "1" &&
            Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") == "1" &&
            Pref.getStringValue("PREF_IS_ADD_QUESTION", "") == "1" &&
            Pref.getStringValue("PREF_IS_LOOKING_FOR", "") == "1" &&
            Pref.getStringValue("PREF_IS_INTERESTED_IN", "") == "1" &&
            Pref.getStringValue("PREF_IS_HOBBIES", "") == "1") {
            startActivity(Intent(this@VideoActivity, MainActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_BUILD_YOUR_PROFILE", "") != "1") {
            startActivity(Intent(this@VideoActivity, YourProfileActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS", "") != "1") {
            startActivity(Intent(this@VideoActivity, AddMorePhotosActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") != "1") {
            startActivity(Intent(this@VideoActivity, IntroduceYourSelfActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") != "1") {
            startActivity(Intent(this@VideoActivity, IntroduceYourSelfDetailActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_ADD_QUESTION", "") != "1") {
            startActivity(Intent(this@VideoActivity, AddQuestionActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_LOOKING_FOR", "") != "1") {
            startActivity(Intent(this@VideoActivity, LookingForActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_INTERESTED_IN", "") != "1") {
            startActivity(Intent(this@VideoActivity, InterestedInActivity::class.java))
            finishAffinity()
        } else if (Pref.getStringValue("PREF_IS_HOBBIES", "") != "1") {
            startActivity(Intent(this@VideoActivity, SelectHobbiesActivity::class.java))
            finishAffinity()
        }
    }

    override fun onDestroy() {
        // A screen left before the clip ends must not open the next one.
        timer?.cancel()
        super.onDestroy()
    }

    private fun countDownTimerCall() {
        // Any earlier countdown is cancelled first, so two timers can never both call
        // openActivity.
        if (timer != null) {
            timer!!.cancel()
        }
        // The timer ticks every 100 ms for the whole clip length, and the routing happens only in
        // onFinish.
        timer = object : CountDownTimer(duration.toLong(), 100) {
            override fun onTick(millis: Long) {
                val seconds = millis / 1000
                val minutes = seconds / 60
                val second = seconds % 60
            }

            override fun onFinish() {
                openActivity()
            }
        }.start()
    }

}
