/*
 * Runs the onboarding ladder (gender, introduction, questions, looking for, interested in,
 * hobbies) as UI tests against the server reached through api(). Each test first seeds a user with
 * userWith or userBefore. Those helpers create the user through the login and verify calls, then
 * write the per-step "PREF_IS_*" flags and the login flag into Pref the way login does. The
 * activity is opened only after that seeding, because the screens read those flags. The row, rows
 * and texts helpers wait on RecyclerView binding, and questions and profile read back what the
 * server stored.
 */
package com.rentaRa

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.utils.Pref
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Onboarding steps 3–8 (J8–J14) from the ladder and from the profile. */
class OnboardingTest : AppTest() {

    /**
     * Ladder order, which userBefore depends on: the steps before a given step are the ones
     * counted as done. Each name is also the suffix of its "PREF_IS_" flag.
     */
    private val steps = listOf("BUILD_YOUR_PROFILE", "ADD_MORE_PHOTOS", "UPDATE_GENDER", "INTRODUCE_YOUR_SELF", "ADD_QUESTION",
        "LOOKING_FOR", "INTERESTED_IN", "HOBBIES")

    /** A new user logged in on this device with the ladder steps [done] ("1") and the rest "0", as login stores them. */
    private fun userWith(vararg done: String, questions: Int = 0): String {
        // Random.nextLong(999999) gives 0..999998, so each run uses a fresh number from 5560000000
        // to 5560999998 and logs in as a new user rather than reusing an old one.
        val mobile = (5560000000L + Random.nextLong(999999)).toString()
        // The OTP from login's first result is passed straight to verify, which returns the new
        // user's id.
        val otp = api("login", "country_code" to "+1", "mobile_no" to mobile, "referral_code" to "", "is_receive_sms" to "0")
            .getJSONArray("result").getJSONObject(0).getString("otp")
        val id = api("verify", "mobile_no" to mobile, "otp" to otp).getJSONArray("result").getJSONObject(0).getString("user_id")
        // Questions are seeded on the server before any screen opens, so a screen that loads the
        // list sees exactly this many.
        repeat(questions) { api("add_question", "user_id" to id, "question" to "Seed ${it + 1}?") }
        Pref.setStringValue("PREF_USER_ID", id)
        // Every step gets an explicit "1" or "0", so a flag left by an earlier test cannot leak
        // into this one.
        for (s in steps) Pref.setStringValue("PREF_IS_$s", if (s in done) "1" else "0")
        Pref.setBooleanValue("PREF_IS_LOGIN", true)
        return id
    }

    /** A user with the ladder's steps before [step] done. */
    private fun userBefore(step: String) = userWith(*steps.takeWhile { it != step }.toTypedArray(),
        questions = if (steps.indexOf(step) > 4) 5 else 0)

