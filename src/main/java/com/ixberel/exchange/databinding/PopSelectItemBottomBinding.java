/*
 * Inflates a layout rooted in a LinearLayout and binds its title text, a content ConstraintLayout,
 * a RecyclerView, a search field and a divider. The two-argument inflate does the lookups and
 * throws on the first absent id. The three-argument overload calls it and then optionally adds the
 * root to parent. getItemList and getTitleText return the stored recyclerView and textView1.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class PopSelectItemBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomEditText searchEdit;

    @NonNull
    public final CustomTextView textView1;

    /**
     * Parameters come in lookup order (title, content, list, search, divider), not field order.
     */
    public PopSelectItemBottomBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView textView1, @NonNull ConstraintLayout clContent,
            @NonNull RecyclerView recyclerView, @NonNull CustomEditText searchEdit,
            @NonNull View divider) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectItemBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached first, so parent contributes only LayoutParams, then added by hand
        // below.
        PopSelectItemBottomBinding binding = inflate(inflater, parent);
        // parent must be non-null when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    /** The list and title under the names the popups use. */
    public RecyclerView getItemList() {
        return recyclerView;
    }

    public CustomTextView getTitleText() {
        return textView1;
    }

    @NonNull
    public static PopSelectItemBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false keeps the view detached; the three-argument overload is the one that can attach
        // it.
        View rootView = inflater.inflate(2131559198, parent, false);
        int id;
        // A break from any failed lookup lands on the exception code, with id still naming the
        // view that failed.
        missingId: {
            id = 2131362345;
            CustomTextView textView1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131362706;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = 2131363349;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131366361;
            CustomEditText searchEdit = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = 2131366468;
            // Looked up as a plain View with no cast, so any view type carrying this id is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new PopSelectItemBottomBinding((LinearLayout) rootView, textView1, clContent,
                    recyclerView, searchEdit, divider);
        }
        // Resolves the failing id to its resource name for the message and throws, so no
        // half-bound instance is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
