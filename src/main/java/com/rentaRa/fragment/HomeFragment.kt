package com.rentaRa.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.daprlabs.cardstack.SwipeDeck
import com.rentaRa.GameTimeActivity
import com.rentaRa.MainActivity
import com.rentaRa.R
import com.rentaRa.SubscriptionActivity
import com.rentaRa.adapter.CategoryListAdapter
import com.rentaRa.adapter.PostsAdapter
import com.rentaRa.adapter.ProfileAdapter
import com.rentaRa.adapter.QuestionAdapter
import com.rentaRa.databinding.FragmentHomeBinding
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.DashboardViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import java.util.Locale

/**
 * Home tab: the dashboard's users as swipe cards; below the deck the top card's photos, hobbies and
 * questions. Right = like ("1"), left = pass ("0").
 */
class HomeFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentHomeBinding
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var profileAdapter: ProfileAdapter
    private lateinit var postsAdapter: PostsAdapter
    private lateinit var categoryListAdapter: CategoryListAdapter
    private lateinit var questionAdapter: QuestionAdapter
    private var lastPos = -1
    // Card of the swipe in flight and its isLike value; the swipe shows progress, so one at a time.
    private var swipedPos = -1
    private var isLike = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
    }

    private fun initialization() {
        binding.custHeader.imgLeft.visibility = View.INVISIBLE
        binding.custHeader.txtHeaderTitle.text = resources.getString(R.string.app_name)

        profileAdapter = ProfileAdapter(requireActivity(), this)
        binding.swipeDeck.setAdapter(profileAdapter)
        binding.swipeDeck.setEventCallback(object : SwipeDeck.SwipeEventCallback {
            override fun cardSwipedLeft(positionInAdapter: Int) = swiped(positionInAdapter, "0")
            override fun cardSwipedRight(positionInAdapter: Int) = swiped(positionInAdapter, "1")
            override fun cardsDepleted() = showEmpty(true)
            // The scroll view must not take the drag away from the card.
            override fun cardActionDown() = binding.mainView.setScrollingEnabled(false)
            override fun cardActionUp() = binding.mainView.setScrollingEnabled(true)
        })

        postsAdapter = PostsAdapter(requireActivity(), this, 1)
        binding.rvPhotoList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhotoList.adapter = postsAdapter

        categoryListAdapter = CategoryListAdapter(requireActivity(), this)
        binding.rvCategoryList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategoryList.adapter = categoryListAdapter

        questionAdapter = QuestionAdapter(requireActivity(), this, 3)
        binding.rvQuestionList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvQuestionList.isNestedScrollingEnabled = false
        binding.rvQuestionList.adapter = questionAdapter

        binding.btnHeart1.setOnClickListener(this)
        binding.btnClose1.setOnClickListener(this)
        binding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.hideKeyBoard(requireActivity(), v)
                callApi(1)
                true
            } else false
        }
        // Typing reloads quietly, so the progress dialog does not take the keyboard away.
        binding.edtSearch.doAfterTextChanged { callApi(4) }

        allApiResponse()
        callApi(1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnHeart1 -> binding.swipeDeck.swipeTopCardRight(SWIPE_DURATION)
            R.id.btnClose1 -> binding.swipeDeck.swipeTopCardLeft(SWIPE_DURATION)
            R.id.btnReport -> {
                lastPos = view.tag.toString().toInt()
                callApi(3)
            }
            R.id.imagePost -> {
                val pos = view.tag.toString().toInt()
                Util.showImagePreview(
                    requireActivity(), postsAdapter.objList[pos].imgUrl, R.drawable.ic_dummy_profile
                )
            }
        }
    }

    private fun swiped(position: Int, like: String) {
        swipedPos = position
        isLike = like
        callApi(2)
        showCard(position + 1)
    }

    /** Fills the details below the deck from the card at position (the new top card). */
    private fun showCard(position: Int) {
        if (position !in profileAdapter.objList.indices) return
        val model = profileAdapter.objList[position]
        postsAdapter.addData(model.photosArr)
        // Gson fills hobbies; the chips show name.
        model.hobbiesArr.forEach { if (it.name.isEmpty()) it.name = it.hobbies }
        categoryListAdapter.addData(model.hobbiesArr)
        questionAdapter.addData(model.questionArr)
        binding.rvPhotoList.visibility = if (model.photosArr.isEmpty()) View.GONE else View.VISIBLE
        binding.cardCategories.visibility =
            if (model.hobbiesArr.isEmpty()) View.GONE else View.VISIBLE
        binding.cardQuestion.visibility =
            if (model.questionArr.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showEmpty(isEmpty: Boolean) {
        binding.lblNoDataFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.txtNoDataFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rlButtonView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.llBottomView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * tag 1 loads the dashboard (4 without progress) for the search text, 2 sends the swipe at
     * swipedPos, 3 reports the user at lastPos; offline only a toast.
     */
    private fun callApi(tag: Int) {
        if (activity == null) return
        if (Util.isOnline(requireActivity())) {
            when (tag) {
                1, 4 -> dashboardViewModel.dashboardApiRequest(
                    requireActivity(), Util.getTextValue(binding.edtSearch), tag == 1
                )
                2 -> dashboardViewModel.swipeUserApiRequest(
                    requireActivity(), profileAdapter.objList[swipedPos].id, isLike, true
                )
                3 -> dashboardViewModel.reportUserApiRequest(
                    requireActivity(), profileAdapter.objList[lastPos].id
                )
            }
        } else {
            Util.showToastMessage(
                requireActivity(), resources.getString(R.string.checkInternet), false
            )
        }
    }

    private fun allApiResponse() {
        dashboardViewModel =
            ViewModelProvider(this, ViewModelFactory.viewModelFactory)[DashboardViewModel::class.java]

        dashboardViewModel.dashboardApiResponse.observe(viewLifecycleOwner) {
            val s = it.remainSeconds
            binding.txtTimeLeft.text =
                String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
            // The deck starts again at the first card of the new list.
            profileAdapter.addData(it.result)
            showEmpty(it.result.isEmpty())
            showCard(0)
            // The footer's chat badge shows the unread count, as the other tabs set it.
            (context as MainActivity).binding.customFooter.lblChatCount.let { badge ->
                badge.text = it.chatCount
                badge.visibility = if ((it.chatCount.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
            }
        }

        dashboardViewModel.swipeUserApiResponse.observe(viewLifecycleOwner) {
            if (it.isOpenSubscriptionScreen == "1") {
                // Out of free likes: the server's popup offers the plans instead.
                AlertDialog.Builder(requireActivity())
                    .setTitle(it.subscriptionPopupTitle)
                    .setMessage(it.subscriptionPopupMessage)
                    .setPositiveButton(it.subscriptionPopupButtonOk) { _, _ ->
                        startActivity(Intent(requireActivity(), SubscriptionActivity::class.java))
                    }
                    .setNegativeButton(it.subscriptionPopupButtonCancel, null)
                    .show()
            } else if (isLike == "1" && swipedPos in profileAdapter.objList.indices) {
                // A like of someone who already liked this user is a match.
                val model = profileAdapter.objList[swipedPos]
                if (model.isOtherUserLike == "1") {
                    startActivity(
                        Intent(requireActivity(), GameTimeActivity::class.java)
                            .putExtra("ID", model.id)
                            .putExtra("OTHER_LIKE", model.isOtherUserLike)
                            .putExtra("FRIEND_NAME", model.name)
                            .putExtra("OTHER_PROFILE_PIC", model.profilePic)
                    )
                }
            }
            swipedPos = -1
        }

        // After a report the dashboard is loaded again.
        dashboardViewModel.reportUserApiResponse.observe(viewLifecycleOwner) {
            callApi(1)
        }
    }

    companion object {
        private const val SWIPE_DURATION = 300
    }
}
