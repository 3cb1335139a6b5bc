/*
 * Gson maps each typed endpoint's JSON reply onto this envelope: scalar status fields, the payload
 * list in result typed by T, and match_list, which is always parsed as UserModel regardless of T.
 */
package com.rentaRa.idrequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rentaRa.model.UserModel

import java.util.ArrayList

class ResponseModel<T> {

  @Expose
  @SerializedName("remain_seconds")
  var remainSeconds: Int = 0

  @Expose
  @SerializedName("success")
  var success: Int = 0

  @Expose
  @SerializedName("message")
  var msg: String = ""

  @Expose
  @SerializedName("help_video_url")
  var helpVideoUrl: String = ""

  @Expose
  @SerializedName("chat_count")
  var chatCount: String = ""

  @Expose
  @SerializedName("is_paid")
  var isPaid: String = ""
  @Expose
  @SerializedName("info_url")
  var infoUrl: String = ""

  @Expose
  @SerializedName("is_subscribed")
  var isSubscribed: String = ""

  /**
   * Gson can fill T only because Retrofit passes the full parameterized return type to the
   * converter.
   */
  @Expose
  @SerializedName("result")
  var result: ArrayList<T> = arrayListOf()

  @Expose
  @SerializedName("match_list")
  var newMatchesList: ArrayList<UserModel> = arrayListOf()
}
