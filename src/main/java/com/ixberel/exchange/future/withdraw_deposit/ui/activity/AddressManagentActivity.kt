/*
 * Shows a list of addresses inside an activity that can only be opened through a gated entry
 * point. The companion `start` requires a logged-in user with loaded info and two-factor auth
 * enabled, and `startInner` then checks the `AssetsWithdrawAddress` account permission before
 * launching. `onCreate` binds the layout to `AddressManageViewModel`, attaches the view model's
 * adapter to the list, then calls `viewModel.init`, and `onResume` asks the view model for data
 * each time the screen returns. `onViewEvents` subscribes to eight event types that the view model
 * sends and hands each one to `eventRouter`.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseConfig.HandleEventErrorConsumer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAddressManagentBinding
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.ChangeRemarkDialogEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.kotlin.addTo

/**
 * Hilt entry point, so Hilt can supply this activity's dependencies and the view model obtained
 * through `viewModels()`.
 */
@AndroidEntryPoint
class AddressManagentActivity : BaseActivity2() {
    //界面
    private val viewModel: AddressManageViewModel by viewModels()
    /**
     * Assigned in `onCreate`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mBinding: ActivityAddressManagentBinding


    companion object{
        /**
         * Nothing is launched if the login check fails, if user info has not loaded, or if 2FA is
         * off and `ctx` is not a `FragmentActivity`. With 2FA off, the only outcome is the setup
         * prompt.
         */
        fun start(ctx:Context, cointype:String?){
            if (UserManager.getInstance().ensureLoggedIn(ctx)){
                // This reads the current value once; it does not observe it, so info that loads
                // later does not retry the launch.
                val rsp = UserManager.getInstance().mUserInfo.mInfo.value
                if (rsp != null){
                    if (rsp.tfa_enabled){
                        startInner(ctx,cointype)
                    }else{
                        // Two-factor auth is required first: offer to set it up
                        if (ctx is FragmentActivity){
                            // The dialog is built on the caller's fragment manager, so it belongs
                            // to the calling screen, not to this activity.
                            val dialog = OtpAddDialog(ctx.supportFragmentManager)
                            dialog.setCallBack(object : OtpAddDialog.CallBack{
                                override fun confirm() {
                                    // Confirming only opens OTP setup. This screen is not opened
                                    // afterwards; the user must come back through `start` once 2FA
                                    // is on.
                                    OTPFirstAct.startIfLoginEnabled(
                                        ctx)
                                }
                            })
                            // If no activity can be resolved from `ctx`, the dialog is created but
                            // never shown and the call ends silently.
                            val activity = SystemUtils.getActivity(ctx)
                            if (activity != null){
                                dialog.show(activity)
                            }
                        }
                    }
                }
            }
        }
        /**
         * Second gate after the 2FA check: a failed permission check means no intent is sent. The
         * `true` flag's effect lives inside `SystemUtils`.
         */
        private fun startInner(ctx: Context,cointype:String?){
            if (SystemUtils.checkAccountFunctionPermission(ctx, FunctionList.AssetsWithdrawAddress,true)){
                val intent = Intent(ctx, AddressManagentActivity::class.java)
                val bundle = Bundle()
                // A null `cointype` is stored as a null extra under `CoinType`; whatever reads it
                // must use the same key and handle null.
                bundle.putString("CoinType",cointype)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * The order matters: the theme is applied before inflation, the binding exists before the list
     * is configured, and `viewModel.init` runs last, once the views are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Runs before `setContentView` so the inflated views pick up the theme.
        SystemUtils.initTheme(this)
        //界面
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_address_managent)
        // Without this, the layout's binding expressions have no view model to read from.
        mBinding.setViewModel(viewModel)

        //页面
        val addressList = mBinding.addressList
        // The list uses the view model's own adapter, so list contents are driven by the view
        // model. The 16dp spacing value is converted to pixels for this screen's density.
        SystemUtils.initRecycleViewAdapter(this,addressList,viewModel.addressAdapter,SystemUtils.Dp2Px(this,16f),R.color.bg_second,false,false)

        viewModel.init(this)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list is fetched again when the user
        // returns from another screen.
        viewModel.getData(null,null)
    }


    /**
     * Every block below follows one pattern. It takes events of one type sent by
     * `AddressManageViewModel` to this activity class and filters them through
     * `HandleEventFilter`. It binds the stream to the activity lifecycle and sends errors to a
     * consumer tagged with that type. The subscription is added to `compositeDisposable` so it is
     * released with the activity. To handle a new event type, copy a block and change the class in
     * all four places.
     */
    override fun onViewEvents() {
        super.onViewEvents()
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java,StartActivityEvent::class.java)
            .filter(HandleEventFilter(this,StartActivityEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                // The `else` branch runs only if the filter let through an event of another class;
                // it logs the mismatch but still routes the event, so it is not lost.
                if ( it is StartActivityEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(StartActivityEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `ChangeRemarkDialogEvent`.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java,ChangeRemarkDialogEvent::class.java)
            .filter(HandleEventFilter(this,ChangeRemarkDialogEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                // The type check here only decides whether the mismatch log is written; both
                // branches call `eventRouter`.
                if ( it is ChangeRemarkDialogEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(ChangeRemarkDialogEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `ShowMessageUtilEvent`.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java,ShowMessageUtilEvent::class.java)
            .filter(HandleEventFilter(this,ShowMessageUtilEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                if ( it is ShowMessageUtilEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(ShowMessageUtilEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `SelectCoinDialogEvent`.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java,SelectCoinDialogEvent::class.java)
            .filter(HandleEventFilter(this,SelectCoinDialogEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                if ( it is SelectCoinDialogEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(SelectCoinDialogEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `OtpAddDialogEvent`, sent from the view model; it is separate from the
        // `OtpAddDialog` that `start` shows before this screen exists.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java,OtpAddDialogEvent::class.java)
            .filter(HandleEventFilter(this,OtpAddDialogEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                if ( it is OtpAddDialogEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(OtpAddDialogEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `CommonNewDialogEvent`.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java, CommonNewDialogEvent::class.java)
            .filter(HandleEventFilter(this, CommonNewDialogEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                if ( it is CommonNewDialogEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(CommonNewDialogEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `CodeSendTFADialogEvent`.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java, CodeSendTFADialogEvent::class.java)
            .filter(HandleEventFilter(this, CodeSendTFADialogEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                if ( it is CodeSendTFADialogEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(CodeSendTFADialogEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `LoadingEvent`. Because the lifecycle transformer ends it, loading events
        // sent after the activity is gone are not routed.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java, LoadingEvent::class.java)
            .filter(HandleEventFilter(this, LoadingEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                if ( it is LoadingEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(LoadingEvent::class.java)).addTo(this.compositeDisposable)

        // Same chain for `VerifyCodeEvent`, the last of the eight; any event type not subscribed
        // here never reaches `eventRouter` from this view model.
        eventManager.onEvent(AddressManageViewModel::class.java,this::class.java, VerifyCodeEvent::class.java)
            .filter(HandleEventFilter(this, VerifyCodeEvent::class.java))
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this,null ))
            .subscribe({

                if ( it is VerifyCodeEvent) {
                    eventRouter(it)
                } else {
                    Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                    eventRouter(it)
                }

            }, HandleEventErrorConsumer(VerifyCodeEvent::class.java)).addTo(this.compositeDisposable)
    }

}
