/*
 * Holds the common envelope of a server reply as Gson reads it from JSON. It carries a numeric
 * success flag, a message, an untyped result list, a token and the texts of a subscription prompt.
 * Each property is bound to its JSON key by @SerializedName.
 */
package com.rentaRa.idrequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because success has no default, the class has no no-arg constructor, so Gson builds it without
 * running one. Keys absent from the reply are then null rather than the defaults shown.
 */
data class ResponseServiceModel(

        @SerializedName("success")
        @Expose
        var success: Int,

        @SerializedName("message")
        @Expose
        var msg: String = "",

        @SerializedName("result")
        @Expose
        var result: ArrayList<Any> = arrayListOf(),

        @SerializedName("token")
        @Expose
        var token: String = "",

        @SerializedName("is_open_subscription_screen")
        @Expose
        var isOpenSubscriptionScreen: String = "",

        @SerializedName("subscription_popup_message")
        @Expose
        var subscriptionPopupMessage: String = "",

        @SerializedName("subscription_popup_title")
        @Expose
        var subscriptionPopupTitle: String = "",

        @SerializedName("subscription_popup_button_ok")
        @Expose
        var subscriptionPopupButtonOk: String = "",

        @SerializedName("subscription_popup_button_cancel")
        @Expose
        var subscriptionPopupButtonCancel: String = ""
)
