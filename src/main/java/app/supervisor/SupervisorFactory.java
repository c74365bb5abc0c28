/*
 * Produces a new UserStateObserver bound to the given FirSupervisor on each invoke. It passes mode
 * 0 for case index 0 and mode 1 for every other index, negative ones included.
 */
package app.supervisor;

import com.ixberel.exchange.firebaselogevent.FirSupervisor;

import kotlin.jvm.functions.Function0;

/**
 * Creates a {@link UserStateObserver} for the supervisor; the case index picks its mode.
 */
public final class SupervisorFactory implements Function0 {
    public final int caseIndex;
    public final FirSupervisor supervisor;

    public SupervisorFactory(FirSupervisor firSupervisor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.supervisor = firSupervisor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new UserStateObserver(this.supervisor, 0);
            default:
                return new UserStateObserver(this.supervisor, 1);
        }
    }
}
