/*
 * Binds a layout with four RadioButtons, a RadioGroup and a RecyclerView under a LinearLayout
 * root. inflate checks these views and one further view in a fixed order through nested
 * conditions. The further view must exist but is not stored in any field. missingId is updated
 * before each lookup, so the exception thrown for a gap names the first absent view.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCopytradeOpenorderBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final RadioButton filterButtonA;

    public final RadioButton filterButtonB;

    public final RadioGroup filterGroup;

    public final RadioButton filterButtonC;

    public final RadioButton filterButtonD;

    public final RecyclerView orderList;

    /**
     * The constructor takes the four buttons, then the group, then the list, which is not the
     * lookup order in inflate.
     */
    public FragmentCopytradeOpenorderBinding(LinearLayout rootLayout, RadioButton filterButtonA,
                                             RadioButton filterButtonB, RadioButton filterButtonC,
                                             RadioButton filterButtonD, RadioGroup filterGroup,
                                             RecyclerView orderList) {
        this.rootLayout = rootLayout;
        this.filterButtonA = filterButtonA;
        this.filterButtonB = filterButtonB;
        this.filterGroup = filterGroup;
        this.filterButtonC = filterButtonC;
        this.filterButtonD = filterButtonD;
        this.orderList = orderList;
    }

    public static FragmentCopytradeOpenorderBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // group may be null and is used only for layout parameters; the new root is not attached
        // to it.
        View view = inflater.inflate(2131558723, group, false);
        // Tracks the ID of the next required view so a missing one can be reported.
        int missingId = 2131362644;
        // Buttons are looked up before the group, and each later lookup runs only when the one
        // before it found a view.
        RadioButton buttonA = (RadioButton) ViewBindings.findChildViewById(view, 2131362644);
        if (buttonA != null) {
            missingId = 2131362645;
            RadioButton buttonB = (RadioButton) ViewBindings.findChildViewById(view, 2131362645);
            if (buttonB != null) {
                missingId = 2131362646;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131362646);
                if (radioGroup != null) {
                    missingId = 2131362647;
                    RadioButton buttonC = (RadioButton) ViewBindings.findChildViewById(view, 2131362647);
                    if (buttonC != null) {
                        missingId = 2131362648;
                        RadioButton buttonD = (RadioButton) ViewBindings.findChildViewById(view, 2131362648);
                        if (buttonD != null) {
                            // The list uses the same ID as the lists in the history and position
                            // bindings.
                            missingId = 2131364327;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364327);
                            if (recyclerView != null) {
                                // A layout without this view still fails here, even though no
                                // field of the binding refers to it.
                                missingId = 2131366473;
                                // Required view that is checked but not kept in a field.
                                if (ViewBindings.findChildViewById(view, 2131366473) != null) {
                                    // Reached only when all seven views exist; the root must be a
                                    // LinearLayout or the cast throws ClassCastException.
                                    return new FragmentCopytradeOpenorderBinding((LinearLayout) view, buttonA,
                                            buttonB, buttonC, buttonD, radioGroup, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the ID of the lookup that returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
