/*
 * Holds final references to the views of a two-code verification layout, plus a mutable view-model
 * slot. A static inflate builds the binding through the data binding library. Callers inflate it
 * and then pass a VerifyTwoCodeDialogViewNewModle to setViewModel, which a concrete subclass
 * implements. getViewModel returns whatever was last stored in mViewModel. Each view field is
 * assigned once in the constructor and cannot change afterwards.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyTwoCodeDialogViewNewModle;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Abstract because setViewModel has no body here. In the shown code, instances come from the
 * static inflate below.
 */
public abstract class PopVerifyNewBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than at the declaration. A static final int set in a
     * block is not a compile-time constant, so other classes read it at run time instead of
     * inlining it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final CustomTextView primaryTextView;
    @NonNull
    public final CustomTextView secondaryTextView;
    @NonNull
    public final RelativeLayout codeContainer;
    @NonNull
    public final CodeInputField codeInputField;
    @NonNull
    public final CustomTextView tipTextView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final CustomTextView resendTextView;
    @NonNull
    public final CustomTextView submitTextView;
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final CodeInputField secondCodeInputField;
    @NonNull
    public final CustomTextView countdownTextView;
    @NonNull
    public final RelativeLayout secondContainer;
    @NonNull
    public final NavigationBarWidget navigationBar;
    @NonNull
    public final CustomTextView closeTextView;
    /** Header blocks whose heights DialogEventListener sums when the keyboard opens. */
    @NonNull
    public final View titleLayout;
    @NonNull
    public final View descLayout;
    /**
     * Public and not final. The subclass's setViewModel writes it, and it stays null until then,
     * so getViewModel can return null.
     */
    public VerifyTwoCodeDialogViewNewModle mViewModel;

    public PopVerifyNewBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
        @NonNull CustomTextView primaryTextView,
        @NonNull CustomTextView secondaryTextView, @NonNull RelativeLayout codeContainer,
        @NonNull CodeInputField codeInputField, @NonNull CustomTextView tipTextView,
        @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
        @NonNull ScrollView scrollContainer, @NonNull CustomTextView resendTextView,
        @NonNull CustomTextView submitTextView, @NonNull RelativeLayout bottomContainer,
        @NonNull CodeInputField secondCodeInputField, @NonNull CustomTextView countdownTextView,
        @NonNull RelativeLayout secondContainer, @NonNull NavigationBarWidget navigationBar,
        @NonNull CustomTextView closeTextView, @NonNull View titleLayout, @NonNull View descLayout) {
        super(_bindingComponent, 26, _root);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.codeContainer = codeContainer;
        this.codeInputField = codeInputField;
        this.tipTextView = tipTextView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.scrollContainer = scrollContainer;
        this.resendTextView = resendTextView;
        this.submitTextView = submitTextView;
        this.bottomContainer = bottomContainer;
        this.secondCodeInputField = secondCodeInputField;
        this.countdownTextView = countdownTextView;
        this.secondContainer = secondContainer;
        this.navigationBar = navigationBar;
        this.closeTextView = closeTextView;
        this.titleLayout = titleLayout;
        this.descLayout = descLayout;
    }

    /**
     * Accepts null. How the view model reaches the views is decided by the concrete subclass.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable VerifyTwoCodeDialogViewNewModle viewModel);
    /**
     * Reads the field directly, so it reflects the last setViewModel call or null.
     */
    public VerifyTwoCodeDialogViewNewModle getViewModel() { return mViewModel; }

    public static PopVerifyNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates pop_verify_new through inflateInternal with the library's default component.
        // The object returned is whichever concrete binding the data binding library maps to that
        // layout, cast to this type.
        return ViewDataBinding.<PopVerifyNewBinding>inflateInternal(inflater, R.layout.pop_verify_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
