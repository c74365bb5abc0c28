/*
 * Drives the KYC video upload screen, from permission request to server upload.
 * requestVideoPermission asks the screen for camera and, on older Android, storage permissions,
 * and runs the adapter callback when they are granted. handleVideoUri turns a picked content URI
 * into a file path and accepts only .mp4 paths. processVideo then checks duration and size on an
 * IO thread, grabs the first frame and starts the upload on the main thread. BindingEventHandler
 * turns the upload outcome into observable state. lifecycleOwner must be assigned before an upload
 * starts, because the upload's lifecycle transformer reads it.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.SpannableStringBuilder

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.market.ui.adapter.ObjectSupplier
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.KycType
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadVideo_Click
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltViewModel
class KycUploadVideoViewModel @Inject constructor(
    val repository: KycRepository,
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    @ApplicationContext val context: Context,
) : BaseViewModel() {
    /**
     * Used as targetName so that posted events reach the upload activity, while viewModelClass
     * marks them as sent from this ViewModel.
     */
    val actClassName = KycUploadVideoAct::class.java.name
    val viewModelClass = KycUploadVideoViewModel::class.java

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * happens when an upload starts without it.
     */
    lateinit var lifecycleOwner: KycUploadVideoAct
    /**
     * Runs once permissions are granted. While it is null, a grant has no effect.
     */
    var adapter: (() -> Unit)? = null

    val kycType: KycType = KycType.Individual
    /** Picker choices: index 0 picks from the gallery, 1 records with the camera. */
    val uploadOptions = arrayListOf(
        mStringManager.getOnlineString(context, R.string.custom_3391),
        mStringManager.getOnlineString(context, R.string.custom_3547),
    )
    val hints = arrayListOf(
        mStringManager.getOnlineString(context, R.string.rule_FrontCameraHandheldVideo),
        mStringManager.getOnlineString(context, R.string.rule_TexturedWhiteLightEvenLight),
    )

    /**
     * Holds the server file key from a successful upload. It is cleared to null when an upload
     * fails.
     */
    var videoFileKey: String? = null
    val loading = ObservableField(true)
    /**
     * Holds the extracted first frame until the upload succeeds, when it is copied into
     * videoPreview. It is cleared on failure.
     */
    var videoFrame: Bitmap? = null

    val videoPreview = ObservableField<Bitmap>()
    val titleText =
        ObservableField(SpannableStringBuilder(mStringManager.getOnlineString(context, R.string.checkVideo)))
    val subtitleText =
        ObservableField(SpannableStringBuilder(mStringManager.getOnlineString(context, R.string.checkVideoInfo)))
    val uploading = ObservableField(false)

    /**
     * Starts with an empty name and is replaced each time a picked video passes the checks.
     */
    val videoData = ObservableField(VideoDataKyc(""))
    val uploadSuccess = ObservableField(false)
    val submitEnabled = ObservableField(false)
    val note = ObservableField("")
    val hint = ObservableField(mStringManager.getOnlineString(context, R.string.checkVideoRule))
    val iconRes = ObservableField(R.drawable.dialog_success_tip)
    val placeholderRes = ObservableField(R.drawable.icon_video_placeholder)

    /**
     * Lazy, so a single handler instance is created on first use and reused for every upload.
     */
    private val observer by lazy { BindingEventHandler(this) }

    fun requestVideoPermission(requestType: Int) {
        mFireBase.logEvent(SensorsEventName.UploadVideo_Click, null)
        eventManager.postEvent(StoragePermissionEvent(viewModelClass).apply {
            targetName = actClassName
            // On API 33 and above only CAMERA is requested. Older versions also request external
            // storage read and write.
            permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    android.Manifest.permission.CAMERA,
                )
            } else {
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
            // Only a grant invokes adapter. A denial does nothing here.
            callback = { permissionGranted ->
                if (permissionGranted) {
                    adapter?.invoke()
                }
            }
        })
    }

    fun handleVideoUri(uri: Uri?) {
        if (uri == null) return
        var path: String? = null
        // Reads the MediaStore DATA column, which gives a file system path for the URI. Only the
        // first row is read.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursr: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
        try {
            if (null != cursr) {
                cursr.moveToFirst()
                val columnIndex: Int = cursr.getColumnIndex(proj[0])
                path = cursr.getString(columnIndex)
            }
        } catch (e: Exception) {
            // Any query or column failure is logged and leaves path null. The method then ends
            // with no message shown.
            LogUtil.logError("KycUploadVideoViewModel requestResult", e)
            path = null
        } finally {
            cursr?.close()
        }
        System.currentTimeMillis()
        // A null path ends the method silently. The path only has to contain ".mp4" somewhere:
        // "/v/clip.mp4" passes, while "/v/clip.mov" shows the unsupported-video error.
        if (path != null) {
            if (path.contains(".mp4")) {
                processVideo(path)
            } else {
                showMessage(
                    mStringManager.getOnlineString(context, R.string.pleaseSelectSupportedVideo),
                    NoticeTipType.ERROR
                )
            }
        }
    }

    private fun processVideo(path: String) {
        MainScope().launch(Dispatchers.IO) {
            val mmr = MediaMetadataRetriever()
            try {
            mmr.setDataSource(path)
            // A missing duration falls back to "1" millisecond, which is then rejected as too
            // short.
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "1"

            // Integer division truncates the milliseconds. For example, "2500" gives 2 and is
            // rejected, "3999" gives 3 and passes, and "800" gives 0, which becomes 1 and is
            // rejected.
            val durationInSeconds = duration.toInt() / 1000
            val validDuration = durationInSeconds.takeIf { it != 0 } ?: 1
            // Videos shorter than three seconds are rejected
            if (validDuration < 3) {
                showMessage(
                    mStringManager.getOnlineString(context, R.string.Check_RecordingFailed),
                    NoticeTipType.ERROR
                )
                return@launch
            }
            // The size comes from FileInputStream.available(), and the stream is closed by use.
            val fileSize = FileInputStream(File(path)).use { it.available() }
            LogUtil.logMessage("file isze===" + fileSize)
            // 30 MB upload limit
            if (fileSize > 30 * 1024 * 1024) {
                showMessage(
                    mStringManager.getOnlineString(context, R.string.fileSizeTooLargePleaseSelectSmallerVideo),
                    NoticeTipType.ERROR
                )
                return@launch
            }
            // Takes the sync frame closest to time 0. A null frame ends processing with no message
            // and no upload.
            val bitmap = mmr.getFrameAtTime(
                0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
            bitmap?.let {
                val videoData = VideoDataKyc(File(path).name)
                videoData.path = path
                videoData.bitmap = it
                // Switches to the main thread to set observable fields and subscribe. The file is
                // uploaded with the tag "video_risk".
                MainScope().launch(Dispatchers.Main) {
                    videoFrame = it
                    this@KycUploadVideoViewModel.videoData.set(videoData)
                    uploading.set(true)
                    showLoading(true)
                    // The lifecycle transformer ties the upload subscription to lifecycleOwner.
                    repository.uploadVideoFile(path, "video_risk")
                        .compose(
                            observableHelper.lifecycleTransformer(
                                lifecycleOwner,
                                null
                            )
                        )
                        .subscribe(observer)
                }
            }
            } catch (e: Exception) {
                LogUtil.logError("KycUploadVideoViewModel processVideo", e)
            } finally {
                // Runs on every exit, including the early returns for short or oversized videos.
                mmr.release()
            }
        }
    }

    /**
     * Handles the upload result. Failure clears all upload state and logs an event with false.
     * Success stores the key and logs an event with true.
     */
    private inner class BindingEventHandler(
        private val viewModel: KycUploadVideoViewModel
    ) : WebRequestObserver<UploadFileData>(exceptionManager) {
        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            showLoading(false)
            mFireBase.logEvent(
                SensorsEventName.UploadVideo_Click,
                UploadVideo_Click("2", false)
            )
            viewModel.let {
                it.uploadSuccess.set(false)
                it.videoFrame = null
                it.videoFileKey = null
                it.videoPreview.set(null)

                // Looks up a message for the error code first. An empty result falls back to the
                // generic upload-failed text.
                var message =
                    mStringManager.getLocalizedString(errorData.code, "")
                if (message.isEmpty()) {
                    message =
                        mStringManager.getOnlineString(context, R.string.Upload_failed)
                }
                showMessage(message, NoticeTipType.ERROR)
            }
        }

        override fun onResult(data: UploadFileData?) {
            super.onResult(data)
            showLoading(false)
            mFireBase.logEvent(
                SensorsEventName.UploadVideo_Click,
                UploadVideo_Click("2", true)
            )
            viewModel.let {
                data?.let { result ->
                    it.videoPreview.set(it.videoFrame)
                    it.videoFileKey = result.fileKey
                    it.uploadSuccess.set(true)

                }

                // A null result shows the failure message but leaves the upload fields as they
                // were.
                data ?: run {
                    showMessage(
                        mStringManager.getOnlineString(context, R.string.Upload_failed),
                        NoticeTipType.ERROR
                    )
                }
            }
        }
    }

    fun showLoading(show: Boolean) {
        // Posts a LoadingEvent addressed to the upload activity, with the show flag passed as
        // cancelable and a dismissAction that returns true.
        eventManager.postEvent(LoadingEvent(viewModelClass, KycUploadVideoAct::class.java).apply {
            cancelable = show
            dismissAction = {
                true
            }
        })
    }

    /** Toolbar back: closes this screen. */
    fun onBackClick() {
        // Posts a FinishActivityEvent targeted at the upload activity.
        eventManager.postEvent(FinishActivityEvent(viewModelClass, actClassName))
    }

    /**
     * Called from processVideo on the IO thread as well as from the main thread. The message is
     * only posted as an event targeted at the upload activity.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(viewModelClass, msg, type).apply {
            targetName = actClassName
        })
    }
}
