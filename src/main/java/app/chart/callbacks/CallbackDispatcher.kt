// lock and globalSnapshot are internal/private to Compose runtime's snapshot system.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.chart.callbacks

import androidx.compose.runtime.snapshots.globalSnapshot
import androidx.compose.runtime.snapshots.lock
import androidx.window.layout.WindowMetricsCalculator
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommissionFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.KolInputSelectTimeDataEvent

/**
 * Function object whose behaviour is fixed by kind at construction: invoke switches on kind on
 * every call, so one instance always runs the same branch. Kinds 0, 20, 23 to 25, 27, 28 and any
 * unlisted kind return Unit without reading data.
 */
class CallbackDispatcher(val kind: Int) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        return when (kind) {
            // error handler that ignores the throwable
            0 -> Unit

            // Kinds 1 to 8 and 11 to 18 are predicates on a PerpPositionEntity. The result is true
            // only when direction equals exactly "buy" or "sell", case-sensitive, so "Buy" gives
            // false. Data of another type, or null, makes the cast throw.
            1 -> (data as PerpPositionEntity).direction == "buy"
            2 -> (data as PerpPositionEntity).direction == "sell"
            3 -> (data as PerpPositionEntity).direction == "buy"
            4 -> (data as PerpPositionEntity).direction == "buy"
            5 -> (data as PerpPositionEntity).direction == "sell"
            6 -> (data as PerpPositionEntity).direction == "sell"
            7 -> (data as PerpPositionEntity).direction == "buy"
            8 -> (data as PerpPositionEntity).direction == "sell"

            9 -> {
                val event = data as KolInputSelectDataEvent
                // Position 0 selects the uid label and clears the time label. Any other position,
                // negative ones included, does the reverse, so at most one of the two shared
                // fields on KolUserCommissionFragment holds a label afterwards.
                if (event.position == 0) {
                    KolUserCommissionFragment.selectedUidText = event.label
                    KolUserCommissionFragment.selectedTimeText = null
                } else {
                    KolUserCommissionFragment.selectedUidText = null
                    KolUserCommissionFragment.selectedTimeText = event.label
                }
                Unit
            }

            10 -> {
                // Copies startTime into selectedUserId and endTime into selectedTimestamp as
                // given. Neither label field is touched.
                val event = data as KolInputSelectTimeDataEvent
                KolUserCommissionFragment.selectedUserId = event.startTime
                KolUserCommissionFragment.selectedTimestamp = event.endTime
                Unit
            }
            11 -> (data as PerpPositionEntity).direction == "buy"
            12 -> (data as PerpPositionEntity).direction == "sell"
            13 -> (data as PerpPositionEntity).direction == "buy"
            14 -> (data as PerpPositionEntity).direction == "buy"
            15 -> (data as PerpPositionEntity).direction == "sell"
            16 -> (data as PerpPositionEntity).direction == "sell"
            17 -> (data as PerpPositionEntity).direction == "buy"
            18 -> (data as PerpPositionEntity).direction == "sell"
            19 -> {
                // null check on the snapshot field while holding the snapshot lock
                synchronized(lock) {
                    globalSnapshot.javaClass
                }
                Unit
            }

            20 -> Unit

            21 -> {
                // the argument is not used; the check runs on a fixed fraction of 0.5
                val fraction = 0.5f.toDouble()
                // With 0.5 the range test passes and 0.5f is not in the array, so this branch
                // always returns true.
                0.0 <= fraction && fraction <= 1.0 && !arrayOf(0.0f, 1.0f).contains(0.5f)
            }

            // Returns data unchanged after the cast, so anything other than a
            // WindowMetricsCalculator throws.
            22 -> data as WindowMetricsCalculator

            23 -> Unit
            24 -> Unit
            25 -> Unit
            // Formats one byte as two lowercase hex digits. For example, 10 gives "0a" and -1
            // gives "ff", because the formatter treats a negative Byte as unsigned.
            26 -> String.format("%02x", *arrayOf(data as Byte))
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
