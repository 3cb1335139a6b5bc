/*
 * Gson-mapped chat list row with a user's id, name, picture, points, a message, creation time and
 * message count, all strings defaulting to empty.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatModel {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("profile_pic")
    @Expose
    var profilePic: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("points")
    @Expose
    var points: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("created_at")
    @Expose
    var createdAt: String = ""


    /**
     * Kept as the raw JSON string, so a count must be parsed before arithmetic.
     */
    @SerializedName("msg_count")
    @Expose
    var msgCount: String = ""
}
