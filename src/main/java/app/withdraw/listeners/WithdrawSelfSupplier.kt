/*
 * Supplies a value for WithdrawToSelfPageFragment by kind. Kind 0 stops the right icon's animation
 * and yields Unit. Other kinds return a new two-item list built on each call: the currency label,
 * then the currency pair label, each fetched through StringsManager.getOnlineString with the
 * fragment's context.
 */
package app.withdraw.listeners

import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment
import com.ixberel.exchange.utils.StringsManager

class WithdrawSelfSupplier(
    private val fragment: WithdrawToSelfPageFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.mBinding.rightIcon.clearAnimation()
            else -> {
            val list = ArrayList<String>()
            val currencyLabel = StringsManager.getOnlineString(
                fragment.stringsManager,
                fragment.context,
                R.string.spot_trade_currency,
                4
            )
            list.add(currencyLabel)
            val pairLabel = StringsManager.getOnlineString(
                fragment.stringsManager,
                fragment.context,
                R.string.spot_trade_currency_pair,
                4
            )
            list.add(pairLabel)
            list
        }
        }
    }
}
