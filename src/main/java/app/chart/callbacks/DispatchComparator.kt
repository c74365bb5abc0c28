/*
 * Adapts many comparison routines to one java.util.Comparator and picks the routine by the mode
 * fixed at construction. compare casts target, and for some modes both arguments, to the type that
 * mode expects and hands the work to it. A wrong type fails with ClassCastException only when
 * compare runs, not at construction. Modes 0 and 6 through 10 all call a DispatchFunction2, whose
 * own mode chooses the actual ordering.
 */
package app.chart.callbacks

import androidx.credentials.webauthn.Cbor
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonGroup
import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.core.View
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentSet
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import java.util.Comparator
import kotlin.jvm.internal.Ref

/**
 * target is held as Any and is checked only when compare casts it.
 */
class DispatchComparator(
    val target: Any, val mode: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        // This mode and the mode of a DispatchFunction2 target are separate numbers. For example,
        // mode 0 here with a DispatchFunction2 of mode 4 orders Doubles in descending order.
        return when(mode) {
            0 -> {
                val c = target as DispatchFunction2
                // The cast requires the function to return an Int. DispatchFunction2 modes 7 and
                // 11 return a String or a Boolean and would throw here.
                c.invoke(a, b) as Int
            }
            1 -> {
                val cmp = target as DispatchFunction2
                OrderSumBean.invokeComparator(cmp, a, b)
            }
            2 -> {
                val v1 = a as MaterialButton
                val v2 = b as MaterialButton
                val group = target as MaterialButtonGroup
                MaterialButtonGroup.a(group, v1, v2)
            }
            3 -> {
                val range1 = a as DocumentViewChange
                val range2 = b as DocumentViewChange
                val view = target as View
                View.a(view, range1, range2)
            }
            4 -> {
                val doc1 = a as Document
                val doc2 = b as Document
                // The Comparator's element type is not checked at runtime, so a mismatch surfaces
                // only inside the delegated call.
                val comparator = target as Comparator<Document>
                DocumentSet.a(comparator, doc1, doc2)
            }
            5 -> {
                val f = a
                val g = b
                val operation = target as androidx.compose.runtime.e
                operation.invoke(f, g) as Int
            }
            6 -> {
                val f = a
                val g = b
                val operation = target as DispatchFunction2
                operation.invoke(f, g) as Int
            }
            7 -> {
                val a1 = a
                val b2 = b
                val operation = target as DispatchFunction2
                operation.invoke(a1, b2) as Int
            }
            8 -> {
                val f = a
                val g = b
                val operation = target as DispatchFunction2
                operation.invoke(f, g) as Int
            }
            9 -> {
                val f = a
                val g = b
                val operation = target as DispatchFunction2
                operation.invoke(f, g) as Int
            }
            10 -> {
                val f = a
                val g = b
                val operation = target as DispatchFunction2
                operation.invoke(f, g) as Int
            }
            else -> {
                val f = a as ByteArray
                val g = b as ByteArray
                Cbor.a(target as Ref.ObjectRef<*>, f, g)
            }
        }
    }
}
