/*
 * Runs the account and subscription network calls for the screens that hold this ViewModel, and
 * hands each successful reply to them through one LiveData field per call. Every request method
 * follows the same path. It shows a progress dialog from the given context, gets a request from
 * ApiRepository and subscribes to it, and dismisses the dialog in both callbacks. On success == 1
 * it posts the reply to its own field; otherwise it toasts the server message. Login, OTP
 * verification and the introduce-yourself fetch also write user fields or the login flag into
 * Pref, where other code can read them. Error callbacks never post, and only logout posts a reply
 * without checking success.
 */
package com.rentaRa.viewmodel

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rentaRa.R
import com.rentaRa.idrequest.ApiRepository
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.SubscriptionModel
import com.rentaRa.model.UserModel
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util

class UserViewModel : ViewModel() {

    /*A MutableLiveData is that we can use the setValue (T) and postValue (T) methods*/
    val loginResponse: MutableLiveData<ResponseModel<UserModel>> = MutableLiveData()
    /**
     * Posted right after PREF_IS_LOGIN is set to true, so an observer reacting to it sees the flag
     * already stored.
     */
    val verifyOtpResponse: MutableLiveData<ResponseModel<UserModel>> = MutableLiveData()
    val resendOtpResponse: MutableLiveData<ResponseModel<UserModel>> = MutableLiveData()
    /**
     * As far as this class reads them, ResponseServiceModel replies supply only success and msg,
     * while the ResponseModel fields also carry a result list.
     */
    val updateGenderResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val getIntroduceYourSelfApiResponse: MutableLiveData<ResponseModel<UserModel>> = MutableLiveData()
    val updateIntroduceYourSelfApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val addProfileApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val logoutApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val deleteAccountApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val addSocialAccountApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    val removeSocialAccountApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()
    /**
     * Holds the whole plan list reply, posted without a toast, unlike most update calls.
     */
    val subscriptionListApiResponse: MutableLiveData<ResponseModel<SubscriptionModel>> = MutableLiveData()
    val activeSubscriptionApiResponse: MutableLiveData<ResponseServiceModel> = MutableLiveData()


    /**
     * Logs the user in with a phone number, caches the returned profile flags, and leaves the
     * logged-in flag to verifyOtpRequest. The subscription handle that subscribe returns is not
     * kept, which is what the CheckResult lint suppression refers to.
     */
    @SuppressLint("CheckResult")
    fun loginApiRequest(context: Context,countryCode : String, mobileNo : String,referralCode : String,isReceiveSms : String) {
        // The dialog is shown before the request is built, and each callback dismisses it first,
        // so it closes on success, server failure and thrown error alike.
        Util.showProgress(context)
        val loginRequest = ApiRepository.apiRepository.getLoginRequest(countryCode,mobileNo,referralCode,isReceiveSms)
        loginRequest.subscribe({ response:ResponseModel<UserModel> ->
          Util.dismissProgress()
          // Only the exact value 1 counts as success; 0 or any other code goes to the toast branch
          // and nothing is posted.
          if (response.success == 1) {

              /*Save value in SharedPref*/
              Pref.setStringValue("PREF_USER_ID", response.result[0].userId)
              Pref.setStringValue("PREF_USER_NAME", response.result[0].name)
              Pref.setStringValue("PREF_MOBILE_NO", response.result[0].mobileNo)
              Pref.setStringValue("PREF_USER_PIC", response.result[0].profilePic)
              Pref.setStringValue("PREF_REFERRAL_CODE", response.result[0].referralCode)
              Pref.setStringValue("PREF_IS_BUILD_YOUR_PROFILE", response.result[0].isBuildYourProfile)
              Pref.setStringValue("PREF_IS_ADD_MORE_PHOTOS", response.result[0].isAddMorePhotos)
              Pref.setStringValue("PREF_IS_UPDATE_GENDER", response.result[0].isUpdateGender)
              Pref.setStringValue("PREF_IS_INTRODUCE_YOUR_SELF", response.result[0].isIntroduceYourself)
              Pref.setStringValue("PREF_IS_ADD_QUESTION", response.result[0].isAddQuestion)
              Pref.setStringValue("PREF_IS_PROTECT_YOUR_ACCOUNT", response.result[0].isProtectYourAccount)
              Pref.setStringValue("PREF_IS_LOOKING_FOR", response.result[0].isLookingFor)
              Pref.setStringValue("PREF_IS_INTERESTED_IN", response.result[0].isInterestedIn)
              Pref.setStringValue("PREF_IS_HOBBIES", response.result[0].isHobbie)

              // postValue hands the value to the main thread later; if two replies are posted
              // before delivery, observers receive only the latest.
              loginResponse.postValue(response)
          } else {
              // The server's msg is shown unchanged, so its wording decides what the user reads.
              Util.showToastMessage(context, response.msg, true)
          }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            // Network and parsing errors hide the progress, print the trace and show a message. No
            // value is posted, so observers get no callback for this case.
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
         })}


    /**
     * Checks the OTP for the mobile number. In this class only this method sets PREF_IS_LOGIN, and
     * only when success is 1, so a wrong code leaves the stored flag as it was.
     */
    fun verifyOtpRequest(context: Context,mobileNo : String,otp : String) {
            Util.showProgress(context)
            val request = ApiRepository.apiRepository.verifyOtpRequest(mobileNo,otp)
            request.subscribe({ response:ResponseModel<UserModel> ->
                Util.dismissProgress()
                if (response.success == 1) {
                    /*Save value in SharedPref*/
                    Pref.setBooleanValue("PREF_IS_LOGIN", true)
                    verifyOtpResponse.postValue(response)
                } else {
                    Util.showToastMessage(context, response.msg, true)
                }
            }, { throwable: Throwable ->
                Util.dismissProgress()
                throwable.printStackTrace()
                Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
            })
    }



