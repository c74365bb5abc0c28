/*
 * Handles three kinds of main activity callback, chosen by switchingId. Branch 0 forwards a tab
 * selection to the view model. Branch 1 applies a tab switch to the pager, the tab icons and the
 * top bar. Any other value shows or hides the maintenance dialog from a service status. Each
 * branch casts obj to the type it expects and returns Unit, and branch 1 reads the pager's current
 * item before moving it, so that value is the tab being left.
 */
package com.ixberel.exchange

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SystemMaintenanceDialog

class MainActivityEventHandler(
    val activity: MainActivity,
    val switchingId: Int
) : Function1<Any?, Any> {
    override operator fun invoke(obj: Any?): Any {
        when (switchingId) {
            0 -> {
                // obj must be a non-null Int here, otherwise the cast throws.
                val tab = obj as Int
                val mainViewModel = activity.mainViewModel
                mainViewModel.selectTab(tab)
                return Unit
            }

            1 -> {
                val newIndex = obj as Int
                LogUtil.logMessage("tag2323===currentTabIndex$newIndex")
                activity.updateStatusBarColor(newIndex)
                val binding = activity.mBinding
                val currentItemIndex = binding.pager.currentItem
                // Indices outside 0 to 5 fall back to the trade animation.
                val lottieView = if (newIndex == 0) {
                    binding.tradeAnimation
                } else if (newIndex == 1) {
                    binding.assetsAnimation
                } else if (newIndex == 2) {
                    binding.profileAnimation
                } else if (newIndex == 3) {
                    binding.extraAnimation
                } else if (newIndex == 4) {
                    binding.marketAnimation
                } else if (newIndex == 5) {
                    binding.homeAnimation
                } else {
                    binding.tradeAnimation
                }
                // Reselecting the shown tab leaves its animation alone. Otherwise the new icon
                // plays and the old one is stopped and rewound to progress 0; going from tab 1 to
                // tab 4, for example, plays marketAnimation and resets assetsAnimation.
                if (currentItemIndex != newIndex) {
                    lottieView.playAnimation()
                    when (currentItemIndex) {
                        0 -> {
                            binding.tradeAnimation.cancelAnimation()
                            binding.tradeAnimation.setProgress(0f)
                        }
                        1 -> {
                            binding.assetsAnimation.cancelAnimation()
                            binding.assetsAnimation.setProgress(0f)
                        }
                        2 -> {
                            binding.profileAnimation.cancelAnimation()
                            binding.profileAnimation.setProgress(0f)
                        }
                        3 -> {
                            binding.extraAnimation.cancelAnimation()
                            binding.extraAnimation.setProgress(0f)
                        }
                        4 -> {
                            binding.marketAnimation.cancelAnimation()
                            binding.marketAnimation.setProgress(0f)
                        }
                        5 -> {
                            binding.homeAnimation.cancelAnimation()
                            binding.homeAnimation.setProgress(0f)
                        }
                    }
                }
                // Tabs 2, 3 and 4 hide the top bar.
                val visibleTopBar = newIndex != 2 && newIndex != 3 && newIndex != 4
                // The top bar visibility and location are published around the pager move, and
                // setCurrentItem with false jumps without a smooth scroll.
                val topBarLocation = MainActivity.toTopBarLocation(newIndex)
                activity.mainViewModel.topBarVisible.update(visibleTopBar)
                binding.pager.setCurrentItem(newIndex, false)
                activity.mainViewModel.updateTopBarLocation(topBarLocation)
                // The perpetual and spot tabs get a callback that reaches the view model's
                // onTradeCallback through the tab initializer; fragments at 2 and 3 must be those
                // types or the cast throws.
                if (newIndex == 2) {
                    val fragment = activity.fragments[newIndex] as PerpetualTradeFragment
                    fragment.mHighlightFallback = MainActivityTabInitializer(activity, 2)::invoke
                } else if (newIndex == 3) {
                    val fragment2 = activity.fragments[newIndex] as SpotTradeFragment
                    fragment2.tipCallback = MainActivityTabInitializer(activity, 3)::invoke
                }
                return Unit
            }

            else -> {
                // A null status is ignored. Any state other than open, compared without case,
                // shows the dialog, and the null check on the stored dialog keeps repeated closed
                // statuses from stacking dialogs.
                val serviceStatus = obj as ServiceStatus?
                if (serviceStatus != null) {
                    if (!"open".equals(serviceStatus.state, ignoreCase = true)) {
                        if (activity.systemMaintenanceDialog == null) {
                            val systemMaintenanceDialog =
                                SystemMaintenanceDialog(serviceStatus)
                            activity.systemMaintenanceDialog = systemMaintenanceDialog
                            systemMaintenanceDialog.show(activity.supportFragmentManager, "")
                        }
                    } else {
                        // An open state dismisses any shown dialog, even after state was saved,
                        // and clears the field so a later closure opens a fresh one.
                        val systemMaintenanceDialog2 = activity.systemMaintenanceDialog
                        if (systemMaintenanceDialog2 != null) {
                            systemMaintenanceDialog2.dismissAllowingStateLoss()
                        }
                        activity.systemMaintenanceDialog = null
                    }
                }
                return Unit
            }
        }
    }
}
