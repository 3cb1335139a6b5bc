/*
 * Declares the Retrofit client contract for the app's backend, where each method maps to one
 * form-encoded POST whose relative path is resolved against the base URL of the Retrofit instance
 * that creates it. Callers pass every value as a String, including flags, ids and counts, so
 * formatting is the caller's job; the interface itself holds no state. Every method ends with the
 * same five device and locale fields, and every method except login, verify and resend_otp starts
 * with user_id. Results arrive as RxJava Singles of a Retrofit Response that wraps either
 * ResponseModel<T>, for typed list data, or ResponseServiceModel, for plain actions.
 */
package com.rentaRa.idrequest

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

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit generates the implementation from these annotations. Because each return type wraps
 * Response, a non-2xx HTTP status still arrives as a normal emission, and only transport or
 * body-conversion failures reach onError, so subscribers must check isSuccessful before reading
 * the body.
 */
interface IDRequestService {

  /**
   * Sends the phone number split into country_code and mobile_no, together with referral_code and
   * the is_receive_sms flag as text. The reply is parsed into ResponseModel<UserModel>, so user
   * entries come back in its result list.
   */
  @FormUrlEncoded
  @POST("login")
  fun loginRequest(
    @Field("country_code") countryCode: String,
    @Field("mobile_no") mobileNo: String,
    @Field("referral_code")referralCode: String,
    @Field("is_receive_sms") isReceiveSms: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<UserModel>>>

  /**
   * Unlike login, this takes no country_code, only mobile_no plus the otp string. Its reply has
   * the same ResponseModel<UserModel> shape as login, so one handler can read both.
   */
  @FormUrlEncoded
  @POST("verify")
  fun verifyOtpRequest(
    @Field("mobile_no") mobileNo: String,
    @Field("otp") otp: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<UserModel>>>

  /**
   * Takes the same identifying fields as login, minus referral_code and is_receive_sms, and
   * returns the same ResponseModel<UserModel> shape.
   */
  @FormUrlEncoded
  @POST("resend_otp")
  fun resendOtpApiRequest(
    @Field("country_code") countryCode: String,
    @Field("mobile_no") mobileNo: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<UserModel>>>

  /**
   * The account type and the social_account value go as two separate fields. The reply is
   * ResponseServiceModel, so no typed result list comes back.
   */
  @FormUrlEncoded
  @POST("add_social_account")
  fun addSocialAccountApiRequest(
    @Field("user_id") userId: String,
    @Field("type") type: String,
    @Field("social_account") socialAccount: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Mirrors add_social_account but sends only type, with no social_account value.
   */
  @FormUrlEncoded
  @POST("remove_social_account")
  fun removeSocialAccountApiRequest(
    @Field("user_id") userId: String,
    @Field("type") type: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Reads profile data as ResponseModel<UserModel>. The matching update call below returns only
   * ResponseServiceModel.
   */
  @FormUrlEncoded
  @POST("get_introduce_yourself")
  fun getIntroduceYourselfApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<UserModel>>>

  /**
   * Every parameter is non-null, so each key is always present in the body, and an empty string is
   * sent as an empty value. age and birth_date travel separately, and nothing here keeps them
   * consistent.
   */
  @FormUrlEncoded
  @POST("update_introduce_yourself")
  fun updateIntroduceYourSelfApiRequest(
    @Field("user_id") userId: String,
    @Field("email") email: String,
    @Field("name") name: String,
    @Field("nickname") nickname: String,
    @Field("birth_date") birthDate: String,
    @Field("age") age: String,
    @Field("work") work: String,
    @Field("city") city: String,
    @Field("state") state: String,
    @Field("zipcode") zipcode: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * The photo list comes back typed as MediaModel inside ResponseModel.result.
   */
  @FormUrlEncoded
  @POST("get_photos_list")
  fun getPhotoListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<MediaModel>>>

  /**
   * img_url, video_url and thumb are all non-null Strings, so an image-only call must still pass
   * values for the video fields. All three arrive alongside type in one form.
   */
  @FormUrlEncoded
  @POST("add_photo")
  fun addPhotoApiRequest(
    @Field("user_id") userId: String,
    @Field("img_url") imgUrl: String,
    @Field("video_url") videoUrl: String,
    @Field("thumb") thumb: String,
    @Field("type") type: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Only photo_id and user_id identify the item to remove.
   */
  @FormUrlEncoded
  @POST("delete_photo")
  fun deletePhotoApiRequest(
    @Field("user_id") userId: String,
    @Field("photo_id") photoId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * user_profile is a single String, so any structured data has to be serialized by the caller
   * first.
   */
  @FormUrlEncoded
  @POST("add_profile")
  fun addProfileApiRequest(
    @Field("user_id") userId: String,
    @Field("user_profile") userProfile: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Returns ResponseModel<HobbiesModel>, the list that the hobby update calls below refer to.
   */
  @FormUrlEncoded
  @POST("get_hobbies_list")
  fun getHobbiesListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<HobbiesModel>>>

  /**
   * hobbies is one String, so a multi-selection must be joined by the caller into whatever format
   * the server parses.
   */
  @FormUrlEncoded
  @POST("add_hobbies")
  fun addHobbiesApiRequest(
    @Field("user_id") userId: String,
    @Field("hobbies") hobbies: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * gender is sent as free text, and the interface does not restrict its values.
   */
  @FormUrlEncoded
  @POST("update_gender")
  fun updateGenderApiRequest(
    @Field("user_id") userId: String,
    @Field("gender") gender: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Sends hobbies_id, where add_hobbies sends a hobbies field.
   */
  @FormUrlEncoded
  @POST("update_hobbies")
  fun updateHobbiesApiRequest(
    @Field("user_id") userId: String,
    @Field("hobbies_id") hobbiesId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Sends a single interest_id string with the usual trailing device fields.
   */
  @FormUrlEncoded
  @POST("update_interest")
  fun updateInterestApiRequest(
    @Field("user_id") userId: String,
    @Field("interest_id") interestId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * points and message_id both go as Strings, so numeric formatting is up to the caller.
   */
  @FormUrlEncoded
  @POST("add_points")
  fun addPointsApiRequest(
    @Field("user_id") userId: String,
    @Field("points") points: String,
    @Field("message_id") messageId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Typed as LookingForModel, the same model that interested_list returns.
   */
  @FormUrlEncoded
  @POST("looking_for_list")
  fun lookingForListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<LookingForModel>>>

  /**
   * looking_for_id is one String and presumably refers to an entry from looking_for_list.
   */
  @FormUrlEncoded
  @POST("update_lookingfor")
  fun updateLookingForApiRequest(
    @Field("user_id") userId: String,
    @Field("looking_for_id") lookingForId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Creates a question from free text. The reply carries no new id, so the que_id used by edit and
   * delete has to come from get_question_list.
   */
  @FormUrlEncoded
  @POST("add_question")
  fun addQuestionApiRequest(
    @Field("user_id") userId: String,
    @Field("question") question: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * que_id selects the question and question carries its full replacement text.
   */
  @FormUrlEncoded
  @POST("edit_question")
  fun editQuestionApiRequest(
    @Field("user_id") userId: String,
    @Field("que_id") queId: String,
    @Field("question") question: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Returns ResponseModel<QuestionModel>, which is the source of the que_id values used by the
   * edit and delete calls.
   */
  @FormUrlEncoded
  @POST("get_question_list")
  fun getQuestionListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<QuestionModel>>>

  /**
   * Sends only que_id with no question text.
   */
  @FormUrlEncoded
  @POST("delete_question")
  fun deleteQuestionApiRequest(
    @Field("user_id") userId: String,
    @Field("que_id") queId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Carries just user_id and the device fields.
   */
  @FormUrlEncoded
  @POST("logout")
  fun logoutApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * other_user_id names the account being reported.
   */
  @FormUrlEncoded
  @POST("report_user")
  fun reportUserApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Has the same field set as logout but a different path.
   */
  @FormUrlEncoded
  @POST("delete_account")
  fun deleteAccountApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * search is always sent, so an empty string is passed when there is no query. Results are typed
   * as DashboardModel.
   */
  @FormUrlEncoded
  @POST("dashboard")
  fun dashboardApiRequest(
    @Field("user_id") userId: String,
    @Field("search") search: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<DashboardModel>>>

  /**
   * is_like is a String flag, and its encoding is left to the caller.
   */
  @FormUrlEncoded
  @POST("new_swipe_user")
  fun swipeUserApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("is_like") isLike: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Shares LookingForModel with looking_for_list even though the endpoint differs.
   */
  @FormUrlEncoded
  @POST("interested_list")
  fun interestedListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<LookingForModel>>>

  /**
   * Fetches the conversation with other_user_id as ResponseModel<ChatMessageModel>.
   */
  @FormUrlEncoded
  @POST("chat_details")
  fun chatDetailsApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<ChatMessageModel>>>

  /**
   * Despite the add prefix, this returns a typed ChatMessageModel list just like chat_details.
   */
  @FormUrlEncoded
  @POST("add_question_suggestion_list")
  fun addQuestionSuggestionListApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<ChatMessageModel>>>

  /**
   * match_id and is_accept go together with both user ids. is_accept is a String flag chosen by
   * the caller.
   */
  @FormUrlEncoded
  @POST("accept_reject_match")
  fun acceptRejectMatchApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("match_id") matchId: String,
    @Field("is_accept") isAccept: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Returns ChatModel entries, the same type as question_user_list.
   */
  @FormUrlEncoded
  @POST("message_user_list")
  fun messageUserListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<ChatModel>>>

  /**
   * Has the same shape as message_user_list but is served by a separate path.
   */
  @FormUrlEncoded
  @POST("question_user_list")
  fun questionUserListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<ChatModel>>>

  @FormUrlEncoded
  @POST("send_message")
  fun sendMessageApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("answer_of_question_id") answerOfQuestionId: String?,
    @Field("msg") msg: String,
    @Field("msg_type") msgType: String,
    @Field("is_question") isQuestion: String,
    @Field("question_id") questionId: String,
    @Field("img_url") imgUrl: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * message_id selects one message within the user pair.
   */
  @FormUrlEncoded
  @POST("delete_message")
  fun deleteMessageApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("message_id") messageId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Takes only the user pair with no message id, unlike delete_message.
   */
  @FormUrlEncoded
  @POST("delete_message_user")
  fun deleteMessageUserApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Has the same field set as delete_message_user but targets question_user_list entries by path.
   */
  @FormUrlEncoded
  @POST("delete_question_user")
  fun deleteQuestionUserApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * plan_type is sent with the request, and the matching subscriptions come back typed as
   * SubscriptionModel.
   */
  @FormUrlEncoded
  @POST("subscription_list")
  fun subscriptionListApiRequest(
    @Field("user_id") userId: String,
    @Field("plan_type") planType: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<SubscriptionModel>>>

  /**
   * Sends subscription_id, the store product id and payment_info as plain Strings, along with the
   * same plan_type field that subscription_list takes.
   */
  @FormUrlEncoded
  @POST("active_subscription")
  fun activeSubscriptionApiRequest(
    @Field("user_id") userId: String,
    @Field("subscription_id") subscriptionId: String,
    @Field("google_or_apple_product_id") googleOrAppleProductId: String,
    @Field("payment_info") paymentInfo: String,
    @Field("plan_type") planType: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * other_user_id names the recipient, and the reply is only a ResponseServiceModel.
   */
  @FormUrlEncoded
  @POST("send_notification")
  fun sendNotificationApiRequest(
    @Field("user_id") userId: String,
    @Field("other_user_id") otherUserId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>

  /**
   * Returns CategoryModel entries whose ids feed get_sub_categories_list.
   */
  @FormUrlEncoded
  @POST("get_categories_list")
  fun getCategoryListApiRequest(
    @Field("user_id") userId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<CategoryModel>>>

  /**
   * Reuses CategoryModel for subcategories, filtered by category_id.
   */
  @FormUrlEncoded
  @POST("get_sub_categories_list")
  fun getSubCategoryListApiRequest(
    @Field("user_id") userId: String,
    @Field("category_id") categoryId: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseModel<CategoryModel>>>

  /**
   * is_paused is a String flag, so the caller picks its encoding.
   */
  @FormUrlEncoded
  @POST("app_tracking")
  fun appTrackingApiRequest(
    @Field("user_id") userId: String,
    @Field("is_paused") isPaused: String,
    @Field("device_type") deviceType: String,
    @Field("device_token") deviceToken: String,
    @Field("language") language: String,
    @Field("timezone") timezone: String,
    @Field("udid") udid: String
  ): Single<Response<ResponseServiceModel>>
}
