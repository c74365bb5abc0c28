/*
 * Shows a bottom dialog for adding margin to or reducing margin from one perpetual position, and
 * hands the signed amount back through CallBack. onViewCreated fills the labels from the position
 * and from the perpetual asset snapshot in UserManager. It also wires the tab strip, the mode
 * labels and the amount field, and queries the leverage tier table for the position's instrument.
 * The chosen tier's maintenance margin and rate are kept in maintenanceInfo. refreshMarginDisplay
 * reads them, together with marginMode and the typed amount, whenever any of these changes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.PopChangeMarginBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * instrument may be null; then priceScale stays 2, labelText1 keeps its layout text and the
 * confirm tap does nothing.
 */
@AndroidEntryPoint
@SuppressLint("CheckResult")
class TradeChangeMarginDialog(val callBack: CallBack ,val instrument: Instrument?,val mPositionBean: PerpPositionEntity) :
    Hilt_TradeChangeMarginDialog<PopChangeMarginBinding>() {


    /**
     * Titles in index order, 0 for add and 1 for reduce, the same numbering as marginMode.
     */
    private val titles: ArrayList<String> by lazy {
        arrayListOf(
            getString(com.ixberel.exchange.common.R.string.add_margin),
            getString(com.ixberel.exchange.common.R.string.reduce_margin)
        )
    }
    @Inject
    lateinit var mStringManager: StringsManager
    var marginMode: Int = 0 // 0: 追加, 1: 减少
    /**
     * Decimal places for the two computed result labels; replaced by the instrument's
     * priceAccuracy when an instrument is given.
     */
    var priceScale = 2
    @Inject
    lateinit var mTradeRepo: TradingDataStore
    /**
     * Both entries stay 0.0 until the tier query returns, so earlier refreshes compute with zero
     * maintenance values.
     */
    val maintenanceInfo = DoubleArray(2) // [maintenance_margin, maintenance_margin_rate]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.amountEdit.setAcurrency(2)

        // Reads the latest perpetual asset snapshot once; if it is null, the funds label and the
        // hint keep their layout values.
        val asset = UserManager.getInstance().getAssetDataStore().perpetual.value
        asset?.let {
            mBinding.labelText9.setText(mStringManager.showWithAccuracy(2, it.available_funds))
        }

        // 可划转保证金
        asset?.let {
            mBinding.amountEdit.hint =
                "\u2264" + mStringManager.showWithAccuracy(2, it.available_funds)
        }

        val commonNavigator = CommonNavigator(requireContext())

        // Adjust mode spreads the two titles across the width of the strip.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(
                    resources.getColor(com.ixberel.exchange.common.R.color.color_primary)
                )
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.normalColor = resources.getColor(
                    com.ixberel.exchange.common.R.color.color_ffffff_80,
                    null
                )
                simplePagerTitleView.selectedColor = resources.getColor(
                    com.ixberel.exchange.common.R.color.color_ffffff,
                    null
                )
                simplePagerTitleView.setPadding(0, 0, 0, 0)
                simplePagerTitleView.setSelectType(0)
                simplePagerTitleView.setNormarType(0)
                simplePagerTitleView.setSelectBack(
                    resources.getDrawable(com.ixberel.exchange.common.R.drawable.shape_tab_price_bg)
                )

                // A title click only moves the indicator through indicatorHelper; marginMode is
                // changed by the labelText7 and labelText4 listeners.
                simplePagerTitleView.setOnClickListener { v ->
                    indicatorHelper.handlePageSelected(index)
                }
                return simplePagerTitleView
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator

        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)

        mBinding.amountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Recomputes on every edit, including clearing the field, which resets both result
            // labels to "--".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshMarginDisplay()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // labelText7 selects add mode and labelText4 selects reduce mode; each recomputes so the
        // result labels follow the new sign at once.
        mBinding.labelText7.setOnClickListener { 
            marginMode = 0

            refreshMarginDisplay()
        }

        mBinding.labelText4.setOnClickListener { 
            marginMode = 1

            refreshMarginDisplay()
        }

        mBinding.arrowIcon.setOnClickListener { 
            // With no instrument or an empty amount, the confirm tap does nothing. Otherwise the input text is
            // passed back, with a leading "-" when reducing margin (as TradeChangeMarginActions signs it), and the dialog closes.
            if (instrument == null || StringsManager.isNullOrEmpty(mBinding.amountEdit.value)) return@setOnClickListener
            callBack.onResult((if (marginMode == 0) "" else "-") + mBinding.amountEdit.value);
            hideKeyboardAndDismiss()
        }

        if (instrument != null) {
            priceScale = instrument.priceAccuracy
            mBinding.labelText1.text = instrument.priceUnit
        }


        // The position labels and the tier query run only when the asset snapshot exists; without
        // it maintenanceInfo stays zero.
        UserManager.getInstance().getAssetDataStore().perpetual.value?.let {
            mBinding.summaryText.text = mStringManager.showWithAccuracy(2, mPositionBean.margin)+" USDT"

            mBinding.labelText3.text = mStringManager.showWithAccuracy(2, it.available_withdraw_funds)+" USDT"

            mBinding.labelText2.text = mStringManager.showWithAccuracy(2, mPositionBean.margin)+" USDT"

            mBinding.labelText8.text = mStringManager.showWithAccuracy(2, mPositionBean.available_withdraw_funds)+" USDT"


            // Average price times absolute size, so a negative size still gives a positive value;
            // it is compared with the tier max_size values below.
            var positionValue = NumberUtils.multiplyToDouble(mPositionBean.average_price, Math.abs(mPositionBean.size))
            var instrumentName = mPositionBean.instrument_name;

            mBinding.progressBar.visibility = View.VISIBLE

            mTradeRepo.queryLeveragePositionConfig(PositionConfigReq(instrumentName, "perpetual")).compose(mObservableHelper.lifecycleTransformer(this@TradeChangeMarginDialog, null))
                .subscribe(object : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager) {
                    override fun onResult(t: ArrayList<PerpetualleveragePositionRsp>?) {
                        if (t != null && t.isNotEmpty()) {
                            var chunkedArray = ArrayList<Double>();
                            t.forEach {
                                chunkedArray.add(it.max_size!!.toDouble())
                            }
                            chunkedArray.add(positionValue)

                            chunkedArray.sort()

                            chunkedArray.reverse()

                            // Inserting positionValue into the descending max_size list and
                            // stepping one place up picks the smallest tier whose max_size lies
                            // above it. Example: tiers 100000, 50000 and 10000 with value 30000
                            // give [100000, 50000, 30000, 10000], indexOf 2, index 1, the 50000
                            // tier. A value equal to a max_size is found at the first of the equal
                            // pair, so the next larger tier is taken. A value above every tier
                            // gives -1, clamped to the largest tier.
                            var index =
                                chunkedArray.indexOf(positionValue) - 1;

                            if (index < 0) {
                                index = 0;
                            }

                            // The index is applied to t sorted by max_size, largest first, matching
                            // the sorted list.
                            var perpetualleveragePositionRsp = t.sortedByDescending { it.max_size!!.toDouble() }[index]

                            // Both values feed refreshMarginDisplay, called right after so the
                            // labels switch from the zero defaults to this tier.
                            maintenanceInfo[0] = perpetualleveragePositionRsp.maintenance_margin!!;
                            maintenanceInfo[1] = perpetualleveragePositionRsp.maintenance_margin_rate!!
                            refreshMarginDisplay()
                        }
                    }


                    // The spinner is hidden here; an empty list still reaches completion and
                    // leaves maintenanceInfo unchanged.
                    override fun onComplete() {
                        mBinding.progressBar.visibility = View.GONE
                    }
                })


            // Runs before the query answers, so this first result uses the zero maintenance
            // values.
            refreshMarginDisplay()

        }


        // Losing focus on the amount field dismisses the whole dialog by the same path as confirm,
        // but without calling callBack.
        mBinding.amountEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                hideKeyboardAndDismiss();
            }
        }


    }

    /**
     * Receives the amount text, prefixed with "-" for a reduction (for example "-25.5"); only the
     * confirm tap calls it.
     */
    interface CallBack{
        fun onResult(value:String?);
    }

    /**
     * Clears focus at the field, the dialog and the activity before hiding the keyboard from the
     * root view. It then dismisses with state loss allowed, so dismissal also works after the host
     * has saved its state.
     */
    fun hideKeyboardAndDismiss() {
        mBinding.amountEdit.clearFocus()
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), mBinding.root)
        dismissAllowingStateLoss();
    }

    /**
     * Computes one value from the position margin, changed by the typed amount, and the tier's
     * maintenance data, and shows it in labelText5 and labelText6. Empty or zero input shows "--".
     * The method returns without any change while the asset snapshot is null.
     */
    fun refreshMarginDisplay() {
        val asset = UserManager.getInstance().getAssetDataStore().perpetual.value ?: return
        val frozen = mPositionBean.margin
        val input  = mBinding.amountEdit.value

        if (StringsManager.isNullOrEmpty(input) || NumberUtils.isNumericallyEqual(input, "0")) {
            mBinding.labelText5.text = "--"
            mBinding.labelText6.text = "--"
            return
        }

        // Example: margin 100 with input 50 gives 150 when adding and 50 when reducing.
        val newFrozen = if (marginMode == 0) {
            NumberUtils.addStrings(frozen, input)
        } else {
            NumberUtils.subtractStrings( frozen, input)
        }

        var tmp = NumberUtils.addDoubleToString(maintenanceInfo[0],newFrozen) // 维持保证金

        var position = NumberUtils.multiplyDoubles(mPositionBean.average_price, Math.abs(mPositionBean.size)) // 持仓价值

        // Buy positions subtract the position value and other directions add it, so the
        // numerator's sign follows the direction.
        tmp  = if ("buy" == mPositionBean.direction){
            NumberUtils.subtractStrings(tmp,position);
        }else{
            NumberUtils.addStrings(tmp,position);
        }

        val d = Math.abs(mPositionBean.size) * maintenanceInfo[1]

        // The denominator is absolute size times the maintenance rate, minus the size for buy and
        // plus the size otherwise.
        var leverage = (if("buy" == mPositionBean.direction)  d - Math.abs(mPositionBean.size) else d + Math.abs(mPositionBean.size)).toString()

        // Example buy: margin 100, add 50, maintenance_margin 10, rate 0.005, average_price 20000,
        // size 0.1. That gives tmp 160 - 2000 = -1840 and a denominator of 0.0005 - 0.1 = -0.0995,
        // so the quotient is about 18492.46. A sell with the same data, reducing by 20, gives 90 +
        // 2000 = 2090 over 0.1005, about 20796.02.
        var tmpLeverage = NumberUtils.divideStrings(tmp,leverage);

        var tmpEnterMargin = "0";
        // tmpEnterMargin stays "0" unless NumberUtils.isStringGreaterOrEqualInteger(0,
        // tmpLeverage) accepts the quotient.
        if (NumberUtils.isStringGreaterOrEqualInteger(0,tmpLeverage)) {
            tmpEnterMargin = tmpLeverage;
        }


        // Both labels get the same value, formatted at priceScale decimals.
        mBinding.labelText5.text =mStringManager.showWithAccuracy(priceScale,tmpEnterMargin)+" USDT"

        mBinding.labelText6.text =mStringManager.showWithAccuracy(priceScale,tmpEnterMargin)+" USDT"
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PopChangeMarginBinding {
        return PopChangeMarginBinding.inflate(inflater, parent)
    }

    /**
     * Returned to the base dialog as its gravity, placing the dialog at the bottom of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

     /**
      * Built at construction, so it exists before onViewCreated attaches it and before any title
      * click uses it.
      */
     val indicatorHelper: FragmentContainerHelper = FragmentContainerHelper()
}
