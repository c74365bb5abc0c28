/*
 * Hosts the withdrawal main page: it inflates a data-bound layout around
 * WithdrawMainFragmentViewModle, seeds the view model with the chosen coin and cached user data
 * when the view is created, and routes events the view model posts to this fragment. Most events
 * go through the inherited handleEvent; commit and passkey events get their own subscriptions,
 * whose consumers call separate WithdrawEventHandler instances. Asset observers are attached in
 * onResume and detached in onPause, and the view model's countdown subscription is cancelled in
 * onDestroy. mBinding must be assigned in onCreateView before onViewCreated reads it.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.HandleEventErrorConsumer
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.core.network.entity.WithDrawRiskEvent
import com.ixberel.exchange.databinding.FragmentWithdrawMainBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainCallbacks
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawRecipientViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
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
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.presentation.viewevents.WithDrawMakeSureDialogEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawCommitEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawInputNameEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawTransferDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import app.withdraw.listeners.ActionClickListener
import app.withdraw.listeners.WithdrawEventHandler
import app.withdraw.listeners.WithdrawLayoutRefresher

/**
 * Hilt injection entry point; eventManager, observableHelper and compositeDisposable used below
 * come from the inherited base.
 */
@AndroidEntryPoint
class WithdrawMainPageFragment : Hilt_WithdrawMainPageFragment() {

    companion object {
        /**
         * Base angle for the footer rotations; onViewCreated uses this value and this value plus
         * 180, so 0 gives turns between 0f and 180f.
         */
        const val DEFAULT_STATE = 0
    }


    /**
     * Created lazily by the viewModels delegate and scoped to this fragment, so it outlives
     * configuration changes while the fragment exists.
     */
    val viewModel: WithdrawMainFragmentViewModle by viewModels()

    /**
     * Also fragment-scoped through viewModels and created only on first access.
     */
    val recipientViewModelLazy by viewModels<WithdrawRecipientViewModel>()

    /**
     * Read once in onViewCreated and copied into viewModel.coinType, so it has to be set before
     * the view is created; later changes are not picked up there.
     */
    var coinName: String? = null

    /**
     * Assigned in onCreateView; reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentWithdrawMainBinding


    override fun onViewEvents() {
        refreshViewModels(viewModel)
        // Each handleEvent call registers one event type posted by WithdrawMainFragmentViewModle,
        // so a new view-model event type needs its own call here.
        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            //提示弹窗
            eventClass = CommonNewDialogEvent::class.java,
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = WithdrawFeeDialogEvent::class.java,
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = StoragePermissionEvent::class.java,
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = FinishActivityEvent::class.java,
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = SelectAddressDialogEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = SelectCoinDialogEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = SelectItemDialogEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = SelectNetworkPopEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = ShowMessageUtilEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = StartActivityEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = WithDrawMakeSureDialogEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = WithdrawInputNameEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = ContactAddressDialogEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = VerifyThreeCodeEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = WithdrawTransferDialogEvent::class.java
        )

        handleEvent(
            from = WithdrawMainFragmentViewModle::class.java,
            eventClass = WithDrawRiskEvent::class.java
        )


        // Commit events skip the generic handleEvent path and reach WithdrawEventHandler through
        // WithdrawCommitEventConsumer; this handler is built with 0, the passkey one below with 1.
        val commitHandler = WithdrawEventHandler(this@WithdrawMainPageFragment, 0)
        // The lifecycle transformer binds the stream to this fragment, the disposable is also kept
        // in compositeDisposable, and HandleEventErrorConsumer receives stream errors for this
        // event type.
        val commitDisposable = eventManager.observeEvents(
            fromClass = WithdrawMainFragmentViewModle::class.java,
            toClass = WithdrawMainPageFragment::class.java,
            eventClass = WithdrawCommitEvent::class.java
        ).compose(observableHelper.lifecycleTransformer(this@WithdrawMainPageFragment, null))
            .subscribe(
                WithdrawCommitEventConsumer(
                    fragment = this@WithdrawMainPageFragment,
                    handler = commitHandler
                ),
                HandleEventErrorConsumer(WithdrawCommitEvent::class.java)
            )
        compositeDisposable.add(commitDisposable)

        // Same wiring as the commit route, for PasskeyCertificateEvent, with a separate handler
        // instance.
        val passkeyHandler = WithdrawEventHandler(this@WithdrawMainPageFragment, 1)
        val passkeyDisposable = eventManager.observeEvents(
            fromClass = WithdrawMainFragmentViewModle::class.java,
            toClass = WithdrawMainPageFragment::class.java,
            eventClass = PasskeyCertificateEvent::class.java
        ).compose(observableHelper.lifecycleTransformer(this@WithdrawMainPageFragment, null))
            .subscribe(
                PasskeyCertificateEventConsumer(
                    fragment = this@WithdrawMainPageFragment,
                    handler = passkeyHandler
                ),
                HandleEventErrorConsumer(PasskeyCertificateEvent::class.java)
            )
        compositeDisposable.add(passkeyDisposable)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, because the returned root is attached by the
        // fragment framework.
        mBinding = FragmentWithdrawMainBinding.inflate(inflater, container, false)
        // Binds the view model so the layout's expressions read its observable fields.
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // countdownSubscriber is a reference holder; SubscriptionHelper.cancel cancels the
        // Subscription it holds and marks it cancelled, so a second cancel does nothing more.
        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
    }

    /**
     * Detaches the shared accountObserver from the three asset streams. They were attached with
     * observeForever, which has no lifecycle of its own, so without this the view model would keep
     * receiving updates while the page is paused. This also runs when onResume skipped attaching
     * for a logged-out user; LiveData ignores removal of an observer it does not hold.
     */
    override fun onPause() {
        super.onPause()
        val model = viewModel
        val userManager = model.userAccountStore.userManager
        userManager.getAssetDataStore().fundingDetails.removeObserver(model.accountObserver)
        userManager.getAssetDataStore().spotDetails.removeObserver(model.accountObserver)
        userManager.getAssetDataStore().perpetualDetails.removeObserver(model.accountObserver)
    }

