/*
 * Closes a GoogleChooseCountyDialog and then runs its onCancel callback if one is set; every mode
 * does the same. dismissAllowingStateLoss lets the dismissal go through even after the host's
 * state has been saved, where a plain dismiss would throw. The callback runs only after the
 * dismiss call. A null callback is skipped, so invoke always returns Unit.
 */
package app.login.dialog;

import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCountyDialogAction implements Function0<Unit> {
    public final int mode;
    public final GoogleChooseCountyDialog dialog;

    public DismissCountyDialogAction(GoogleChooseCountyDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                this.dialog.dismissAllowingStateLoss();
                Function0 callback = this.dialog.getOnCancel();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.dialog.dismissAllowingStateLoss();
                Function0 callback = this.dialog.getOnCancel();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                this.dialog.dismissAllowingStateLoss();
                Function0 callback = this.dialog.getOnCancel();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
