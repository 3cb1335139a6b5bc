package com.rentaRa

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.adapter.MultipleDocumentPhotosAdapter
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.utils.Pref
import com.rentaRa.viewmodel.DashboardViewModel
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import java.util.Base64
import kotlin.concurrent.thread
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.StandInServer

/** Start, sign-in and the first two onboarding steps (J1–J7) and presence (J31), from the launcher on. */
class SignInTest : AppTest() {

    /**
     * The order is the app's step order, and splashOpensFirstUnfinishedStep depends on it. Each
     * flag also names the pref key "PREF_IS_<flag>".
     */
    private val steps = listOf("BUILD_YOUR_PROFILE" to YourProfileActivity::class.java, "ADD_MORE_PHOTOS" to AddMorePhotosActivity::class.java,
        "UPDATE_GENDER" to IntroduceYourSelfActivity::class.java, "INTRODUCE_YOUR_SELF" to IntroduceYourSelfDetailActivity::class.java,
        "ADD_QUESTION" to AddQuestionActivity::class.java, "LOOKING_FOR" to LookingForActivity::class.java,
        "INTERESTED_IN" to InterestedInActivity::class.java, "HOBBIES" to SelectHobbiesActivity::class.java)

    /**
     * nextLong(999999) gives 0..999998, so numbers run from 5550000000 to 5550999998, always 10
     * digits (e.g. 5550000000 + 123456 = 5550123456).
     */
    private fun newMobile() = (5550000000L + Random.nextLong(999999)).toString()

    /** A new user (login and verify against the stand-in), stored as the app stores it: user id, its step flags, logged in. */
    private fun newUserSignedIn(): String {
        val mobile = newMobile()
        val user = api("login", "country_code" to "+1", "mobile_no" to mobile, "referral_code" to "", "is_receive_sms" to "0")
            .getJSONArray("result").getJSONObject(0)
        api("verify", "mobile_no" to mobile, "otp" to user.getString("otp"))
        Pref.setStringValue("PREF_USER_ID", user.getString("user_id"))
        // The server's field is "is_" plus the lowercased flag, with "your_self" written
        // "yourself". INTRODUCE_YOUR_SELF reads is_introduce_yourself; BUILD_YOUR_PROFILE stays
        // is_build_your_profile.
        for ((flag, _) in steps) Pref.setStringValue("PREF_IS_$flag", user.getString("is_" + flag.lowercase().replace("your_self", "yourself")))
        Pref.setBooleanValue("PREF_IS_LOGIN", true)
        return user.getString("user_id")
    }

    /** Types [mobile] on the login screen, confirms the number in the dialog and lands on the OTP screen. */
    private fun loginAs(mobile: String, login: LoginActivity = start(LoginActivity::class.java)): OTPActivity {
        login.binding.edtMobileNo.setText(mobile)
        login.binding.btnContinue.performClick()
        // The number's confirmation dialog must be the latest one shown, or btnVerify is looked up
        // in the wrong dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnVerify).performClick()
        return next(login, OTPActivity::class.java)
    }

    private fun OTPActivity.enter(code: String) {
        // One digit per box, so [code] must have at least four characters.
        listOf(binding.edtNoOne, binding.edtNoTwo, binding.edtNoThree, binding.edtNoFour).forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        binding.btnContinue.performClick()
    }

    /** The class of the screen [from] starts next (consumed, not set up). */
    private fun opened(from: Activity): String {
        // Peeking waits without consuming; the next line consumes, so a later call sees the start
        // after this one.
        waitUntil("a screen to start") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity.component!!.className
    }

