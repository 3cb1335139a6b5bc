/*
 * Holds the chat screens' network calls. Each request method gets a call from
 * ApiRepository.apiRepository, subscribes to it and sends the result into one MutableLiveData
 * field that a screen observes. A response whose success equals 1 is posted to its field. Any
 * other response shows its msg as a toast and leaves the field untouched. An error prints its
 * stack trace and shows the something_went_wrong string. Most methods wrap the call in
 * Util.showProgress and Util.dismissProgress, and the class keeps no state besides these fields.
 */
package com.rentaRa.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.ChatMessageModel
import com.rentaRa.model.ChatModel
import com.rentaRa.utils.Util

class ChatViewModel : ViewModel() {

    /**
     * Set only when success is 1, so an observer is not called for a refused or failed request.
     */
    val questionUserListResponse = MutableLiveData<ResponseModel<ChatModel>>()
    val deleteQuestionUserResponse = MutableLiveData<ResponseServiceModel>()
    /**
     * Shows a progress indicator before the call. Each callback dismisses it first, so it closes
     * on success, on server refusal and on transport error alike.
     */
    fun questionUserListApiRequest(context: Context) {
        Util.showProgress(context)
        val questionUserListApiRequest = ApiRepository.apiRepository.getQuestionUserListApiRequest()
        questionUserListApiRequest.subscribe({
            Util.dismissProgress()
            // Only exactly 1 counts as success. For example, success = 0 with a server msg shows
            // that msg as a toast, and questionUserListResponse keeps whatever value it held
            // before.
            if (it.success == 1) {
                // postValue may be called from any thread. Observers get the value on the main
                // thread, and if two posts land before delivery only the later one is seen.
                questionUserListResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            // The user sees the generic string resource rather than the throwable's own message.
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /**
     * Same pattern as questionUserListApiRequest. otherUserId is forwarded unchanged with no check
     * here, so an empty string reaches the repository as is.
     */
    fun deleteQuestionUserApiRequest(context: Context, otherUserId: String) {
        Util.showProgress(context)
        val deleteQuestionUserApiRequest =
            ApiRepository.apiRepository.getDeleteQuestionUserApiRequest(otherUserId)
        deleteQuestionUserApiRequest.subscribe({
            Util.dismissProgress()
            if (it.success == 1) {
                deleteQuestionUserResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Message User API*/
    val messageUserListResponse = MutableLiveData<ResponseModel<ChatModel>>()
    /**
     * Mirrors questionUserListApiRequest but posts into its own field, so the message list and the
     * question list are observed separately even though both carry ChatModel.
     */
    fun messageUserListApiRequest(context: Context) {
        Util.showProgress(context)
        val messageUserListApiRequest = ApiRepository.apiRepository.getMessageUserListApiRequest()
        messageUserListApiRequest.subscribe({
            Util.dismissProgress()
            if (it.success == 1) {
                messageUserListResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Question Suggestion API*/
    val addQuestionSuggestionListResponse = MutableLiveData<ResponseModel<ChatMessageModel>>()
    /**
     * Runs without showProgress, so no indicator appears while suggestions load. Only the error
     * path calls dismissProgress.
     */
    fun addQuestionSuggestionListApiRequest(context: Context, otherUserId: String) {
        val addQuestionSuggestionListApiRequest =
            ApiRepository.apiRepository.getAddQuestionSuggestionListApiRequest(otherUserId)
        addQuestionSuggestionListApiRequest.subscribe({
            if (it.success == 1) {
                addQuestionSuggestionListResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Add Points API*/
    val addPointsResponse = MutableLiveData<ResponseServiceModel>()
    /**
     * points and messageId are passed to the repository as strings. No parsing or range check
     * happens in this method.
     */
    fun addPointsApiRequest(context: Context, points: String, messageId: String) {
        Util.showProgress(context)
        val addPointsApiRequest = ApiRepository.apiRepository.getAddPointsApiRequest(points, messageId)
        addPointsApiRequest.subscribe({
            Util.dismissProgress()
            if (it.success == 1) {
                addPointsResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Send Message API*/
    val sendMessageResponse = MutableLiveData<ResponseServiceModel>()
    /**
     * Sends chatMessageModel without a progress indicator. A refused send only toasts the server
     * msg and posts nothing, so observers of sendMessageResponse never hear of it.
     */
    fun sendMessageApiRequest(context: Context, chatMessageModel: ChatMessageModel) {
        val sendMessageApiRequest =
            ApiRepository.apiRepository.getSendMessageApiRequest(chatMessageModel)
        sendMessageApiRequest.subscribe({
            if (it.success == 1) {
                sendMessageResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Chat Details API*/
    val chatDetailsResponse = MutableLiveData<ResponseModel<ChatMessageModel>>()
    /**
     * Loads the conversation with otherUserId without a progress indicator. Each successful call
     * posts a fresh result, and observers see the latest one.
     */
    fun chatDetailsApiRequest(context: Context, otherUserId: String) {
        val chatDetailsApiRequest =
            ApiRepository.apiRepository.getChatDetailsApiRequest(otherUserId)
        chatDetailsApiRequest.subscribe({
            if (it.success == 1) {
                chatDetailsResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Send Notification API*/
    val sendNotificationResponse = MutableLiveData<ResponseServiceModel>()
    /**
     * Unlike most methods here, success both toasts the server msg and posts the response. The
     * user therefore gets feedback even when no observer is attached.
     */
    fun sendNotificationApiRequest(context: Context, otherUserId: String) {
        Util.showProgress(context)
        val sendNotificationApiRequest = ApiRepository.apiRepository.sendNotificationApiRequest(otherUserId)
        sendNotificationApiRequest.subscribe({
            Util.dismissProgress()
            if (it.success == 1) {
                Util.showToastMessage(context, it.msg, true)
                sendNotificationResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Delete Message API*/
    val deleteMessageApiResponse = MutableLiveData<ResponseServiceModel>()
    /**
     * Uses the same toast-and-post on success as sendNotificationApiRequest. otherUserId and
     * messageId together are sent to identify the message.
     */
    fun deleteMessageApiRequest(context: Context, otherUserId: String, messageId: String) {
        Util.showProgress(context)
        val deleteMessageApiRequest =
            ApiRepository.apiRepository.deleteMessageApiRequest(otherUserId, messageId)
        deleteMessageApiRequest.subscribe({
            Util.dismissProgress()
            if (it.success == 1) {
                Util.showToastMessage(context, it.msg, true)
                deleteMessageApiResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Delete Message User API*/
    val deleteMessageUserApiResponse = MutableLiveData<ResponseServiceModel>()
    /**
     * Success posts without a toast, so any confirmation is left to whoever observes
     * deleteMessageUserApiResponse.
     */
    fun deleteMessageUserApiRequest(context: Context, otherUserId: String) {
        Util.showProgress(context)
        val deleteMessageUserApiRequest =
            ApiRepository.apiRepository.deleteMessageUserApiRequest(otherUserId)
        deleteMessageUserApiRequest.subscribe({
            Util.dismissProgress()
            if (it.success == 1) {
                deleteMessageUserApiResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }

    /*Accept Reject Match API*/
    val acceptRejectMatchApiResponse = MutableLiveData<ResponseServiceModel>()
    /**
     * isAccept is a String handed straight to the repository, so its meaning is set by the server
     * call, not checked here. otherUserId and matchId go with it unchanged.
     */
    fun acceptRejectMatchApiRequest(
        context: Context,
        otherUserId: String,
        matchId: String,
        isAccept: String
    ) {
        Util.showProgress(context)
        val acceptRejectMatchApiRequest =
            ApiRepository.apiRepository.acceptRejectMatchApiRequest(otherUserId, matchId, isAccept)
        acceptRejectMatchApiRequest.subscribe({
            Util.dismissProgress()
            if (it.success == 1) {
                acceptRejectMatchApiResponse.postValue(it)
            } else {
                Util.showToastMessage(context, it.msg, true)
            }
        }, {
            Util.dismissProgress()
            it.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }
}