    override fun onResume() {
        super.onResume()
        // Attaching happens only for logged-in users, and each resume also asks the store to query
        // user info again.
        if (viewModel.userAccountStore.userManager.isLoggedIn) {
            val model = viewModel
            model.userAccountStore.qryUserInfo()
            val userManager = model.userAccountStore.userManager
            // The same accountObserver instance is used on all three streams so onPause can remove
            // it from each.
            userManager.getAssetDataStore().fundingDetails.observeForever(model.accountObserver)
            userManager.getAssetDataStore().spotDetails.observeForever(model.accountObserver)
            userManager.getAssetDataStore().perpetualDetails.observeForever(model.accountObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var anim180Reverse: Animation? = null
        var anim180: Animation? = null
        // Must come first: every coinType read below depends on it.
        viewModel.coinType = coinName
        // Sets up the list with the view model's adapter and 12 dp spacing converted to pixels for
        // the current display density.
        UIUtils.setupListFull(
            requireContext(), mBinding.recyclerView, viewModel.adapter, CommonUtilsOfSystem.dpToPx(requireContext(), 12f), 2131099693, false, false, false
        )

        val model = viewModel
        // Gives the view model a reference back to this fragment; it is set again each time the
        // view is created.
        model.fragment = this@WithdrawMainPageFragment
        // Reads the cached profile once without observing it; when nothing is cached yet,
        // kycStatus keeps whatever it already held.
        val userInfo: QryUserInfoRsp? = model.userAccountStore.userManager.getUserProfileDataStore().userInfo.value
        if (userInfo != null) {
            model.kycStatus.set(userInfo.kycStatus)
        }
        // Runs only when a coin was passed in. Icon and full name come from the market instrument
        // map when it knows the coin, while selectCoin runs whether or not it does.
        model.coinType?.let { coin ->
            val iconPath: IconDetailPath? = model.marketManager.marketDataStore.instrumentMap[coin]
            if (iconPath != null) {
                model.coinIcon.set(iconPath.iconPng)
                model.coinFullName.set(iconPath.fullName)
            }
            model.selectCoin(coin, true)
        }
        // With no coin the field is set to null; otherwise the name is uppercased, so btc becomes
        // BTC.
        model.coinTypeUpper.set(model.coinType?.uppercase())
        model.refreshView()
        model.coinType?.let { model.loadCoinNetworks(it, true) }
        // List item clicks go to WithdrawMainCallbacks, constructed here with 1.
        model.adapter.onItemClickListener = WithdrawMainCallbacks(model, 1)
        // The amount hint is fetched through stringsManager by resource id rather than read from
        // local resources directly.
        model.amountHint.set(model.stringsManager.getOnlineString(model.context, 2131954721))
        model.refreshWithdrawInfo()

        // Turns from base plus 180 back to base around the view's centre, 0.5 of its own width and
        // height.
        anim180Reverse = RotateAnimation(
            DEFAULT_STATE.toFloat() + 180, DEFAULT_STATE.toFloat(),
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        anim180Reverse.setDuration(200)
        // Fill-after keeps the final angle, so the icon stays turned after the 200 ms run instead
        // of snapping back.
        anim180Reverse.setFillAfter(true)


        // Opposite direction: base to base plus 180, so 0 to 180 degrees with DEFAULT_STATE at 0.
        anim180 = RotateAnimation(
            DEFAULT_STATE.toFloat(), DEFAULT_STATE.toFloat() + 180,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        anim180.setDuration(200)
        anim180.setFillAfter(true)

        // The clear and list-change callbacks are both WithdrawLayoutRefresher instances bound to
        // this fragment, differing only in the integer argument, 0 here and 1 below.
        viewModel.onClearCallback = WithdrawLayoutRefresher(this@WithdrawMainPageFragment, 0)

        // Rotates the footer switch icon when the footer is toggled
        mBinding.footerLayout.setOnClickListener(ActionClickListener(this@WithdrawMainPageFragment, 0, anim180Reverse, anim180))

        viewModel.onListChangedCallback = WithdrawLayoutRefresher(fragment = this@WithdrawMainPageFragment, 1)
    }
}
