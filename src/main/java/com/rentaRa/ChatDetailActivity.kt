package com.rentaRa

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentaRa.adapter.ChatMessageAdapter
import com.rentaRa.adapter.ChatQuestionAdapter
import com.rentaRa.adapter.ShareSocialAccountAdapter
import com.rentaRa.databinding.ActivityChatDetailBinding
import com.rentaRa.databinding.DialogAddPointBinding
import com.rentaRa.databinding.DialogAreSureWantToDeleteBinding
import com.rentaRa.databinding.DialogShareContactBinding
import com.rentaRa.databinding.DialogShareSocialMediaBinding
import com.rentaRa.databinding.DialogShareViewBinding
import com.rentaRa.model.ChatMessageModel
import com.rentaRa.utils.ImagePicker
import com.rentaRa.utils.PERMISSION_REQUEST_CODE
import com.rentaRa.utils.PICK_IMAGE_CHOOSER_REQUEST_CODE
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.ChatViewModel
import com.rentaRa.viewmodel.UploadImageViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import com.yalantis.ucrop.UCrop

/**
 * One conversation with the user in "ID". Conversation type (see ChatMessageAdapter): QUESTION 1
 * (question list) or OTHER_LIKE (new match) → 1, QUESTION 2 (asked from the question bank) → 2,
 * MESSAGE 2 (messages list) → 3.
 */
class ChatDetailActivity : BaseActivity(), View.OnClickListener, View.OnLongClickListener {
    lateinit var binding: ActivityChatDetailBinding
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var chatMessageAdapter: ChatMessageAdapter
    private lateinit var chatQuestionAdapter: ChatQuestionAdapter
    private lateinit var shareSocialAccountAdapter: ShareSocialAccountAdapter
    private var socialAccountList = ArrayList<ChatMessageModel>()
    private var friendID = ""
    private var totalPoints = ""
    private var lastPos = -1
    private var points = ""
    private lateinit var chatMessageModel: ChatMessageModel

