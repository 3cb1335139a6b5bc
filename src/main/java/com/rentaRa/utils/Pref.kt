/*
 * Wraps one private SharedPreferences file behind typed get and set calls, keyed by the string
 * constants declared at the end. Every accessor is synchronized on the object. Each call runs
 * openPreference to fill the shared field, then reads or edits through it, and most calls then set
 * the field back to null. Writes go through the androidx edit block, so they are applied
 * asynchronously. clearAllPref removes a fixed list of keys one at a time through the private
 * remove.
 */
package com.rentaRa.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.rentaRa.MainApplication

/**
 * Shared preference
 */
object Pref {

    /**
     * Holds a value only between openPreference and the reset that follows in the same call.
     * Between calls it is normally null; the accessors are synchronized, so no other call resets
     * it in between.
     */
    private var sharedPreferences: SharedPreferences? = null


    /**
     * Every accessor opens this file name; changing it points all reads at a different, initially
     * empty file, so stored values would read as their defaults.
     */
    val PREF_FILE = "MAPTING_PREF"

    /**
     * Must run before each dereference of sharedPreferences, since the accessors rely on it to
     * make the field non-null for their `!!`.
     */
    private fun openPreference() {
        sharedPreferences =
            MainApplication.getInstance().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
    }

    /**
     * Returns defaultValue when the key is absent; a key stored under a non-string type makes
     * getString throw ClassCastException rather than fall back.
     */
    @Synchronized
    fun getStringValue(key: String, defaultValue: String): String? {

        openPreference()
        val stringValue = sharedPreferences!!.getString(key, defaultValue)
        sharedPreferences = null
        return stringValue
    }

    @Synchronized
    fun setStringValue(key: String, value: String) {

        openPreference()
        // With its default commit=false, the androidx edit extension calls apply(), so the next
        // get sees the value at once while the disk write finishes in the background.
        sharedPreferences!!.edit() {
            putString(key, value)
        }
        sharedPreferences = null

    }

    /**
     * If a key was written with setIntValue, reading it here throws ClassCastException, because
     * SharedPreferences does not convert between int and long.
     */
    @Synchronized
    fun getLongValue(key: String, defaultValue: Long): Long {
        openPreference()
        val longValue = sharedPreferences!!.getLong(key, defaultValue)
        sharedPreferences = null
        return longValue
    }

    @Synchronized
    fun setLongValue(key: String, value: Long) {

        openPreference()
        sharedPreferences!!.edit() {
            putLong(key, value)
        }
        sharedPreferences = null

    }

    @Synchronized
    fun setIntValue(key: String, value: Int) {

        openPreference()
        sharedPreferences!!.edit() {
            putInt(key, value)
        }
        sharedPreferences = null
    }


    @Synchronized
    fun getIntValue(key: String, defaultValue: Int): Int {
        openPreference()
        val intValue = sharedPreferences!!.getInt(key, defaultValue)
        sharedPreferences = null
        return intValue
    }


    @Synchronized
    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {

        openPreference()
        val boolValue = sharedPreferences!!.getBoolean(key, defaultValue)
        sharedPreferences = null
        return boolValue
    }

    @Synchronized
    fun setBooleanValue(key: String, value: Boolean) {

        openPreference()
        sharedPreferences!!.edit() {
            putBoolean(key, value)
        }

    }


    /**
     * Private, so outside callers can only clear keys through clearAllPref.
     */
    @Synchronized
    private fun remove(key: String) {

        openPreference()
        sharedPreferences!!.edit() {
            // resolves to the editor's remove, not this function
            remove(key)
        }
        sharedPreferences = null
    }


