/*
 * View binding for R.layout.activity_stop_surplus_stop_loss. It holds the ConstraintLayout root,
 * two Group views and fifteen CustomTextViews. inflate passes the inflated tree to bind, which
 * looks up each required child by id in a fixed order and builds the holder only when all
 * seventeen are found; otherwise it throws an exception naming the first id it could not find.
 * getRoot returns the root given to the constructor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class ActivityStopSurplusStopLossBinding implements ViewBinding {
    /**
     * This is the view getRoot returns. bind casts the view it receives to ConstraintLayout before
     * storing it here.
     */
    public final ConstraintLayout rootView;
    public final Group group1;
    public final Group group2;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final CustomTextView textView3;
    public final CustomTextView textView4;
    public final CustomTextView textView5;
    public final CustomTextView textView6;
    public final CustomTextView textView7;
    public final CustomTextView textView8;
    public final CustomTextView textView9;
    public final CustomTextView textView10;
    public final CustomTextView textView11;
    public final CustomTextView textView12;
    public final CustomTextView textView13;
    public final CustomTextView textView14;
    public final CustomTextView textView15;

    /**
     * Stores the views without checks. bind is the path that first makes sure each one is
     * non-null.
     */
    public ActivityStopSurplusStopLossBinding(ConstraintLayout rootView, Group group1, Group group2, CustomTextView textView1, CustomTextView textView2, CustomTextView textView3, CustomTextView textView4, CustomTextView textView5, CustomTextView textView6, CustomTextView textView7, CustomTextView textView8, CustomTextView textView9, CustomTextView textView10, CustomTextView textView11, CustomTextView textView12, CustomTextView textView13, CustomTextView textView14, CustomTextView textView15) {
        this.rootView = rootView;
        this.group1 = group1;
        this.group2 = group2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false. The root's layout params from XML are
     * therefore not applied, and the caller must attach getRoot() itself, for example with
     * setContentView.
     */
    public static ActivityStopSurplusStopLossBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_stop_surplus_stop_loss, null, false));
    }

    /**
     * The given view must be a ConstraintLayout. The cast in the final constructor call throws
     * ClassCastException otherwise, after all lookups have succeeded.
     */
    public static ActivityStopSurplusStopLossBinding bind(View rootView) {
        // id always holds the id that was last tried, so after a break it names the missing view.
        int id;
        // Labeled block: any break skips the constructor call and falls through to the error path
        // below it.
        missingId: {
            // Lookups run in declaration order. A layout missing both textView3 and textView9
            // reports only textView3.
            id = R.id.group1;
            // findChildViewById searches the root's children rather than the root itself, so a
            // root that carried group1's id would not satisfy this lookup.
            Group group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) break missingId;
            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) break missingId;
            id = R.id.textView1;
            CustomTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break missingId;
            id = R.id.textView2;
            CustomTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;
            id = R.id.textView3;
            CustomTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) break missingId;
            id = R.id.textView4;
            CustomTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) break missingId;
            id = R.id.textView5;
            CustomTextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;
            id = R.id.textView6;
            CustomTextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) break missingId;
            id = R.id.textView7;
            CustomTextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) break missingId;
            id = R.id.textView8;
            CustomTextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) break missingId;
            id = R.id.textView9;
            CustomTextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) break missingId;
            id = R.id.textView10;
            CustomTextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) break missingId;
            id = R.id.textView11;
            CustomTextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) break missingId;
            id = R.id.textView12;
            CustomTextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) break missingId;
            id = R.id.textView13;
            CustomTextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) break missingId;
            id = R.id.textView14;
            CustomTextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) break missingId;
            id = R.id.textView15;
            CustomTextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) break missingId;
            return new ActivityStopSurplusStopLossBinding((ConstraintLayout) rootView, group1, group2, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
        }
        // getResourceName gives the package:type/entry form. For a missing textView7 the message
        // ends in com.ixberel.exchange:id/textView7.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing instead of returning null, so callers never
        // receive a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
