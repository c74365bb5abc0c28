/*
 * Runs the personal center screen: it binds PersonalCenterVm to the layout, subscribes to view
 * events, and on each resume turns login, permission and profile state into observable flags and
 * notice events. onViewEvents sets up nine streams on eventManager, each limited to one event type
 * and tied to this activity's lifecycle. Most of them go to dispatchEvent, while passkey,
 * edit-profile and bind-email events go to MyMainEventHandler. onResume reads userAccountDataStore
 * and accessControlHandler through the view model, writes its flags, and may post OTP, passkey or
 * bind-email notices through the view model's eventManager. Pressing back always opens
 * MainActivity and finishes this screen.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.base.App
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterNavAction
import com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterVm
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycStatusHelper
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.BindEmailRecommendEvent
import com.ixberel.exchange.presentation.viewevents.EditProfileDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyNoticeEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivityMyBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CreatePasskeyDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt injection lets viewModels() build PersonalCenterVm with its injected dependencies; the
 * generated Hilt_MyMainAct superclass is required for that.
 */
@AndroidEntryPoint
class MyMainAct : Hilt_MyMainAct() {
    /**
     * The view model is created lazily on first access, which happens in onCreate when it is
     * handed to the binding, and it is scoped to this activity instance.
     */
    private val viewModel: PersonalCenterVm by viewModels<PersonalCenterVm>()

    /**
     * This is assigned in onCreate by DataBindingUtil; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityMyBinding
    var passkeyDialog: CreatePasskeyDialog? = null

    /**
     * Every block follows the same chain: observeEvents(source class, this class, event type), an
     * isInstance filter, the lifecycle transformer so the stream ends with the activity, and
     * subscribe, whose disposable goes into compositeDisposable. PermissionEvent comes from
     * AccessControlHandler and OTPNoticeEvent from UserAccountDataStore; all the others come from
     * PersonalCenterVm. The passkey, edit-profile and bind-email streams build a new
     * MyMainEventHandler for each event, passing 1, 2 and 3. Under RxJava an error ends that
     * stream, so after an error that event type is not handled again until the subscriptions are
     * rebuilt.
     */
    override fun onViewEvents() {
        // Observe StartActivityEvent
        eventManager
            .observeEvents(
                PersonalCenterVm::class.java,
                MyMainAct::class.java,
                StartActivityEvent::class.java,
            ).filter { event -> StartActivityEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event ->
                    if (event !is StartActivityEvent) {
                        // The filter above already passes only StartActivityEvent instances, so
                        // this branch only logs; the event is still dispatched whether or not the
                        // check fails.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    // This runs after the check even for a mismatched event, so dispatchEvent must
                    // cope with whatever the filter let through.
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + StartActivityEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    // The log message ends with "stack trace:", and the trace itself is written
                    // here separately, to standard error rather than through LogUtil.
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe PermissionEvent
        eventManager
            .observeEvents(
                AccessControlHandler::class.java,
                MyMainAct::class.java,
                PermissionEvent::class.java,
            ).filter { event -> PermissionEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event -> dispatchEvent(event) },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + PermissionEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    // The handler only logs, so a failure in this stream is not shown to the user.
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe ShowMessageUtilEvent
        eventManager
            .observeEvents(
                PersonalCenterVm::class.java,
                MyMainAct::class.java,
                ShowMessageUtilEvent::class.java,
            ).filter { event -> ShowMessageUtilEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event -> dispatchEvent(event) },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + ShowMessageUtilEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe FinishActivityEvent
        eventManager
            .observeEvents(
                PersonalCenterVm::class.java,
                MyMainAct::class.java,
                FinishActivityEvent::class.java,
            ).filter { event -> FinishActivityEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event ->
                    if (event !is FinishActivityEvent) {
                        // This is the same sanity log as the StartActivityEvent stream;
                        // dispatching still goes ahead below.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + FinishActivityEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe LoadingEvent
        eventManager
            .observeEvents(
                PersonalCenterVm::class.java,
                MyMainAct::class.java,
                LoadingEvent::class.java,
            ).filter { event -> LoadingEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event ->
                    if (event !is LoadingEvent) {
                        // LoadingEvent is checked the same way, and dispatchEvent handles it like
                        // any other event.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + LoadingEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe OTPNoticeEvent
        eventManager
            .observeEvents(
                UserAccountDataStore::class.java,
                MyMainAct::class.java,
                OTPNoticeEvent::class.java,
            ).filter { event -> OTPNoticeEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event ->
                    if (event !is OTPNoticeEvent) {
                        // OTP notices are observed from UserAccountDataStore, while onResume
                        // builds them with the view model's selfClass as their origin.
                        Log.e(
                            "EventManager",
                            "Please ensure that the event.isInstance() logic in EventManager filter all events is correct",
                        )
                    }
                    dispatchEvent(event)
                },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + OTPNoticeEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe PasskeyNoticeEvent
        eventManager
            .observeEvents(
                PersonalCenterVm::class.java,
                MyMainAct::class.java,
                PasskeyNoticeEvent::class.java,
            ).filter { event -> PasskeyNoticeEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event -> MyMainEventHandler(this, 1)(event) },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + PasskeyNoticeEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe EditProfileDialogEvent
        eventManager
            .observeEvents(
                PersonalCenterVm::class.java,
                MyMainAct::class.java,
                EditProfileDialogEvent::class.java,
            ).filter { event -> EditProfileDialogEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event -> MyMainEventHandler(this, 2)(event) },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + EditProfileDialogEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }

        // Observe BindEmailRecommendEvent
        eventManager
            .observeEvents(
                PersonalCenterVm::class.java,
                MyMainAct::class.java,
                BindEmailRecommendEvent::class.java,
            ).filter { event -> BindEmailRecommendEvent::class.java.isInstance(event) }
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,
                ),
            ).subscribe(
                { event -> MyMainEventHandler(this, 3)(event) },
                { error ->
                    LogUtil.d(
                        "EventManager",
                        "Handle Event Error!!! Event:" + BindEmailRecommendEvent::class.java.name +
                            ", error message:" + error.message + ", stack trace:",
                    )
                    error.printStackTrace()
                },
            ).let { subscription -> compositeDisposable.add(subscription) }
    }

    /**
     * On API 34 and up overrideActivityTransition sets the same pair. Below that, the new screen
     * pushes in from the right while the old one holds.
     */
    override fun overrideEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.push_right_in, R.anim.hold)
        } else {
            overridePendingTransition(R.anim.push_right_in, R.anim.hold)
        }
    }

