/*
 * Kotlin no-argument callback that runs one activity action chosen by actionId and always returns
 * Unit: id 0 opens the photo picker, and every other id closes the view model and finishes the
 * activity.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycBasicInfoFirstActCallback implements Function0 {
    /**
     * Fixed at construction; any value other than 0 or 1 reaches the default branch, which behaves
     * exactly like 1.
     */
    public final int actionId;
    public final KycBasicInfoFirstAct activity;

    public KycBasicInfoFirstActCallback(KycBasicInfoFirstAct kycBasicInfoFirstAct, int i) {
        this.actionId = i;
        this.activity = kycBasicInfoFirstAct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        KycBasicInfoFirstAct kycBasicInfoFirstAct = this.activity;
        switch (this.actionId) {
            case 0:
                // The request asks for images only, so the picker offers no videos.
                kycBasicInfoFirstAct.photoPickerLauncher.a(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return unit;
            case 1:
                int i2 = KycBasicInfoFirstAct.requestCode;
                // The view model is told to close before finish() is requested on the activity.
                kycBasicInfoFirstAct.getViewModel().onClose();
                kycBasicInfoFirstAct.finish();
                return unit;
            default:
                int i3 = KycBasicInfoFirstAct.requestCode;
                kycBasicInfoFirstAct.getViewModel().onClose();
                kycBasicInfoFirstAct.finish();
                return unit;
        }
    }
}
