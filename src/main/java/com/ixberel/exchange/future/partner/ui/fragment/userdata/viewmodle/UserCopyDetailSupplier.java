/*
 * Lazily builds a value for UserCopyDetailVm according to kind. Kind 0 wraps a string, looked up
 * with the view model's strings manager and context, in an ObservableField. Any other kind returns
 * a new UserCopyDetailConnector over the view model's copy details and strings manager.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.future.partner.ui.adapter.UserCopyDetailConnector;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class UserCopyDetailSupplier implements Function0<Object> {
    // selects which value invoke() builds
    public final int kind;
    public final UserCopyDetailVm vm;

    public UserCopyDetailSupplier(UserCopyDetailVm userCopyDetailVm, int kind) {
        this.kind = kind;
        this.vm = userCopyDetailVm;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UserCopyDetailVm userCopyDetailVm = this.vm;
        switch (kind) {
            case 0:
                return new ObservableField<>(StringsManager.getOnlineString(userCopyDetailVm.getMStringManager(), userCopyDetailVm.context, 2131952575, 4));
            default:
                // Every invoke on a non-zero kind builds a fresh connector.
                return new UserCopyDetailConnector(userCopyDetailVm.getCopyDetails(), userCopyDetailVm.getMStringManager());
        }
    }
}
