/*
 * Wraps one of two deferred actions on a CreateProjectVm behind Kotlin's Function0 interface, so a
 * caller can hold it as a lambda and run it with invoke(). The action code stored at construction
 * picks the branch on every call. One branch returns a list of three strings fetched through the
 * view model's StringsManager. The other posts a FinishActivityEvent through the view model's
 * event manager and returns Unit.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CreateProjectVmAction implements kotlin.jvm.functions.Function0 {
    // 0: builds the cycle option texts, otherwise: finishes the activity
    public final int action;
    /**
     * The view model is read on each invoke, so its context, string manager, classes and event
     * manager are fetched at call time rather than cached here.
     */
    public final CreateProjectVm vm;

    public CreateProjectVmAction(CreateProjectVm createProjectVm, int action) {
        this.action = action;
        this.vm = createProjectVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                CreateProjectVm viewModel = this.vm;
                StringsManager stringsManager = viewModel.getMStringManager();
                // Each string is looked up with the view model's current context and the same
                // trailing argument 4, so the list always has three entries in this order.
                return CollectionsKt.listOf(StringsManager.getOnlineString(stringsManager, viewModel.context, 2131951894, 4), StringsManager.getOnlineString(stringsManager, viewModel.context, 2131953349, 4), StringsManager.getOnlineString(stringsManager, viewModel.context, 2131953346, 4));
            default:
                Unit unit2 = Unit.INSTANCE;
                CreateProjectVm createProjectVm = this.vm;
                // The event is tagged with the view model class and the activity class name;
                // returning Unit satisfies Function0 for a call with no result.
                FinishActivityEvent finishActivityEvent = new FinishActivityEvent(createProjectVm.getViewModelClass(), this.vm.getActivityClass().getName());
                createProjectVm.getEventManager().postEvent(finishActivityEvent);
                return unit2;
        }
    }
}
