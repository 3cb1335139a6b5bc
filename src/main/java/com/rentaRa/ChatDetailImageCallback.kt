/*
 * Gets an image URL and sends it as an image message: it sets ChatDetailActivity's message fields,
 * saves, then clears the URL.
 */
package com.rentaRa

internal class ChatDetailImageCallback(
    private val activity: ChatDetailActivity
) : (String) -> Unit {

    override fun invoke(it: String) {

        activity.imagesUrl = it
        activity.isClickable = 6
        activity.msgType = "1"
        activity.isQuestion = "0"

        activity.saveData(-1)
        activity.imagesUrl =  ""

    }
}
