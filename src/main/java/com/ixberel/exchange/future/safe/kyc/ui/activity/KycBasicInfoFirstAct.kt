/*
 * Hosts the first KYC basic-information step: it binds the layout to KycFirstStepViewModel and
 * listens on the event manager for UI requests addressed to this screen. Those requests come from
 * that view model, and for finishing also from the second-step view model, and become dialogs,
 * pickers and navigation. Image picking runs through the TakePhoto library: a permission-checking
 * proxy is stored on the view model, and permission and activity results are forwarded back into
 * it. A successful pick is uploaded by the view model for its selectedIndex. Back presses never
 * close the screen directly; they load a retention dialog config and post a KYCRetainEvent whose
 * confirm saves the draft and finishes.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityKycBaseinfoStepOneBinding
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycSecondStepViewModel
import com.ixberel.exchange.presentation.viewevents.BindEmailWarnEvent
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
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import app.login.dialog.ViewClickDispatcher

@AndroidEntryPoint
class KycBasicInfoFirstAct : Hilt_KycBasicInfoFirstAct(), TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Assigned in onCreate by setContentView; because it is lateinit, reading it before that
     * throws.
     */
    lateinit var mBinding: ActivityKycBaseinfoStepOneBinding
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; picked media goes to the TradeListEventHandler built with this
     * screen.
     */
    val planVisualMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), TradeListEventHandler(this, 25))
    /**
     * Created lazily on first access and kept in this activity's ViewModelStore, so it survives
     * configuration changes.
     */
    val viewModel by viewModels<KycFirstStepViewModel>()
    /**
     * Holds the TakePhoto call that was waiting on a permission prompt; it is set only by invoke
     * when the check returns WAIT and read in onRequestPermissionsResult.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Each subscription below listens for one event type that the named sender addresses to this
     * activity. It drops the event unless HandleEventFilter accepts it, is bound to this activity
     * through lifecycleTransformer, and is kept in compositeDisposable.
     */
    override fun onViewEvents() {
        // Card-type picker requests from the view model are handed to dispatchEvent unchanged.
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, SelectCardTypePopEvent::class.java).filter(HandleEventFilter(this, SelectCardTypePopEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is SelectCardTypePopEvent) {
                // Reached only if the filter let through an object of another type; it is logged
                // and still dispatched as an Event.
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(SelectCardTypePopEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, LoadingEvent::class.java).filter(HandleEventFilter(this, LoadingEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is LoadingEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(LoadingEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, ShowMessageUtilEvent::class.java).filter(HandleEventFilter(this, ShowMessageUtilEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is ShowMessageUtilEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(ShowMessageUtilEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, StoragePermissionEvent::class.java).filter(HandleEventFilter(this, StoragePermissionEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is StoragePermissionEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(StoragePermissionEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java,
            SelectItemReturnIndexPopEvent::class.java).filter(HandleEventFilter(this, SelectItemReturnIndexPopEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is SelectItemReturnIndexPopEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(SelectItemReturnIndexPopEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, GetExternalFilesDirEvent::class.java).filter(HandleEventFilter(this, GetExternalFilesDirEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is GetExternalFilesDirEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(GetExternalFilesDirEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, CommonNewDialogEvent::class.java).filter(HandleEventFilter(this, CommonNewDialogEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is CommonNewDialogEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(CommonNewDialogEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, StartActivityEvent::class.java).filter(HandleEventFilter(this, StartActivityEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is StartActivityEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(StartActivityEvent::class.java)))
        // Covers KYCRetainEvent posted in the view model's name; the one this screen posts in its
        // own name is picked up by the handleEvent call below.
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, KYCRetainEvent::class.java).filter(HandleEventFilter(this, KYCRetainEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is KYCRetainEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(KYCRetainEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, FinishActivityEvent::class.java).filter(HandleEventFilter(this, FinishActivityEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is FinishActivityEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(FinishActivityEvent::class.java)))
        // FinishActivityEvent is also accepted from the second-step view model, so a finish
        // request from that step reaches dispatchEvent here too.
        compositeDisposable.add(eventManager.observeEvent(KycSecondStepViewModel::class.java, KycBasicInfoFirstAct::class.java, FinishActivityEvent::class.java).filter(HandleEventFilter(this, FinishActivityEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is FinishActivityEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(FinishActivityEvent::class.java)))
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, SelectBirthdayEvent::class.java).filter(HandleEventFilter(this, SelectBirthdayEvent::class.java)).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is SelectBirthdayEvent) {
                Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
                dispatchEvent(event)
            }
        }, HandleEventErrorHandler(SelectBirthdayEvent::class.java)))
        // BindEmailWarnEvent is the only subscription above whose matching event bypasses
        // dispatchEvent; it goes to a KycBasicInfoEventHandler created for each event.
        compositeDisposable.add(eventManager.observeEvent(KycFirstStepViewModel::class.java, KycBasicInfoFirstAct::class.java, BindEmailWarnEvent::class.java).filter(
            HandleEventFilter(
                this, BindEmailWarnEvent::class.java
            )
        ).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(Consumer { event ->
            if(event !is BindEmailWarnEvent) {
            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                dispatchEvent(event as Event)
            } else {
               KycBasicInfoEventHandler(this, 1).invoke(event)
            }
        }, HandleEventErrorHandler(BindEmailWarnEvent::class.java)))
        // Back posts the retain dialog in this screen's own name (see onBackPressed), not its view model's.
        handleEvent<KycBasicInfoFirstAct, KycBasicInfoFirstAct, KYCRetainEvent>()
    }

    /**
     * Only OTPNoticeEvent is listed, and a new list is built on every call.
     */
    override fun getIgnoredEvents(): ArrayList<Class<*>> {
        return arrayListOf(OTPNoticeEvent::class.java) as ArrayList<Class<*>>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so whatever it applies is in place when the layout is
        // inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_baseinfo_step_one)
        // Gives the layout's binding expressions the view model before any other setup runs.
        mBinding.setViewModel(viewModel)
        // The proxy uses this activity as both InvokeListener and TakeResultListener. Each
        // TakePhoto call therefore first goes through invoke for a permission check, and its
        // outcome comes back to takeSuccess, takeFail or takeCancel.
        viewModel.takePhoto = TakePhotoInvocationHandler.of(this)
            .bind(TakePhotoImpl(this, this)) as TakePhoto
        // Falls back to "0" both when the intent has no extras and when the key is absent; for
        // example, an intent without extras leads to init("0").
        val needAddInfo = intent?.extras?.getString("needAddInfo", "0") ?: "0"
        viewModel.lifecycleOwner = this
        viewModel.init(needAddInfo)
        // Registers the same retain dialog that onBackPressed builds when the config request
        // fails. It is marked as coming from this class, so the handleEvent subscription in
        // onViewEvents receives it.
        viewModel.setKYCRetain {
            val alarmDialogEvent: KYCRetainEvent = KYCRetainEvent()
            alarmDialogEvent.fromClass = KycBasicInfoFirstAct::class.java
            alarmDialogEvent.showAgain = viewModel.isKorea
            alarmDialogEvent.onConfirm = {
                viewModel.saveDraft() // leaving keeps what was entered as the draft (as the older step-one screen did)
                finish()
            }
            alarmDialogEvent.retainEntity = viewModel.retainEntity
            eventManager.postEvent(alarmDialogEvent)
        }
        // Assigned only when the key exists; if the key maps to null, toString() still yields the
        // text "null".
        if (intent.extras != null && intent.extras!!.containsKey("from")) {
            viewModel.from = intent?.extras?.getString("from").toString()
        }
        // Read after init has run. Only the initial and rejected states get the coloured
        // right-hand title, whose clicks go to the ViewClickDispatcher created here.
        if (viewModel.kycStatus== KycStatus.KYC_INIT||viewModel.kycStatus==KycStatus.KYC_REJECTED){
            mBinding.navigationBar.mToolbarTitleRight.text =
                stringsManager.getOnlineString(this, R.string.kyc_info_01)
            mBinding.navigationBar.mToolbarTitleRight.setTextColor(resources.getColor(R.color.rf35e43,null) )
            mBinding.navigationBar.setToolBarEndTitleClicker(ViewClickDispatcher(this,15))
        }
        // Moves the pager from index 0 to index 1, its second page, whenever the view model calls
        // this.
        viewModel.successNext={
            mBinding.viewPager.currentItem=1
        }
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The stored invokeParam lets PermissionManager resume the call that invoke parked; it
        // stays null if no call ever had to wait.
        PermissionManager.handlePermissionsResult(
            this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this
        )
    }
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // invokeParam must be non-null here, and the returned type tells the proxy whether the
        // method may run now.
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        // While the permission request is pending, the call is kept for resuming and touching the
        // lazy viewModel makes sure it exists before the result returns.
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
            // makes sure the view model is created
            viewModel
        }
        return type
    }

    /**
     * A null result is ignored. Otherwise loading is shown and the compressed image path is
     * uploaded for the view model's selectedIndex, which must already be set or the !! throws.
     */
    override fun takeSuccess(result: TResult?) {
        val model = viewModel
        if (result != null) {
            val image = result.image
            image?.compressPath
            model.showLoading(true, false)
            val path: String = result.image.compressPath
            model.upLoadPicToNet(model.selectedIndex!!, path)
        }
    }

    /**
     * Left empty: within this screen, loading is switched on only in takeSuccess, so a failed or
     * cancelled pick leaves nothing to undo.
     */
    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeCancel() {
    }

    /**
     * Results reach the TakePhoto proxy before super, so camera and gallery results can end in
     * takeSuccess; when takePhoto is null they only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val takePhoto: TakePhoto? = viewModel.takePhoto
        takePhoto?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val requestCode = 0
    }

    /**
     * super is never called, so back only closes the screen through the dialog's confirm action.
     */
    override fun onBackPressed() {

        val country = LanguageUtils.getHtmlLanguageTag()
        // The country falls back from the view model's countryCode to the stored profile country,
        // and then to an empty string. For example, a null countryCode with profile country "DE"
        // sends "DE".
        val newCountry = viewModel.countryCode ?: mUserCase.userManager.getUserProfileDataStore().userInfo.value?.country ?: ""
        // Both outcomes post a KYCRetainEvent from this class, so a failed request still shows a
        // dialog, built from the local retainEntity.
        viewModel.mConfigRepo.fetchDialogConfig(
            "KYC_RETENTION", country, newCountry
        ).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(object :
            WebRequestObserver<DialogConfigRsp>(mExceptionManager) {

            // super.handleError runs first, then the same fallback dialog that setKYCRetain posts
            // is built and posted.
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                val alarmDialogEvent: KYCRetainEvent = KYCRetainEvent()
                alarmDialogEvent.fromClass = KycBasicInfoFirstAct::class.java
                alarmDialogEvent.showAgain = viewModel.isKorea
                alarmDialogEvent.onConfirm = {
                    viewModel.saveDraft() // leaving keeps what was entered as the draft (as the older step-one screen did)
                    finish()
                }
                alarmDialogEvent.retainEntity = viewModel.retainEntity
                eventManager.postEvent(alarmDialogEvent)
            }

            override fun onResult(data: DialogConfigRsp?) {
                val alarmDialogEvent: KYCRetainEvent = KYCRetainEvent()
                alarmDialogEvent.fromClass = KycBasicInfoFirstAct::class.java
                alarmDialogEvent.showAgain = viewModel.isKorea
                alarmDialogEvent.onConfirm = {
                    viewModel.saveDraft() // leaving keeps what was entered as the draft (as the older step-one screen did)
                    finish()
                }
                // The server config replaces the local retainEntity only when it asks for the
                // dialog. Otherwise, including a null response, the local entity is used and
                // dialogConfig stays unset.
                if (data?.shouldShowRetainDialog() == true) {
                    alarmDialogEvent.dialogConfig = data
                } else {
                    alarmDialogEvent.retainEntity = viewModel.retainEntity
                }
                eventManager.postEvent(alarmDialogEvent)
            }

        })
    }
}
