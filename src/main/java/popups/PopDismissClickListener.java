/*
 * Click listener that closes the SelectItemReturnIndexPop it was built with.
 */
package popups;

import android.view.View;

import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop;

public final class PopDismissClickListener implements View.OnClickListener {

    // selects which listener body runs
    public final int caseId;

    public final SelectItemReturnIndexPop pop;

    public PopDismissClickListener(SelectItemReturnIndexPop selectItemReturnIndexPop, int caseId) {
        this.caseId = caseId;
        this.pop = selectItemReturnIndexPop;
    }

    @Override
    public final void onClick(View view) {
        // Every caseId value ends the same way, with dismiss() on the pop, and no index is passed
        // back to any callback.
        switch (this.caseId) {
            case 0:
                SelectItemReturnIndexPop pop = this.pop;
                int i = SelectItemReturnIndexPop.DEFAULT_INDEX;
                pop.dismiss();
                break;
            default:
                SelectItemReturnIndexPop pop2 = this.pop;
                int i2 = SelectItemReturnIndexPop.DEFAULT_INDEX;
                pop2.dismiss();
                break;
        }
    }
}
