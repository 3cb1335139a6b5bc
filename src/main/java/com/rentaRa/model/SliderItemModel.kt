/*
 * Holds two Ints, an image id and a drawable, settable only within the module.
 */
package com.rentaRa.model

class SliderItemModel(id:Int,drawable:Int) {
    var imageId: Int = id
        internal set
    var imageDrawable: Int = drawable
        internal set
}
