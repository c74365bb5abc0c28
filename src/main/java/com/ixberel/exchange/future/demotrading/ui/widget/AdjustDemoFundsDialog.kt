/*
 * A bottom-anchored dialog for changing demo trading funds in one of two modes, picked from two
 * tabs: "adjust" (index 0) and "set to" (index 1). A tab click stores the index, syncs the
 * indicator and FragmentContainerHelper, then calls refreshMaxAndBalance. That method clears the
 * input and recomputes the input cap and the figure shown in leftButton from the sandbox asset and
 * demo trading stores. Confirm is enabled only while the input parses to a positive number, and
 * clicking it hands this dialog to AdjustDemoFundsClickAction. DemoFundsObserver shows an error
 * tip on failure, and on success runs onComplete and closes the dialog.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.DlgAdjustDemoFundsBinding
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.views.PriceEditTextNew
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * onComplete is called only by DemoFundsObserver after a successful request, before the dialog
 * closes.
 */
@AndroidEntryPoint
internal class AdjustDemoFundsDialog(
    private val onComplete: () -> Unit = {}
) : Hilt_AdjustDemoFundsDialog<DlgAdjustDemoFundsBinding>() {

    // Attached to tabIndicator in onViewCreated and told of every selection, so the indicator
    // follows selectedIndex.
    val fragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()
    // Lazy, so the strings are read on first use from getCount, once a context exists; the list
    // order defines the indices that selectedIndex and refreshMaxAndBalance rely on.
    private val tabTitles: ArrayList<String> by lazy {
        arrayListOf(
            stringsManager.getOnlineString(
                context,
                R.string.adjust_demo_funds_adjust
            ),
            stringsManager.getOnlineString(
                context,
                R.string.adjust_demo_funds_set_to
            )
        )
    }

    // Either 0 or 1. refreshMaxAndBalance picks its branch from this value.
    var selectedIndex: Int = 0

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var demoTradingRepository: DemoTradingRepository

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DlgAdjustDemoFundsBinding.inflate(inflater, container, false)

    override fun getGravity(): Int
        = Gravity.BOTTOM


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val commonNavigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = tabTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SecondColorTransitionPagerTitleView(context).apply {
                        text = tabTitles[index]
                        normalColor = this@AdjustDemoFundsDialog.resources.getColor(R.color.common_text_tertiary, null)
                        selectedColor = this@AdjustDemoFundsDialog.resources.getColor(R.color.common_text_brand_1st, null)
                        setPadding(0, 0, 0, 0)
                        setSelectType(0)
                        setNormarType(0)
                        selectBack = this@AdjustDemoFundsDialog.resources.getDrawable(R.drawable.bg_new_middle_corner_orange)
                        // The index is stored before refreshMaxAndBalance runs, because that
                        // method reads selectedIndex to choose its branch.
                        setOnClickListener {
                            selectedIndex = index
                            mBinding.tabIndicator.onPageSelected(index)
                            fragmentContainerHelper.handlePageSelected(index)
                            refreshMaxAndBalance()
                        }
                    }
                }

                // No indicator line is drawn; the selected tab shows only through its colors and
                // the selectBack drawable.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(mBinding.tabIndicator)
        // Syncs the indicator and the limits to the starting index before any click happens.
        mBinding.tabIndicator.onPageSelected(selectedIndex)
        refreshMaxAndBalance()
        // Passing false selects the starting page without a smooth transition.
        fragmentContainerHelper.handlePageSelected(selectedIndex, false)
        // Starts disabled because refreshMaxAndBalance has just cleared the input.
        mBinding.adjustDemoFundsConfirm.isEnabled = false
        mBinding.amountInput.afterChange = object : PriceEditTextNew.AfterTextChange {
            override fun onValueChanged(value: String) {
                // Reads the field's value instead of the callback argument. Empty or unparsable
                // text counts as 0.0, so "" or "-" keeps confirm disabled, while "0.5" enables it.
                val number = mBinding.amountInput.value.toDoubleOrNull() ?: 0.0
                mBinding.adjustDemoFundsConfirm.isEnabled = number > 0.0
            }
        }
        mBinding.adjustDemoFundsConfirm.setDebouncedClickListener { AdjustDemoFundsClickAction(this@AdjustDemoFundsDialog, 0)(this) }
        mBinding.closeIcon.setDebouncedClickListener { closeDialog() }
    }


    // Clears focus and hides the soft keyboard before dismissing, so the keyboard is not left
    // open. dismissAllowingStateLoss lets this run even after state is saved, for example from the
    // request callback.
    fun closeDialog() {
        val currentFocus = dialog?.currentFocus
        currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it) }
        dismissAllowingStateLoss()
    }

    // The input is cleared first so that an amount typed under one tab's cap is not carried over
    // to the other tab.
    fun refreshMaxAndBalance() {
        mBinding.amountInput.setText("")

        if (selectedIndex == 0) {


            mBinding.rightButton.setText(
                stringsManager.getOnlineString(
                    context,
                    R.string.adjust_demo_funds_adjust
                )
            )
            // A missing or unparsable value counts as 0.0, in this field and in the cap below.
            val total_margin_balance =
                UserManager.getInstance().getAssetDataStore().sandbox.value?.total_margin_balance?.toDoubleOrNull()
                    ?: 0.0
            val sandboxMaxMarginBalance =
                UserManager.getInstance().getDemoTradingDataStore().copyState.value?.sandboxMaxMarginBalance?.toDoubleOrNull()
                    ?: 0.0

            // Room left up to the demo balance cap, never below zero
            val rodMax = sandboxMaxMarginBalance.minus(total_margin_balance).takeUnless { it < 0.0 } ?: 0.0
            // Example: a cap of 100000 with a balance of 30000 gives 70000. A balance of 120000
            // gives -20000, which is clamped to 0.
            mBinding.amountInput.setMaxValue(rodMax)
            // The room is formatted to 8 decimals, then passed through stripTrailingZeros for
            // display.
            mBinding.leftButton.text = StringsManager.stripTrailingZeros(
                mStringManager.showWithAccuracy(
                    accuracyTemp = 8,
                    input = rodMax
                )
            )
        } else {
            mBinding.rightButton.setText(
                stringsManager.getOnlineString(
                    context,
                    R.string.adjust_demo_funds_set_to
                )
            )
            // Only this branch makes the container visible; the index-0 branch never hides it
            // again.
            mBinding.container.showView()
            // available_funds is used as it is, with no string parsing; a null value becomes 0.0.
            val free = UserManager.getInstance().getAssetDataStore().sandbox.value?.available_funds ?: 0.0
            mBinding.leftButton.text = StringsManager.stripTrailingZeros(
                mStringManager.showWithAccuracy(
                    accuracyTemp = 8,
                    input = free
                )
            )
            // In this mode the cap is the same available-funds figure shown in leftButton.
            mBinding.amountInput.setMaxValue(free)
        }
    }

    // A nested class rather than an inner one, so it is given the dialog explicitly. onFailure
    // calls super before showing the error text as a tip. onResult runs onComplete before
    // closeDialog, so the caller reacts while the dialog is still attached.
    class DemoFundsObserver(
        private val dialog: AdjustDemoFundsDialog,
        exceptionManager: ExceptionManager
    ) :
        WebRequestObserver<Any?>(exceptionManager) {
        override fun onFailure(errorData: ErrorData) {
            super.onFailure(errorData)
            dialog.mMessageShowUtil.showTip(
                dialog.requireActivity(),
                errorData.errorMessage,
                NoticeTipType.ERROR
            )
        }

        override fun onResult(data: Any?) {
            dialog.onComplete()
            dialog.closeDialog()
        }
    }
}
