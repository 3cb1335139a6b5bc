/*
 * Wraps each call of one IDRequestService in a cold RxJava Observable, so nothing is sent until a
 * caller subscribes, and every subscription makes a fresh call. On subscription, the create block
 * reads the stored preferences, the time zone and ANDROID_ID on the subscribing thread, then calls
 * the matching service method. It subscribes to the source that method returns on the io scheduler
 * and observes it on the Android main thread. Items and errors go to a per-call success handler
 * and error handler built around the emitter, while completion goes straight to the emitter. The
 * inner subscription is set on the emitter, so disposing the outer Observable disposes the
 * request. All calls except login, otp verification and otp resend also send the value stored
 * under PREF_USER_ID, so those depend on that preference being filled in before they are
 * subscribed.
 */
package com.rentaRa.idrequest

import android.provider.Settings

import androidx.lifecycle.ViewModel

import com.rentaRa.MainApplication
import com.rentaRa.model.CategoryModel
import com.rentaRa.model.ChatMessageModel
import com.rentaRa.model.ChatModel
import com.rentaRa.model.DashboardModel
import com.rentaRa.model.HobbiesModel
import com.rentaRa.model.LookingForModel
import com.rentaRa.model.MediaModel
import com.rentaRa.model.QuestionModel
import com.rentaRa.model.SubscriptionModel
import com.rentaRa.model.UserModel
import com.rentaRa.utils.DEVICE_TYPE
import com.rentaRa.utils.Pref

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone

/**
 * Holds one Retrofit-style service and wraps each of its calls in an Observable. The shared
 * instance lives in the companion object, so this class is used as a process-wide singleton rather
 * than through a ViewModelProvider. Every call sends the same trailing fields after its own
 * arguments: DEVICE_TYPE, the stored device token, the stored language, the default time zone
 * id and the device's ANDROID_ID. Their order must match the parameter order of the matching
 * service method.
 */
class ApiRepository : ViewModel() {
   /**
    * The companion is initialised once, the first time it is touched. The constructor stays
    * public, so any other ApiRepository() would make its own getRequestService call and hold its
    * own service reference.
    */
   companion object {
        /**
         * This is the shared instance callers reach as ApiRepository.apiRepository. Being a val in
         * a companion, it is never reassigned and lasts as long as the class is loaded.
         */
        val apiRepository = ApiRepository()
    }

    /**
     * The service is fetched once per instance, at construction, and every method below goes
     * through this single reference.
     */
    private val idRequestService: IDRequestService = IDRequestBuilder.getRequestService()

