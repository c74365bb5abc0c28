/*
 * Collects the face video for the second KYC step and returns it to the activity that opened this
 * one. onCreate loads the request and flags from the intent extras into the view model, then
 * builds the highlighted hint texts and gives the view model a lambda that opens the video picker.
 * The picked URI goes back to the view model through pickMediaLauncher. Every exit path (system
 * back, the back image and the toolbar back) first calls setResultWithFaceVideo, so the caller
 * always gets the current video key and URL.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityKycStepTwoBinding
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycSecondStepViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KycBasicInfoSecondAct : Hilt_KycBasicInfoSecondAct() {

    /**
     * Assigned in onCreate by DataBindingUtil, so reading it before that point throws.
     */
    lateinit var mBinding: ActivityKycStepTwoBinding

    val viewModel: KycSecondStepViewModel by viewModels()

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A cancelled pick delivers a null URI, which is passed to
     * resolveVideoPath unchanged.
     */
    @JvmField val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        // 直接处理单个 URI
        viewModel.resolveVideoPath(uri)
    }

    /**
     * Each call subscribes this activity to one event type posted by the view model.
     * OTPNoticeEvent is instead excluded through getIgnoredEvents.
     */
    override fun onViewEvents() {
        handleEvent<KycSecondStepViewModel, KycBasicInfoSecondAct, StartActivityEvent>()
        handleEvent<KycSecondStepViewModel, KycBasicInfoSecondAct, LoadingEvent>()
        handleEvent<KycSecondStepViewModel, KycBasicInfoSecondAct, ShowMessageUtilEvent>()
        handleEvent<KycSecondStepViewModel, KycBasicInfoSecondAct, StoragePermissionEvent>()
        handleEvent<KycSecondStepViewModel, KycBasicInfoSecondAct, FinishActivityEvent>()
        handleEvent<KycSecondStepViewModel, KycBasicInfoSecondAct, SelectItemDialogEvent<*>>()
        handleEvent<KycSecondStepViewModel, KycBasicInfoSecondAct, CommonNewDialogEvent>()
    }

    /**
     * Uses DEFAULT_CODE (0) as the result code. faceVideoFileKey is null when kycInfo holds no
     * request, and faceVideoUrl carries whatever the view model last stored in videoUrl.
     */
    fun setResultWithFaceVideo() {
        setResult(
            DEFAULT_CODE,
            Intent()
                .putExtra("faceVideoFileKey", viewModel.kycInfo.get()?.faceVideo)
                .putExtra("faceVideoUrl", viewModel.videoUrl)
        )
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed(), because that call finishes the
        // activity and a result set afterwards would not reach the caller.
        setResultWithFaceVideo()
        super.onBackPressed()
    }

    override fun getIgnoredEvents(): ArrayList<Class<*>> = arrayListOf(OTPNoticeEvent::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the layout inflates with it.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_step_two)
        mBinding.setViewModel(viewModel)
        with(viewModel) {
            val extras = intent.extras

            if (extras != null) {
                // When extras exist, the caller must put a KycOneNewReq under "req", because the
                // cast to a non-null type throws if the value is absent or of another type.
                kycInfo.set(extras["req"] as KycOneNewReq)
                videoName.set(extras.getString("faceVideoUrl") ?: "")
                if (extras.containsKey("from")) {
                    fromSource = extras.getString("from").toString()
                }
                // The flag is only overwritten when the key is present; otherwise nextEnabled
                // keeps the view model's own value.
                if (extras.containsKey("needVideo")) {
                    nextEnabled.set(extras.getBoolean("needVideo", true))
                }

                // Only the exact string "1" turns loading on. A missing value becomes "null"
                // through toString(), so loading is false.
                loading.set(extras.getString("needAddInfo").toString() == "1")
            }
            // Without a lifecycle owner, the data binding would not observe the view model's
            // fields.
            lifecycleOwner = this@KycBasicInfoSecondAct
            val typeStr = stringsManager.getOnlineString(context, 2131953202)
            val sizeStr = stringsManager.getOnlineString(context, 2131953196)
            // The template's {type} and {size} placeholders are replaced with the two fetched
            // strings, matched case-sensitively.
            val mediaTypeStr =
                stringsManager.getOnlineString(
                    context,
                    R.string.R_streng_type_allowed_for_upload
                )
                    .replace("{type}", typeStr, false)
                    .replace("{size}", sizeStr, false)
            val textBuilder = SpannableStringBuilder(mediaTypeStr)
            // Every occurrence of the substituted values is coloured with appColorPrimary, so they
            // stand out inside the sentence.
            StringsManager.colorizeAll(
                textBuilder,
                arrayListOf(typeStr, sizeStr),
                context.getColor(R.color.appColorPrimary)
            )
            titleText.set(textBuilder)
            val minStr = stringsManager.getOnlineString(context, 2131953198)
            val maxStr = stringsManager.getOnlineString(context, 2131953197)
            // Built the same way as the hint above, but with {min} and {max} filled into the
            // duration text.
            val descriptionStr =
                stringsManager.getOnlineString(
                    context,
                    R.string.R_streng_face_require_restricted_duration
                )
                    .replace("{min}", minStr, false)
                    .replace("{max}", maxStr, false)
            val descriptionBuilder = SpannableStringBuilder(descriptionStr)
            StringsManager.colorizeAll(
                descriptionBuilder,
                arrayListOf(minStr, maxStr),
                context.getColor(R.color.appColorPrimary)
            )
            descriptionText.set(descriptionBuilder)
            // Opens the system picker for the face video
            mLaunchPicker = {
                pickMediaLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                )
            }
            // Both on-screen back controls repeat the system back path, so each exit returns the
            // same result.
            mBinding.backImage.setDebouncedClickListener {
                setResultWithFaceVideo()
                finish()
            }
            mBinding.navigationBar.mToolbarBack.setDebouncedClickListener {
                setResultWithFaceVideo()
                finish()
            }
        }
        // Runs after setContentView, because it needs the inflated root view.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object {
        /**
         * 0 is the same value as Activity.RESULT_CANCELED, so a caller that checks for RESULT_OK
         * will not treat this result as OK.
         */
        const val DEFAULT_CODE = 0
    }
}
