/*
 * Holds typed references to the views of the dialog_google_choose_county layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by id and throws on the first one that is absent, so a returned binding always
 * has all eight view fields set.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

public final class DialogGoogleChooseCountyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView googleChooseBtn;

    @NonNull
    public final RelativeLayout googleChooseCountry;

    @NonNull
    public final MyTextView googleCountryIc;

    @NonNull
    public final MyTextView googleCountryName;

    @NonNull
    public final MyTextView googleNext;

    @NonNull
    public final MyTextView line;

    @NonNull
    public final MyTextView registeTip;

    @NonNull
    public final TopToolView topToolView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogGoogleChooseCountyBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView googleChooseBtn, @NonNull RelativeLayout googleChooseCountry,
                                            @NonNull MyTextView googleCountryIc, @NonNull MyTextView googleCountryName,
                                            @NonNull MyTextView googleNext, @NonNull MyTextView line, @NonNull MyTextView registeTip,
                                            @NonNull TopToolView topToolView) {
        this.rootView = rootView;
        this.googleChooseBtn = googleChooseBtn;
        this.googleChooseCountry = googleChooseCountry;
        this.googleCountryIc = googleCountryIc;
        this.googleCountryName = googleCountryName;
        this.googleNext = googleNext;
        this.line = line;
        this.registeTip = registeTip;
        this.topToolView = topToolView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoogleChooseCountyBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so layout parameters that depend on a parent are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoogleChooseCountyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false and then added by hand, so the parent is used
        // only for layout parameters. A true attachToParent needs a non-null parent, or addView
        // fails.
        View root = inflater.inflate(R.layout.dialog_google_choose_county, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoogleChooseCountyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this labeled block on the first absent view. id is assigned
        // before each search so the code after the block knows which view was missing.
        missingId: {
            id = R.id.googleChooseBtn;
            // findChildViewById searches the root's descendants for the id and returns null when
            // there is no match.
            ImageView googleChooseBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleChooseBtn == null) {
                break missingId;
            }

            id = R.id.googleChooseCountry;
            RelativeLayout googleChooseCountry = ViewBindings.findChildViewById(rootView, id);
            if (googleChooseCountry == null) {
                break missingId;
            }

            id = R.id.googleCountryIc;
            MyTextView googleCountryIc = ViewBindings.findChildViewById(rootView, id);
            if (googleCountryIc == null) {
                break missingId;
            }

            id = R.id.googleCountryName;
            MyTextView googleCountryName = ViewBindings.findChildViewById(rootView, id);
            if (googleCountryName == null) {
                break missingId;
            }

            id = R.id.googleNext;
            MyTextView googleNext = ViewBindings.findChildViewById(rootView, id);
            if (googleNext == null) {
                break missingId;
            }

            id = R.id.line;
            MyTextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.registeTip;
            MyTextView registeTip = ViewBindings.findChildViewById(rootView, id);
            if (registeTip == null) {
                break missingId;
            }

            id = R.id.topToolView;
            TopToolView topToolView = ViewBindings.findChildViewById(rootView, id);
            if (topToolView == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout.
            return new DialogGoogleChooseCountyBinding((ConstraintLayout) rootView, googleChooseBtn,
                    googleChooseCountry, googleCountryIc, googleCountryName, googleNext, line,
                    registeTip, topToolView);
        }
        // Reached only through a break. getResourceName turns the recorded id into its full
        // resource name, so the message names the first missing view in lookup order:
        // googleChooseBtn first, topToolView last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
