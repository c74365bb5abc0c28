/*
 * Holds final references to the views of a three-code verification layout, plus a mutable
 * VerifyThreeCodeViewModel slot. It provides a static inflate that creates the binding through the
 * data binding library. Callers inflate it and then call setViewModel, whose body a concrete
 * subclass supplies. getViewModel returns the last stored value or null. Each of the three code
 * inputs, and each of the separate containers, submit views and text views, is its own final field
 * set once in the constructor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeViewModel;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Abstract because setViewModel has no body here. In the shown code, instances are obtained
 * through inflate.
 */
public abstract class PopVerifyThreeCodeBinding extends ViewDataBinding {
    /**
     * Set in the static block rather than at the declaration. That makes it a blank final, not a
     * compile-time constant, so its value is read at run time.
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
    public final CustomTextView tertiaryTextView;
    @NonNull
    public final RelativeLayout codeContainer;
    @NonNull
    public final CodeInputField codeInputField;
    @NonNull
    public final CustomTextView tipTextView;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final LinearLayout rightLayout;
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
    public final ScrollView scrollContainer;
    @NonNull
    public final CustomTextView closeTextView;
    @NonNull
    public final CustomTextView thirdTextView;
    @NonNull
    public final RelativeLayout thirdContainer;
    /**
     * A third CodeInputField, distinct from codeInputField and secondCodeInputField. This class
     * does not link the three inputs.
     */
    @NonNull
    public final CodeInputField thirdCodeInputField;
    @NonNull
    public final CustomTextView thirdSubmitTextView;
    @NonNull
    public final RelativeLayout thirdBottomContainer;
    @NonNull
    public final NavigationBarWidget navigationBar;
    @NonNull
    public final CustomTextView helpTextView;
    @NonNull
    public final CustomTextView noticeTextView;
    /**
     * Public and mutable. It is null until the subclass's setViewModel stores a view model.
     */
    public VerifyThreeCodeViewModel mViewModel;

    /**
     * Hands the component, root and a count to ViewDataBinding, then copies each of the
     * twenty-five view arguments into its final field. Nothing is checked, so a null argument is
     * kept as null despite the annotation.
     */
    public PopVerifyThreeCodeBinding(DataBindingComponent _bindingComponent,
        @NonNull View _root, @NonNull CustomTextView primaryTextView,
        @NonNull CustomTextView secondaryTextView, @NonNull CustomTextView tertiaryTextView,
        @NonNull RelativeLayout codeContainer, @NonNull CodeInputField codeInputField,
        @NonNull CustomTextView tipTextView, @NonNull ConstraintLayout constraintContainer,
        @NonNull LinearLayout leftLayout, @NonNull LinearLayout centerLayout,
        @NonNull LinearLayout rightLayout, @NonNull CustomTextView resendTextView,
        @NonNull CustomTextView submitTextView, @NonNull RelativeLayout bottomContainer,
        @NonNull CodeInputField secondCodeInputField, @NonNull CustomTextView countdownTextView,
        @NonNull ScrollView scrollContainer, @NonNull CustomTextView closeTextView,
        @NonNull CustomTextView thirdTextView, @NonNull RelativeLayout thirdContainer,
        @NonNull CodeInputField thirdCodeInputField, @NonNull CustomTextView thirdSubmitTextView,
        @NonNull RelativeLayout thirdBottomContainer, @NonNull NavigationBarWidget navigationBar,
        @NonNull CustomTextView helpTextView, @NonNull CustomTextView noticeTextView) {
        super(_bindingComponent, _root, 40);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.tertiaryTextView = tertiaryTextView;
        this.codeContainer = codeContainer;
        this.codeInputField = codeInputField;
        this.tipTextView = tipTextView;
        this.constraintContainer = constraintContainer;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.resendTextView = resendTextView;
        this.submitTextView = submitTextView;
        this.bottomContainer = bottomContainer;
        this.secondCodeInputField = secondCodeInputField;
        this.countdownTextView = countdownTextView;
        this.scrollContainer = scrollContainer;
        this.closeTextView = closeTextView;
        this.thirdTextView = thirdTextView;
        this.thirdContainer = thirdContainer;
        this.thirdCodeInputField = thirdCodeInputField;
        this.thirdSubmitTextView = thirdSubmitTextView;
        this.thirdBottomContainer = thirdBottomContainer;
        this.navigationBar = navigationBar;
        this.helpTextView = helpTextView;
        this.noticeTextView = noticeTextView;
    }

    /**
     * Takes null as well as a view model. Binding the model to the views is left to the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable VerifyThreeCodeViewModel viewModel);
    /**
     * Returns the stored reference directly, or null before any setViewModel.
     */
    public VerifyThreeCodeViewModel getViewModel() { return mViewModel; }

    public static PopVerifyThreeCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates pop_verify_three_code with the library's default component. inflateInternal
        // returns the concrete binding that the data binding library associates with that layout.
        return ViewDataBinding.<PopVerifyThreeCodeBinding>inflateInternal(inflater, R.layout.pop_verify_three_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
