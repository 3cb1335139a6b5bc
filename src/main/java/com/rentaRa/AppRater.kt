package com.rentaRa

import android.content.Context
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util

object AppRater {
    // number of days before invoking prompt
    private const val DAYS_UNTIL_PROMPT = 1

    // number of launches before invoking prompt
    private const val LAUNCHES_UNTIL_PROMPT = 2

    fun app_launched(mContext: Context) {
        // Check whether we should show the dialog.
        if (Pref.getBooleanValue("dontshowagain", false)) {
            return
        }

        // Increment launch counter
        val launchCount = Pref.getLongValue("launch_count", 0) + 1
        Pref.setLongValue("launch_count", launchCount)

        // Get date of first launch
        var date_firstLaunch: Long = Pref.getLongValue("date_firstlaunch", 0)

        // Record the first launch date if it is not stored yet
        if (date_firstLaunch == 0L) {
            date_firstLaunch = System.currentTimeMillis()
            Pref.setLongValue("date_firstlaunch", date_firstLaunch)
        }
        // Wait at least n launches
        // Wait at least n days before opening

        if ((launchCount >= LAUNCHES_UNTIL_PROMPT)) {
            // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms. The prompt needs both two launches
            // and one day since the first launch, and it repeats on later launches until
            // "dontshowagain" is set.
            if (System.currentTimeMillis() >= (date_firstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                Util.googleRatingDialog(mContext, isFromRateUs = false)
            }
        }
    }
}
