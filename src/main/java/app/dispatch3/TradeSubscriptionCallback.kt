package app.dispatch3

import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.utils.NumberUtils
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * ref holds a Disposable for kinds 1 to 3 and a String running total for the fee branch.
 */
class TradeSubscriptionCallback(
    private val ref: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
            // Same step as SubscribeAllReq.toString: the channel and "->" go onto the buffer ref holds.
            (ref.element as StringBuffer).append(p1 as String).append("->")
        }
            // Error handlers: release the held subscription
            1 -> {
            (ref.element as Disposable?)?.dispose()
            Unit
        }
            // Kinds 1 to 3 behave the same way, and a null ref does nothing.
            2 -> {
            (ref.element as Disposable?)?.dispose()
            Unit
        }
            3 -> {
            (ref.element as Disposable?)?.dispose()
            Unit
        }
            // Accumulates the trade fee into the running total
            else -> {
            // element must already be a non-null String, or the cast throws. For example, a total
            // of "1.5" plus a fee of "0.25" gives "1.75".
            ref.element = NumberUtils.addStrings(
                ref.element as String,
                (p1 as Trade).fee
            )
            Unit
        }
        }
    }
}
