/*
 * Holds one hobby entry from JSON, with its selection state kept as a string.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HobbiesModel{
    @SerializedName("id")
    @Expose
    var id: String = ""
    @SerializedName("hobbies_id")
    var hobbiesId: String = ""
    @SerializedName("hobbies")
    @Expose
    var hobbies: String = ""
    @SerializedName("is_select")
    @Expose
    var isSelect: String = ""
    var name: String = ""
}
