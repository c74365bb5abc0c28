package androidx.compose.runtime

import com.ixberel.exchange.future.assets.ui.BillStatementQueryVm
import com.ixberel.exchange.future.assets.ui.activity.AssetPNLAct
import com.ixberel.exchange.future.earn.entity.EarnItem
import com.ixberel.exchange.future.earn.viewmodel.EarnSubscriptionViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Merged two-argument callback: [index] picks what is done with [receiver].
 * 2: bill query range chosen (start, end millis) -> stored and reloaded from page 1;
 * 3: profit-and-loss range chosen (start, end millis) -> stored as yyyy-MM-dd and fetched;
 * 5: earn term row clicked (item, period) -> item selected.
 */
class e(private val receiver: Any?, private val index: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            2 -> {
                val vm = receiver as BillStatementQueryVm
                vm.startTime = p1 as Long?
                vm.endTime = p2 as Long?
                vm.reload()
            }
            3 -> {
                val act = receiver as AssetPNLAct
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // The picker gives start-of-day millis in the device time zone.
                val toDate = { millis: Any? -> Instant.ofEpochMilli(millis as Long).atZone(ZoneId.systemDefault()).format(formatter) }
                act.startTime = toDate(p1)
                act.endTime = toDate(p2)
                act.viewModel.fetchProfitLossSummary(act.startTime, act.endTime)
            }
            5 -> (receiver as EarnSubscriptionViewModel).selectEarnItem(p1 as EarnItem)
        }
    }
}