    /**
     * Asks the server to send a new OTP to the country code and number. The same server message is
     * toasted on both branches, so the user sees it either way; only a success is also posted.
     */
    fun resendOtpApiRequest(context: Context,countryCode : String,mobileNo : String) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.resendOtpApiRequest(countryCode,mobileNo)
        request.subscribe({ response:ResponseModel<UserModel> ->
            Util.dismissProgress()
            if (response.success == 1) {
                Util.showToastMessage(context, response.msg, true)
                resendOtpResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }



    /**
     * Sends the gender string as given; on success the server message is toasted first and then
     * the reply is posted for the screen.
     */
    @SuppressLint("CheckResult")
    fun updateGenderApiRequest(context: Context,gender : String) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.updateGenderApiRequest(gender)
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            if (response.success == 1) {
                Util.showToastMessage(context, response.msg, true)
                updateGenderResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }








    /**
     * Fetches the introduce-yourself profile data and refreshes the cached name and picture from
     * it.
     */
    @SuppressLint("CheckResult")
    fun getIntroduceYourselfApiRequest(context: Context) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.getIntroduceYourselfApiRequest()
        request.subscribe({ response:ResponseModel<UserModel> ->
            Util.dismissProgress()
            if (response.success == 1) {
                // Here the reply is posted before the Pref writes, the reverse of login. Only the
                // name and picture are refreshed from result[0], which must exist; other cached
                // flags keep their login values.
                getIntroduceYourSelfApiResponse.postValue(response)
                Pref.setStringValue("PREF_USER_NAME", response.result[0].name)
                Pref.setStringValue("PREF_USER_PIC", response.result[0].profilePic)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }


    /**
     * Sends the whole UserModel in one request; the reply carries no profile, so the caller's
     * model is what the screen should keep.
     */
    @SuppressLint("CheckResult")
    fun updateIntroduceYourSelfApiRequest(context: Context,userModel: UserModel) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.updateIntroduceYourSelfApiRequest(userModel)
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            if (response.success == 1) {
                Util.showToastMessage(context, response.msg, true)
                updateIntroduceYourSelfApiResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }



    /**
     * The userProfile string is forwarded unchanged; success toasts the server message and then
     * posts.
     */
    @SuppressLint("CheckResult")
    fun addProfileApiRequest(context: Context,userProfile : String) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.addProfileApiRequest(userProfile)
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            if (response.success == 1) {
                Util.showToastMessage(context, response.msg, true)
                addProfileApiResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }



    /**
     * Ends the session on the server. Unlike every other method here, the reply is posted whatever
     * its success value and no server message is shown, so the observer must check success itself.
     * No Pref value is cleared in this method.
     */
    fun logoutApiRequest(context: Context) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.logoutApiRequest()
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            logoutApiResponse.postValue(response)
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            // As elsewhere, a thrown error posts nothing, so unlike a server refusal it never
            // reaches logoutApiResponse observers.
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }




    /**
     * Asks the server to delete the account; this method changes no Pref value, so any cleanup
     * rests with the observer of deleteAccountApiResponse.
     */
    fun deleteAccountApiRequest(context: Context) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.deleteAccountApiRequest()
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            if (response.success == 1) {
                Util.showToastMessage(context, response.msg, true)
                deleteAccountApiResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }




    /**
     * Links a social account; type and socialAccount are passed through unchanged and the reply
     * only reports whether it worked.
     */
    fun addSocialAccountApiRequest(context: Context,type : String,socialAccount : String) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.addSocialAccountApiRequest(type,socialAccount)
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            if (response.success == 1) {
                Util.showToastMessage(context, response.msg, true)
                addSocialAccountApiResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }




    /**
     * Unlinks by type alone, with no account value, then follows the same toast-then-post path as
     * adding one.
     */
    fun removeSocialAccountApiRequest(context: Context,type : String) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.removeSocialAccountApiRequest(type)
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            if (response.success == 1) {
                Util.showToastMessage(context, response.msg, true)
                removeSocialAccountApiResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }


    /**
     * Loads the plans for the given planType. Success posts silently and failure toasts msg, so
     * the screen learns of a success only through the LiveData.
     */
    fun subscriptionListApiRequest(context: Context,planType : String) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.subscriptionListApiRequest(planType)
        request.subscribe({ response:ResponseModel<SubscriptionModel> ->
            Util.dismissProgress()
            if (response.success == 1) {
                subscriptionListApiResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }


    /**
     * Reports a purchase with four strings passed unchanged, from the subscription id to the plan
     * type. Success is posted without a toast, so any confirmation shown to the user comes from
     * the observer.
     */
    fun activeSubscriptionApiRequest(context: Context,subscriptionId : String,googleOrAppleProductId : String,paymentInfo : String,planType : String) {
        Util.showProgress(context)
        val request = ApiRepository.apiRepository.activeSubscriptionApiRequest(subscriptionId,googleOrAppleProductId,paymentInfo,planType)
        request.subscribe({ response:ResponseServiceModel ->
            Util.dismissProgress()
            if (response.success == 1) {
                activeSubscriptionApiResponse.postValue(response)
            } else {
                Util.showToastMessage(context, response.msg, true)
            }
        }, { throwable: Throwable ->
            Util.dismissProgress()
            // The trace is printed and a generic string resource is shown instead of the
            // throwable's own message.
            throwable.printStackTrace()
            Util.showToastMessage(context, context.getString(R.string.something_went_wrong), true)
        })
    }








}
