/*
 * Shows the user's profile photos and videos in a grid and lets them add new media or delete
 * existing media through MediaViewModel. onCreate calls initialization, which registers the
 * ViewModel observers, sets up the grid with a placeholder tile, and requests the list. Adding
 * starts from a bottom sheet: a picked image goes through the chooser, then cropping, then upload;
 * a recorded video is uploaded directly. Both then reach saveData and the add request. The
 * selected paths, isVideo and mediaModel are shared between the result callbacks and saveData, and
 * lastPos carries the tapped position from onClick to the delete request. Every successful add or
 * delete response refetches the whole list.
 */
package com.rentaRa

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentaRa.adapter.MultipleDocumentPhotosAdapter
import com.rentaRa.databinding.ActivityAddMoreProfilePhotosBinding
import com.rentaRa.idrequest.ResponseModel
import com.rentaRa.idrequest.ResponseServiceModel
import com.rentaRa.model.MediaModel
import com.rentaRa.utils.ImagePicker
import com.rentaRa.utils.PERMISSION_REQUEST_CODE
import com.rentaRa.utils.PICK_IMAGE_CHOOSER_REQUEST_CODE
import com.rentaRa.utils.Util
import com.rentaRa.viewmodel.MediaViewModel
import com.rentaRa.viewmodel.UploadImageViewModel
import com.rentaRa.viewmodel.ViewModelFactory
import com.yalantis.ucrop.UCrop
import androidx.lifecycle.ViewModelProvider

class AddMoreProfilePhotosActivity : BaseActivity(),View.OnClickListener {

