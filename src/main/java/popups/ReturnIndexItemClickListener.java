/*
 * Item click listener that passes the clicked position to the pop's selectWalletCallBack and then
 * closes the pop.
 */
package popups;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemClickListener;
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop;

public final class ReturnIndexItemClickListener implements OnItemClickListener {

    // selects which listener body runs
    public final int caseId;

    public final SelectItemReturnIndexPop pop;

    public ReturnIndexItemClickListener(SelectItemReturnIndexPop selectItemReturnIndexPop, int caseId) {
        this.caseId = caseId;
        this.pop = selectItemReturnIndexPop;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Each caseId reports the position first and dismisses second, so the callback runs while
        // the pop is still showing. A null selectWalletCallBack throws NullPointerException before
        // dismiss() is reached.
        switch (this.caseId) {
            case 0:
                SelectItemReturnIndexPop pop = this.pop;
                pop.selectWalletCallBack.onSelect(i);
                pop.dismiss();
                break;
            default:
                SelectItemReturnIndexPop pop2 = this.pop;
                SelectItemReturnIndexPop.SelectWalletCallBack selectItemReturnIndexCallBack = pop2.selectWalletCallBack;
                selectItemReturnIndexCallBack.onSelect(i);
                pop2.dismiss();
                break;
        }
    }
}
