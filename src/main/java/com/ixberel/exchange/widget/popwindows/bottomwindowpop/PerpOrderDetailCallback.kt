/*
 * Handles two kinds of callbacks from a perpetual order detail dialog, chosen by the kind value
 * fixed when the object is built. For kind 0 it takes an Event and picks pixel widths for the
 * children of the two detail rows. Those widths depend on the dialog's order type and on the view
 * model's layoutFlag. It also shows or hides the row placeholders, then asks both rows to lay out
 * again. For any other kind it expects an ImageView and dismisses the dialog. It reads orderInfo,
 * mBinding and viewModel when it fires, not when it is built.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.DialogPerpOrderDetailBinding
import kotlin.collections.getOrNull

/**
 * kind decides everything invoke does: 0 means the argument must be an Event and the rows are
 * resized, and every other value means it must be an ImageView and the dialog closes. Because the
 * parameter type is Any, passing the wrong object for a kind fails at run time with a
 * ClassCastException from the cast, not at compile time.
 */
class PerpOrderDetailCallback(private val dialog: PerpOrderDetailDialog,private val kind:Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when(kind){
            0->{
                (p1 as Event).run {
                    // 限价单
                    if (dialog.orderInfo?.isLimitOrder == true) {
                        (dialog.mBinding as DialogPerpOrderDetailBinding).run {
                            // Widths are given by position in the returned list. getOrNull skips
                            // positions past its end, so a row with fewer than five entries leaves
                            // the extra widths unset instead of throwing.
                            val visibleChildren = (PerpOrderDetailDialog.getVisibleChildren(detailFirstLine))
                            visibleChildren.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                            visibleChildren.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                            visibleChildren.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                            visibleChildren.getOrNull(3)?.layoutParams?.width = 90f.dpToPx()
                            visibleChildren.getOrNull(4)?.layoutParams?.width = 90f.dpToPx()
                            // layoutFlag is read as a nullable Boolean, so a null value takes the
                            // else branch exactly like false. For limit orders true hides the
                            // second placeholder and gives the second row 160/120/90/120/60 dp.
                            // False shows both placeholders and gives 160/120/120/75/75 dp.
                            if(dialog.viewModel.layoutFlag.value == true){
                                secondRowPlaceHolder1.showView()
                                secondRowPlaceHolder2.hideView()
                                // The list is fetched only after the placeholders are shown or
                                // hidden, so this call sees their new state. Keep that order when
                                // editing.
                                val visibleChildrens = PerpOrderDetailDialog.getVisibleChildren(detailSecondLine)
                                visibleChildrens.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                                visibleChildrens.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildrens.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                                visibleChildrens.getOrNull(3)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildrens.getOrNull(4)?.layoutParams?.width = 60f.dpToPx()
                            }else{
                                secondRowPlaceHolder1.showView()
                                secondRowPlaceHolder2.showView()
                                val visibleChildrens = PerpOrderDetailDialog.getVisibleChildren(detailSecondLine)
                                visibleChildrens.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                                visibleChildrens.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildrens.getOrNull(2)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildrens.getOrNull(3)?.layoutParams?.width = 75f.dpToPx()
                                visibleChildrens.getOrNull(4)?.layoutParams?.width = 75f.dpToPx()
                            }

                        }

                    } // 止盈止损单
                    else if (dialog.orderInfo?.isTPSLOrder == true) {
                        (dialog.mBinding as DialogPerpOrderDetailBinding).run {
                            val visibleChildren = (PerpOrderDetailDialog.getVisibleChildren(detailFirstLine))
                            visibleChildren.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                            visibleChildren.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                            visibleChildren.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                            visibleChildren.getOrNull(3)?.layoutParams?.width = 90f.dpToPx()
                            visibleChildren.getOrNull(4)?.layoutParams?.width = 90f.dpToPx()
                            // Take-profit/stop-loss orders ignore layoutFlag and always use the
                            // same placeholder state and widths as limit orders with the flag
                            // true.
                            secondRowPlaceHolder1.showView()
                            secondRowPlaceHolder2.hideView()
                            val visibleChildrens = PerpOrderDetailDialog.getVisibleChildren(detailSecondLine)
                            visibleChildrens.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                            visibleChildrens.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                            visibleChildrens.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                            visibleChildrens.getOrNull(3)?.layoutParams?.width = 120f.dpToPx()
                            visibleChildrens.getOrNull(4)?.layoutParams?.width = 60f.dpToPx()

                        }

                    } // 条件单
                    else if (dialog.orderInfo?.isConditionOrder == true) {
                        // Condition orders are the only type here that touches
                        // firstRowPlaceHolder. With the flag true it is shown, both second-row
                        // placeholders are hidden, and each row gets five widths: first row
                        // 160/120/120/90/70, second row 160/120/120/40/120.
                        if(dialog.viewModel.layoutFlag.value == true){
                            (dialog.mBinding as DialogPerpOrderDetailBinding).run {
                                firstRowPlaceHolder.showView()
                                val visibleChildren = (PerpOrderDetailDialog.getVisibleChildren(detailFirstLine))
                                visibleChildren.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                                visibleChildren.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildren.getOrNull(2)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildren.getOrNull(3)?.layoutParams?.width = 90f.dpToPx()
                                visibleChildren.getOrNull(4)?.layoutParams?.width = 70f.dpToPx()

                                secondRowPlaceHolder1.hideView()
                                secondRowPlaceHolder2.hideView()
                                val visibleChildrens = PerpOrderDetailDialog.getVisibleChildren(detailSecondLine)
                                visibleChildrens.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                                visibleChildrens.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildrens.getOrNull(2)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildrens.getOrNull(3)?.layoutParams?.width = 40f.dpToPx()
                                visibleChildrens.getOrNull(4)?.layoutParams?.width = 120f.dpToPx()
                            }
                        }else{
                            (dialog.mBinding as DialogPerpOrderDetailBinding).run {
                                firstRowPlaceHolder.hideView()
                                val visibleChildren = (PerpOrderDetailDialog.getVisibleChildren(detailFirstLine))
                                // With the flag false only four positions per row get a width. A
                                // fifth entry, if the list has one, keeps whatever width it had
                                // before.
                                visibleChildren.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                                visibleChildren.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildren.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                                visibleChildren.getOrNull(3)?.layoutParams?.width = 120f.dpToPx()
                                secondRowPlaceHolder1.hideView()
                                secondRowPlaceHolder2.hideView()
                                val visibleChildrens = PerpOrderDetailDialog.getVisibleChildren(detailSecondLine)
                                visibleChildrens.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                                visibleChildrens.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                                visibleChildrens.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                                visibleChildrens.getOrNull(3)?.layoutParams?.width = 120f.dpToPx()
                            }
                        }

                    }// 追踪单
                    else if (dialog.orderInfo?.isTrailingOrder == true) {
                        (dialog.mBinding as DialogPerpOrderDetailBinding).run {
                            // Trailing orders ignore layoutFlag and use the same four widths as
                            // condition orders with the flag false. Unlike that branch, they leave
                            // firstRowPlaceHolder in whatever state it was already in.
                            val visibleChildren = (PerpOrderDetailDialog.getVisibleChildren(detailFirstLine))
                            visibleChildren.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                            visibleChildren.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                            visibleChildren.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                            visibleChildren.getOrNull(3)?.layoutParams?.width = 120f.dpToPx()
                            secondRowPlaceHolder1.hideView()
                            secondRowPlaceHolder2.hideView()
                            val visibleChildrens = PerpOrderDetailDialog.getVisibleChildren(detailSecondLine)
                            visibleChildrens.getOrNull(0)?.layoutParams?.width = 160f.dpToPx()
                            visibleChildrens.getOrNull(1)?.layoutParams?.width = 120f.dpToPx()
                            visibleChildrens.getOrNull(2)?.layoutParams?.width = 90f.dpToPx()
                            visibleChildrens.getOrNull(3)?.layoutParams?.width = 120f.dpToPx()

                        }

                    }
//                    通知FlexboxLayout重新布局
                    (dialog.mBinding as DialogPerpOrderDetailBinding).run {

                        // The widths above are written into the existing layoutParams objects, and
                        // that by itself does not start a new measure pass. These requestLayout
                        // calls are what make the new widths take effect. They run on every kind-0
                        // call, even when orderInfo is null or matches none of the order types, in
                        // which case nothing above was changed.
                        detailFirstLine.requestLayout()
                        detailSecondLine.requestLayout()

                    }
                }

            }

            else->{
                (p1 as ImageView).run {
                    // Every kind other than 0 ends here. dismissAllowingStateLoss closes the
                    // dialog even if its host state has already been saved, where a plain dismiss
                    // would throw.
                    dialog.dismissAllowingStateLoss()
                }
            }
        }

    }

}