    /**
     * Like start, but each pair is added as a string intent extra, which is how the "IS_FROM" flag
     * reaches a screen.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>) =
        start(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** The view [id] in row [pos] of [rv], once the row is laid out. */
    private fun row(rv: RecyclerView, pos: Int, id: Int): View {
        // Scrolling first makes the RecyclerView bind the row, so findViewHolderForAdapterPosition
        // can become non-null.
        rv.scrollToPosition(pos)
        waitUntil("row $pos") { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /**
     * Waits for an exact count, so a list that overshoots n keeps waiting and fails by timeout.
     */
    private fun rows(rv: RecyclerView, n: Int) = waitUntil("$n rows") { rv.adapter!!.itemCount == n }

    /** The rows' questions as laid out now (null for a row not laid out yet): for use inside waitUntil. */
    private fun texts(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        // A row that is not yet bound yields null, so a comparison against plain strings only
        // passes once every row is bound with its final text.
        rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.txtQuestion)?.text?.toString() }

    /**
     * Questions come back in the server's list order, which the tests compare against the
     * on-screen order.
     */
    private fun questions(id: String) = api("get_question_list", "user_id" to id).getJSONArray("result").let { a ->
        (0 until a.length()).map { a.getJSONObject(it).getString("question") } }

    private fun profile(id: String) = api("get_introduce_yourself", "user_id" to id).getJSONArray("result").getJSONObject(0)

    /**
     * Builds the toast a screen shows for a missing or invalid field: the template string
     * formatted with the lowercased field label. Tests compare the whole text this way instead of
     * hard-coding it.
     */
    private fun msg(res: Int, field: Int) = RuntimeEnvironment.getApplication().run { getString(res).format(getString(field).lowercase()) }

    // ---- one test per job ------------------------------------------------------------------------

    @Test
    fun j8GenderGoesOnToIntroduceYourself() {
        userBefore("UPDATE_GENDER")
        val gender = start(IntroduceYourSelfActivity::class.java)
        // Next stays hidden until a gender is chosen.
        assertEquals(View.GONE, gender.binding.btnNext.visibility)
        gender.binding.btnWoman.performClick()
        // A second tap replaces the first choice; the step only needs some choice before Next
        // appears.
        gender.binding.btnMan.performClick()
        gender.binding.btnNext.performClick()
        next(gender, IntroduceYourSelfDetailActivity::class.java)
        assertEquals("1", Pref.getStringValue("PREF_IS_UPDATE_GENDER", ""))
    }

    @Test
    fun j9IntroduceYourselfValidatesThenSaves() {
        val id = userBefore("INTRODUCE_YOUR_SELF")
        val intro = start(IntroduceYourSelfDetailActivity::class.java)
        val b = intro.binding
        // Each Continue click reports only the first failing field, so the fields are filled one
        // at a time in the order the screen checks them.
        b.btnContinue.performClick()
        assertEquals(msg(R.string.please_enter_value_validation, R.string.enter_your_name), lastToast())
        b.edtUserName.setText("Ann")
        // A value with no domain fails the validity check, which is a separate message from the
        // empty check.
        b.edtEmail.setText("ann@")
        b.btnContinue.performClick()
        assertEquals(msg(R.string.please_enter_valid_value_validation, R.string.email), lastToast())
        b.edtEmail.setText("ann@example.com")
        b.btnContinue.performClick()
        assertEquals(msg(R.string.please_enter_value_validation, R.string.date_of_birth), lastToast())
        b.txtBirthDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so month 2 is March and the field shows
        // "03/05/2000".
        picker.updateDate(2000, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("birth date") { b.txtBirthDate.text.toString() == "03/05/2000" }
        // The age is computed from the chosen date; the assertion only checks that it starts with
        // "2".
        assertTrue(b.txtAge.text.startsWith("2"))
        // Clearing the computed age shows the age is validated on its own even after a birth date
        // is set.
        b.txtAge.text = ""
        b.btnContinue.performClick()
        assertEquals(msg(R.string.please_enter_value_validation, R.string.age), lastToast())
        b.txtAge.text = "26.0"
        // Each pass clicks Continue, expects the message for that still-empty field, then fills
        // it, so all of work, city and state are covered in that order.
        for ((field, name) in listOf(b.edtWork to R.string.work, b.edtCity to R.string.city, b.edtState to R.string.state)) {
            b.btnContinue.performClick()
            assertEquals(msg(R.string.please_enter_value_validation, name), lastToast())
            field.setText("X")
        }
        b.btnContinue.performClick()
        next(intro, AddQuestionActivity::class.java)
        assertEquals("Ann", Pref.getStringValue("PREF_USER_NAME", ""))
        // Reads back the server record to show Continue saved the birth date and email, not just
        // moved on.
        assertEquals("03/05/2000 ann@example.com", profile(id).run { getString("birth_date") + " " + getString("email") })
    }

    @Test
    fun j10QuestionsAddEditDeleteThenNext() {
        val id = userBefore("ADD_QUESTION")
        val add = start(AddQuestionActivity::class.java)
        val rv = add.binding.rvQuestionList
        // With no questions the empty-list label shows.
        assertEquals(View.VISIBLE, add.binding.lblNoDataFound.visibility)
        for (q in listOf("One?", "Two?")) {
            add.binding.edtQuestion.setText(q)
            add.binding.btnAdd.performClick()
        }
        // Both adds are requests, so the test waits until both rows are bound with their text.
        waitUntil { texts(rv) == listOf("One?", "Two?") }
        // Edit copies the row's text into the input, and the next Add replaces that row rather
        // than appending.
        row(rv, 0, R.id.btnEdit).performClick()
        assertEquals("One?", add.binding.edtQuestion.text.toString())
        add.binding.edtQuestion.setText("First?")
        add.binding.btnAdd.performClick()
        waitUntil { texts(rv) == listOf("First?", "Two?") }
        // On this screen delete acts at once, with no confirmation dialog.
        row(rv, 1, R.id.btnDelete).performClick()
        waitUntil { texts(rv) == listOf("First?") }
        assertEquals(listOf("First?"), questions(id))
        // After item "it" there are it + 2 rows, so the loop ends at five questions, the minimum
        // Next accepts.
        repeat(4) { add.binding.edtQuestion.setText("More $it?"); add.binding.btnAdd.performClick(); rows(rv, it + 2) }
        add.binding.btnNext.performClick()
        next(add, LookingForActivity::class.java)
        assertEquals("1", Pref.getStringValue("PREF_IS_ADD_QUESTION", ""))
    }

    @Test
    fun j10j11ProfileQuestionsDeleteThenAddFromTheBank() {
        // Relies on the user from onboardedUser() holding five questions, whose texts the final
        // assertion expects.
        val id = onboardedUser()
        val qs = open(AddOrRemoveQuestionActivity::class.java)
        rows(qs.binding.listQuestion, 5)
        row(qs.binding.listQuestion, 0, R.id.imgDelete).performClick()
        // On the profile screen delete asks first; the confirming view is in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDelete).performClick()
        rows(qs.binding.listQuestion, 4)
        qs.binding.btnQueBank.performClick()
        val cats = next(qs, ChooseACategoryActivity::class.java)
        row(cats.binding.listCategory, 0, R.id.txtCategory).performClick()
        val subs = next(cats, SelectedCategoryDetailActivity::class.java)
        row(subs.binding.listCategory, 0, R.id.txtCategory).performClick()
        // Picking a bank question returns to the screen that opened the bank, with the question
        // prefilled.
        val back = next(subs, AddOrRemoveQuestionActivity::class.java)
        assertEquals("What is the best trip you have ever taken?", back.binding.edtQuestion.text.toString())
        back.binding.btnAdd.performClick()
        rows(back.binding.listQuestion, 5)
        // The first seeded question is gone and the bank question is appended at the end.
        assertEquals(listOf("Question 2?", "Question 3?", "Question 4?", "Question 5?", "What is the best trip you have ever taken?"), questions(id))
    }

    @Test
    fun j11QuestionBankPrefillsTheQuestion() {
        userBefore("ADD_QUESTION")
        val add = start(AddQuestionActivity::class.java)
        add.binding.btnQueBank.performClick()
        val cats = next(add, ChooseACategoryActivity::class.java)
        // Category row 2 leads to the subcategory screen titled "Lifestyle", whose row 2 is the
        // question checked below.
        row(cats.binding.listCategory, 2, R.id.txtCategory).performClick()
        val subs = next(cats, SelectedCategoryDetailActivity::class.java)
        assertEquals("Lifestyle", subs.binding.customHeader.txtHeaderTitle.text.toString())
        row(subs.binding.listCategory, 2, R.id.txtCategory).performClick()
        val back = next(subs, AddQuestionActivity::class.java)
        assertEquals("Cats or dogs?", back.binding.edtQuestion.text.toString())
        assertEquals(View.VISIBLE, back.binding.btnAdd.visibility)
    }

    @Test
    fun j12LookingForGoesOnToInterestedIn() {
        val id = userBefore("LOOKING_FOR")
        val lf = start(LookingForActivity::class.java)
        // Answer row 2 is expected to be stored as "New friends".
        row(lf.binding.rvAnswerList, 2, R.id.txtAnswer).performClick()
        lf.binding.btnNext.performClick()
        next(lf, InterestedInActivity::class.java)
        assertEquals("New friends", profile(id).getString("looking_for"))
    }

    @Test
    fun j13InterestedInGoesOnToHobbies() {
        val id = userBefore("INTERESTED_IN")
        val ii = start(InterestedInActivity::class.java)
        // As with gender, Next is hidden until an answer is chosen.
        assertEquals(View.GONE, ii.binding.btnNext.visibility)
        row(ii.binding.rvAnswerList, 1, R.id.txtAnswer).performClick()
        ii.binding.btnNext.performClick()
        next(ii, SelectHobbiesActivity::class.java)
        assertEquals("Women", profile(id).getString("interested_in"))
    }

    @Test
    fun j14HobbiesSelectAddThenMain() {
        val id = userBefore("HOBBIES")
        val h = start(SelectHobbiesActivity::class.java)
        val rv = h.binding.rvHobbiesList
        row(rv, 0, R.id.llHobbiesBackground).performClick()
        // Each hobby tap is saved at once, and the server joins the chosen names with ", " in tap
        // order.
        waitUntil("first hobby saved") { profile(id).getString("hobbies") == "Reading" }
        row(rv, 3, R.id.llHobbiesBackground).performClick()
        waitUntil("second hobby saved") { profile(id).getString("hobbies") == "Reading, Music" }
        // The random suffix makes the new hobby's name differ between runs.
        h.binding.edtHobbies.setText("Chess ${Random.nextInt()}")
        h.binding.btnAdd.performClick()
        // The check passes once the list holds more than six rows.
        waitUntil("new hobby listed") { rv.adapter!!.itemCount > 6 }
        h.binding.btnNext.performClick()
        // HOBBIES is the last step, so Next leads to MainActivity.
        next(h, MainActivity::class.java)
        assertEquals("1", Pref.getStringValue("PREF_IS_HOBBIES", ""))
    }

    // ---- the same steps from the profile (IS_FROM "1") finish back -------------------------------

    @Test
    fun fromProfileLookingForInterestedAndHobbiesFinish() {
        onboardedUser()
        // With "IS_FROM" set to "1", each screen's Next finishes it and returns to the caller
        // instead of moving up the ladder.
        val lf = open(LookingForActivity::class.java, "IS_FROM" to "1")
        row(lf.binding.rvAnswerList, 0, R.id.txtAnswer).performClick()
        lf.binding.btnNext.performClick()
        waitUntil("looking for to finish") { lf.isFinishing }
        val ii = open(InterestedInActivity::class.java, "IS_FROM" to "1")
        row(ii.binding.rvAnswerList, 0, R.id.txtAnswer).performClick()
        ii.binding.btnNext.performClick()
        waitUntil("interested in to finish") { ii.isFinishing }
        val h = open(SelectHobbiesActivity::class.java, "IS_FROM" to "1")
        row(h.binding.rvHobbiesList, 5, R.id.llHobbiesBackground).performClick()
        h.binding.btnNext.performClick()
        waitUntil("hobbies to finish") { h.isFinishing }
    }

    // ---- the rules these steps rest on -----------------------------------------------------------

    @Test
    fun fiveQuestionLimitsBothWays() {
        val id = userBefore("ADD_QUESTION")
        // Four questions on the server leave the list one short of the minimum.
        repeat(4) { api("add_question", "user_id" to id, "question" to "Q$it?") }
        val add = start(AddQuestionActivity::class.java)
        rows(add.binding.rvQuestionList, 4)
        add.binding.btnNext.performClick()
        // Next with four questions is refused with the less-than-five message.
        assertEquals(add.getString(R.string.you_cant_add_less_than_five_question_content), lastToast())
        add.binding.btnAdd.performClick()
        // Add with an empty input shows its own message.
        assertEquals(add.getString(R.string.please_type_your_message), lastToast())
        add.binding.edtQuestion.setText("Fifth?")
        add.binding.btnAdd.performClick()
        rows(add.binding.rvQuestionList, 5)
        add.binding.edtQuestion.setText("Sixth?")
        add.binding.btnAdd.performClick()
        // At five, Add refuses a sixth with the more-than-five message.
        assertEquals(add.getString(R.string.you_cant_add_more_than_five_question_content), lastToast())
        val profile = open(AddOrRemoveQuestionActivity::class.java)
        rows(profile.binding.listQuestion, 5)
        profile.binding.edtQuestion.setText("Sixth?")
        profile.binding.btnAdd.performClick()
        assertEquals(profile.getString(R.string.you_cant_add_more_than_five_question_content), lastToast())
        // The profile screen applies the same cap and also clears the rejected text from the
        // input.
        assertEquals("", profile.binding.edtQuestion.text.toString())
        // The server still holds five, so neither screen sent the sixth.
        assertEquals(5, questions(id).size)
    }

    @Test
    fun skipReturnsToIntroduceOrGoesOnWithoutMarkingTheStep() {
        userBefore("INTRODUCE_YOUR_SELF")
        val intro = start(IntroduceYourSelfDetailActivity::class.java)
        // Opened from the introduction screen, Skip just finishes the question screen and goes
        // back.
        intro.binding.btnAddQuestion.performClick()
        val fromIntro = next(intro, AddQuestionActivity::class.java)
        fromIntro.binding.txtSkip.performClick()
        assertTrue(fromIntro.isFinishing)
        // With the introduction marked done, Skip moves on to LookingForActivity.
        Pref.setStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "1")
        val add = start(AddQuestionActivity::class.java)
        add.binding.txtSkip.performClick()
        next(add, LookingForActivity::class.java)
        // Skip moves on without setting the ADD_QUESTION flag.
        assertEquals("0", Pref.getStringValue("PREF_IS_ADD_QUESTION", ""))
    }

    @Test
    fun ladderSkipsStepsAlreadyDone() {
        // Only gender and interested-in are left undone, with five questions seeded so the
        // question step stays counted as done.
        userWith(*steps.filter { it != "UPDATE_GENDER" && it != "INTERESTED_IN" }.toTypedArray(), questions = 5)
        val gender = start(IntroduceYourSelfActivity::class.java)
        gender.binding.btnWoman.performClick()
        gender.binding.btnNext.performClick()
        // After gender the ladder passes the done steps and opens InterestedInActivity.
        val ii = next(gender, InterestedInActivity::class.java)
        row(ii.binding.rvAnswerList, 0, R.id.txtAnswer).performClick()
        ii.binding.btnNext.performClick()
        // With hobbies also done, interested-in goes straight to MainActivity.
        next(ii, MainActivity::class.java)
    }
}
