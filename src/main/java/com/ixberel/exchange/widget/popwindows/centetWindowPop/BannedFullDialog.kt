/*
 * Full-screen risk dialog whose content depends on dialogType: 1 shows a restricted-trading
 * notice, 2 a close-only notice, and 0 (or any other value) a forced-close countdown.
 * onViewCreated wires the click listeners, clears the text fields and calls bindStateText. For
 * type 1 it may also query account and risk-position info, and getRiskPostion can switch the
 * dialog to type 0 and rebind it when a position exists. The countdown runs on an RxJava interval
 * that initTask starts, onResume restarts and onDestroyView disposes. The dialog also listens for
 * PermissionEvent codes and opens nested dialogs or screens from its child fragment manager.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.content.Intent
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.DialogExitBannedFullBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.home.data.entity.GetUserInRiskInfo
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.isUnderVideoRisk
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class BannedFullDialog() : Hilt_BannedFullDialog<DialogExitBannedFullBinding>(){


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogExitBannedFullBinding {
        return DialogExitBannedFullBinding.inflate(inflater, container, false)
    }

    /**
     * Chooses the branch in bindStateText and the action of d. It stays 0 when the no-arg
     * constructor is used, so the forced-close countdown is the default.
     */
    var dialogType: Int = 0
    @Inject
    lateinit var mTradeRepo: TradeRepository

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var accessControlHandler: AccessControlHandler

    /**
     * Lets callers pick a type; the value is written to the field after the no-arg constructor has
     * run.
     */
    constructor(dialogType: Int) : this() {
        this.dialogType = dialogType
    }



    /**
     * Deadline in milliseconds on the System.currentTimeMillis clock, filled in by getRiskPostion
     * and turned into remaining seconds by initTask. While it is 0 the remaining time is negative,
     * so the first tick stops the timer.
     */
    var  expireTime :Long = 0L

    /**
     * Hides loading on result and on completion, and stores any non-null result as positions even
     * when hasPosition is false. Only when hasPosition is true does it switch to type 0, copy
     * expireTime and rebind, and that rebind also starts the countdown.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun getRiskPostion() {

        mTradeRepo.getUserInRiskInfo()
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(object : WebRequestObserver<GetUserInRiskInfo>(mExceptionManager) {
                override fun onResult(data: GetUserInRiskInfo?) {
                    dismissLoadingDialog()
                    data?.let {


                        UserManager.instance.getUserProfileDataStore().positions.value = it
                        if (it.hasPosition) {

                            dialogType = 0
                            this@BannedFullDialog.expireTime = it.expireTime
                            bindStateText()
                        }
                    }
                }
                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun bindStateText() {

        // Types 1 and 2 append to c and f, so they depend on those fields being cleared
        // beforehand. The else branch clears f itself and leaves c to the countdown, which
        // rewrites c on every tick.
        when(dialogType){


            1->{
                mBinding.b.text = StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_restricted_trading_title,4)

                mBinding.c.append(riskSpan)
                mBinding.c.append(StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_restricted_trading_desc,4))

                mBinding.d.text = StringsManager.getOnlineString(stringsManager,context, R.string.trade_confirm,4)
                mBinding.e.visibility = View.VISIBLE
                mBinding.d.visibility = View.VISIBLE
            }


            2->{
                mBinding.b.text = StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_high_close_only_title,4)

                mBinding.c.append(riskSpan)
                mBinding.c.append(StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_high_close_only_unavailable,4))

                mBinding.f.append(riskSpan)
                mBinding.f.append(StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_high_close_only_desc,4))

                mBinding.e.visibility = View.GONE
                // Type 2 hides both d and e.
                mBinding.d.visibility = View.GONE
            }

            else -> {

                // Any type other than 1 or 2, including 0, lands here. No text is set on c in this
                // branch, because initTask's ticks fill it.
                mBinding.b.text = StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_full_forced_close_title,4)
                mBinding.f.text = ""; mBinding.f.append(riskSpan);
                mBinding.f.append(StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_full_forced_close_at,4) )

                mBinding.d.text = StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_confirm,4)
                mBinding.e.visibility = View.GONE
                initTask()

                // Returning true for KEYCODE_BACK consumes the back key, so this view cannot be
                // dismissed with back; other keys pass through.
                dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

            }
        }
    }

    /**
     * Bold prefix shared by every branch and by each countdown tick. It is built lazily on first
     * use, after the fragment has a context, and the bold span covers the whole string from 0 to
     * length.
     */
    private val riskSpan: SpannableString by lazy {
        SpannableString(StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_full_forced_close,4) ).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


        }
    }

    /**
     * Handle of the running countdown; null means no timer is running, which the guard in initTask
     * checks.
     */
    private var timerDisposable: Disposable? = null

    // 启动倒计时更新
    private fun initTask(){
        // Starts only for type 0 and only when no timer exists, so the calls from bindStateText
        // and onResume do not start two intervals.
        if( timerDisposable == null && dialogType == 0){
            // Remaining whole seconds, computed once and then decremented per tick. For example,
            // an expireTime 90 500 ms ahead gives 90, shown as 90, 89 … 0; the tick after 0
            // disposes the timer.
            var  time = (expireTime - System.currentTimeMillis()) / 1000
            // Ticks start at once and then come every second, so throttleFirst with a 500 ms
            // window lets each tick through.
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {

                        if (time >= 0){
                            val formateTime = DateUtil.formatDurationDhms(time)
                            val formTemplate = StringsManager.getOnlineString(stringsManager,context, R.string.str_risk_low_forced_close_at,4) ;
                                // The {time} placeholder in the template is replaced by the
                                // formatted duration, and that same duration text is then colored
                                // orange in the builder.
                                val fullText = formTemplate.replace("{time}", formateTime ,false)
                                val builder = SpannableStringBuilder(fullText)
                                val daysHoursPart = formateTime
                                // 给天 + 小时部分上色（忽略大小写）
                                StringsManager.colorizeIgnoreCase(builder, daysHoursPart, resources.getColor(R.color.color_orange_ff, null))
                                // Interval emits on RxJava's computation scheduler, so the view
                                // update is posted to the main thread inside the fragment's
                                // lifecycle scope.
                                lifecycleScope.launch(Dispatchers.Main){
                                    // c is cleared and rebuilt on each tick, so the bold prefix
                                    // appears once, followed by the latest countdown text.
                                    mBinding.c.text = ""
                                    mBinding.c.append(riskSpan)
                                    mBinding.c.append(builder)
                                }


                            time--
                        }else{
                            // Once time drops below 0 the timer disposes itself and the last text
                            // stays on screen.
                            timerDisposable?.dispose()
                            timerDisposable = null

                        }
                }
        }
    }

    /**
     * Stops the countdown with the view so that ticks no longer post updates to mBinding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Disposing and then calling initTask recomputes the remaining seconds from expireTime, which
     * resynchronises the countdown with the wall clock on each resume.
     */
    override fun onResume() {
        super.onResume()
        timerDisposable?.dispose()
        timerDisposable = null
        initTask()
    }

    override fun getDialogStyle(): DialogStyle {
        return  DialogStyle.FULL
    }

    override fun getGravity(): Int {
        return 48
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        LogUtil.logMessage("BaseApplication.isIpBanned===fullDialog--created=" + BaseLaunchAppCore.isSplashShown)
        // e and g only dismiss the dialog.
        mBinding.e.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.g.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.d.setDebouncedClickListener {


            // Only type 0 asks for confirmation, through BannedConfirmDialog; its callback clears
            // orders and positions and then dismisses this dialog. Every other type just
            // dismisses.
            when (dialogType) {
                0 ->{

                    val dialog = BannedConfirmDialog(BannedFullConfirmCallback(this@BannedFullDialog))
                    dialog.show(childFragmentManager, "")
                }
                2 -> {

                    dismissAllowingStateLoss()
                }
                else -> {

                    dismissAllowingStateLoss()
                }
            }
        }
        // Cleared before binding because bindStateText appends to c and f for types 1 and 2.
        mBinding.b.text = ""
        mBinding.c.text = ""
        mBinding.f.text = ""
        bindStateText()

        // Type 1 decides from the cached user info whether risk positions must be loaded. The
        // loading indicator is shown first, and the branches below hide it again.
        if(dialogType == 1){

            showLoadingAnimation()

            val rsp = UserManager.instance.getUserProfileDataStore().userInfo.value
            when(rsp?.inRisk){

                // With a cached inRisk of 0, account info is queried and saved first, and risk
                // positions are fetched only if the fresh inRisk is 1 or 2.
                0 ->{

                    mUserRepo.queryAccountInfo()
                        .compose(mObservableHelper.lifecycleTransformer(this))
                        .subscribe(object :
                            WebRequestObserver<QryUserInfoRsp>(mExceptionManager) {

                            override fun onResult(data: QryUserInfoRsp?) {
                                data?.let {
                                    UserManager.instance.getUserProfileDataStore().updateUserInfo(it)
                                }

                                if(data?.inRisk == 1 || data?.inRisk == 2){
                                    getRiskPostion()
                                } else {
                                    dismissLoadingDialog()
                                }
                            }
                        })


                }
                1 ->{
                    getRiskPostion()
                }
                2 ->{
                    getRiskPostion()
                }
                // Values 3 and 5, any other value and a null cache only hide the loading
                // indicator.
                3 ->{
                    dismissLoadingDialog()
                }
                5 ->{
                   dismissLoadingDialog()

                }

                else ->{

                    dismissLoadingDialog()
                }
            }
        }



        // Listens for PermissionEvent codes while this dialog lives. The subscription is bound to
        // the lifecycle and also added to disposables, and errors are only printed. Codes other
        // than 2, 4, 5, 6 and 8 are ignored.
        mEventManager.observeEvents(
            AccessControlHandler::class.java,
            BannedFullDialog::class.java,
            PermissionEvent::class.java
        ).compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe({ event ->
                if (event is PermissionEvent ) {



                    LogUtil.logMessage("BaseApplication.isIpBanned===fullDialog=event"+ event.code)

                    when (event.code) {

                        // Code 2 stacks a new type-1 dialog and code 6 a type-2 dialog, both shown
                        // in this dialog's child fragment manager.
                        2 -> {
                              val dialog = BannedFullDialog(1)
                            dialog.show(childFragmentManager, "band")
                        }

                        4 -> {
                            val dialog = KoKycNoticeDialog(null
                                ,object  : KoKycNoticeDialog.CallBack{
                                    override fun onRightClickListener(dialog: KoKycNoticeDialog) {


                                        // Users flagged by isUnderVideoRisk go to the video upload
                                        // screen with an empty extras bundle. Everyone else,
                                        // including the case where no user info is cached, goes to
                                        // the KYC status screen.
                                        val rsp = mUserCase.userManager.getUserProfileDataStore().userInfo.value
                                        if(rsp != null && rsp.isUnderVideoRisk() ){
                                            startActivity(Intent(requireContext(), KycUploadVideoAct::class.java).putExtras(Bundle()))

                                        }else{
                                            KycStatusAct.start(requireContext())

                                        }

                                        dialog.dismissAllowingStateLoss()
                                    }
                                    override fun onLeftClickListener(dialog: KoKycNoticeDialog) {
                                        dialog.dismissAllowingStateLoss()
                                    }

                                }
                            )

                            dialog.show(childFragmentManager, "kokyc")

                        }
                        5 -> {

                             // Code 5 offers OTP setup, and confirming starts OTPFirstAct through
                             // startIfLoginEnabled.
                             val dialog = OtpAddDialog(childFragmentManager)
                            dialog.callBack = object :OtpAddDialog.CallBack{
                                override fun onConfirm() {
                                     OTPFirstAct.startIfLoginEnabled(requireContext())
                                }
                            }
                            dialog.showSafely(requireActivity())

                        }


                        6 -> {

                             val dialog = BannedFullDialog(2)
                            dialog.show(childFragmentManager, "band")

                        }
                        8 -> {

                            // Code 8 lets the user pick passkey (index 0) or OTP (index 1); any
                            // other index does nothing.
                            val dialog = WithDrawNeedOtpOrPasskeyDialog()
                            dialog.callBack = object :WithDrawNeedOtpOrPasskeyDialog.CallBack{
                                override fun onOptionSelected(index: Int) {
                                    when(index){

                                        0 ->{
                                            PasskeyMainAct.start(requireActivity())
                                        }
                                        1 ->{
                                              OTPFirstAct.startIfLoginEnabled(requireActivity())
                                        }

                                    }
                                }
                            }
                            dialog.show(childFragmentManager, "")



                        }
                    }
                }
            }, { throwable -> throwable.printStackTrace() }).let { disposables.add(it) }

    }

    interface CallBack {}
}
