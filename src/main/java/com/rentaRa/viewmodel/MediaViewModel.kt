/*
 * Drives the photo screens. Each request method shows a progress indicator, subscribes to the
 * matching repository call and dismisses progress in every branch. When the server reports success
 * as 1, it pushes the whole response into one of three LiveData fields. Any other success value
 * shows the server's msg as a toast instead, and a thrown error shows a generic string. Callers
 * start a request and observe the matching field, which keeps its last posted value, so a new
 * observer gets the most recent success right away.
 */
package com.rentaRa.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.MediaModel
import com.rentaRa.utils.Util

class MediaViewModel : ViewModel() {

    /**
     * Holds the last successful list response. postValue hands it to the main thread, and two
     * posts in quick succession may reach observers as only the later one.
     */
    val getPhotoListApiResponse: MutableLiveData<ResponseModel<MediaModel>> = MutableLiveData()
    val addPhotoApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val deletePhotoApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()

    fun getPhotoListApiRequest(context: Context) {
        Util.showProgress(context)
        ApiRepository.apiRepository.getPhotoListApiRequest()
            .subscribe({ getPhotoListModel: ResponseModel<MediaModel> ->
                Util.dismissProgress()
                // Only exactly 1 counts as success. 0 or any other number falls to the toast
                // branch and leaves the field unchanged.
                if (getPhotoListModel.success == 1) {
                    getPhotoListApiResponse.postValue(getPhotoListModel)
                } else {
                    Util.showToastMessage(context, getPhotoListModel.msg, true)
                }
            }) { e: Throwable ->
                Util.dismissProgress()
                // On a network or parse error observers receive nothing and a message is shown,
                // so the screen keeps its last state.
                e.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
    }

    /**
     * Unlike the list request, a successful add both shows the server's msg and posts, so the user
     * sees a toast and observers get an update.
     */
    fun addPhotoApiRequest(context: Context, mediaModel: MediaModel) {
        Util.showProgress(context)
        ApiRepository.apiRepository.addPhotoApiRequest(mediaModel)
            .subscribe({ responseServiceModel: ResponseServiceModel ->
                Util.dismissProgress()
                if (responseServiceModel.success == 1) {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                    addPhotoApiResponse.postValue(responseServiceModel)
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
     * Same flow as the add request, keyed by photoId. On failure deletePhotoApiResponse keeps its
     * previous value.
     */
    fun deletePhotoApiRequest(context: Context, photoId: String) {
        Util.showProgress(context)
        ApiRepository.apiRepository.deletePhotoApiRequest(photoId)
            .subscribe({ responseServiceModel: ResponseServiceModel ->
                Util.dismissProgress()
                if (responseServiceModel.success == 1) {
                    Util.showToastMessage(context, responseServiceModel.msg, true)
                    deletePhotoApiResponse.postValue(responseServiceModel)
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
