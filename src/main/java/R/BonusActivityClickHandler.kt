package R

import android.widget.ImageView
import com.ixberel.exchange.future.rewards.ui.view.BonusActivityView
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Each caseIndex binds one view's click to one callback. Callbacks are nullable, so a click with
 * no listener set does nothing.
 */
class BonusActivityClickHandler(
    private val view: BonusActivityView,
    private val caseIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(target: Any) {
        when (caseIndex) {
            0 -> {
                // The cast only checks the view type; the value is not used, and a wrong type
                // throws ClassCastException.
                val textView = target as CustomTextView
                view.onMoreClick?.invoke()
            }

            1 -> {
                val textView = target as CustomTextView
                view.onSecondaryClick?.invoke()
            }

            2 -> {
                val textView = target as CustomTextView
                // Always reports true; this case never reports false.
                view.onCheckedChange?.invoke(true)
            }

            3 -> {
                val dashedTv = target as DashedTv
                // Cases 3 and 6 share onDashedClick, 4 and 9 share onActionClick, and 7 and 8
                // share onDetailClick.
                view.onDashedClick?.invoke()
            }

            4 -> {
                val textView = target as CustomTextView
                view.onActionClick?.invoke()
            }

            5 -> {
                val imageView = target as ImageView
                view.onImageClick?.invoke()
            }

            6 -> {
                val dashedTv = target as DashedTv
                view.onDashedClick?.invoke()
            }

            7 -> {
                val textView = target as CustomTextView
                view.onDetailClick?.invoke()
            }

            8 -> {
                val dashedTv = target as DashedTv
                view.onDetailClick?.invoke()
            }

            9 -> {
                val textView = target as CustomTextView
                view.onActionClick?.invoke()
            }

            else -> {
                val textView = target as CustomTextView
                view.onBottomClick?.invoke()
            }
        }
    }
}
