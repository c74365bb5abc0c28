/*
 * Moves the single selection in EarnTermAdapter when a selectable term row is clicked. The new
 * position is stored, the old and new rows are redrawn, and the composeState listener, if one is
 * set, receives the item and the position. A click on the row that is already selected, or on a
 * row that is not selectable, does nothing.
 */
package earn;

import android.view.View;

import androidx.compose.runtime.e;

import com.ixberel.exchange.future.earn.adapter.EarnTermAdapter;
import com.ixberel.exchange.future.earn.entity.EarnItem;

public final class EarnTermClickListener implements View.OnClickListener {
    public final EarnTermAdapter adapter;
    public final int position;
    public final boolean selectable;
    public final EarnItem item;

    public EarnTermClickListener(boolean selectable, int position, EarnTermAdapter adapter, EarnItem item) {
        this.selectable = selectable;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.selectable) {
            int position = this.position;
            EarnTermAdapter earnTermAdapter = this.adapter;
            int previous = earnTermAdapter.selectedPosition;
            if (position != previous) {
                earnTermAdapter.selectedPosition = position;
                // A previous value of -1 means no row was selected, so there is nothing to redraw.
                // For example, with previous 2 and a click on position 5, rows 2 and 5 are redrawn
                // and the listener gets position 5.
                if (previous != -1) {
                    earnTermAdapter.notifyItemChanged(previous);
                }
                if (position != -1) {
                    earnTermAdapter.notifyItemChanged(position);
                }
                e listener = earnTermAdapter.composeState;
                if (listener != null) {
                    Integer valueOf = Integer.valueOf(position);
                    listener.invoke(this.item, valueOf);
                }
            }
        }
    }
}
