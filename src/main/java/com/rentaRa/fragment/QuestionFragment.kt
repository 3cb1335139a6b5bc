/*
 * Shows a vertical list of question-game chats and a horizontal row of new matches, both filled
 * from one ChatViewModel response that is requested on every resume. Adapter rows report clicks
 * back through onClick, which stores the tapped row's position in lastPos from the view's tag.
 * callApi and startGameDialog then read lastPos to pick the item. allApiResponse must run before
 * any callApi because it creates chatViewModel. Delete and accept/reject responses both trigger a
 * fresh list load.
 */
package com.rentaRa.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentaRa.ChatDetailActivity
import com.rentaRa.MainActivity
import com.rentaRa.R
import com.rentaRa.adapter.GameQuestionAdapter
import com.rentaRa.adapter.NewMatchesAdapter
import com.rentaRa.databinding.DialogVerifyMobileNumberBinding
import com.rentaRa.databinding.FragmentQuestionBinding
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.ChatViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class QuestionFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentQuestionBinding

    lateinit var rootView: View
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var gameQuestionAdapter: GameQuestionAdapter
    private lateinit var newMatchesListAdapter: NewMatchesAdapter
    /**
     * Position of the last tapped row, shared by onClick, startGameDialog and callApi; -1 until a
     * click. It indexes the question list or the new-matches list depending on which view was
     * clicked.
     */
    private var lastPos: Int = -1
    /**
     * "1" for accept or "0" for reject, set just before callApi(3) sends it.
     */
    private var isAccept = ""
    private lateinit var startGameDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentQuestionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so chatViewModel exists before onResume calls callApi(1), and so observers
        // can bind to viewLifecycleOwner, which exists by this point.
        allApiResponse()
        // Both adapters get this fragment as their click listener, which is how row clicks reach
        // onClick.
        gameQuestionAdapter = GameQuestionAdapter(requireActivity(), this)
        binding.rlQuestionList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rlQuestionList.adapter = gameQuestionAdapter

        newMatchesListAdapter = NewMatchesAdapter(requireActivity(), this)
        binding.rvNewMatches.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvNewMatches.adapter = newMatchesListAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the lists after returning from ChatDetailActivity.
        callApi(1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnDelete -> {
                // The row's tag must hold its position; toString().toInt() throws if the tag is
                // null or not numeric.
                lastPos = view.tag.toString().toInt()
                callApi(2)
            }
            // Both the button and the row open the chat detail screen in question mode with the
            // tapped item's id.
            R.id.btnNext,
            R.id.rlQuestionList -> {
                lastPos = view.tag.toString().toInt()
                startActivity(
                    Intent(
                        requireActivity(), ChatDetailActivity::class.java
                    ).putExtra("QUESTION", 1)
                        .putExtra("ID", gameQuestionAdapter.objList[lastPos].id)
                )
            }

            R.id.imgProfile -> {
                lastPos = view.tag.toString().toInt()
                Util.showImagePreview(
                    requireContext(), gameQuestionAdapter.objList[lastPos].profilePic,
                    R.drawable.ic_dummy_profile
                )
            }
            // Unlike the other cases, this position refers to newMatchesListAdapter, which
            // startGameDialog and callApi(3) rely on.
            R.id.llMainProfile -> {
                lastPos = view.tag.toString().toInt()
                startGameDialog()
            }
        }
    }

    private fun startGameDialog() {
        val dialogBinding = DialogVerifyMobileNumberBinding.inflate(LayoutInflater.from(requireContext()))
        val vDialog = Dialog(requireContext())
        vDialog.setContentView(dialogBinding.root)
        vDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.txtTitle.visibility = View.GONE
        // Uses the new-matches position stored by the llMainProfile click.
        val userName = newMatchesListAdapter.objList[lastPos].name
        //Create description for dialog
        val description =
            "$userName Liked your profile.\nDo you want to start The Question Game with $userName ?"
        dialogBinding.txtVerifiedNumber.text = description
        dialogBinding.btnCancel.text = getString(R.string.reject)
        dialogBinding.btnVerify.text = getString(R.string.accept)
        //Accept the match
        dialogBinding.btnVerify.setOnClickListener {
            isAccept = "1"
            callApi(3)
            vDialog.dismiss()
        }

        dialogBinding.btnCancel.setOnClickListener {
            isAccept = "0"
            callApi(3)
            vDialog.dismiss()
        }
        Util.resizeDialog(vDialog)
        vDialog.show()
    }

    // 1: load question list, 2: delete question, 3: accept/reject match
    private fun callApi(tag: Int) {
        // When offline, only a toast is shown and no request is made.
        if (Util.isOnline(requireActivity())) {
            when (tag) {
                1 -> {
                    chatViewModel.questionUserListApiRequest(requireActivity())
                }
                2 -> {
                    chatViewModel.deleteQuestionUserApiRequest(
                        requireActivity(),
                        gameQuestionAdapter.objList[lastPos].id
                    )
                }
                3 -> {
                    chatViewModel.acceptRejectMatchApiRequest(
                        requireActivity(),
                        newMatchesListAdapter.objList[lastPos].userId,
                        newMatchesListAdapter.objList[lastPos].matchId,
                        isAccept
                    )
                }
            }
        } else {
            Util.showToastMessage(
                requireActivity(),
                resources.getString(R.string.checkInternet),
                false
            )
        }
    }

    private fun allApiResponse() {
        chatViewModel = ViewModelProvider(
            this,
            ViewModelFactory.getViewModelFactory()
        )[ChatViewModel::class.java]

        // Observers are bound to the fragment's view, so they end with it.
        chatViewModel.questionUserListResponse.observe(viewLifecycleOwner, { model ->
            binding.lblNewMatches.visibility =
                if (model.newMatchesList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.rvNewMatches.visibility =
                if (model.newMatchesList.isNotEmpty()) View.VISIBLE else View.GONE
            // The empty-state view depends only on the question list, so it can show while new
            // matches are visible.
            binding.llNoData.visibility = if (model.result.isEmpty()) View.VISIBLE else View.GONE
            gameQuestionAdapter.addData(model.result)
            newMatchesListAdapter.addData(model.newMatchesList)
            (context as MainActivity).binding.customFooter.lblChatCount.text = model.chatCount
            (context as MainActivity).binding.customFooter.lblChatCount.visibility =
                if (model.chatCount.isNotEmpty() && model.chatCount.toInt() > 0
                ) View.VISIBLE else View.GONE
        })
        // After a delete, the whole list is reloaded rather than the row being removed locally.
        chatViewModel.deleteQuestionUserResponse.observe(viewLifecycleOwner, {
            callApi(1)
        })
        // Reloading after accept or reject updates both the matches row and the question list.
        chatViewModel.acceptRejectMatchApiResponse.observe(viewLifecycleOwner, {
            callApi(1)
        })
    }

}
