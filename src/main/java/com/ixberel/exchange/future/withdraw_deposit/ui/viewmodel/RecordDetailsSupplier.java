/*
 * Kotlin Function0 over a RecordDetailsViewModel. caseId 0 returns Unit and does nothing else.
 * Case 1 and every other value return a new ObservableField that holds one fixed drawable from the
 * view model's context.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordDetailsSupplier implements Function0 {
    public final int caseId;
    public final RecordDetailsViewModel model;

    public RecordDetailsSupplier(RecordDetailsViewModel recordDetailsViewModel, int caseId) {
        this.caseId = caseId;
        this.model = recordDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // This branch has no side effect and never reads the model.
                return Unit.INSTANCE;
            case 1:
                return new ObservableField(this.model.getContext().getDrawable(2131231189));
            default:
                return new ObservableField(this.model.getContext().getDrawable(2131231189));
        }
    }
}
