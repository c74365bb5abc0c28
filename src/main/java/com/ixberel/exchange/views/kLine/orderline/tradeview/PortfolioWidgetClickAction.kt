/*
 * Turns a click on one of a position widget's views into an action on that widget. Most branches
 * pass a fixed integer code, with the widget's positionEntity and instrument, to
 * viewClickListener.onPositionAction. Other branches open the base-price or switch-position bottom
 * dialog, or show and hide the position detail section. The action keeps no state of its own: each
 * click reads the widget's current fields. The caller must pair each clickType with the view class
 * that branch casts to.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog

// Click handler for the views of PortfolioDisplayWidget; clickType selects which view was clicked.
class PortfolioWidgetClickAction(
    val widget: PortfolioDisplayWidget,
    val clickType: Int
) : (Any) -> Unit {
    /**
     * p1 is the clicked view. Each branch's cast only checks its type and throws
     * ClassCastException when the view class does not match the clickType.
     */
    override fun invoke(p1: Any) {
        when (clickType) {
            0 -> {
                p1 as ImageView
                // When no listener is set, the click does nothing. positionEntity and instrument
                // are forwarded as they are, so the listener can receive null for either.
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131363413,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            1 -> {
                p1 as CustomTextView
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131364451,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            2 -> {
                p1 as ImageView
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131363408,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            3 -> {
                p1 as CustomTextView
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131363414,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            4 -> {
                p1 as ImageView
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131364617,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            5 -> {
                p1 as CustomTextView
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131364618,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }


            // Unlike the listener branches, this branch needs a bound position: positionEntity!!
            // throws if the widget has none when the activity and fragment manager exist.
            6 -> {
                p1 as CustomTextView
                if (widget.activity?.supportFragmentManager != null) {
                    val tradeChangeBasicPriceDialog = TradeChangeBasicPriceDialog(
                        widget.positionEntity!!,
                        BasicPriceCallBack(widget)
                    )
                    // The dialog gets a BasicPriceCallBack built on this widget and is shown with
                    // an empty tag.
                    tradeChangeBasicPriceDialog.show(widget.activity?.supportFragmentManager!!, "")
                }
            }

            // clickType 7 and the else branch both expect a DashedTv but send different codes.
            7 -> {
                p1 as DashedTv
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131363426,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            8 -> {
                p1 as ImageView
                // Only VISIBLE counts as shown. A detail view that is GONE or INVISIBLE becomes
                // VISIBLE on the next click, and its icon becomes icon_look.
                if (widget.positionDetail.visibility == View.VISIBLE) {
                    widget.hidePositionDetail.setImageResource(R.drawable.icon_tick)
                    widget.positionDetail.visibility = View.GONE
                } else {
                    widget.hidePositionDetail.setImageResource(R.drawable.icon_look)
                    widget.positionDetail.visibility = View.VISIBLE
                }
            }

            9 -> {
                p1 as LinearLayout
                // Both the instrument's volumeUnit and the activity must be present. The widget's
                // displayMode and that volumeUnit are passed to the dialog.
                if (widget.instrument?.volumeUnit != null && widget.activity != null) {
                    val tradeSwitchPositionDialog = TradeSwitchPositionDialog(widget.displayMode, widget.instrument!!.volumeUnit!!, SwitchPositionCallBack(widget))
                    // supportFragmentManager is force-unwrapped here; the null check above covers
                    // only the activity.
                    tradeSwitchPositionDialog.show(widget.activity?.supportFragmentManager!!, "")
                }
            }

            10 ->{
                p1 as LinearLayout
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131363406,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            11 ->{
                p1 as ImageView
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131363421,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }

            else -> {
                // The else branch covers clickType 12 and up, and also any negative value.
                p1 as DashedTv
                if (widget.viewClickListener != null) {
                    widget.viewClickListener!!.onPositionAction(
                        2131363412,
                        widget.positionEntity,
                        widget.instrument
                    )
                }
            }
        }
    }
}