    /**
     * Synchronized monitors are reentrant, so calling the synchronized remove from here does not
     * deadlock; each key gets its own open, edit and apply. PREF_LATITUDE, PREF_LONGITUDE and
     * PREF_NOTIFICATION_COUNT are not listed and keep their values.
     */
    @Synchronized
    fun clearAllPref() {
        remove(PREF_USER_ID)
        remove(PREF_USER_NAME)
        remove(PREF_USER_PIC)
        remove(PREF_COUNTRY_CODE)
        remove(PREF_MOBILE_NO)
        remove(PREF_EMAIL)
        remove(PREF_USER_TYPE)
        remove(PREF_BUSINESS_NAME)
        remove(PREF_BUSINESS_REG_NO)
        remove(PREF_BUSINESS_ID)
        remove(PREF_BUSINESS_ADDRESS)

        remove(PREF_IS_LOGIN)
        remove(PREF_DEVICE_TOKEN)
        remove(PREF_LANGUAGE)


        remove(PREF_IS_BUILD_YOUR_PROFILE)
        remove(PREF_IS_ADD_MORE_PHOTOS)
        remove(PREF_IS_UPDATE_GENDER)
        remove(PREF_IS_INTRODUCE_YOUR_SELF)
        remove(PREF_IS_ADD_QUESTION)
        remove(PREF_IS_PROTECT_YOUR_ACCOUNT)
        remove(PREF_IS_LOOKING_FOR)
        remove(PREF_IS_INTERESTED_IN)
        remove(PREF_IS_HOBBIES)
        remove(PREF_REFERRAL_CODE)
        remove(PREF_IS_PAID)
    }

    /**
     * Each key string matches its constant's name; changing a value orphans data already saved
     * under the old key.
     */
    const val PREF_USER_ID = "PREF_USER_ID"

    const val PREF_USER_NAME = "PREF_USER_NAME"

    const val PREF_USER_PIC = "PREF_USER_PIC"

    const val PREF_COUNTRY_CODE = "PREF_COUNTRY_CODE"

    const val PREF_MOBILE_NO = "PREF_MOBILE_NO"

    const val PREF_EMAIL = "PREF_EMAIL"

    const val PREF_USER_TYPE = "PREF_USER_TYPE"

    const val PREF_BUSINESS_NAME = "PREF_BUSINESS_NAME"
    const val PREF_BUSINESS_REG_NO = "PREF_BUSINESS_REG_NO"
    const val PREF_BUSINESS_ID = "PREF_BUSINESS_ID"
    const val PREF_BUSINESS_ADDRESS = "PREF_BUSINESS_ADDRESS"

    const val PREF_IS_LOGIN = "PREF_IS_LOGIN"

    const val PREF_DEVICE_TOKEN = "PREF_DEVICE_TOKEN"

    const val PREF_LANGUAGE = "PREF_LANGUAGE"

    const val PREF_LATITUDE = "PREF_LATITUDE"

    const val PREF_LONGITUDE = "PREF_LONGITUDE"

    const val PREF_IS_BUILD_YOUR_PROFILE = "PREF_IS_BUILD_YOUR_PROFILE"

    const val PREF_IS_ADD_MORE_PHOTOS = "PREF_IS_ADD_MORE_PHOTOS"

    const val PREF_IS_UPDATE_GENDER = "PREF_IS_UPDATE_GENDER"

    const val PREF_IS_INTRODUCE_YOUR_SELF = "PREF_IS_INTRODUCE_YOUR_SELF"

    const val PREF_IS_ADD_QUESTION = "PREF_IS_ADD_QUESTION"

    const val PREF_IS_PROTECT_YOUR_ACCOUNT = "PREF_IS_PROTECT_YOUR_ACCOUNT"

    const val PREF_IS_LOOKING_FOR = "PREF_IS_LOOKING_FOR"

    const val PREF_IS_INTERESTED_IN = "PREF_IS_INTERESTED_IN"

    const val PREF_IS_HOBBIES = "PREF_IS_HOBBIES"


    const val PREF_NOTIFICATION_COUNT = "PREF_NOTIFICATION_COUNT"

    const val PREF_REFERRAL_CODE = "PREF_REFERRAL_CODE"

    const val PREF_IS_PAID = "PREF_IS_PAID"

}
