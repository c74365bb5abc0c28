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
    public final int caseIndex;
    public final KycFirstStepViewModel viewModel;

    /**
     * The index is fixed at construction, so each instance always runs the same action.
     */
    public KycFirstStepAction(KycFirstStepViewModel kycFirstStepViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = kycFirstStepViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 builds the upload observer, 1 resets the form, 2 cancels an upload, 3 submits, 4
        // opens the email page, and any other index clears state and closes the page.
        switch (this.caseIndex) {
            case 0:
                KycFirstStepViewModel kycFirstStepViewModel0 = this.viewModel;
                ExceptionManager exceptionManager = kycFirstStepViewModel0.exceptionManager;
                // Returns the new observer rather than Unit, bound to the view model's
                // exceptionManager.
                return new KycFirstStepViewModel$observer$2$observer$1(kycFirstStepViewModel0, exceptionManager);
            case 1:
                // Clears the whole form, including both uploaded images
                KycFirstStepViewModel kycFirstStepViewModel = this.viewModel;
                kycFirstStepViewModel.firstNameText.set("");
                kycFirstStepViewModel.middleNameText.set("");
                kycFirstStepViewModel.lastNameText.set("");
                kycFirstStepViewModel.birthdayText.set("");
                kycFirstStepViewModel.idNumberText.set("");
                kycFirstStepViewModel.addressText.set("");
                kycFirstStepViewModel.cityText.set("");
                kycFirstStepViewModel.postcodeText.set("");
                kycFirstStepViewModel.countryText.set("");
                kycFirstStepViewModel.nationalityText.set("");
                kycFirstStepViewModel.idTypeText.set("");
                kycFirstStepViewModel.emailText.set("");
                // Selection state is reset along with the text, so no code or date survives from
                // the cleared fields.
                kycFirstStepViewModel.selectedCountry = null;
                kycFirstStepViewModel.countryCode = "";
                kycFirstStepViewModel.nationalityCode = "";
                kycFirstStepViewModel.idTypeCode = "";
                kycFirstStepViewModel.birthdayDate = null;
                // Each image's preview, uploaded flag, empty flag and URL are reset together so
                // the four stay consistent.
                kycFirstStepViewModel.secondImage.set(null);
                kycFirstStepViewModel.secondImageUploaded.set(Boolean.FALSE);
                kycFirstStepViewModel.secondImageEmpty.set(Boolean.TRUE);
                kycFirstStepViewModel.secondImageUrl = "";
                kycFirstStepViewModel.firstImage.set(null);
                kycFirstStepViewModel.firstImageUploaded.set(Boolean.FALSE);
                kycFirstStepViewModel.firstImageEmpty.set(Boolean.TRUE);
                kycFirstStepViewModel.firstImageUrl = "";
                return Unit.INSTANCE;
            case 2:
                // Cancels a running upload and clears the image it was meant for
                KycFirstStepViewModel kycFirstStepViewModel2 = this.viewModel;
                Disposable disposable = ((KycFirstStepViewModel$observer$2$observer$1) kycFirstStepViewModel2.uploadObserver.getValue()).disposable;
                // Acts only while an upload is still running; a finished or never-started upload
                // keeps its image.
                if (disposable != null && !disposable.isDisposed()) {
                    Disposable disposable2 = ((KycFirstStepViewModel$observer$2$observer$1) kycFirstStepViewModel2.uploadObserver.getValue()).disposable;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    // Only the slot whose type equals uploadingImageType is cleared, and a type
                    // matching neither clears nothing. Uploaded flags and URLs are left as they
                    // were.
                    int i = kycFirstStepViewModel2.uploadingImageType;
                    if (i == kycFirstStepViewModel2.firstImageType) {
                        kycFirstStepViewModel2.firstImageEmpty.set(Boolean.TRUE);
                        kycFirstStepViewModel2.firstImage.set(null);
                    } else if (i == kycFirstStepViewModel2.secondImageType) {
                        kycFirstStepViewModel2.secondImageEmpty.set(Boolean.TRUE);
                        kycFirstStepViewModel2.secondImage.set(null);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.viewModel.submitInfo();
                return Unit.INSTANCE;
            case 4:
                Class activityClass = PackageNameExtensionKt.classForName("com.ixberel.exchange.future.personal.ui.activity.EmailManageAct");
                KycFirstStepViewModel kycFirstStepViewModel3 = this.viewModel;
                // The result from the email screen goes to a KycFirstStepResultHandler created
                // with index 2.
                KycFirstStepResultHandler kycFirstStepResultHandler = new KycFirstStepResultHandler(kycFirstStepViewModel3, 2);
                Bundle bundle = new Bundle();
                // The opened screen receives finishAfterSuccess set to true in its extras.
                bundle.putBoolean("finishAfterSuccess", true);
                kycFirstStepViewModel3.startPageForResult(activityClass, kycFirstStepResultHandler, bundle);
                return Unit.INSTANCE;
            case 5:
                KycFirstStepViewModel kycFirstStepViewModel4 = this.viewModel;
                // State is cleared before the page finishes, and index 5 behaves the same as any
                // unknown index.
                kycFirstStepViewModel4.clearState();
                kycFirstStepViewModel4.finishPage();
                return Unit.INSTANCE;
            default:
                KycFirstStepViewModel kycFirstStepViewModel5 = this.viewModel;
                kycFirstStepViewModel5.clearState();
                kycFirstStepViewModel5.finishPage();
                return Unit.INSTANCE;
        }
    }
}
