/*
 * Backs the About Us settings screen. init stores the package name and lifecycle owner, sets
 * logout visibility from login state and starts a version check. The result of that check drives
 * both the update badge and versionClick. Every navigation, dialog, share and message request is
 * wrapped in an event tagged with fromClass and toClass and posted through eventManager, so no
 * activity is started here directly. onResume refreshes the overlay-permission flags and the
 * currency label each time the screen returns.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PDFActivity
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.network.entity.ClearEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.FeedBackActivity
import com.ixberel.exchange.future.personal.ui.activity.MyMainActivity
import com.ixberel.exchange.future.set.ui.activity.AboutUsActivity
import com.ixberel.exchange.future.set.ui.activity.CommunityActivity
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.OpenGooglePlayEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.sensors.App_PerCenterClick
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Constructor-injected. ctx is the application context, and in this class it is used only for
 * string lookups and the overlay check, never to start an activity.
 */
class AboutUsViewModel @Inject constructor(private var mLocalConfigRepo: AppLocalConfigRepository, private var mExceptionManager: ExceptionManager,
                                           private val mUserRepo: UserRepository,
                                           private val mmkvUtil: MMKVUtil,
                                           @ApplicationContext val ctx: Context,
                                           private val mMarketManager: MarketManager,
                                           private val permissonUseCase: PermissionUseCase,
                                           private val muserCase: UserUseCase
                                           ) : BaseViewModel() {
    val isShowLogout = ObservableField<Boolean>(true)
    /**
     * Holds the versionCode from the last successful fetch. It stays 0 until checkVersion succeeds
     * and is also 0 when the response is null. versionClick reads it.
     */
    var newVersion = 0
    /**
     * lateinit and assigned only by init, so reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    val versionName = ObservableField<String>("0.2.80")
    /**
     * Also lateinit. switchPermission builds its package Uri from it, so init must run first.
     */
    lateinit var packageName: String
    val permission = ObservableField<Boolean>(false)
    val exchangeSign = ObservableField<String>("$ USD")
    val permissionChecked = ObservableField<Boolean>(false)
    val mIsDev = ObservableField<Boolean>(true)   //是否是测试账号
    /**
     * Stores a View visibility constant rather than a Boolean, so a layout can bind it straight to
     * visibility.
     */
    val hasNew = ObservableField<Int>(View.GONE)   //是否有新版本
    /**
     * fromClass and toClass are attached to every event posted here, identifying the sender and
     * the target activity by name.
     */
    val fromClass: Class<AboutUsViewModel> = AboutUsViewModel::class.java
    val toClass: String = AboutUsActivity::class.java.name
    fun init(packageName: String, life: LifecycleOwner) {

        this.packageName = packageName
        this.lifecycleOwner = life
        // Logout is shown only for a logged-in user and is re-evaluated on every init call.
        if (mUserRepo.mUserManager.isLoggedIn) {
            isShowLogout.set(true)
        } else {
            isShowLogout.set(false)
        }
        // Overrides the initial true, so after init the test-account flag is always false.
        mIsDev.set(false)

        checkVersion()
    }

    private fun checkVersion() {
        // Fetches on the IO scheduler and delivers on main. Errors are left to WebRequestObserver
        // with mExceptionManager, because only onSuccess is overridden here.
        mLocalConfigRepo.getAppVersion().compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<AppVersionEntity>(mExceptionManager) {
                override fun onSuccess(data: AppVersionEntity?) {
                    // A null response becomes 0, which leaves the badge hidden and makes
                    // versionClick show the up-to-date message.
                    newVersion = data?.versionCode ?: 0
                    // The comparison is strict: versionCode 281 shows the badge, while 280 or
                    // lower hides it.
                    if (280  < (data?.versionCode
                            ?: 0)) {
                        hasNew.set(View.VISIBLE)
                    } else {
                        hasNew.set(View.GONE)
                    }
                }
            })
    }
    fun gotoPrivacyPolicy() {
        // An address ending in .pdf, case-insensitively, opens PDFActivity with no address passed.
        // Any other address opens WebViewActivity with the address and an empty splash value in
        // the bundle.
        if ("https://static.company.example/document/Terms_and_Privacy_v1.pdf".endsWith(".pdf", true)){
           startActivity(PDFActivity::class.java)
        }else {
            val bundle = Bundle()
            bundle.putString(WebViewActivity.keyUrl, "https://static.company.example/document/Terms_and_Privacy_v1.pdf")
            bundle.putString(WebViewActivity.keySplash, "")
            startActivity(WebViewActivity::class.java,bundle)
        }

    }

    /**
     * 分享app、
     */
    fun shareApp() {
        // The invite code falls back to an empty string when the user manager, user info or code
        // is null. The callback runs later, when the dialog produces an image.
        val event = ShareDialogEvent(fromClass, toClass, muserCase.mUserManager?.mUserInfo?.inviteCode?.value ?: "", "", object : ShareDialog.ShareCallBack {
            override fun share(uri: Uri?) {
                // A null uri posts nothing, so the share silently ends.
                if (uri != null) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.type = "image/*" // 设置分享的类型为图片
                    val event = StartActivityEvent(fromClass, toClass, null)
                    // Wrapping the send intent in a chooser makes the user pick the target app
                    // each time.
                    event.intent = Intent.createChooser(shareIntent, "")
                    eventManager.postEvent(event)
                }
            }

        })
        // The type must be set before posting so the dialog renders the app-share variant.
        event.setType(SharePop.ShareApp)
        eventManager.postEvent(event)
    }

    /**
     * 联系我们
     */
    fun gotoContact() {
        mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("customer_service", "customer_service", "Top"))
        // An anonymous identity is set on Zendesk before StartMsgEvent is posted, so no user
        // details are attached to the support session.
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
        val event =
            StartMsgEvent(fromClass, toClass)
        eventManager.postEvent(event)
    }

    fun gotoCommunity() {
        mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("community"))

        // Passing null for isCheckLogin takes the no-login branch of the four-argument overload.
        startActivity(CommunityActivity::class.java,null,null,null)
    }
    /**
     * 跳转到意见反馈
     */
    fun gotoFeedBack() {
        mFireBase.logEvent(SensorsEventName.App_PerCenterClick, App_PerCenterClick("feedback"))

        // Requires login. The null function name and tip flag skip the account-function permission
        // check.
        startActivity(FeedBackActivity::class.java, true, null, null)
    }

    /**
     * 弹出清除缓存确认框
     */
    fun clearData() {
        val entity = DialogShowEntity(
            ctx.getString(R.string.set_clearcache),
            ctx.getString(R.string.clear_content)
        )


        entity.setMLeftBtnValue(ctx.getString(R.string.system_cancel))
        entity.setMRightBtnValue(ctx.getString(R.string.system_commit))
        val event = CommonNewDialogEvent(fromClass, entity)
        // Runs only when the user confirms. It posts ClearEvent and then a success tip. The inner
        // event shadows the outer dialog event.
        event.onConfirm = {
            val event = ClearEvent(fromClass, toClass)
            eventManager.postEvent(event)
            showMessageEvent(ctx.getString(R.string.setting_clear), NoticeTipType.SUCCESS)

        }
        // The style is set before posting so the dialog is built with it.
        event.style = CommonDialogNew.DialogShowStyle.Three
        eventManager.postEvent(event)
    }

    fun userReview() {
        val event = OpenGooglePlayEvent(fromClass)
        event.to = toClass
        eventManager.postEvent(event)
    }

    fun showMessageEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass
        eventManager.postEvent(event)
    }

    /**
     * 跳转到谷歌应用商店更新
     */
    fun gotoLoad() {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        // Builds a VIEW intent on the store page and wraps it in a chooser. It is stored in
        // intent_2, not intent, unlike the share and permission paths.
        val uri = Uri.parse("http://play.google.com/store/apps/details?id=com.ixberel.exchange")
        intent.data = uri
        val event = StartActivityEvent(fromClass, toClass, null)
        event.intent_2 = Intent.createChooser(intent, "")
        eventManager.postEvent(event)
    }

    /**
     * 跳转到权限开关
     */
    fun switchPermission() {
        // Opens the system page for this package's draw-over-other-apps permission. NEW_TASK is
        // set on the intent itself.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("package:$packageName")
        val event = StartActivityEvent(fromClass, toClass, null)
        event.intent = intent
        eventManager.postEvent(event)
    }

    fun versionClick() {
        // Uses the same strict threshold as checkVersion. Before the fetch returns, newVersion is
        // 0, so the click shows the up-to-date message.
        if (280 < newVersion) {
            gotoLoad()
        } else {
            showMessageEvent(ctx.getString(R.string.version_is_new), NoticeTipType.NOTICE)
        }
    }

    fun mainSetListener(isCheckd: Boolean) {
        // Persists the checkbox state under a fixed MMKV key. Nothing in this class reads it back.
        mmkvUtil.saveValue("orangex_makeOrderNeedSure", isCheckd)
    }

    fun startActivity(target: Class<*>) {
        val event = StartActivityEvent(fromClass, toClass, target)
        eventManager.postEvent(event)
    }



    /**
     * When isCheckLogin is not true, the event is posted at once. Otherwise checkLogin must pass,
     * and the account-function check is added only when both funcName and neetTip are non-null.
     */
    fun startActivity(target: Class<*>, isCheckLogin: Boolean?, funcName: FunctionList?, neetTip: Boolean?) {
        var event = StartActivityEvent(fromClass, toClass, target)
        if (isCheckLogin == true) {
            if (permissonUseCase.checkLogin(MyMainActivity::class.java)) {
                // If only one of funcName and neetTip is supplied, the call behaves as a
                // login-only check.
                if (funcName != null && neetTip != null) {
                    if (permissonUseCase.checkAccountFunctionPermission(MyMainActivity::class.java, funcName, neetTip)) {
                        eventManager.postEvent(event)
                    }
                } else {
                    eventManager.postEvent(event)
                }
            }
        } else {
            eventManager.postEvent(event)
        }
    }

    /**
     * 携带 bundle 跳转
     */
    fun startActivity(target: Class<*>, bundle: Bundle?) {
        // The bundle may be null, in which case the target starts with no extras.
        val event = StartActivityEvent(fromClass, toClass, target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    fun onResume() {
        // If overlays are allowed, permission is false. Otherwise permission becomes true and
        // permissionChecked is reset to false, so the toggle reflects a revoked permission on
        // return.
        if (Settings.canDrawOverlays(ctx)) {
            permission.set(false)
        } else {
            permission.set(true)
            permissionChecked.set(false)
        }
        // Joins the sign and the display name with a space; for example, sign "$" and name "USD"
        // give "$ USD", the same as the initial value.
        exchangeSign.set("${mMarketManager.currentRateSign} ${mMarketManager.currentRateShowName}")
    }

    fun gotoTestCenter() {
    }

    //发布apk调试
    fun gotoLoadDevAPK(){
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val event = StartActivityEvent(fromClass, toClass, null)
        event.intent_2 = Intent.createChooser(intent, "")
        eventManager.postEvent(event)
    }
}
