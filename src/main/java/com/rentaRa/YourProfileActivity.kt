/*
 * Handles the first onboarding step, a profile picture, and offers logout from the header. The
 * upload button launches ImagePicker, and onActivityResult sends the chosen image to UCrop. The
 * cropped file is uploaded through UploadImageViewModel, and the value its completion returns
 * becomes selectedImagePath and reveals Next. Next sends addProfileApiRequest through
 * UserViewModel, and that response's observer marks the step done and routes to the first
 * unfinished step. allApiResponse assigns userViewModel and must run before any callApi, which
 * initialization ensures by calling it before attaching the click listeners.
 */
package com.rentaRa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.rentaRa.databinding.ActivityYourProfileBinding
import com.rentaRa.utils.ImagePicker
import com.rentaRa.utils.PERMISSION_REQUEST_CODE
import com.rentaRa.utils.PICK_IMAGE_CHOOSER_REQUEST_CODE
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.UploadImageViewModel
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import com.yalantis.ucrop.UCrop

class YourProfileActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityYourProfileBinding
    private lateinit var userViewModel: UserViewModel
    /**
     * Starts empty. After a crop it holds the local file path, which the upload completion then
     * replaces with the value it returns. Next is refused while it is empty.
     */
    private var selectedImagePath: String = ""
    private var isFromActivityResult: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYourProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()
    }

    private fun initialization() {
        Util.setToken()
        // The left header icon is hidden and the right one becomes the logout button, whose clicks
        // arrive as R.id.imgRight.
        binding.customHeader.imgLeft.visibility = View.GONE
        binding.customHeader.imgRight.visibility = View.VISIBLE
        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)
        allApiResponse()
        binding.btnUploadProfile.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnUploadProfile -> ImagePicker.callImagePickerIntent(this)
            R.id.btnNext -> {
                if (selectedImagePath.isNotEmpty()) {
                    callApi(1)
                } else {
                    Util.showToastMessage(this@YourProfileActivity,resources.getString(R.string.please_add_your_profile), false)
                }
            }
            R.id.imgRight -> {
                callApi(2)
            }
        }
    }

    /**
     * Tag 1 sends the profile picture and tag 2 logs out, and any other tag does nothing. When
     * offline, only a toast is shown and no request is sent.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(this@YourProfileActivity)) {
            when (tag) {
                1 -> userViewModel.addProfileApiRequest(this@YourProfileActivity, selectedImagePath)
                2 -> userViewModel.logoutApiRequest(this@YourProfileActivity)
            }
        } else {
            Util.showToastMessage(this@YourProfileActivity, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        // The provider returns the same view model for this activity across configuration changes.
        // The observers below are bound to this activity's lifecycle.
        userViewModel = ViewModelProvider(this@YourProfileActivity, ViewModelFactory.viewModelFactory).get(UserViewModel::class.java)
        userViewModel.addProfileApiResponse.observe(this@YourProfileActivity, { value ->
            Pref.setStringValue("PREF_IS_BUILD_YOUR_PROFILE", "1")
            Pref.setStringValue("PREF_USER_PIC", selectedImagePath)
            // This is the same order as VideoActivity.openActivity without its first check, since
            // this step was just completed. For example, with photos at "1" and gender at "", the
            // user goes to IntroduceYourSelfActivity.
            if (Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS", "") == "1" &&
                    Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") == "1" &&
                    Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") == "1" &&
                    Pref.getStringValue("PREF_IS_ADD_QUESTION", "") == "1" &&
                    Pref.getStringValue("PREF_IS_LOOKING_FOR", "") == "1" &&
                    Pref.getStringValue("PREF_IS_INTERESTED_IN", "") == "1" &&
                    Pref.getStringValue("PREF_IS_HOBBIES", "") == "1") {
                startActivity(Intent(this@YourProfileActivity, MainActivity::class.java))
                finishAffinity()
            } else if (Pref.getStringValue("PREF_IS_ADD_MORE_PHOTOS", "") != "1") {
                startActivity(Intent(this@YourProfileActivity, AddMorePhotosActivity::class.java))
                finishAffinity()
            } else if (Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") != "1") {
                startActivity(Intent(this@YourProfileActivity, IntroduceYourSelfActivity::class.java))
                finishAffinity()
            } else if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") != "1") {
                startActivity(Intent(this@YourProfileActivity, IntroduceYourSelfDetailActivity::class.java))
                finishAffinity()
            } else if (Pref.getStringValue("PREF_IS_ADD_QUESTION", "") != "1") {
                startActivity(Intent(this@YourProfileActivity, AddQuestionActivity::class.java))
                finishAffinity()
            } else if (Pref.getStringValue("PREF_IS_LOOKING_FOR", "") != "1") {
                startActivity(Intent(this@YourProfileActivity, LookingForActivity::class.java))
                finishAffinity()
            } else if (Pref.getStringValue("PREF_IS_INTERESTED_IN", "") != "1") {
                startActivity(Intent(this@YourProfileActivity, InterestedInActivity::class.java))
                finishAffinity()
            } else if (Pref.getStringValue("PREF_IS_HOBBIES", "") != "1") {
                startActivity(Intent(this@YourProfileActivity, SelectHobbiesActivity::class.java))
                finishAffinity()
            }

        })

        // Wiping every preference also resets all onboarding flags, so the next routing starts
        // again from the first step. finishAffinity clears these screens before WelcomeActivity
        // shows.
        userViewModel.logoutApiResponse.observe(this@YourProfileActivity, {
            Pref.clearAllPref()
            startActivity(Intent(this@YourProfileActivity,WelcomeActivity::class.java))
            finishAffinity()
        })
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Any result for this request code is handed to ImagePicker.permissionDenied, and
            // grantResults are not passed to it.
            PERMISSION_REQUEST_CODE -> ImagePicker.permissionDenied(this@YourProfileActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.isFromActivityResult = true
        // 600: result of the image picker
        if (requestCode == PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            // A cancelled pick does nothing, and the previous image and path stay as they were.
            if (resultCode == RESULT_OK) {
                val imageUri = ImagePicker.getPickImageResultUri(this@YourProfileActivity,data)
                ImagePicker.callUCCrop(this,imageUri)
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            val resultUri = UCrop.getOutput(data!!)
            if (resultUri != null) {
                // The path is first set to the local file and is replaced again when the upload
                // completes.
                selectedImagePath = ImagePicker.getRealPathFromURI(this, resultUri)
                // The completion shows the cropped image with 15 px padding. Next is made visible
                // only if the returned value is non-empty, so an empty result hides it.
                UploadImageViewModel.shared.uploadWithTransferUtility(this@YourProfileActivity, selectedImagePath, completion = {
                    selectedImagePath = it
                    binding.userProfile.setImageURI(resultUri, this@YourProfileActivity)
                    binding.userProfile.setPadding(15, 15, 15, 15)
                    binding.btnNext.visibility = if (selectedImagePath.isNotEmpty()) View.VISIBLE else View.GONE
                })
            } else {
                Util.showToastMessage(this@YourProfileActivity, resources.getString(R.string.toast_cannot_retrieve_cropped_imag), true)
            }
        }
    }

}
