/*
 * Binds one screen's layout to a country-choosing view model: it copies four observable fields
 * into text, an end drawable and a visibility, and wires click handlers to view-model methods.
 * Every change is recorded as a bit in mDirtyFlags: 0x1 to 0x8 for the four observable fields,
 * 0x10 for a new view model and 0x20 for a full refresh. Changes request a rebind, and
 * executeBindings later takes and clears the bits and updates only the views whose masks match.
 * Reusable Function0 holders carry the current view model into click adapters, and a separate
 * click callback forwards toolbar end-title taps.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixberel.exchange.R;

public class ActivityGoogleChooseCountyBindingImpl extends ActivityGoogleChooseCountyBinding implements com.ixberel.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array; the 8, 9 and 10 here match the indices the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.googleChooseBtn, 9);
        sViewsWithIds.put(R.id.tipLogin1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private Function0Impl2 mViewModelClickTip2KotlinJvmFunctionsFunction0;
    /**
     * Lambda holders are created on first use in executeBindings and then reused, with only their
     * view model reference swapped on each rebind.
     */
    private Function0Impl3 mViewModelClickTipKotlinJvmFunctionsFunction0;
    private Function0Impl4 mViewModelGoogleChooseCountryKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelGoogleNextKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelShowMoreKotlinJvmFunctionsFunction0;
    /**
     * Built once in the constructor with source id 1 and attached to the toolbar on a full
     * refresh; taps reach _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback153;

    public ActivityGoogleChooseCountyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here is the size of the bindings array, covering indices 0 through 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleChooseCountyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable fields this binding can register, matching
        // cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[10]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[7]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[6]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate each bound view.
        this.googleChooseCountry.setTag(null);
        this.googleCountryIc.setTag(null);
        this.googleCountryName.setTag(null);
        this.googleNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipLogin2.setTag(null);
        this.tipNext.setTag(null);
        this.topToolView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.ixberel.exchange.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings writes every view and the toolbar
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so the
                // other bits add nothing once it is set; it also replaces the initial -1.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only one. With this bit alone, every block
            // in executeBindings runs apart from the setMyPaint and toolbar-listener step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used: 0 country name, 1 country icon
        // text, 2 next image, 3 show-more flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoogleCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoogleCountryIc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNextImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoogleCountryName(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleCountryName, int fieldId) {
        // Only fieldId 0 marks the name dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoogleCountryIc(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleCountryIc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNextImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty flags are copied and cleared under the lock, so changes that arrive while views
     * are updated set new bits for the next pass instead of being lost. For example, if only
     * isShowMore changed, dirty is 0x8, only the 0x38 mask matches, and only the tipLogin2
     * visibility is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoogleCountryNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowMore = null;
        com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle viewModel = mViewModel;
        java.lang.String viewModelGoogleCountryIcGet = null;
        Function0Impl showMoreViewModelValue = null;
        java.lang.Boolean viewModelIsShowMoreGet = null;
        int viewModelNextImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleCountryName = null;
        Function0Impl1 googleNextViewModelValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleCountryIc = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNextImg = null;
        Function0Impl2 clickTip2ViewModelValue = null;
        Function0Impl3 clickTipViewModelValue = null;
        Function0Impl4 chooseCountryViewModelValue = null;

        // 0x31 means the name field changed, the view model was replaced, or a full refresh is
        // pending.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.googleCountryName
                    viewModelGoogleCountryName = viewModel.getGoogleCountryName();
                }
                // Re-registers slot 0 on whichever field is current; a null field leaves the slot
                // with nothing to observe, so a swapped view model stops driving this view.
                updateRegistration(0, viewModelGoogleCountryName);


                if (viewModelGoogleCountryName != null) {
                    // read viewModel.googleCountryName.get()
                    viewModelGoogleCountryNameGet = viewModelGoogleCountryName.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // setValue returns null when the view model is null, so the click adapters below
                // then receive null handlers.
                if (viewModel != null) {
                    // read viewModel::showMore
                    showMoreViewModelValue = (((mViewModelShowMoreKotlinJvmFunctionsFunction0 == null) ? (mViewModelShowMoreKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelShowMoreKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::googleNext
                    googleNextViewModelValue = (((mViewModelGoogleNextKotlinJvmFunctionsFunction0 == null) ? (mViewModelGoogleNextKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelGoogleNextKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::clickTip2
                    clickTip2ViewModelValue = (((mViewModelClickTip2KotlinJvmFunctionsFunction0 == null) ? (mViewModelClickTip2KotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelClickTip2KotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::clickTip
                    clickTipViewModelValue = (((mViewModelClickTipKotlinJvmFunctionsFunction0 == null) ? (mViewModelClickTipKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mViewModelClickTipKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::googleChooseCountry
                    chooseCountryViewModelValue = (((mViewModelGoogleChooseCountryKotlinJvmFunctionsFunction0 == null) ? (mViewModelGoogleChooseCountryKotlinJvmFunctionsFunction0 = new Function0Impl4()) : mViewModelGoogleChooseCountryKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.googleCountryIc
                    viewModelGoogleCountryIc = viewModel.getGoogleCountryIc();
                }
                updateRegistration(1, viewModelGoogleCountryIc);


                if (viewModelGoogleCountryIc != null) {
                    // read viewModel.googleCountryIc.get()
                    viewModelGoogleCountryIcGet = viewModelGoogleCountryIc.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextImg
                    viewModelNextImg = viewModel.getNextImg();
                }
                updateRegistration(2, viewModelNextImg);


                if (viewModelNextImg != null) {
                    // read viewModel.nextImg.get()
                    viewModelNextImgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextImg.get());
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowMore
                    viewModelIsShowMore = viewModel.isShowMore();
                }
                updateRegistration(3, viewModelIsShowMore);


                if (viewModelIsShowMore != null) {
                    // read viewModel.isShowMore.get()
                    viewModelIsShowMoreGet = viewModelIsShowMore.get();
                }
        }
        // The value reads above and the view writes here use the same masks, so a view is written
        // only when the value it depends on was read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.googleCountryName, viewModelGoogleCountryNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.googleCountryIc, viewModelGoogleCountryIcGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tipNext, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelNextImgGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The nullable Boolean is passed as is, so a missing field hands null to bindVisible.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.tipLogin2, viewModelIsShowMoreGet);
        }
        // Click targets and the tip text depend only on the view model, so they refresh under 0x30
        // and not when an observable field changes.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.googleChooseCountry, chooseCountryViewModelValue);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.googleNext, googleNextViewModelValue);
            // tip text with the {google} and {policy} placeholders filled in and made clickable
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.tipLogin2,
                    tipLogin2.getResources().getString(R.string.login_tip2)
                    .replace("{google}", tipLogin2.getResources().getString(R.string.login_click_key1))
                    .replace("{policy}", tipLogin2.getResources().getString(R.string.login_click_key2)),
                    tipLogin2.getResources().getString(R.string.login_click_key1), clickTipViewModelValue,
                    tipLogin2.getResources().getString(R.string.login_click_key2), clickTip2ViewModelValue, null);
            // Tapping tipNext runs the view model's showMore, which can then change isShowMore
            // and, through bit 0x8, tipLogin2 visibility.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.tipNext, showMoreViewModelValue);
        }
        // Bit 0x20 is set only by invalidateAll, so the paint setting and toolbar listener are
        // applied on full refreshes and not on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ixberel.exchange.views.binding.MyTextViewBindingAdapter.setMyPaint(this.tipNext, true);
             this.topToolView.setToolBarEndTitleClicker(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, because mCallback153 is the only callback this binding creates;
        // with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.topToolView();
        }
    }
    // Listener Impl Classes

    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Set by setValue in executeBindings; invoke calls straight through to it.
         */
        private com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value) {
            this.value = value; 
            // Returning null for a null view model lets the caller pass no handler, instead of one
            // that would fail when invoked.
            return (value == null) ? null : this; 
        }
        @Override
        public kotlin.Unit invoke() {
                    value.showMore();
                return null;
        }
    }

    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value) {
            this.value = value; 
            return (value == null) ? null : this; 
        }
        @Override
        public kotlin.Unit invoke() {
                    value.googleNext();
                return null;
        }
    }

    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value;
        public Function0Impl2 setValue(com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value) {
            this.value = value; 
            return (value == null) ? null : this; 
        }
        @Override
        public kotlin.Unit invoke() {
                    value.clickTip2();
                return null;
        }
    }

    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value;
        public Function0Impl3 setValue(com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value) {
            this.value = value; 
            return (value == null) ? null : this; 
        }
        @Override
        public kotlin.Unit invoke() {
                    value.clickTip();
                return null;
        }
    }

    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value;
        public Function0Impl4 setValue(com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle value) {
            this.value = value; 
            return (value == null) ? null : this; 
        }
        @Override
        public kotlin.Unit invoke() {
                    value.googleChooseCountry();
                return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
