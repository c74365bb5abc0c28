/*
 * A no-argument callback on the withdraw page binding: kind 0 stops the iconFourth animation, and
 * any other kind asks the scroll view, bottom layout and list to lay out again.
 */
package app.withdraw.listeners

import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment

class WithdrawLayoutRefresher(val fragment: WithdrawMainPageFragment, val kind:Int):Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                fragment.mBinding.run {
                    iconFourth.clearAnimation()
                }
            }
            else->{
                fragment.mBinding.apply {
                    scrollView.requestLayout()
                    bottomLayout.requestLayout()
                    recyclerView.requestLayout()
                }
            }
        }

    }
}
