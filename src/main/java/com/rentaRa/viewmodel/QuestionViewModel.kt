/*
 * Runs the question list and the question add, edit and delete calls through the repository with
 * the same pattern as the photo requests: show progress, subscribe, then dismiss progress before
 * either posting the response or showing a message. A response counts as successful only when
 * success equals 1. On success the list request posts without a toast, while each of the three
 * write requests shows the server's msg and posts to its own field. Because the four fields are
 * separate, an observer of one never sees the results of another. Nothing here reloads the list
 * after a write, so a screen that needs a fresh list must call the list request again.
 */
package com.rentaRa.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.QuestionModel
import com.rentaRa.utils.Util

class QuestionViewModel : ViewModel() {

    /**
     * Keeps the last list response with success 1. A failed reload leaves the old list in place,
     * so a screen can go on showing stale data.
     */
    val getQuestionListApiResponse: MutableLiveData<ResponseModel<QuestionModel>> = MutableLiveData()
    val addQuestionApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    /**
     * Kept apart from addQuestionApiResponse, so an observer can tell an edit from an add even
     * though both carry ResponseServiceModel.
     */
    val editQuestionApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val deleteQuestionApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()

    fun getQuestionListApiRequest(context: Context) {
        Util.showProgress(context)
        ApiRepository.apiRepository.getQuestionListApiRequest()
            .subscribe({ getQuestionListModel: ResponseModel<QuestionModel> ->
                Util.dismissProgress()
                // For example, a response with success 0 shows its msg as a toast and posts
                // nothing.
                if (getQuestionListModel.success == 1) {
                    getQuestionListApiResponse.postValue(getQuestionListModel)
                } else {
                    Util.showToastMessage(context, getQuestionListModel.msg, true)
                }
            }) { e: Throwable ->
                Util.dismissProgress()
                // Errors print a stack trace and show a message after dismissing progress;
                // observers are not told.
                e.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
    }

    fun addQuestionApiRequest(context: Context, question: String) {
        Util.showProgress(context)
        ApiRepository.apiRepository.addQuestionApiRequest(question)
            .subscribe({ responseServiceModel: ResponseServiceModel ->
                Util.dismissProgress()
                if (responseServiceModel.success == 1) {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                    addQuestionApiResponse.postValue(responseServiceModel)
                } else {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                }
            }) { e: Throwable ->
                Util.dismissProgress()
                e.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
    }

    /**
     * queId selects the question and question is its new text. Both go to the repository
     * unchanged, with no empty check here.
     */
    fun editQuestionApiRequest(context: Context, queId: String, question: String) {
        Util.showProgress(context)
        ApiRepository.apiRepository.editQuestionApiRequest(queId, question)
            .subscribe({ responseServiceModel: ResponseServiceModel ->
                Util.dismissProgress()
                if (responseServiceModel.success == 1) {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                    editQuestionApiResponse.postValue(responseServiceModel)
                } else {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                }
            }) { e: Throwable ->
                Util.dismissProgress()
                e.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
    }

    /**
     * On success the posted value is only a status, not a list, so getQuestionListApiResponse
     * still holds the deleted question until the list is requested again.
     */
    fun deleteQuestionApiRequest(context: Context, queId: String) {
        Util.showProgress(context)
        ApiRepository.apiRepository.deleteQuestionApiRequest(queId)
            .subscribe({ responseServiceModel: ResponseServiceModel ->
                Util.dismissProgress()
                if (responseServiceModel.success == 1) {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                    deleteQuestionApiResponse.postValue(responseServiceModel)
                } else {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                }
            }) { e: Throwable ->
                Util.dismissProgress()
                e.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
    }
}
