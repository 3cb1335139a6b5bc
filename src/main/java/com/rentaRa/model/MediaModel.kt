/*
 * Serializable media item read from JSON, carrying image and video URLs plus a thumbnail, with its
 * kind given by the string type field.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MediaModel : Serializable {
    @Expose
    @SerializedName("id")
    var id = ""
    @Expose
    @SerializedName("img_url")
    var imgUrl = ""
    @Expose
    @SerializedName("video_url")
    var videoUrl = ""
    @Expose
    @SerializedName("thumb")
    var thumb = ""
    @Expose
    @SerializedName("type")
    var type = ""

}
