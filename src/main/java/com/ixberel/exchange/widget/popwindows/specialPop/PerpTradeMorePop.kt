/*
 * Shows the perpetual-trade "more" popup: a fixed four-column grid of five action tiles. A tap on
 * a tile sends a TradeMoreType and a favorite flag to the registered callback, then dismisses the
 * popup. When it is built, the popup dims the host activity's window to alpha 0.7, and its dismiss
 * listener sets the alpha back to 1. Callers register a callback with setCallBack and use
 * setCollect to keep the Favorites icon in step with the real favorite state.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.TradeMoreType
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.funHome
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail

class PerpTradeMorePop(context: Context) : BasePopupWindow(context) {

    private val contentView: View

    private var mCallBack: TradePerpMorePopCallBack? = null
    private val mContext: Context

    private val rcyFun: RecyclerView

    /**
     * The order of this list sets the order of the grid tiles. The click handler matches the
     * tapped entry by name, so reordering keeps each action correct.
     */
    private val funList by lazy {
        arrayListOf(
            HomeFunDetail(funHome.Calculator.value,context.resources.getString(R.string.trade_perpual_calculate),R.drawable.ic_more_calculatorsvg),
            HomeFunDetail(funHome.ContractDetails.value,context.resources.getString(R.string.trade_perpual_contract),R.drawable.ic_more_contract_detail_svg,true),
            HomeFunDetail(funHome.Favorites.value,context.resources.getString(R.string.system_favorites),R.drawable.ic_more_favorite_nosvg),
            HomeFunDetail(funHome.PositionMode.value,context.resources.getString(R.string.pop_trade_PositionMode),R.drawable.ic_more_position_modesvg),
            HomeFunDetail(funHome.PriceAlerts.value,context.resources.getString(R.string.pop_trade_PriceAlerts),R.drawable.ic_more_price_alert_svg),
        )
    }

    private val mAdapter: CommonFunctionAdapter by lazy {
        CommonFunctionAdapter(
            R.layout.item_perp_trade_more, funList

        )
    }

    private val close:View

    /**
     * Favorite state supplied through setCollect. A tap on Favorites sends its negation, which is
     * the requested new state: false sends confirm(Collect, true). Every other tile passes it
     * through unchanged.
     */
    private var mIsCollect:Boolean = false
    init {
        val window: Window?
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.pop_tradeperp_more, null)

        setContentView(contentView)

        // Walks the ContextWrapper chain to find the Activity. If none is found, the dimming steps
        // below do nothing.
        window = context.getActivity()?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(context.getDrawable(R.drawable.bg_droppop_2))
        isOutsideTouchable = false
        isFocusable = true
        isTouchable = true
        mContext = context
        // Dimming happens here at construction, not when the popup is shown. The same attributes
        // object is captured by the dismiss listener to restore alpha 1.
        val attr = context.getActivity()?.window?.attributes
        attr?.alpha = 0.7f
        context.getActivity()?.window?.attributes = attr



        setOnDismissListener {
            attr?.alpha = 1f
            context.getActivity()?.window?.attributes = attr
        }

        rcyFun = contentView.findViewById(R.id.rcyFun)
        close = contentView.findViewById(R.id.close)
        close.clickWithTrigger {
            dismiss()
        }
        rcyFun.adapter = mAdapter
        // Scrolling is disabled in both directions, so the grid lays out all items at once. The
        // five tiles fill one row of four plus a second row holding one.
        rcyFun.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        mAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position indexes funList directly because the adapter is backed by this same
                // list instance.
                val itemName = funList[position].name
                when (itemName) {
                    funHome.Calculator.value -> {
                        mCallBack?.confirm(TradeMoreType.Calculator, mIsCollect)
                        dismiss()
                    }
                    funHome.ContractDetails.value -> {
                        mCallBack?.confirm(TradeMoreType.ContractDetail, mIsCollect)
                        dismiss()
                    }
                    funHome.Favorites.value -> {
                        mCallBack?.confirm(TradeMoreType.Collect, !mIsCollect)
                        dismiss()

                    }
                    funHome.PositionMode.value -> {
                        mCallBack?.confirm(TradeMoreType.SwitchMode, mIsCollect)
                        dismiss()
                    }
                    funHome.PriceAlerts.value -> {
                        mCallBack?.confirm(TradeMoreType.PriceWarning, mIsCollect)
                        dismiss()
                    }


                }
            }
        })


    }

    fun setCallBack(callBack: TradePerpMorePopCallBack){
        mCallBack = callBack
    }

    /**
     * Stores the flag and swaps the Favorites entry for a new item with the filled or empty icon.
     * It then refreshes the whole grid. If there is no Favorites entry, indexOf returns -1 and
     * only the flag is updated.
     */
    fun setCollect(isCollected:Boolean){
        mIsCollect = isCollected
        val collectObj = funList.firstOrNull { it.name == funHome.Favorites.value }
        val index = funList.indexOf(collectObj)
        if(index!=-1){
            val item = if(mIsCollect){
                HomeFunDetail(funHome.Favorites.value,mContext.resources.getString(R.string.system_favorites),R.drawable.ic_more_favorite_yessvg)
            }else{
                HomeFunDetail(funHome.Favorites.value,mContext.resources.getString(R.string.system_favorites),R.drawable.ic_more_favorite_nosvg)
            }
            funList[index] = item
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Dims any given activity to 0.7 on its own. Nothing here restores it, so the caller must
         * set the alpha back.
         */
        fun setBackgroundAlpha(activity: Activity) {
            val layoutParams = activity.window.attributes
            layoutParams.alpha = 0.7f
            activity.window.attributes = layoutParams
        }
    }

    fun showAsView(view: View){
        // Anchors to the root view at offset (0,0) with top-left gravity. With full width and
        // wrap-content height, the popup sits along the top of the window.
        showAtLocation(view.rootView,Gravity.TOP or Gravity.LEFT,0,0)
    }

    /**
     * Recurses through base contexts until it reaches an Activity. It stops with null on a wrapper
     * that is its own base, or on a context that is not a wrapper.
     */
    private fun Context.getActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.takeIf { it != this }?.getActivity()
        else -> null
    }

    interface TradePerpMorePopCallBack{
        /**
         * isCollect is the current favorite state for every type except Collect, which carries the
         * toggled value.
         */
        fun confirm(type: TradeMoreType, isCollect:Boolean)
    }
}
