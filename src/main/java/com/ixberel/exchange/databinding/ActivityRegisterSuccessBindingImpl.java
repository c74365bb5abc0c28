/*
 * Keeps the register-success views in step with a RegisterSuccessViewModle. Six observable fields
 * of the view model are each registered in a local slot 0–5: the banner tip, the KYC tip, the
 * reward text and three visibility flags. When one of them fires, onFieldChange sets that slot's
 * bit in mDirtyFlags and a rebind is requested. executeBindings takes and clears the flags under
 * the lock, then re-reads only those observables whose own bit, the view-model bit (0x40) or the
 * full-refresh bit (0x80) is set. It pushes the values to the views through text, visibility and
 * debounced-click adapters, while the toolbar back click goes through onViewClicked to
 * viewModel.back().
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

/**
 * Implements the click-callback Listener so that the OnClickListener built for the toolbar calls
 * back into onViewClicked, carrying source id 1.
 */
@SuppressWarnings("unchecked")
public class ActivityRegisterSuccessBindingImpl extends ActivityRegisterSuccessBinding implements com.ixberel.exchange.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 7–10 for views without expressions so that mapBindings
     * can find them by id; slots 0–6 are the expression-bearing views, found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gotoRewards, 7);
        sViewsWithIds.put(R.id.bgImg, 8);
        sViewsWithIds.put(R.id.registKyctitle, 9);
        sViewsWithIds.put(R.id.kycImg, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private Function0Impl mViewModelBtnRewardClickKotlinJvmFunctionsFunction0;
    /**
     * The two click wrappers are created on the first pass that has a view model and are reused
     * afterwards, with setValue re-pointing them at the current view model.
     */
    @Nullable
    private Function0Impl1 mViewModelBtnDepositKotlinJvmFunctionsFunction0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an 11-element array, slots 0–10, with the views it finds by
     * tag or through sViewsWithIds.
     */
    public ActivityRegisterSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0–5 in onFieldChange;
        // each array index must line up with the superclass parameter order, for example index 8
        // is bgImg and index 1 is the top tool view.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[9]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            );
        // The binding tags were needed only to locate these views during mapBindings; setRootTag
        // then records this binding on root so that a later bind on the same view can find it.
        this.btnDeposit.setTag(null);
        this.btnReward.setTag(null);
        this.gotoKyc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registBannerTip.setTag(null);
        this.registKycTip.setTag(null);
        this.topToolView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 1);
        // Runs last in the constructor, after every view and mCallback3 is assigned, so the first
        // binding pass has everything it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x80 alone is
                // enough because every test in executeBindings includes it, for example 0x80 &
                // 0xc1 is nonzero, so the first pass reads all six observables and sets the back
                // clicker.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit marks a change not yet written to the views; executeBindings resets the
        // field to 0 when it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so callers can tell the layout declares no such
        // variable; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle ViewModel) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every observable mask and in the click mask 0xc0, so a new view model
            // re-reads and re-registers all six observables and rewraps both click handlers, but
            // leaves the back clicker alone because that test is 0x80 only.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own viewModel property (id 2), then schedules the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings;
        // returning true makes ViewDataBinding request a rebind, while any unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistBannerTip((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnRewardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRegistKycTip((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnrewardValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGotoKycVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnDepositVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelRegistBannerTip(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelRegistBannerTip, int fieldId) {
        // Any other field id is ignored; for example registBannerTip.set(...) sets bit 0x1, so in
        // the next pass only the 0xc1 tests pass and only registBannerTip's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnRewardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnRewardVisible, int fieldId) {
        // Bit 0x2 is read only by the 0xc2 tests, so only btnReward's visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegistKycTip(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelRegistKycTip, int fieldId) {
        // Bit 0x4 drives only the registKycTip text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnrewardValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnrewardValue, int fieldId) {
        // Bit 0x8 drives only the btnReward text, which is kept separate from btnReward's
        // visibility (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGotoKycVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGotoKycVisible, int fieldId) {
        // Bit 0x10 drives only gotoKyc's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnDepositVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnDepositVisible, int fieldId) {
        // Bit 0x20 drives only btnDeposit's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every read in this pass uses the same view model, even if
        // setViewModel runs meanwhile.
        com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle viewModel = mViewModel;
        // Every value starts as null, so with a null view model each adapter below receives null.
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelRegistBannerTip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnRewardVisible = null;
        android.text.SpannableStringBuilder viewModelRegistBannerTipGet = null;
        java.lang.Boolean viewModelBtnRewardVisibleGet = null;
        android.text.SpannableStringBuilder viewModelRegistKycTipGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelRegistKycTip = null;
        java.lang.String viewModelBtnrewardValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnrewardValue = null;
        java.lang.Boolean viewModelGotoKycVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGotoKycVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnDepositVisible = null;
        java.lang.Boolean viewModelBtnDepositVisibleGet = null;
        Function0Impl1 viewModelBtnDepositKotlinJvmFunctionsFunction0 = null;
        Function0Impl viewModelBtnRewardKotlinJvmFunctionsFunction0 = null;

        // 0xff covers all eight flag bits; each inner test combines one observable's bit with 0x40
        // (view model) and 0x80 (full refresh).
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registBannerTip
                        viewModelRegistBannerTip = viewModel.getRegistBannerTip();
                    }
                    // updateRegistration moves slot 0's listener onto the current observable, or
                    // drops it when given null, so a replaced ObservableField stops triggering
                    // this binding; it runs even when the view model is null for that reason.
                    updateRegistration(0, viewModelRegistBannerTip);


                    if (viewModelRegistBannerTip != null) {
                        // read viewModel.registBannerTip.get()
                        viewModelRegistBannerTipGet = viewModelRegistBannerTip.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnRewardVisible
                        viewModelBtnRewardVisible = viewModel.getBtnRewardVisible();
                    }
                    // Same slot handling as above, using slot 1 for btnRewardVisible.
                    updateRegistration(1, viewModelBtnRewardVisible);


                    if (viewModelBtnRewardVisible != null) {
                        // read viewModel.btnRewardVisible.get()
                        viewModelBtnRewardVisibleGet = viewModelBtnRewardVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registKycTip
                        viewModelRegistKycTip = viewModel.getRegistKycTip();
                    }
                    // Slot 2 is registered on registKycTip in the same way.
                    updateRegistration(2, viewModelRegistKycTip);


                    if (viewModelRegistKycTip != null) {
                        // read viewModel.registKycTip.get()
                        viewModelRegistKycTipGet = viewModelRegistKycTip.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnrewardValue
                        viewModelBtnrewardValue = viewModel.getBtnrewardValue();
                    }
                    // Slot 3 is registered on btnrewardValue in the same way.
                    updateRegistration(3, viewModelBtnrewardValue);


                    if (viewModelBtnrewardValue != null) {
                        // read viewModel.btnrewardValue.get()
                        viewModelBtnrewardValueGet = viewModelBtnrewardValue.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gotoKycVisible
                        viewModelGotoKycVisible = viewModel.getGotoKycVisible();
                    }
                    // Slot 4 is registered on gotoKycVisible in the same way.
                    updateRegistration(4, viewModelGotoKycVisible);


                    if (viewModelGotoKycVisible != null) {
                        // read viewModel.gotoKycVisible.get()
                        viewModelGotoKycVisibleGet = viewModelGotoKycVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnDepositVisible
                        viewModelBtnDepositVisible = viewModel.getBtnDepositVisible();
                    }
                    // Slot 5 is registered on btnDepositVisible in the same way.
                    updateRegistration(5, viewModelBtnDepositVisible);


                    if (viewModelBtnDepositVisible != null) {
                        // read viewModel.btnDepositVisible.get()
                        viewModelBtnDepositVisibleGet = viewModelBtnDepositVisible.get();
                    }
            }
            // The click wrappers depend only on the view model, not on any observable, hence the
            // 0xc0 mask.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // wrap viewModel.btnDeposit() as a click callback
                    viewModelBtnDepositKotlinJvmFunctionsFunction0 = ((mViewModelBtnDepositKotlinJvmFunctionsFunction0 == null) ? (mViewModelBtnDepositKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelBtnDepositKotlinJvmFunctionsFunction0).setValue(viewModel);
                    // wrap viewModel.btnRewardClick() as a click callback
                    viewModelBtnRewardKotlinJvmFunctionsFunction0 = ((mViewModelBtnRewardClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelBtnRewardClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelBtnRewardClickKotlinJvmFunctionsFunction0).setValue(viewModel);
                }
            }
        }
        // With a null view model both wrapper locals stay null, so the adapter receives null for
        // both buttons.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setDebouncedClick(this.btnDeposit, viewModelBtnDepositKotlinJvmFunctionsFunction0);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setDebouncedClick(this.btnReward, viewModelBtnRewardKotlinJvmFunctionsFunction0);
        }
        // Each view update uses the same mask as the read that produced its value, so a value is
        // written only in a pass that has just read it.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setVisible(this.btnDeposit, viewModelBtnDepositVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Rewrites the reward button's text only when bit 0x8, 0x40 or 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReward, viewModelBtnrewardValueGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setVisible(this.btnReward, viewModelBtnRewardVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setVisible(this.gotoKyc, viewModelGotoKycVisibleGet);
        }
        // The banner tip and the KYC tip are separate observables with separate bits, so changing
        // one never rewrites the other's text.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registBannerTip, viewModelRegistBannerTipGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registKycTip, viewModelRegistKycTipGet);
        }
        // Only a full refresh sets the back clicker, because mCallback3 is a fixed final listener
        // that does not depend on the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.topToolView.setBackClicker(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle viewModel = mViewModel;



        // sourceId is not checked, since mCallback3 with id 1 is the only callback; when the view
        // model is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.back();
        }
    }

    /**
     * Wraps viewModel.btnRewardClick() as a Kotlin Function0 so it can be handed to the
     * debounced-click adapter.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle value) {
            this.value = value;
            // Returns null instead of the wrapper when given null, so the adapter gets no handler
            // rather than one whose invoke would dereference null.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Expects setValue to have been called with a non-null view model before any click
            // reaches invoke.
            this.value.btnRewardClick();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl, but it forwards to viewModel.btnDeposit() for the deposit
     * button.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.login.ui.viewmodle.RegisterSuccessViewModle value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.btnDeposit();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registBannerTip
        flag 1 (0x2L): viewModel.btnRewardVisible
        flag 2 (0x4L): viewModel.registKycTip
        flag 3 (0x8L): viewModel.btnrewardValue
        flag 4 (0x10L): viewModel.gotoKycVisible
        flag 5 (0x20L): viewModel.btnDepositVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