    // Read by saveData: isClickable is what is sent (1 text, 2 suggested question, 3 question
    // from the bank, 4 contact, 5 social account, 6 image); ChatDetailImageCallback sets them too.
    var imagesUrl = ""
    var isClickable = 0
    var msgType = "0"
    var isQuestion = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
        // The question typed in the question bank is sent once, not again on recreation.
        if (savedInstanceState == null && intent.getStringExtra("CHAT") == "1") {
            isClickable = 3
            msgType = "0"
            isQuestion = "1"
            saveData(-1)
        }
    }

    private fun initialization() {
        friendID = intent.getStringExtra("ID").orEmpty()
        val conversationType = when {
            intent.getIntExtra("QUESTION", 0) != 0 -> intent.getIntExtra("QUESTION", 0)
            intent.getIntExtra("MESSAGE", 0) == 2 -> 3
            else -> 1
        }

        allApiResponse()
        chatMessageAdapter = ChatMessageAdapter(this, this, conversationType, this)
        binding.rvChatMessageList.layoutManager = LinearLayoutManager(this)
        binding.rvChatMessageList.adapter = chatMessageAdapter
        chatQuestionAdapter = ChatQuestionAdapter(this, this)
        binding.rvChatQueList.layoutManager = LinearLayoutManager(this)
        binding.rvChatQueList.adapter = chatQuestionAdapter
        shareSocialAccountAdapter = ShareSocialAccountAdapter(this, this)

        // Plain messages carry no questions or points.
        binding.rlQueView.visibility = View.GONE
        binding.btnAskAQuestion.isVisible = conversationType != 3
        binding.btnAskQuestion.isVisible = conversationType != 3
        binding.btnQueBank.isVisible = conversationType != 3
        binding.customHeader.rlMarksView.isVisible = conversationType != 3

        binding.btnSend.setOnClickListener(this)
        binding.btnContactInfo.setOnClickListener(this)
        binding.btnAskAQuestion.setOnClickListener(this)
        binding.btnAskQuestion.setOnClickListener(this)
        binding.btnQueBank.setOnClickListener(this)
        binding.imgView.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        callApi(1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSend -> {
                if (Util.isEmptyText(binding.edtMessage)) return
                isClickable = 1
                msgType = "0"
                isQuestion = "0"
                saveData(-1)
                binding.edtMessage.setText("")
            }
            R.id.rlQuestionView -> {
                isClickable = 2
                msgType = "0"
                isQuestion = "1"
                saveData(view.tag.toString().toInt())
                binding.rlQueView.visibility = View.GONE
            }
            R.id.btnAskAQuestion, R.id.btnAskQuestion -> binding.rlQueView.isVisible = !binding.rlQueView.isVisible
            R.id.btnQueBank -> startActivity(Intent(this, ChooseACategoryActivity::class.java).putExtra("ID", friendID))
            R.id.btnContactInfo -> shareViewDialog()
            R.id.rlPointView -> addPointDialog(view.tag.toString().toInt())
            R.id.checkSocialMedia -> {
                shareSocialAccountAdapter.objList[view.tag.toString().toInt()].isSelected =
                    if ((view as CheckBox).isChecked) 1 else 0
            }
            // The icon beside the friend's name nudges them.
            R.id.imgView -> callApi(5)
        }
    }

    override fun onLongClick(view: View): Boolean {
        lastPos = view.tag.toString().toInt()
        val dialogBinding = DialogAreSureWantToDeleteBinding.inflate(layoutInflater)
        val dialog = newDialog(dialogBinding.root)
        dialogBinding.txtCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.txtDelete.setOnClickListener {
            callApi(3)
            dialog.dismiss()
        }
        Util.resizeDialog(dialog)
        return true
    }

    /**
     * Sends what isClickable names; pos is the row of the suggestion list (2) or of the social
     * account list (5), -1 otherwise.
     */
    fun saveData(pos: Int) {
        chatMessageModel = ChatMessageModel()
        chatMessageModel.otherUserId = friendID
        chatMessageModel.msgType = msgType
        chatMessageModel.isquestion = isQuestion
        chatMessageModel.imgUrl = imagesUrl
        when (isClickable) {
            1 -> chatMessageModel.msg = Util.getTextValue(binding.edtMessage)
            2 -> {
                chatMessageModel.msg = chatQuestionAdapter.objList[pos].question
                chatMessageModel.questionId = chatQuestionAdapter.objList[pos].id
            }
            3 -> {
                chatMessageModel.msg = intent.getStringExtra("CATEGORY").orEmpty()
                chatMessageModel.questionId = intent.getStringExtra("CATEGORY_ID").orEmpty()
            }
            4 -> chatMessageModel.msg = Pref.getStringValue("PREF_COUNTRY_CODE", "") + Pref.getStringValue("PREF_MOBILE_NO", "")
            5 -> chatMessageModel.msg = shareSocialAccountAdapter.objList[pos].link
        }
        callApi(2)
    }

    /**
     * 1 loads the conversation and the question suggestions, 2 sends chatMessageModel, 3 deletes
     * the message at lastPos, 4 gives points to it, 5 nudges the other user.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(this)) {
            when (tag) {
                1 -> {
                    chatViewModel.chatDetailsApiRequest(this, friendID)
                    chatViewModel.addQuestionSuggestionListApiRequest(this, friendID)
                }
                2 -> chatViewModel.sendMessageApiRequest(this, chatMessageModel)
                3 -> chatViewModel.deleteMessageApiRequest(this, friendID, chatMessageAdapter.objList[lastPos].id)
                4 -> chatViewModel.addPointsApiRequest(this, points, chatMessageAdapter.objList[lastPos].id)
                5 -> chatViewModel.sendNotificationApiRequest(this, friendID)
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        chatViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(ChatViewModel::class.java)

        // result[0] is the other user with the conversation in messageArr.
        chatViewModel.chatDetailsResponse.observe(this) {
            if (it.result.isEmpty()) return@observe
            val chat = it.result[0]
            binding.imgFriendProfile.setImageURI(chat.profilePic)
            binding.txtFriendName.text = chat.name
            binding.txtWork.text = chat.work
            totalPoints = chat.totalPoints
            binding.customHeader.txtPoints.text = "$totalPoints/100"
            socialAccountList = chat.socialAccountArr
            chatMessageAdapter.addData(chat.messageArr)
            binding.nestedScrollView.post { binding.nestedScrollView.fullScroll(View.FOCUS_DOWN) }
        }
        chatViewModel.addQuestionSuggestionListResponse.observe(this) {
            chatQuestionAdapter.addData(it.result)
        }
        chatViewModel.sendMessageResponse.observe(this) { callApi(1) }
        chatViewModel.deleteMessageApiResponse.observe(this) { callApi(1) }
        chatViewModel.addPointsResponse.observe(this) { callApi(1) }
    }

    private fun newDialog(view: View): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * All answers share 100 points (the totals read "points/100"), so one gift is 1 up to what is
     * left of the 100.
     */
    private fun addPointDialog(pos: Int) {
        lastPos = pos
        val maxPoints = 100 - (totalPoints.toIntOrNull() ?: 0)
        val dialogBinding = DialogAddPointBinding.inflate(layoutInflater)
        val dialog = newDialog(dialogBinding.root)
        fun point() = Util.getTextValue(dialogBinding.txtPoint).toIntOrNull() ?: 0
        fun setPoint(value: Int) = dialogBinding.txtPoint.setText(value.coerceIn(0, maxOf(maxPoints, 0)).toString())
        setPoint(1)
        dialogBinding.btnMinus.setOnClickListener { setPoint(point() - 1) }
        dialogBinding.btnPlus.setOnClickListener { setPoint(point() + 1) }
        dialogBinding.txtCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.txtDone.setOnClickListener {
            if (point() in 1..maxPoints) {
                points = point().toString()
                callApi(4)
                dialog.dismiss()
            } else setPoint(point())
        }
        Util.resizeDialog(dialog)
    }

    private fun shareViewDialog() {
        val dialogBinding = DialogShareViewBinding.inflate(layoutInflater)
        val shareDialog = BottomSheetDialog(this)
        shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        shareDialog.setContentView(dialogBinding.root)
        dialogBinding.rlSendPhoto.setOnClickListener {
            ImagePicker.callImagePickerIntent(this)
            shareDialog.dismiss()
        }
        dialogBinding.rlShareContact.setOnClickListener {
            shareDialog.dismiss()
            shareContactDialog()
        }
        dialogBinding.rlShareSocial.setOnClickListener {
            shareDialog.dismiss()
            shareSocialDialog()
        }
        shareDialog.show()
    }

    private fun shareContactDialog() {
        val dialogBinding = DialogShareContactBinding.inflate(layoutInflater)
        val dialog = newDialog(dialogBinding.root)
        dialogBinding.txtNo.setOnClickListener { dialog.dismiss() }
        dialogBinding.txtSend.setOnClickListener {
            isClickable = 4
            msgType = "2"
            isQuestion = "0"
            saveData(-1)
            dialog.dismiss()
        }
        Util.resizeDialog(dialog)
    }

    private fun shareSocialDialog() {
        val dialogBinding = DialogShareSocialMediaBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogBinding.root)
        socialAccountList.forEach { it.isSelected = 0 }
        shareSocialAccountAdapter.addData(socialAccountList)
        dialogBinding.rvSocialAccountList.layoutManager = LinearLayoutManager(this)
        dialogBinding.rvSocialAccountList.adapter = shareSocialAccountAdapter
        dialogBinding.lblNoDataFound.isVisible = socialAccountList.isEmpty()
        dialogBinding.imgBack.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnNext.setOnClickListener {
            // Account types "1" Facebook, "2" Snapchat, else Instagram are message types 3, 4, 5.
            for (i in 0 until shareSocialAccountAdapter.objList.size) {
                if (shareSocialAccountAdapter.objList[i].isSelected == 1) {
                    isClickable = 5
                    msgType = when (shareSocialAccountAdapter.objList[i].type) {
                        "1" -> "3"
                        "2" -> "4"
                        else -> "5"
                    }
                    isQuestion = "0"
                    saveData(i)
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> ImagePicker.permissionDenied(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PICK_IMAGE_CHOOSER_REQUEST_CODE -> ImagePicker.callUCCrop(this, ImagePicker.getPickImageResultUri(this, data))
            UCrop.REQUEST_CROP -> {
                val resultUri = UCrop.getOutput(data!!)
                if (resultUri != null) {
                    UploadImageViewModel.shared.uploadWithTransferUtility(
                        this, ImagePicker.getRealPathFromURI(this, resultUri), ChatDetailImageCallback(this)
                    )
                } else {
                    Util.showToastMessage(this, resources.getString(R.string.toast_cannot_retrieve_cropped_imag), true)
                }
            }
        }
    }
}
