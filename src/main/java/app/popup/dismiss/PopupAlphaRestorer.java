/*
 * Restores full opacity when a popup closes. On dismiss it sets alpha back to 1 on the layout
 * params it was built with. It then reapplies them to the window of the activity found from the
 * stored context. Kinds 0 and 1 do exactly that, and any other kind also sets dimAmount to 0.5.
 */
package app.popup.dismiss;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixberel.exchange.widget.popwindows.PopwindowUtils;

public final class PopupAlphaRestorer implements PopupWindow.OnDismissListener {
    public final Context context;
    public final WindowManager.LayoutParams params;
    public final int kind;

    public PopupAlphaRestorer(WindowManager.LayoutParams params, Context context, int kind) {
        this.kind = kind;
        this.params = params;
        this.context = context;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0: {
                WindowManager.LayoutParams wl = this.params;
                wl.alpha = 1.0f;
                Window window = PopwindowUtils.getActivity(this.context).getWindow();
                // Only setAttributes pushes the edited params to the window. Changing the fields
                // on the params object alone does not update what is shown.
                window.setAttributes(wl);
                return;
            }
            case 1: {
                WindowManager.LayoutParams wl = this.params;
                wl.alpha = 1.0f;
                Window window = PopwindowUtils.getActivity(this.context).getWindow();
                window.setAttributes(wl);
                return;
            }
            default: {
                WindowManager.LayoutParams wl = this.params;
                wl.alpha = 1.0f;
                wl.dimAmount = 0.5f;
                Window window = PopwindowUtils.getActivity(this.context).getWindow();
                window.setAttributes(wl);
                return;
            }
        }
    }
}
