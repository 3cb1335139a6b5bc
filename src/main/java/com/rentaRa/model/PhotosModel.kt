/*
 * Serializable photo entry whose constructor values fill imageId and imageDrawable, while id and
 * imgUrl come from JSON.
 */
package com.rentaRa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhotosModel(id:Int, drawable:Int):Serializable {
    /**
     * Set from the constructor's id argument and kept apart from the String id field below.
     */
    var imageId: Int = id
        internal set
    var imageDrawable: Int = drawable
        internal set
    @SerializedName("id")
    @Expose
    var id: String = ""
    @SerializedName("img_url")
    @Expose
    var imgUrl: String = ""
}
