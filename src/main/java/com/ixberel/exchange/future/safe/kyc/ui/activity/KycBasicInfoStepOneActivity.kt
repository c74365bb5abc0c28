/*
 * Hosts the first KYC basic-info form, binding a KycStepOneViewModel to the layout and routing
 * camera, gallery and permission results back into it. onCreate gives the view model a TakePhoto
 * proxy and a gallery-launch callback, reads the intent extras, and sets up a delayed jump to a
 * named input field. Permission checks from the proxy reach invoke, which parks a waiting
 * InvokeParam on the view model. onRequestPermissionsResult later passes that same parameter to
 * PermissionManager. onViewEvents subscribes the screen to view-model events, and back press opens
 * a retain dialog instead of closing.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.os.Bundle
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityKycBaseinfoStepOneBinding
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStepOneViewModel
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStepTwoViewModel
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.GetExternalFilesDirEvent
import com.ixberel.exchange.presentation.viewevents.KYCRetainEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.SelectBirthdayEvent
import com.ixberel.exchange.presentation.viewevents.SelectCardTypePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import org.devio.takephoto.uitl.TUriParse

@AndroidEntryPoint
class KycBasicInfoStepOneActivity() : Hilt_KycBasicInfoStepOneActivity(),
    TakePhoto.TakeResultListener, InvokeListener {
    companion object {
        /**
         * Extra key whose string value is copied into viewModel.from in onCreate.
         */
        val fromIntent = "from"
    }

    private val viewModel: KycStepOneViewModel by viewModels()
    private lateinit var mBinding: ActivityKycBaseinfoStepOneBinding
    private var mInvokeParam: InvokeParam? = null

    @Inject
    lateinit var mStringManager : StringsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding =
            DataBindingUtil.setContentView(this, com.ixberel.exchange.R.layout.activity_kyc_baseinfo_step_one)
        mBinding.setViewModel(viewModel)
        // The handler gets this activity as its InvokeListener, so permission checks made through
        // the proxy land in invoke below; the result is cast to TakePhoto before it is stored on
        // the view model.
        viewModel.takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        // Falls back to "0" when there are no extras or the key is absent.
        val needAddInfo = intent?.extras?.getString("needAddInfo","0")?:"0"
        viewModel.init(this,needAddInfo)
        //注册图片选择
        viewModel.initPicker({
            // register is a property initialised at construction, so it is already registered
            // before the activity starts, as the Activity Result API requires.
            register.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        })
        if (intent.extras!=null){
            if(intent.extras!!.containsKey(fromIntent)){
                // If the key maps to null, toString() stores the text "null" rather than null.
                viewModel.from = intent.extras?.getString(fromIntent).toString()
            }
        }
        // The clear-all action is shown and wired only for the initial and rejected statuses; in
        // any other status the toolbar's right title is left as the layout defines it.
        if(viewModel.kycStatus == KycStatus.KYC_INIT || viewModel.kycStatus == KycStatus.KYC_REJECTED){
            mBinding.topToolView.mToolbarTitleRight.text = resources.getString(R.string.kyc_remove_all)
            mBinding.topToolView.mToolbarTitleRight.setTextColor(resources.getColor(R.color.text_theme,null))

            mBinding.topToolView.setToolBarEndTitleClicker {
                viewModel.removeAll()
            }
        }

        // The callback's string is matched by substring in the order below, and the first match
        // wins. For example, a string containing both "First Name" and "Last Name" focuses the
        // first-name field. If nothing matches, focus is unchanged. The check runs 1000 ms after
        // being posted on baseView.
        viewModel.initGetFocus {
            LogUtil.log("init=====$it")
            LogUtil.log("init=====${currentFocus}")
            mBinding.baseView.postDelayed(Runnable {
                if(it.contains("First Name")){
                    mBinding.identityVerFirstName.setFoucable(true)
                    mBinding.identityVerFirstName.mBinding.itemInput.setSelection(0)
                }else if(it.contains("Middle Name")){
                    mBinding.identityVerMiddleName.setFoucable(true)
                    mBinding.identityVerMiddleName.mBinding.itemInput.setSelection(0)
                }else if(it.contains("Last Name")){
                    mBinding.identityVerLastName.setFoucable(true)
                    mBinding.identityVerLastName.mBinding.itemInput.setSelection(0)
                }else if(it.contains("Date of Birth")){
                    mBinding.dateBirth.setFoucable(true)
                    mBinding.dateBirth.mBinding.itemInput.setSelection(0)
                }else if(it.contains(UploadType.IDCARD.value) || it.contains(UploadType.DRIVER.value) || it.contains(UploadType.PASSPORT.value)){
                    mBinding.identityVerIDNumber.setFoucable(true)
                    mBinding.identityVerIDNumber.mBinding.itemInput.setSelection(0)
                }

                LogUtil.log("init===after=="+currentFocus)
            },1000)

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to TakePhoto first, so camera or crop results reach the library before
        // the default handling.
        viewModel.takePhoto?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Confirming on the left button saves a draft, then finishes. registRetain carries the
        // view model's mRetain into the dialog.
        KYCRetainEvent(javaClass, viewModel.isFromKO).run {
            leftClick = {
                viewModel.saveDraft()
                finish()
            }
            registRetain = viewModel.mRetain

            showKycRetainDialog(this@run)
        }
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Each call subscribes to one event type from one view model. FinishActivityEvent is
        // registered for both KycStepOneViewModel and KycStepTwoViewModel.
        handleEvent<KycStepOneViewModel, SelectCardTypePopEvent>()

        handleEvent<KycStepOneViewModel, LoadingEvent>()

        handleEvent<KycStepOneViewModel, ShowMessageUtilEvent>()

        handleEvent<KycStepOneViewModel, StoragePermissionEvent>()

        handleEvent<KycStepOneViewModel, SelectItemReturnIndexPopEvent>()

        handleEvent<KycStepOneViewModel, GetExternalFilesDirEvent>()

        handleEvent<KycStepOneViewModel, CommonNewDialogEvent>()

        handleEvent<KycStepOneViewModel, StartActivityEvent>()

        handleEvent<KycStepOneViewModel, KYCRetainEvent>()

        handleEvent<KycStepOneViewModel, FinishActivityEvent>()

        handleEvent<KycStepTwoViewModel, FinishActivityEvent>()

        handleEvent<KycStepOneViewModel, SelectBirthdayEvent>()
    }

    override fun eventRemoveList(): ArrayList<Class<out Event>> {
        // OTPNoticeEvent is the only class returned for the base class's removal list.
        return arrayListOf(OTPNoticeEvent::class.java)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Uses the InvokeParam that invoke stored while the permission was in the WAIT state.
        PermissionManager.handlePermissionsResult(this, type, viewModel.mInvokeParam, this)
    }

    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // invokeParam!! throws if the proxy passes null.
        val type = PermissionManager.checkPermission(
            TContextWrap.of(this),
            invokeParam!!.method
        )
        // The parameter is kept only while the user is being asked, so the pending call can be
        // resumed from onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT == type) {
            viewModel.mInvokeParam = invokeParam
        }
        return type
    }

    override fun takeSuccess(result: TResult?) {

        // The captured image result is handled entirely by the view model.
        viewModel.takeSuccess(result)
    }

    /**
     * Cancel and failure from the TakePhoto flow are ignored, leaving the form unchanged.
     */
    override fun takeCancel() {

    }

    override fun takeFail(result: TResult?, msg: String?) {

    }
    /**
     * A null uri means the picker was closed without a selection, and nothing happens.
     */
    val register = registerForActivityResult(ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            // If resolving the uri to a file path throws, the exception is swallowed and the view
            // model is not called.
            try {
                val imagePath: String = TUriParse.getFilePathWithUri(uri, this)

                viewModel.handlePhotoPickerResult(imagePath)
            }catch (e:Exception){
            }

        }
    }
}
