package com.rentaRa.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.rentaRa.R
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Picks an image (gallery or camera) with a chooser started under PICK_IMAGE_CHOOSER_REQUEST_CODE (600),
 * crops it with uCrop (result under UCrop.REQUEST_CROP) and turns the result into a local file path.
 * The camera writes to cacheDir/camera through the FileProvider "<package>.provider" (res/xml/file_paths.xml).
 */
object ImagePicker {
    /**
     * Kept on the object, so it lasts as long as the process: after one request no later call asks
     * again, whatever the answer was.
     */
    private var permissionAsked = false

    fun callImagePickerIntent(activity: Activity) {
        val missing = missingPermissions(activity)
        if (missing.isNotEmpty() && !permissionAsked) {
            // The answer comes back in the caller's onRequestPermissionsResult (request code 1). Asked once only:
            // ProfileFragment calls back here whatever the answer, so a refusal must not ask again.
            permissionAsked = true
            ActivityCompat.requestPermissions(activity, missing, PERMISSION_REQUEST_CODE)
            return
        }
        // One fixed path for every capture, which getPickImageResultUri reads back. mkdirs comes
        // first because cacheDir/camera may not exist yet.
        val cameraFile = cameraFile(activity)
        cameraFile.parentFile?.mkdirs()
        // Clears the last capture, so the file holds only what this capture writes.
        cameraFile.delete()
        val cameraUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", cameraFile)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The grant flags cover only the Intent's data and ClipData Uris. Without this ClipData
        // the camera app gets no write access to EXTRA_OUTPUT.
        camera.clipData = ClipData.newRawUri("", cameraUri)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        // The gallery is the chooser's own target. The camera can only be added through
        // EXTRA_INITIAL_INTENTS.
        val chooser = Intent.createChooser(gallery, activity.getString(R.string.choose_image))
        // Without the camera permission only the gallery is offered.
        if (missing.isEmpty()) chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        // The result reaches the caller's onActivityResult under 600.
        activity.startActivityForResult(chooser, PICK_IMAGE_CHOOSER_REQUEST_CODE)
    }

    /** Called with every answer to PERMISSION_REQUEST_CODE: opens the picker, with the camera only if it was granted. */
    fun permissionDenied(activity: Activity) {
        // When CAMERA was granted, missing is empty and no toast is shown.
        if (missingPermissions(activity).isNotEmpty()) {
            Util.showToastMessage(activity, "Camera permission denied: pick an image from the gallery.", false)
        }
        // permissionAsked is already true here, so this call opens the chooser and never requests
        // again.
        callImagePickerIntent(activity)
    }

    /** The picked image: the gallery's Uri, or the camera's output file when the result carries no data. */
    fun getPickImageResultUri(activity: Activity, data: Intent?): Uri {
        val picked = data?.data
        // The camera answers with no data, or with its action. Either way the image is in the
        // fixed camera file.
        return if (picked == null || data?.action == MediaStore.ACTION_IMAGE_CAPTURE) Uri.fromFile(cameraFile(activity)) else picked
    }

    fun callUCCrop(activity: Activity, uri: Uri) {
        // Each crop goes to a new timestamped file, so an earlier crop is never overwritten.
        val destination = Uri.fromFile(File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        UCrop.of(uri, destination).start(activity)
    }

    /**
     * A readable local file for a file:// or content:// Uri: the file itself, the provider's _data file when
     * readable, else a copy in cacheDir. "" when the content can't be read.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String {
        // A Uri with no scheme is taken as a bare path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path ?: ""
        var name: String? = null
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val path = if (data >= 0) cursor.getString(data) else null
                    // The _data path is used only when it can be read; otherwise the stream is
                    // copied below.
                    if (path != null && File(path).canRead()) return path
                    val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // The display name is kept only for its extension.
                    if (display >= 0) name = cursor.getString(display)
                }
            }
        } catch (e: Exception) {
            // no such columns or provider: fall back to copying the stream
        }
        // For example "IMG_1.png" gives "png". A name with no dot, or no name, falls back to the
        // MIME type, e.g. image/jpeg gives "jpg". Failing both, the copy has no extension.
        val extension = name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
            ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
        val copy = File(context.cacheDir, "picked_${System.currentTimeMillis()}" + if (extension.isEmpty()) "" else ".$extension")
        return try {
            // A null stream makes !! throw, which is caught below and turns into "".
            context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            copy.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    private fun cameraFile(context: Context) = File(context.cacheDir, "camera/pickImageResult.jpg")

    /** CAMERA, when the manifest declares it (then the camera app may only be started once it is granted). */
    private fun missingPermissions(activity: Activity): Array<String> {
        // GET_PERMISSIONS is needed to fill requestedPermissions, which is null when the manifest
        // declares none.
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions ?: emptyArray()
        return declared.filter {
            it == Manifest.permission.CAMERA && ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }
}
