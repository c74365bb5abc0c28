/*
 * Handles clicks for three screens, chosen by kind. Kinds 0 and 1 expand or collapse the asset
 * list on the two withdraw pages and turn the arrow icon with the rotations passed in. Any other
 * kind builds a deposit address filter dialog on DepositAddressAct and shows it. host must be the
 * matching screen for the kind, since each branch casts it without a check, and firstArg and
 * secondArg change type by kind.
 */
package app.withdraw.listeners

import android.view.View
import android.view.animation.RotateAnimation
import app.task.ActionRunnable
import com.ixberel.exchange.R
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.binding.animateCollapse
import com.ixberel.exchange.views.binding.animateExpand
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterFragment
import kotlin.jvm.internal.Ref

class ActionClickListener(
    private val host: Any,
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Toggles the asset list of the main withdraw page, rotating the arrow icon
            0 -> {
            val fragment = host as WithdrawMainPageFragment
            // Resets only when the list is empty and the selected coin is not above zero. With an
            // empty list and a selected coin of "5", the toggle still runs. A null result from the
            // comparison does not equal false, so it also lets the toggle run.
            if (fragment.viewModel.assetList.size <= 0 && NumberUtils.isGreaterThanStrings(fragment.viewModel.selectedCoin.value as String, "0") == false) {
                fragment.mBinding.iconFourth.clearAnimation()
                fragment.mBinding.iconFourth.setImageResource(com.ixberel.exchange.R.drawable.icon_gray_edge_pull)
                fragment.viewModel.expandedState.value = false
            }else{
                if (fragment.viewModel.expandedState.value == true) {
                    fragment.mBinding.recyclerView.animateCollapse()
                    // Collapsing plays firstArg and expanding plays secondArg, so both must be a
                    // RotateAnimation for kinds 0 and 1.
                    fragment.mBinding.iconFourth.startAnimation(firstArg as RotateAnimation)
                    // After a collapse, the next step is an ActionRunnable posted 200 ms later on
                    // the list, while expanding sets expandedState at once.
                    fragment.mBinding.recyclerView.postDelayed(ActionRunnable(fragment, 2), 200.toLong())
                }else {
                    fragment.mBinding.recyclerView.animateExpand()
                    fragment.mBinding.iconFourth.startAnimation(secondArg as RotateAnimation)
                    fragment.viewModel.expandedState.value = true
                }
            }

        }
            // Same toggle for the withdraw-to-self page
            1 -> {
            val fragment = host as WithdrawToSelfPageFragment
            // Unlike kind 0, only the list size decides here, and the selected coin is not
            // checked.
            if(fragment.viewModel.assetList.size > 0)  {
                if (fragment.viewModel.expandedState.value == true) {
                    fragment.mBinding.recyclerView.animateCollapse()
                    fragment.mBinding.rightIcon.startAnimation(firstArg as RotateAnimation)
                    fragment.mBinding.recyclerView.postDelayed(ActionRunnable(fragment, 3), 200.toLong())
                } else {
                    fragment.mBinding.recyclerView.animateExpand()
                    fragment.mBinding.rightIcon.startAnimation(secondArg as RotateAnimation)
                    fragment.viewModel.expandedState.value = true
                }
            } else {
                fragment.viewModel.expandedState.value = false
                fragment.mBinding.rightIcon.clearAnimation()
                fragment.mBinding.rightIcon.setImageResource(R.drawable.icon_gray_edge_pull)
            }
        }
            // Opens the deposit address filter dialog
            else -> {
            val fragment = host as DepositAddressAct
            val entity = DepoAddressFilterEntity().apply {
                coinName = fragment.viewModel.coinCode
                // Both args are Ref holders, so the address and token config are read at click
                // time, not when the listener was built.
                address = (firstArg as Ref.ObjectRef<String?>).element
                chainConfig = fragment.viewModel.tokenConfig
                tokenConfig = (secondArg as Ref.ObjectRef<TokenConfig?>).element
            }
            // The dialog is stored in the activity's filterFragment field before it is shown.
            fragment.filterFragment = DepoAddressFilterFragment(
                entity,
                CallbackDispatcher(fragment, 17),
                TradeUiSupplier(fragment, 2)
            )
            fragment.filterFragment?.show(fragment.supportFragmentManager,"")
        }
        }
    }
}
