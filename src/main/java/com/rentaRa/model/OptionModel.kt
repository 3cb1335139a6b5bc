/*
 * Holds one answer option with an Int selection flag and a string id and answer text.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OptionModel {
    @SerializedName("")
    @Expose
    var isSelected:Int = 0
    @SerializedName("")
    @Expose
    var id:String = ""
    @SerializedName("")
    @Expose
    var answer:String = ""
}
