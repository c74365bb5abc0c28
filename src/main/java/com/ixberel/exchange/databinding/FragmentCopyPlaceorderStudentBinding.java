/*
 * Binds the views of the fragment_copy_placeorder_student layout to typed final fields. inflate
 * creates the tree, optionally attaches it to a parent and passes the root to bind. bind requires
 * eleven child views, found by ID in the order the constructor takes them: labels, a
 * RelativeLayout, a RecyclerView and a submit text. If any is absent, bind throws a
 * NullPointerException naming the first missing resource, so a binding that is returned always has
 * every field set.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FragmentCopyPlaceorderStudentBinding implements ViewBinding {
    /**
     * The tree's root, cast from the inflated view in bind. The layout's top element must
     * therefore be a LinearLayout or a subclass, or bind throws ClassCastException.
     */
    public final LinearLayout rootLayout;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView labelDText;

    public final RelativeLayout formLayout;

    public final RecyclerView traderList;

    public final CustomTextView labelGText;

    public final CustomTextView labelIText;

    public final CustomTextView labelJText;

    public final CustomTextView labelKText;

    public final CustomTextView labelMText;

    public final CustomTextView submitText;

    /**
     * Copies references without checking them. Only bind's checks keep these non-null, so code
     * that constructs the binding directly must supply real views.
     */
    public FragmentCopyPlaceorderStudentBinding(LinearLayout rootLayout, CustomTextView titleText,
                                                CustomTextView subtitleText, CustomTextView labelDText,
                                                RelativeLayout formLayout, RecyclerView traderList,
                                                CustomTextView labelGText, CustomTextView labelIText,
                                                CustomTextView labelJText, CustomTextView labelKText,
                                                CustomTextView labelMText, CustomTextView submitText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelDText = labelDText;
        this.formLayout = formLayout;
        this.traderList = traderList;
        this.labelGText = labelGText;
        this.labelIText = labelIText;
        this.labelJText = labelJText;
        this.labelKText = labelKText;
        this.labelMText = labelMText;
        this.submitText = submitText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentCopyPlaceorderStudentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate makes it return the layout's own root, which bind needs, while
        // parent still provides layout parameters if given.
        View root = inflater.inflate(R.layout.fragment_copy_placeorder_student, parent, false);
        // This addView call is the only attaching step. A null parent here throws a
        // NullPointerException, so callers passing true must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCopyPlaceorderStudentBinding bind(View rootView) {
        // Holds the ID of the lookup in progress; the error path reads it to name the missing
        // view.
        int id;
        // Breaking out of this block skips the constructor and continues at the error path after
        // it.
        missingId: {
            id = R.id.titleText;
            // Searches below rootView only and casts to the variable's type, so a view with this
            // ID but a different class throws ClassCastException instead of being reported as
            // missing.
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.subtitleText;
            CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.labelDText;
            CustomTextView labelDText = ViewBindings.findChildViewById(rootView, id);
            if (labelDText == null) break missingId;
            id = R.id.formLayout;
            RelativeLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) break missingId;
            id = R.id.traderList;
            RecyclerView traderList = ViewBindings.findChildViewById(rootView, id);
            if (traderList == null) break missingId;
            id = R.id.labelGText;
            CustomTextView labelGText = ViewBindings.findChildViewById(rootView, id);
            if (labelGText == null) break missingId;
            id = R.id.labelIText;
            CustomTextView labelIText = ViewBindings.findChildViewById(rootView, id);
            if (labelIText == null) break missingId;
            id = R.id.labelJText;
            CustomTextView labelJText = ViewBindings.findChildViewById(rootView, id);
            if (labelJText == null) break missingId;
            id = R.id.labelKText;
            CustomTextView labelKText = ViewBindings.findChildViewById(rootView, id);
            if (labelKText == null) break missingId;
            id = R.id.labelMText;
            CustomTextView labelMText = ViewBindings.findChildViewById(rootView, id);
            if (labelMText == null) break missingId;
            id = R.id.submitText;
            CustomTextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) break missingId;
            // Arguments follow the constructor's parameter order. Nine of them are CustomTextView,
            // so reordering them would still compile but bind the wrong views.
            return new FragmentCopyPlaceorderStudentBinding((LinearLayout) rootView, titleText, subtitleText, labelDText, formLayout, traderList, labelGText, labelIText, labelJText, labelKText, labelMText, submitText);
        }
        // Converts the numeric ID to its resource name for a readable message; an ID these
        // resources do not know throws Resources.NotFoundException from this call.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps any partly bound object from reaching callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
