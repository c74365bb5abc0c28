/*
 * Builds one observable label for the partner add screen, choosing the text by the index fixed at
 * construction. Each invoke call fetches an online string through the view model's StringsManager
 * and context, then wraps it in a new ObservableField. Because the field is made fresh on every
 * call, two invoke calls give two separate observables that do not share updates.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class PartnerAddLabelSupplier implements Function0 {
    // Selects which label this supplier builds.
    public final int index;
    public final PartnerAddVm vm;

    public PartnerAddLabelSupplier(PartnerAddVm partnerAddVm, int i) {
        this.index = i;
        this.vm = partnerAddVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index outside 0 to 4, negative ones included, falls to the default branch; for
        // example, index 7 yields the id_10309 text.
        int i = this.index;
        PartnerAddVm partnerAddVm = this.vm;
        switch (i) {
            case 0:
                // Indexes 0 to 3 wrap the fetched text in a SpannableString, while index 4 and the
                // default put the plain result of getOnlineString into the field, so observers see
                // two different value types.
                return new ObservableField(new SpannableString(StringsManager.getOnlineString(partnerAddVm.stringsManager, partnerAddVm.getContext(), R.string.id_validateview_synopsis, 4)));
            case 1:
                return new ObservableField(new SpannableString(StringsManager.getOnlineString(partnerAddVm.stringsManager, partnerAddVm.getContext(), R.string.id_10161, 4)));
            case 2:
                return new ObservableField(new SpannableString(StringsManager.getOnlineString(partnerAddVm.stringsManager, partnerAddVm.getContext(), R.string.id_10161, 4)));
            case 3:
                return new ObservableField(new SpannableString(StringsManager.getOnlineString(partnerAddVm.stringsManager, partnerAddVm.getContext(), R.string.id_10185, 4)));
            case 4:
                return new ObservableField(StringsManager.getOnlineString(partnerAddVm.stringsManager, partnerAddVm.getContext(), R.string.id_10159, 4));
            default:
                return new ObservableField(StringsManager.getOnlineString(partnerAddVm.stringsManager, partnerAddVm.getContext(), R.string.id_10309, 4));
        }
    }
}
