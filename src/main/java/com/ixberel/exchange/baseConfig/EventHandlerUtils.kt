/*
 * Turns UI events into Android actions for one FragmentActivity: it starts or finishes activities,
 * shows dialog fragments and popups, shows tips, drives the loading spinner, checks permissions
 * and starts or stops the market float service. handleEvent sorts each event by type into one of
 * three groups. The first group goes to showDialogForEvent. The second is handled inline or passed
 * to handleSecondaryEvent. The third, mostly withdraw and selection pickers, is handled inline,
 * and any other type is only logged. Some dialogs are kept in fields so repeated events do not
 * stack copies, and loadingCount lets several sources share one spinner. Many branches cast the
 * activity to BaseActivity2, so the host must be one.
 */
package com.ixberel.exchange.baseConfig

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.window.area.a_2
import app.async.LazyValueProvider
import app.text.TextHelper
import com.google.gson.Gson
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.TabSwitchFromFavoEventOgx
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.core.event.KoKycNoticeDialogEvent
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.AppLockEvent
import com.ixberel.exchange.core.network.entity.ClearEvent
import com.ixberel.exchange.core.network.entity.DebtRepaymentDialogEvent
import com.ixberel.exchange.core.network.entity.DebtRepaymentStatus
import com.ixberel.exchange.core.network.entity.LoginBannerEvent
import com.ixberel.exchange.core.network.entity.LoginPsdErrorEvent
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.core.network.entity.NonCompliantPositionDialogEvent
import com.ixberel.exchange.core.network.entity.PsdErrorEvent
import com.ixberel.exchange.core.network.entity.SystemErrorEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WithDrawRiskEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.PopPhoneCodeBinding
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.personal.ui.activity.UnlinkDialog
import com.ixberel.exchange.future.safe.applock.ui.AppLockVerifyAct
import com.ixberel.exchange.future.safe.applock.ui.FingerPrintErrorDialog
import com.ixberel.exchange.future.safe.applock.ui.FingerPrintErrorMoreThanDialog
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycStatusHelper
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCodeDialogReqData
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PerpTradeOrderPlaceMethodsDialog
import com.ixberel.exchange.future.widget.MarketFloatWindowService
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.ActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.AddInviteCodePopEvent
import com.ixberel.exchange.presentation.viewevents.AppForegroundEvent
import com.ixberel.exchange.presentation.viewevents.AssetPerpOperationDialogEvent
import com.ixberel.exchange.presentation.viewevents.BannedFullDialogEvent
import com.ixberel.exchange.presentation.viewevents.BannedIpWarnDialogEvent
import com.ixberel.exchange.presentation.viewevents.BaseSplashDialogEvent
import com.ixberel.exchange.presentation.viewevents.BindEmailVerifyEvent
import com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent
import com.ixberel.exchange.presentation.viewevents.CancelOTPDialogEvent
import com.ixberel.exchange.presentation.viewevents.ChangeDepositRemarkDialogEvent
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.ChangeRemarkDialogEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonDescribeWithCheckDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ContactAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.CopyStatusDialogEvent
import com.ixberel.exchange.presentation.viewevents.CopyTradeStopPortfolioDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.DeleteDeviceDialogEvent
import com.ixberel.exchange.presentation.viewevents.DeletePhoneWarnEmailTFAEvent
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.EditProfileDialogEvent
import com.ixberel.exchange.presentation.viewevents.EmailInputEvent
import com.ixberel.exchange.presentation.viewevents.FingerErrorMorethanEvent
import com.ixberel.exchange.presentation.viewevents.FingerPrintErrorEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.FloatMarketCoinDataChangedEvent
import com.ixberel.exchange.presentation.viewevents.GetExternalFilesDirEvent
import com.ixberel.exchange.presentation.viewevents.GoogleChooseCountyEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.ImageViewDialogEvent
import com.ixberel.exchange.presentation.viewevents.InternalAddAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.InviteCodeRemarkChangeDialogEvent
import com.ixberel.exchange.presentation.viewevents.KYCRetainEvent
import com.ixberel.exchange.presentation.viewevents.LoginCodeSendTFAEvent
import com.ixberel.exchange.presentation.viewevents.MakeSureWithdrawDialogEvent
import com.ixberel.exchange.presentation.viewevents.ModifyPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.OpenGooglePlayEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.PhoneActivationCodeEvent
import com.ixberel.exchange.presentation.viewevents.PhoneCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.PhoneNotAddedDialogEvent
import com.ixberel.exchange.presentation.viewevents.QrLoginPcDialogEvent
import com.ixberel.exchange.presentation.viewevents.RecreateActivityEvent
import com.ixberel.exchange.presentation.viewevents.RegistRetainEvent
import com.ixberel.exchange.presentation.viewevents.SaveImgEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectBirthdayEvent
import com.ixberel.exchange.presentation.viewevents.SelectCardTypePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinNameDialog2Event
import com.ixberel.exchange.presentation.viewevents.SelectCountryDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectInstrumentBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectInternalAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemSupendPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectMobileCodeEvent
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectOperationDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import com.ixberel.exchange.presentation.viewevents.ShareDepositAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShareInviteCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.SharePortPnlDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMarketFloatViewEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.ShowQrCodeImgEvent
import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent
import com.ixberel.exchange.presentation.viewevents.SlideDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMainAtyEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.presentation.viewevents.SwitchVerifyMethod1Of3Event
import com.ixberel.exchange.presentation.viewevents.SwitchWithdrawVerifyMethodEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.presentation.viewevents.UnbindPhoneWarnConfirmDialogEvent
import com.ixberel.exchange.presentation.viewevents.UnlinkDialogEvent
import com.ixberel.exchange.presentation.viewevents.UpdatePhoneDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.presentation.viewevents.WithDrawMakeSureDialogEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawInputNameEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawTransferDialogEvent
import com.ixberel.exchange.utils.AppSuportUtil
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.logoutResetTimeKey
import com.ixberel.exchange.utils.DataSaveUtils.otpGuideTimeKey
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.PopupDismissHandler
import com.ixberel.exchange.views.kLine.orderline.positionLine.TpslNoticeTipEvent
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AssetPerpOperationDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.ContactAddressDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.DeletePhoneWarnEmailTFADialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.DialogCouponFeeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InternalAddAddressDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InviteCodeRemarkChangeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.MakeSureWithdrawDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectAddressDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectBirthdayDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCardTypeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog2
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectInternalAddressDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialogNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDropDownPopup
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectNetworkDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOperationDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SlideDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SwitchVerifyMethod1Of3Dialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSelectCoinWithMarketDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithDrawMakeSureDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithdrawSwitchVerifyMethodDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithdrawTransferDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.AppLockCheckFullDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedFullDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedIpWarnDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CancelOTPDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangeDepositRemarkDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangePsdWarnConfirmDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangeRemarkDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyStatusDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyTradeStopPortfolioDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.DebtRepaymentDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.DeleteDeviceDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KoKycNoticeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ModifyPhoneWarnConfirmDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.NonCompliantPositionDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpGuideDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PhoneNotAddWarnDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PsdErrorWarnDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.QrLoginPcDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.RegistRetainDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ReminderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowFeeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowMemoQrCodeImg
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UnbindPhoneWarnConfirmDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdatePhoneDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.WithDrawNeedOtpOrPasskeyDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ActivationCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CodeSendTFADialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ImageViewDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginCodeSendTFADialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneActivationCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCoinDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDepositAddressDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SharePortfolioPnlCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForWithdrawDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyTwoCodeNewDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop
import com.ixberel.exchange.widget.popwindows.specialPop.EditFavoPop
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop
import com.permission.RxPermissions
import app.chart.callbacks.ActionDispatcher
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity

/**
 * Each instance is tied to one activity, its fragment manager and its lifecycle, and nearly every
 * dialog it opens is attached to that fragmentManager. The one exception is
 * showBannedIpWarnDialog, which uses the fragment manager of whichever activity BaseLaunchAppCore
 * reports as current. The remaining constructor values are data stores, key-value storage, string
 * lookup and tip display, and the branches below read them directly.
 */
