/*
 * Serializable holder for an image or video item; its fields carry no JSON annotations.
 */
package com.rentaRa.model

import java.io.Serializable

class ImageModel() : Serializable {
    var img = 0

    var type = 0
    var id = ""
    var imgUrl = ""
    var videoUrl = ""
    var skillName:String = ""
    var isSelect = ""
}
