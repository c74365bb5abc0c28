/*
 * Shows a partner's invite codes in a list and turns view-model events into on-screen actions.
 * onCreate inflates the layout and wires the list to the adapter held by MyInviteCodeListVm. It
 * then passes the partner record and the refund-rate range from the launching intent into the view
 * model, and only after that calls initData. onViewEvents opens six subscriptions, one for each
 * event class that MyInviteCodeListVm sends to this activity, and each one is filtered, bound to
 * the activity lifecycle and forwarded to dispatchEvent. Every subscription is kept in
 * compositeDisposable, which this activity shares with its base class.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventError
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils as UiUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityMyInviteCodeListBinding
import com.ixberel.exchange.future.partner.data.entity.PartnerAllowRefundRateRange
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.MyInviteCodeListVm
import com.ixberel.exchange.presentation.viewevents.AddInviteCodePopEvent
import com.ixberel.exchange.presentation.viewevents.InviteCodeRemarkChangeDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShareInviteCodeDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject this activity's fields and provide the factory used by the viewModels delegate
 * below.
 */
@AndroidEntryPoint
class MyReferralCodeListAct : Hilt_MyReferralCodeListAct() {

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityMyInviteCodeListBinding

    /**
     * Scoped to this activity and kept across configuration changes, so a recreated activity
     * reuses the same instance and onCreate sets its inputs again.
     */
    private val viewModel: MyInviteCodeListVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the binding is inflated, so the views are created only after this theme
        // call has run.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityMyInviteCodeListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Gives the layout's data-binding expressions access to the view model.
        mBinding.vm = viewModel
        // The adapter is read once from connector.value, so the list shows whichever adapter that
        // holds at this moment; isLoading false and hasLoadMore true are fixed starting flags for
        // this screen.
        UIUtils.setupListFull(
            context = this,
            listView = mBinding.recyclerView,
            adapter = viewModel.connector.value,
            dividerHeight = CommonUtilsOfSystem.dpToPx(this, 4f),
            dividerColorRes = R.color.color_bg,
            isLoading = false,
            hasLoadMore = true,
            hiddenEmpty = false
        )
        // Both extras are required: if the launcher leaves out "mPartner" or "mRaterange", or
        // stores another type under either key, the cast throws and the activity fails inside
        // onCreate.
        val partnerInfoRsp = intent.extras?.get("mPartner") as PartnerInfoRsp
        val rateRange = intent.extras?.get("mRaterange") as PartnerAllowRefundRateRange
        // Assigned before initData below, so the view model already has the partner and the
        // allowed rate range when loading begins.
        viewModel.partnerInfo = partnerInfoRsp
        viewModel.allowRefundRateRange = rateRange
        // binds the activity and the list click handler, then loads the codes
        viewModel.initData(this)

        // Called after setContentView, so the inset handling acts on the hierarchy that is
        // actually shown.
        UiUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Each block follows one pattern: observeEvents selects events of one class sent from
     * MyInviteCodeListVm to this activity, HandleEventFilter checks them against this activity,
     * lifecycleTransformer binds the stream to this activity's lifecycle, and HandleEventError
     * handles stream errors for that class. Adding an event type means copying a block and
     * changing all of its class references together.
     */
    override fun onViewEvents() {
        // 1) 显示添加 Invite Code 弹窗
        compositeDisposable.add(
            eventManager.observeEvents(
                MyInviteCodeListVm::class.java,
                MyReferralCodeListAct::class.java,
                AddInviteCodePopEvent::class.java
            )
                .filter(HandleEventFilter(this, AddInviteCodePopEvent::class.java))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { receivedEvent ->
                        val event = receivedEvent as Event
                        // This check only logs; the event is dispatched either way, so a mismatch
                        // let through by the EventManager filter appears in logcat instead of
                        // stopping delivery.
                        if (event !is AddInviteCodePopEvent) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                        }
                        // Passes the event to the base activity's dispatchEvent; this file does no
                        // handling specific to this event class.
                        dispatchEvent(event)
                    },
                    HandleEventError(AddInviteCodePopEvent::class.java)
                )
        )

        // 2) 显示 Remark 修改弹窗
        compositeDisposable.add(
            eventManager.observeEvents(
                MyInviteCodeListVm::class.java,
                MyReferralCodeListAct::class.java,
                InviteCodeRemarkChangeDialogEvent::class.java
            )
                .filter(HandleEventFilter(this, InviteCodeRemarkChangeDialogEvent::class.java))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { receivedEvent ->
                        val event = receivedEvent as Event
                        // Same logging-only guard as the first block, tagged "EventManager",
                        // before the remark dialog event is dispatched.
                        if (event !is InviteCodeRemarkChangeDialogEvent) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                        }
                        dispatchEvent(event)
                    },
                    HandleEventError(InviteCodeRemarkChangeDialogEvent::class.java)
                )
        )

        // 3) 粘贴功能
        compositeDisposable.add(
            eventManager.observeEvents(
                MyInviteCodeListVm::class.java,
                MyReferralCodeListAct::class.java,
                PasteEvent::class.java
            )
                .filter(HandleEventFilter(this, PasteEvent::class.java))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { receivedEvent ->
                        val event = receivedEvent as Event
                        // PasteEvent travels the same lifecycle-bound stream as the dialog events,
                        // so it is handled only while this subscription is active.
                        if (event !is PasteEvent) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                        }
                        dispatchEvent(event)
                    },
                    HandleEventError(PasteEvent::class.java)
                )
        )

        // 4) 弹出分享弹窗
        compositeDisposable.add(
            eventManager.observeEvents(
                MyInviteCodeListVm::class.java,
                MyReferralCodeListAct::class.java,
                ShareInviteCodeDialogEvent::class.java
            )
                .filter(HandleEventFilter(this, ShareInviteCodeDialogEvent::class.java))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { receivedEvent ->
                        val event = receivedEvent as Event
                        if (event !is ShareInviteCodeDialogEvent) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                        }
                        dispatchEvent(event)
                    },
                    HandleEventError(ShareInviteCodeDialogEvent::class.java)
                )
        )

        // 5) 显示提示信息
        compositeDisposable.add(
            eventManager.observeEvents(
                MyInviteCodeListVm::class.java,
                MyReferralCodeListAct::class.java,
                ShowMessageUtilEvent::class.java
            )
                .filter(HandleEventFilter(this, ShowMessageUtilEvent::class.java))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { receivedEvent ->
                        val event = receivedEvent as Event
                        // No thread switching is applied in this block, so any change of thread
                        // for messages must come from observeEvents or lifecycleTransformer.
                        if (event !is ShowMessageUtilEvent) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                        }
                        dispatchEvent(event)
                    },
                    HandleEventError(ShowMessageUtilEvent::class.java)
                )
        )

        // 6) 跳转其他页面事件
        compositeDisposable.add(
            eventManager.observeEvents(
                MyInviteCodeListVm::class.java,
                MyReferralCodeListAct::class.java,
                StartActivityEvent::class.java
            )
                .filter(HandleEventFilter(this, StartActivityEvent::class.java))
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { receivedEvent ->
                        val action = receivedEvent as Event
                        // The variable is named action here, but it is handled exactly like the
                        // other blocks, including the check that only logs.
                        if (action !is StartActivityEvent) {
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                        }
                        dispatchEvent(action)
                    },
                    HandleEventError(StartActivityEvent::class.java)
                )
        )
    }

    companion object
}
