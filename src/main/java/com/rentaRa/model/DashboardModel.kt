/*
 * Holds one profile as Gson maps it from JSON, with text fields and nested lists parsed into
 * QuestionModel, HobbiesModel and PhotosModel entries.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardModel {

    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("profile_pic")
    @Expose
    var profilePic: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("city")
    @Expose
    var city: String = ""

    @SerializedName("state")
    @Expose
    var state: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    /**
     * A flag stored as text rather than a Boolean; it stays an empty string when the key is
     * missing.
     */
    @SerializedName("is_other_user_like")
    @Expose
    var isOtherUserLike: String = ""

    /**
     * The three list fields start as empty ArrayLists, so a missing key leaves an empty list
     * rather than null.
     */
    @SerializedName("question_arr")
    @Expose
    var questionArr = ArrayList<QuestionModel>()

    @SerializedName("hobbies_arr")
    @Expose
    var hobbiesArr = ArrayList<HobbiesModel>()

    @SerializedName("photos_arr")
    @Expose
    var photosArr = ArrayList<PhotosModel>()



}
