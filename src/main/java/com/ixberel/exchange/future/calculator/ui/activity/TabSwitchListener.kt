/*
 * Sends a click to one of ten screen-specific actions chosen by kind, casting target to the
 * matching screen, fragment or tag adapter and acting on position. Kinds 0 to 7 switch a tab or
 * page: most store the index on the target and move its pager or indicator, and kinds 6 and 7 also
 * reset paging state and reload data through a view model. Kind 8 and any other value forward the
 * tapped tag's text to the adapter's listener. If kind does not match target's real type, or
 * target is null, the cast throws.
 */
package com.ixberel.exchange.future.calculator.ui.activity

import android.view.View
import com.ixberel.exchange.future.calculator.ui.fragment.LiquidationPriceCalcFragment
import com.ixberel.exchange.future.copy.ui.activity.portfolio.LeaderPortRecordsAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentPositionPortfolioAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.TeacherPortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.TeacherDetailVm
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout

/** Click handler shared by several tab and tag views; [kind] tells which kind of [target] it acts on. */
class TabSwitchListener(val position: Int, val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Each branch casts target with as, which smart-casts it for the rest of the branch.
        when(kind){

            0->{
                target as CalculatorPageAct
                // Moves the indicator, publishes the index on the companion tabSelectEvent so its
                // observers see it, then pages the ViewPager.
                target.fragmentContainerHelper.handlePageSelected(position, true)
                CalculatorPageAct.tabSelectEvent.value = position
                target.mBinding.viewPager.setCurrentItem(position)
            }

            1->{
                target as LiquidationPriceCalcFragment
                target.indicatorHelper.handlePageSelected(position, true)
                target.priceMode = position
                // Position 0 shows the result section and hides the leverage section; any other
                // position does the reverse; binding must be non-null or !! throws.
                if (position == 0) {
                    target.binding!!.leverageLayout.visibility = View.GONE
                    target.binding!!.resultLayout.visibility = View.VISIBLE
                } else {
                    target.binding!!.leverageLayout.visibility = View.VISIBLE
                    target.binding!!.resultLayout.visibility = View.GONE
                }
                // Runs after priceMode changes, so the cleared result and the button state follow
                // the newly chosen mode.
                target.resetLiquidationPrice()
                target.updateSubmitButton()
            }

            2->{
                target as LeaderPortRecordsAct

                // Stores the tab before paging so currentTab matches the page shown.
                target.currentTab=position
                target.mBinding.vpContainer.setCurrentItem(position)
            }

            3->{
                target as StudentCopiedRecordsAct
                target.currentTab = position
                target.mBinding.viewPager.setCurrentItem(position)
            }

            4->{
                target as StudentPositionPortfolioAct

                // Vibrates only if the utility allows it, then syncs currentPage, pager and
                // indicator to the same position.
                VibrateUtils.vibrateIfEnabled()
                target.currentPage = position
                target.mBinding.pager.setCurrentItem(position)
                target.mBinding.indicator.onPageSelected(position)
            }
            5->{
                target as TeacherPortfolioInfoAct
                val vm = target.viewModel as TeacherDetailVm?
                val index = TeacherPortfolioInfoAct.defaultIndex
                // Only the pager moves here; no tab index is stored in this branch.
                target.mBinding.pager.setCurrentItem(position)
            }
            6->{
                target as AppNotificationAct
                target.containerHelper.handlePageSelected(position, true)
                // Switches the message type and restarts at page 1 before reloading, so loading
                // begins at the first page of the new type.
                target.viewModel.msgTypeIndex=position
                target.viewModel.page=1
                target.viewModel.updateData()
            }

            7->{
                target as InvitePageFrg
                // Marks a refresh in progress and clears the load-more-end flag left by the
                // previous tab before calling onRefresh.
                target.invitePageVm.run {
                    currentPage=position
                    isRefreshing.set(true)
                    isLoadMoreEnd.set(false)
                    onRefresh()
                }
            }
            8 -> {
                val listener=(target as TagFlowLayout.MyHomeHisTagAdapter).clickListener
                // position must index items and that entry must be a String, or this throws;
                // with no listener nothing happens.
                listener?.onTagClick(target.items[position] as String)
            }
            else -> {
                // Any kind outside 0 to 8 is treated as the search-history tag adapter.
                val listener=(target as TagFlowLayout.MyShearchHisTagAdapter).clickListener
                listener?.onTagClick(target.items[position] as String)
            }
        }
    }


}
