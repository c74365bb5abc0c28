/*
 * Bundles several no-argument callbacks for KycFirstStepViewModel into one Function0 type, and the
 * case number given at construction picks which one invoke() runs. The callbacks build an upload
 * observer, reset the form, cancel a live image upload, forward to onNextClick(), open the email
 * management screen, or reset the form and close the activity. Case 0 returns the new observer,
 * and every other case returns Unit.INSTANCE. Case 5 and any unlisted number create a fresh
 * instance with case 1 and run it, so the reset logic lives in one place and always runs before
 * finishActivity().
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.os.Bundle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.core.utils.PackageNameExtensionKt;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of {@link KycFirstStepViewModel}; {@code caseIndex} selects which one runs.
 */
public final class KycFirstStepAction implements Function0 {
    /**
     * Set once in the constructor. Values 0 to 4 each select their own branch, and 5 or any other
     * number selects the reset-and-finish branch.
     */
    public final int caseIndex;
    /**
     * The one view model that every branch reads or changes, held by reference.
     */
    public final KycFirstStepViewModel viewModel;

    public KycFirstStepAction(KycFirstStepViewModel kycFirstStepViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = kycFirstStepViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                KycFirstStepViewModel kycFirstStepViewModel0 = this.viewModel;
                ExceptionManager exceptionManager = kycFirstStepViewModel0.getExceptionManager();
                // Each invoke() with case 0 builds a new observer tied to this view model and its
                // ExceptionManager, and nothing here caches it.
                return new KycUploadFileObserver(kycFirstStepViewModel0, exceptionManager);
            case 1:
                // Clears the whole form, including both uploaded images
                KycFirstStepViewModel kycFirstStepViewModel = this.viewModel;
                kycFirstStepViewModel.getFirstNameField().set("");
                kycFirstStepViewModel.getMiddleNameField().set("");
                kycFirstStepViewModel.getLastNameField().set("");
                kycFirstStepViewModel.getBirthday().set("");
                kycFirstStepViewModel.getCredentialsNoField().set("");
                kycFirstStepViewModel.getFirstName().set("");
                kycFirstStepViewModel.getMiddleName().set("");
                kycFirstStepViewModel.getLastName().set("");
                kycFirstStepViewModel.getCountryName().set("");
                kycFirstStepViewModel.getCountryFlag().set("");
                kycFirstStepViewModel.getUploadTypeText().set("");
                kycFirstStepViewModel.getCredentialsNo().set("");
                // The selected country goes back to null, while the code and key fields below go
                // back to empty strings.
                kycFirstStepViewModel.setSelectedCountry(null);
                kycFirstStepViewModel.setCountryCode("");
                kycFirstStepViewModel.setFaceVideoFileKey("");
                kycFirstStepViewModel.setFaceVideoUrl("");
                kycFirstStepViewModel.setNeedAddInfo(null);
                kycFirstStepViewModel.getBackImageUrl().set(null);
                // Each image's Uploaded and NotUploaded flags are set as a pair so that they stay
                // opposite to each other.
                kycFirstStepViewModel.getBackUploaded().set(Boolean.FALSE);
                kycFirstStepViewModel.getBackNotUploaded().set(Boolean.TRUE);
                kycFirstStepViewModel.setBackFileKey("");
                kycFirstStepViewModel.getFrontImageUrl().set(null);
                kycFirstStepViewModel.getFrontUploaded().set(Boolean.FALSE);
                kycFirstStepViewModel.getFrontNotUploaded().set(Boolean.TRUE);
                kycFirstStepViewModel.setFrontFileKey("");
                return Unit.INSTANCE;
            case 2:
                // Cancels a running upload and clears the image it was meant for
                KycFirstStepViewModel kycFirstStepViewModel2 = this.viewModel;
                Disposable disposable = kycFirstStepViewModel2.getObserver().getDisposable();
                // Acts only while a subscription exists and is not yet disposed, so calling this
                // with no upload running leaves both images as they are.
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable disposable2 = kycFirstStepViewModel2.getObserver().getDisposable();
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    // uploadTag holds the slot the running upload was meant for. If it matches
                    // neither the front nor the back tag, the upload is still disposed but no
                    // image state changes.
                    int uploadTag = kycFirstStepViewModel2.getUploadTag();
                    if (uploadTag == kycFirstStepViewModel2.getFrontTag()) {
                        kycFirstStepViewModel2.getFrontNotUploaded().set(Boolean.TRUE);
                        kycFirstStepViewModel2.getFrontImageUrl().set(null);
                    } else if (uploadTag == kycFirstStepViewModel2.getBackTag()) {
                        kycFirstStepViewModel2.getBackNotUploaded().set(Boolean.TRUE);
                        kycFirstStepViewModel2.getBackImageUrl().set(null);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.viewModel.onNextClick();
                return Unit.INSTANCE;
            case 4:
                // The target screen is found at run time from its class name through
                // packageToClass, not through a direct class reference.
                Class activityClass = PackageNameExtensionKt.packageToClass("com.ixberel.exchange.future.personal.ui.activity.EmailManageAct");
                KycFirstStepViewModel kycFirstStepViewModel3 = this.viewModel;
                // Case 2 of KycFirstStepResultHandler goes to startActivity as the callback for
                // the launched screen.
                KycFirstStepResultHandler kycFirstStepResultHandler = new KycFirstStepResultHandler(kycFirstStepViewModel3, 2);
                Bundle bundle = new Bundle();
                // The launched screen gets finishAfterSuccess=true in the bundle passed to
                // startActivity.
                bundle.putBoolean("finishAfterSuccess", true);
                kycFirstStepViewModel3.startActivity(activityClass, kycFirstStepResultHandler, bundle);
                return Unit.INSTANCE;
            case 5:
                KycFirstStepViewModel kycFirstStepViewModel4 = this.viewModel;
                // Runs case 1 on the same view model first, so every field is cleared before
                // finishActivity() is called.
                new KycFirstStepAction(kycFirstStepViewModel4, 1).invoke();
                kycFirstStepViewModel4.finishActivity();
                return Unit.INSTANCE;
            // Any number outside 0 to 5 takes the same reset-then-finish path as case 5.
            default:
                KycFirstStepViewModel kycFirstStepViewModel5 = this.viewModel;
                new KycFirstStepAction(kycFirstStepViewModel5, 1).invoke();
                kycFirstStepViewModel5.finishActivity();
                return Unit.INSTANCE;
        }
    }
}
