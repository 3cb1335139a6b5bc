/*
 * Shared Android helpers live in one singleton object. The progress and rating dialogs are kept in
 * two private fields, so each new call first dismisses the one still showing. Date strings move
 * through convertStringToDate and convertDateToString, which both use English-locale
 * SimpleDateFormat, so text written to a view by the date picker can be read back as its next
 * starting date. Further helpers read and check view text, build relative "time ago" labels, check
 * connectivity, open browser or store pages, look up spinner positions, and store the FCM token in
 * Pref.
 */
package com.rentaRa.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatTextView

import com.google.firebase.messaging.FirebaseMessaging
import com.rentaRa.R
import com.rentaRa.custom.CustomDialog
import com.rentaRa.custom.ResponsListener
import com.rentaRa.custom.ZoomableImageView
import com.rentaRa.model.SpinnerModel

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max

object Util {

    /*
     * PROGRESS DIALOG
     */
    fun showProgress(context: Context) {
        // Any progress dialog still showing is dismissed before the field is replaced, so
        // dismissProgress only ever acts on the newest one. An exception during creation or show
        // is printed and swallowed, and the field may then hold a dialog that is not showing.
        try {
            if (customDialog != null && customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
            customDialog = CustomDialog(context)
            customDialog!!.setCancelable(false)
            customDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden. The field keeps its
     * reference after dismissal.
     */
    fun dismissProgress() {
        if (customDialog != null && customDialog!!.isShowing) {
            customDialog!!.dismiss()
        }
    }

    /**
     * Only the text after the last dot counts. "clip.Mp4" gives "Mp4" and returns true, while
     * "a.mp4.bak" gives "bak" and returns false. ".mp4" has its dot at index 0, so ext stays ""
     * and the result is false.
     */
    fun checkIsVideoFile(path: String): Boolean {
        var ext: String? = ""
        val i = path.lastIndexOf('.')

        if (i > 0) {
            ext = path.substring(i + 1)
        }
        return ext.equals("MP4", ignoreCase = true)
    }

    /**
     * The dialog is shown first, and then the copied attributes with full width and content height
     * are applied to its window.
     */
    fun resizeDialog(dialog: Dialog) {
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = params
    }

    /**
     * A null view, text made only of whitespace, and a view that is neither EditText nor TextView
     * all count as empty.
     */
    fun isEmptyText(view: View?): Boolean {
        return if (view == null) {
            true
        } else {
            getTextValue(view).trim { it <= ' ' }.isEmpty()
        }
    }

    /**
     * The trim predicate strips every character up to and including space from both ends, so tabs
     * and newlines go as well as spaces.
     */
    fun getTextValue(view: View): String {
        val text: String
        when (view) {
            is EditText -> {
                text = if (view.text != null) {
                    view.text.toString().trim { it <= ' ' }
                } else ""
            }

            is TextView -> {
                text = if (view.text != null) {
                    view.text.toString().trim { it <= ' ' }
                } else ""
            }

            else -> text = ""
        }
        return text
    }

    /**
     * TextUtils.isEmpty catches length zero. Blank text reaches the pattern and fails there.
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /*
     * MEMBER FOR CHECK NETWORK IS AVAILABLE OR NOT
     */
    fun isOnline(mContext: Context): Boolean {
        try {
            val cm = mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 23+ only cellular or Wi-Fi transport counts as online, so any other transport
            // returns false. A null capabilities result throws at the !! and lands in the catch,
            // which also gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork
                if (network != null) {
                    val capabilities = cm.getNetworkCapabilities(network)
                    return capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    )
                } else {
                    return false
                }
            } else {
                // Below API 23 the older NetworkInfo is used, and a connection still being set up
                // already counts as online.
                val netInfo = cm.activeNetworkInfo
                return netInfo != null && netInfo.isConnectedOrConnecting
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun openWebIntent(context: Context, url: String) {
        try {
            @Suppress("NAME_SHADOWING") var url = url
            if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
            context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    "Choose browser"
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no app handles the view intent. isShort is true, so the toast uses
            // LENGTH_SHORT.
            showToastMessage(
                context,
                context.resources.getString(R.string.no_browser_app_available),
                true
            )
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showToastMessage(context: Context, msg: String, isShort: Boolean) {
        Toast.makeText(
            context, msg,
            if (!isShort) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        ).show()
    }

    fun openDatePickerDialog(
        myDateFormat: String, textView: AppCompatTextView, context: Context, isFutureDateVisible: Boolean,
        isPreviousDateVisible: Boolean
    ) {
        // The current time is passed as both maxDate and minDate, so a false flag cuts that side
        // of the calendar off at today. No listener is attached.
        openDatePickerDialog(
            myDateFormat, textView, context, isFutureDateVisible, isPreviousDateVisible,
            System.currentTimeMillis(), System.currentTimeMillis(), null
        )
    }

    fun openDatePickerDialog(
        myDateFormat: String, textView: AppCompatTextView, context: Context, isFutureDateVisible: Boolean,
        isPreviousDateVisible: Boolean, maxDate: Long, minDate: Long,
        responseListener: ResponsListener?
    ) {
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)
        // The picker starts on the date in the field. The text is re-formatted to yyyy-MM-dd and
        // split, and the month is reduced by one because Calendar months start at 0, so the fifth
        // of March yields day 5 and month 2. If the text does not parse in myDateFormat, the empty
        // result makes toInt throw here.
        if (!isEmptyText(textView)) {
            val date = convertDateStringToString(getTextValue(textView), myDateFormat, "yyyy-MM-dd")
            year = date.split("-")[0].toInt()
            month = date.split("-")[1].toInt() - 1
            day = date.split("-")[2].toInt()
        }

        // The callback reuses c. Only year, month and day are set on it, so its time-of-day fields
        // keep the moment the picker was built.
        val dpd = DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth ->
                c.set(Calendar.YEAR, year)
                c.set(Calendar.MONTH, monthOfYear)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // The view and the optional listener receive the same text in myDateFormat, which
                // the next opening parses back as its starting date.
                textView.text = convertDateToString(c.time, myDateFormat)
                if (responseListener != null)
                    responseListener.onResponse(
                        "DATE_TIME_CHANGE",
                        API_RESULT.SUCCESS,
                        convertDateToString(c.time, myDateFormat)
                    )
            }, year, month, day
        )

        // Each bound is applied only when its side is hidden. maxDate limits later dates and
        // minDate limits earlier ones.
        if (!isFutureDateVisible)
            dpd.datePicker.maxDate = maxDate
        dpd.show()
        if (!isPreviousDateVisible) {
            dpd.datePicker.minDate = minDate
        }
        dpd.show()
    }

    // convert a date String from one format to another
    fun convertDateStringToString(
        strDate: String, currentFormat: String, parseFormat: String,
    ): String {
        // Blank input returns "" without parsing. A parse or format failure is printed and also
        // yields "".
        var date = ""
        try {
            if (strDate.isNotEmpty() && strDate.isNotBlank()) {
                val objDate = convertStringToDate(strDate, currentFormat)
                date = convertDateToString(objDate, parseFormat)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of failing.
     * Parsing starts at the beginning of strDate and may stop before its end.
     */
    @Throws(ParseException::class)
    fun convertStringToDate(strDate: String, parseFormat: String): Date {
        // Parsing uses an English locale so month and day names parse regardless of device
        // language; convertDateToString formats with the same locale, so its text parses back.
        val df = SimpleDateFormat(parseFormat, Locale.ENGLISH)

        return df.parse(strDate)
    }

    // convert Date to String
    private fun convertDateToString(objDate: Date, parseFormat: String): String {
        var date = ""
        try {
            val df = SimpleDateFormat(
                parseFormat,
                Locale.ENGLISH
            )
            date = df.format(objDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    fun showImagePreview(
        context: Context, path: String, dummyPic: Int,
    ): Dialog {
        // The dialog is shown before its views are looked up. dummyPic is set first and stays
        // visible when path is empty.
        val dialogImagePreview = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        dialogImagePreview.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogImagePreview.setContentView(R.layout.cust_image_preview_dialog)
        dialogImagePreview.show()
        val imgProfilePic = dialogImagePreview.findViewById<ZoomableImageView>(R.id.imgProfilePic1)
        val videoView = dialogImagePreview.findViewById<VideoView>(R.id.videoView)
        val imgCancel = dialogImagePreview.findViewById<ImageView>(R.id.imgCancel)
        imgProfilePic.setActualImageResource(
            dummyPic
        )

        // A path starting with "http" loads as a remote URI. Any other path is treated as a local
        // file.
        if (path.isNotEmpty()) {
            if (path.startsWith("http")) {
                val uri = Uri.parse(path)
                imgProfilePic.setImageURI(uri, context)
            } else {
                val uri = Uri.fromFile(File(path))
                imgProfilePic.setImageURI(uri, context)
            }
        }

        // An http path is also handed to the VideoView without media controls. Playback is not
        // started here, and the caller gets the dialog back to manage.
        if (path.isNotEmpty()) {
            if (path.startsWith("http")) {
                videoView.setVideoURI(Uri.parse(path))
                videoView.setMediaController(null)
                videoView.requestFocus()
            } else {
                val uri = Uri.fromFile(File(path))
                imgProfilePic.setImageURI(uri, context)
            }
        }
        imgCancel.setOnClickListener { dialogImagePreview.dismiss() }
        return dialogImagePreview
    }

    /**
     * isName chooses matching on name rather than id, and the first match wins on duplicates. A
     * missing entry also returns 0, the same as a match on the first item.
     */
    fun indexOfStringArray(
        strArray: ArrayList<SpinnerModel>,
        strFind: String,
        isName: Boolean,
    ): Int {
        var position: Int
        position = if (isName) {
            indexOfArray(strArray, strFind)
        } else {
            var index = 0
            while (index < strArray.size && strArray[index].id != strFind) {
                index++
            }
            if (index >= strArray.size) 0 else index
        }

        return position
    }

    private fun indexOfArray(strArray: ArrayList<SpinnerModel>, strFind: String): Int {
        var index = 0
        while (index < strArray.size && strArray[index].name != strFind) {
            index++
        }
        return if (index >= strArray.size) 0 else index
    }

    /**
     * The keyboard is hidden through the view's window token with no flags. Failures are printed,
     * not thrown.
     */
    fun hideKeyBoard(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The timestamp is parsed in the device time zone. A future time is clamped to a difference of
     * 0. Checks run from the largest unit down: 10 days gives week 1, "Last week", 20 days gives
     * "2 weeks ago", and 36 hours gives "Yesterday".
     */
    fun getAbbreviatedTimeSpanForReview(date: String, isViewTillHour: Boolean): String {
        if (date.isEmpty()) return ""

        val ts = getStringToMillsTime(date, "yyyy-MM-dd HH:mm:ss", false)
        val difference = max(System.currentTimeMillis() - ts, 0L)

        if (difference >= DateUtils.YEAR_IN_MILLIS) {
            val year = difference / DateUtils.YEAR_IN_MILLIS
            return if (year <= 1) "Last year" else "$year years ago"
        }
        if (difference >= DateUtils.WEEK_IN_MILLIS) {
            val week = difference / DateUtils.WEEK_IN_MILLIS
            return if (week <= 1) "Last week" else "$week weeks ago"
        }
        if (difference < DateUtils.WEEK_IN_MILLIS && difference >= DateUtils.DAY_IN_MILLIS) {
            val day = difference / DateUtils.DAY_IN_MILLIS
            return if (day <= 1) "Yesterday" else "$day days ago"
        }

        // Under one day the result is "Today" unless isViewTillHour is set. With it, 90 minutes
        // gives "Last hour", 45 seconds gives "45 seconds ago", and under one second gives "Just
        // now".
        if (isViewTillHour) {
            if (difference >= DateUtils.HOUR_IN_MILLIS) {
                val hour = difference / DateUtils.HOUR_IN_MILLIS
                return if (hour <= 1) "Last hour" else "$hour hours ago"
            }
            if (difference >= DateUtils.MINUTE_IN_MILLIS) {
                val minute = difference / DateUtils.MINUTE_IN_MILLIS
                return minute.toString() + if (minute <= 1) " Minute ago" else " minutes ago"
            }
            val second = difference / DateUtils.SECOND_IN_MILLIS
            return if (second == 0L) "Just now" else "$second seconds ago"
        }

        return "Today"
    }


    /**
     * Only ParseException is caught, and it returns 0, which the caller then treats as the epoch.
     * The default locale is used here, unlike convertStringToDate.
     */
    private fun getStringToMillsTime(strDateTime: String, dateFormat: String, isUtc: Boolean): Long {
        var startDate: Long = 0
        try {
            val df = SimpleDateFormat(dateFormat, Locale.getDefault())
            if (isUtc) {
                df.timeZone = TimeZone.getTimeZone("UTC")
            }
            startDate = df.parse(strDateTime)!!.time
        } catch (e: ParseException) {
        }
        return startDate
    }

    /**
     * Unlike getStringToMillsTime, a parse failure propagates to the caller. Parsing uses the
     * English locale and the default time zone.
     */
    @Throws(ParseException::class)
    fun stringToMills(date: String, myFormat: String): Long {
        val df = convertStringToDate(date, myFormat)
        return df.time
    }


    /**
     * The token arrives asynchronously, so it is stored after this method returns.
     */
    fun setToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Get new token
                val token = task.result.toString()
                // A token whose text is empty or "null" is not stored, and any token already in
                // PREF_DEVICE_TOKEN stays in place.
                if (!token.equals("null", ignoreCase = true) &&  // Safe-guarding against a "null" token
                    token.isNotEmpty()
                ) {
                    Pref.setStringValue("PREF_DEVICE_TOKEN", token)
                }
                print("Token==============$token")
            } else {
                Log.w(
                    "tag",
                    "Fetching FCM registration token failed",
                    task.exception
                )
            }
        }
    }

    /**
     * customDialog is shared by showProgress and dismissProgress. ratingDialog is used only by
     * googleRatingDialog.
     */
    private var customDialog: Dialog? = null
    private var ratingDialog: Dialog? = null

    fun googleRatingDialog(
        context: Context,
        isFromRateUs: Boolean
    ) {
        // A rating dialog still showing is dismissed before the field is replaced, so only one is
        // tracked at a time.
        if (ratingDialog != null && ratingDialog!!.isShowing) {
            ratingDialog!!.dismiss()
        }
        ratingDialog = Dialog(context)
        ratingDialog!!
            .requestWindowFeature(Window.FEATURE_NO_TITLE)


        // The transparent background and full-width attributes are set before any view lookups,
        // and the dialog is shown only at the end.
        ratingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ratingDialog!!.setContentView(R.layout.dialog_custom_google_rating)
        val params = WindowManager.LayoutParams()
        params.copyFrom(ratingDialog!!.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT

        params.height = WindowManager.LayoutParams.WRAP_CONTENT


        ratingDialog!!.window!!.attributes =
            params
        val ratingBar: RatingBar = ratingDialog!!.findViewById<View>(R.id.ratingBar) as RatingBar
        // Layers 1 and 2 of the rating bar's progress drawable are tinted gray. The first layer
        // keeps its own colour.
        val stars: LayerDrawable = ratingBar.progressDrawable as LayerDrawable
        stars.getDrawable(2).setColorFilter(
            context.resources.getColor(
                R.color.colorGray
            ), PorterDuff.Mode.SRC_ATOP
        )
        stars.getDrawable(1).setColorFilter(
            context.resources.getColor(
                R.color.colorGray
            ), PorterDuff.Mode.SRC_ATOP
        )
        (ratingDialog!!.findViewById<View>(R.id.dialogOK) as TextView)
            .setOnClickListener {
                // Both buttons dismiss the dialog. When it was not opened from rate-us, both reset
                // launch_count to 0 and date_firstlaunch to the current time.
                ratingDialog!!.dismiss()
                if (!isFromRateUs) {
                    Pref.setLongValue("launch_count", 0)
                    Pref.setLongValue("date_firstlaunch", System.currentTimeMillis())

                }

            }
        (ratingDialog!!.findViewById<View>(R.id.tatRating) as TextView)
            .setOnClickListener {
                ratingDialog!!.dismiss()
                if (!isFromRateUs) {
                    Pref.setLongValue("launch_count", 0)
                    Pref.setLongValue("date_firstlaunch", System.currentTimeMillis())
                }

                // The store page is opened for this app's own package name.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                    )
                )
            }
        ratingDialog!!.show()

    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, and that is the only
     * false path.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        var appInstalled = false
        try {
            context.packageManager.getApplicationInfo(packageName, 0)
            appInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            appInstalled = false
        }
        return appInstalled
    }

    /**
     * Inside Util, unqualified print calls such as the one in setToken resolve to this member
     * rather than Kotlin's print, and its empty body writes nothing.
     */
    fun print(message: String) {
    }
}
