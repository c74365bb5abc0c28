/*
 * Binds the trusted-devices layout to a TrustedevicesViewModel. One text view shows the model's
 * psdContent and calls gotoChangePsd when clicked, and the refresh layout gets a listener that
 * calls getData. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * values whose bits are set, and writes them into the views. The two listener stubs are kept
 * across rebinds and pointed at whichever model is current.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

public class ActivityTrustedDevicesBindingImpl extends ActivityTrustedDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings puts each one at the array
        // slot given here, so slots 4 to 7 supply the typed view fields passed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 4);
        sViewsWithIds.put(R.id.tipIcon, 5);
        sViewsWithIds.put(R.id.tipContent, 6);
        sViewsWithIds.put(R.id.accessLogListview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixberel.exchange.views.definedSystemView.MyTextView mboundView1;
    /**
     * Nullable because the slot for the included header can be empty; this field is null whenever
     * bindings[3] is null.
     */
    @Nullable
    private final com.ixberel.exchange.databinding.RefreshHeaderBinding mboundView2;
    // listeners
    private InverseBindingListenerImpl mViewModelGetDataAndroidxDatabindingInverseBindingListener;
    /**
     * Listener stubs are created on the first rebind with a non-null model and then reused, so a
     * model swap only changes what they point at.
     */
    private Function0Impl mViewModelGotoChangePsdKotlinJvmFunctionsFunction0;

    public ActivityTrustedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, indices 0 to 7, with the
        // tagged views and the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrustedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observable, psdContent, which is
        // watched through registration slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.ixberel.exchange.views.TopToolView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping views into the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[1];
        this.mboundView1.setTag(null);
        Object holder2 = bindings[3];
        this.mboundView2 = holder2 != null ? com.ixberel.exchange.databinding.RefreshHeaderBinding.bind((android.view.View) holder2) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the first pass binds every expression after all the
        // fields above are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone passes both masks in executeBindings
                // (0x4 & 0x7 and 0x4 & 0x6 are both non-zero), so the text and both listeners are
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it is the same id passed to notifyPropertyChanged
        // below. Any other id returns false so the caller knows this binding has no such variable.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes both a re-read of psdContent and a rebind of both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the psdContent registration; a callback for any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPsdContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPsdContent(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdContent, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. It sets bit 0x1,
        // which reaches only the text mask, so the listeners are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and get another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPsdContentGet = null;
        com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel viewModel = mViewModel;
        Function0Impl viewModelGotoChangePsdKotlinJvmFunctionsFunction0 = null;
        InverseBindingListenerImpl viewModelGetDataAndroidxDatabindingInverseBindingListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsdContent = null;

        // Example: psdContent.set sets 0x1. Then 0x1 & 0x7 is non-zero, so the text is re-read,
        // but 0x1 & 0x6 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.psdContent
                    viewModelPsdContent = viewModel.getPsdContent();
                }
                // Registration runs even with null, so a new model's field starts being observed
                // and the previous model's field stops.
                updateRegistration(0, viewModelPsdContent);


                if (viewModelPsdContent != null) {
                    // read viewModel.psdContent.get()
                    viewModelPsdContentGet = viewModelPsdContent.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel viewModelLocal = mViewModel;
        // With a null model, both listener locals stay null, and null is passed to the click and
        // refresh adapters below.
        if (viewModelLocal != null) {
            // listener stubs are cached and rebound to the current view model

            if (mViewModelGotoChangePsdKotlinJvmFunctionsFunction0 == null) {
                mViewModelGotoChangePsdKotlinJvmFunctionsFunction0 = new Function0Impl();
            }
            viewModelGotoChangePsdKotlinJvmFunctionsFunction0 = mViewModelGotoChangePsdKotlinJvmFunctionsFunction0.setValue(viewModelLocal);
                if (mViewModelGetDataAndroidxDatabindingInverseBindingListener == null) {
                    mViewModelGetDataAndroidxDatabindingInverseBindingListener = new InverseBindingListenerImpl();
                }
                viewModelGetDataAndroidxDatabindingInverseBindingListener = mViewModelGetDataAndroidxDatabindingInverseBindingListener.setValue(viewModelLocal);
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or the field value is missing, null text is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPsdContentGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.mboundView1, (kotlin.jvm.functions.Function0<kotlin.Unit>)viewModelGotoChangePsdKotlinJvmFunctionsFunction0);
            com.ixberel.exchange.views.binding.RefreshBinding.setSmartOnRefreshLister(this.refreshLayout,
                    viewModelGetDataAndroidxDatabindingInverseBindingListener);
        }
    }
    // Listener Stub Implementations
    public static class InverseBindingListenerImpl implements androidx.databinding.InverseBindingListener{
        private com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel value;
        /**
         * Returns null for a null model, so a stub is never handed out without a target, but the
         * stored value is still overwritten.
         */
        public InverseBindingListenerImpl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null)? null : this;
        }
        @Override
        public void onChange() {
            // value.getData
            value.getData();
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel value;
        /**
         * Same contract as the other stub: a null model gives null, and the adapter receives no
         * click target.
         */
        public Function0Impl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.TrustedevicesViewModel viewModel) {
            this.value = viewModel;
            return (viewModel == null)? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // value.gotoChangePsd
            value.gotoChangePsd();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.psdContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
