/*
 * Drives the second KYC step, where the user picks, checks and uploads a face video. Permissions
 * are requested through `requestVideoPermission`, and the picked Uri is passed to
 * `resolveVideoPath`. That method turns the Uri into a file path, and `processVideo` then checks
 * the duration and size on an IO coroutine. On the main thread it stores the cover frame and
 * starts the upload, whose reply is handled by `UploadFileObserver` through the shared observable
 * fields. Every UI effect (messages, loading, finishing screens) is posted as an event to
 * `eventManager`, not called on the activity directly.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.SpannableStringBuilder

import androidx.databinding.ObservableField

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.market.ui.adapter.ObjectSupplier
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoSecondAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowKycTipEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.KycType
import com.ixberel.exchange.sensors.SensorsEventName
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
class KycSecondStepViewModel @Inject constructor(
    val repository: KycRepository,
    exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    @ApplicationContext val context: Context,
) : BaseViewModel() {
    val kycType = KycType.Individual
    /**
     * Must be assigned before `requestVideoPermission` or an upload runs. It starts the picker and
     * scopes the upload's lifecycle.
     */
    lateinit var lifecycleOwner: KycBasicInfoSecondAct
    var videoUrl: String = ""
    val videoOptions =
        arrayListOf(mStringManager.getOnlineString(context, 2131952536), mStringManager.getOnlineString(context, 2131952537))

    val activityName = KycBasicInfoSecondAct::class.java.name
    val exceptionManager = exceptionManager

    /**
     * Holds the decoded first frame until the upload succeeds. `UploadFileObserver` then copies it
     * into `coverImage`, or clears it on error.
     */
    var coverFrame: Bitmap? = null
    private var adapter: ObjectSupplier? = null
    /** Opens the system video picker; set by KycBasicInfoSecondAct. */
    lateinit var mLaunchPicker: () -> Unit
    val hostClass = KycSecondStepViewModel::class.java
    /**
     * `UploadFileObserver` writes the uploaded file key into this object's `faceVideo`.
     */
    val kycInfo = ObservableField<KycOneNewReq>()
    var fromSource: String = ""
    val loading: ObservableField<Boolean> = ObservableField(false)
    val nextEnabled = ObservableField(true)
    val coverImage: ObservableField<Bitmap?> = ObservableField()

    val titleText = ObservableField<CharSequence>(
        SpannableStringBuilder(
            mStringManager.getOnlineString(
                context,
                2131953120,
            ),
        ),
    )
    val descriptionText =
        ObservableField<CharSequence>(
            SpannableStringBuilder(
                mStringManager.getOnlineString(
                    context,
                    2131953122,
                ),
            ),
        )

    /**
     * Starts disabled and becomes true once a video passes validation. The submit and add
     * observers turn it back on after each request.
     */
    val submitEnabled = ObservableField<Boolean>(false)
    val videoData = ObservableField(VideoDataKyc(""))
    val videoUploaded = ObservableField(false)

    val videoName = ObservableField<String>("")

    /**
     * Shows the KYC status tip, then closes both this activity and the first basic-info activity,
     * ending the two-step flow.
     */
    fun finishKycFlow() {
        eventManager.postEvent(ShowKycTipEvent(hostClass, KycStatusViewModel::class.java.name))
        eventManager.postEvent(FinishActivityEvent(hostClass, activityName))
        eventManager.postEvent(FinishActivityEvent(hostClass, KycBasicInfoFirstAct::class.java.name))
    }

    fun requestVideoPermission(requestCode: Int) {
        mFireBase.logEvent(SensorsEventName.UploadVideo_Click, null)
        val event = StoragePermissionEvent(hostClass)
        event.targetName = activityName
        // On API 33 (TIRAMISU) and later, only CAMERA is requested. Older versions also request
        // the external storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            event.permissions = arrayOf(Manifest.permission.CAMERA)
        } else {
            event.permissions =
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
        }

        // The picker opens only when the permissions are granted. `requestCode` is passed through
        // so the activity's result handler can recognise the reply.
        event.callback = { granted: Boolean ->
            if (granted) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            lifecycleOwner.startActivityForResult(intent, requestCode)
            }
        }
        eventManager.postEvent(event)
    }

    /**
     * A null uri does nothing. Otherwise the MediaStore DATA column gives the file path, and any
     * failure while reading it is logged and treated as no path.
     */
    fun resolveVideoPath(uri: Uri?) {
        if (uri != null) {
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            val cursor = context.contentResolver.query(
                uri,
                projection,
                null,
                null,
                null,
            )
            // 获取结果实际保存的文件路径
            val path = try {
                cursor?.moveToFirst()
                val index = cursor?.getColumnIndex(projection[0])
                if (cursor == null) {
                    null
                } else if (index == null) {
                    null
                } else {
                    cursor.getString(
                        index,
                    )
                }
            } catch (e: Exception) {
                LogUtil.logError("KycSecondStepViewModel requestResult", e)
                null
            } finally {
                // The cursor is closed on every path, including after an exception.
                cursor?.close()
            }
            val end = System.currentTimeMillis()

            path?.let {
                // The check is case-sensitive, so "clip.MP4" is rejected with an error message.
                if (it.contains(".mp4", false)) {
                    // Decoding metadata and frames is slow, so it runs on an IO coroutine.
                    MainScope().launch(Dispatchers.IO) { processVideo(it) }
                } else {
                    showMessage(mStringManager.getOnlineString(context, 2131952541), NoticeTipType.ERROR)
                }
            }
        }
    }


    /**
     * A single lazily created observer is reused for every upload made by this view model.
     */
    private val observer by lazy {
        return@lazy UploadFileObserver(this, exceptionManager)
    }

    fun setLoading(isLoading: Boolean) {
        val loadingEvent = LoadingEvent(hostClass, KycBasicInfoSecondAct::class.java).apply {
            this.cancelable = isLoading
            this.dismissAction = {
            }
        }
        eventManager.postEvent(loadingEvent)
    }

    /**
     * The message is addressed to this activity by name, so only that screen shows it.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        val messageEvent = ShowMessageUtilEvent(hostClass, msg, type)
        messageEvent.targetName = activityName
        eventManager.postEvent(messageEvent)
    }

    /**
     * Rejects videos shorter than 3 seconds or larger than 30 MB. It then uses the first frame as
     * the cover and starts the upload on the main thread.
     */
    private fun processVideo(data: String) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
        mediaMetadataRetriever.setDataSource(data)
        // The duration is in milliseconds. If it is missing, "1" is used, which gives 0 seconds
        // and is bumped to 1, so the video is rejected.
        val duration =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?: "1"
        // Integer division truncates: 2999 ms gives 2 and is rejected, while 3000 ms gives 3 and
        // passes.
        val result = duration.toInt() / 1000
        val length = if (result == 0) 1 else result
        if (length < 3) {
            showMessage(mStringManager.getOnlineString(context, 2131953201), NoticeTipType.ERROR)
            return
        }
        val file = File(data)
        val fis = FileInputStream(file)
        val size = fis.use { it.available() }.toLong()
        LogUtil.logMessage("file isze===$size")
        // The limit is 30 × 1024 × 1024 = 31,457,280 bytes.
        if (size > 30 * 1024 * 1024) {
            showMessage(mStringManager.getOnlineString(context, 2131952542), NoticeTipType.ERROR)
            return
        }
        // `getFrameAtTime` may return null. In that case nothing is stored and no upload starts.
        val frameAtTime = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        frameAtTime?.run {
            val name = File(data).name
            val videoDataKyc = VideoDataKyc(name)
            videoDataKyc.path = data
            videoDataKyc.bitmap = this
            // The observable fields and the upload subscription are set up on the main thread.
            MainScope().launch(Dispatchers.Main) {
                coverFrame = this@run
                videoData.set(videoDataKyc)
                submitEnabled.set(true)

                setLoading(true)
                // The lifecycle transformer ties the request to `lifecycleOwner`, and the result
                // goes to the shared `observer`.
                repository.uploadVideoFile(data, "kyc_video_fd")
                    .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                    .subscribe(observer)
            }
        }
        } catch (e: Exception) {
            LogUtil.logError("KycSecondStepViewModel processVideo", e)
        } finally {
            // The retriever is released on every path, including the early returns for short or
            // oversized videos.
            mediaMetadataRetriever.release()
        }
    }
}
