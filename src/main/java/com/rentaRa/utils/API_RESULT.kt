/*
 * Declares a two-value enum, SUCCESS or FAIL, for outcome status.
 */
package com.rentaRa.utils

enum class API_RESULT {

    SUCCESS, FAIL

}
