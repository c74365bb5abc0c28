/*
 * Routes a click on one of the bonus activity view's controls to the matching callback on
 * BonusActivityView, picking the callback by the caseIndex fixed at construction. Each case first
 * casts the clicked target to the widget type that case expects. A target of another type throws
 * ClassCastException before any callback runs. Every callback is optional and is skipped when
 * null.
 */
package R

import android.widget.ImageView
import com.ixberel.exchange.future.rewards.ui.view.BonusActivityView
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class BonusActivityClickHandler(
    private val view: BonusActivityView,
    private val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(target: Any) {
        // Any caseIndex outside 0 to 9, including a negative one, falls to the else branch and
        // fires onCancelledClick.
        when (caseIndex) {
            0 -> {
                val textView = target as CustomTextView
                view.onDepositTopClick?.invoke()
            }

            1 -> {
                val textView = target as CustomTextView
                view.onDepositClick?.invoke()
            }

            2 -> {
                val textView = target as CustomTextView
                // This is the only case that passes an argument to its callback, the constant
                // true.
                view.onClaimClick?.invoke(true)
            }

            3 -> {
                val dashedTv = target as DashedTv
                // Cases 3 and 6 share onNetDepositClick, 4 and 9 share onTradeClick, and 7 and 8
                // share onDescriClick.
                view.onNetDepositClick?.invoke()
            }

            4 -> {
                val textView = target as CustomTextView
                view.onTradeClick?.invoke()
            }

            5 -> {
                // Case 5 is the only one whose target must be an ImageView rather than a text
                // widget.
                val imageView = target as ImageView
                view.onVolumeTipClick?.invoke()
            }

            6 -> {
                val dashedTv = target as DashedTv
                view.onNetDepositClick?.invoke()
            }

            7 -> {
                val textView = target as CustomTextView
                view.onDescriClick?.invoke()
            }

            8 -> {
                val dashedTv = target as DashedTv
                view.onDescriClick?.invoke()
            }

            9 -> {
                val textView = target as CustomTextView
                view.onTradeClick?.invoke()
            }

            else -> {
                val textView = target as CustomTextView
                view.onCancelledClick?.invoke()
            }
        }
    }
}
