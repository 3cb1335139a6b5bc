/*
 * Drives ChatDetailActivity against the test server, opening it with the same Intent extras its
 * openers use and reading the conversation back from the laid-out RecyclerView rows rather than
 * from adapter data. Each test creates a fresh onboarded user through the inherited helpers, seeds
 * any extra server state with direct api calls, then clicks through the screen and blocks in
 * waitUntil until the asynchronous answer is rendered. The bubble helpers turn each row into a
 * short string such as "L:text" or "R:image", so whole conversations compare as lists. The dialog
 * helpers act on whichever Dialog was shown last, so the order of clicks matters.
 */
package com.rentaRa

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentaRa.adapter.ChatMessageAdapter
import com.rentaRa.utils.Pref
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** J23: the conversation with one user (ChatDetailActivity), opened as its four openers open it. */
class ChatTest : AppTest() {

    /**
     * Int values go in as Int extras and every other value as its toString(), so open("QUESTION"
     * to 1, "ID" to "5") gives getIntExtra("QUESTION") == 1 and getStringExtra("ID") == "5"; the
     * activity reads each key with the type it expects.
     */
    private fun open(vararg extras: Pair<String, Any>): ChatDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailActivity::class.java)
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return start(ChatDetailActivity::class.java, intent)
    }

    /**
     * Only the children that are currently laid out, so a row scrolled out of view is missing;
     * every count in these tests is of visible bubbles, not of adapter items.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The bubbles the user sees, oldest first: side (L/R) and what each shows. */
    private fun bubbles(chat: ChatDetailActivity) = rows(chat.binding.rvChatMessageList).map { r ->
        fun shown(id: Int) = r.findViewById<View>(id).visibility == View.VISIBLE
        // A row whose parts are all hidden still yields an entry, the empty string, so it still
        // counts toward bubbles(chat).size.
        fun text(id: Int) = r.findViewById<TextView>(id).text
        // Joining with "+" means a row showing two parts reads as, for example, "L:hi+R:image",
        // and such a row would fail any equality check written for a single bubble.
        listOfNotNull(
            if (shown(R.id.rlMessageLeft)) "L:" + text(R.id.txtMessageLeft) else null,
            if (shown(R.id.rlMessageRight)) "R:" + text(R.id.txtMessageRight) else null,
            if (shown(R.id.imgMessageLeft)) "L:image" else null,
            if (shown(R.id.rlImgRight)) "R:image" else null,
            if (shown(R.id.rlContactNoLeft)) "L:" + text(R.id.txtContactNoLeft) else null,
            if (shown(R.id.rlContactNoRight)) "R:" + text(R.id.txtContactNoRight) else null,
            if (shown(R.id.rlSocialMediaLinkLeft)) "L:" + text(R.id.txtSocialMediaLeft) else null,
            if (shown(R.id.rlSocialMediaLinkRight)) "R:" + text(R.id.txtSocialMediaRight) else null
        ).joinToString("+")
    }

    /**
     * Indexes the laid-out children, so position i is only the i-th message while every row fits
     * on screen.
     */
    private fun row(chat: ChatDetailActivity, i: Int) = rows(chat.binding.rvChatMessageList)[i]
    /**
     * Robolectric records the resource id a drawable was inflated from, so the test can check
     * which icon is set without comparing bitmaps.
     */
    private fun icon(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId
    /**
     * Always the most recently shown dialog, even if it has since been dismissed; after a new
     * dialog opens, the earlier one can no longer be reached through this helper.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * If the id is not in the latest dialog, findViewById returns null and performClick throws, so
     * each click must follow the tap that opens its dialog.
     */
    private fun click(id: Int) = dialog().findViewById<View>(id).performClick()

    /**
     * Sends a text, a suggested question, the phone number, a social account and a cropped picture
     * in that order, then checks the thread from the other user's side and again after a reload.
     */
    @Test
    fun chatFromQuestionListSendsEveryKindAndMiaSeesIt() {
        val me = onboardedUser()
        // Two accounts are added so the share dialog lists exactly two rows, which the wait on the
        // account list depends on.
        api("add_social_account", "user_id" to me, "type" to "1", "social_account" to "fb.com/sam")
        api("add_social_account", "user_id" to me, "type" to "3", "social_account" to "instagram.com/sam")
        val chat = open("QUESTION" to 1, "ID" to "5")
        // Both conditions are needed: the opening question arrives as one bubble, and the five
        // suggestions load separately.
        waitUntil("Mia's conversation") { bubbles(chat).size == 1 && chat.binding.rvChatQueList.adapter!!.itemCount == 5 }
        assertEquals("Mia", chat.binding.txtFriendName.text.toString())
        assertEquals(listOf("Nurse", "0/100"), listOf(chat.binding.txtWork.text, chat.binding.customHeader.txtPoints.text).map { it.toString() })
        // The image view's controller description includes the URL being loaded, which is how the
        // expected profile picture path is matched.
        assertTrue(chat.binding.imgFriendProfile.controller.toString().contains("seed/5.png"))
        assertEquals(listOf("L:What makes you laugh the most?"), bubbles(chat))
        assertEquals(View.VISIBLE, row(chat, 0).findViewById<View>(R.id.rlPointView).visibility)

        // This tap happens while the field is still empty and must add no bubble; the wait below
        // for exactly two bubbles depends on that.
        chat.binding.btnSend.performClick()
        chat.binding.edtMessage.setText("Everything!")
        chat.binding.btnSend.performClick()
        waitUntil("the text") { bubbles(chat).size == 2 }
        chat.binding.btnAskAQuestion.performClick()
        waitUntil("the suggestions") { chat.binding.rvChatQueList.childCount == 5 }
        // Taps the first of the five suggestions; the reload at the end expects one fewer
        // suggestion for that reason.
        chat.binding.rvChatQueList.getChildAt(0).performClick()
        waitUntil("the question") { bubbles(chat).size == 3 }
        chat.binding.btnContactInfo.performClick()
        // rlShareContact opens a second dialog, and txtSend is looked up in that new dialog.
        click(R.id.rlShareContact)
        click(R.id.txtSend)
        waitUntil("the number") { bubbles(chat).size == 4 }
        chat.binding.btnContactInfo.performClick()
        click(R.id.rlShareSocial)
        val accounts = dialog().findViewById<RecyclerView>(R.id.rvSocialAccountList)
        waitUntil("the accounts") { accounts.childCount == 2 }
        // Checks the first listed account; the expected bubble reads fb.com/sam, so that account
        // must be listed first.
        accounts.getChildAt(0).findViewById<View>(R.id.checkSocialMedia).performClick()
        click(R.id.btnNext)
        waitUntil("the account") { bubbles(chat).size == 5 }
        // A picture: the host's picker returns a file, uCrop (native, not run here) writes the crop it was given.
        chat.binding.btnContactInfo.performClick()
        click(R.id.rlSendPhoto)
        // Sixty-four distinct bytes (0 to 63) make the byte comparison after the upload
        // meaningful.
        val picked = File(chat.cacheDir, "gallery.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers the picker's request with the file Uri; the activity reacts by starting the crop
        // activity for a result, which is read on the next line.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(chat).nextStartedActivityForResult.intent
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The crop activity is not run, so the picked file is copied to the output Uri it was
        // given; the crop result is then delivered by hand.
        picked.copyTo(File(cropped.path!!))
        shadowOf(chat).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        waitUntil("the picture") { bubbles(chat).size == 6 }
        // Downloads the image URL stored on the sixth adapter item and requires it to match the
        // picked bytes exactly, so the picture reaches the server unchanged.
        assertArrayEquals(picked.readBytes(), URL((chat.binding.rvChatMessageList.adapter as ChatMessageAdapter).objList[5].imgUrl).readBytes())
        chat.binding.imgView.performClick()
        waitUntil("the nudge") { lastToast() == "Notification sent to Mia" }

        // The contact bubble is the country code "+1" stored at onboarding followed by the stored
        // mobile number.
        val sent = listOf("Everything!", "What is your favourite place in your city?", "+1" + Pref.getStringValue("PREF_MOBILE_NO", ""), "fb.com/sam", "image")
        val mine = listOf("L:What makes you laugh the most?") + sent.map { "R:$it" }
        assertEquals(mine, bubbles(chat))
        // Row 4 is the shared social account, and its icon is chosen from the account's type.
        assertEquals(R.drawable.ic_fb, icon(row(chat, 4), R.id.imgSocialMediaRight))
        // Mia's lists, then Mia's own view of it (which reads it)
        fun last(list: String) = api(list, "user_id" to "5").getJSONArray("result").let { rows ->
            (0 until rows.length()).map { rows.getJSONObject(it) }.single { it.getString("id") == me }.getString("message") }
        // The message list shows "Photo" for the latest entry, which was the picture, while the
        // question list shows the latest question.
        assertEquals(listOf("Photo", "What is your favourite place in your city?"), listOf(last("message_user_list"), last("question_user_list")))
        // The other side is opened only by rewriting PREF_USER_ID to 5; no login request is made.
        Pref.setStringValue("PREF_USER_ID", "5")
        val mia = open("QUESTION" to 1, "ID" to me)
        waitUntil("Mia's view") { bubbles(mia).size == 6 }
        // The other side sees the same six entries with the sides mirrored.
        assertEquals(listOf("R:What makes you laugh the most?") + sent.map { "L:$it" }, bubbles(mia))
        // back as the user: the same conversation on reload, read, the answered question takes no more points
        Pref.setStringValue("PREF_USER_ID", me)
        val again = open("QUESTION" to 1, "ID" to "5")
        waitUntil("the reload") { bubbles(again).size == 6 }
        assertEquals(mine, bubbles(again))
        // Row 1, the first text sent, now shows the read tick because the thread was opened from
        // user 5's side.
        assertEquals(R.drawable.ic_send_read, icon(row(again, 1), R.id.tickMsg))
        // The opening question was answered, so it no longer offers points.
        assertEquals(View.GONE, row(again, 0).findViewById<View>(R.id.rlPointView).visibility)
        // One of the five suggestions was used, so four remain.
        assertEquals(4, again.binding.rvChatQueList.adapter!!.itemCount)
    }

    /**
     * Asks through the question bank screens, then gives points to the reply from user 5 and
     * checks the header total and the row.
     */
    @Test
    fun askFromQuestionBankThenGivePointsToTheAnswer() {
        val me = onboardedUser()
        val chat = open("QUESTION" to 1, "ID" to "5")
        chat.binding.btnQueBank.performClick()
        val categories = next(chat, ChooseACategoryActivity::class.java)
        // Waits for three categories and picks the second one; its first question is then asked
        // through the dialog's txtAsk.
        waitUntil("the categories") { categories.binding.listCategory.childCount == 3 }
        categories.binding.listCategory.getChildAt(1).findViewById<View>(R.id.txtCategory).performClick()
        val questions = next(categories, SelectedCategoryDetailActivity::class.java)
        waitUntil("the questions") { questions.binding.listCategory.childCount == 3 }
        questions.binding.listCategory.getChildAt(0).findViewById<View>(R.id.txtCategory).performClick()
        click(R.id.txtAsk)
        // Asking starts a new ChatDetailActivity rather than returning to the first one.
        val asked = next(questions, ChatDetailActivity::class.java)
        waitUntil("the question asked") { bubbles(asked).size == 2 }
        assertEquals(listOf("L:What makes you laugh the most?", "R:What does a perfect relationship look like to you?"), bubbles(asked))

        // The reply is posted straight to the server as user 5, so the app only sees it on the
        // reload below.
        api("send_message", "user_id" to "5", "other_user_id" to me, "msg" to "Trust", "msg_type" to "0")
        val again = open("QUESTION" to 2, "ID" to "5")
        waitUntil("Mia's answer") { bubbles(again).lastOrNull() == "L:Trust" }
        // Row 2 is the reply, after the opening question and the asked question; the plus sign
        // marks it as not yet given points.
        assertEquals(View.VISIBLE, row(again, 2).findViewById<View>(R.id.imgPlus).visibility)
        row(again, 2).findViewById<View>(R.id.rlPointView).performClick()
        click(R.id.btnPlus)
        click(R.id.txtDone)
        // The header total and the row's own figure below are both read only after the server has
        // answered.
        waitUntil("the points") { again.binding.customHeader.txtPoints.text == "2/100" }
        val answer = row(again, 2)
        assertEquals("2", answer.findViewById<TextView>(R.id.txtPoint).text.toString())
        // Once points are given, the plus sign is hidden and the point view's background changes
        // to dr_rounded_blue.
        assertEquals(listOf(View.GONE, R.drawable.dr_rounded_blue), listOf(answer.findViewById<View>(R.id.imgPlus).visibility,
            shadowOf(answer.findViewById<View>(R.id.rlPointView).background).createdFromResId))
    }

    /**
     * The header total cannot pass 100. The first message is given 99 points, so a single point is
     * left for the reply.
     */
    @Test
    fun pointsStayWithinWhatIsLeftOfTheHundred() {
        val me = onboardedUser()
        // Reads the raw thread from the server on each call, so the final check sees the server's
        // value, not the screen's.
        fun messages() = api("chat_details", "user_id" to me, "other_user_id" to "5").getJSONArray("result").getJSONObject(0).getJSONArray("message_arr")
        api("add_points", "user_id" to me, "message_id" to messages().getJSONObject(0).getString("id"), "points" to "99")
        api("send_message", "user_id" to "5", "other_user_id" to me, "msg" to "Puns", "msg_type" to "0")
        val chat = open("QUESTION" to 2, "ID" to "5")
        waitUntil("Mia's answer") { bubbles(chat).size == 2 }
        // 99 points are already given, so the header shows 99/100 before any tap.
        assertEquals("99/100", chat.binding.customHeader.txtPoints.text.toString())
        row(chat, 1).findViewById<View>(R.id.rlPointView).performClick()
        val points = dialog().findViewById<TextView>(R.id.txtPoint)
        click(R.id.btnPlus)
        assertEquals("1", points.text.toString())
        // Plus then minus returns the counter to 0; Done with 0 must leave the dialog open and
        // send nothing.
        click(R.id.btnMinus)
        click(R.id.txtDone)
        assertEquals("0" to true, points.text.toString() to dialog().isShowing)
        click(R.id.btnPlus)
        click(R.id.txtDone)
        // The one remaining point brings the total to exactly 100.
        waitUntil("the last point") { chat.binding.customHeader.txtPoints.text == "100/100" }
        row(chat, 0).findViewById<View>(R.id.rlPointView).performClick()
        // A message that already has points opens a dialog starting at 0, and Done there again
        // keeps the dialog open.
        click(R.id.txtDone)
        assertEquals("0" to true, dialog().findViewById<TextView>(R.id.txtPoint).text.toString() to dialog().isShowing)
        // The first message still holds 99 on the server, so neither zero-point Done reached it.
        assertEquals("99", messages().getJSONObject(0).getString("points"))
    }

    @Test
    fun deleteByLongClickKeepsEachMessageOnItsSide() {
        val me = onboardedUser()
        // One message from each side, added after the opening question, gives three bubbles in
        // that order.
        api("send_message", "user_id" to me, "other_user_id" to "5", "msg" to "Puns", "msg_type" to "0")
        api("send_message", "user_id" to "5", "other_user_id" to me, "msg" to "Mine too", "msg_type" to "0")
        val chat = open("QUESTION" to 1, "ID" to "5")
        waitUntil("the conversation") { bubbles(chat).size == 3 }
        // The long-click goes on the right-hand text of row 1, the user's own message.
        row(chat, 1).findViewById<View>(R.id.txtMessageRight).performLongClick()
        click(R.id.txtDelete)
        waitUntil("the deletion") { bubbles(chat).size == 2 }
        // Only the user's own message goes; the two left-side messages stay on the left.
        assertEquals(listOf("L:What makes you laugh the most?", "L:Mine too"), bubbles(chat))
        assertEquals("Message deleted", lastToast())
    }

    @Test
    fun messageThatCannotBeSentSaysSo() {
        onboardedUser()
        val chat = open("QUESTION" to 1, "ID" to "5")
        waitUntil("the conversation") { bubbles(chat).size == 1 }
        // serverDown stops the server for the block and then restarts it on the same port, so the
        // failure toast must appear inside the block.
        serverDown {
            chat.binding.edtMessage.setText("Anyone there?")
            chat.binding.btnSend.performClick()
            waitUntil("the failure") { lastToast() == chat.getString(R.string.something_went_wrong) }
        }
    }

    @Test
    fun messagesListShowsPlainMessagesOnlyAndAMatchOpensTheQuestionGame() {
        val me = onboardedUser()
        // user 6 sends an is_question message before the thread is opened, and it must not appear
        // among the bubbles.
        api("send_message", "user_id" to "6", "other_user_id" to me, "msg" to "Tea or coffee?", "msg_type" to "0", "is_question" to "1")
        val lucas = open("MESSAGE" to 2, "ID" to "6")
        waitUntil("Lucas") { bubbles(lucas).isNotEmpty() }
        assertEquals("Lucas", lucas.binding.txtFriendName.text.toString())
        // Only the plain message is shown; the is_question one from above is absent.
        assertEquals(listOf("L:Hi! How is your week going?"), bubbles(lucas))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE), listOf(lucas.binding.btnAskAQuestion, lucas.binding.btnAskQuestion,
            lucas.binding.btnQueBank, lucas.binding.customHeader.rlMarksView, row(lucas, 0).findViewById<View>(R.id.rlPointView)).map { it.visibility })

        // Liking user 1 through the swipe endpoint sets up the match that the GameTimeActivity
        // extras below describe.
        api("new_swipe_user", "user_id" to me, "other_user_id" to "1", "is_like" to "1")
        val game = start(GameTimeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GameTimeActivity::class.java)
            .putExtra("ID", "1").putExtra("OTHER_LIKE", "1").putExtra("FRIEND_NAME", "Emma").putExtra("OTHER_PROFILE_PIC", ""))
        game.binding.btnQuestion.performClick()
        val emma = next(game, ChatDetailActivity::class.java)
        // The header name and the five suggestions load separately, so both are awaited.
        waitUntil("Emma") { emma.binding.txtFriendName.text == "Emma" && emma.binding.rvChatQueList.adapter!!.itemCount == 5 }
        // A new match has no messages yet, but the question controls and the points header are
        // visible.
        assertEquals(0, emma.binding.rvChatMessageList.adapter!!.itemCount)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(emma.binding.btnAskAQuestion, emma.binding.btnQueBank,
            emma.binding.customHeader.rlMarksView).map { it.visibility })
    }
}
