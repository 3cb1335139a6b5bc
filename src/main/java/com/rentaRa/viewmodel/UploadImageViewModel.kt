package com.rentaRa.viewmodel

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.rentaRa.utils.BUCKET_FOLDER_NAME
import com.rentaRa.utils.BUCKET_NAME
import com.rentaRa.utils.BUCKET_REGION
import com.rentaRa.utils.COGNITO_POOL_ID
import com.rentaRa.utils.COGNITO_POOL_REGION
import com.rentaRa.utils.Util
import java.io.File
import java.util.UUID

/**
 * Uploads a local file to S3 (BUCKET_NAME/BUCKET_FOLDER_NAME/...) with TransferUtility, signed with Cognito
 * (unauthenticated identity of COGNITO_POOL_ID), and hands back the object's URL on the main thread.
 * The system property aws.url points S3 (path-style) and Cognito at another endpoint, e.g. a local stand-in.
 */
class UploadImageViewModel {

    companion object {
        /**
         * networkLossHandlerRegistered is kept per instance, so the receiver is registered once
         * only when callers share this instance.
         */
        val shared = UploadImageViewModel()
    }

    private var networkLossHandlerRegistered = false

    fun uploadWithTransferUtility(context: Context, filePath: String, completion: (String) -> Unit) {
        // The application context is used so neither the receiver nor TransferUtility holds on to
        // an Activity.
        val appContext = context.applicationContext
        val s3 = s3Client(appContext)
        val file = File(filePath)
        // For example "/c/crop_1.jpg" gives "<BUCKET_FOLDER_NAME>/<uuid>.jpg", and a file with no
        // extension gives no dot. The random UUID keeps one upload from overwriting another.
        val key = "$BUCKET_FOLDER_NAME/${UUID.randomUUID()}" + if (file.extension.isEmpty()) "" else ".${file.extension}"
        val transferUtility = TransferUtility.builder().context(appContext).s3Client(s3).defaultBucket(BUCKET_NAME).build()
        // TransferUtility's listener runs on the main thread.
        transferUtility.upload(BUCKET_NAME, key, file).setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // completion runs only on COMPLETED. After FAILED, or states such as CANCELED, it
                // is never called.
                if (state == TransferState.COMPLETED) {
                    // getUrl builds the URL without a request. With aws.url set and path-style
                    // access it is "<aws.url>/<BUCKET_NAME>/<key>".
                    completion(s3.getUrl(BUCKET_NAME, key).toString())
                } else if (state == TransferState.FAILED) {
                    Util.showToastMessage(appContext, "Upload failed", false)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

            // This only logs; the user sees the toast from the FAILED state.
            override fun onError(id: Int, ex: Exception) {
                Log.e("UploadImageViewModel", "upload of $filePath failed", ex)
            }
        })
    }

    private fun s3Client(context: Context): AmazonS3Client {
        val awsUrl = System.getProperty("aws.url")
        // GetId and GetCredentialsForIdentity for unauthenticated identities need no signing, so
        // anonymous credentials are enough.
        val identityClient = AmazonCognitoIdentityClient(AnonymousAWSCredentials(), ClientConfiguration())
        identityClient.setRegion(Region.getRegion(Regions.fromName(COGNITO_POOL_REGION)))
        // The endpoint is set after setRegion, which would otherwise replace it.
        if (awsUrl != null) identityClient.setEndpoint(awsUrl)
        // No role ARNs: Cognito's enhanced flow (GetId + GetCredentialsForIdentity).
        val credentials = CognitoCachingCredentialsProvider(context, null, COGNITO_POOL_ID, null, null, identityClient, null)
        val s3 = AmazonS3Client(credentials, Region.getRegion(Regions.fromName(BUCKET_REGION)))
        if (awsUrl != null) {
            s3.setEndpoint(awsUrl)
            // Path-style puts the bucket in the path rather than the host name, so a plain
            // host:port endpoint works.
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        if (!networkLossHandlerRegistered) {
            // Lets uploads that wait for the network resume when it comes back.
            context.registerReceiver(TransferNetworkLossHandler.getInstance(context), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            networkLossHandlerRegistered = true
        }
        return s3
    }
}
