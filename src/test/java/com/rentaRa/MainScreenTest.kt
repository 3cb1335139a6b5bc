/*
 * Drives MainActivity from the splash through the footer tabs, the home card deck, the chat tab's
 * two pages and the match screen, each test starting from a freshly onboarded user. The helpers
 * wait on rendered state rather than on requests. home() waits until the deck holds a card.
 * chatTab() waits until GamesFragment is shown. page(i) waits until both pager children exist and
 * the chosen one is resumed. row(i, n) waits until the adapter has exactly n items and position i
 * is bound. The names and counts in the assertions are those the test server returns for a new
 * user.
 */
package com.rentaRa

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daprlabs.cardstack.SwipeDeck
import com.rentaRa.adapter.NewMatchesAdapter
import com.rentaRa.fragment.GamesFragment
import com.rentaRa.fragment.HomeFragment
import com.rentaRa.fragment.MessagesFragment
import com.rentaRa.fragment.ProfileFragment
import com.rentaRa.fragment.QuestionFragment
import com.rentaRa.utils.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTest() {

    /** A fresh onboarded user, from the splash to the main screen. */
    private fun mainScreen(): MainActivity {
        // onboardedUser stores the login and every onboarding flag in Pref, which lets the splash
        // continue to MainActivity; next() waits for that start.
        onboardedUser()
        return next(start(SplashActivity::class.java), MainActivity::class.java)
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /**
     * Null until MainActivity has put a fragment in frameLayout.
     */
    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.frameLayout)

    private fun MainActivity.home(): HomeFragment {
        // The elvis binds tighter than the comparison, so this reads (childCount ?: 0) > 0 and
        // stays false while another tab is shown or the deck is empty.
        waitUntil("the deck") { (shown() as? HomeFragment)?.binding?.swipeDeck?.childCount ?: 0 > 0 }
        return shown() as HomeFragment
    }

    /** The top card of the deck (cards are added below the stack). */
    private fun SwipeDeck.top(): View = getChildAt(childCount - 1)

    /**
     * Used on the card views of the deck and on the rows of the new-match strip, which both carry
     * txtName.
     */
    private fun View.name() = findViewById<TextView>(R.id.txtName).text.toString()

    /** Waits until the swiped card has left and the request in flight has been answered. */
    private fun swiped(card: View) =
        waitUntil("the swipe") { card.parent == null && !ShadowDialog.getLatestDialog().isShowing }

    /** Drags [card] sideways by [side] times its width and lets go. */
    private fun drag(card: View, side: Int) {
        // A drag of 0.8 widths; with side = -1 and a card 400 px wide, dx is -320, so the touch
        // moves from x = 10 to x = -310.
        val dx = side * card.width * 0.8f
        val t = SystemClock.uptimeMillis()
        // Down, move and up share one timestamp and y = 10 and go straight to the card, so no
        // parent view intercepts them.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 10f + dx, MotionEvent.ACTION_UP to 10f + dx))
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
    }

    /** Row [i] of a list once it holds [n] rows. */
    private fun RecyclerView.row(i: Int, n: Int = i + 1): View {
        // itemCount must equal n exactly; n defaults to i + 1, so row(0) waits for a one-row list,
        // and callers pass n when more rows are expected.
        waitUntil("$n rows") { adapter!!.itemCount == n && findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun MainActivity.chatTab(): GamesFragment {
        // The footer switch runs through the fragment manager, so the tab is awaited instead of
        // read at once.
        binding.customFooter.btnChat.performClick()
        waitUntil("the chat tab") { shown() is GamesFragment }
        return shown() as GamesFragment
    }

    private fun GamesFragment.page(i: Int): Fragment {
        // The wait needs exactly two child fragments and reads them by index, so page i is
        // fragments[i] only while they sit in tab order.
        binding.tabs.getTabAt(i)!!.select()
        waitUntil("page $i") { childFragmentManager.fragments.size == 2 && childFragmentManager.fragments[i].isResumed }
        return childFragmentManager.fragments[i]
    }

    // ---- one test per job ----

    @Test
    fun j15FooterSwitchesTabsAndBadgeShowsChatCount() {
        // The home tab is awaited before the badge is checked.
        val main = mainScreen()
        main.home()
        // Mia's question and Lucas's message are unread
        val badge = main.binding.customFooter.lblChatCount
        waitUntil("the badge") { badge.visibility == View.VISIBLE && badge.text.toString() == "2" }
        main.chatTab()
        main.binding.customFooter.btnProfile.performClick()
        waitUntil("the profile tab") { main.shown() is ProfileFragment }
        main.binding.customFooter.btnHome.performClick()
        // Going back to home must bring the deck back.
        main.home()
    }

    @Test
    fun j16SwipeUsersByButtonAndByDrag() {
        val main = mainScreen()
        val deck = main.home().binding.swipeDeck
        val emma = deck.top()
        assertEquals("Emma", emma.name())
        // btnClose1 passes on the top card; swiped then waits for both the card leaving and the
        // request dialog closing.
        main.home().binding.btnClose1.performClick()
        swiped(emma)
        val liam = deck.top()
        assertEquals("Liam", liam.name())
        // A left drag passes, like the button; a right drag below likes.
        drag(liam, -1)
        swiped(liam)
        val olivia = deck.top()
        assertEquals("Olivia", olivia.name())
        drag(olivia, 1)
        swiped(olivia)
        // Olivia had not liked this user: no match screen
        assertNull(shadowOf(main).nextStartedActivity)
        // Three swipes were sent, so the fourth card is now on top.
        assertEquals("Noah", deck.top().name())
        // the server kept all three swipes
        val left = api("dashboard", "user_id" to Pref.getStringValue("PREF_USER_ID", "")!!, "search" to "").getJSONArray("result")
        // The server's own dashboard now begins with that card too.
        assertEquals("Noah", left.getJSONObject(0).getString("name"))
    }

    @Test
    fun j17ReportUserFromCard() {
        val main = mainScreen()
        val deck = main.home().binding.swipeDeck
        assertEquals("Emma", deck.top().name())
        // Reporting reloads the deck without the reported user, so the next card takes the top.
        deck.top().findViewById<View>(R.id.btnReport).performClick()
        waitUntil("the reload without Emma") { deck.childCount > 0 && deck.top().name() == "Liam" }
    }

    @Test
    fun j18j19LikeBackOpensMatchScreenItsRulesAndChat() {
        val main = mainScreen()
        // The first card's user has already liked this user, so the like opens GameTimeActivity.
        main.home().binding.btnHeart1.performClick()
        val game = next(main, GameTimeActivity::class.java)
        assertTrue(game.binding.matchFriendName.text.endsWith("Emma"))
        game.binding.btnCheckRules.performClick()
        val rules = next(game, RulesActivity::class.java)
        assertEquals(rules.getString(R.string.here_are_the_rules), rules.binding.customHeader.txtHeaderTitle.text.toString())
        // The chat is opened with ID and OTHER_LIKE carried over, and the match screen finishes
        // itself.
        game.binding.btnQuestion.performClick()
        val chat = shadowOf(game).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        assertEquals("1", chat.getStringExtra("ID"))
        assertEquals("1", chat.getStringExtra("OTHER_LIKE"))
        assertTrue(game.isFinishing)
    }

    @Test
    fun j20QuestionGameRowOpensChatAndDeleteRemovesIt() {
        val main = mainScreen()
        val questions = main.chatTab().page(0) as QuestionFragment
        val list = questions.binding.rlQuestionList
        val mia = list.row(0)
        assertEquals("Mia", mia.findViewById<TextView>(R.id.txtUsername).text.toString())
        // The row opens the chat with QUESTION = 1 and the other user's id; the delete button on
        // the same row is tapped after that.
        mia.performClick()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        assertEquals(1, chat.getIntExtra("QUESTION", 0))
        assertEquals("5", chat.getStringExtra("ID"))
        mia.findViewById<View>(R.id.btnDelete).performClick()
        // An empty list swaps the rows for llNoData.
        waitUntil("the empty list") { questions.binding.llNoData.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        // Mia's question no longer counts: only Lucas's message is unread
        assertEquals("1", main.binding.customFooter.lblChatCount.text.toString())
    }

    @Test
    fun j21NewMatchAcceptStartsGameRejectDropsIt() {
        val main = mainScreen()
        val questions = main.chatTab().page(0) as QuestionFragment
        val strip = questions.binding.rvNewMatches
        // The strip starts with two rows; the first is tapped, and the dialog's btnVerify accepts
        // it.
        strip.row(0, 2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnVerify).performClick()
        // Emma is accepted: she leaves the strip and her game joins Mia's
        val games = questions.binding.rlQuestionList
        // Accepting moves that user from the strip into the games list beside the existing game.
        waitUntil("Emma's game") { games.adapter!!.itemCount == 2 && strip.adapter!!.itemCount == 1 }
        assertEquals("Liam", strip.row(0).findViewById<TextView>(R.id.txtName).text.toString())
        strip.row(0).performClick()
        // btnCancel rejects; the strip hides once it is empty, and the games list keeps two rows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        waitUntil("Liam gone") { strip.adapter!!.itemCount == 0 && questions.binding.rvNewMatches.visibility == View.GONE }
        assertEquals(2, games.adapter!!.itemCount)
    }

    @Test
    fun j22MessageRowOpensChatAndDeleteRemovesIt() {
        val main = mainScreen()
        val messages = main.chatTab().page(1) as MessagesFragment
        // The second page lists messages; its row opens the chat with MESSAGE = 2 and the other
        // user's id.
        val lucas = messages.binding.rlMessageList.row(0)
        assertEquals("Lucas", lucas.findViewById<TextView>(R.id.txtUsername).text.toString())
        lucas.performClick()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(ChatDetailActivity::class.java.name, chat.component!!.className)
        assertEquals(2, chat.getIntExtra("MESSAGE", 0))
        assertEquals("6", chat.getStringExtra("ID"))
        lucas.findViewById<View>(R.id.btnDelete).performClick()
        waitUntil("the empty list") { messages.binding.llNoData.visibility == View.VISIBLE }
        // After deleting the message row the badge counts only the remaining question.
        assertEquals("1", main.binding.customFooter.lblChatCount.text.toString())
    }

    // ---- rules ----

    @Test
    fun chatTabLeftWhileADeleteIsAnsweredAndNewMatchRowsRebind() {
        val main = mainScreen()
        val questions = main.chatTab().page(0) as QuestionFragment
        val strip = questions.binding.rvNewMatches
        // Waits for both strip rows to be bound before their holder is reused.
        strip.row(0, 2)
        // a row shown for a match with a picture, then bound to one without
        val adapter = strip.adapter as NewMatchesAdapter
        val holder = strip.findViewHolderForAdapterPosition(0) as NewMatchesAdapter.MyHolder
        val pic = adapter.objList[0].profilePic
        assertTrue(holder.imgProfile.controller.toString().contains(pic))
        adapter.objList[1].profilePic = ""
        // Rebinding the holder to an item with an empty profilePic must drop the earlier picture,
        // so a reused row cannot show the previous match's picture.
        adapter.onBindViewHolder(holder, 1)
        assertFalse(holder.imgProfile.controller.toString().contains(pic))
        // each list's delete is answered after its tab has gone
        questions.binding.rlQuestionList.row(0).findViewById<View>(R.id.btnDelete).performClick()
        main.binding.customFooter.btnHome.performClick()
        main.home()
        val messages = main.chatTab().page(1) as MessagesFragment
        messages.binding.rlMessageList.row(0).findViewById<View>(R.id.btnDelete).performClick()
        main.binding.customFooter.btnHome.performClick()
        main.home()
        val user = Pref.getStringValue("PREF_USER_ID", "")!!
        // Polls the server until both lists are empty, so both deletes took effect although their
        // tabs were gone when the answers arrived.
        waitUntil("both deletes") {
            listOf("question_user_list", "message_user_list").all { api(it, "user_id" to user).getJSONArray("result").length() == 0 }
        }
    }

    @Test
    fun notificationOpensChatTab() {
        onboardedUser()
        // Starting MainActivity with tag = 1 opens it on the chat tab.
        val main = start(MainActivity::class.java, Intent(app(), MainActivity::class.java).putExtra("tag", 1))
        waitUntil("the chat tab") { main.shown() is GamesFragment }
    }

    @Test
    fun searchFiltersAndEmptyOrDepletedDeckShowsMessage() {
        val main = mainScreen()
        val home = main.home()
        val empty = home.binding.txtNoDataFound
        // A search that matches nobody shows txtNoDataFound and hides the like and pass buttons.
        home.binding.edtSearch.setText("nobody matches this")
        waitUntil("the empty message") { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, home.binding.rlButtonView.visibility)
        // The search term is matched against more than the name: "chef" leaves only the user named
        // Lucas.
        home.binding.edtSearch.setText("chef")
        waitUntil("Lucas alone") { home.binding.swipeDeck.childCount == 1 && home.binding.swipeDeck.top().name() == "Lucas" }
        assertEquals(View.GONE, empty.visibility)
        // passing on the last card empties the deck
        home.binding.btnClose1.performClick()
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun matchScreenKeepSwipingClosesAndBackOpensMain() {
        onboardedUser()
        // The same match Intent is used to start two separate screens.
        val match = Intent(app(), GameTimeActivity::class.java).putExtra("ID", "2").putExtra("OTHER_LIKE", "1")
            .putExtra("FRIEND_NAME", "Liam").putExtra("OTHER_PROFILE_PIC", "")
        val game = start(GameTimeActivity::class.java, match)
        // Keep swiping only finishes the match screen.
        game.binding.btnKeepSwing.performClick()
        assertTrue(game.isFinishing)
        val other = start(GameTimeActivity::class.java, match)
        // Back starts MainActivity and then finishes the match screen.
        other.onBackPressed()
        next(other, MainActivity::class.java)
        assertTrue(other.isFinishing)
    }
}
