/*
 * Supplies two callbacks for KycUploadVideoViewModel through one Function0 type, chosen by
 * caseIndex. Case 0 cancels a live upload and clears the preview state. Every other value builds a
 * new upload observer bound to the view model and its ExceptionManager.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import com.ixberel.exchange.core.utils.ExceptionManager;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of {@link KycUploadVideoViewModel}; {@code caseIndex} selects which one runs.
 */
public final class KycUploadVideoAction implements Function0 {
    public final int caseIndex;
    public final KycUploadVideoViewModel viewModel;

    /**
     * The mapping is the reverse of KycSecondStepAction: here 0 cancels, and any other value
     * builds the observer.
     */
    public KycUploadVideoAction(KycUploadVideoViewModel kycUploadVideoViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = kycUploadVideoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Cancels a running upload and clears the preview
                KycUploadVideoViewModel kycUploadVideoViewModel = this.viewModel;
                // The value from observer.getValue() is cast to the concrete observer class to
                // read its disposable, and a value of another type would throw ClassCastException.
                Disposable disposable = ((KycUploadVideoViewModel$observer$2$observer$1) kycUploadVideoViewModel.observer.getValue()).disposable;
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable disposable2 = ((KycUploadVideoViewModel$observer$2$observer$1) kycUploadVideoViewModel.observer.getValue()).disposable;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    // uploadSuccess, the stored frame and the bound preview are all reset only
                    // when a live upload was actually disposed.
                    kycUploadVideoViewModel.uploadSuccess.set(Boolean.FALSE);
                    kycUploadVideoViewModel.videoFrame = null;
                    kycUploadVideoViewModel.videoPreview.set(null);
                }
                return Unit.INSTANCE;
            default:
                KycUploadVideoViewModel kycUploadVideoViewModel2 = this.viewModel;
                ExceptionManager exceptionManager = kycUploadVideoViewModel2.exceptionManager;
                // A new observer is built on each such invoke(), and it is not kept here.
                return new KycUploadVideoViewModel$observer$2$observer$1(kycUploadVideoViewModel2, exceptionManager);
        }
    }
}
