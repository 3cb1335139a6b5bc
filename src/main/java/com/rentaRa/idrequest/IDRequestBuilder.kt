/*
 * Builds one cached Retrofit service for the app's HTTP API and keeps the endpoint path names as
 * constants. getRequestService creates the service on its first call and returns that same
 * instance on every later call. create sets up the OkHttp client with a logging interceptor,
 * 30-second read and write timeouts, Gson JSON conversion and RxJava2 call adapters.
 */
package com.rentaRa.idrequest

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object IDRequestBuilder {
    private const val API_URL = "https://service.example/public/api/"
    /**
     * Seconds, used for both the read and write timeouts; the connect timeout is left at the
     * OkHttp default.
     */
    private const val NETWORK_CALL_TIMEOUT = 30
    /**
     * Null until the first getRequestService call, then holds the shared instance.
     */
    private var idRequestService: IDRequestService? = null

    /**
     * Relative path segments that Retrofit resolves against the base URL, which must end in a
     * slash.
     */
    const val SUBSCRIPTION_LIST_API = "subscription_list"
    const val APP_TRACKING_API = "app_tracking"
    const val LOGIN_API = "login"
    const val VERIFY_OTP_API = "verify"
    const val RESEND_OTP_API = "resend_otp"
    const val LOGOUT_API = "logout"
    const val UPDATE_LOOKING_FOR_API = "update_lookingfor"
    const val UPDATE_INTEREST_API = "update_interest"
    const val UPDATE_INTRODUCE_YOURSELF_API = "update_introduce_yourself"
    const val UPDATE_GENDER_API = "update_gender"
    const val LOOKING_FOR_LIST_API = "looking_for_list"
    const val INTERESTED_LIST_API = "interested_list"
    const val GET_INTRODUCE_YOURSELF_API = "get_introduce_yourself"
    const val GET_CATEGORY_LIST_API = "get_categories_list"
    const val GET_SUB_CATEGORY_LIST_API = "get_sub_categories_list"
    const val GET_QUESTION_LIST_API = "get_question_list"
    const val GET_HOBBIES_LIST_API = "get_hobbies_list"
    const val UPDATE_HOBBIES_API = "update_hobbies"
    const val ADD_HOBBIES_API = "add_hobbies"
    const val SWIPE_USER_API = "new_swipe_user"
    const val ACCEPT_REJECT_MATCH_API = "accept_reject_match"
    const val DASHBOARD_API = "dashboard"
    const val ADD_QUESTION_API = "add_question"
    const val EDIT_QUESTION_API = "edit_question"
    const val DELETE_QUESTION_API = "delete_question"
    const val ADD_PROFILE_API = "add_profile"
    const val DELETE_ACCOUNT_API = "delete_account"
    const val QUESTION_USER_LIST_API = "question_user_list"
    const val DELETE_QUESTION_USER_API = "delete_question_user"
    const val MESSAGE_USER_LIST_API = "message_user_list"
    const val SEND_MESSAGE_API = "send_message"
    const val CHAT_DETAILS_API = "chat_details"
    const val DELETE_MESSAGE_API = "delete_message"
    const val ADD_SOCIAL_ACCOUNT_API = "add_social_account"
    const val REMOVE_SOCIAL_ACCOUNT_API = "remove_social_account"
    const val ADD_POINTS_API = "add_points"
    const val REPORT_USER_API = "report_user"
    const val ACTIVE_SUBSCRIPTION_API = "active_subscription"
    const val ADD_QUESTION_SUGGESTION_LIST_API = "add_question_suggestion_list"
    const val DELETE_MESSAGE_USER_API = "delete_message_user"
    const val ADD_PHOTO_API = "add_photo"
    const val GET_PHOTOS_LIST_API = "get_photos_list"
    const val DELETE_PHOTO_API = "delete_photo"
    const val SEND_NOTIFICATION_API = "send_notification"


    fun getRequestService(): IDRequestService {
        if (idRequestService == null)
            // The api.url system property, if set, overrides API_URL. It is read only on this
            // first call, so changing it later has no effect.
            idRequestService = create(System.getProperty("api.url", API_URL))
        return idRequestService!!
    }


    private fun create(baseUrl: String): IDRequestService {
        val builder = Retrofit.Builder().baseUrl(baseUrl)
        val client =
            OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        // At NONE the interceptor logs nothing; BASIC or BODY would log requests and responses.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        client.addInterceptor(interceptor)
        client.readTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
        client.writeTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
        // Gson parses JSON bodies, and the Rx adapter lets service methods return RxJava2 types
        // such as Observable.
        val retrofit = builder
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(IDRequestService::class.java)
    }
}
