/*
 * Binds a layout with a RecyclerView, a RadioGroup and four RadioButtons under a LinearLayout
 * root. inflate looks the six views up in a fixed order, using nested checks that stop at the
 * first one missing. It keeps the ID currently being sought in missingId, so the exception it
 * throws names the view that was actually absent.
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

public final class FragmentCopyOrderHistoryBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView orderList;

    public final RadioButton filterButtonA;

    public final RadioButton filterButtonB;

    public final RadioGroup filterGroup;

    public final RadioButton filterButtonC;

    public final RadioButton filterButtonD;

    /**
     * Parameter order differs from lookup order: the four buttons come first, then the group, then
     * the list. Direct callers must follow this list, not the sequence used in inflate.
     */
    public FragmentCopyOrderHistoryBinding(LinearLayout rootLayout, RadioButton filterButtonA,
                                           RadioButton filterButtonB, RadioButton filterButtonC,
                                           RadioButton filterButtonD, RadioGroup filterGroup,
                                           RecyclerView orderList) {
        this.rootLayout = rootLayout;
        this.orderList = orderList;
        this.filterButtonA = filterButtonA;
        this.filterButtonB = filterButtonB;
        this.filterGroup = filterGroup;
        this.filterButtonC = filterButtonC;
        this.filterButtonD = filterButtonD;
    }

    public static FragmentCopyOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // group may be null and only supplies layout parameters; the new root is never attached
        // here.
        View view = inflater.inflate(2131558720, group, false);
        // Tracks the ID of the next required view so a missing one can be reported.
        int missingId = 2131364327;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364327);
        // Each deeper check runs only when the previous view was found, so no lookups run after
        // the first gap.
        if (recyclerView != null) {
            // missingId is updated before each lookup. For example, if the second button is
            // absent, missingId already holds that button's ID, so the message names it rather
            // than the list.
            missingId = 2131364446;
            RadioButton buttonA = (RadioButton) ViewBindings.findChildViewById(view, 2131364446);
            if (buttonA != null) {
                missingId = 2131364447;
                RadioButton buttonB = (RadioButton) ViewBindings.findChildViewById(view, 2131364447);
                if (buttonB != null) {
                    missingId = 2131364448;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131364448);
                    if (radioGroup != null) {
                        missingId = 2131364449;
                        RadioButton buttonC = (RadioButton) ViewBindings.findChildViewById(view, 2131364449);
                        if (buttonC != null) {
                            missingId = 2131364450;
                            RadioButton buttonD = (RadioButton) ViewBindings.findChildViewById(view, 2131364450);
                            if (buttonD != null) {
                                // The root is cast to LinearLayout here, so a different root type
                                // fails with ClassCastException only after all six views are
                                // found.
                                return new FragmentCopyOrderHistoryBinding((LinearLayout) view, buttonA, buttonB,
                                        buttonC, buttonD, radioGroup, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName throws Resources.NotFoundException
        // instead if the ID is unknown to these resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
