/*
 * Supplies two callbacks for KycSecondStepViewModel through one Function0 type, chosen by
 * caseIndex. Case 0 builds a new upload observer bound to the view model and its ExceptionManager.
 * Every other value cancels a live upload and clears the video cover state, reaching the observer
 * through the view model's uploadObserver holder.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import com.ixberel.exchange.core.utils.ExceptionManager;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of {@link KycSecondStepViewModel}; {@code caseIndex} selects which one runs.
 */
public final class KycSecondStepAction implements Function0 {
    public final int caseIndex;
    public final KycSecondStepViewModel viewModel;

    /**
     * i becomes caseIndex. 0 selects the observer builder, and any other value selects the cancel
     * action.
     */
    public KycSecondStepAction(KycSecondStepViewModel kycSecondStepViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = kycSecondStepViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                KycSecondStepViewModel kycSecondStepViewModel0 = this.viewModel;
                ExceptionManager exceptionManager = kycSecondStepViewModel0.exceptionManager;
                return new KycSecondStepViewModel$observer$2$observer$1(kycSecondStepViewModel0, exceptionManager);
            default:
                // Cancels a running upload and clears the cover
                KycSecondStepViewModel kycSecondStepViewModel = this.viewModel;
                // The value from uploadObserver.getValue() is cast to the concrete observer class
                // to reach its disposable field, so a value of any other type would throw
                // ClassCastException here.
                Disposable disposable = ((KycSecondStepViewModel$observer$2$observer$1) kycSecondStepViewModel.uploadObserver.getValue()).disposable;
                // Nothing is reset when no subscription is live, so an upload that has already
                // finished keeps its cover.
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable disposable2 = ((KycSecondStepViewModel$observer$2$observer$1) kycSecondStepViewModel.uploadObserver.getValue()).disposable;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    // Clears videoUploaded, the stored cover frame and the bound cover image
                    // together, so nothing from the cancelled upload stays on screen.
                    kycSecondStepViewModel.videoUploaded.set(Boolean.FALSE);
                    kycSecondStepViewModel.coverFrame = null;
                    kycSecondStepViewModel.coverImage.set(null);
                }
                return Unit.INSTANCE;
        }
    }
}
