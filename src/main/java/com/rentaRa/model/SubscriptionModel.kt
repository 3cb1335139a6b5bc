/*
 * Describes one subscription plan from JSON, carrying separate store product ids for Android and
 * iOS plus display text.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubscriptionModel {

    /**
     * Named id but read from the "subscription_id" key.
     */
    @Expose
    @SerializedName("subscription_id")
    var id: String = ""


    @Expose
    @SerializedName("price")
    var price: String = ""

    @Expose
    @SerializedName("duration")
    var duration: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("google_product_id")
    var itemSKU: String = ""

    @Expose
    @SerializedName("apple_product_id")
    var itemSKUIOS: String = ""

    /**
     * Has no annotations, so it is set by app code or by a JSON key with the same name, not by any
     * of the keys above.
     */
    var paymentInfo: String = ""
}