    /** Answers the picker with a small image file and uCrop with its crop of it, as the host would (uCrop can't run here). */
    private fun pickAndCrop(activity: Activity) {
        val image = File(activity.cacheDir, "picked.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // 600 is the request code the picker must be started with.
        assertEquals(600, picker.requestCode)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // uCrop doesn't run, so the cropped file is written to the output the app chose. copyTo
        // throws if that file already exists.
        image.copyTo(File(out.path!!))
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
    }

    private fun RecyclerView.item(pos: Int): View {
        // A view holder exists only once its row is laid out, so this waits for it.
        waitUntil("row $pos") { findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Counts the adapter's list, not child views, so rows not laid out still count.
     */
    private fun count(list: RecyclerView) = (list.adapter as MultipleDocumentPhotosAdapter).objList.size

    // ---- jobs ------------------------------------------------------------------------------------------

    @Test
    fun splashLoggedOutOpensWelcomeThenLogin() {
        val splash = start(SplashActivity::class.java)
        val welcome = next(splash, WelcomeActivity::class.java)
        welcome.binding.btnUseMobileNumber.performClick()
        next(welcome, LoginActivity::class.java)
    }

    @Test
    fun splashWithEveryStepDoneOpensMain() {
        onboardedUser()
        val splash = start(SplashActivity::class.java)
        next(splash, MainActivity::class.java)
    }

    @Test
    fun loginGivesUserAndOtp() {
        val login = start(LoginActivity::class.java)
        login.binding.btnContinue.performClick()
        // With no number entered the screen only toasts and never opens the confirmation dialog.
        assertEquals(login.getString(R.string.please_enter_value_validation, login.getString(R.string.mobile_number)), lastToast())
        assertTrue(ShadowDialog.getLatestDialog() == null)
        val otp = loginAs(newMobile(), login)
        assertTrue(otp.otp.matches(Regex("\\d{4}")))
        assertTrue(Pref.getStringValue("PREF_USER_ID", "")!!.isNotEmpty())
        // After login but before verify, every step flag is "0" and the user is not logged in.
        for ((flag, _) in steps) assertEquals("0", Pref.getStringValue("PREF_IS_$flag", ""))
        assertFalse(Pref.getBooleanValue("PREF_IS_LOGIN", false))
    }

    @Test
    fun wrongOtpGetsServerMessageRightOneSetsLoginAndOpensFirstStep() {
        val otp = loginAs(newMobile())
        otp.binding.btnContinue.performClick()
        assertEquals(otp.getString(R.string.please_enter_value_validation, otp.getString(R.string.otp)), lastToast())
        // Picks a code sure to differ from the real one: "1111" if the real code is "0000", else
        // "0000".
        otp.enter(if (otp.otp == "0000") "1111" else "0000")
        waitUntil("the server's message") { lastToast() == "Invalid verification code" }
        assertFalse(Pref.getBooleanValue("PREF_IS_LOGIN", false))
        otp.enter(otp.otp)
        val video = next(otp, VideoActivity::class.java)
        assertTrue(Pref.getBooleanValue("PREF_IS_LOGIN", false))
        video.binding.btnSkip.performClick()
        next(video, YourProfileActivity::class.java)
    }

    @Test
    fun resentCodeWorksAtVerify() {
        val otp = loginAs(newMobile())
        otp.binding.btnReSendCode.performClick()
        // The same owner and factory return the activity's own ViewModel, so this sees the
        // resend's answer.
        val sent = ViewModelProvider(otp, ViewModelFactory.viewModelFactory)[UserViewModel::class.java].resendOtpResponse
        waitUntil("a new code") { sent.value != null }
        assertTrue(lastToast()!!.startsWith("A new verification code was sent"))
        otp.enter(sent.value!!.result[0].otp)
        next(otp, VideoActivity::class.java)
    }

    @Test
    fun helpVideoAtFirstSignInOnlyGoesOnAtTheClipsEnd() {
        val mobile = newMobile()
        val otp = loginAs(mobile)
        otp.enter(otp.otp)
        val video = next(otp, VideoActivity::class.java)
        assertEquals("${System.getProperty("aws.url")}/${StandInServer.HELP_VIDEO}", video.intent.getStringExtra("URL"))
        // The clip's length must be known before the prepared callback, or the screen has nothing
        // to time the end by.
        waitUntil("the clip's length") { video.duration == StandInServer.HELP_VIDEO_MS }
        // the host's part: the clip is ready to play
        shadowOf(video.binding.videoView).onPreparedListener.onPrepared(MediaPlayer())
        next(video, YourProfileActivity::class.java)
        val again = loginAs(mobile)
        again.enter(again.otp)
        // The same number signing in again skips the help video and goes straight to the first
        // step. opened() is used because that screen is not set up.
        assertEquals(YourProfileActivity::class.java.name, opened(again))
    }

    @Test
    fun buildProfileUploadsPictureThenOpensMorePhotos() {
        newUserSignedIn()
        val profile = next(start(SplashActivity::class.java), YourProfileActivity::class.java)
        profile.binding.btnNext.performClick()
        assertEquals(profile.getString(R.string.please_add_your_profile), lastToast())
        profile.binding.btnUploadProfile.performClick()
        pickAndCrop(profile)
        // Next becomes visible only once the upload has finished.
        waitUntil("the upload") { profile.binding.btnNext.visibility == View.VISIBLE }
        profile.binding.btnNext.performClick()
        next(profile, AddMorePhotosActivity::class.java)
        assertEquals("1", Pref.getStringValue("PREF_IS_BUILD_YOUR_PROFILE", ""))
        assertTrue(Pref.getStringValue("PREF_USER_PIC", "")!!.startsWith(System.getProperty("aws.url")!!))
    }

    @Test
    fun morePhotosAddsThroughUploadAndDeletesAfterConfirming() {
        val id = newUserSignedIn()
        // With this one photo on the server, the list shows two entries.
        api("add_photo", "user_id" to id, "type" to "0", "img_url" to "http://127.0.0.1/a.png", "video_url" to "", "thumb" to "")
        // The profile step is marked done so the splash routes to more photos.
        Pref.setStringValue("PREF_IS_BUILD_YOUR_PROFILE", "1")
        val photos = next(start(SplashActivity::class.java), AddMorePhotosActivity::class.java)
        val list = photos.binding.rvPhotoList
        waitUntil("the list") { count(list) == 2 }
        list.item(1).findViewById<View>(R.id.imgPost).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlSelectPhoto).performClick()
        pickAndCrop(photos)
        waitUntil("the added photo") { count(list) == 3 }
        assertEquals("1", Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS", ""))
        list.item(1).findViewById<View>(R.id.btnRemove).performClick()
        // Nothing is removed until txtDelete in the confirmation dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDelete).performClick()
        waitUntil("the delete") { count(list) == 2 }
        photos.binding.btnNext.performClick()
        assertEquals(IntroduceYourSelfActivity::class.java.name, opened(photos))
    }

    @Test
    fun profilePhotosAddVideoAndDeleteFromProfile() {
        onboardedUser()
        val main = next(start(SplashActivity::class.java), MainActivity::class.java)
        main.binding.customFooter.btnProfile.performClick()
        waitUntil("the profile") { main.findViewById<View>(R.id.imgEditProfilePencil) != null }
        main.findViewById<View>(R.id.imgEditProfilePencil).performClick()
        val photos = next(main, AddMoreProfilePhotosActivity::class.java)
        val list = photos.binding.listProfilePhotos
        waitUntil("the list") { count(list) == 2 }
        list.item(1).findViewById<View>(R.id.imgPost).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlSelectVideo).performClick()
        val capture = shadowOf(photos).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.action)
        // 64 zero bytes: the clip's content is never decoded here.
        val clip = File(photos.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        shadowOf(photos).receiveResult(capture.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        waitUntil("the added video") { count(list) == 3 }
        // Type "1" marks a video, as in the add_photo call below.
        assertEquals("1", (list.adapter as MultipleDocumentPhotosAdapter).objList[1].type)
        list.item(1).findViewById<View>(R.id.btnRemove).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDelete).performClick()
        waitUntil("the delete") { count(list) == 2 }
    }

    @Test
    fun profileVideoCellPlaysTheVideoNotItsThumbnail() {
        val id = onboardedUser()
        api("add_photo", "user_id" to id, "type" to "1", "img_url" to "", "video_url" to "http://127.0.0.1/v.mp4", "thumb" to "http://127.0.0.1/v.png")
        val photos = start(AddMoreProfilePhotosActivity::class.java)
        val list = photos.binding.listProfilePhotos
        waitUntil("the list") { count(list) == 3 }
        // The video row is found by type, since its position in the list is not fixed.
        val video = (list.adapter as MultipleDocumentPhotosAdapter).objList.indexOfFirst { it.type == "1" }
        list.item(video).findViewById<View>(R.id.imgPost).performClick()
        // The tap must open video_url, not the thumb.
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(photos).nextStartedActivity.dataString)
    }

    @Test
    fun appTrackingSentOnStartAndPauseOnceUserIdStored() {
        val loggedOut = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Taken while no user id is stored; it must still be empty at the end.
        val noCall = ViewModelProvider(loggedOut.get(), ViewModelFactory.viewModelFactory)[DashboardViewModel::class.java].appTrackingApiResponse
        newUserSignedIn()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val tracked = ViewModelProvider(welcome.get(), ViewModelFactory.viewModelFactory)[DashboardViewModel::class.java].appTrackingApiResponse
        waitUntil("online") { tracked.value?.msg == "Online" }
        welcome.pause()
        waitUntil("offline") { tracked.value?.msg == "Offline" }
        assertEquals(null, noCall.value)
    }

    // ---- rules -----------------------------------------------------------------------------------------

    @Test
    fun splashOpensFirstUnfinishedStep() {
        Pref.setBooleanValue("PREF_IS_LOGIN", true)
        for ((i, step) in steps.withIndex()) {
            // steps before are done, this one not, later ones mixed: the first unfinished one wins
            steps.forEachIndexed { j, (flag, _) -> Pref.setStringValue("PREF_IS_$flag", if (j < i || j % 2 == 1 && j != i) "1" else "0") }
            assertEquals(step.second.name, opened(start(SplashActivity::class.java)))
        }
    }

    @Test
    fun otpRoutesReturningUserFromTheStepsDoneBefore() {
        val partly = newMobile()
        val user = api("login", "country_code" to "+1", "mobile_no" to partly, "referral_code" to "", "is_receive_sms" to "0")
            .getJSONArray("result").getJSONObject(0)
        val id = user.getString("user_id")
        api("verify", "mobile_no" to partly, "otp" to user.getString("otp"))
        api("add_profile", "user_id" to id, "user_profile" to "http://127.0.0.1/p.png")
        api("add_photo", "user_id" to id, "type" to "0", "img_url" to "http://127.0.0.1/a.png", "video_url" to "", "thumb" to "")
        val full = newMobile()
        onboardedUser(full)
        // With prefs cleared, routing can come only from what the server says about each user.
        Pref.clearAllPref()
        // The partial user has a profile picture and a photo, so the first two steps are done and
        // UPDATE_GENDER's screen comes next.
        for ((mobile, screen) in listOf(partly to IntroduceYourSelfActivity::class.java, full to MainActivity::class.java)) {
            val login = start(LoginActivity::class.java)
            // Code 1 matches the "+1" both users were created with.
            login.binding.countryCodePicker.setCountryForPhoneCode(1)
            val otp = loginAs(mobile, login)
            otp.enter(otp.otp)
            assertEquals(screen.name, opened(otp))
        }
    }

    @Test
    fun otpCountdownAndHelpVideoStopWithTheirScreens() {
        val otp = Robolectric.buildActivity(OTPActivity::class.java, loginAs(newMobile()).intent).setup()
        otp.pause().stop().destroy()
        val shown = otp.get().binding.lblExpireTime.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After destroy, 2 s of looper time must not change the countdown text.
        assertEquals(shown, otp.get().binding.lblExpireTime.text.toString())

        newUserSignedIn()
        fun video(url: String) = Robolectric.buildActivity(VideoActivity::class.java,
            Intent(otp.get(), VideoActivity::class.java).putExtra("URL", "${System.getProperty("aws.url")}/$url")).setup()
        // a clip the player can't open: the progress goes and Skip moves on
        val broken = video("help/none.mp4")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A clip that fails to open must still dismiss the progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        broken.get().binding.btnSkip.performClick()
        next(broken.get(), YourProfileActivity::class.java)
        // Back while the clip plays: its end opens nothing
        val playing = video(StandInServer.HELP_VIDEO)
        waitUntil("the clip's length") { playing.get().duration == StandInServer.HELP_VIDEO_MS }
        shadowOf(playing.get().binding.videoView).onPreparedListener.onPrepared(MediaPlayer())
        playing.get().onBackPressed()
        playing.pause().stop().destroy()
        // Runs 1 s past the clip's length, so a leftover completion would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInServer.HELP_VIDEO_MS + 1000L))
        assertNull(shadowOf(playing.get()).nextStartedActivity)
    }

    @Test
    fun requestsCompleteWhenAnsweredAndFailWhenTheServerIsGone() {
        val mobile = newMobile()
        val repository = ApiRepository.apiRepository
        val login = repository.getLoginRequest("+1", mobile, "", "0").test()
        waitUntil("the answer") { login.isTerminated }
        login.assertValueCount(1).assertComplete()
        serverDown {
            val calls = listOf(repository.getLoginRequest("+1", mobile, "", "0"), repository.verifyOtpRequest(mobile, "0000"),
                repository.logoutApiRequest(), repository.getDashboardApiRequest("")).map { it.test() }
            waitUntil("the failures") { calls.all { it.isTerminated } }
            // Each call must fail with an IOException and emit no value.
            for (call in calls) call.assertNoValues().assertError(IOException::class.java)
        }
    }

    @Test
    fun prefReadFromTwoThreadsAtOnce() {
        val failures = AtomicInteger()
        // Two threads doing 20000 reads each; any NullPointerException is counted, and none may
        // occur.
        List(2) {
            thread { repeat(20000) { try { Pref.getStringValue("PREF_USER_ID", "") } catch (e: NullPointerException) { failures.incrementAndGet() } } }
        }.forEach { it.join() }
        assertEquals(0, failures.get())
    }
}
