/*
 * Shows the withdrawal screen for one coin type and connects its view model to dialogs, navigation
 * and network steps. onViewCreated passes the coin type to WithdrawMainFragmentViewModle, attaches
 * that view model's asset adapter to the list, calls init, and sets up a tap toggle that expands
 * or collapses the asset list while rotating the arrow icon. onViewEvents subscribes to the view
 * model's events: most go to shared handling through handleEvent, commit events run the first
 * commit step through WithdrawRecipientViewModel, and passkey events open a
 * PasskeyCertificationDialog. Lifecycle callbacks forward resume and pause to the view model and
 * dispose its timer on destroy.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import com.ixberel.exchange.baseConfig.HandleEventErrorConsumer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WithDrawRiskEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.FragmentWithdrawMainBinding
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawRecipientViewModel
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawCommitRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ContactAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.SelectAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.presentation.viewevents.WithDrawMakeSureDialogEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawCommitEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawInputNameEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawTransferDialogEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.binding.collapse
import com.ixberel.exchange.views.binding.expand
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Extends the Hilt-generated base class, which performs the injection; handleEvent, mEventManager,
 * observableHelper, exceptionManager and compositeDisposable are not declared here.
 */
@AndroidEntryPoint
class WithdrawMainFragment() : Hilt_WithdrawMainFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var mBinding: FragmentWithdrawMainBinding
    /**
     * Both view models are obtained with viewModels(), so they are scoped to this fragment and
     * shared by its callbacks.
     */
    val viewModel: WithdrawMainFragmentViewModle by viewModels()
    val withdrawRecipientViewModel: WithdrawRecipientViewModel by viewModels()
    /**
     * Stays null when the fragment is built through the no-argument path; onViewCreated hands it
     * to setCoinType either way.
     */
    var coinType: String? = null

    /**
     * Stores the coin type in a plain field rather than the fragment arguments;
     * newInstance(String) uses this path.
     */
    constructor(coinType: String) : this() {
        this.coinType = coinType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentWithdrawMainBinding.inflate(inflater, container, false)
        // Gives the data-binding layout the view model it reads from, so the layout's expressions
        // resolve against the same instance used in onViewCreated.
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun confirm(
        fido2Response: PasskeyCertificationData,
        dialog: PasskeyCertificationDialog?
    ) {
        // Hands the passkey result and its dialog (which may be null) straight to the view model,
        // which does the confirmation.
        viewModel.confirmPasskey(fido2Response, dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set before init below, so the view model already knows the coin when it initialises.
        viewModel.setCoinType(coinType = coinType)
        // Attaches the view model's asset adapter to withdrawAssetList, with a 12 dp value
        // converted to pixels and the bg_second colour.
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.withdrawAssetList,
            viewModel.mWithdrawAssetAdapter,
            SystemUtils.Dp2Px(requireContext(), 12f),
            R.color.bg_second,
            isner = false,
            isRefresh = false
        )
        // Runs after the coin type is set and the adapter is attached, passing this fragment to
        // the view model.
        viewModel.init(this)
        //箭头动画
        val animationI =
            RotateAnimation(
                180f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        animationI.duration = 200
        // fillAfter keeps the final angle after the 200 ms animation ends, so the arrow stays
        // turned until clearAnimation is called.
        animationI.fillAfter = true

        //箭头动画
        val animationII =
            RotateAnimation(
                0f,
                180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        animationII.duration = 200
        animationII.fillAfter = true
        // Lets the view model reset the arrow's held rotation itself by calling back into the
        // binding.
        viewModel.setClearAnimation {
            mBinding.icShow.clearAnimation()
        }
        mBinding.llaval.setOnClickListener {
            // When the asset list is empty and NumberUtils.compareNoEqual on avalValue against "0"
            // returns false, the tap does not toggle; it drops any held rotation, shows the down
            // icon and marks the list hidden.
            if (viewModel.mWithdrawAssetList.size <= 0 && !NumberUtils.compareNoEqual(
                    viewModel.avalValue.get(),
                    "0"
                )
            ) {
                mBinding.icShow.clearAnimation()
                mBinding.icShow.setImageResource(R.drawable.ic_down_middle_svg)
                viewModel.rcyAvaliableShow.set(false)
                return@setOnClickListener
            }
            // Uses rcyAvaliableShow as the toggle state; null counts as hidden, so the first tap
            // expands.
            if (viewModel.rcyAvaliableShow.get() == true) {
                //闭合动画
                mBinding.withdrawAssetList.collapse(200)
                mBinding.icShow.startAnimation(animationI)
                // The flag is cleared after the same 200 ms as the collapse, so it changes only
                // once the collapse has had time to play; on expand it is set at once.
                mBinding.withdrawAssetList.postDelayed({
                    viewModel.rcyAvaliableShow.set(false)
                }, 200)
            } else {
                //展开动画
                mBinding.withdrawAssetList.expand(200)
                mBinding.icShow.startAnimation(animationII)
                viewModel.rcyAvaliableShow.set(true)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (viewCreated) {
            viewModel.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips disposal when the view model never created a timer.
        viewModel.mTimerDisposable?.dispose()
    }


    override fun onViewEvents() {
        // Each handleEvent below subscribes to one event type raised by the view model and hands
        // it to the shared handling.
        super.onViewEvents(viewModel)
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            CommonNewDialogEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            StoragePermissionEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            FinishActivityEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            SelectAddressDialogEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            SelectCoinDialogEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            SelectItemDialogEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            SelectNetworkPopEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            ShowMessageUtilEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            StartActivityEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            LoadingEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            WithDrawMakeSureDialogEvent::class.java
        )
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            WithdrawInputNameEvent::class.java
        )
        // Unlike the others, this LoadingEvent registration listens to WithDrawInputNameDialog as
        // the source, not the view model.
        handleEvent(WithDrawInputNameDialog::class.java, LoadingEvent::class.java)
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            ContactAddressDialogEvent::class.java
        )
        handleEvent(WithdrawMainFragmentViewModle::class.java, VerifyCodeEvent::class.java)
        handleEvent(
            WithdrawMainFragmentViewModle::class.java,
            WithdrawTransferDialogEvent::class.java
        )
        handleEvent(WithdrawMainFragmentViewModle::class.java, WithDrawRiskEvent::class.java)

        // Commit events get their own subscription because the handling needs
        // WithdrawRecipientViewModel and this fragment's managers; lifecycleTransformer ties it to
        // the fragment and addTo lets compositeDisposable dispose it.
        mEventManager.onEvent(
            WithdrawMainFragmentViewModle::class.java,
            this.javaClass,
            WithdrawCommitEvent::class.java
        )
            .compose(
                observableHelper.lifecycleTransformer(
                    this, null
                )
            )
            .subscribe(
                {
                    // Guards against the event filter delivering another type: it logs and passes
                    // the event to the general handleEvents instead.
                    if (it !is WithdrawCommitEvent) {
                        Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                        handleEvents(it)
                        return@subscribe
                    }
                    // When mReqData is null, nothing is sent and agree is never called.
                    it.mReqData?.let { reqData ->
                        withdrawRecipientViewModel.withDrawCommitStepOne(
                            requireActivity(),
                            childFragmentManager = childFragmentManager,
                            reqData,
                            viewLifecycleOwner,
                            object :
                                WebRequestObserver<WithDrawCommitRsp?>(
                                    exceptionManager
                                ) {
                                // Wraps the returned preconditionKey, or null if the response is
                                // null, in a WithdrawRecipientInfo and returns it to the event
                                // through agree.
                                override fun onSuccess(data: WithDrawCommitRsp?) {
                                    val withdrawRecipientInfo = WithdrawRecipientInfo()
                                    withdrawRecipientInfo.key = data?.preconditionKey
                                    it.agree(withdrawRecipientInfo)
                                }
                            })
                    }

                }, HandleEventErrorConsumer(WithdrawCommitEvent::class.java)
            ).addTo(compositeDisposable)

        // Passkey events are handled separately because they open a dialog built from the event's
        // own fields.
        mEventManager.onEvent(
            WithdrawMainFragmentViewModle::class.java,
            this.javaClass,
            PasskeyCertificateEvent::class.java
        )
            .compose(
                observableHelper.lifecycleTransformer(
                    this,
                    null
                )
            )
            .subscribe(
                {
                    if (it !is PasskeyCertificateEvent) {
                        Log.e("event 类型不符！！！！", "请确保EventManager filter所有event时event.isInstance()的逻辑正确性")
                        handleEvents(it)
                        return@subscribe
                    }
                    // Passes the event's certificate type, bean, response, success and tryOtherWay
                    // callbacks and loading callback straight into the dialog.
                    val passkeyCertificationDialog = PasskeyCertificationDialog(
                        it.passkeyCertificateType,
                        it.bean,
                        it.rsp,
                        it.success,
                        it.tryOtherWay,
                        it.loadingInvokey
                    )
                    // Shown in childFragmentManager with an empty tag, so it belongs to this
                    // fragment.
                    passkeyCertificationDialog.show(childFragmentManager, "")
                }, HandleEventErrorConsumer(PasskeyCertificateEvent::class.java)
            )
            .addTo(
                compositeDisposable
            )
    }

    companion object {
        @JvmStatic
        fun newInstance(): WithdrawMainFragment {
            return WithdrawMainFragment()
        }

        @JvmStatic
        fun newInstance(WithDrawCoinType: String): WithdrawMainFragment {
            return WithdrawMainFragment(WithDrawCoinType)
        }
    }
}
