/*
 * Lists the users the current user has message threads with, and reloads that list on each resume
 * and after each delete. onCreateView registers the view-model observers and attaches the adapter.
 * A list response refills the adapter, toggles the empty-state view and sets the chat badge in the
 * host activity's footer. Clicks store the tapped position in lastPos, which deletion and the
 * chat-screen launch use to find the entry's id.
 */
package com.rentaRa.fragment

import android.content.Intent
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
import com.rentaRa.adapter.MessageAdapter
import com.rentaRa.databinding.FragmentMessagesBinding
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.ChatViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class MessagesFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentMessagesBinding
    lateinit var rootView: View
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var messageAdapter: MessageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessagesBinding.inflate(inflater, container, false)

        allApiResponse()
        messageAdapter = MessageAdapter(requireContext(),this)
        binding.rlMessageList.layoutManager = LinearLayoutManager(requireContext())
        binding.rlMessageList.adapter = messageAdapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        callApi(1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnDelete -> {
                // Each clickable view carries its list position in its tag. It is kept in lastPos
                // so callApi(2) can read that row's id.
                lastPos = view.tag.toString().toInt()
                callApi(2)
            }
            R.id.imgProfile -> {
                lastPos = view.tag.toString().toInt()
                Util.showImagePreview(requireContext(),messageAdapter.objList[lastPos].profilePic, R.drawable.ic_dummy_profile)
            }
            R.id.rlMessageList -> {
                lastPos = view.tag.toString().toInt()

                startActivity(
                    Intent(requireContext(), ChatDetailActivity::class.java)
                        .putExtra("MESSAGE",2)
                        .putExtra("ID",messageAdapter.objList[lastPos].id)
                )
            }
        }
    }

    // APIs

    private var lastPos = 1
    /**
     * Tag 1 requests the user list and tag 2 deletes the entry at lastPos. When offline, neither
     * request runs and only a toast is shown.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(requireActivity())) {
            when (tag) {
                1 -> {
                    chatViewModel.messageUserListApiRequest(requireActivity())
                }
                2 -> {
                    chatViewModel.deleteMessageUserApiRequest(
                        requireActivity(),
                        messageAdapter.objList[lastPos].id
                    )
                }
            }
        } else {
            Util.showToastMessage(requireActivity(), resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        chatViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory)[ChatViewModel::class.java]

        // Observers are tied to this fragment's view, so a recreated view does not add to them.
        chatViewModel.messageUserListResponse.observe(viewLifecycleOwner) { value ->
            binding.llNoData.visibility = if (value.result.isEmpty()) View.VISIBLE else View.GONE
            // LiveData delivers only after the view is started, so messageAdapter is assigned even
            // though the observers were registered first. The footer badge shows only for a
            // non-empty count above zero: "3" shows it, while "0" or "" hides it. The empty check
            // keeps toInt from parsing an empty string.
            messageAdapter.addData(value.result)
            (context as MainActivity).binding.customFooter.lblChatCount.text = value.chatCount
            (context as MainActivity).binding.customFooter.lblChatCount.visibility = if (value.chatCount.isNotEmpty() && value.chatCount.toInt() > 0) View.VISIBLE
            else View.GONE
        }
        // A finished delete does not remove the row locally. It reloads the whole list, which also
        // refreshes the badge.
        chatViewModel.deleteMessageUserApiResponse.observe(viewLifecycleOwner) {
            callApi(1)
        }
    }
}
