/*
 * Hosts a withdrawal screen bound to WithDrawSelfViewModle: onCreateView inflates the binding, and
 * onViewCreated copies currencyCode into the view model and builds a tab strip from a string
 * array. It also wires the view model's callbacks and a tap-to-toggle asset list with a rotating
 * arrow. The view model reaches the screen through the view events registered in onViewEvents, and
 * it gets a back-reference to this fragment in setupWithDrawSelfViewModel. Lifecycle hooks start
 * its info observer on resume when visible, stop it on pause, and cancel its countdown on destroy.
 * currencyCode must be set before onViewCreated runs, or the coin-specific setup is skipped.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentWithdrawSelfBinding
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfListener
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.InternalAddAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.MakeSureWithdrawDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectInternalAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawTransferDialogEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

@AndroidEntryPoint
class WithdrawToSelfPageFragment: Hilt_WithdrawToSelfPageFragment(){
    /**
     * Registers each listed event class raised by WithDrawSelfViewModle for handling by this
     * fragment. Passkey events instead get their own handler below.
     */
    override fun onViewEvents() {
        refreshViewModels(viewModel)
        observeEvent(WithDrawSelfViewModle::class.java,StartActivityEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,VerifyThreeCodeEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,CommonNewDialogEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,FinishActivityEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,MakeSureWithdrawDialogEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,SelectCoinDialogEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,SelectItemReturnIndexPopEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,ShowMessageUtilEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,LoadingEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java, WithdrawTransferDialogEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java, SelectInternalAddressDialogEvent::class.java)
        observeEvent(WithDrawSelfViewModle::class.java,InternalAddAddressDialogEvent::class.java)
        // Builds a PasskeyCertificationDialog from the event's request code, prepare response and
        // three callbacks. It is shown on the child fragment manager with an empty tag, so it is
        // tied to this fragment rather than to the activity.
        subscribeViewEvent(
            WithDrawSelfViewModle::class.java,
            WithdrawToSelfPageFragment::class.java,
            PasskeyCertificateEvent::class.java
        ) { event ->
            PasskeyCertificationDialog(event.requestCode, event.prepareResponse, event.onResult, event.onSuccess, event.onCancel).show(childFragmentManager, "")
        }
    }
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentWithdrawSelfBinding
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: WithDrawSelfViewModle by viewModels()
    /**
     * Attached to the indicator in onViewCreated. Title clicks call handlePageSelected on it so
     * the selection animates.
     */
    val indicatorHelper = FragmentContainerHelper()
    /**
     * Lazy because resources need an attached context. The number of tabs equals the length of
     * this string array.
     */
    private val tabTitles by lazy {
        ArrayList(resources.getStringArray(R.array.withdraw_currency_array).toList())
    }

    companion object {
        const val DEFAULT_MODE = 0
    }


    /**
     * Copied into viewModel.coinName in onViewCreated. If it is null, the instrument lookup,
     * account label and coin config load are all skipped.
     */
    var currencyCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentWithdrawSelfBinding.inflate(inflater,container,false)
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. call does nothing when no countdown subscriber was ever created.
        viewModel.countdownSubscriber?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Paired with startInfoObserver in onResume, so the observer runs only while the fragment
        // is resumed.
        viewModel.stopInfoObserver()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            // Starts only when userVisibleHint is true, so a resumed but hidden page does not
            // observe.
            viewModel.startInfoObserver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.coinName = currencyCode
        // Attaches the view model's asset adapter to the list with a 12dp measure, the
        // list_divider colour and the given flags.
        UIUtils.setupListFull( requireActivity(),mBinding.recyclerView, viewModel.assetAdapter, CommonUtilsOfSystem.dpToPx(requireActivity(), 12f),R.color.list_divider,false,true,false,)
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setmRightMargin(lazyIntThird)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // Each title captures its own pos. A click moves both the indicator and the helper to
            // that tab, keeping the two selections in step.
            override fun getTitleView(context: Context, pos: Int): IPagerTitleView {
                val simplePagerTitleView = ThirdColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[pos]
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_666666)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_333333)
                simplePagerTitleView.setPadding(CommonUtilsOfSystem.dpToPx(requireContext(), 12f), CommonUtilsOfSystem.dpToPx(requireContext(), 6f), CommonUtilsOfSystem.dpToPx(requireContext(), 12f), CommonUtilsOfSystem.dpToPx(requireContext(), 6f))
                simplePagerTitleView.selectType = 1
                simplePagerTitleView.normarType=0
                simplePagerTitleView.selectBack=resources.getDrawable(R.drawable.res_dialog_bg)
                simplePagerTitleView.setOnClickListener {
                    mBinding.indicator.onPageSelected(pos)
                    indicatorHelper.handlePageSelected(pos)
                }

                return simplePagerTitleView
            }

            // One line indicator for the whole strip, drawn in color_0877ef.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.color_0877ef))
                return indicator
            }
        }

        mBinding.indicator.navigator = commonNavigator
        indicatorHelper.attachMagicIndicator(mBinding.indicator)
        // Marks tab 0 as selected at startup so the strip never opens with nothing highlighted.
        mBinding.indicator.navigator.onPageSelected(0)



        // The view model calls this with a transfer body. A null body is ignored, and a non-null
        // one is handed straight to approveWithdrawOrder.
        viewModel.pendingCallback = { withdrawTransferBody ->
            withdrawTransferBody?.let {
                viewModel.approveWithdrawOrder(it)
            }
        }

        viewModel.validateAmount()

        setupWithDrawSelfViewModel()

        // Both animations pivot on the view's centre and run for 200 ms. fillAfter keeps the final
        // angle: arrowDown ends at 180°, and arrowUp returns from 180° to 0°.
        val arrowUp = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 200
            fillAfter = true
        }
        val arrowDown = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 200
            fillAfter = true
        }

        // Lets the view model collapse the asset list, for example after a refresh.
        viewModel.refreshCallback = {
            mBinding.recyclerView.visibility = View.GONE
        }

        // Toggles the asset list and rotates the arrow accordingly
        mBinding.container.setOnClickListener {
            // expand is true when the list is GONE or INVISIBLE. For example, a GONE list becomes
            // VISIBLE and the tapped container turns to 180°. A second tap hides the list and
            // turns it back to 0°.
            val expand = mBinding.recyclerView.visibility != View.VISIBLE
            mBinding.recyclerView.visibility = if (expand) View.VISIBLE else View.GONE
            it.startAnimation(if (expand) arrowDown else arrowUp)
        }

    }
    /**
     * Gives the view model a reference to this fragment, then fills coin and country fields, sets
     * the list's click handling and fetches the withdraw status.
     */
    private fun setupWithDrawSelfViewModel(){
        viewModel.apply {
            this.fragment = this@WithdrawToSelfPageFragment
            coinName?.let {
                // Looks up coinName in the market data store's instrument map. A missing entry
                // leaves balanceText and feeText unchanged, although the label is still set and
                // the config still loads.
                mMarketManager.marketDataStore.instrumentMap[it]?.let { iconDetailPath ->
                    this.balanceText.set(iconDetailPath.iconPng)
                    this.feeText.set(iconDetailPath.fullName)
                }
                shownAccountLabel.set(it)
                loadCoinConfig(it,true)
            }

            val userResult = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
            // Country setup runs only when user info is loaded and the country list is non-empty,
            // so list[0] below cannot be out of range.
            if (userResult != null && mConfigManager.countryList.isNotEmpty()) {
                val list = mConfigManager.countryList
                // Picks the first country whose mobile_code equals the user's code as a string.
                // For example, a user code of 44 matches the entry "44", and if nothing matches,
                // the first country in the list is used.
                val match = list.stream().filter{item -> item.mobile_code == userResult.mobile_code?.toString() }.findFirst()
                val country = if (match.isPresent) match.get() else list[0]
                countryBean = country
                // The hint is the chosen country's code with a plus prefix, e.g. "+44".
                receiveAccountHint.set("+" + country.mobile_code)
                countryBean?.let {
                    // postValue delivers the flag emoji to observers on the main thread, not
                    // immediately.
                    countryFlag.postValue(CommonUtilsOfSystem.countryCodeToFlagEmoji(it.code))
                }
            }

            // Item clicks in the asset list go to a WithDrawSelfListener that holds this view
            // model.
            assetAdapter.setOnItemClickListener(WithDrawSelfListener(this))
            fetchWithdrawStatus()
        }
    }
}
