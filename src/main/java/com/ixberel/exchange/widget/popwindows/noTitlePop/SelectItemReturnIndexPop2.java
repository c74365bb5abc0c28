/*
 * The constructor only passes the context to BasePopupWindow; portfolioPanel is a public field
 * whose value this class never assigns.
 */
package com.ixberel.exchange.widget.popwindows.noTitlePop;

import android.content.Context;

import com.ixberel.exchange.baseui.BasePopupWindow;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsSetSelectCallback;

public class SelectItemReturnIndexPop2 extends BasePopupWindow {
    public static final int DEFAULT_INDEX = 0;
    public StudentCopiedRecordsSetSelectCallback portfolioPanel;

    public interface SelectWalletCallBack {
    }

    public SelectItemReturnIndexPop2(Context context) {
        super(context);
    }
}
