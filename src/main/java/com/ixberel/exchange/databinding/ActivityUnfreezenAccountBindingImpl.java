/*
 * Binds the activity_unfreezen_account layout to an UnFreezenAccountViewModle. Four observable
 * fields drive an image, the confirm button's visibility, a text view and the toolbar title, and a
 * click on the confirm button calls confirm on the model. Observable callbacks and setViewModel
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits,
 * re-reads only the fields whose bits are set, and writes each result to its view. A model swap or
 * invalidateAll sets a bit shared by every mask, so all views are refreshed.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUnfreezenAccountBindingImpl extends ActivityUnfreezenAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.ixberel.exchange.views.definedSystemView.MyTextView mboundView3;
    // listeners
    private Function0Impl mViewModelConfirmKotlinJvmFunctionsFunction0;

    public ActivityUnfreezenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4; slot 1 is the toolbar and slot 4 is the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUnfreezenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registered in slots 0 to 3 of
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            );
        this.confirmLogoff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.topToolView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone passes every mask in executeBindings (0x20 & 0x31, 0x32, 0x34,
                // 0x38 and 0x30 are all non-zero), so a full pass runs.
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
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 also passes every mask, so all four fields are re-read from the new model
            // and re-registered, and the click stub is re-pointed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration for that field; a callback for
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFreezeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnfrozen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgTop(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImgTop, int fieldId) {
        // Field id 0 is the whole-value change. Bit 0x1 reaches only the 0x31 mask, so only the
        // image is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreezeShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFreezeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnfrozen(androidx.databinding.ObservableField<java.lang.String> ViewModelUnfrozen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle viewModel = mViewModel;
        java.lang.Boolean viewModelFreezeShowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelUnfrozenGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFreezeShow = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImgTop = null;
        int viewModelImgTopGetInt0Int = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnfrozen = null;
        Function0Impl viewModelConfirmKotlinJvmFunctionsFunction0 = null;
        java.lang.String viewModelTitleGet = null;

        // 0x3f covers all six bits, so this outer test fails only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: imgTop.set sets 0x1. Then 0x1 & 0x31 is non-zero, while 0x1 & 0x32, 0x34,
            // 0x38 and 0x30 are all zero, so only the image is re-read and rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imgTop
                        viewModelImgTop = viewModel.getImgTop();
                    }
                    // Registering null when there is no model drops the observer on the previous
                    // model's field.
                    updateRegistration(0, viewModelImgTop);


                    if (viewModelImgTop != null) {
                        // read viewModel.imgTop.get()
                        viewModelImgTopGetInt0Int = ViewDataBinding.safeUnbox(viewModelImgTop.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freezeShow
                        viewModelFreezeShow = viewModel.getFreezeShow();
                    }
                    updateRegistration(1, viewModelFreezeShow);


                    if (viewModelFreezeShow != null) {
                        // read viewModel.freezeShow.get()
                        viewModelFreezeShowGet = viewModelFreezeShow.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Only the model and full-refresh bits matter here, because the click target depends
            // on the model and not on any field value.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // the listener stub is cached and rebound to the current view model
                            if (mViewModelConfirmKotlinJvmFunctionsFunction0 == null) {
                                mViewModelConfirmKotlinJvmFunctionsFunction0 = new Function0Impl();
                            }
                            // With a null model this local stays null, so the click adapter below
                            // receives null.
                            viewModelConfirmKotlinJvmFunctionsFunction0 = mViewModelConfirmKotlinJvmFunctionsFunction0.setValue(viewModel);
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unfrozen
                        viewModelUnfrozen = viewModel.getUnfrozen();
                    }
                    updateRegistration(3, viewModelUnfrozen);


                    if (viewModelUnfrozen != null) {
                        // read viewModel.unfrozen.get()
                        viewModelUnfrozenGet = viewModelUnfrozen.get();
                    }
            }
        }
        // Visibility gets the raw Boolean, which is null when the model or the value is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.confirmLogoff, viewModelFreezeShowGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.confirmLogoff, (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelConfirmKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.imageSrc(this.mboundView2, viewModelImgTopGetInt0Int);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text goes to setCustomText together with the fixed value "24" and four nulls.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.mboundView3, viewModelUnfrozenGet, "24", null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when the model or title value is missing.
            this.topToolView.setToolBarTitle(viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle viewModel) {
            this.value = viewModel;
            // Returns null for a null model, but the stored value is still replaced.
            return (viewModel == null)? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // value.confirm
            value.confirm();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgTop
        flag 1 (0x2L): viewModel.freezeShow
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.unfrozen
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
