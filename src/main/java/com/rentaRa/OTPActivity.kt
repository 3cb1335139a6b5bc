/*
 * Verifies a phone number by a four-digit code typed one digit per box, then sends the user on to
 * the next screen. On creation it reads the phone details from the launching intent, connects
 * observers to the user view model, moves focus from box to box and starts a ten-minute countdown.
 * Continue checks that all four boxes are filled and sends the joined code for verification.
 * Resend restarts the countdown and asks for a new code. A verification result opens either a help
 * video or the first unfinished onboarding screen, chosen from stored flags.
 */
package com.rentaRa

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.rentaRa.databinding.ActivityOtpBinding
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class OTPActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityOtpBinding
    private var dialog: Dialog? = null
    /**
     * Kept so that a new countdown can cancel the old one and onDestroy can stop it; without this,
     * several timers would write to the label at once.
     */
    var timer: CountDownTimer? = null
    /**
     * Set only in allApiResponse, so callApi must not run before initialization has called it.
     */
    private lateinit var userViewModel: UserViewModel
    var otp : String = ""
    var countryCode: String = ""
    var mobileNo: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        Util.setToken()
        // The activity must be launched with OTP, COUNTRY_CODE and MOBILE_NO string extras; if one
        // is missing, the !! throws and the screen crashes as it opens.
        otp = intent.getStringExtra("OTP")!!
        countryCode = intent.getStringExtra("COUNTRY_CODE")!!
        mobileNo = intent.getStringExtra("MOBILE_NO")!!
        // Creates the view model and registers its observers before any click listener is
        // attached, because callApi needs the view model.
        allApiResponse()
        // Each of the first three boxes moves focus to the next box as soon as it holds text, so
        // the user can type the code without tapping; the fourth box has no watcher, so focus
        // stays there after the last digit.
        binding.edtNoOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.edtNoTwo.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.edtNoTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.edtNoThree.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.edtNoThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.edtNoFour.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.btnContinue.setOnClickListener(this)
        binding.btnReSendCode.setOnClickListener(this)
        countDownTimerCall()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnContinue -> {
                // Sends only when all four boxes have text; otherwise isValidate has already shown
                // the message.
                if (isValidate()) {
                    callApi(1)
                }
            }
            R.id.btnReSendCode -> {
                // The countdown restarts on every resend tap before callApi checks the network, so
                // it resets even when the device is offline.
                countDownTimerCall()
                callApi(2)
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its ticks no longer write to this activity's views once it is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }

    private fun countDownTimerCall(){
        // Cancels any running countdown first, so repeated resend taps leave only one timer
        // updating the label.
        if (timer != null) timer!!.cancel()
        // 10 minute expiry, ticking every 100 ms
        timer = object : CountDownTimer(600000L, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction. For example, 65432 ms left gives 65
                // seconds, minute 1 and second 5, which is padded to "1:05".
                val seconds: Long = millisUntilFinished / 1000
                val minute = seconds / 60
                val second = seconds % 60
                var secondString = "" + second
                if (second.toInt() < 10) secondString = "0$second"
                val timerText = "$minute:$secondString"
                // The time text is passed with a leading space into the code_will_expire_in string
                // resource.
                binding.lblExpireTime.text = String.format(getString(R.string.code_will_expire_in), " " + timerText)
            }

            override fun onFinish() {
                // When time runs out, only the resend button's text is set; the expiry label keeps
                // the last value written by onTick.
                binding.btnReSendCode.text = String.format(getString(R.string.resend_code))
            }
        }
        timer!!.start()
    }

    private fun callApi(tag: Int) {
        // When offline, neither request is sent and only a toast appears.
        if (Util.isOnline(this@OTPActivity)) {
            // Tag 1 verifies the typed code and tag 2 requests a new one; any other value does
            // nothing.
            when (tag) {
                1 -> {
                    val oTPNoOne: String = Util.getTextValue(binding.edtNoOne)
                    val oTPNoTwo: String = Util.getTextValue(binding.edtNoTwo)
                    val oTPNoThree: String = Util.getTextValue(binding.edtNoThree)
                    val oTPNoFour: String = Util.getTextValue(binding.edtNoFour)
                    // Joins the boxes in order, so 4, 7, 0, 2 becomes "4702". Verification sends
                    // this with mobileNo only, while resend also sends countryCode.
                    val oTPNo = oTPNoOne + oTPNoTwo + oTPNoThree + oTPNoFour
                    userViewModel.verifyOtpRequest(this@OTPActivity, mobileNo, oTPNo)
                }
                2 -> {
                    userViewModel.resendOtpApiRequest(this@OTPActivity, countryCode, mobileNo)
                }
            }
        } else {
            Util.showToastMessage(
                this@OTPActivity,
                resources.getString(R.string.checkInternet), false
            )
        }
    }

    private fun allApiResponse() {
        // Scoped to this activity through the shared factory, so the observers below and callApi
        // use the same instance.
        userViewModel =
            ViewModelProvider(this, ViewModelFactory.getViewModelFactory()).get(UserViewModel::class.java)

        userViewModel.verifyOtpResponse.observe(this,  {

            // Reads only the first entry of result, so at least one entry is expected. A non-empty
            // help video URL takes priority over all onboarding routing and leaves this screen on
            // the back stack.
            if(it.result[0].helpVideoUrl.isNotEmpty()){
                val intent = Intent(this@OTPActivity, VideoActivity::class.java)
                intent.putExtra("URL", it.result[0].helpVideoUrl)
                startActivity(intent)
            }else {
                // The user goes to the main screen only when every onboarding flag equals "1".
                // Otherwise the branches below pick the first flag, in this fixed order, that is
                // not "1". A flag that is absent reads as the empty default and counts as
                // unfinished. For example, with profile and photos set to "1" and gender unset,
                // IntroduceYourSelfActivity opens.
                if (Pref.getStringValue("PREF_IS_BUILD_YOUR_PROFILE", "") == "1"
                    && Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS", "") == "1"
                    && Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") == "1"
                    && Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") == "1"
                    && Pref.getStringValue("PREF_IS_ADD_QUESTION", "") == "1"
                    && Pref.getStringValue("PREF_IS_LOOKING_FOR", "") == "1"
                    && Pref.getStringValue("PREF_IS_INTERESTED_IN", "") == "1"
                    && Pref.getStringValue("PREF_IS_HOBBIES", "") == "1"
                ) {
                    val intent = Intent(this@OTPActivity, MainActivity::class.java)
                    startActivity(intent)
                    // finishAffinity removes this screen and those below it in the task, so back
                    // does not return to code entry.
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_BUILD_YOUR_PROFILE", "") != "1") {
                    val intent = Intent(this@OTPActivity, YourProfileActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS", "") != "1") {
                    val intent = Intent(this@OTPActivity, AddMorePhotosActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") != "1") {
                    val intent = Intent(this@OTPActivity, IntroduceYourSelfActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") != "1") {
                    val intent = Intent(
                        this@OTPActivity,
                        IntroduceYourSelfDetailActivity::class.java
                    )
                    startActivity(intent)
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_ADD_QUESTION", "") != "1") {
                    val intent = Intent(this@OTPActivity, AddQuestionActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_LOOKING_FOR", "") != "1") {
                    val intent = Intent(this@OTPActivity, LookingForActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_INTERESTED_IN", "") != "1") {
                    val intent = Intent(this@OTPActivity, InterestedInActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_HOBBIES", "") != "1") {
                    val intent = Intent(this@OTPActivity, SelectHobbiesActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }
        })

        userViewModel.resendOtpResponse.observe(this, {

        })
    }

    /**
     * Checks the boxes from first to fourth and stops at the first one Util.isEmptyText reports
     * empty, focusing it and showing the same OTP message. Returns true only when none of the four
     * is empty.
     */
    private fun isValidate(): Boolean {
        var isValidate = false
        when {
            Util.isEmptyText(binding.edtNoOne) -> {
                binding.edtNoOne.requestFocus()
                val msg = String.format(getString(R.string.please_enter_value_validation), resources.getString(R.string.otp))
                Util.showToastMessage(this@OTPActivity, msg, true)
                isValidate = false
            }
            Util.isEmptyText(binding.edtNoTwo) -> {
                binding.edtNoTwo.requestFocus()
                val msg = String.format(getString(R.string.please_enter_value_validation), resources.getString(R.string.otp))
                Util.showToastMessage(this@OTPActivity, msg, true)
                isValidate = false
            }
            Util.isEmptyText(binding.edtNoThree) -> {
                binding.edtNoThree.requestFocus()
                val msg = String.format(getString(R.string.please_enter_value_validation), resources.getString(R.string.otp))
                Util.showToastMessage(this@OTPActivity, msg, true)
                isValidate = false
            }
            Util.isEmptyText(binding.edtNoFour) -> {
                binding.edtNoFour.requestFocus()
                val msg = String.format(getString(R.string.please_enter_value_validation), resources.getString(R.string.otp))
                Util.showToastMessage(this@OTPActivity, msg, true)
                isValidate = false
            }
            else -> isValidate = true
        }
        return isValidate
    }

}