    /**
     * Sends the country code, mobile number, referral code and SMS flag, all as text and in that
     * order, ahead of the shared trailing fields. Like verifyOtpRequest and resendOtpApiRequest,
     * it sends no stored user id, so it can run before PREF_USER_ID holds anything. Values go to
     * LoginSuccessHandler and errors to LoginErrorHandler; what reaches the caller is decided in
     * those classes.
     */
    fun getLoginRequest(
        countryCode: String,
        mobileNo: String,
        referralCode: String,
        isReceiveSms: String
    ): Observable<ResponseModel<UserModel>> {
        // Observable.create runs this block once for each subscriber, so the token, language, time
        // zone and ANDROID_ID are read at subscribe time, not when getLoginRequest is called. The
        // service method is invoked on the subscribing thread. subscribeOn(Schedulers.io()) moves
        // only the subscription to the source it returns, toObservable converts that source, and
        // observeOn runs both handlers and onComplete on the main thread. If the block itself
        // throws, for example in a preference read, Observable.create delivers the exception to
        // the subscriber's onError. setDisposable ties the inner subscription to the emitter, so
        // disposing the returned Observable also disposes the service subscription.
        val apiRequest =
            Observable.create<ResponseModel<UserModel>> { subscriber ->
                idRequestService.loginRequest(
                    countryCode,
                    mobileNo,
                    referralCode,
                    isReceiveSms,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )

                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(LoginSuccessHandler(subscriber), LoginErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        // The Observable is returned unsubscribed. Calling getLoginRequest alone sends nothing,
        // and subscribing twice sends the login twice.
        return apiRequest
    }

    /**
     * Sends the mobile number and the entered otp, with no country code, followed by the shared
     * trailing fields. It returns ResponseModel<UserModel>, the same type as getLoginRequest, and
     * routes through VerifyOtpSuccessHandler and VerifyOtpErrorHandler.
     */
    fun verifyOtpRequest(mobileNo: String, otp:String): Observable<ResponseModel<UserModel>> {
        // Because the preferences are read per subscription, a device token stored after login but
        // before this Observable is subscribed is the one sent with the otp.
        val apiRequest =
            Observable.create<ResponseModel<UserModel>> { subscriber ->
                idRequestService.verifyOtpRequest(
                    mobileNo,
                    otp,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(VerifyOtpSuccessHandler(subscriber), VerifyOtpErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Takes the same country code and mobile number pair as getLoginRequest but not its referral
     * or SMS arguments, and it also sends no stored user id. Its handlers are
     * ApiRepositoryResendOtpApiRequestSuccess and ApiRepositoryResendOtpApiRequestError.
     */
    fun resendOtpApiRequest(countryCode: String, mobileNo: String): Observable<ResponseModel<UserModel>> {
        // If the caller disposes before the io subscription answers, setDisposable disposes the
        // inner subscription as well; how far the request has gone by then depends on the source
        // the service returned.
        val apiRequest =
            Observable.create<ResponseModel<UserModel>> { subscriber ->
                idRequestService.resendOtpApiRequest(
                    countryCode,
                    mobileNo,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryResendOtpApiRequestSuccess(subscriber), ApiRepositoryResendOtpApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * This is the first of the calls that lead with the stored PREF_USER_ID; gender follows as
     * text, then DEVICE_TYPE and the rest. The result is typed ResponseServiceModel, not a
     * ResponseModel of a model class.
     */
    fun updateGenderApiRequest(gender: String): Observable<ResponseServiceModel> {
        // The second argument of each Pref.getStringValue call is the default passed in. The
        // trailing toString() always yields a String; if getStringValue can return null, Kotlin
        // turns that into the four-letter text null instead of throwing.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.updateGenderApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    gender,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryUpdateGenderApiRequestSuccess(subscriber), ApiRepositoryUpdateGenderApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Needs no caller input, only the stored user id and the trailing fields. Its result type,
     * ResponseModel<LookingForModel>, is shared with interestedListApiRequest, so the two lists
     * differ only in which service method is called.
     */
    fun lookingForListApiRequest(): Observable<ResponseModel<LookingForModel>> {
        // Re-subscribing refreshes the list, because each subscription calls
        // lookingForListApiRequest on the service again instead of replaying an earlier answer.
        val apiRequest =
            Observable.create<ResponseModel<LookingForModel>> { subscriber ->
                idRequestService.lookingForListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryLookingForListApiRequestSuccess(subscriber), ApiRepositoryLookingForListApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Has the same shape as lookingForListApiRequest but calls interestedListApiRequest on the
     * service and routes through InterestedListSuccessHandler and InterestedListErrorHandler.
     */
    fun interestedListApiRequest(): Observable<ResponseModel<LookingForModel>> {
        // No caching or sharing operator is applied, so two subscribers active at once make two
        // separate service calls.
        val apiRequest =
            Observable.create<ResponseModel<LookingForModel>> { subscriber ->
                idRequestService.interestedListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(InterestedListSuccessHandler(subscriber), InterestedListErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends one lookingForId string right after the user id. The id goes out unchanged, with no
     * check here for empty or malformed values.
     */
    fun updateLookingForApiRequest(lookingForId: String): Observable<ResponseServiceModel> {
        // Service errors go only to ApiRepositoryUpdateLookingForApiRequestError, because
        // subscriber.onError is not wired directly; whether the caller's onError runs depends on
        // that handler.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.updateLookingForApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    lookingForId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryUpdateLookingForApiRequestSuccess(subscriber), ApiRepositoryUpdateLookingForApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Uses the same layout as updateLookingForApiRequest, with interestId in the second slot. The
     * two differ only in the service method and the handlers,
     * ApiRepositoryUpdateInterestApiRequestSuccess and ApiRepositoryUpdateInterestApiRequestError.
     */
    fun updateInterestApiRequest(interestId: String): Observable<ResponseServiceModel> {
        // subscriber::onComplete forwards completion, so the caller's Observable completes when
        // the service source does. After an error, RxJava does not call this completion action.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.updateInterestApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    interestId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryUpdateInterestApiRequestSuccess(subscriber), ApiRepositoryUpdateInterestApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Reads the profile back as ResponseModel<UserModel>, the same wrapper login and otp
     * verification return, using only the stored user id. The success handler is
     * ApiRepositoryIntroduceYourselfSuccess and the error handler is
     * IntroduceYourselfErrorHandler, so a change to how it reports may touch both names.
     */
    fun getIntroduceYourselfApiRequest():Observable<ResponseModel<UserModel>>{
        // ANDROID_ID is read through MainApplication.getInstance().contentResolver, so subscribing
        // needs that application instance to be available; this holds for every call in this
        // class.
        val apiRequest =
            Observable.create<ResponseModel<UserModel>> { subscriber ->
                idRequestService.getIntroduceYourselfApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryIntroduceYourselfSuccess(subscriber), IntroduceYourselfErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Unpacks userModel into nine fields in this order: email, name, nickname, birthDate, age,
     * work, city, state, zipcode. The order must match the parameters of
     * updateIntroduceYourSelfApiRequest on the service. Swapping two fields of the same type, such
     * as city and state, would still compile but send each value in the other's slot.
     */
    fun updateIntroduceYourSelfApiRequest(userModel: UserModel): Observable<ResponseServiceModel> {
        // The fields are read from userModel when the Observable is subscribed, not when this
        // method is called. For example, if the caller sets city, calls this method, changes city
        // on the same object and then subscribes, the changed city is sent.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.updateIntroduceYourSelfApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    userModel.email,
                    userModel.name,
                    userModel.nickname,
                    userModel.birthDate,
                    userModel.age,
                    userModel.work,
                    userModel.city,
                    userModel.state,
                    userModel.zipcode,
                    DEVICE_TYPE,Pref.getStringValue("PREF_DEVICE_TOKEN", "").toString(),
                    Pref.getStringValue("PREF_LANGUAGE", "en").toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryUpdateIntroduceYourSelfApiRequestSuccess(subscriber), ApiRepositoryUpdateIntroduceYourSelfApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Fetches ResponseModel<QuestionModel> for the stored user, with no caller input.
     * QuestionListSuccessHandler and QuestionListErrorHandler receive the outcome on the main
     * thread.
     */
    fun getQuestionListApiRequest():Observable<ResponseModel<QuestionModel>>{
        // The time zone id is read afresh on every subscription, so if the device zone changes
        // between two fetches, the second fetch sends the new id.
        val apiRequest =
            Observable.create<ResponseModel<QuestionModel>> { subscriber ->
                idRequestService.getQuestionListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(QuestionListSuccessHandler(subscriber), QuestionListErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends otherUserId, matchId and isAccept in that order after the stored user id. isAccept is
     * text, so the caller and server decide how accept and reject are written; nothing here
     * converts a Boolean.
     */
    fun acceptRejectMatchApiRequest(otherUserId:String,matchId:String,isAccept:String): Observable<ResponseServiceModel> {
        // setDisposable is called once per subscription here. An emitter disposes any disposable
        // it held before when a new one is set.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.acceptRejectMatchApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,
                    matchId,
                    isAccept,
                    DEVICE_TYPE,

                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(AcceptRejectMatchSuccessHandler(subscriber), AcceptRejectMatchErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends the question text exactly as given, with no trimming or length check before it goes
     * out.
     */
    fun addQuestionApiRequest(question:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.addQuestionApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    question,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(AddQuestionSuccessHandler(subscriber), AddQuestionErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends queId ahead of the new question text. Both are Strings, so a call site that swaps them
     * still compiles and sends the id in the text slot.
     */
    fun editQuestionApiRequest(queId:String,question:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.editQuestionApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    queId,
                    question,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryEditQuestionSuccess(subscriber), ApiRepositoryEditQuestionError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Identifies the question by queId alone; no text is sent. The handlers are
     * ApiRepositoryDeleteQuestionSuccess and ApiRepositoryDeleteQuestionError.
     */
    fun deleteQuestionApiRequest(queId:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.deleteQuestionApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    queId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryDeleteQuestionSuccess(subscriber), ApiRepositoryDeleteQuestionError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends userProfile as a single string in the slot after the user id; any structure inside it
     * is built by the caller.
     */
    fun addProfileApiRequest(userProfile:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.addProfileApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    userProfile,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(AddProfileSuccessHandler(subscriber), AddProfileErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Fetches ResponseModel<MediaModel> for the stored user. MediaModel is also the type that
     * addPhotoApiRequest takes apart when adding a photo.
     */
    fun getPhotoListApiRequest():Observable<ResponseModel<MediaModel>>{
        val apiRequest =
            Observable.create<ResponseModel<MediaModel>> { subscriber ->
                idRequestService.getPhotoListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(PhotoListSuccessHandler(subscriber), PhotoListErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends four MediaModel fields in the order imgUrl, videoUrl, thumb, type. No file is
     * transferred here, so those fields must already hold the values the service expects.
     */
    fun addPhotoApiRequest(mediaModel:MediaModel):Observable<ResponseServiceModel>{
        // As in updateIntroduceYourSelfApiRequest, the mediaModel fields are read at subscribe
        // time, so changes made to the object before subscribing are what go out.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.addPhotoApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    mediaModel.imgUrl,
                    mediaModel.videoUrl,
                    mediaModel.thumb,
                    mediaModel.type,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(AddPhotoSuccessHandler(subscriber), AddPhotoErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends hobbies as one string. updateHobbiesApiRequest sends a hobbiesId in the same slot
     * instead, and both return ResponseServiceModel.
     */
    fun addHobbiesApiRequest(hobbies:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.addHobbiesApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    hobbies,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(AddHobbiesSuccessHandler(subscriber), AddHobbiesErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Fetches ResponseModel<HobbiesModel> using only the stored user id and trailing fields, then
     * routes through ApiRepositoryHobbiesListSuccess and ApiRepositoryHobbiesListError.
     */
    fun getHobbiesListApiRequest():Observable<ResponseModel<HobbiesModel>> {
        val apiRequest =
            Observable.create<ResponseModel<HobbiesModel>> { subscriber ->
                idRequestService.getHobbiesListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryHobbiesListSuccess(subscriber), ApiRepositoryHobbiesListError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends hobbiesId after the user id and calls updateHobbiesApiRequest on the service, with
     * ApiRepositoryUpdateHobbiesApiRequestSuccess and ApiRepositoryUpdateHobbiesApiRequestError as
     * handlers.
     */
    fun updateHobbiesApiRequest(hobbiesId :String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.updateHobbiesApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    hobbiesId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryUpdateHobbiesApiRequestSuccess(subscriber), ApiRepositoryUpdateHobbiesApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Calls questionUserListApiRequest on the service, which has no get prefix. It returns
     * ResponseModel<ChatModel>, the same type getMessageUserListApiRequest returns.
     */
    fun getQuestionUserListApiRequest():Observable<ResponseModel<ChatModel>> {
        val apiRequest =
            Observable.create<ResponseModel<ChatModel>> { subscriber ->
                idRequestService.questionUserListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(QuestionUserListSuccessHandler(subscriber), QuestionUserListErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Calls messageUserListApiRequest on the service, again without the get prefix, and routes
     * through MessageUserListSuccessHandler and MessageUserListErrorHandler.
     */
    fun getMessageUserListApiRequest():Observable<ResponseModel<ChatModel>> {
        val apiRequest =
            Observable.create<ResponseModel<ChatModel>> { subscriber ->
                idRequestService.messageUserListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(MessageUserListSuccessHandler(subscriber), MessageUserListErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Passes search straight through after the user id and calls dashboardApiRequest on the
     * service. The search text is captured when this method is called, while the preferences are
     * read at subscribe time. So re-subscribing the same Observable repeats the same search, and a
     * new search text needs a new call to this method.
     */
    fun getDashboardApiRequest(search:String):Observable<ResponseModel<DashboardModel>> {
        // Completion is forwarded to the caller only after the service source completes, so a
        // subscriber waiting on onComplete sees it on the main thread after the success handler
        // has run.
        val apiRequest =
            Observable.create<ResponseModel<DashboardModel>> { subscriber ->
                idRequestService.dashboardApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    search,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryDashboardSuccess(subscriber), ApiRepositoryDashboardError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Identifies the photo by photoId alone and calls deletePhotoApiRequest on the service, with
     * ApiRepositoryDeletePhotoSuccess and ApiRepositoryDeletePhotoError as handlers.
     */
    fun deletePhotoApiRequest(photoId:String):Observable<ResponseServiceModel> {
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.deletePhotoApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    photoId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryDeletePhotoSuccess(subscriber), ApiRepositoryDeletePhotoError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Fetches ResponseModel<CategoryModel> with no caller input. getSubCategoryListApiRequest
     * returns the same type.
     */
    fun getCategoryListApiRequest(): Observable<ResponseModel<CategoryModel>> {
        val apiRequest =
            Observable.create<ResponseModel<CategoryModel>> { subscriber ->
                idRequestService.getCategoryListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryCategoryListSuccess(subscriber), ApiRepositoryCategoryListError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends categoryId after the user id and returns the same ResponseModel<CategoryModel> type as
     * getCategoryListApiRequest. Its handlers are SubCategoryListSuccessHandler and
     * SubCategoryListErrorHandler.
     */
    fun getSubCategoryListApiRequest(categoryId: String): Observable<ResponseModel<CategoryModel>> {
        val apiRequest =
            Observable.create<ResponseModel<CategoryModel>> { subscriber ->
                idRequestService.getSubCategoryListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    categoryId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(SubCategoryListSuccessHandler(subscriber), SubCategoryListErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Despite the get prefix, it calls addQuestionSuggestionListApiRequest on the service with
     * otherUserId. It returns ResponseModel<ChatMessageModel>, the same type
     * getChatDetailsApiRequest returns.
     */
    fun getAddQuestionSuggestionListApiRequest(otherUserId: String): Observable<ResponseModel<ChatMessageModel>> {
        val apiRequest =
            Observable.create<ResponseModel<ChatMessageModel>> { subscriber ->
                idRequestService.addQuestionSuggestionListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryAddQuestionSuggestionListSuccess(subscriber), ApiRepositoryAddQuestionSuggestionListError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Despite the get prefix, it calls addPointsApiRequest on the service and returns
     * ResponseServiceModel. points and messageId are both Strings, sent in that order, so swapping
     * them at a call site compiles.
     */
    fun getAddPointsApiRequest(points : String,messageId: String): Observable<ResponseServiceModel> {
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.addPointsApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    points,
                    messageId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryAddPointsSuccess(subscriber), ApiRepositoryAddPointsError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Unpacks chatMessageModel into otherUserId, answerOfQuestionId, msg, msgType, isquestion,
     * questionId and imgUrl, in that order. Only answerOfQuestionId goes through toString(); if
     * that field is nullable and null, Kotlin sends the text null in its place.
     */
    fun getSendMessageApiRequest(chatMessageModel:ChatMessageModel): Observable<ResponseServiceModel> {
        // All seven fields are read from chatMessageModel at subscribe time. A model reused for
        // the next message must not be changed until this Observable has been subscribed.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.sendMessageApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    chatMessageModel.otherUserId,
                    chatMessageModel.answerOfQuestionId.toString(),
                    chatMessageModel.msg,
                    chatMessageModel.msgType,
                    chatMessageModel.isquestion,
                    chatMessageModel.questionId,
                    chatMessageModel.imgUrl,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(SendMessageSuccessHandler(subscriber), SendMessageErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Calls chatDetailsApiRequest on the service with otherUserId and returns
     * ResponseModel<ChatMessageModel>, with ApiRepositoryChatDetailsSuccess and
     * ApiRepositoryChatDetailsError as handlers.
     */
    fun getChatDetailsApiRequest(otherUserId: String): Observable<ResponseModel<ChatMessageModel>> {
        val apiRequest =
            Observable.create<ResponseModel<ChatMessageModel>> { subscriber ->
                idRequestService.chatDetailsApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryChatDetailsSuccess(subscriber), ApiRepositoryChatDetailsError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Calls swipeUserApiRequest on the service with otherUserId and then isLike. isLike is text,
     * so the caller chooses how like and dislike are written.
     */
    fun getSwipeUserApiRequest(otherUserId: String,isLike: String): Observable<ResponseServiceModel> {
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.swipeUserApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,
                    isLike,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(SwipeUserSuccessHandler(subscriber), SwipeUserErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Calls deleteQuestionUserApiRequest on the service with only otherUserId. This is separate
     * from deleteQuestionApiRequest, which takes a queId instead.
     */
    fun getDeleteQuestionUserApiRequest(otherUserId: String): Observable<ResponseServiceModel> {
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.deleteQuestionUserApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryDeleteQuestionUserSuccess(subscriber), ApiRepositoryDeleteQuestionUserError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends only the stored user id and trailing fields, through LogoutSuccessHandler and
     * LogoutErrorHandler.
     */
    fun logoutApiRequest(): Observable<ResponseServiceModel> {
        // The user id and token are read when this Observable is subscribed. If PREF_USER_ID or
        // PREF_DEVICE_TOKEN is cleared before that, the defaults are sent instead, so any clearing
        // has to come after subscribe() returns.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.logoutApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(LogoutSuccessHandler(subscriber), LogoutErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends only the stored user id and trailing fields, routing through
     * DeleteAccountSuccessHandler and DeleteAccountErrorHandler.
     */
    fun deleteAccountApiRequest(): Observable<ResponseServiceModel> {
        // The same ordering applies as in logoutApiRequest: the stored values are read at
        // subscribe time, so they must still be present when subscribe() is called.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.deleteAccountApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(DeleteAccountSuccessHandler(subscriber), DeleteAccountErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends type and then socialAccount after the user id. removeSocialAccountApiRequest takes the
     * same type argument on its own.
     */
    fun addSocialAccountApiRequest(type: String,socialAccount: String): Observable<ResponseServiceModel> {
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.addSocialAccountApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    type,
                    socialAccount,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(AddSocialAccountSuccessHandler(subscriber), AddSocialAccountErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends only the type after the user id. The handlers are
     * ApiRepositoryRemoveSocialAccountApiRequestSuccess and
     * ApiRepositoryRemoveSocialAccountApiRequestError.
     */
    fun removeSocialAccountApiRequest(type: String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.removeSocialAccountApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    type,
                    DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryRemoveSocialAccountApiRequestSuccess(subscriber), ApiRepositoryRemoveSocialAccountApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends otherUserId after the user id and calls sendNotificationApiRequest on the service,
     * with ApiRepositorySendNotificationApiRequestSuccess and
     * ApiRepositorySendNotificationApiRequestError as handlers.
     */
    fun sendNotificationApiRequest(otherUserId:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.sendNotificationApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositorySendNotificationApiRequestSuccess(subscriber), ApiRepositorySendNotificationApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends isPaused as text after the user id, routing through AppTrackingSuccessHandler and
     * AppTrackingErrorHandler.
     */
    fun appTrackingApiRequest(isPaused:String):Observable<ResponseServiceModel>{
        // The preference reads and the ANDROID_ID query run on whichever thread calls subscribe. A
        // caller subscribing from a main-thread callback therefore does those reads there, and
        // only the subscription to the service source moves to io.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.appTrackingApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),isPaused,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(AppTrackingSuccessHandler(subscriber), AppTrackingErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends otherUserId and then messageId, both Strings. deleteMessageUserApiRequest takes
     * otherUserId alone.
     */
    fun deleteMessageApiRequest(otherUserId:String,messageId:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.deleteMessageApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,messageId,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(DeleteMessageSuccessHandler(subscriber), DeleteMessageErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends otherUserId after the user id and calls reportUserApiRequest on the service, with
     * ApiRepositoryReportUserApiRequestSuccess and ApiRepositoryReportUserApiRequestError as
     * handlers.
     */
    fun reportUserApiRequest(otherUserId:String): Observable<ResponseServiceModel> {
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.reportUserApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositoryReportUserApiRequestSuccess(subscriber), ApiRepositoryReportUserApiRequestError(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends planType after the user id and returns ResponseModel<SubscriptionModel>.
     * activeSubscriptionApiRequest takes a planType too, in its last caller slot.
     */
    fun subscriptionListApiRequest(planType:String):Observable<ResponseModel<SubscriptionModel>>{
        val apiRequest =
            Observable.create<ResponseModel<SubscriptionModel>> { subscriber ->
                idRequestService.subscriptionListApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    planType,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ApiRepositorySubscriptionListApiRequestSuccess(subscriber),
                        ApiRepositorySubscriptionListApiRequestError(subscriber),
                        subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends four caller strings in the order subscriptionId, googleOrAppleProductId, paymentInfo,
     * planType. All are Strings, so their order is checked only by position, and paymentInfo goes
     * out exactly as the caller formats it.
     */
    fun activeSubscriptionApiRequest(subscriptionId:String,googleOrAppleProductId:String,paymentInfo:String,planType:String):Observable<ResponseServiceModel>{
        // The Observable is cold, so applying retry() to it re-subscribes. Each retry calls
        // activeSubscriptionApiRequest on the service again with the same four values.
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.activeSubscriptionApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    subscriptionId,googleOrAppleProductId,paymentInfo,planType,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(ActiveSubscriptionSuccessHandler(subscriber), ActiveSubscriptionErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }

    /**
     * Sends only otherUserId after the user id and calls deleteMessageUserApiRequest on the
     * service, unlike deleteMessageApiRequest, which also sends a messageId.
     */
    fun deleteMessageUserApiRequest(otherUserId:String):Observable<ResponseServiceModel>{
        val apiRequest =
            Observable.create<ResponseServiceModel> { subscriber ->
                idRequestService.deleteMessageUserApiRequest(
                    Pref.getStringValue("PREF_USER_ID", "").toString(),
                    otherUserId,DEVICE_TYPE,
                    Pref.getStringValue(
                        "PREF_DEVICE_TOKEN", ""
                    ).toString(),
                    Pref.getStringValue(
                        "PREF_LANGUAGE", "en"
                    ).toString(),
                    TimeZone.getDefault().id,
                    Settings.Secure.getString(
                        MainApplication.getInstance().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .toObservable().subscribe(DeleteMessageUserSuccessHandler(subscriber), DeleteMessageUserErrorHandler(subscriber), subscriber::onComplete).let(subscriber::setDisposable)
            }
        return apiRequest
    }
}
