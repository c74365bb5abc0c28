/*
 * Shows a top-anchored dialog of perpetual-trade shortcuts as a fixed four-column grid and reports
 * each tap to TradePerpMorePopCallBack. setupFunctionList fills functionList, which the lazily
 * built adapter shares, so list order is both the grid order and the position the click handler
 * reads. Each row's English name is its key: the click handler maps it to an OrderPlacementMode
 * and dismisses, and setFavoriteState finds the Favorites row by it. favoriteEnabled picks the
 * Favorites icon and is sent with every callback, while onResume and onPause swap the status bar
 * color.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.OrderPlacementMode
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopTradeperpMoreBinding
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.utils.StatusBarUtil
import com.ixberel.exchange.utils.StringsManager

class PerpTradeMoreDialog(
    private val context: Context,
    private val callBack: TradePerpMorePopCallBack
) : MyBaseDialogFragment<PopTradeperpMoreBinding>() {

    /**
     * Backing list shared with the adapter. Positions here match grid cells, so reordering rows
     * changes which cell triggers which mode.
     */
    val functionList = ArrayList<HomeFunDetail>()
    /**
     * Created on the first access of value. setFavoriteState, onViewCreated and its click handler
     * all reach the same adapter through it.
     */
    val adapterLazy = lazy {
        CommonFunctionAdapter(R.layout.common_home_fun_item, functionList) // the rows setupFunctionList builds
    }
    /**
     * While true, onViewCreated keeps the existing rows instead of rebuilding them.
     */
    var listLoaded: Boolean = false
    /**
     * Sent with every mode callback and used to choose the Favorites icon; a rebuilt list reads it
     * for that icon.
     */
    private var favoriteEnabled: Boolean = false

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.Top
    }

    // gravity of the dialog window
    override fun getLayoutId(): Int {
        return Gravity.TOP
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopTradeperpMoreBinding {
        return PopTradeperpMoreBinding.inflate(inflater, container, false)
    }

    /**
     * The flag is stored even before the grid exists. If the Favorites row is absent, as before
     * setupFunctionList runs, only the flag changes and the next build picks the icon from it.
     * When the row is present, it is replaced by a copy with the new icon and only that cell is
     * redrawn.
     */
    fun setFavoriteState(enabled: Boolean) {
        favoriteEnabled = enabled
        val favoritesIndex = functionList.indexOfFirst { it.name == "Favorites" }
        if (favoritesIndex != -1) {
            val favoritesItem = functionList[favoritesIndex]
            functionList[favoritesIndex] = favoritesItem.copy(
                img = if (favoriteEnabled) R.drawable.collectshape else R.drawable.uncollectshape
            )
            adapterLazy.value.notifyItemChanged(favoritesIndex)
        }
    }

    /**
     * Restores the background status bar color when the dialog pauses, undoing onResume.
     */
    override fun onPause() {
        super.onPause()
        StatusBarUtil.setStatusBarColor(
            requireActivity(),
            requireActivity().resources.getColor(R.color.background, null))
    }

    /**
     * Colors the status bar with background_1 while the dialog is resumed.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setStatusBarColor(
            requireActivity(),
            requireActivity().resources.getColor(R.color.background_1, null))
    }

    /**
     * Rows are filled before the adapter is attached below, so the grid has its eight cells on
     * first layout. imageView, view and rootLayout each close the dialog when tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!listLoaded) {
            setupFunctionList()
            adapterLazy.value.notifyDataSetChanged()
        }
        mBinding.imageView.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.view.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.recyclerView.adapter = adapterLazy.value
        // With four spans and scrolling off in both directions, the eight rows lay out as two rows
        // of four.
        mBinding.recyclerView.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollHorizontally(): Boolean = false
            override fun canScrollVertically(): Boolean = false
        }
        adapterLazy.value.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            // The position indexes functionList directly, so the adapter must show that same list
            // in the same order.
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val functionName = this@PerpTradeMoreDialog.functionList[position].name
                // A name with no branch sends no callback and leaves the dialog open.
                when (functionName) {
                    "Calculator" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.Calculator, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }

                    "Contract Details" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.ContractDetail, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }

                    "Favorites" -> {
                        // Sends the toggled state, so false becomes true. favoriteEnabled itself
                        // stays as it was until setFavoriteState is called.
                        callBack.onPlacementModeSelected(OrderPlacementMode.Collect, !favoriteEnabled)
                        dismissAllowingStateLoss()
                    }

                    "Position Mode" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.SwitchMode, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }

                    "Price Alerts" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.PriceWarning, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }

                    "Trading Tutorial" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.TradTutorial, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }

                    "Demo Trading" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.DemoTrading, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }

                    "FloatMarket" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.FloatMarket, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }
                    "FeeRate" -> {
                        callBack.onPlacementModeSelected(OrderPlacementMode.FeeRate, favoriteEnabled)
                        dismissAllowingStateLoss()
                    }
                }
            }
        })

        mBinding.rootLayout.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Clears the list first so a repeat call does not duplicate rows, then adds eight rows in grid
     * order. Each label comes from StringsManager.getOnlineString for its string resource. The
     * Favorites row takes its icon from favoriteEnabled at build time.
     */
    private fun setupFunctionList() {
        functionList.clear()

        functionList.add(
            HomeFunDetail(
                "Calculator",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.string_calculator_mold, 4),
                R.drawable.calculatorshape
            )
        )

        functionList.add(
            HomeFunDetail(
                "Contract Details",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.string_contract_details, 4),
                R.drawable.contractdetailshape,
                true
            )
        )

        functionList.add(
            HomeFunDetail(
                "FeeRate",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.string_fee_rate, 4),
                R.drawable.feerateshape,
                false
            )
        )

        functionList.add(
            HomeFunDetail(
                "Favorites",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.string_favorites, 4),
                if (favoriteEnabled) R.drawable.collectshape else R.drawable.uncollectshape
            )
        )

        functionList.add(
            HomeFunDetail(
                "Position Mode",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.string_position_mode3, 4),
                R.drawable.position_tradeperpshape
            )
        )

        functionList.add(
            HomeFunDetail(
                "Price Alerts",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.string_user_my_alert_warning, 4),
                R.drawable.warning_tradeperpshape
            )
        )

        functionList.add(
            HomeFunDetail(
                "Trading Tutorial",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.string_trade_cfd_trading_guide, 4),
                R.drawable.trading_tutorial_tradeperpshape
            )
        )

        functionList.add(
            HomeFunDetail(
                "Demo Trading",
                StringsManager.getOnlineString(stringsManager, getContext(), R.string.trading_display, 4),
                R.drawable.demo_trading_tradeperpshape
            )
        )
    }

    /**
     * isFavorite holds favoriteEnabled, or its inverse for the Favorites row, so the receiver gets
     * the requested state.
     */
    interface TradePerpMorePopCallBack {
        fun onPlacementModeSelected(placementMode: OrderPlacementMode, isFavorite: Boolean)
    }
}
