/*
 * Drives the profile tab of MainActivity and the screens it opens. It covers editing and
 * validating the form, linking social accounts, deleting the account, logging out, inviting,
 * rating and the date picker. profile() seeds an onboarded user and sets up MainActivity through
 * the host controller. It then waits until the form shows the server's data, and it also stores
 * the user id that server() and serverUser() use to read back what was saved. Tests must call
 * profile() before main, fragment() or the server helpers, because host and id are only set there.
 * Dialog helpers pick the showing dialog that holds a given view, since earlier dialogs stay in
 * Robolectric's list.
 */
package com.rentaRa

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.fragment.ProfileFragment
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

class ProfileTest : AppTest() {

    /**
     * Set by profile(); keeping the controller lets a test pause and resume MainActivity.
     */
    private lateinit var host: ActivityController<MainActivity>
    private val main get() = host.get()
    private lateinit var id: String

    /** An onboarded user on MainActivity's profile tab (footer btnProfile), its form filled from the server. */
    private fun profile(): ProfileFragment {
        // The onboarded user's stored name is what the form is expected to show once loaded.
        id = onboardedUser()
        host = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.binding.customFooter.btnProfile.performClick()
        // Waits for both the fragment's view and the loaded name, since the form is filled only
        // after the server answers.
        waitUntil("profile form") { fragment()?.view != null && fragment()!!.binding.edtUserName.text.toString() == "Sam" }
        return fragment()!!
    }
    /**
     * Null when another tab's fragment is in the container.
     */
    private fun fragment() = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as? ProfileFragment

    private fun server() = api("get_introduce_yourself", "user_id" to id)
    private fun serverUser() = server().getJSONArray("result").getJSONObject(0)

