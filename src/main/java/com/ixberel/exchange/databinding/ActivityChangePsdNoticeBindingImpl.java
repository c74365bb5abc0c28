/*
 * Concrete binding for the change-password notice layout. It maps the inflated views into a
 * five-slot array and records changed inputs as bits in mDirtyFlags. On each rebind it wires the
 * cancel and continue text views to the view model's cancle and changePsdNoticeContinue methods
 * through UiBindingAdapterKt.click. The constructor calls invalidateAll, which sets bit 0x2.
 * setViewModel sets bit 0x1, notifies id 8 and requests a rebind. executeBindings takes and clears
 * the mask under a lock, then points two cached Function0 adapters at the current view model. When
 * there is no view model, click receives null callbacks.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModle;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityChangePsdNoticeBindingImpl extends ActivityChangePsdNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers only views that have ids but no binding expressions: topToolView goes to slot 3
        // and sendCodeNotice to slot 4. Slots 0 to 2 (the root, cancel and continue) are found
        // through layout tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.topToolView, 3);
        sViewsWithIds.put(R.id.sendCodeNotice, 4);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be reset after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click callbacks, reused across rebinds
    private Function0Impl1 mViewModelCancleKotlinJvmFunctionsFunction0;
    /**
     * Both adapters are created lazily on the first bind with a non-null view model. After that,
     * each rebind repoints the same instance through setValue instead of allocating a new one.
     */
    private Function0Impl mViewModelChangePsdNoticeContinueKotlinJvmFunctionsFunction0;

    public ActivityChangePsdNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a five-element array. Its indices are the
        // slot numbers the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePsdNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.TopToolView) bindings[3]
            );
        // Clears the tags used to locate bound views. setRootTag then records this binding on the
        // root so it can be looked up from the view later.
        this.changePsdNoticeCancle.setTag(null);
        this.changePsdNoticeContinue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setViewModel is never called, so the click adapter still
        // runs once with null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the initial all-ones mask with only bit
                // 0x2. executeBindings tests 0x3, so this bit alone is enough to run the click
                // wiring.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((ChangePsdNoticeViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePsdNoticeViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the flag is set, so the next executeBindings reads the
            // new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the same lock that setViewModel and invalidateAll use. A
        // flag set after the clear is kept for the next scheduled pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePsdNoticeViewModle viewModel = mViewModel;
        Function0Impl viewModelChangePsdNoticeContinueKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelCancleKotlinJvmFunctionsFunction0 = null;

        // Example: after setViewModel(vm) the mask is 0x1, or 0x3 if the first pass has not run
        // yet. Either value ANDed with 0x3 is non-zero, so both callbacks are built. If vm is null
        // the locals stay null and click receives null for both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // viewModel::changePsdNoticeContinue
                    if (mViewModelChangePsdNoticeContinueKotlinJvmFunctionsFunction0 == null) {
                        mViewModelChangePsdNoticeContinueKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    viewModelChangePsdNoticeContinueKotlinJvmFunctionsFunction0 = mViewModelChangePsdNoticeContinueKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // viewModel::cancle
                    if (mViewModelCancleKotlinJvmFunctionsFunction0 == null) {
                        mViewModelCancleKotlinJvmFunctionsFunction0 = new Function0Impl1();
                    }
                    viewModelCancleKotlinJvmFunctionsFunction0 = mViewModelCancleKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            UiBindingAdapterKt.click(this.changePsdNoticeCancle, viewModelCancleKotlinJvmFunctionsFunction0);
            UiBindingAdapterKt.click(this.changePsdNoticeContinue, viewModelChangePsdNoticeContinueKotlinJvmFunctionsFunction0);
        }
    }
    public static class Function0Impl implements Function0<Unit> {
        private ChangePsdNoticeViewModle value;
        public Function0Impl setValue(ChangePsdNoticeViewModle value) {
            this.value = value;
            // Returning null for a null view model keeps the binding from handing out a callback
            // whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public Unit invoke(){
            // Calls the view model captured at the last setValue, then returns null rather than
            // Unit.INSTANCE.
            this.value.changePsdNoticeContinue();
        return null;
    }}
    public static class Function0Impl1 implements Function0<Unit> {
        private ChangePsdNoticeViewModle value;
        public Function0Impl1 setValue(ChangePsdNoticeViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke(){
            // Same pattern as Function0Impl, but this one forwards to cancle for the cancel view.
            this.value.cancle();
        return null;
    }}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
