/*
 * Shows the user's uploaded photos and videos in a grid, adds and deletes media, and on Next
 * routes to the main screen or to the first onboarding step that is not yet done. LiveData
 * observers set up in allApiResponse drive the screen: each successful add or delete starts a
 * fresh list fetch through callApi(1). An image goes from the picker through UCrop, a video comes
 * from the camera, and either is uploaded through UploadImageViewModel before saveData sends it to
 * the add API. The fields selectedImagePath, selectedVideoPath, isVideo and lastPos carry state
 * between the dialogs, the activity results and the API calls.
 */
package com.rentaRa

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentaRa.adapter.MultipleDocumentPhotosAdapter
import com.rentaRa.databinding.ActivityAddMorePhotosBinding
import com.rentaRa.model.MediaModel
import com.rentaRa.utils.ImagePicker
import com.rentaRa.utils.PERMISSION_REQUEST_CODE
import com.rentaRa.utils.PICK_IMAGE_CHOOSER_REQUEST_CODE
import com.rentaRa.utils.Pref
import com.rentaRa.utils.Util
import com.rentaRa.utils.VIDEO_CAPTURE
import com.rentaRa.viewmodel.MediaViewModel
import com.rentaRa.viewmodel.UploadImageViewModel
import com.rentaRa.viewmodel.UserViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import com.yalantis.ucrop.UCrop

class AddMorePhotosActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityAddMorePhotosBinding
    private var isFromActivityResult = false
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var mediaModel: MediaModel
    private lateinit var multipleDocumentPhotoAdapter: MultipleDocumentPhotosAdapter
    private var selectedImagePath = ""
    private var selectedVideoPath = ""
    private var imagesPath = ""
    /**
     * Position in the adapter's objList of the item chosen for deletion, parsed from the remove
     * button's tag; callApi(3) reads the item id at this index.
     */
    private var lastPos = -1
    private lateinit var dialog: Dialog
    private lateinit var uploadDialog: BottomSheetDialog
    /**
     * "0" for an image and "1" for a video; saveData copies it into MediaModel.type.
     */
    private var isVideo = ""
    private var imagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMorePhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialization()

    }

    /**
     * allApiResponse must run before callApi(1), because callApi uses the lateinit mediaViewModel
     * and userViewModel that it assigns. The adapter must exist before the list observer can fire.
     */
    private fun initialization() {
        Util.setToken()
        binding.customHeader.imgLeft.visibility = View.GONE
        binding.customHeader.imgRight.visibility = View.VISIBLE
        binding.customHeader.imgRight.setImageResource(R.drawable.ic_logout_black)
        allApiResponse()
        multipleDocumentPhotoAdapter = MultipleDocumentPhotosAdapter(this)
        layoutManager = GridLayoutManager(this, 4)
        // The first two items take two columns each, the rest one column
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 7 items, positions 0 and 1 share the first row, positions 2 to 5 fill the
            // second row, and position 6 starts the third.
            override fun getSpanSize(position: Int): Int {
                return if (position >= 2) {
                    1
                } else {
                    2
                }
            }
        }
        binding.rvPhotoList.layoutManager = layoutManager
        binding.rvPhotoList.adapter = multipleDocumentPhotoAdapter
        // Tag 1 loads the photo list. Its observer fills the adapter.
        callApi(1)
        binding.btnNext.setOnClickListener(this)
        binding.customHeader.imgRight.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                // Six preference flags must all be "1" to reach MainActivity. Otherwise the first
                // flag that is not "1", checked in this fixed order, picks the screen. For
                // example, gender "1" and introduce-yourself "" opens
                // IntroduceYourSelfDetailActivity. finishAffinity clears the task, so Back does
                // not return here.
                if (Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") == "1"
                    && Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") == "1"
                    && Pref.getStringValue("PREF_IS_ADD_QUESTION", "") == "1"
                    && Pref.getStringValue("PREF_IS_LOOKING_FOR", "") == "1"
                    && Pref.getStringValue("PREF_IS_INTERESTED_IN", "") == "1"
                    && Pref.getStringValue("PREF_IS_HOBBIES", "") == "1"
                ) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_UPDATE_GENDER", "") != "1") {
                    startActivity(Intent(this, IntroduceYourSelfActivity::class.java))
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_INTRODUCE_YOUR_SELF", "") != "1") {
                    startActivity(Intent(this, IntroduceYourSelfDetailActivity::class.java))
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_ADD_QUESTION", "") != "1") {
                    startActivity(Intent(this, AddQuestionActivity::class.java))
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_LOOKING_FOR", "") != "1") {
                    startActivity(Intent(this, LookingForActivity::class.java))
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_INTERESTED_IN", "") != "1") {
                    startActivity(Intent(this, InterestedInActivity::class.java))
                    finishAffinity()
                } else if (Pref.getStringValue("PREF_IS_HOBBIES", "") != "1") {
                    startActivity(Intent(this, SelectHobbiesActivity::class.java))
                    finishAffinity()
                }
            }
            // imgPost opens the photo/video choice sheet. imgRight logs out.
            R.id.imgPost -> uploadMediaDialog()
            R.id.imgRight -> callApi(4)
            R.id.btnRemove -> {
                // The remove button's tag must hold the item position as an integer string; toInt
                // throws on anything else.
                lastPos = v.tag.toString().toInt()
                askToDeleteQuestionDialog()
            }
        }
    }

    /**
     * Both paths go into the model. After a successful earlier add, the path this upload did not
     * use is empty, because the add observer clears both. For a video, the thumb field gets the
     * same uploaded video path.
     */
    private fun saveData() {
        mediaModel = MediaModel()
        mediaModel.imgUrl = selectedImagePath
        mediaModel.videoUrl = selectedVideoPath
        mediaModel.thumb = selectedVideoPath
        mediaModel.type = isVideo
        callApi(2)
    }

    /**
     * Dispatches by tag: 1 lists, 2 adds mediaModel, 3 deletes the item at lastPos, 4 logs out.
     * When offline it shows a toast and sends nothing. Any other tag does nothing.
     */
    private fun callApi(tag: Int) {
        if (Util.isOnline(this)) {
            when (tag) {
                1 -> mediaViewModel.getPhotoListApiRequest(this)
                2 -> mediaViewModel.addPhotoApiRequest(this, mediaModel)
                // lastPos must be a valid index into objList at this point, or the lookup throws.
                3 -> mediaViewModel.deletePhotoApiRequest(this, multipleDocumentPhotoAdapter.objList[lastPos].id)
                4 -> userViewModel.logoutApiRequest(this)
            }
        } else {
            Util.showToastMessage(this, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        mediaViewModel = ViewModelProvider(
            this, ViewModelFactory.viewModelFactory
        ).get(MediaViewModel::class.java)
        // After the server result is passed to addData, an item with id "-1" is appended at the
        // end as the add-photo tile.
        mediaViewModel.getPhotoListApiResponse.observe(this) {
            multipleDocumentPhotoAdapter.addData(it.result)
            // Trailing placeholder item used as the "add photo" tile
            mediaModel = MediaModel()
            mediaModel.id = "-1"
            // Inserting at index size is the same as appending.
            multipleDocumentPhotoAdapter.objList.add(multipleDocumentPhotoAdapter.objList.size, mediaModel)
            multipleDocumentPhotoAdapter.notifyDataSetChanged()
        }
        // A successful add clears both paths so the next upload starts empty, records that photos
        // were added, and reloads the list.
        mediaViewModel.addPhotoApiResponse.observe(this) {
            selectedImagePath = ""
            selectedVideoPath = ""
            Pref.setStringValue("PREF_IS_ADD_MORE_PHOTOS", "1")
            callApi(1)
        }
        mediaViewModel.deletePhotoApiResponse.observe(this) {
            callApi(1)
        }
        userViewModel = ViewModelProvider(
            this, ViewModelFactory.viewModelFactory
        ).get(UserViewModel::class.java)
        // A successful logout wipes all preferences and restarts at WelcomeActivity with the task
        // cleared.
        userViewModel.logoutApiResponse.observe(this) {
            Pref.clearAllPref()
            startActivity(Intent(this, WelcomeActivity::class.java))
            finishAffinity()
        }
    }

    private fun choosePhotos() {
        val mediaModel = MediaModel()
        mediaModel.id = "-1"
        multipleDocumentPhotoAdapter.objList.add(mediaModel)
        multipleDocumentPhotoAdapter.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Every result for PERMISSION_REQUEST_CODE calls permissionDenied; grantResults is not
            // checked.
            PERMISSION_REQUEST_CODE -> ImagePicker.permissionDenied(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isFromActivityResult = true
        // An image takes two rounds through here. The picker result starts UCrop, and the crop
        // result yields a file path that is uploaded. A video is uploaded straight from the camera
        // result.
        when (requestCode) {
            PICK_IMAGE_CHOOSER_REQUEST_CODE -> {

                if (resultCode == RESULT_OK) {
                    val imageUri = ImagePicker.getPickImageResultUri(this, data)
                    ImagePicker.callUCCrop(this, imageUri)
                }
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == RESULT_OK) {
                    // When the result is OK, UCrop is expected to return a data intent; the !!
                    // throws if it is null.
                    val resultUri = UCrop.getOutput(data!!)
                    if (resultUri != null) {
                        // The cropped content URI is turned into a file path for the upload.
                        selectedImagePath = ImagePicker.getRealPathFromURI(this, resultUri)
                        isVideo = "0"
                        // The callback replaces the local path with the string the upload hands
                        // back. Only then does saveData send it to the add API.
                        UploadImageViewModel.shared.uploadWithTransferUtility(
                            this, selectedImagePath
                        ) {
                            this.selectedImagePath = it
                            saveData()
                        }
                    } else {
                        Util.showToastMessage(
                            this,
                            resources.getString(R.string.toast_cannot_retrieve_cropped_imag),
                            true
                        )
                    }
                }
            }
            VIDEO_CAPTURE ->
                when (resultCode) {
                    RESULT_OK -> {
                        val videoUri = data?.data
                        // The path is resolved from the URI in the returned intent; the !! throws
                        // if the camera returned no URI.
                        selectedVideoPath = ImagePicker.getRealPathFromURI(this, videoUri!!)
                        isVideo = "1"
                        // This works like the image branch: the uploaded value replaces
                        // selectedVideoPath before saveData runs.
                        UploadImageViewModel.shared.uploadWithTransferUtility(
                            this, selectedVideoPath
                        ) {
                            this.selectedVideoPath = it
                            saveData()
                        }
                    }
                    // Cancelling the recording only shows a toast; no state changes.
                    RESULT_CANCELED -> {
                        Toast.makeText(this, "Video recording cancelled.", Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        Toast.makeText(this, "Failed to record video", Toast.LENGTH_LONG).show()
                    }
                }
        }
    }

    /**
     * Asks for confirmation before a delete. Delete calls callApi(3) with the lastPos set in
     * onClick, and the delete observer then reloads the list. Cancel only closes the dialog.
     */
    private fun askToDeleteQuestionDialog() {
        dialog = Dialog(this)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_are_sure_want_to_delete)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The shared delete-warning layout gets photo-specific text here.
        val text = dialog.findViewById(R.id.txtWarningText) as AppCompatTextView
        text.text = resources.getString(R.string.are_you_sure_you_want_to_delete_this_photo)

        dialog.findViewById<AppCompatTextView>(R.id.txtCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<AppCompatTextView>(R.id.txtDelete).setOnClickListener {
            callApi(3)
            dialog.dismiss()
        }
        // resizeDialog runs after the content view is set and before show.
        Util.resizeDialog(dialog)
        dialog.show()
    }

    /**
     * A bottom sheet offers two choices, and each one dismisses the sheet after starting its
     * action. Choosing a photo starts the ImagePicker intent. Choosing a video starts the camera
     * with VIDEO_CAPTURE, whose result comes back in onActivityResult.
     */
    private fun uploadMediaDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_upload_img_video, null)
        uploadDialog = BottomSheetDialog(this)
        uploadDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        uploadDialog.setContentView(dialogView)
        uploadDialog.setCancelable(true)
        uploadDialog.findViewById<RelativeLayout>(R.id.rlSelectPhoto)!!.setOnClickListener {
            ImagePicker.callImagePickerIntent(this)
            uploadDialog.dismiss()
        }
        uploadDialog.findViewById<RelativeLayout>(R.id.rlSelectVideo)!!.setOnClickListener {
            // The capture intent carries no output URI, so the video location is read from the
            // returned intent's data.
            startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), VIDEO_CAPTURE)
            uploadDialog.dismiss()
        }
        uploadDialog.show()
    }
}