    lateinit var binding: ActivityAddMoreProfilePhotosBinding
    private lateinit var multipleDocumentPhotoAdapter: MultipleDocumentPhotosAdapter
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var uploadDialog: BottomSheetDialog
    private var fileUri: Uri? = null
    private var dialog: Dialog? = null
    /**
     * Local or uploaded paths of the media being added. They are copied into a MediaModel by
     * saveData and cleared after each add response.
     */
    private var selectedImagePath = ""
    private var selectedVideoPath = ""
    /**
     * Media type sent to the server as a string: "0" after an image crop and "1" after a video
     * capture.
     */
    private var isVideo: String = ""
    private lateinit var mediaModel: MediaModel
    private var imagesPath: String = ""
    private var imagePath: String = ""
    /**
     * Adapter position chosen for deletion. It stays -1 until a remove button is tapped, and it
     * indexes objList in callApi(3).
     */
    private var lastPos:Int=-1
    private var isFromActivityResult: Boolean = false
    private val VIDEO_CAPTURE = 101
    val MEDIA_TYPE_VIDEO = 2
    private val CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddMoreProfilePhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lays content out behind the status bar, which the next line tints with the transparent
        // status bar colour.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBarTransparent)
        initialization()
    }

    private fun initialization() {
        allApiResponse()
        binding.customHeader.txtHeaderTitle.text = resources.getString(R.string.add_more_photos)
        // The resource-only setTextAppearance overload exists from API 23, so older devices use
        // the overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.customHeader.txtHeaderTitle.setTextAppearance(R.style.Text14MediumWhiteStyle)
        } else {
            @Suppress("DEPRECATION")
            binding.customHeader.txtHeaderTitle.setTextAppearance(this, R.style.Text14MediumWhiteStyle)
        }
        binding.customHeader.imgLeft.setImageResource(R.drawable.ic_back_white)
        multipleDocumentPhotoAdapter = MultipleDocumentPhotosAdapter(this)
        layoutManager = GridLayoutManager(this, 4)
        // Gives the four-column grid two wide tiles in its first row: positions 0 and 1 span 2
        // columns each. From position 2 on, each item takes 1 column, so positions 2 to 5 fill the
        // second row.
        layoutManager.spanSizeLookup =  object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0, 1 -> 2
                    else -> 1
                }
            }
        }
        binding.listProfilePhotos.layoutManager = layoutManager
        binding.listProfilePhotos.adapter = multipleDocumentPhotoAdapter

        choosePhotos()
        callApi(1)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRemove -> {
                // The remove button's tag holds the item's adapter position as text. A non-numeric
                // tag makes toInt throw.
                lastPos=view.tag.toString().toInt()
                askToDeleteQuestionDialog()
            }
            R.id.imgPost -> {
                uploadMediaDialog()
            }

        }
    }

    /**
     * Must run only after any upload callback has replaced the local path with the returned one.
     * The thumb gets the video path, and for an image that field holds whatever the last add
     * response left, normally "".
     */
    private fun saveData() {
        mediaModel= MediaModel()
            mediaModel.imgUrl = selectedImagePath
            mediaModel.videoUrl = selectedVideoPath
            mediaModel.thumb = selectedVideoPath
            mediaModel.type = isVideo
        callApi(2)
    }

    /**
     * 1 fetches the list, 2 sends the mediaModel built by saveData, and 3 deletes the item at
     * lastPos. When offline, only a toast is shown and the request is dropped.
     */
    private fun callApi(whichApi: Int) {
        if (Util.isOnline(this)) {
            when (whichApi) {
                1 -> { mediaViewModel.getPhotoListApiRequest(this) }
                2 ->
                    mediaViewModel.addPhotoApiRequest(this,mediaModel)
                3 ->
                    mediaViewModel.deletePhotoApiRequest(this,multipleDocumentPhotoAdapter.objList[lastPos].id)
            }
        } else {
            //No Internet Connection..
            Util.showToastMessage(this@AddMoreProfilePhotosActivity, resources.getString(R.string.checkInternet), false)
        }
    }

    private fun allApiResponse() {
        // The ViewModel is created here, so initialization must call allApiResponse before
        // callApi(1) or the lateinit field would be unset.
        mediaViewModel = ViewModelProvider(this, ViewModelFactory.getViewModelFactory()).get(MediaViewModel::class.java)
        mediaViewModel.getPhotoListApiResponse.observe(this) { responseServiceModel: ResponseModel<MediaModel> ->
            multipleDocumentPhotoAdapter.addData(responseServiceModel.result)
            // After the server items, a tile with id "-1" is appended at index size, so it always
            // sits last. This overwrites the mediaModel field that saveData filled for the add
            // request.
            mediaModel= MediaModel()
            mediaModel.id="-1"
            multipleDocumentPhotoAdapter.objList.add(multipleDocumentPhotoAdapter.objList.size,mediaModel)
            multipleDocumentPhotoAdapter.notifyDataSetChanged()
        }

        mediaViewModel.addPhotoApiResponse.observe(this) { responseServiceModel: ResponseServiceModel ->
            callApi(1)
            // Clearing the paths keeps a later saveData from sending a path left over from the
            // previous upload.
            selectedImagePath = ""
            selectedVideoPath = ""
        }
        mediaViewModel.deletePhotoApiResponse.observe(this) { responseServiceModel: ResponseServiceModel ->
            callApi(1)
        }
    }

    /**
     * Shows a single "-1" tile before the first list response arrives, so the grid is not empty
     * while loading.
     */
    private fun choosePhotos() {
        val mediaModel = MediaModel()
        mediaModel.id="-1"
        multipleDocumentPhotoAdapter.objList.add(mediaModel)
        multipleDocumentPhotoAdapter.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Any result for this request code is passed to ImagePicker.permissionDenied, whatever
            // grantResults contains.
            PERMISSION_REQUEST_CODE -> ImagePicker.permissionDenied(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isFromActivityResult = true
        when (requestCode) {
            // A picked image is not uploaded as it is; its URI goes straight to the UCrop screen,
            // whose result arrives under UCrop.REQUEST_CROP.
            PICK_IMAGE_CHOOSER_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                val imageUri: Uri = ImagePicker.getPickImageResultUri(this, data)
                ImagePicker.callUCCrop(this, imageUri)
            }
            UCrop.REQUEST_CROP -> if (resultCode== Activity.RESULT_OK) {
                val uCrop = UCrop.getOutput(data!!)
                if (uCrop != null) {
                    selectedImagePath = ImagePicker.getRealPathFromURI(this, uCrop)
                    isVideo = "0"
                    // Only a non-empty local path is uploaded first; the callback swaps in the
                    // returned path before saving. An empty path or one starting with "http" is
                    // saved as it is.
                    if (selectedImagePath.isNotEmpty() && !selectedImagePath.startsWith("http")) {
                        UploadImageViewModel.shared.uploadWithTransferUtility(this, selectedImagePath) {
                                imagePath: String ->
                            selectedImagePath = imagePath
                            saveData()
                        }
                    } else {
                        saveData()
                    }
                } else {
                    Util.showToastMessage(this, resources.getString(R.string.toast_cannot_retrieve_cropped_imag), true)
                }
            }
            // VIDEO_CAPTURE (101) matches the request code used when launching the camera from
            // uploadMediaDialog.
            VIDEO_CAPTURE -> when (resultCode) {
                RESULT_OK -> {
                    selectedVideoPath = ImagePicker.getRealPathFromURI(this, data?.data!!)
                    isVideo = "1"
                    // An empty video path ends the flow here, with no upload and no add request.
                    if (selectedVideoPath.isNotEmpty()) {
                        UploadImageViewModel.shared.uploadWithTransferUtility(this, selectedVideoPath) { imagePath: String ->
                            selectedVideoPath = imagePath
                            saveData()
                        }
                    }
                }
                RESULT_CANCELED -> Toast.makeText(this, "Video recording cancelled.", Toast.LENGTH_LONG).show()
                else -> Toast.makeText(this, "Failed to record video", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A fresh Dialog is built on every call. Delete sends callApi(3) for the lastPos stored by
     * onClick, and the deletePhotoApiResponse observer then reloads the list.
     */
    private fun askToDeleteQuestionDialog() {
        dialog = Dialog(this)
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.dialog_are_sure_want_to_delete)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtWarningText: AppCompatTextView? = dialog!!.findViewById(R.id.txtWarningText)
        txtWarningText!!.text = resources.getString(R.string.are_you_sure_you_want_to_delete_this_photo)
        val txtCancel: AppCompatTextView? = dialog!!.findViewById(R.id.txtCancel)
        txtCancel!!.setOnClickListener { dialog!!.dismiss() }
        val txtDelete: AppCompatTextView? = dialog!!.findViewById(R.id.txtDelete)
        txtDelete!!.setOnClickListener {
            callApi(3)
            dialog!!.dismiss()
        }
        Util.resizeDialog(dialog!!)
        dialog!!.show()
    }

    /**
     * A bottom sheet with two choices. Photo starts the image chooser handled under
     * PICK_IMAGE_CHOOSER_REQUEST_CODE, and video opens the system camera for a result under
     * VIDEO_CAPTURE. The sheet is dismissed after each launch.
     */
    private fun uploadMediaDialog() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_upload_img_video, null)
        uploadDialog = BottomSheetDialog(this)
        uploadDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        uploadDialog.setContentView(view)
        uploadDialog.setCancelable(true)
        val rlSelectPhoto: RelativeLayout? = uploadDialog.findViewById(R.id.rlSelectPhoto)
        rlSelectPhoto!!.setOnClickListener {
            ImagePicker.callImagePickerIntent(this)
            uploadDialog.dismiss()
        }
        val rlSelectVideo: RelativeLayout? = uploadDialog.findViewById(R.id.rlSelectVideo)
        rlSelectVideo!!.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            startActivityForResult(intent, VIDEO_CAPTURE)
            uploadDialog.dismiss()
        }

        uploadDialog.show()
    }
}
