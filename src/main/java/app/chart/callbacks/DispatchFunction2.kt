// CombinedContext is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart.callbacks

import com.ixberel.exchange.future.common.market.data.entity.MarketTrade
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * A two-argument function whose behaviour mode selects. The casts inside invoke mean each mode
 * accepts only the argument types it names and throws ClassCastException otherwise.
 */
class DispatchFunction2(
    val mode: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        return when(mode) {
            0 -> {
                val t1 = arg1 as MarketTrade
                val t2 = arg2 as MarketTrade
                // Compares t2 with t1, so trades sort newest first. Timestamps 5 and 9 give
                // 9.compareTo(5) = 1, placing the trade at 5 after the one at 9.
                t2.timestamp.compareTo(t1.timestamp)
            }
            1 -> OrderSumBean.compareByCreationTime(
                arg1 as QryOpenOrderRsp,
                arg2 as QryOpenOrderRsp
            )
            2 -> {
                val t1 = arg1 as MarketTrade
                val t2 = arg2 as MarketTrade
                t2.timestamp.compareTo(t1.timestamp)
            }
            3 -> {
                val a = arg1 as String
                val b = arg2 as String
                b.toDouble().compareTo(a.toDouble())
            }
            4 -> {
                val a = arg1 as Double
                val b = arg2 as Double
                b.compareTo(a)
            }
            5 -> {
                val a = arg1 as String
                val b = arg2 as String
                b.toDouble().compareTo(a.toDouble())
            }
            6 -> {
                val a = arg1 as Double
                val b = arg2 as Double
                // Unlike mode 4, this orders ascending. Double.compareTo puts NaN after every
                // other value and -0.0 before 0.0.
                a.compareTo(b)
            }
            7 -> {
                val a = arg1 as String
                val b = arg2 as Element
                // Fold step that builds a text list. The first element gets no separator, so
                // elements A then B give "A, B".
                if (a.isEmpty()) b.toString() else a + ", " + b
            }
            8 -> {
                val plusElement = arg1 as CoroutineContext
                val element = arg2 as Element
                var combined = element
                // Any element already stored under the same key is removed first, so the new
                // element replaces it. An empty remainder yields just the new element.
                val left = plusElement.minusKey(element.key)
                if (left === EmptyCoroutineContext) combined else {
                    // make sure interceptor is always last in the context
                    val interceptor = left[ContinuationInterceptor]
                    // Example: a left side holding a Job and a ContinuationInterceptor, plus a new
                    // element E, gives CombinedContext(CombinedContext(Job, E), interceptor).
                    if (interceptor == null) CombinedContext(left, element) else {
                        val left2 = left.minusKey(ContinuationInterceptor)
                        if (left2 === EmptyCoroutineContext) CombinedContext(
                            element,
                            interceptor
                        ) else
                            CombinedContext(
                                CombinedContext(left2, element),
                                interceptor
                            )
                    }
                }
            }
            9 -> {
                val accumulator = arg1 as Boolean
                val exists = arg2 as Element
                // Fold step that turns true once any element is a CopyableThreadContextElement and
                // stays true from then on.
                if (!accumulator && exists !is CopyableThreadContextElement<*>) {
                    false
                } else {
                    true
                }
            }
            10 -> {
                val c = arg1 as CoroutineContext
                val element = arg2 as Element
                if (element !is CopyableThreadContextElement<*>) {
                    c + element
                } else {
                    // Copyable elements are replaced by their copyForChild result. Other elements
                    // are added unchanged.
                    c + (element as CopyableThreadContextElement<Any?>).copyForChild()
                }
            }
            11 -> {
                val f = arg1
                val g = arg2
                // Uses structural equality through equals, so two nulls are equal.
                f == g
            }
            else -> {
                val index = arg1 as Int
                val element = arg2 as CoroutineContext.Element
                // Fold step that counts elements. The element is ignored and the running index
                // grows by one, so three elements starting from 0 give 3.
                index + 1
            }
        }
    }
}
