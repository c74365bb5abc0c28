/*
 * Kotlin callback that takes a Boolean and writes its negation into a flag on a password activity,
 * picking the activity type by variant; it always returns Unit.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PwdFlagSetter implements Function1 {
    // 0 targets ModifyPwdAct, anything else SetPwdAct
    public final int variant;
    /**
     * Held as the base type and cast in invoke, so it must be a ModifyPwdAct when variant is 0 and
     * a SetPwdAct otherwise, or the cast throws ClassCastException.
     */
    public final BaseActivity2 activity;

    public PwdFlagSetter(BaseActivity2 baseActivity2, int variant) {
        this.variant = variant;
        this.activity = baseActivity2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseActivity2 baseActivity2 = this.activity;
        // Unboxing needs a non-null Boolean, or it throws; true stores false and false stores true
        // in the chosen flag.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.variant) {
            case 0:
                ((ModifyPwdAct) baseActivity2).setFirstShow(!booleanValue);
                return Unit.INSTANCE;
            default:
                ((SetPwdAct) baseActivity2).ready = !booleanValue;
                return Unit.INSTANCE;
        }
    }
}
