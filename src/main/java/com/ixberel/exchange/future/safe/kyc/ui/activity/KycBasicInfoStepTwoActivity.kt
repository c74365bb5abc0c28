/*
 * Runs the face-video step of KYC: it loads the request and screen options from the launching
 * intent into KycStepTwoViewModel, connects a video-only system picker whose chosen uri goes back
 * to the view model, and lets the user replay the current video in a web view. Events the view
 * model posts are shown through handleEvent. Both the toolbar back button and the system back
 * button pass the face video key and temporary url back to the caller before the screen closes.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityKycStepTwoBinding
import com.ixberel.exchange.future.safe.kyc.data.entity.KycOneNewReq
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStepTwoViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KycBasicInfoStepTwoActivity : Hilt_KycBasicInfoStepTwoActivity() {
    companion object {

        /**
         * Only "req" is put in the extras, so onCreate falls back for the rest: empty
         * faceVideoUrl, needAddInfo false, and from and needVideo left at the view model's own
         * values.
         */
        fun start(ctx: Context,  req:KycOneNewReq) {
            val intent = Intent(ctx, KycBasicInfoStepTwoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("req", req)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }


    private lateinit var mBinding: ActivityKycStepTwoBinding
    private val viewModel: KycStepTwoViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; a cancelled pick gives a null uri, which is ignored.
     */
    val register = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            viewModel.handlePhotoPickerResult(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding =
            DataBindingUtil.setContentView<ActivityKycStepTwoBinding>(
                this,
                R.layout.activity_kyc_step_two,
            )
        mBinding.setViewModel(viewModel)
        // The launching intent must carry a KycOneNewReq under "req"; the cast throws if it is
        // absent or of another type.
        viewModel.reqData.set(intent?.extras?.get("req") as KycOneNewReq)
        viewModel.faceVideoUrl.set(intent?.extras?.getString("faceVideoUrl") ?: "")
        if (intent?.extras?.containsKey("from")==true) {
            viewModel.from = intent?.extras?.getString("from").toString()
        }
        if (intent?.extras?.containsKey("needVideo")==true) {
            viewModel.needVideo.set(intent?.extras?.getBoolean("needVideo") ?: true)
        }
        // Only the exact string "1" enables it; a missing extra becomes "null" and gives false.
        viewModel.needAddInfo.set(intent?.extras?.getString("needAddInfo").toString()=="1")

        viewModel.init(this)
        // The view model holds this lambda and decides when to open the picker, which is limited
        // to videos.
        viewModel.initPicker {
            register.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
            )
        }


        mBinding.idVideoDraft.clickWithTrigger {
            viewModel.faceVideoUrl.get()?.let {
                WebViewActivity.startVideo(this, it)
            }

        }

        mBinding.topToolView.mToolbarBack.clickWithTrigger {
            // setResult must run before finish so the result is attached when the activity closes.
            setResult()
            finish()
        }
    }

    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent<StartActivityEvent>(KycStepTwoViewModel::class.java)
        handleEvent<LoadingEvent>(KycStepTwoViewModel::class.java)
        handleEvent<ShowMessageUtilEvent>(KycStepTwoViewModel::class.java)
        handleEvent<StoragePermissionEvent>(KycStepTwoViewModel::class.java)
        handleEvent<FinishActivityEvent>(KycStepTwoViewModel::class.java)
        handleEvent<SelectItemDialogEvent>(KycStepTwoViewModel::class.java)
        handleEvent<CommonNewDialogEvent>(KycStepTwoViewModel::class.java)
    }

    override fun eventRemoveList(): ArrayList<Class<out Event>> {
        // Names OTPNoticeEvent as the event type removed for this screen.
        return arrayListOf(OTPNoticeEvent::class.java)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult()
        super.onBackPressed()
    }

    // Hands the uploaded face video key and its preview url back to the caller.
    private fun setResult(){
        val intent = Intent()
        // Code 0 equals Activity.RESULT_CANCELED, so callers that check for RESULT_OK will skip
        // this data; the key comes from reqData.faceVideo, and the url comes from faceVideoUrlTmp
        // rather than faceVideoUrl.
        setResult(0, intent.putExtra("faceVideoFileKey", viewModel.reqData.get()?.faceVideo).putExtra("faceVideoUrl", viewModel.faceVideoUrlTmp))
    }
}
