/*
 * Holds one message with an Int image, the user name, the message text and the creation time as
 * strings, each starting at zero or empty.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageModel{
    @SerializedName("")
    @Expose
    var image:Int = 0

    @SerializedName("")
    @Expose
    var id:String = ""

    @SerializedName("")
    @Expose
    var userName:String = ""

    @SerializedName("")
    @Expose
    var message:String = ""

    @SerializedName("")
    @Expose
    var createAt:String = ""
}