    /**
     * Opens the header's popup menu, then calls its item listener directly with the item, which
     * stands in for a tap on that menu row.
     */
    private fun menu(item: Int) {
        fragment()!!.binding.customHeader.imgRight1.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /** The showing dialog that holds [view]. */
    private fun dialogWith(view: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(view) != null }
    private fun click(view: Int) = dialogWith(view).findViewById<View>(view).performClick()
    private fun warning() = dialogWith(R.id.txtWarningText).findViewById<TextView>(R.id.txtWarningText).text.toString()
    /**
     * Unlike the onboarding helper, this does not wait; callers wait until the row is bound before
     * using it.
     */
    private fun row(list: RecyclerView, pos: Int, view: Int) = list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(view)

    private fun assertWelcomeAndCleared(from: Activity) {
        // peekNextStartedActivity looks at the started intent without consuming it.
        waitUntil("Welcome") { shadowOf(from).peekNextStartedActivity()?.component?.className == WelcomeActivity::class.java.name }
        assertTrue(from.isFinishing)
        // Logout and deletion clear the stored user id and the login flag.
        assertEquals("", Pref.getStringValue("PREF_USER_ID", ""))
        assertEquals(false, Pref.getBooleanValue("PREF_IS_LOGIN", false))
    }

    // ---- the jobs, one each ----

    @Test
    fun j24EditProfileFillsSavesAndReloads() {
        val b = profile().binding
        assertEquals("sam@example.com", b.edtEmail.text.toString())
        // Hobbies on the form match the server's stored string.
        assertEquals(serverUser().getString("hobbies"), b.edtHobbies.text.toString())
        b.edtWork.setText("Pilot")
        b.btnUpdate.performClick()
        // Waits for the save toast, then checks the server got the new work value.
        waitUntil("saved") { lastToast() == "Profile saved" }
        assertEquals("Pilot", serverUser().getString("work"))
        // The form is reloaded after saving and shows the server's value.
        waitUntil("reload") { b.edtWork.text.toString() == "Pilot" }
    }

    @Test
    fun j24LinksOpenTheirScreensAndComeBack() {
        val b = profile().binding
        for ((view, cls) in listOf(b.edtLookingFor to LookingForActivity::class.java, b.edtHobbies to SelectHobbiesActivity::class.java)) {
            view.performClick()
            // Screens opened from the profile carry "IS_FROM" = "1", so their Next returns instead
            // of climbing the ladder.
            assertEquals("1", next(main, cls).intent.getStringExtra("IS_FROM"))
        }
        b.btnAddQuestion.performClick()
        next(main, AddOrRemoveQuestionActivity::class.java)
        b.imgEditProfilePencil.performClick()
        val photos = next(main, AddMoreProfilePhotosActivity::class.java)
        photos.binding.customHeader.imgLeft.performClick()
        assertTrue(photos.isFinishing)
        // interested in: choose "Women", Next closes the screen, and the profile shows it on return
        b.edtInterestedIn.performClick()
        // Pausing before the screen opens and resuming after it closes runs the lifecycle a real
        // return would; the final wait expects the profile to reload and show the new choice.
        host.pause()
        val interested = next(main, InterestedInActivity::class.java)
        waitUntil("options") { interested.binding.rvAnswerList.findViewHolderForAdapterPosition(1) != null }
        row(interested.binding.rvAnswerList, 1, R.id.txtAnswer).performClick()
        interested.binding.btnNext.performClick()
        waitUntil("interested-in closes") { interested.isFinishing }
        host.resume()
        waitUntil("profile reload") { b.edtInterestedIn.text.toString() == "Women" }
    }

    @Test
    fun j25LinkInstagramThenUnlinkIt() {
        val b = profile().binding
        // The button shows the network picker, and choosing a network hides it again.
        b.btnSelectSocial.performClick()
        assertEquals(View.VISIBLE, b.rlAllSocialAccountView.visibility)
        b.llInstagramView.performClick()
        assertEquals(View.GONE, b.rlAllSocialAccountView.visibility)
        // Done with an empty URL shows a toast and links nothing.
        click(R.id.btnDone)
        assertEquals(main.getString(R.string.please_enter_your_social_account_url), lastToast())
        dialogWith(R.id.edtUrl).findViewById<EditText>(R.id.edtUrl).setText("https://instagram.com/sam")
        click(R.id.btnDone)
        waitUntil("linked") { b.rvSocialAccount.adapter!!.itemCount == 1 && b.rvSocialAccount.visibility == View.VISIBLE }
        // The test expects Instagram to be stored with type "3".
        assertEquals("3", serverUser().getJSONArray("social_account_arr").getJSONObject(0).getString("type"))
        waitUntil("row") { b.rvSocialAccount.findViewHolderForAdapterPosition(0) != null }
        // Removing a row asks for confirmation with the warning text first.
        row(b.rvSocialAccount, 0, R.id.btnDelete).performClick()
        assertEquals(main.getString(R.string.are_you_sure_you_want_to_remove_this_account), warning())
        click(R.id.txtDelete)
        waitUntil("unlinked") { b.rvSocialAccount.adapter!!.itemCount == 0 && b.rvSocialAccount.visibility == View.GONE }
        assertEquals(0, serverUser().getJSONArray("social_account_arr").length())
    }

    @Test
    fun j26DeleteAccountFromMenuAfterConfirmation() {
        profile()
        menu(R.id.btnDeleteAccount)
        // Cancel closes the warning without deleting, so the menu is opened again.
        click(R.id.txtCancel)
        menu(R.id.btnDeleteAccount)
        assertEquals(main.getString(R.string.are_you_sure_delete_account), warning())
        click(R.id.txtDelete)
        assertWelcomeAndCleared(main)
        // After deletion the server's profile lookup reports success 0.
        assertEquals(0, server().getInt("success"))
    }

    @Test
    fun j26DeleteAccountFromButtonAfterConfirmation() {
        profile().binding.btnDeleteAccount.performClick()
        assertEquals(main.getString(R.string.are_you_sure_delete_account), warning())
        click(R.id.txtDelete)
        assertWelcomeAndCleared(main)
        assertEquals(0, server().getInt("success"))
    }

    @Test
    fun j27LogOutFromProfile() {
        profile().binding.customHeader.imgRight.performClick()
        assertWelcomeAndCleared(main)
    }

    @Test
    fun j27LogOutFromProfileOpenedAgain() {
        profile()
        main.binding.customFooter.btnHome.performClick()
        waitUntil("the home tab") { main.supportFragmentManager.findFragmentById(R.id.frameLayout) !is ProfileFragment }
        main.binding.customFooter.btnProfile.performClick()
        waitUntil("the profile again") { fragment()?.view != null && fragment()!!.binding.edtUserName.text.toString() == "Sam" }
        fragment()!!.binding.customHeader.imgRight.performClick()
        assertWelcomeAndCleared(main)
    }

    @Test
    fun j27LogOutFromOnboardingHeader() {
        onboardedUser()
        // Logout works the same from an onboarding screen's header.
        val interested = start(InterestedInActivity::class.java)
        interested.binding.customHeader.imgRight.performClick()
        assertWelcomeAndCleared(interested)
    }

    @Test
    fun j28InviteFriendSharesReferralCode() {
        profile()
        val code = serverUser().getString("referral_code")
        // The menu reads the referral code from Pref, so it is stored here first.
        Pref.setStringValue("PREF_REFERRAL_CODE", code) // as login stores it
        menu(R.id.btnInviteFriend)
        val chooser = shadowOf(main).nextStartedActivity
        // The started activity is a chooser wrapping the ACTION_SEND intent.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("My Referral Code is $code"))
    }

    @Test
    fun j29RateUsOpensStorePage() {
        profile()
        menu(R.id.btnRateUs)
        // Tapping the rating view in the dialog opens the app's store page for this package.
        click(R.id.tatRating)
        assertEquals("http://play.google.com/store/apps/details?id=com.rentaRa", shadowOf(main).nextStartedActivity.dataString)
    }

    // ---- the rules these jobs rest on ----

    @Test
    fun updateValidatesFieldsInOrderAndSendsNothingUntilValid() {
        val b = profile().binding
        // Every checked field is emptied and the email made invalid, so each update click fails on
        // exactly one field.
        for (e in listOf(b.edtUserName, b.edtWork, b.edtCity, b.edtState, b.edtHobbies)) e.setText("")
        b.edtEmail.setText("sam@")
        b.txtBirthDate.text = ""
        b.txtAge.text = ""
        // Clicks Update and expects the formatted message for the named field.
        fun expect(field: Int, format: Int = R.string.please_enter_value_validation) {
            b.btnUpdate.performClick()
            assertEquals(main.getString(format, main.getString(field).lowercase()), lastToast())
        }
        expect(R.string.enter_your_name); b.edtUserName.setText("Sam")
        // An invalid email is rejected, but clearing it lets validation pass on.
        expect(R.string.email, R.string.please_enter_valid_value_validation); b.edtEmail.setText("") // empty email is allowed
        expect(R.string.date_of_birth); b.txtBirthDate.text = "01/01/1990"
        expect(R.string.age); b.txtAge.text = "36.0"
        expect(R.string.work); b.edtWork.setText("Pilot")
        expect(R.string.city); b.edtCity.setText("Austin")
        expect(R.string.state); b.edtState.setText("TX")
        // Hobbies is last and stays empty, so no update is ever sent.
        expect(R.string.hobbies)
        // The server's work value remains the seeded one, proving nothing was saved.
        assertEquals("Baker", serverUser().getString("work"))
    }

    @Test
    fun birthDatePickerStopsAt18AndSetsDateAndYearsMonthsAge() {
        val b = profile().binding
        b.txtBirthDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val today = LocalDate.now()
        val max = Instant.ofEpochMilli(picker.datePicker.maxDate).atZone(ZoneId.systemDefault()).toLocalDate()
        // The picker's latest selectable date is 18 years before today.
        assertEquals(today.minusYears(18), max)
        val born = today.minusYears(20).minusMonths(3)
        picker.updateDate(born.year, born.monthValue - 1, born.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the age text has changed from "36".
        waitUntil("date set") { b.txtAge.text.toString() != "36" }
        assertEquals(born.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), b.txtBirthDate.text.toString())
        // Age is shown as years.months, so 20 years 3 months gives "20.3".
        assertEquals("20.3", b.txtAge.text.toString())
    }

    @Test
    fun datePickerReopensOnTheDateItWroteInAnotherLanguage() {
        val was = Locale.getDefault()
        // The French locale makes the written month name non-English, so reopening must parse it
        // back in the same locale.
        Locale.setDefault(Locale.FRENCH)
        try {
            val activity = start(WelcomeActivity::class.java)
            val field = AppCompatTextView(activity)
            Util.openDatePickerDialog("dd MMM yyyy", field, activity, true, true)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(2024, 2, 15)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Running the main looper lets the field update from the picker's result before the
            // picker is reopened.
            shadowOf(Looper.getMainLooper()).idle()
            Util.openDatePickerDialog("dd MMM yyyy", field, activity, true, true)
            val again = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
            // Reopening starts on the same year, zero-based month and day that were written.
            assertEquals(listOf(2024, 2, 15), listOf(again.year, again.month, again.dayOfMonth))
        } finally {
            // Restoring the default locale keeps it from leaking into later tests.
            Locale.setDefault(was)
        }
    }

    @Test
    fun socialTypesFollowTheChosenNetworkAndUnlinkTakesTheTappedRow() {
        val b = profile().binding
        for ((view, hint) in listOf(b.llFacebookView to R.string.enter_fb_url, b.llSnapChatView to R.string.enter_snapchat_url)) {
            view.performClick()
            val url = dialogWith(R.id.edtUrl).findViewById<EditText>(R.id.edtUrl)
            // Each network's URL dialog shows that network's own hint.
            assertEquals(main.getString(hint), url.hint.toString())
            url.setText("https://example.com/sam")
            click(R.id.btnDone)
        }
        b.llInstagramView.performClick()
        // Cancel closes the dialog without linking.
        click(R.id.btnCancel) // nothing linked
        waitUntil("two rows") { b.rvSocialAccount.adapter!!.itemCount == 2 && b.rvSocialAccount.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the second link added; deleting it must remove that row and not the first.
        row(b.rvSocialAccount, 1, R.id.btnDelete).performClick()
        click(R.id.txtDelete)
        waitUntil("one row") { b.rvSocialAccount.adapter!!.itemCount == 1 }
        val left = serverUser().getJSONArray("social_account_arr")
        assertEquals(1, left.length())
        // The row left is the first link, stored with type "1".
        assertEquals("1", left.getJSONObject(0).getString("type"))
    }

    @Test
    fun ratingPromptWaitsForSecondLaunchAndADayThenNotNowRestartsTheWait() {
        onboardedUser()
        // Backdates the first launch by two days, past the one-day wait.
        Pref.setLongValue("date_firstlaunch", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        start(MainActivity::class.java)
        // The first start does not show the rating prompt; the second does.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tatRating) != null })
        start(MainActivity::class.java)
        click(R.id.dialogOK)
        // The dialogOK button resets the launch count to 0 and the first-launch time to now,
        // restarting the wait.
        assertEquals(0L, Pref.getLongValue("launch_count", -1))
        assertTrue(Pref.getLongValue("date_firstlaunch", 0) > System.currentTimeMillis() - 60000)
    }
}
