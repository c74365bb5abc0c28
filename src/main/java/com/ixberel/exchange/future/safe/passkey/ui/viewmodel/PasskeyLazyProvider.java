/*
 * Builds values on demand for PasskeyViewModel as a zero-argument Kotlin callback. The mode given
 * at construction picks whether a list of labels or a bottom-sheet adapter is built.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PasskeyLazyProvider implements Function0 {

    // 0 builds the option labels, anything else builds the bottom adapter.
    public final int mode;
    public final PasskeyViewModel viewModel;

    public PasskeyLazyProvider(PasskeyViewModel passkeyViewModel, int mode) {
        this.mode = mode;
        this.viewModel = passkeyViewModel;
    }

    public final Object invoke() {
        switch (mode) {
            case 0:
                // Returns two localized strings, fetched by resource id through the view model's
                // string manager and context. Their order becomes the option order.
                return CollectionsKt.listOf(StringsManager.getOnlineString(viewModel.getMStringManager(), viewModel.getContext(), 2131953673, 4), StringsManager.getOnlineString(viewModel.getMStringManager(), viewModel.getContext(), 2131953679, 4));
            default:
                // deferredTask is read when invoke runs, so the adapter lists whatever that value
                // holds at that moment. It shares the view model's string manager.
                return new CommonItemBottomAdapter((List) viewModel.deferredTask.getValue(), viewModel.getMStringManager());
        }
    }
}
