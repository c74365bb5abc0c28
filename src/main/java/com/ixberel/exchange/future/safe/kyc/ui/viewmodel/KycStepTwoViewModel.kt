/*
 * Runs the second KYC step. The user picks or records an mp4 video, which is checked for length
 * and size. A first frame is kept as a preview, the file is uploaded, and the returned key is
 * stored in the request, which is then submitted. The view model never touches views: it posts
 * events for dialogs, permission requests, activity starts, messages, loading and finishing, and
 * it keeps screen state in ObservableFields. `init` must run before any upload or submit, and
 * `initPicker` must run before the gallery option on API 31+. After a submit succeeds, it asks the
 * server whether a reward dialog is due and then finishes both step activities.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableStringBuilder

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.data.entity.NeedKycGuideRsp
import com.ixberel.exchange.future.safe.kyc.data.entity.UploadFileData
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoStepOneActivity
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoStepTwoActivity
import com.ixberel.exchange.netWork.longNetWork.requestEntity.VideoDataKyc
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.Identity_Info
import com.ixberel.exchange.sensors.KycType
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.UploadVideo_Click
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Dependencies are injected. `ctx` is the application context, so string lookups and
 * content-resolver queries here are not tied to any activity.
 */
class KycStepTwoViewModel @Inject constructor(
    private val kycRespository: KycRepository,
    private val exceptionManager: ExceptionManager,
    internal val mStringManager: StringsManager,
    private val mUseCase: UserUseCase,
    private val mUserRepo: UserRepository,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {

    /**
     * Name of the step-two activity class. It is the destination of most events posted here, while
     * `fromClass` marks them as coming from this view model.
     */
    val toClass = KycBasicInfoStepTwoActivity::class.java.name
    val fromClass = KycStepTwoViewModel::class.java
    /**
     * Set by `init`. Every repository call and lifecycle transformer reads it, so reading it
     * before `init` throws `UninitializedPropertyAccessException`.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Preview frame of the chosen video. It is held here while the upload runs and copied into
     * `idVideo` only after the upload succeeds.
     */
    var idBitmap: Bitmap? = null
    var kycType: KycType = KycType.Individual
    /**
     * Labels for the bottom sheet in `showPop`. Their order matters: index 0 means pick a stored
     * video and index 1 means record one.
     */
    private val chooseVideo = arrayListOf(
        ctx.getString(R.string.feedback_upload_choose_photo),
        ctx.getString(R.string.feedback_upload_record_video)
    )
    /**
     * Request sent by `kycAuthSubmit`; this class only writes its `faceVideo` key. If it is null,
     * the upload handlers store nothing and `kycAuthSubmit` sends nothing.
     */
    val reqData = ObservableField<KycOneNewReq>()
    var from: String = ""
    /**
     * When true, submission goes to the add-info endpoint instead of the full submit endpoint.
     */
    var needAddInfo: ObservableField<Boolean> = ObservableField(false)
    /**
     * When true, tapping the upload area opens the chooser, and `confirmUpload` demands an
     * uploaded video key.
     */
    var needVideo: ObservableField<Boolean> = ObservableField(true)
    /**
     * Preview shown once an upload succeeds. It is cleared on delete, on upload failure, and when
     * a running upload is cancelled from the loading dialog.
     */
    val idVideo = ObservableField<Bitmap>()
    /**
     * Holds the raw template until `initTip1` and `initTip3` replace it with filled, coloured
     * text.
     */
    val tip1value = ObservableField(SpannableStringBuilder(ctx.getString(R.string.kyc_step_2_tip1)))
    val tip3value = ObservableField(SpannableStringBuilder(ctx.getString(R.string.kyc_step_2_tip3)))
    /**
     * Set true once a valid video has been read, and false again when submission starts.
     */
    internal val kycConfirmEnable = ObservableField(false)
    val mData = ObservableField(VideoDataKyc(""))
    private val videoPaths = ObservableField(String)
    val ivDeleteShow = ObservableField(false)
    /**
     * Millisecond timestamp taken in `requestResult` when a chosen video starts being processed.
     */
    var start = 0.toLong()
    var end = 0.toLong()
    /**
     * Cleared to empty by `ivDeleteClick`; the URL returned by an upload goes into
     * `faceVideoUrlTmp` instead.
     */
    val faceVideoUrl = ObservableField<String>()

    /**
     * Supplied by the screen through `initPicker`. Calling `clickPickerButton` before that throws,
     * since the property is lateinit.
     */
    private lateinit var mLaunchPicker: () -> Unit

    /**
     * URL of the last successful upload. It is reset to empty on delete and on a failed upload.
     */
    var faceVideoUrlTmp = ""

    /**
     * Null messages are dropped; any other message is shown as an error notice.
     */
    internal fun onUploadError(errMsg: String?) {
        errMsg?.let {
            showMsgEvent(it, NoticeTipType.ERROR)
        }
    }

    /**
     * Also fills both tip texts, so the tips show raw placeholders until this runs.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        initTip1()
        initTip3()
    }

    fun initPicker(launchPicker: () -> Unit) {
        mLaunchPicker = launchPicker
    }

    private fun clickPickerButton() {
        mLaunchPicker()
    }
    /**
     * Entry point for the system photo picker's result. A null uri means nothing was chosen, and
     * nothing happens.
     */
    fun handlePhotoPickerResult(uri:Uri?){
        uri?.let { requestResult(it) }
    }
    /**
     * Undoes a chosen video by clearing the request key, preview and URLs. After this,
     * `confirmUpload` again rejects submission when `needVideo` is true.
     */
    fun ivDeleteClick() {
        reqData.get()?.apply {
            this.faceVideo = null
        }
        idBitmap = null
        idVideo.set(null)
        videoPaths.set(null)
        ivDeleteShow.set(false)
        faceVideoUrl.set("")
        faceVideoUrlTmp = ""
    }

    /**
     * Acts only when a video is required. It logs the click with `isWithLogin` "1" and no result
     * before showing the chooser.
     */
    fun conFrontClick() {
        if (needVideo.get() == true) {
            mFireBase.logEvent(
                SensorsEventName.UploadVideo_Click,
                UploadVideo_Click(
                    isWithLogin = "1",
                    isSuccess = null
                )
            )
            showPop()
        }
    }

    /**
     * The posted bottom sheet reports the tapped row index back to the lambda below.
     */
    private fun showPop() {
        val eventCamera = SelectItemDialogEvent(
            fromClass,
            CommonItemBottomAdapter(
                chooseVideo,
                mStringManager
            )
        ) { index ->
            when (index) {
                // On API 31 and above, the picker callback is used without asking for any
                // permission. On older versions, `checkPermission` opens the gallery through
                // `ACTION_PICK` instead.
                0 -> {
                    //Android 12 及以上直接调起系统选择器，无需申请权限
                    if (android.os.Build.VERSION.SDK_INT >= 31){
                        clickPickerButton()
                    }else{
                        checkPermission(index)
                    }
                }
                //视频录制
                1 -> {
                    // Recording always goes through the permission request first.
                    checkPermission(index)
                }
            }
        }
        eventCamera.to = toClass
        eventManager.postEvent(eventCamera)
    }

    //检查相机及存储权限
    private fun checkPermission(type: Int) {
        // Logs the click again, this time with no parameters, then posts a permission request
        // whose answer decides between opening the gallery, recording, or showing a notice.
        mFireBase.logEvent(
            SensorsEventName.UploadVideo_Click,
            null
        )
        val permissionEvent = StoragePermissionEvent(fromClass)
        permissionEvent.to = toClass
        // From API 33 (TIRAMISU) the old external storage permissions no longer cover media
        // access, so only `CAMERA` is requested there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissionEvent.permission = arrayOf(Manifest.permission.CAMERA)
        } else {
            permissionEvent.permission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        // Runs with the user's answer. Type 0 opens the gallery video list and type 1 the
        // recorder; a refusal shows the permission notice.
        permissionEvent.setHasAllowed { result ->
            if (result) {
                when (type) {
                    0 -> {
                        val intent =
                            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                        // The picked content uri goes through the same checks in `requestResult`
                        // as a photo picker result. The final `true` marks the start as
                        // for-result.
                        startActivity(null, intent, { result ->
                            val uri = result.data?.data
                            requestResult(uri)
                        }, true)
                    }
                    1 -> {
                        startSystemRecord()
                    }
                }
            } else {
                val tip = ctx.getString(R.string.permission_notice)
                showMsgEvent(tip, NoticeTipType.NOTICE)
            }
        }
        eventManager.postEvent(permissionEvent)

    }

    //系统录制视频
    internal fun startSystemRecord() {
        // Asks the recorder for at most 60 seconds and 10 MiB (10 * 1024 * 1024 = 10,485,760
        // bytes). Quality 1 is high quality for `EXTRA_VIDEO_QUALITY`. The returned uri is checked
        // like a picked file.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10 * 1024 * 1024)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        startActivity(null, intent, { result ->
            val uri = result.data?.data
            requestResult(uri)
        }, true)
    }

    /**
     * Wraps an intent or target class in a start event. A null `isReslut` leaves the event's own
     * for-result setting untouched.
     */
    fun startActivity(
        target: Class<*>?,
        intent: Intent?,
        callback: ActivityResultCallback<ActivityResult>?,
        isReslut: Boolean?
    ) {
        val startEvent = StartActivityEvent(
            fromClass = fromClass,
            toClass = toClass,
            targetClass = target
        )
        startEvent.setIntent(intent)
        startEvent.setActivityResultCallback(callback)
        isReslut?.apply {
            startEvent.setStartActivityForResult(this)
        }
        eventManager.postEvent(startEvent)
    }

    /**
     * Every user-facing message in this class passes through here, addressed to the step-two
     * activity.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass
        eventManager.postEvent(event)
    }

    /**
     * Action of the next button; all checks happen in `confirmUpload`.
     */
    fun basicInfoNext() {
        confirmUpload()
    }

    /**
     * Replaces `{type}` and `{size}` in the template with the resource texts, then colours each of
     * those substrings in the theme colour.
     */
    private fun initTip1() {
        val videoType = ctx.getString(R.string.kyc_video_type)
        val size = ctx.getString(R.string.kyc_video_max_size)
        val str =
            ctx.getString(R.string.kyc_step_2_tip1).replace("{type}", videoType)
                .replace("{size}", size)
        val value = mStringManager.formatListStrColor(
            SpannableStringBuilder(str),
            arrayListOf(videoType, size),
            ctx.getColor(R.color.text_theme)
        )
        tip1value.set(value)
    }

    /**
     * Same scheme as `initTip1`, using the minimum and maximum video time texts for `{min}` and
     * `{max}`.
     */
    private fun initTip3() {
        val min = ctx.getString(R.string.kyc_video_min_time)
        val max = ctx.getString(R.string.kyc_video_max_time)
        val str =
            ctx.getString(R.string.kyc_step_2_tip3).replace("{min}", min).replace("{max}", max)
        val value = mStringManager.formatListStrColor(
            SpannableStringBuilder(str),
            arrayListOf(min, max),
            ctx.getColor(R.color.text_theme)
        )
        tip3value.set(value)
    }

    /**
     * Resolves the content uri to a file path through the MediaStore DATA column. A failed query
     * or missing column leaves the path null, and then nothing else happens.
     */
    internal fun requestResult(selectedVideo: Uri?) {
        selectedVideo ?: return
        val filePath = arrayOf(MediaStore.Video.Media.DATA)
        val cursor = ctx.contentResolver.query(selectedVideo, filePath, null, null, null)
        val videoPath = try {
            // The result of `moveToFirst` is ignored. On an empty cursor, `getString` throws and
            // the catch turns the path into null.
            cursor?.moveToFirst()
            val columnIndex = cursor?.getColumnIndex(filePath[0])
            columnIndex?.let {
                cursor?.getString(it)
            }
        } catch (e: Exception) {
            null
        } finally {
            cursor?.close()
        }
        start = System.currentTimeMillis()
        videoPath?.let {
            // Only paths containing ".mp4" pass. The check is case-sensitive, so "clip.MP4" is
            // rejected with the type message.
            if (it.contains(".mp4")) {
                // `MainScope` runs on `Dispatchers.Main`, so metadata reading and the checks below
                // run on the main thread.
                MainScope().async {
                    val mmr = MediaMetadataRetriever()
                    try {
                    mmr.setDataSource(it)
                    // Duration is in milliseconds, divided with integer division: 2,999 ms gives 2
                    // and is rejected, while 3,000 ms gives 3 and passes. Missing metadata becomes
                    // "1", then 0, then 1 below, so it is rejected as too short.
                    val duration =
                        (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?: "1").toInt() / 1000
                    val duration0 = if (duration != 0) duration else 1
                    if (duration0 < 3) {

                        val toolTimeTip = ctx.getString(R.string.kyc_video_too_short)
                        showMsgEvent(
                            toolTimeTip,
                            NoticeTipType.ERROR
                        )
                        return@async
                    }
                    // The limit is 30 MiB, or 31,457,280 bytes, measured by `getFileSize`.
                    if (getFileSize(File(it)) > (30 * 1024 * 1024)) {
                        val oversizeTip = ctx.getString(R.string.feedback_upload_tip5)
                        showMsgEvent(oversizeTip, NoticeTipType.ERROR)
                        return@async
                    }
                    // Takes the sync frame nearest time 0 as the preview. A null frame sets no
                    // data, starts no upload and shows no message.
                    val bit = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    bit?.apply {
                        val name = File(it).name
                        val data = VideoDataKyc(name)
                        data.path = it
                        data.bitmap = bit
                        // Stores the preview and data, enables the confirm button, and starts the
                        // upload with the file path.
                        MainScope().launch(Dispatchers.Main) {
                            idBitmap = bit
                            mData.set(data)
                            kycConfirmEnable.set(true)
                            upLoadVideo(it)
                        }
                    }
                    } catch (e: Exception) {
                        // Any failure while reading metadata or the file shows the generic upload
                        // failure message.
                        onUploadError(ctx.getString(R.string.kyc_upload_file_failed_toast))
                    } finally {
                        // The retriever is released on every path, including the early returns.
                        mmr.release()
                    }

                }
            } else {
                // Any resolved path without ".mp4" gets the unsupported-type message.
                val typeTip = ctx.getString(R.string.feedback_upload_tip4)
                showMsgEvent(typeTip, NoticeTipType.ERROR)
                return
            }
        }
    }

    //获取文件大小
    internal fun getFileSize(dir: File): Long {
        // Returns `available()` of a fresh stream as a `Long`, and `use` closes the stream. A
        // missing file throws, which `requestResult` catches and reports as an upload failure.
        return FileInputStream(dir).use { it.available().toLong() }.also {
            LogUtil.log("file isze===$it")
        }
    }

    /**
     * When a video is required, a null request and a request with no `faceVideo` key both get the
     * same message. Otherwise, the confirm button is disabled before submitting.
     */
    private fun confirmUpload() {
        if (needVideo.get() == true && reqData.get() == null) {
            val str = ctx.getString(R.string.feedback_upload_tip1)
            showMsgEvent(str, NoticeTipType.ERROR)
            return
        } else if (needVideo.get() == true && reqData.get()?.faceVideo == null) {
            val str = ctx.getString(R.string.feedback_upload_tip1)
            showMsgEvent(str, NoticeTipType.ERROR)
            return
        }
        videoPaths.set(null)
        kycConfirmEnable.set(false)
        kycAuthSubmit()
    }

    /**
     * Shows loading and uploads the file at that path, bound to `lifecycleOwner`. The result goes
     * to the one shared observer below.
     */
    internal fun upLoadVideo(file: String) {
        showLoading(true)
        kycRespository.updateVideo(
            lifecycleOwner,
            file,
            Lifecycle.Event.ON_PAUSE
        )
            .compose(
                observableHelper
                    .lifecycleTransformer<UserRepository.ApiStatus<UploadFileData>>(
                        lifecycleOwner
                    )
            ).subscribe(observer)
    }

    /**
     * Created lazily and reused for every upload. `showLoading`'s back action reads its
     * `mDisposable` to cancel whichever upload is running.
     */
    private val observer by lazy {
        object :
            WebRequestObserver<UploadFileData>(exceptionManager) {
            /**
             * Logs a successful upload with `isWithLogin` "2". Non-null data shows the preview,
             * stores the file key and URL, and shows the delete icon; null data only shows the
             * failure message.
             */
            override fun onSuccess(data: UploadFileData?) {
                super.onSuccess(data)
                showLoading(false)
                mFireBase.logEvent(
                    SensorsEventName.UploadVideo_Click,
                    UploadVideo_Click(
                        isWithLogin = "2",
                        isSuccess = true
                    )
                )
                data?.let {
                    //保存视频展示本地
                    idVideo.set(idBitmap)
                    reqData.get()?.apply {
                        faceVideo = data.fileKey
                    }
                    faceVideoUrlTmp = data.url
                    ivDeleteShow.set(true)
                }
                data ?: onUploadError(ctx.getString(R.string.kyc_upload_file_failed_toast))
            }

            /**
             * Logs the failure, then resets the same state as a delete, except `faceVideoUrl` and
             * `videoPaths`.
             */
            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                showLoading(false)
                mFireBase.logEvent(
                    SensorsEventName.UploadVideo_Click,
                    UploadVideo_Click(
                        isWithLogin = "2",
                        isSuccess = false
                    )
                )
                ivDeleteShow.set(false)
                idBitmap = null
                reqData.get()?.apply {
                    faceVideo = null
                }
                faceVideoUrlTmp = ""
                idVideo.set(null)
                // The message is looked up by error code, and the generic failure text is used
                // when the lookup returns empty.
                var err = mStringManager.getErrorByNet(errorData.code)
                if (err.isEmpty()) {
                    err = ctx.getString(R.string.kyc_upload_file_failed_toast)
                }
                onUploadError(err)
            }

            override fun onComplete() {
                super.onComplete()
            }
        }
    }

    /**
     * Posts the loading state to the step-two activity. Backing out of the loading dialog cancels
     * an upload that is still subscribed and clears its preview; requests already sent by a submit
     * are not affected.
     */
    fun showLoading(type: Boolean) {
        val event = LoadingEvent(
            fromClass,
            KycBasicInfoStepTwoActivity::class.java
        )
        event.showLoading = type
        event.setBack {
            if (observer.mDisposable?.isDisposed == false) {
                observer.mDisposable?.dispose()
                ivDeleteShow.set(false)
                idBitmap = null
                idVideo.set(null)
            }
        }
        eventManager.postEvent(event)
    }

    /**
     * The `Identity_Info` event is logged only when country and credential type are both
     * non-empty, so the `!!` below cannot meet null. Then `needAddInfo` chooses the endpoint.
     */
    private fun kycAuthSubmit() {
        showLoading(true)
        val webRequest = WebRequest<KycOneNewReq>()
        reqData.get()?.apply {
            if (!country.isNullOrEmpty() && !credentialsType.isNullOrEmpty()) {
                mFireBase.logEvent(
                    SensorsEventName.Identity_Info,
                    Identity_Info(type = kycType.name, country!!, credentialsType!!)
                )
            }
            webRequest.params = this
            if (needAddInfo.get() == true) {
                kycInfoAdd(webRequest)
            } else {
                kycInfoSubmit(webRequest)
            }
        }
    }

    /**
     * Any success reply moves on to `confirmKycTip`. A failure shows a message looked up from
     * `errorMessage`. Loading is hidden in `onComplete`.
     */
    private fun kycInfoAdd(webRequest: WebRequest<KycOneNewReq>) {
        kycRespository.kycAddAuthInfoSubmit(
            lifecycleOwner,
            Lifecycle.Event.ON_PAUSE,
            webRequest
        )
            .compose(
                observableHelper
                    .lifecycleTransformer<UserRepository.ApiStatus<String>>(
                        lifecycleOwner
                    )
            ).subscribe(object : WebRequestObserver<String>(exceptionManager) {
                override fun onSuccess(data: String?) {
                    confirmKycTip()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    val err = mStringManager.getErrorByNet(errorData.errorMessage)
                    showMsgEvent(err, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
    }

    private fun kycInfoSubmit(webRequest: WebRequest<KycOneNewReq>) {
        kycRespository.kycAuthSubmit(lifecycleOwner, Lifecycle.Event.ON_PAUSE, webRequest)
            .compose(
                observableHelper
                    .lifecycleTransformer<UserRepository.ApiStatus<String>>(
                        lifecycleOwner
                    )
            ).subscribe(object : WebRequestObserver<String>(exceptionManager) {
                // Only a reply equal to "ok", ignoring case, moves on. A null or other reply
                // leaves the screen as it is.
                override fun onSuccess(data: String?) {
                    if (data.equals("ok", true)) {
                        LogUtil.log("from====submit----$from")
                        confirmKycTip()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    val err = mStringManager.getErrorByNet(errorData.errorMessage)
                    showMsgEvent(err, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
    }

    /**
     * Asks the server whether to show a KYC reward dialog. If so, the dialog's confirm finishes
     * both steps; if not, they finish at once. Null data or a failure leaves the screen open.
     */
    fun confirmKycTip() {
        mUserRepo.needKycGuide().compose(
            observableHelper
                .lifecycleTransformer<UserRepository.ApiStatus<NeedKycGuideRsp>>(
                    lifecycleOwner
                )
        )
            .subscribe(object :
                WebRequestObserver<NeedKycGuideRsp>(exceptionManager) {
                override fun onSuccess(data: NeedKycGuideRsp?) {
                    data?.let {
                        if (it.needKycGuide) {
                            // "COUPON" in any case picks the coupon label; any other value, null
                            // included, picks the bonus label.
                            val type: String = if (it.rewardType.equals("COUPON", true)) {
                                ctx.getString(R.string.asset_coupon)
                            } else {
                                ctx.getString(R.string.asset_bonus)
                            }
                            val str =
                                ctx.getString(R.string.kyc_reward_content).replace("{type}", type)
                            val content = ctx.getString(R.string.kyc_verify_rewards)
                            val bt = ctx.getString(R.string.system_commit)
                            val dialogShowEntity = DialogShowEntity(title = content, tip = str, cancel = bt)
                            val showEvent = CommonNewDialogEvent(
                                fromClass = fromClass,
                                dialogBean = dialogShowEntity
                            )
                            showEvent.to = toClass
                            showEvent.onConfirm = {
                                finish()
                            }
                            // The dialog cannot be dismissed without confirming, so closing the
                            // steps always goes through `finish`.
                            showEvent.setSetDialogNoCancle(true)
                            eventManager.postEvent(showEvent)
                        } else {
                            finish()
                        }
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * Posts two finish events, first for the step-two activity and then for the step-one activity,
     * closing the whole flow.
     */
    fun finish() {
        eventManager.postEvent(
            FinishActivityEvent(
                fromClass = fromClass,
                target = toClass
            )
        )
        eventManager.postEvent(
            FinishActivityEvent(
                fromClass,
                KycBasicInfoStepOneActivity::class.java.name
            )
        )
    }
}