class EventHandlerUtils(
    val activity: FragmentActivity,
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    val observableHelper: ObservableHelper,
    val userAccountDataStore: UserAccountDataStore,
    val messageShowManager: MessageShowManager,
    val mmkvUtil: MMKVUtil,
    val exceptionManager: ExceptionManager,
    val firSupervisor: FirSupervisor,
    val userSessionManager: UserSessionManager,
    val mmkvManager: MMKVManager,
    val marketManager: MarketManager,
    val stringsManager: StringsManager
) {

    /**
     * Written only by the 9906/9907 network-error branch, which reads it to see whether a ban
     * dialog is still on screen. BannedFullDialogEvent and PermissionEvent create their own
     * BannedFullDialog instances and do not store them here, so this check does not see those
     * instances.
     */
    var bannedFullDialog: BannedFullDialog? = null
    /**
     * Set only by showBannedIpWarnDialog, which returns early while the dialog held here is still
     * showing, so repeated 9905 errors produce one warning at a time.
     */
    var bannedIpWarnDialog: BannedIpWarnDialog? = null
    /**
     * Holds the dialog opened by a confirmed SelectCoinDialogEvent, so that a later event with
     * isConfirmed not true can dismiss that same instance and clear the reference.
     */
    var selectCoinDialog: SelectCoinDialog? = null
    /**
     * Read and written by showOtpGuideDialog; a new guide dialog is created only while this one is
     * null or not visible.
     */
    var otpGuideDialog: OtpGuideDialog? = null
    /**
     * Assigned inside the main-thread coroutine that the BaseSplashDialogEvent branch launches,
     * after the dialog's show() call.
     */
    var baseSplashDialog: BaseSplashDialog? = null
    /**
     * The float-market coin picker currently open; SelectFloatMarketCoinDialogEvent opens a new
     * picker only when this is null or not visible.
     */
    var selectFloatMarketCoinDialog: SelectFloatMarketCoinDialog? = null
    /**
     * Number of outstanding show requests from LoadingEvent and ArchitectureLoadingEvent together.
     * The spinner opens when the count goes from 0 to 1 and closes when it goes from 1 to 0. For
     * example, show, show, hide leaves 1 and the spinner stays up; the next hide reaches 0 and
     * dismisses it.
     */
    val loadingCount = AtomicInteger(0)
    /**
     * Raised while the 9906/9907 branch decides whether to open the full-screen ban dialog, and
     * lowered again on both paths. It is read and written only inside synchronized(this).
     */
    val bannedDialogShowing = AtomicBoolean(false)

    /**
     * Helpers that use no instance state; showVerifyCodeDialog and the HideKeyboardEvent branch
     * call them.
     */
    companion object {
        /**
         * 构建验证请求数据，自动过滤 passkey 类型
         * @param event 验证码事件
         * @param list 原始可用验证方式列表
         * @return 已过滤的 VerifyCodeDialogReqData
         */
        @JvmStatic
        fun buildVerifyReqData(event: VerifyCodeEvent, list: ArrayList<SupportVerifyBean>): VerifyCodeDialogReqData {
            // Drops every Passkey entry into a new ArrayList and leaves the caller's list
            // unchanged. An empty or all-passkey input gives an empty list, and the dialog is
            // still built with it.
            val filteredList = list.filter { it.verifyType != VerifyType.Passkey }.toCollection(ArrayList())
            // Copies bizType, sendType and params from the event and clears firstCode and
            // thirdCode, so the dialog starts with no previous code filled in.
            return VerifyCodeDialogReqData(event.bizType, filteredList).apply {
                sendType = event.sendType
                firstCode = null
                params = event.params
                thirdCode = null
            }
        }

        // Hides the soft keyboard using the window token of the given view, with flag 0 (no
        // special hide behaviour). The view must be attached to a window for its token to apply.
        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Dismisses the fragment tagged "DebtRepaymentDialog". The PENDING, PROCESSING and FAILED
     * branches use that tag, while SUCCESS uses "success", so a success dialog is never found
     * here. dismissAllowingStateLoss lets this run after the activity has saved its state. Any
     * exception is logged and not rethrown, so the SUCCESS and FAILED branches go on to show their
     * dialog.
     */
    fun dismissProcessingDialog(){
        try {
            val dialog = fragmentManager.findFragmentByTag("DebtRepaymentDialog") as? DebtRepaymentDialog
            if (dialog != null && dialog.isAdded) { dialog.dismissAllowingStateLoss() }
        } catch (e: Exception) {
            LogUtil.logError("dismissProcessingDialog", e)
        }
    }

    /**
     * Handles the first group of event types listed in handleEvent. The if-chain stops at the
     * first matching type. A type with no branch here does nothing, so adding a type to that list
     * also needs a branch in this chain.
     */
    fun showDialogForEvent(event: Event) {
        if (event is StartActivityEvent) {
            LogUtil.logMessage("event===" + event.targetClassName)
            val requestCode = event.requestCode
            // Handled events go through BaseActivity2's result launchers. The explicit intent has
            // priority, then pendingIntent through the intent-sender launcher, then an intent
            // built from targetActivity with options as extras.
            if (event.handled) {
                val base = activity as BaseActivity2
                // Must be set before launching, because the launcher's result is delivered to
                // whatever callback the activity holds when the result arrives.
                base.activityResultCallback = event.resultCallback
                val intent = event.intent
                if (intent != null) {
                    base.startActivityLauncher.launch(intent)
                } else {
                    val pending = event.pendingIntent
                    if (pending != null) {
                        val launcher = base.intentSenderLauncher
                        try {
                            // The pending intent is launched through its IntentSender. If it can
                            // no longer be sent, SendIntentException is logged and no callback is
                            // invoked from here.
                            launcher.launch(IntentSenderRequest.Builder(pending.intentSender).build())
                        } catch (e: IntentSender.SendIntentException) {
                            LogUtil.logError("#PK#jump failure", e)
                        }
                    } else {
                        val target = Intent(activity, event.targetActivity)
                        event.options?.let { opts -> target.putExtras(opts) }
                        base.startActivityLauncher.launch(target)
                    }
                }
            } else {
                // Unhandled events use a plain startActivity and no result comes back. Options are
                // added as extras whether the intent came from the event or was built from
                // targetActivity.
                val intent = event.intent ?: Intent(activity, event.targetActivity)
                event.options?.let { intent.putExtras(it) }
                if (requestCode != Int.MIN_VALUE) {
                    intent.flags = event.requestCode
                }
                activity.startActivity(intent)
            }
        } else if (event is FinishActivityEvent) {
            // With an intent, RESULT_OK and that intent are set before finish() so the calling
            // activity receives them. Without one, the activity just finishes.
            val intent = event.intent
            if (intent != null) {
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                activity.finish()
            }
        } else if (event is AppForegroundEvent) {
            val isForeground = event.foreground
            // Going to the background only records the time under "backgroundTime". The foreground
            // path below reads it back to measure how long the app was away.
            if (!isForeground) {
                mmkvUtil.put(System.currentTimeMillis(), "backgroundTime")
            }
            if (isForeground) {
                val showPsd = mmkvUtil.getString(MMKVUtil.tokenKey)
                // The lock check runs only when a token is stored, i.e. a session exists. With no
                // token, returning to the foreground never opens the lock screen.
                if (!showPsd.isNullOrEmpty()) {
                    val thisTime = System.currentTimeMillis()
                    // 切到后台的分钟数
                    val awayMinutes = (thisTime - mmkvUtil.getLong("backgroundTime")) / 60000
                    // The stored index, default 2, picks the away-time threshold from
                    // BaseEvnParam.DEPTH_LEVELS. awayMinutes uses integer division, so leaving at
                    // 10:00:00 and returning at 10:07:30 gives 450000 / 60000 = 7. enterWin is
                    // true while that is below the threshold, and then no lock is shown.
                    val index = mmkvUtil.getIntOrDefault(2, "AppLockOffsetTimeIndex")
                    val enterWin: Boolean = (awayMinutes < BaseEvnParam.DEPTH_LEVELS[index])
                    // True when a lock is configured: biometrics are supported and the user's
                    // fingerprint flag is on, or a pattern password is stored (anything other than
                    // the default "-1").
                    val v = (AppSuportUtil.isBiometricSupported(activity)
                            && mmkvUtil.getBooleanOrDefault(userSessionManager.getFingerprintKey(), false)) || (mmkvUtil.getStringOrDefault(userSessionManager.getPatternPasswordKey(), "-1") != "-1")
                    // The verify screen opens only when a lock is configured and the time away
                    // reached the threshold. Either condition alone lets the user back in.
                    if (v && !enterWin) {
                        activity.startActivity(Intent(activity, AppLockVerifyAct::class.java))
                    }
                }
            }
        } else if (event is PasteEvent) {
            PasteUtils.copyToClipboard(activity, event.extra, messageShowManager)
        } else if (event is NetworkErrorEvent) {
            val currentActivity = activity
            // Network errors are acted on only in the CREATED or RESUMED lifecycle state. Events
            // arriving in STARTED, INITIALIZED or DESTROYED are dropped without a dialog.
            if (lifecycle.currentState == Lifecycle.State.CREATED
                || lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                val errorCode = event.errorCode
                // Error codes 9908 and 9909 open the KYC notice, 9905 the IP warning, and
                // 9906/9907 the full-screen ban dialog. Any other code does nothing here.
                if (errorCode == 9908 || errorCode == 9909) {
                    KoKycNoticeDialog(null, KoKycCallback(this))
                        .show(fragmentManager, "kokyc")
                } else if (errorCode == 9905) {
                    // 不在 Splash 页面弹出
                    if (!currentActivity.localClassName.contains("SplashActivity", ignoreCase = true)) {
                        showBannedIpWarnDialog(currentActivity)
                    }
                } else if (errorCode == 9906 || errorCode == 9907) {
                    // The lock together with the flag lets only one caller at a time decide. If
                    // the stored ban dialog is still showing, nothing new opens. Otherwise one
                    // opens only when the current foreground activity's name does not contain
                    // "SplashActivity" (a case-sensitive check here). The flag is lowered on both
                    // paths.
                    synchronized(this) {
                        if (!bannedDialogShowing.get()) {
                            bannedDialogShowing.set(true)
                            val shownDialog = bannedFullDialog?.dialog
                            if (shownDialog != null && shownDialog.isShowing) {
                                bannedDialogShowing.set(false)
                            } else {
                                val current = BaseLaunchAppCore.getCurrentActivity()
                                val cls = current?.localClassName
                                if (cls != null && !cls.contains("SplashActivity")) {
                                    // Ban type 1 is used for both 9906 and 9907. The instance is
                                    // stored so the next error of either code can see it is
                                    // showing.
                                    bannedFullDialog = BannedFullDialog(1)
                                    bannedFullDialog?.show(fragmentManager, "")
                                }
                                bannedDialogShowing.set(false)
                            }
                        }
                    }
                }
            }
        } else if (event is ShowMessageUtilEvent) {
            // Empty or whitespace-only messages are dropped, so no blank tip is shown.
            if (!event.message.isBlank()) {
                messageShowManager.showTipForCode(activity, event.message, event.noticeType)
            }
        } else if (event is CancelOTPDialogEvent) {
            CancelOTPDialog(CancelOtpCallback(event)).show(fragmentManager, "")
        } else if (event is ChangePsdWarnConfirmDialogEvent) {
            ChangePsdWarnConfirmDialog(PsdWarnConfirmCallback(event)).show(fragmentManager, "")
        } else if (event is OtpAddDialogEvent) {
            val host = activity
            // Shown through showSafely with the host activity rather than show(). The callback
            // gets the activity so it can act after the user chooses.
            OtpAddDialog(fragmentManager).apply { callBack = OtpAddCallback(host) }.showSafely(host)
        } else if (event is SelectItemDialogEvent<*>) {
            SelectItemDialogNew(event.adapter, event.isSingleChoice, event.isCancelable,
                SelectItemEventCallback(event)
            ).show(fragmentManager, "")
        } else if (event is OpenGooglePlayEvent) {
            val pkg = activity.packageName
            if (pkg != null) {
                try {
                    // Opens the Play Store details page for this app's own package. Any failure to
                    // start the view intent, such as no app handling it, is logged and ignored.
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=$pkg")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (ignored: Exception) {
                    LogUtil.logError("openGooglePlay", ignored)
                }
            }
        } else if (event is RecreateActivityEvent) {
            activity.recreate()
        } else if (event is SelectCoinNameDialog2Event<*>) {
            // A null dataList returns from the whole method without showing anything. This branch
            // is in the same if-chain as all the others, so no other handling is skipped.
            val list = event.dataList ?: return
            SelectCoinNameDialog2(list, SelectCoinName2Callback(event), event.isMultiSelect)
                .show(fragmentManager, "selectItem")
        } else if (event is BannedFullDialogEvent) {
            BannedFullDialog(event.banType).show(fragmentManager, "band")
        } else if (event is KoKycNoticeDialogEvent) {
            KoKycNoticeDialog(null, KoKycCallback(this)).show(fragmentManager, "kokyc")
            // Besides showing the notice, noticeText "2035" also starts a reload of the user info.
            if (event.noticeText == "2035") {
                userAccountDataStore.qryUserInfo()
            }
        } else if (event is PermissionEvent) {
            val code = event.permissionCode
            // Codes 2 and 6 open the ban dialog with types 1 and 2. Code 8 opens the withdraw
            // dialog that asks for OTP or passkey, 4 the KYC notice, and 5 the OTP setup dialog.
            // Any other code is ignored.
            when (code) {
                2 -> BannedFullDialog(1).show(fragmentManager, "band")
                8 -> WithDrawNeedOtpOrPasskeyDialog().also { it.callBack = WithdrawOtpPasskeyCallback(activity) }.show(fragmentManager, "band")
                4 -> KoKycNoticeDialog(null, KoKycCallback(this)).show(fragmentManager, "kokyc")
                5 -> OtpAddDialog(fragmentManager).let { it.callBack = OtpAddCallback(activity); it.showSafely(activity) }
                6 -> BannedFullDialog(2).show(fragmentManager, "band")
            }
        } else if (event is UpdatePhoneDialogEvent) {
            val dlg = UpdatePhoneDialog(fragmentManager)
            dlg.callback = UpdatePhoneCallback(event)
            // The dialog and its callback are built first, but show() is skipped once the activity
            // is destroyed.
            if (!activity.isDestroyed) { dlg.show(fragmentManager, "") }
        } else if (event is StoragePermissionEvent) {
            checkPermissionEvent(activity, event.permissions, event)
        } else if (event is SelectCardTypePopEvent) {
            // cardTypes must be set; the !! throws on null before any dialog is built.
            SelectCardTypeDialog(event.cardTypes!!, SelectCardTypeCallback(event))
                .show(fragmentManager, "selectCardTypePop")
        } else if (event is GetExternalFilesDirEvent) {
            val dirConfig = event.dirConfig
            if (dirConfig != null) {
                // The callback gets the app-specific Pictures directory, and only when dirConfig
                // is set. The !! assumes the external files directory is available.
                val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                dirConfig.invoke(dir)
            }
        } else if (event is ChangeRemarkDialogEvent) {
            ChangeRemarkDialog(event.remark, ChangeRemarkCallback(event))
                .show(fragmentManager, "changeRemark")
        } else if (event is SelectCoinDialogEvent) {
            LogUtil.logMessage("selectCoinDialogEvent======" + event.isConfirmed)
            // isConfirmed true opens a new picker and keeps it. false or null dismisses the stored
            // picker, if any, and clears it. A confirmed event therefore needs popType set.
            if (event.isConfirmed == true) {
                selectCoinDialog = SelectCoinDialog(event.popType!!,
                    SelectCoinDialogCallback(event)
                ).also { it.show(fragmentManager, "selectCoin") }
            } else {
                selectCoinDialog?.dismissAllowingStateLoss()
                selectCoinDialog = null
            }
        } else if (event is CodeSendTFADialogEvent) {
            val fragment = CodeSendTFADialog(event.dismissable, CodeSendTfaCallback(event))
            fragment.show(fragmentManager, "")
            // After show(), the event gets a LazyValueProvider wrapping the dialog, so the sender
            // can act on this dialog instance later.
            event.dismissAction = LazyValueProvider(fragment, 27)
        } else if (event is CommonNewDialogEvent) {
            // The three callbacks wrap the same event with indexes 0, 1 and 2, so each dialog
            // action reports back to the event through its own index.
            CommonDialogNew(
                event.style, event.dialogEntity, event.showCloseIcon,
                CommonNewDialogCallback(event, 0), CommonNewDialogCallback(event, 1), CommonNewDialogCallback(event, 2),
                "common"
            ).show(fragmentManager, "")
        } else if (event is SelectItemReturnIndexPopEvent) {
            SelectItemReturnIndexPop(activity, event.stringsManager, event.dataList, event.selectedIndex).apply {
                // The pop's index callback is adapted to the event's onSelected lambda, which
                // receives the chosen index. A null onSelected makes the selection a no-op.
                selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack { event.onSelected?.invoke(it) }
            }.showAtBottom(activity)
        } else if (event is TpslNoticeTipEvent) {
            // This branch casts the host to BaseActivity2 for the tip, unlike
            // ShowMessageUtilEvent.
            messageShowManager.showTipForCode(activity as BaseActivity2, event.detail, NoticeTipType.NOTICE)
        } else if (event is SelectOperationDialogEvent) {
            // operationName must be set; the !! throws on null.
            SelectOperationDialog(event.operationName!!, OperationDialogCallback(event))
                .show(fragmentManager, "")
        } else if (event is HideKeyboardEvent) {
            val view = event.view
            // With a view and hideKeyboard true, the view's own window token is used. Without a
            // view, the token of the currently focused view is used, and only while the input
            // method is active. When hideKeyboard is not true, nothing happens.
            if (view != null && event.hideKeyboard == true) {
                val ev = event.view
                if (ev != null) { hideKeyboard(ev) }
            } else if (event.hideKeyboard == true) {
                // If the input method service cannot be obtained as an InputMethodManager, the
                // method returns without hiding anything.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
                if (imm.isActive) {
                    val token = activity.currentFocus?.windowToken
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        } else if (event is AssetPerpOperationDialogEvent) {
            // Both detail and asset must be set, or the !! throws before the dialog is built.
            AssetPerpOperationDialog(event.detail!!, event.asset!!, event.callback)
                .show(fragmentManager, "perpOperation")
        } else if (event is SelectCoinBottomPopEvent) {
            // The coin list is copied into a mutable list for the pop. The "all" key text is made
            // visible when isSelected is true. The pop is centred on the decor view only while the
            // activity is alive, and its callback is attached after showing.
            val pop = SelectCoinBottomPop(activity, event.searchText, event.stringsManager)
            val list = event.coinList
            if (list != null) { pop.updateData(list.toMutableList()) }
            if (event.isSelected == true) { pop.allKeyText?.visibility = View.VISIBLE }
            if (!activity.isDestroyed) { pop.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0) }
            pop.callback = SelectCoinBottomCallback(event)
        } else if (event is SelctTimePopEvent) {
            val pop = DateRangePickerPopup(activity)
            pop.callBack = SelectTimeCallback(event)
            // The start time is passed as given. The end time is moved to the end of its day:
            // DateUtil.startOfDay gives that day's midnight, and adding 86399000 ms (86400000
            // minus 1000) lands on 23:59:59.000 of the same day.
            event.startTime?.let { pop.setStartTime(it.toLong()) }
            event.endTime?.let {
                val t = it.toLong()
                // 结束时间取当天 23:59:59
                pop.setEndTime(DateUtil.startOfDay(t) + 86399000L)
            }
            pop.show(activity)
        } else if (event is StartMainAtyEvent) {
            // Outside MainActivity, this starts MainActivity with the event's extras, finishes the
            // current activity and stops, so the tab switch below runs only on a later event
            // handled inside MainActivity.
            val isMain = activity.localClassName == MainActivity::class.java.name ||
                activity.localClassName.contains("MainActivity", ignoreCase = true)
            if (!isMain) {
                val intent = Intent(activity, MainActivity::class.java)
                event.extras?.let { intent.putExtras(it) }
                activity.startActivity(intent)
                activity.finish()
                return
            }
            // mainIndex -1, or a missing key, ends handling. Index 2 opens perpetual trade and 3
            // opens spot trade, each with the instrument named by "target" when it is given (null
            // otherwise). Any other index switches the main tab. For example, mainIndex 3 with
            // target X opens spot trade on the instrument getInstrumentByName(X) returns.
            val targetIndex = event.extras?.getInt("mainIndex", -1)
            val target = event.extras?.getString("target", "")
            if (targetIndex != null && targetIndex == -1) return
            val market = marketManager
            val ins = when (targetIndex) {
                2 -> if (!target.isNullOrEmpty()) market.getInstrumentByName(target) else null
                3 -> if (!target.isNullOrEmpty()) market.getInstrumentByName(target) else null
                else -> null
            }
            when (targetIndex) {
                2 -> MainNavigator.openPerpetualTrade(ins)
                3 -> MainNavigator.openSpotTrade(ins)
                else -> MainActivity.switchTab(targetIndex)
            }
        } else if (event is StartMsgEvent) {
            val chatEngine = ChatEngine.engine()
            // Opens the chat screen with the chat SDK's engine and the pre-chat form turned off,
            // so the user goes straight into the conversation.
            val chatConfig = ChatConfiguration.builder().withPreChatFormEnabled(false).build()
            MessagingActivity.builder().withEngines(chatEngine).show(activity, chatConfig)
        } else if (event is TradeSelectCoinEvent) {
            // The event's flags are mapped onto differently named dialog fields: searchable to
            // allowSearch, showBalance to showMarketList, selected to halfHeight and favoritesOnly
            // to showDelivery. The coin callback is wrapped only when the event supplies one.
            TradeSelectCoinWithMarketDialog().apply {
                targetActivity = ChartInfoAct::class.java
                instrumentKind = event.instrumentKind
                val cb = event.callback
                onCoinSelected = if (cb != null) { { cb(it) } } else null
                allowSearch = event.searchable
                showMarketList = event.showBalance
                halfHeight = event.selected
                showDelivery = event.favoritesOnly
            }.show(fragmentManager, "select coin")
        } else if (event is CopyStatusDialogEvent) {
            // content and subtitle must be set. When flag is true, dismissal is locked before
            // show(), so the user cannot close the dialog from the start.
            val dlg = CopyStatusDialog(event.content!!, event.subtitle!!, event.hint, event.value,
                CopyStatusCallback(event))
            if (event.flag) { dlg.lockDismiss() }
            dlg.show(fragmentManager, "")
        } else if (event is AddInviteCodePopEvent) {
            // callBack must be set; the !! throws on null.
            AddInviteCodePop(event.partner, event.rateRange, event.callBack!!)
                .show(fragmentManager, "")
        } else if (event is ContactAddressDialogEvent) {
            ContactAddressDialog().also { it.address = event.address }.show(fragmentManager, "")
        } else if (event is WithDrawRiskEvent) {
            // Title and content come from stringsManager by resource id, and the entity gets a
            // fixed style resource. The three button callbacks are empty lambdas, so the buttons
            // do nothing beyond what CommonDialogNew does itself.
            val title = stringsManager.getOnlineString(activity, 2131955007)
            val content = stringsManager.getOnlineString(activity, 2131955006)
            val dialogEntity = DialogShowEntity(title, content).apply { styleRes = 2131755146 }
            CommonDialogNew(CommonDialogNew.DialogShowStyle.Six, dialogEntity, true,
                {}, {}, {}, "common"
            ).show(fragmentManager, "")
        } else if (event is VerifyCodeEvent) {
            // If the business type offers a passkey, a loading spinner is shown and a passkey
            // challenge is requested first, and VerifyCodeObserver takes over with the passkey
            // entry and the full method list. Otherwise the code dialog opens directly with
            // passkeys filtered out.
            val methods = userSessionManager.getVerifyMethods(event.bizType, null)
            val passkey = methods.find { it.verifyType == VerifyType.Passkey }
            if (passkey != null) {
                (activity as BaseActivity2).showLoadingDialog(activity)
                // The business type whose ordinal is 0 uses initPasskeyAuth with no user data.
                // Every other type posts to the "private/passkeyAuthenticateInit" endpoint. Both
                // requests pass through the lifecycle transformer bound to this activity.
                val observable = if (event.bizType.ordinal == 0) {
                    userAccountDataStore.initPasskeyAuth(null, null, null).compose(
                        observableHelper.lifecycleTransformer(activity, null)
                    )
                } else {
                    val url = userAccountDataStore.urlManager.buildApiUrl("private/passkeyAuthenticateInit")
                    userAccountDataStore.userAccountApi.preparePasskey(url, WebRequest(null)).compose(
                        observableHelper.lifecycleTransformer(activity, null)
                    )
                }
                observable.subscribe(VerifyCodeObserver(this, event, passkey, methods, exceptionManager))
            } else {
                showVerifyCodeDialog(event, methods, null)
            }
        } else if (event is VerifyThreeCodeEvent) {
            // Same passkey-first flow as VerifyCodeEvent, except the method list also depends on
            // thirdTarget and the result goes to VerifyThreeCodeObserver.
            val methods = userSessionManager.getVerifyMethods(event.bizType, event.thirdTarget)
            val passkey = methods.find { it.verifyType == VerifyType.Passkey }
            if (passkey != null) {
                (activity as BaseActivity2).showLoadingDialog(activity)
                val observable = if (event.bizType.ordinal == 0) {
                    // The user name for the passkey challenge is firstCode when that is non-empty.
                    // Otherwise it is TextHelper.concatStrings of sendId and token, with null
                    // values replaced by empty strings.
                    val username = if (!event.firstCode.isNullOrEmpty()) event.firstCode else {
                        TextHelper.concatStrings(event.sendId ?: "", event.token ?: "")
                    }
                    userAccountDataStore.initPasskeyAuth(username, event.token, event.firstTarget).compose(
                        observableHelper.lifecycleTransformer(activity, null)
                    )
                } else {
                    val url = userAccountDataStore.urlManager.buildApiUrl("private/passkeyAuthenticateInit")
                    userAccountDataStore.userAccountApi.preparePasskey(url, WebRequest(null)).compose(
                        observableHelper.lifecycleTransformer(activity, null)
                    )
                }
                observable.subscribe(VerifyThreeCodeObserver(this, event, passkey, methods, exceptionManager))
            } else {
                showVerifyThreeCodeDialog(event, methods, null)
            }
        } else if (event is SelectItemSupendPopEvent) {
            // endIndex is used as a view id both to read the width and as the drop-down anchor,
            // and that view must exist in the activity. When currentIndex is -1, that width is
            // passed to the pop in its place.
            val width = activity.findViewById<View>(event.endIndex)!!.width
            LogUtil.logMessage("width===$width")
            val curIndex = if (event.currentIndex == -1) width else event.currentIndex
            SelectItemSupendPop(activity, event.stringsManager!!, event.itemList!!, event.startIndex,
                curIndex, event.contentType!!, false).apply {
                // A selection is forwarded first to suspendVm and then to confirm, both with the
                // chosen position. Either may be null and is then skipped.
                callback = object : SelectItemSupendPop.SelectCallBack { override fun onItemSelected(position: Int) { event.suspendVm?.invoke(position); event.confirm?.invoke(position) } }
            }.showDropDown(activity, activity.findViewById<View>(event.endIndex))
        } else if (event is CouponFeeDialogEvent) {
            DialogCouponFeeDialog(event.fee, event.kind)
                .show(fragmentManager, "")
        } else if (event is InternalAddAddressDialogEvent) {
            // The added address is cast to InternalAddressQryRspData before reaching the event's
            // callback. After show(), dialogConfig gets a SwitchedActionFunction over the dialog
            // so the sender can act on it.
            val fragment = InternalAddAddressDialog(event.addressData) { event.onAddressAdded?.invoke(it as InternalAddressQryRspData?) }
            fragment.show(fragmentManager, "")
            event.dialogConfig = SwitchedActionFunction(fragment, 2)
        } else if (event is OrderPlaceMethodEvent ) {
            PerpTradeOrderPlaceMethodsDialog().apply {
                // The current method, the option list and the selection callback are copied from
                // the event before show().
                selectedMethod = event.selectedPosition
                unitList = event.options
                onMethodSelected = event.onSelected
            }.show(fragmentManager, "")
        } else if (event is DeletePhoneWarnEmailTFAEvent) {
            // The dialog's action is a SwitchedActionFunction wrapping the event itself, so the
            // dialog's choice is routed back through the event.
            DeletePhoneWarnEmailTFADialog(event.isEmailBound, event.isTfaEnabled, SwitchedActionFunction(event, 5))
                .show(fragmentManager, "")
        }else if (event is DebtRepaymentDialogEvent) {
            val fm = fragmentManager
            // PENDING, PROCESSING and FAILED dialogs share the tag "DebtRepaymentDialog", which
            // dismissProcessingDialog looks for. SUCCESS and FAILED first dismiss the dialog under
            // that tag, so showing PROCESSING and then SUCCESS leaves only the success dialog,
            // tagged "success". PENDING and FAILED are skipped once the fragment manager is
            // destroyed.
            when (event.status) {
                DebtRepaymentStatus.PENDING -> {
                    if (!fm.isDestroyed) {
                        DebtRepaymentDialog(DebtRepaymentStatus.PENDING, event.callback, event.content).show(fm, "DebtRepaymentDialog")
                    }
                }
                DebtRepaymentStatus.PROCESSING -> {
                    DebtRepaymentDialog(DebtRepaymentStatus.PROCESSING, event.callback, event.content).show(fm, "DebtRepaymentDialog")
                }
                DebtRepaymentStatus.SUCCESS -> {
                    dismissProcessingDialog()
                    DebtRepaymentDialog(DebtRepaymentStatus.SUCCESS, event.callback, event.content).show(fm, "success")
                }
                DebtRepaymentStatus.FAILED -> {
                    dismissProcessingDialog()
                    if (!fm.isDestroyed) {
                        DebtRepaymentDialog(DebtRepaymentStatus.FAILED, event.callback, event.content).show(fm, "DebtRepaymentDialog")
                    }
                }
            }
        }else if (event is NonCompliantPositionDialogEvent) {
            val fm = fragmentManager
            // Nothing is shown once the fragment manager is destroyed.
            if (!fm.isDestroyed) {
                NonCompliantPositionDialog(event.message).show(fm, "NonCompliantPositionDialog")
            }
        }
    }

    /**
     * Sorts events into three type groups, tested in order: the first goes to showDialogForEvent,
     * the second and third are handled below. Any other type is only logged. A new event type
     * needs its own branch as well as an entry in one of these lists.
     */
    fun handleEvent(event: Event) {
        val isCoreEvent = event is StartActivityEvent || event is FinishActivityEvent || event is AppForegroundEvent ||
                event is PasteEvent || event is NetworkErrorEvent || event is ShowMessageUtilEvent ||
                event is CancelOTPDialogEvent || event is ChangePsdWarnConfirmDialogEvent || event is OtpAddDialogEvent ||
                event is SelectItemDialogEvent<*> || event is OpenGooglePlayEvent || event is RecreateActivityEvent ||
                event is SelectCoinNameDialog2Event<*> || event is BannedFullDialogEvent || event is KoKycNoticeDialogEvent ||
                event is PermissionEvent || event is UpdatePhoneDialogEvent || event is StoragePermissionEvent ||
                event is SelectCardTypePopEvent || event is GetExternalFilesDirEvent || event is ChangeRemarkDialogEvent ||
                event is SelectCoinDialogEvent || event is CodeSendTFADialogEvent || event is CommonNewDialogEvent ||
                event is SelectItemReturnIndexPopEvent || event is TpslNoticeTipEvent || event is SelectOperationDialogEvent ||
                event is HideKeyboardEvent || event is AssetPerpOperationDialogEvent || event is SelectCoinBottomPopEvent ||
                event is SelctTimePopEvent || event is StartMainAtyEvent || event is StartMsgEvent ||
                event is TradeSelectCoinEvent || event is CopyStatusDialogEvent || event is AddInviteCodePopEvent ||
                event is ContactAddressDialogEvent || event is WithDrawRiskEvent || event is VerifyCodeEvent ||
                event is VerifyThreeCodeEvent || event is SelectItemSupendPopEvent || event is CouponFeeDialogEvent ||
                event is InternalAddAddressDialogEvent || event is DeletePhoneWarnEmailTFAEvent ||
                event is OrderPlaceMethodEvent || event is DebtRepaymentDialogEvent || event is NonCompliantPositionDialogEvent

        if (!isCoreEvent) {
            // Second group. Types here with no inline branch below fall through to
            // handleSecondaryEvent. A type listed here that neither place handles is dropped
            // without the log line.
            val isSecondaryCore = event is SystemErrorEvent || event is LoginBannerEvent || event is ArchitectureLoadingEvent ||
                    event is UnbindPhoneWarnConfirmDialogEvent || event is ModifyPhoneWarnConfirmDialogEvent || event is PhoneNotAddedDialogEvent ||
                    event is SelectFloatMarketCoinDialogEvent || event is ChangeDepositRemarkDialogEvent || event is ShareDepositAddressDialogEvent ||
                    event is SaveImgEvent || event is CommonDescribeWithCheckDialogEvent || event is SlideDialogEvent ||
                    event is SelectBirthdayEvent || event is BannedIpWarnDialogEvent || event is SelectCountryDialogEvent ||
                    event is LoginCodeSendTFAEvent ||
                    event is SingleChannelVerifyEvent || event is BindPhoneVerifyEvent || event is BindEmailVerifyEvent ||
                    event is ActivationCodeEvent || event is PhoneActivationCodeEvent || event is GoogleChooseCountyEvent ||
                    event is PhoneCodeDialogEvent ||
                    event is SharePortPnlDialogEvent || event is ShowMarketFloatViewEvent || event is FloatMarketChangedEvent ||
                    event is InviteCodeRemarkChangeDialogEvent || event is ShareInviteCodeDialogEvent || event is RegistRetainEvent ||
                    event is KYCRetainEvent || event is EmailInputEvent || event is TabSwitchFromFavoEventOgx ||
                    event is LoginPsdErrorEvent || event is PsdErrorEvent || event is FloatMarketCoinDataChangedEvent ||
                    event is OTPNoticeEvent || event is APPLogoutEvent || event is DeleteDeviceDialogEvent ||
                    event is UnlinkDialogEvent || event is ShowQrCodeImgEvent || event is ShareDialogEvent ||
                    event is ClearEvent || event is AppLockEvent || event is FingerPrintErrorEvent ||
                    event is LoadingEvent || event is FingerErrorMorethanEvent

            if (!isSecondaryCore) {
                // Third group, handled only in the branches below. A type outside all three lists
                // reaches the log call with its simple class name and the class that raised it.
                val isWithdrawEvent = event is WithdrawInputNameEvent || event is SelectAddressDialogEvent ||
                        event is WithDrawMakeSureDialogEvent || event is MakeSureWithdrawDialogEvent ||
                        event is SelectNetworkPopEvent || event is BaseSplashDialogEvent ||
                        event is QrLoginPcDialogEvent || event is EditFavoPopEvent ||
                        event is SelectInstrumentBottomPopEvent || event is CopyTradeStopPortfolioDialogEvent ||
                        event is ImageViewDialogEvent || event is SelectUidPopEvent ||
                        event is WithdrawTransferDialogEvent || event is SelectSideBottomPopEvent ||
                        event is SelectInternalAddressDialogEvent || event is SelectMobileCodeEvent ||
                        event is SelectPortfolioBottomPopEvent || event is WithdrawFeeDialogEvent ||
                        event is SwitchWithdrawVerifyMethodEvent || event is SwitchVerifyMethod1Of3Event ||
                        event is EditProfileDialogEvent
                if (!isWithdrawEvent) {
                    LogUtil.logWithTag("EventHandlerUtils",
                        "unmanaged events: " + event.javaClass.simpleName + ", from: " + event.getFromClass()?.simpleName)
                } else if (event is WithdrawInputNameEvent) {
                    val commitReq = event.request
                    // Without a commit request, no dialog is shown.
                    if (commitReq != null) {
                        WithDrawInputNameDialog(commitReq, event.account, event.name,
                            WithdrawInputNameCallback(event)).show(fragmentManager, "")
                    }
                } else if (event is SelectAddressDialogEvent) {
                    // addressList and both view models must be set, or the !! throws.
                    SelectAddressDialog(event.selectedAddress, event.allowEdit, event.addressList!!, event.filteredAddresses,
                        event.primaryVm!!, event.secondaryVm!!).show(fragmentManager, "")
                } else if (event is WithDrawMakeSureDialogEvent) {
                    // sureData must be set; the !! throws on null.
                    WithDrawMakeSureDialog(event.sureData!!, WithDrawMakeSureCallback(event))
                        .show(fragmentManager, "")
                } else if (event is MakeSureWithdrawDialogEvent) {
                    // data must be set; the dialog is shown with a null tag.
                    MakeSureWithdrawDialog(event.data!!, MakeSureWithdrawCallback(event))
                        .show(fragmentManager, null)
                } else if (event is SelectNetworkPopEvent) {
                    // isEnabled counts only when it is exactly true. isChecked true turns on the
                    // search box and isLoading true switches the dialog to single selection, both
                    // set before show().
                    val dialog = SelectNetworkDialog(event.networkList, event.stringsManager, event.isEnabled == true,
                        event.selectedNetwork, event.networkName, SelectNetworkCallback(event))
                    if (event.isChecked == true) {
                        dialog.showSearch = true
                    }
                    if (event.isLoading) {
                        dialog.singleSelect = true
                    }
                    dialog.show(fragmentManager, "")
                } else if (event is BaseSplashDialogEvent) {
                    LogUtil.logMessage("event===currentState====" + lifecycle.currentState)
                    // The state is checked once, when the event arrives, and only RESUMED passes.
                    // The dialog is created in a coroutine on a fresh MainScope using
                    // Dispatchers.Main, so show() runs in a later main-thread message and the
                    // state is not checked again then.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        MainScope().launch(Dispatchers.Main) {
                            baseSplashDialog = BaseSplashDialog(event).also { it.show(fragmentManager, "") }
                        }
                    }
                } else if (event is QrLoginPcDialogEvent) {
                    QrLoginPcDialog(event.qrCode).show(fragmentManager, null)
                } else if (event is EditFavoPopEvent) {
                    // position -1 shows the pop unconditionally. Otherwise it shows only when
                    // selectedIndex equals position: position 4 with selectedIndex 4 shows, while
                    // 5 or null returns without a pop.
                    if (event.position != -1) {
                        val targetPosition = event.selectedIndex
                        if (targetPosition == null || event.position != targetPosition) {
                            return
                        }
                    }
                    val pop = EditFavoPop(activity, event.favorite, event.flag)
                    pop.eventListener = EditFavoCallback(event)
                    pop.setOnDismissListener(PopupDismissHandler(event, 3))
                    val anchor = event.view
                    // The x offset is a third of the anchor's width, and the y offset lifts the
                    // pop above the anchor's bottom by the anchor's height plus the pop's padding.
                    // With a 300×90 px anchor and 12 px padding, the offset is (100, -102), so the
                    // pop starts 12 px above the anchor's top.
                    pop.showAsDropDown(anchor, anchor.width / 3, -(anchor.height + pop.paddingPx))
                } else if (event is SelectInstrumentBottomPopEvent) {
                    val list = event.instruments ?: ArrayList()
                    val callback = SelectInstrumentCallback(event)
                    // A null instrument list becomes empty, and a null selectedName falls back to
                    // an online string, upper-cased, as the title.
                    val title = event.selectedName ?: stringsManager.getOnlineString(activity, 2131954383).uppercase()
                    SelectCoinNameDialog(list, callback, title).show(fragmentManager, "commonSelectItemPop")
                } else if (event is CopyTradeStopPortfolioDialogEvent) {
                    // portfolio must be set; the dialog uses the tag "success", like the
                    // debt-repayment success dialog.
                    CopyTradeStopPortfolioDialog(event.portfolio!!, StopPortfolioCloseCallback(event))
                        .show(fragmentManager, "success")
                } else if (event is ImageViewDialogEvent) {
                    ImageViewDialog().show(fragmentManager, "")
                } else if (event is SelectUidPopEvent) {
                    val pop = SelectUidPop(activity, activity)
                    pop.callback = event.callback
                    pop.setItems(event.selectedPosition, event.uidList)
                    val popContext = activity
                    // Drops down from the event's anchor view, shifted 8 dp to the right.
                    pop.showAsDropDown(event.anchorView, CommonUtilsOfSystem.dp2px(popContext, 8.0f), 0)
                } else if (event is WithdrawTransferDialogEvent) {
                    // items must really be an ArrayList of WithDrawAssetBean for this cast to
                    // hold, and onConfirm must be set.
                    WithdrawTransferDialog(event.amount, event.items as ArrayList<WithDrawAssetBean>, event.onConfirm!!).show(fragmentManager, "")
                } else if (event is SelectSideBottomPopEvent) {
                    // When both x and y are 0 or less, the sides are shown in a bottom
                    // SelectItemDialog. Otherwise a drop-down popup with its own item layout is
                    // placed at the absolute point (x, y + offsetY) of the decor view. For
                    // example, x 40, y 300 and offsetY 20 put it at (40, 320).
                    if (event.x <= 0 && event.y <= 0) {
                        val adapter = CommonItemBottomAdapter2(event.sideList)
                        adapter.selectedEntity = event.selectedSide
                        SelectItemDialog(adapter, SelectSideItemCallback(event)).show(fragmentManager, "")
                    } else {
                        val adapter = CommonItemBottomAdapter2(event.sideList, 2131558963)
                        adapter.selectedEntity = event.selectedSide
                        val callback = SelectSideAdapterCallback(event, adapter)
                        SelectItemDropDownPopup<Any>(activity, adapter, callback, event.popupWidth)
                            .showAtLocation(activity.window.decorView, Gravity.TOP or Gravity.LEFT, event.x,
                                event.y + event.offsetY)
                    }
                } else if (event is SelectInternalAddressDialogEvent) {
                    val fragment = SelectInternalAddressDialog(event.selectedName, event.allowEdit, event.accountList,
                        event.filteredAccounts, event.primaryVm!!, event.secondaryVm!!)
                    fragment.show(fragmentManager, "")
                    // transferData is set after show(), giving the sender a LazyValueProvider over
                    // this dialog instance.
                    event.transferData = LazyValueProvider(fragment, 28)
                } else if (event is SelectMobileCodeEvent) {
                    // The current country is marked in the adapter before the list dialog opens.
                    val adapter = CommonItemBottomAdapter2(event.countryList)
                    adapter.selectedEntity = event.selectedCountry
                    SelectItemDialog(adapter, CountryCodeSelectCallback(event)).show(fragmentManager, "")
                } else if (event is SelectPortfolioBottomPopEvent) {
                    val adapter = CommonItemBottomAdapter2(event.portfolioList)
                    adapter.selectedEntity = event.selectedPortfolio
                    // The selected portfolio is logged as JSON before the list dialog opens with
                    // it marked.
                    LogUtil.logMessage("selectkey selectPortfolioName==" + Gson().toJson(event.selectedPortfolio))
                    SelectItemDialog(adapter, SelectPortfolioCallback(event)).show(fragmentManager, "")
                } else if (event is WithdrawFeeDialogEvent) {
                    ShowFeeDialog().show(fragmentManager, "")
                } else if (event is SwitchWithdrawVerifyMethodEvent) {
                    val fragment = WithdrawSwitchVerifyMethodDialog(event.enabled, event.verifyType,
                        ActionDispatcher(event, 5))
                    // Here the event's verifyConfig is replaced before show(). The dialog's own
                    // callback is an ActionDispatcher over the event.
                    event.verifyConfig = SwitchedActionFunction(fragment, 4)
                    fragment.show(fragmentManager, "")
                } else if (event is SwitchVerifyMethod1Of3Event) {
                    // payload must be a mutable list of VerifyType for this cast; the event's
                    // verifyConfig is again set before show().
                    val fragment = SwitchVerifyMethod1Of3Dialog(event.verifyType, event.payload as MutableList<VerifyType>,
                        ActionDispatcher(event, 4))
                    event.verifyConfig = SwitchedActionFunction(fragment, 0)
                    fragment.show(fragmentManager, "")
                }
            } else if (event is SystemErrorEvent) {
                // message must be set. Every literal "{code}" in the online string is replaced
                // with it, case-sensitively, and the result is shown as a notice tip.
                val msg = stringsManager.getOnlineString(activity, 2131954540)
                    .replace("{code}", event.message!!, false)
                messageShowManager.showTipForCode(activity, msg, NoticeTipType.NOTICE)
            } else if (event is LoginBannerEvent) {
                // A hide LoadingEvent first goes through handleLoadingEvent, so it takes one off
                // loadingCount. If exactly one show was outstanding, the spinner closes before the
                // reminder dialog appears. The reminder is shown only while the activity is not
                // destroyed.
                handleLoadingEvent(LoadingEvent(activity.javaClass, null as String?).apply { isShow = false })
                ReminderDialog(fragmentManager, event.bannerType).also {
                    it.listener = ReminderCallback(this, activity)
                }.takeIf { !activity.isDestroyed }?.let { it.show(fragmentManager, "") }
            } else if (event is LoadingEvent) {
                handleLoadingEvent(event)
            } else if (event is ArchitectureLoadingEvent) {
                // Shares loadingCount with LoadingEvent, and locks the same monitor as the
                // @Synchronized handleLoadingEvent, so both kinds of event share one spinner. The
                // spinner opened here gets no cancel handler.
                synchronized(this) {
                    if (event.visible) {
                        if (loadingCount.getAndIncrement() == 0) {
                            (activity as BaseActivity2).showLoadingDialog(activity)
                        }
                    } else {
                        if (loadingCount.getAndDecrement() == 1) {
                            dismissLoadingDialog()
                        }
                    }
                }
            } else if (event is UnbindPhoneWarnConfirmDialogEvent) {
                UnbindPhoneWarnConfirmDialog(UnbindPhoneWarnCallback(event)).show(fragmentManager, "")
            } else if (event is ModifyPhoneWarnConfirmDialogEvent) {
                ModifyPhoneWarnConfirmDialog(ChangePhoneWarnCallback(event)).show(fragmentManager, "")
            } else if (event is PhoneNotAddedDialogEvent) {
                PhoneNotAddWarnDialog(event.message, PhoneNotAddedCallback(event))
                    .show(fragmentManager, "")
            } else if (event is SelectFloatMarketCoinDialogEvent) {
                // A new picker is created only when the stored one is null or not visible, so
                // rapid repeats do not stack pickers.
                if (selectFloatMarketCoinDialog?.isVisible != true) {
                    selectFloatMarketCoinDialog = SelectFloatMarketCoinDialog(event,
                        FloatMarketCoinCallback(event, this)
                    ).also { it.show(fragmentManager, "selectItem") }
                }
            } else if (event is ChangeDepositRemarkDialogEvent) {
                ChangeDepositRemarkDialog(ChangeDepositRemarkCallback(event))
                    .show(fragmentManager, "changeRemark")
            } else if (event is ShareDepositAddressDialogEvent) {
                ShareDepositAddressDialog(event.depositEntity,
                    ShareDepositAddressCallback(event))
                    .show(fragmentManager, "")
            } else if (event is SaveImgEvent) {
                // view must be set. The view is captured to a bitmap and handed to an asynchronous
                // save, and the success tip is shown right after the save starts, not when it
                // finishes.
                val view: View = event.view!!
                val bitmap: Bitmap = ImageUtils.captureView(view)
                ImageUtils.saveBitmapAsync(activity, bitmap)
                val msg = stringsManager.getOnlineString(activity, 2131954518)
                messageShowManager.showTipForCode(activity, msg, NoticeTipType.SUCCESS)
            } else if (event is CommonDescribeWithCheckDialogEvent) {
                CommonDescribeWithCheckDialog(event.title, event.content, null,
                    event.subtitle, event.hint,
                    CommonDescribeWithCheckDialog.DailogList.Convert,
                    event.callback
                ).show(fragmentManager, "dialogCheck")
            } else if (event is SlideDialogEvent) {
                SlideDialog(event.itemList!!).apply { eventListener = SlideDialogCallback(event) }.show(fragmentManager, "")
            } else if (event is SelectBirthdayEvent) {
                SelectBirthdayDialog(event.selectedDate!!,
                    { event.dateConfig?.invoke() },
                    { event.kycVm?.invoke(it) })
                    .show(fragmentManager, "")
            } else if (event is BannedIpWarnDialogEvent) {
                showBannedIpWarnDialog(activity)
            } else if (event is LoginCodeSendTFAEvent) {
                // After show(), the event gets two DialogDismissTask handles on the dialog, with
                // indexes 0 and 1, for the sender to drive it later.
                val dialog = LoginCodeSendTFADialog(event.tfaCode, event.account, event.email, event.code, event.sendType,
                    event.autoSend, event.countdownEnabled, LoginCodeSendTfaCallback(event)
                )
                dialog.show(fragmentManager, "LoginCodeSendTFADialog")
                event.verifyState = DialogDismissTask(dialog, 0)
                event.retryState = DialogDismissTask(dialog, 1)
            } else if (event is SingleChannelVerifyEvent) {
                // Passkeys are removed from the methods as in buildVerifyReqData, but sendType and
                // params come from codeSendType and paramMap.
                val available = userSessionManager.getVerifyMethods(event.bizType, null).filter { it.verifyType != VerifyType.Passkey }
                val eventData = VerifyCodeDialogReqData(event.bizType, ArrayList(available))
                eventData.apply {
                    sendType = event.codeSendType
                    firstCode = null
                    params = event.paramMap
                    thirdCode = null
                }
                val dialog = SingleChannelVerifyDialog(eventData, event.verifyConfig) { (event.onVerified as ((Any?) -> Unit)?)?.invoke(it) } // the dialog hands on its VerifyCallbackData, which the callers read
                // The dialog was constructed with the event's previous verifyConfig. Only after
                // that are verifyConfig and coinConfig replaced with wrappers around the dialog.
                event.verifyConfig = VerifyDialogDismissCallback(dialog, 0)
                event.coinConfig = SwitchedTripleAction(dialog, 0)
                dialog.show(fragmentManager, "")
            } else if (event is BindPhoneVerifyEvent) {
                val dialog = BindPhoneVerifyDialog(BindPhoneVerifyCallback(event),
                    event.confirmCallback, event.status)
                dialog.show(fragmentManager, "--")
                // After show(), the event gets two BindPhoneDialogAction handles, with indexes 0
                // and 1, over the dialog.
                event.dialogAction = BindPhoneDialogAction(dialog, 0)
                event.phoneAction = BindPhoneDialogAction(dialog, 1)
            } else if (event is BindEmailVerifyEvent) {
                val dialog = BindEmailVerifyDialog(BindEmailVerifyCallback(event), event.verifyDelay)
                dialog.show(fragmentManager, "--")
                // Same pattern for email: two DialogActionFunction handles on the dialog are
                // stored into the event after show().
                event.dialogAction = DialogActionFunction(dialog, 0)
                event.dialogAction2 = DialogActionFunction(dialog, 1)
            } else if (event is ActivationCodeEvent) {
                val dialog = ActivationCodeDialog(event.title, event.code, event.sourceId, event.codeSendCallBack)
                dialog.show(fragmentManager, "")
                // The event receives two ActivationDialogCallback handles, with indexes 0 and 1,
                // bound to the shown dialog.
                event.dialogCallback = ActivationDialogCallback(dialog, 0)
                event.secondCallback = ActivationDialogCallback(dialog, 1)
            } else if (event is PhoneActivationCodeEvent) {
                // phoneNumber, countryCode and maskedPhone must be set, or the !! throws before
                // the dialog exists.
                val dialog = PhoneActivationCodeDialog(event.phoneNumber!!, event.countryCode!!,
                    event.maskedPhone!!, event.areaCode, event.countdownSeconds, event.countryPopup)
                dialog.show(fragmentManager, "")
                event.config = SwitchedActionFunction(dialog, 7)
            } else if (event is PhoneCodeDialogEvent) {
                val dialog = PhoneCodeDialog(event.phone!!, event.callback!!)
                val code = event.code
                // When a country code is given, the first matching entry in the dialog's country
                // list is preselected before show(). Its third component is the dial code: an
                // entry with dial code 49 shows "+49". The flag emoji is filled in separately, and
                // any failure there is only logged. Without a match, the defaults stay.
                if (code != null) {
                    val mgr = dialog.configManager!!
                    val countryFilter = { c: RegisterCountryListBean -> c.code == code }
                    val item = mgr.countryList.stream().filter { c -> countryFilter.invoke(c) }.findFirst()
                    if (item.isPresent) {
                        val config = item.get() as RegisterCountryListBean
                        val (_, _, phoneCode) = config
                        dialog.countryCode = phoneCode
                        (dialog.mBinding as PopPhoneCodeBinding).tvPhoneCode.text = "+$phoneCode"
                        try { (dialog.mBinding as PopPhoneCodeBinding).tvCountryFlag.text = CommonUtilsOfSystem.countryCodeToFlagEmoji(code) }
                        catch (e: Exception) { LogUtil.logError("PhoneCodeDialog setPhoneCode", e) }
                    }
                }
                dialog.show(fragmentManager, "tag")
                event.phoneDialog = LazyValueProvider(dialog, 29)
            } else if (event is SharePortPnlDialogEvent) {
                SharePortfolioPnlCodeDialog(event.shareInfo, event.shareCallback)
                    .show(fragmentManager, "")
            } else if (event is ShowMarketFloatViewEvent) {
                // Showing goes through showMarketFloatWindow, which may first ask for the overlay
                // permission. Hiding stops the service.
                if (event.isVisible) { showMarketFloatWindow() }
                else { activity.stopService(Intent(activity, MarketFloatWindowService::class.java)) }
            } else if (event is FloatMarketChangedEvent) {
                val serviceName = MarketFloatWindowService::class.java.name
                val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The change count is delivered only when the float service is found among the
                // running services, by restarting it with a "ChangeType" extra. If the service is
                // not running, nothing is started, and the scan stops at the first match.
                val services = am.getRunningServices(Int.MAX_VALUE) ?: return
                if (services.isEmpty()) return
                for (i in services.indices) {
                    if (services[i].service.className == serviceName) {
                        val serviceIntent = Intent(activity, MarketFloatWindowService::class.java)
                        serviceIntent.putExtra("ChangeType", event.changeCount)
                        activity.startService(serviceIntent)
                        break
                    }
                }
            } else if (event is InviteCodeRemarkChangeDialogEvent) {
                // Opens the remark editor for the invite code id, with the event's listener as the
                // result callback.
                InviteCodeRemarkChangeDialog(event.id, event.listener).show(fragmentManager, "")
            } else {
                handleSecondaryEvent(event)
            }
        } else {
            showDialogForEvent(event)
        }
    }

    /**
     * Reached only through the final else of the second group in handleEvent, for listed types
     * that have no inline branch there. Types with no branch here either are dropped silently.
     */
    private fun handleSecondaryEvent(event: Event) {
        if (event is ShareInviteCodeDialogEvent) {
            throw NullPointerException()
        } else if (event is RegistRetainEvent) {
            showRegistRetainDialog(event)
        } else if (event is KYCRetainEvent) {
            showKycRetainDialog(event)
        } else if (event is EmailInputEvent) {
            (activity as BaseActivity2).onEmailInput(event)
        } else if (event is TabSwitchFromFavoEventOgx) {
            (activity as BaseActivity2).onTabSwitchFromFavo(event)
        } else if (event is PsdErrorEvent) {
            // Closes the spinner directly without changing loadingCount, then shows the password
            // error warning with the event's code.
            dismissLoadingDialog()
            PsdErrorWarnDialog(event.errorCode).show(fragmentManager, "")
        } else if (event is FloatMarketCoinDataChangedEvent) {
            (activity as BaseActivity2).onFloatMarketCoinDataChanged(event)
        } else if (event is OTPNoticeEvent) {
            // Opens the guide directly, without the login, KYC and once-a-day checks that
            // showOtpGuideIfNeeded applies.
            showOtpGuideDialog()
        } else if (event is APPLogoutEvent) {
            // Stores 0 under logoutResetTimeKey when the app logs out.
            mmkvUtil.put(0L, logoutResetTimeKey)
        } else if (event is DeleteDeviceDialogEvent) {
            // deviceId must be set; the confirmation goes back through a SwitchedActionFunction
            // over the event.
            DeleteDeviceDialog(event.deviceId!!, SwitchedActionFunction(event, 3))
                .show(fragmentManager, "")
        } else if (event is UnlinkDialogEvent) {
            // The unlink dialog reports back through a SwitchedActionFunction over the event, with
            // a different index from the device dialog.
            UnlinkDialog(event.title, event.message, SwitchedActionFunction(event, 1))
                .show(fragmentManager, "")
        } else if (event is ShowQrCodeImgEvent) {
            val content = event.qrContent
            // A null QR content shows nothing.
            if (content != null) { ShowMemoQrCodeImg(content).show(fragmentManager, "") }
        } else if (event is ShareDialogEvent) {
            // shareCallback and sharePop must both be set; the !! throws otherwise.
            ShareDialog(event.inviteCode, event.inviteLink, event.shareCallback!!, event.sharePop!!)
                .show(fragmentManager, "")
        } else if (event is ClearEvent) {
            try {
                // The cache directory is passed to SystemUtils.deleteRecursively only when it
                // exists as a directory. Any exception is printed and the event is otherwise
                // ignored.
                val cache = activity.cacheDir
                if (cache != null && cache.isDirectory) {
                    SystemUtils.deleteRecursively(cache)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (event is AppLockEvent) {
            // The lock type and both lock and unlock callbacks come straight from the event.
            AppLockCheckFullDialog(event.lockType, event.lockCallback, event.unlockCallback)
                .show(fragmentManager, "")
        } else if (event is FingerPrintErrorEvent) {
            // Both callbacks must be set; the !! throws otherwise.
            FingerPrintErrorDialog(event.retryCallback!!, event.cancelCallback!!)
                .show(fragmentManager, "")
        } else if (event is FingerErrorMorethanEvent) {
            FingerPrintErrorMoreThanDialog(event.callback!!).show(fragmentManager, "")
        }
    }

    /**
     * Counts show and hide requests on this instance's monitor, the same one
     * ArchitectureLoadingEvent locks. Only the 0→1 transition opens the spinner and only 1→0
     * closes it, so nested callers do not close each other's spinner. The spinner keeps the
     * onCancel of the request that opened it.
     */
    @Synchronized
    fun handleLoadingEvent(event: LoadingEvent) {
        if (event.isShow) {
            if (loadingCount.getAndIncrement() == 0) {
                val base = activity as BaseActivity2
                base.showLoadingDialog(activity, event.onCancel)
            }
        } else {
            if (loadingCount.getAndDecrement() == 1) {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Closes the host's spinner without touching loadingCount, so callers that bypass the counter
     * should not expect it to be reset.
     */
    fun dismissLoadingDialog() {
        (activity as BaseActivity2).dismissLoadingDialog()
    }

    /**
     * Tags not found, or fragments not added, are skipped. Each found dialog is dismissed with
     * state loss allowed once state is saved, because a normal dismiss would throw then. Each is
     * also removed in one transaction committed with state loss allowed. An empty list commits an
     * empty transaction.
     */
    fun dismissDialogsByTags(fragmentTags: List<String>) {
        val tx = fragmentManager.beginTransaction()
        for (tag in fragmentTags) {
            val fragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment
            if (fragment != null && fragment.isAdded) {
                if (fragment.isStateSaved) { fragment.dismissAllowingStateLoss() }
                else { fragment.dismiss() }
                tx.remove(fragment)
            }
        }
        tx.commitAllowingStateLoss()
    }

    private fun checkPermissionEvent(a: FragmentActivity, perms: Array<out String?>, event: StoragePermissionEvent) {
        // Only the first non-empty permission string matters, because the loop returns after
        // handling it. If none is non-empty (an empty array, or only null or empty entries), the
        // callback gets false.
        for (s in perms) {
            if (!s.isNullOrEmpty()) {
                val rxPermissions = RxPermissions(a)
                val permStr = Arrays.toString(perms)
                LogUtil.logMessage("checkPermissionEvent: permission===$permStr")
                // Null entries count as granted. When every remaining permission is already
                // granted the callback gets true at once. Otherwise a PermissionDialogRunnable is
                // posted on the main looper with the nulls removed, and the result comes from
                // there.
                val isGranted = perms.all { it == null || ContextCompat.checkSelfPermission(a, it) == PackageManager.PERMISSION_GRANTED }
                if (isGranted) {
                    event.callback?.invoke(true)
                } else {
                    val permArray = perms.filterNotNull().toTypedArray()
                    Handler(Looper.getMainLooper()).post(PermissionDialogRunnable(rxPermissions, 0, permArray, event))
                }
                return
            }
        }
        event.callback?.invoke(false)
    }

    fun showMarketFloatWindow() {
        // Without overlay permission, the system overlay settings screen for this package is
        // opened with request code 1000 through the host, and the service is not started here.
        // With permission, the float service starts directly.
        if (!Settings.canDrawOverlays(activity)) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
            (activity as BaseActivity2).startActivityForResult(intent, 1000)
        } else {
            activity.startService(Intent(activity, MarketFloatWindowService::class.java))
        }
    }

    /**
     * The dialog attaches to the current foreground activity's fragment manager, not this
     * instance's. If there is no current activity, or its name contains "SplashActivity"
     * (case-insensitive), nothing is shown.
     */
    fun showBannedIpWarnDialog(context: Context) {
        // Dialog 未关闭前不再弹出新的提示
        if (bannedIpWarnDialog?.dialog != null && bannedIpWarnDialog?.dialog?.isShowing == true) return

        // 不在 Splash 页面弹出
        val currentActivity = BaseLaunchAppCore.getCurrentActivity() ?: return
        if (currentActivity.localClassName.contains("SplashActivity", ignoreCase = true)) return

        // 使用当前页面的 FragmentManager
        val fm = currentActivity.supportFragmentManager
        bannedIpWarnDialog = BannedIpWarnDialog().also { it.show(fm, "") }
    }

    /**
     * Uses retain type 1 and passes callback indexes 1 then 0. showRegistRetainDialog uses type 0
     * and passes 0 then 1.
     */
    fun showKycRetainDialog(event: KYCRetainEvent) {
        RegistRetainDialog(event.showAgain, 1, event.retainEntity, event.dialogConfig,
            KycRetainEventCallback(event, 1),
            KycRetainEventCallback(event, 0)
        ).show(fragmentManager, "")
    }

    /**
     * Each gate returns early: the user must be logged in, and this activity must be the current
     * one by simple class name (skipped when none is known). User info must be loaded, TFA must be
     * off, loginEnable must not be false and KYC must be approved. The time of showing is stored
     * before the dialog opens, so if it was last stored at time T, the guide shows again only once
     * now − T exceeds BaseEvnParam.ONE_DAY_MILLIS.
     */
    fun showOtpGuideIfNeeded() {
        val userManager = UserManager.getInstance()
        if (!userManager.isLoggedIn) return
        val current = BaseLaunchAppCore.getCurrentActivity()
        if (current != null) {
            val currentName = current.javaClass.simpleName
            val thisName = activity.javaClass.simpleName
            if (currentName != thisName) return
        }
        if (userManager.getUserProfileDataStore().userInfo.value == null) return
        val userInfo = userManager.getUserProfileDataStore().userInfo.value
        if (userInfo?.tfa_enabled == true) return
        val uInfo = userManager.getUserProfileDataStore().userInfo.value
        if (uInfo?.loginEnable == false) return
        if (KycStatusHelper.resolveKycStatus(userManager.getUserProfileDataStore().userInfo.value) != KycStatus.KYC_APPROVED) {
            return
        }
        val currentTime = System.currentTimeMillis()
        val key = otpGuideTimeKey
        val lastTime = mmkvManager.getLong(key)
        val dayTime = currentTime - lastTime
        if (dayTime > BaseEvnParam.ONE_DAY_MILLIS) {
            mmkvManager.encodeValue(currentTime, key)
            showOtpGuideDialog()
        }
    }

    fun showOtpGuideDialog() {
        // A new guide dialog is created only when the stored one is null or not visible, and the
        // dialog gets a LazyValueProvider built over this instance.
        if (otpGuideDialog?.isVisible != true) {
            otpGuideDialog = OtpGuideDialog(LazyValueProvider(this, 26)).also {
                it.show(fragmentManager, "")
            }
        }
    }

    fun showRegistRetainDialog(event: RegistRetainEvent) {
        // Registration variant of the retain dialog: type 0, with callback indexes 0 and 1 in that
        // order.
        RegistRetainDialog(event.showAgain, 0, event.retainEntity, event.dialogConfig,
            RegistRetainEventCallback(event, 0),
            RegistRetainEventCallback(event, 1)
        ).show(fragmentManager, "")
    }

    // 显示三重验证码验证弹窗
    fun showVerifyThreeCodeDialog(
        event: VerifyThreeCodeEvent,
        availableVerifyTypes: ArrayList<SupportVerifyBean>,
        filterTargetVerifyType: VerifyDialog<*>?
    ) {
        // Passkeys are removed, and unlike buildVerifyReqData, sendType is null while the first,
        // second and third codes, firstTarget, token and sendId all carry over from the event.
        val filteredVerifyTypes = availableVerifyTypes.filter { it.verifyType != VerifyType.Passkey }.toCollection(ArrayList())
        val eventDate = VerifyCodeDialogReqData(event.bizType, filteredVerifyTypes).apply {
            sendType = null
            firstCode = event.firstCode
            params = event.params
            thirdCode = event.thirdCode
            firstTarget = event.firstTarget
            secondCode = event.secondCode
            token = event.token
            sendId = event.sendId
        }
        // The dialog receives the event's onSecondSend and onResult. The event's onFirstSend is
        // then replaced with a wrapper that calls the function from a_2(3, filterTargetVerifyType,
        // dialog) and returns Unit, and codeConfig is bound to the dialog before show().
        val dialog = VerifyForThreeCodeDialog(event.secondTarget, eventDate, event.onSecondSend, event.onResult)
        event.onFirstSend = a_2(3, filterTargetVerifyType, dialog).let { send -> { send(); Unit } }
        event.codeConfig = SwitchedTripleAction(dialog, 2)
        dialog.show(fragmentManager, "")
    }

    // 显示验证码验证弹窗
    fun showVerifyCodeDialog(
        event: VerifyCodeEvent,
        availableVerifyTypes: ArrayList<SupportVerifyBean>,
        filterTargetVerifyType: VerifyDialog<*>?
    ) {
        // Withdraw and inner-withdraw types get VerifyForWithdrawDialog; every other type gets
        // VerifyTwoCodeNewDialog. In both cases the constructor receives the event's callbacks as
        // they were, and the apply block then points onSent and codeConfig at the new dialog.
        val isWithdrawAddress = event.bizType == BizType.BizType_withdraw || event.bizType == BizType.BizType_InnerWithdraw
        val dialog: MyDialogFragment = if (isWithdrawAddress) {
            VerifyForWithdrawDialog(
                buildVerifyReqData(event, availableVerifyTypes),
                event.onSent, event.onResult, event.codeConfig
            ).apply {
                event.onSent = { SwitchedActionFunction(this, 6)() }
                event.codeConfig = SwitchedTripleAction(this, 1)
            }
        } else {
            VerifyTwoCodeNewDialog(
                buildVerifyReqData(event, availableVerifyTypes), event.onSent, event.onResult
            ).apply {
                event.onSent = a_2(2, filterTargetVerifyType, this).let { send -> { send(); Unit } }
                event.codeConfig = SwitchedTripleAction(this, 1)
            }
        }
        dialog.show(fragmentManager, "")
    }

    // Reloads the logged-in user's info; fetchAccount reloads the account's assets.
    fun refresh() = userAccountDataStore.qryUserInfo()

    fun fetchAccount() = userAccountDataStore.qryAssetInfo()
}
