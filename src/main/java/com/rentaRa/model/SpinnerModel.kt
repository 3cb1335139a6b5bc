/*
 * Holds one id and name pair, both strings defaulting to empty.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpinnerModel {
    @SerializedName("")
    @Expose
    var id: String = ""

    @SerializedName("")
    @Expose
    var name: String = ""
}
