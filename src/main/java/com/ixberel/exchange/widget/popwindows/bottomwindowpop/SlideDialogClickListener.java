/*
 * Handles the two buttons of SlideDialog: selector 0 closes the dialog, and any other value first
 * reports dialog.selectedIndex to the event listener's selectAction and then closes it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.view.View;

import com.ixberel.exchange.baseConfig.EventHandlerUtils$slideDialogEvent$1;

public final class SlideDialogClickListener implements View.OnClickListener {
public final int selector;
    public final SlideDialog dialog;
@Override
public final void onClick(View view) {
    switch (selector) {
        case 0:

            EventHandlerUtils$slideDialogEvent$1 eventlistener = this.dialog.eventListener;
            if (eventlistener != null) {
                // the cancel action is only read here, never invoked
                Object cancelAction = (eventlistener).event.cancelAction;
            }
            // Dismissal happens whether or not an event listener is set.
            this.dialog.dismiss();
            return;

        default:
            EventHandlerUtils$slideDialogEvent$1 eventlistener1 = this.dialog.eventListener;
            if (eventlistener1 != null) {
               // The index is read at click time, so it reflects the selection the dialog holds
               // when the button is pressed; selectAction runs before dismiss.
               eventlistener1.event.selectAction.invoke(dialog.selectedIndex);
            }
            this.dialog.dismiss();
            return;
    }
}
    public SlideDialogClickListener(SlideDialog dialog, int selector) {
    this.selector = selector;
    this.dialog = dialog;
}
}
