/*
 * Holds one question from JSON, where que_id and question_no are separate keys and que and
 * question map two distinct text keys.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class QuestionModel {
    @SerializedName("que_id")
    @Expose
    var queId: String = ""
    @SerializedName("question_no")
    @Expose
    var questionNo: String = ""
    @SerializedName("que")
    @Expose
    var que: String = ""
    @SerializedName("question")
    @Expose
    var question: String = ""

}
