/*
 * Shows a withdraw form whose state lives in the view model: the layout is inflated and bound to
 * that view model, and user actions and lifecycle steps are passed on to it. Two tabs built from
 * mTypeList pick the withdraw type by index, and a header row expands or collapses the asset list
 * while turning an arrow icon 180 degrees each way. The coin type is handed to the view model and
 * tab 0 is selected both on screen and in the view model before init runs. Events the view model
 * raises reach the handlers registered in onViewEvents, and the passkey dialog's result comes back
 * through confirm.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentWithdrawSelfBinding
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.MakeSureWithdrawDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyCertificateEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.presentation.viewevents.WithdrawTransferDialogEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.SystemUtils.Dp2Px
import com.ixberel.exchange.views.binding.collapse
import com.ixberel.exchange.views.binding.expand
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

@AndroidEntryPoint
class WithdrawToSelfFragment : Hilt_WithdrawToSelfFragment() {
  /**
   * Set in onCreateView, so tab clicks, the header click and the clear-animation callback can only
   * use it once the view exists.
   */
  private lateinit var mBinding: FragmentWithdrawSelfBinding
  /**
   * Scoped to this fragment, so the view model outlives a recreated view but not the fragment
   * itself.
   */
  val viewModel: WithDrawSelfViewModle by viewModels()
  /**
   * Tracks the selected tab index for the indicator attached in initMagicIndicator, so each tab
   * click moves the indicator to the new index.
   */
  private val mFragmentContainerHelper = FragmentContainerHelper()
  /**
   * Lazy because requireActivity throws until the fragment is attached; the tab adapter is the
   * first reader. Index 0 is the email type and index 1 the UID type, and the same index is passed
   * to updateWithDrawType.
   */
  val mTypeList by lazy {
    arrayListOf(
      requireActivity().getString(R.string.withdraw_type_email),
      requireActivity().getString(R.string.withdraw_type_UID)
    )
  }
  /**
   * Null when the no-argument factory is used; it is handed unchanged to the view model in
   * onViewCreated.
   */
  private var mCoinType: String? = null

  constructor(coinType: String) : this() {
    this.mCoinType = coinType
  }

  companion object {
    @JvmStatic
    fun newInstance() = WithdrawToSelfFragment()
    /**
     * @param WithDrawCoinType 币种
     */
    @JvmStatic
    fun newInstance(WithDrawCoinType: String) = WithdrawToSelfFragment(WithDrawCoinType)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    mBinding = FragmentWithdrawSelfBinding.inflate(inflater, container, false)
    mBinding.setViewModel(viewModel)
    return mBinding.root
  }

  /**
   * Builds one title view for each entry of mTypeList and uses a transparent line indicator, so
   * only the titles' own colours and background show which tab is selected.
   */
  private fun initMagicIndicator() {
    val mCommonNavigator = CommonNavigator(requireContext())
    mCommonNavigator.setmRightMargin(getMRightThird())
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        return mTypeList.size
      }

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ThirdColorTransitionPagerTitleView(context)
        simplePagerTitleView.text = mTypeList[index]
        simplePagerTitleView.gravity = Gravity.CENTER
        simplePagerTitleView.normalColor =
          (resources.getColor(R.color.text_title_sub))
        simplePagerTitleView.selectedColor =
          (resources.getColor(R.color.text_title_main))
        simplePagerTitleView.setPadding(
          Dp2Px(
            requireContext(),
            12.0f
          ), Dp2Px(requireContext(), 6.0f),
          Dp2Px(requireContext(), 12.0f), Dp2Px(requireContext(), 6.0f)
        )
        simplePagerTitleView.selectType = 1
        simplePagerTitleView.normarType = 0
        simplePagerTitleView.selectBack =
          (resources.getDrawable(R.drawable.bg_input_unabled_4))
        // A click sends the same index to the container helper, the navigator and the view model,
        // which keeps the highlighted tab and the withdraw type in step. For example, tapping the
        // second title sends 1 to updateWithDrawType.
        simplePagerTitleView.setOnClickListener {
          mFragmentContainerHelper.handlePageSelected(index)
          simplePagerTitleView.isSelected = true
          mBinding.indicator.navigator.onPageSelected(index)
          viewModel.updateWithDrawType(index)

        }
        return simplePagerTitleView

      }

      override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(resources.getColor(R.color.transparent))
        return indicator
      }
    }
    mBinding.indicator.navigator = mCommonNavigator
    //绑定到ViewContainer
    mFragmentContainerHelper.attachMagicIndicator(mBinding.indicator)
    // Highlights the first tab at start; onViewCreated sends the matching index 0 to the view
    // model right after this.
    mBinding.indicator.navigator.onPageSelected(0)
  }

  /**
   * Hands the passkey result and the dialog that produced it to the view model unchanged.
   */
  override fun confirm(
    fido2Response: PasskeyCertificationData, dialog: PasskeyCertificationDialog
  ) {

    viewModel.confirmPasskey(fido2Response,dialog)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs before init, so the coin type, or null when none was given, is already set when init
    // runs.
    viewModel.setMCoinType(mCoinType)
    // Attaches the view model's asset adapter to the list, so the list shows whatever the view
    // model puts in that adapter.
    SystemUtils.initRecycleViewAdapter(
      requireActivity(),
      mBinding.withdrawAssetList,
      viewModel.mWithdrawAssetAdapter,
      Dp2Px(requireActivity(), 12.0f),
      R.color.bg_second,
      isUnClick = false,
      isEdit = true
    )

    initMagicIndicator()
    viewModel.updateWithDrawType(0)

    viewModel.init(this)
    // Turns from 180 to 0 degrees about the icon's centre and is used when collapsing; fillAfter
    // keeps the final angle after the 200 ms run.
    val rotateAnimation = RotateAnimation(
      180f,
      0f,
      RotateAnimation.RELATIVE_TO_SELF,
      0.5f,
      RotateAnimation.RELATIVE_TO_SELF,
      0.5f
    )
    rotateAnimation.duration = 200
    rotateAnimation.fillAfter = true
    // The opposite turn, 0 to 180 degrees, is used when expanding; 1 is RELATIVE_TO_SELF, so the
    // pivot is again the icon's centre.
    val rotateAnimation1 =
      RotateAnimation(
        0f,
        180f,
        1,
        0.5f,
        1,
        0.5f
      );
    rotateAnimation1.duration = 200
    rotateAnimation1.fillAfter = true
    // Gives the view model a way to reset the arrow icon without holding the binding itself.
    viewModel.setClearAnimation {
      mBinding.icShow.clearAnimation()
    }
    // With items present, the click toggles the list: collapsing clears rcyAvaliableShow only
    // after the 200 ms collapse, while expanding sets it at once. With an empty list the flag is
    // forced false and the arrow is reset to its down image, so nothing opens.
    mBinding.llaval.setOnClickListener {
      if (viewModel.mWithdrawAssetList.size > 0) {
        if (viewModel.rcyAvaliableShow.get() == true) {
          collapse(mBinding.withdrawAssetList, 200)
          mBinding.icShow.startAnimation(rotateAnimation)
          // Delayed by the same 200 ms as the collapse, so the flag changes only once the list has
          // finished closing.
          mBinding.withdrawAssetList.postDelayed({
            viewModel.rcyAvaliableShow.set(false)
          }, 200)
        } else {
          expand(mBinding.withdrawAssetList, 200)
          mBinding.icShow.startAnimation(rotateAnimation1)
          viewModel.rcyAvaliableShow.set(true)
        }
      } else {
        viewModel.rcyAvaliableShow.set(false)
        mBinding.icShow.clearAnimation()
        mBinding.icShow.setImageResource(R.drawable.ic_down_middle_svg)
      }
    }

  }

  /**
   * Registers a handler for each event type the view model can send. For a passkey request, a new
   * PasskeyCertificationDialog is built from the event's fields and shown in the child fragment
   * manager.
   */
  override fun onViewEvents() {
    super.onViewEvents(viewModel)
    handleEvent(WithDrawSelfViewModle::class.java, StartActivityEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, VerifyCodeEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, CommonNewDialogEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, FinishActivityEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, MakeSureWithdrawDialogEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, SelectCoinDialogEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, SelectItemReturnIndexPopEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, ShowMessageUtilEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, LoadingEvent::class.java)
    handleEvent(WithDrawSelfViewModle::class.java, WithdrawTransferDialogEvent::class.java)
    handleEvent(
      WithDrawSelfViewModle::class.java
    ) { it: PasskeyCertificateEvent ->
      PasskeyCertificationDialog(
        passkeyCertificateType = it.passkeyCertificateType,
        call = it.bean,
        clearDisposable = it.rsp,
        success = it.success,
        tryOtioner = it.tryOtherWay,
        startLoading = it.loadingInvokey
      ).show(childFragmentManager, "")
    }
    handleEvent(
      WithDrawSelfViewModle::class.java
    ) { it: PasskeyCertificateEvent ->
      PasskeyCertificationDialog(
        passkeyCertificateType = it.passkeyCertificateType,
        call = it.bean,
        clearDisposable = it.rsp,
        success = it.success,
        tryOtioner = it.tryOtherWay,
        startLoading = it.loadingInvokey
      ).show(childFragmentManager, "")
    }
  }

  override fun onResume() {
    super.onResume()
    // Skips the call until the view has been created, so resume does not reach the view model
    // before onViewCreated has run init.
    if (viewCreated) {
      viewModel.resume()
    }
  }

  override fun onPause() {
    super.onPause()
    // Forwarded on every pause, without the viewCreated check used in onResume.
    viewModel.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Forwarded when the fragment itself is destroyed, not when only its view is destroyed.
    viewModel.destory()
  }

}
