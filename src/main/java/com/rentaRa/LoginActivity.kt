/*
 * Collects a country code and mobile number, confirms them in a dialog, then asks UserViewModel to
 * log in and opens OTPActivity with the returned code. The observer is registered during setup, so
 * the response is handled whenever it arrives. A toggle button flips isReceiveSms between 0 and 1,
 * and that value is sent with the request. Continue runs validation, then shows the dialog, whose
 * verify button calls callApi(1). The observer then starts the OTP screen, finishes this one and
 * saves the number and code in Pref.
 */
package com.rentaRa

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.rentaRa.databinding.ActivityLoginBinding
import com.rentaRa.databinding.DialogVerifyMobileNumberBinding
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory

class LoginActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityLoginBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var dialog: Dialog
    /**
     * Only ever 0 or 1; each btnCheck tap flips it, and callApi sends it as the string "0" or "1".
     */
    var isReceiveSms: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        // Creates the view model and attaches the observer before any button is wired, so no
        // request can be made without a listener.
        allApiResponse()
        binding.edtMobileNo.typeface = Typeface.DEFAULT_BOLD
        binding.countryCodePicker.showNameCode(false)
        binding.countryCodePicker.showFlag(false)
        binding.countryCodePicker.setTypeFace(Typeface.DEFAULT_BOLD)

        val spanString =
            SpannableString(resources.getString(R.string.by_clicking_continue_you_agree_with_out_terms_of_service_and_privacy_policy))
        val termsConditions: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Util.openWebIntent(
                    this@LoginActivity,
                    "https://app-site.example/termsandconditions"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        val privacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Util.openWebIntent(
                    this@LoginActivity,
                    "https://app-site.example/privecy_policy"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // Fixed character ranges of the terms and privacy links inside the string resource
        spanString.setSpan(termsConditions, 39, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The privacy link ends one character before the end of the string, so the final character
        // stays outside the clickable range.
        spanString.setSpan(
            privacyPolicy,
            62,
            spanString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight keeps the pressed span from being painted with the default tap
        // colour.
        binding.txtTermsConditionText.highlightColor = Color.TRANSPARENT
        binding.txtTermsConditionText.text = spanString
        // Without LinkMovementMethod the TextView never forwards taps to the ClickableSpan onClick
        // methods.
        binding.txtTermsConditionText.movementMethod = LinkMovementMethod.getInstance()

        binding.btnCheck.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCheck -> {
                if (isReceiveSms == 0) {
                    isReceiveSms = 1
                } else {
                    isReceiveSms = 0
                }
                // The icon always follows the new value: 1 shows the selected drawable and 0 the
                // unselected one.
                if (isReceiveSms == 1)
                    binding.btnCheck.setImageResource(R.drawable.ic_select_rect)
                else
                    binding.btnCheck.setImageResource(R.drawable.ic_unselect_rect)
            }
            R.id.btnContinue -> {
                if (isValidate())
                    verifyDialog()
            }
        }
    }

    /**
     * Only tag 1 starts a request, so any other tag does nothing while online. When offline, a
     * toast is shown and no request is made.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(this)) {
            when (tag) {
                1 -> userViewModel.loginApiRequest(
                    this,
                    binding.countryCodePicker.selectedCountryCodeWithPlus,
                    Util.getTextValue(binding.edtMobileNo),
                    Util.getTextValue(binding.edtReferralCode),
                    isReceiveSms.toString()
                )
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        userViewModel = ViewModelProvider(
            this,
            ViewModelFactory.viewModelFactory
        )[UserViewModel::class.java]
        // The extras take the OTP from the first element of result and re-read the country code
        // and number from the views when the response arrives.
        userViewModel.loginResponse.observe(this@LoginActivity, { response ->
            startActivity(
                Intent(this@LoginActivity, OTPActivity::class.java).putExtra(
                    "OTP",
                    response.result[0].otp
                ).putExtra("COUNTRY_CODE", binding.countryCodePicker.selectedCountryCodeWithPlus)
                    .putExtra(
                        "MOBILE_NO",
                        Util.getTextValue(binding.edtMobileNo)
                    )
            )
            finish()
            // finish() only schedules destruction, so the views can still be read here to save the
            // number and code.
            Pref.setStringValue("PREF_MOBILE_NO", Util.getTextValue(binding.edtMobileNo))
            Pref.setStringValue(
                "PREF_COUNTRY_CODE",
                binding.countryCodePicker.selectedCountryCodeWithPlus
            )
        })
    }

    /**
     * The only check is that the mobile field is not empty; on failure it focuses the field and
     * shows a toast built from the validation format string.
     */
    private fun isValidate(): Boolean {
        var isValid = true
        if (Util.isEmptyText(binding.edtMobileNo)) {
            binding.edtMobileNo.requestFocus()
            Util.showToastMessage(
                this@LoginActivity,
                String.format(
                    resources.getString(R.string.please_enter_value_validation),
                    resources.getString(R.string.mobile_number)
                ),
                true
            )
            isValid = false
        }
        return isValid
    }

    private fun verifyDialog() {
        // A new Dialog is built on every valid Continue press, replacing the previous reference.
        dialog = Dialog(this@LoginActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val dialogBinding: DialogVerifyMobileNumberBinding =
            DialogVerifyMobileNumberBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // The transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.txtVerifiedNumber.text =
            "We’ll send a verification code to the \n${binding.countryCodePicker.selectedCountryCodeWithPlus} ${Util.getTextValue(binding.edtMobileNo)} number"
        dialogBinding.btnVerify.setOnClickListener {
            // The request is sent before the dialog is dismissed; its response reaches the
            // observer set up in allApiResponse.
            callApi(1)
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The size is adjusted before show() so the dialog opens at its final size.
        Util.resizeDialog(dialog)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the web pages opened by the links.
        Util.setToken()
    }
}
