/*
 * Lazily builds one of two objects from a `NotificationListVm`. Selector 0 yields a
 * `NotificationListConnector` over the view model's notification list. Any other selector yields
 * the result of `CollectionsKt.j` applied to five online strings.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import com.ixberel.exchange.future.home.ui.adapter.NotificationListConnector;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NotificationConnectorProvider implements Function0 {
    public final int selector;
    public final NotificationListVm viewModel;

    public NotificationConnectorProvider(NotificationListVm viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Receives the view model's own `notificationList` reference rather than a copy
                // made here, together with a fixed layout resource id.
                return new NotificationListConnector(2131558935, this.viewModel.notificationList);
            default:
                // The strings are fetched in argument order. Each one goes through the view
                // model's strings manager and context with the same last argument, 4.
                return CollectionsKt.j(StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, 2131954383, 4), StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, 2131952737, 4), StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, 2131952738, 4), StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, 2131952734, 4), StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, 2131952735, 4));
        }
    }
}
