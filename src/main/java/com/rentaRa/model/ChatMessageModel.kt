/*
 * Combines message, question, user profile, link and read-state fields in one Gson-mapped class.
 * Every JSON-bound field is a String defaulting to empty, except isAnswered and the two nested
 * lists. Those lists reuse this type, so nested arrays parse recursively.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatMessageModel {
    var isSelected = 0

    /**
     * Read as an Int, so the JSON value must be numeric, while flags such as isquestion and isRead
     * stay strings.
     */
    @SerializedName("is_answered")
    @Expose
    var isAnswered = 0
    var answerOfQuestionId = 0
    var img = 0

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("points")
    @Expose
    var points: String = ""

    @SerializedName("question")
    @Expose
    var question: String = ""

    @SerializedName("img_url")
    @Expose
    var imgUrl: String = ""

    @SerializedName("other_user_id")
    @Expose
    var otherUserId: String = ""

    /**
     * msg and message are separate JSON keys read independently, and whichever is absent keeps its
     * empty default.
     */
    @SerializedName("msg")
    @Expose
    var msg: String = ""

    @SerializedName("msg_type")
    @Expose
    var msgType: String = ""

    @SerializedName("is_question")
    @Expose
    var isquestion: String = ""

    @SerializedName("question_id")
    @Expose
    var questionId: String = ""



    @SerializedName("user_id")
    @Expose
    var userId: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("profile_pic")
    @Expose
    var profilePic: String = ""

    @SerializedName("age")
    @Expose
    var age: String = ""

    @SerializedName("work")
    @Expose
    var work: String = ""

    @SerializedName("total_points")
    @Expose
    var totalPoints: String = ""




    @SerializedName("from_user_id")
    @Expose
    var fromUserId: String = ""

    @SerializedName("to_user_id")
    @Expose
    var toUserId: String = ""

    /**
     * Each element parses as another ChatMessageModel, and an absent key leaves the empty list
     * rather than null.
     */
    @SerializedName("message_arr")
    @Expose
    var messageArr: ArrayList<ChatMessageModel> = arrayListOf()

    @SerializedName("type")
    @Expose
    var type: String = ""


    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("link")
    @Expose
    var link: String = ""

    @SerializedName("is_read")
    @Expose
    var isRead: String = ""


    @SerializedName("conversation_type")
    @Expose
    var conversationType: String = ""


    @SerializedName("social_account_arr")
    @Expose
    var socialAccountArr: ArrayList<ChatMessageModel> = arrayListOf()

}
