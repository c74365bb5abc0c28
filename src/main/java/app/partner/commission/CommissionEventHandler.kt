/*
 * Pushes a filter chosen in the partner commission fragment down to every child list fragment held
 * in partnerCommissionVm.fragments. Case 0 takes a KolInputSelectDataEvent and sets each child's
 * searchMode and keyword. Any other caseIndex takes a KolInputSelectTimeDataEvent and sets
 * startTime and endTime. Every element of that list must be a KolPartnerCommlistFragment;
 * otherwise the cast throws partway through, leaving only the earlier children updated.
 */
package app.partner.commission

import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommlistFragment
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.KolInputSelectTimeDataEvent

class CommissionEventHandler(
    private val fragment: KolPartnerCommissionFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (caseIndex) {
            0 -> {
                val inputEvent = event as KolInputSelectDataEvent
                // The list is read once per event, so a child added afterwards does not get this
                // filter from this call.
                val fragments = fragment.partnerCommissionVm.fragments.value
                for (item in fragments) {
                    val childFragment = item as KolPartnerCommlistFragment
                    childFragment.viewModel.searchMode = inputEvent.position
                    // A null label becomes an empty keyword, so the children never receive null
                    // here.
                    childFragment.viewModel.keyword = inputEvent.label ?: ""
                }
                Unit
            }

            else -> {
                val timeEvent = event as KolInputSelectTimeDataEvent
                val fragments = fragment.partnerCommissionVm.fragments.value
                for (item in fragments) {
                    val childFragment = item as KolPartnerCommlistFragment
                    childFragment.viewModel.startTime = timeEvent.startTime
                    childFragment.viewModel.endTime = timeEvent.endTime
                }
                Unit
            }
        }
    }
}
