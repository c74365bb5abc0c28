/*
 * Zero-argument callback for a LoginLinkedViewModle that starts MainActivity and then posts a
 * FinishActivityEvent through the view model's event manager. The event is built from
 * viewModelClass and the name of loginActivityClass. Both switch branches run the same steps and
 * return Unit.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginLinkedFinishAction implements Function0<Unit> {
    public final LoginLinkedViewModle viewModel;
    public final int kind;

    public LoginLinkedFinishAction(LoginLinkedViewModle viewModle, int kind) {
        this.kind = kind;
        this.viewModel = viewModle;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                LoginLinkedViewModle loginLinkedViewModle = this.viewModel;
                // MainActivity is requested before the finish event is posted. Swapping the two
                // steps would post the event before the next screen has been asked for.
                loginLinkedViewModle.startActivity(null, MainActivity.class);
                String name = loginLinkedViewModle.loginActivityClass.getName();
                Class cls = loginLinkedViewModle.viewModelClass;
                // The event carries the view model's class object and the login activity class as
                // a String name taken with getName, not as a Class.
                FinishActivityEvent finishActivityEvent = new FinishActivityEvent(cls, name);
                loginLinkedViewModle.getEventManager().postEvent(finishActivityEvent);
                return Unit.INSTANCE;
            default:
                LoginLinkedViewModle loginLinkedViewModle2 = this.viewModel;
                loginLinkedViewModle2.startActivity(null, MainActivity.class);
                String name2 = loginLinkedViewModle2.loginActivityClass.getName();
                Class cls2 = loginLinkedViewModle2.viewModelClass;
                FinishActivityEvent finishActivityEvent2 = new FinishActivityEvent(cls2, name2);
                loginLinkedViewModle2.getEventManager().postEvent(finishActivityEvent2);
                return Unit.INSTANCE;
        }
    }
}
