/*
 * Declares an empty singleton object that has no members.
 */
package com.rentaRa.utils

object DataUtil