    /**
     * On API 34 and up overrideActivityTransition sets the same pair. Below that, the old screen holds while this
     * one slides out to the right.
     */
    override fun overrideExitTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.hold, R.anim.slide_right_out)
        } else {
            overridePendingTransition(R.anim.hold, R.anim.slide_right_out)
        }
    }

    /**
     * super.onBackPressed() is not called, so the default back handling never runs; the screen
     * always leaves by starting MainActivity.
     */
    override fun onBackPressed() {
        // 强制跳转到主页
        val intent = Intent(this, MainActivity::class.java)
        // The Intent carries no flags, so whether an existing MainActivity is reused or a new one
        // stacked depends on its declared launch mode.
        startActivity(intent)

        // 关闭当前的 Activity,防止用户返回
        finish()
    }

    /**
     * The order matters: the theme is applied, then the content view is set, then the view model
     * is bound, so the layout inflates under the theme and its bindings have a view model to read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setContentView, so whatever it sets on the activity is in place before
        // the layout inflates.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my)
        // Layout expressions in activity_my read from this view model, including the flags that
        // onResume sets.
        mBinding.setViewModel(viewModel)
        // The literal "clipboard" is the value of Context.CLIPBOARD_SERVICE; the non-null cast
        // throws if the service is missing.
        val clipboardManager = getSystemService("clipboard") as ClipboardManager
        viewModel.observeData(clipboardManager, this)
        UIUtils.setupWindowInsets(mBinding.root)
        // post queues bringToFront until after the views attached to the window have been laid
        // out, so the arrow is drawn above siblings that come later in the layout.
        mBinding.arrowImage.post {
            mBinding.arrowImage.bringToFront()
        }
        // The security entry is shown and clickable only when App.deviceId equals this fixed
        // string; otherwise it is GONE and gets no click listener.
        if (App.deviceId == "orangexDev") {
            mBinding.itemSecurity.visibility = View.VISIBLE
            mBinding.itemSecurity.setDebouncedClickListener {
                startActivity(Intent(this@MyMainAct, SecureSetAct::class.java))
            }
        } else {
            mBinding.itemSecurity.visibility = View.GONE
        }
    }

    /**
     * Everything below runs again each time the screen returns to the foreground, so the flags are
     * recomputed and notice events can be posted on every resume, with the bind-email notice
     * further limited by its daily check.
     */
    override fun onResume() {
        super.onResume()
        eventHandlerUtils.refresh()
        val tempViewModel = viewModel
        // Login state is read once here, and the two flags below are always set to opposite
        // values.
        val loginNotify = tempViewModel.userAccountDataStore.userManager.isLoggedIn

        if (loginNotify) {
            tempViewModel.isLoggedIn.set(true)
            tempViewModel.isLoggedOut.set(false)
        } else {
            tempViewModel.isLoggedIn.set(false)
            tempViewModel.isLoggedOut.set(true)
        }
        // userInfo is set from the store's current state value right after qryUserInfo is called,
        // so it holds whatever the store contains at that moment.
        tempViewModel.userAccountDataStore.qryUserInfo()
        tempViewModel.userInfo.set(
            tempViewModel.userAccountDataStore.userManager.getUserProfileDataStore()
                .state
                .value,
        )
        tempViewModel.refreshUserInfo()
        // When the user is logged in, the sub-account entry follows the AccountSub permission
        // check for this class; when logged out, it is set visible.
        if (viewModel.userAccountDataStore.userManager.isLoggedIn) {
            if (tempViewModel.accessControlHandler.checkPermission(
                    MyMainAct::class.java,
                    FeatureModuleEnum.AccountSub,
                    false,
                )
            ) {
                tempViewModel.subAccountVisible.set(true)
            } else {
                tempViewModel.subAccountVisible.set(false)
            }
        } else {
            tempViewModel.subAccountVisible.set(true)
        }
        // A new PersonalCenterNavAction with argument 1 is registered on every resume; the
        // bind-email event below uses 0.
        viewModel.userAccountDataStore.observeUserInfo(PersonalCenterNavAction(tempViewModel, 1))
        val getAccountKycResult =
            tempViewModel.accessControlHandler.checkPermission(
                SecureSetAct::class.java,
                FeatureModuleEnum.AccountKyc,
                false,
            )
        // isNotLoggedInVisible follows the AccountKyc permission checked against SecureSetAct,
        // whatever the login state.
        if (getAccountKycResult) {
            tempViewModel.isNotLoggedInVisible.set(true)
        } else {
            tempViewModel.isNotLoggedInVisible.set(false)
        }

        // The nullable cast keeps a null state as null; a state value of any other type would
        // throw ClassCastException.
        val currentUserInfo =
            viewModel
                .userAccountDataStore
                .userManager
                .getUserProfileDataStore()
                .state
                .value as QryUserInfoRsp?

        val kycStatus = KycStatusHelper.resolveKycStatus(currentUserInfo)
        // Only KYC_APPROVED leads on to the OTP and passkey notices; any other status resolved
        // from the profile skips that block.
        val isKycApproved = kycStatus == KycStatus.KYC_APPROVED

        if (isKycApproved) {
            val from = tempViewModel.selfClass
            val target = tempViewModel.mainActClass
            // With no passkey and two-factor off, an OTP notice is posted; with no passkey and
            // two-factor on, a passkey notice is posted. A profile that has a passkey, or a null
            // profile, posts nothing. For example, havePasskey=false and tfa_enabled=true produce
            // a PasskeyNoticeEvent whose message is mainActClass's name.
            if (currentUserInfo != null &&
                !currentUserInfo.havePasskey &&
                !currentUserInfo.tfa_enabled
            ) {
                // The OTP notice takes its origin and target name through the constructor, while
                // the passkey notice below gets them through property setters.
                val otpNoticeEvent =
                    OTPNoticeEvent(from, target.name)
                tempViewModel.eventManager.postEvent(otpNoticeEvent)
            } else if (currentUserInfo != null &&
                !currentUserInfo.havePasskey &&
                currentUserInfo.tfa_enabled
            ) {
                val passkeyNoticeEvent = PasskeyNoticeEvent()
                passkeyNoticeEvent.fromClass = from
                passkeyNoticeEvent.message = target.name
                tempViewModel.eventManager.postEvent(passkeyNoticeEvent)
            }
        }

        // This check is separate from the KYC block, so the bind-email recommendation can fire
        // even when KYC is not approved.
        if (viewModel.userAccountDataStore.userManager.isLoggedIn) {
            val loggedInUserInfo =
                viewModel.userAccountDataStore.userManager.getUserProfileDataStore()
                    .state
                    .value
                    as QryUserInfoRsp?
            val hasGoogle2FA = loggedInUserInfo?.tfa_enabled == true
            // The comparisons with true turn a null profile into false, so a missing profile never
            // takes the recommendation branch.
            val hasPasskey = loggedInUserInfo?.havePasskey == true
            val hasEmail = loggedInUserInfo?.emailSetted == true

            // When both Passkey and two-factor authentication are set but no email is bound, recommend binding an email
            if (hasGoogle2FA && hasPasskey) {
                // mmkvUtil stores the day on which the recommendation was last shown, under the
                // bind_email_recommend_dialog key.
                val prefs = tempViewModel.mmkvUtil
                val lastShownKey = "bind_email_recommend_dialog"
                val lastShownDate = prefs.getString(lastShownKey)
                // Today's date is formatted as year-month-day in the default locale and compared
                // as a string with the stored value, so the recommendation can appear again on any
                // later calendar day.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // Only show the dialog once per day
                if (hasEmail == false && today != lastShownDate) {
                    val from = tempViewModel.selfClass
                    val target = tempViewModel.mainActClass
                    val bindEmailRecommendEvent = BindEmailRecommendEvent()
                    bindEmailRecommendEvent.sourceClass = from
                    bindEmailRecommendEvent.targetName = target.name
                    // The event carries the source class, the name of the main activity class and
                    // a PersonalCenterNavAction built with argument 0, for whichever handler
                    // receives it.
                    bindEmailRecommendEvent.navAction = PersonalCenterNavAction(tempViewModel, 0)
                    tempViewModel.eventManager.postEvent(bindEmailRecommendEvent)
                    // Record the date the dialog was shown
                    prefs.put(today, lastShownKey)
                }
            }
        }
    }
}
