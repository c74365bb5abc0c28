/*
 * Item click listener that passes the clicked adapter position to the pop's callback through
 * onItemSelected() and then dismisses the pop.
 */
package popups;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemClickListener;
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop;

public final class SupendItemClickListener implements OnItemClickListener {

    // selects which listener body runs
    public final int caseId;

    public final SelectItemSupendPop pop;

    public SupendItemClickListener(SelectItemSupendPop selectItemSupendPop, int i) {
        this.caseId = i;
        this.pop = selectItemSupendPop;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Both branches run the same steps, so caseId does not change the outcome.
        switch (this.caseId) {
            case 0:
                SelectItemSupendPop pop = this.pop;
                SelectItemSupendPop.SelectItemSupendCallBack selectItemSupendCallBack = pop.callback;
                // Position i goes to the callback unchanged before dismiss() runs. A null callback
                // throws NullPointerException and leaves the pop open.
                selectItemSupendCallBack.onItemSelected(i);
                pop.dismiss();
                break;
            default:
                SelectItemSupendPop pop2 = this.pop;
                SelectItemSupendPop.SelectItemSupendCallBack selectItemSupendCallBack2 = pop2.callback;
                selectItemSupendCallBack2.onItemSelected(i);
                pop2.dismiss();
                break;
        }
    }
}
