package com.rentaRa.custom

import com.rentaRa.utils.API_RESULT

/**
 * Callback for a finished action: tag names it (e.g. "DATE_TIME_CHANGE"), data is its value.
 */
interface ResponsListener {
    fun onResponse(tag: String, result: API_RESULT, data: Any?)
}
