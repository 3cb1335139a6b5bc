/*
 * Maps one JSON user record to a Kotlin object through Gson, pairing each property with its JSON
 * key by @SerializedName. Every property defaults to an empty string or an empty list, so a key
 * missing from the response leaves that default in place. State flags such as
 * is_build_your_profile are kept as raw strings, so callers compare against the server's string
 * values rather than booleans. The class is Java Serializable, and so is every field type, so a
 * filled instance can be written out whole.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class UserModel : Serializable {

    @Expose
    @SerializedName("user_id")
    var userId: String = ""

    @Expose
    @SerializedName("match_id")
    var matchId: String = ""

    @Expose
    @SerializedName("country_code")
    var countryCode: String = ""

    @Expose
    @SerializedName("profile_pic")
    var profilePic: String = ""

    @Expose
    @SerializedName("mobile_no")
    var mobileNo: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("otp")
    var otp: String = ""

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("nickname")
    var nickname: String = ""

    @Expose
    @SerializedName("birth_date")
    var birthDate: String = ""

    @Expose
    @SerializedName("age")
    var age: String = ""

    @Expose
    @SerializedName("work")
    var work: String = ""

    @Expose
    @SerializedName("city")
    var city: String = ""

    @Expose
    @SerializedName("state")
    var state: String = ""

    @Expose
    @SerializedName("zipcode")
    var zipcode: String = ""

    /**
     * These two names keep the JSON snake case as Kotlin names, unlike the camel-case properties
     * around them.
     */
    @Expose
    @SerializedName("looking_for")
    var looking_for: String = ""

    @Expose
    @SerializedName("interested_in")
    var interested_in: String = ""

    @Expose
    @SerializedName("hobbies")
    var hobbies: String = ""

    /**
     * Each is_ flag is a String, so any check on it is a string comparison.
     */
    @Expose
    @SerializedName("is_build_your_profile")
    var isBuildYourProfile: String = ""

    @Expose
    @SerializedName("is_add_more_photos")
    var isAddMorePhotos: String = ""

    @Expose
    @SerializedName("is_update_gender")
    var isUpdateGender: String = ""

    @Expose
    @SerializedName("is_introduce_yourself")
    var isIntroduceYourself: String = ""

    @Expose
    @SerializedName("is_add_question")
    var isAddQuestion: String = ""

    @Expose
    @SerializedName("is_protect_your_account")
    var isProtectYourAccount: String = ""

    @Expose
    @SerializedName("is_looking_for")
    var isLookingFor: String = ""

    @Expose
    @SerializedName("is_interested_in")
    var isInterestedIn: String = ""

    @Expose
    @SerializedName("is_hobbies")
    var isHobbie: String = ""

    @Expose
    @SerializedName("type")
    var type: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("link")
    var link: String = ""

    @Expose
    @SerializedName("referral_code")
    var referralCode: String = ""

    @Expose
    @SerializedName("help_video_url")
    var helpVideoUrl: String = ""

    /**
     * Nested entries reuse this same type, so for each entry only the keys present in its JSON
     * object are filled and the rest stay empty.
     */
    @Expose
    @SerializedName("social_account_arr")
    var socialAccountArr: ArrayList<UserModel> = ArrayList()
}
