/*
 * Requests category and sub-category lists from the shared ApiRepository and hands successful
 * responses to screens through two LiveData fields. Each request shows progress before the call
 * and dismisses it in both the result and error callbacks. Only a response whose success field
 * equals 1 is posted; any other result shows its msg as a toast and leaves the LiveData unchanged.
 */
package com.rentaRa.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.model.CategoryModel
import com.rentaRa.utils.Util

class CategoryViewModel : ViewModel() {

    // Category
    val getCategoryListApiResponse = MutableLiveData<ResponseModel<CategoryModel>>()

    /**
     * Posts with postValue, so the value reaches observers on the main thread after the callback
     * returns.
     */
    fun getCategoryApiRequest(context: Context) {
        Util.showProgress(context)
        ApiRepository.apiRepository.getCategoryListApiRequest().subscribe(
            {
                Util.dismissProgress()
                if (it.success == 1) getCategoryListApiResponse.postValue(it)
                else Util.showToastMessage(context, it.msg, true)
            }, {
                // A failed request logs the stack trace and tells the user. Observers get no value.
                Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
        )
    }

    // Sub Category
    val getSubCategoryListApiResponse = MutableLiveData<ResponseModel<CategoryModel>>()

    fun getSubCategoryApiRequest(context: Context, categoryId: String) {
        Util.showProgress(context)
        ApiRepository.apiRepository.getSubCategoryListApiRequest(categoryId).subscribe(
            {
                Util.dismissProgress()
                // Sub-categories use the same ResponseModel<CategoryModel> type as top-level
                // categories, so screens can handle both lists with one model.
                if (it.success == 1) getSubCategoryListApiResponse.postValue(it)
                else Util.showToastMessage(context, it.msg, true)
            }, {
                Util.dismissProgress()
                it.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            }
        )
    }
}
