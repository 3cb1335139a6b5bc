/*
 * Serializable option read from JSON whose selection flag is an Int parsed from "is_select",
 * unlike the string flags in HobbiesModel.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LookingForModel : Serializable{
    @SerializedName("is_select")
    @Expose
    var isSelected = 0
    @Expose
    @SerializedName("id")
    var id = ""
    @Expose
    @SerializedName("title")
    var title = ""
    @Expose
    @SerializedName("created_at")
    var createdAt = ""
    @Expose
    @SerializedName("updated_at")
    var updatedAt = ""
}
