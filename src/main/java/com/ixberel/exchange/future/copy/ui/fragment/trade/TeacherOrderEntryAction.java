/*
 * Function0 bound to a TeacherOrderEntryFrg, and kind picks a single action per invoke. Kinds 0, 1
 * and 3 return label sets from the fragment's static builders, and kind 2 returns an
 * ActionFactory.ObserverDispatcher of kind 7. Kind 4 submits an OpenLong order and any other value
 * submits an OpenShort order.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import com.ixberel.exchange.baseConfig.MakeOrderViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TeacherOrderEntryAction implements Function0 {

    // selects which of the bundled actions runs
    public final int kind;

    public final TeacherOrderEntryFrg fragment;

    public TeacherOrderEntryAction(TeacherOrderEntryFrg teacherOrderEntryFrg, int i) {
        this.kind = i;
        this.fragment = teacherOrderEntryFrg;
    }

    @Override
    public final Object invoke() {
        // The two submit branches return Unit, because a Function0 must return a value.
        Unit unit = Unit.INSTANCE;
        TeacherOrderEntryFrg teacherOrderEntryFrg = this.fragment;
        switch (this.kind) {
            case 0:
                return TeacherOrderEntryFrg.buildLongShortLabels(teacherOrderEntryFrg);
            case 1:
                return TeacherOrderEntryFrg.buildBuySellLabels(teacherOrderEntryFrg);
            case 2:
                int i = TeacherOrderEntryFrg.DEFAULT_TAB;
                return new ActionFactory.ObserverDispatcher(teacherOrderEntryFrg, 7);
            case 3:
                return TeacherOrderEntryFrg.buildOpenCloseLabels(teacherOrderEntryFrg);
            case 4:
                // tpslEntity is cleared before validateAndSubmit, so this submission never carries
                // a tpslEntity left over from earlier input.
                teacherOrderEntryFrg.tpslEntity = null;
                teacherOrderEntryFrg.validateAndSubmit(MakeOrderViewType.OpenLong);
                return unit;
            default:
                // Mirrors kind 4 with the opposite side.
                teacherOrderEntryFrg.tpslEntity = null;
                teacherOrderEntryFrg.validateAndSubmit(MakeOrderViewType.OpenShort);
                return unit;
        }
    }
}
