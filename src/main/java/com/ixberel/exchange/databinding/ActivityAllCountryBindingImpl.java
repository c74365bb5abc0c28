/*
 * Binds the all-country screen to an AllCountryViewModle. The model's countryValue text fills the
 * search field, its ivClearVisible flag shows or hides the clear icon, and the cancel and clear
 * icons call the model's finish and ivClear. Pending work is kept as bits in mDirtyFlags: 0x1 for
 * countryValue, 0x2 for ivClearVisible, 0x4 for a new view model and 0x8 for a full invalidation.
 * Setters and field-change callbacks set bits and request a rebind. executeBindings takes the
 * bits, clears them under the lock and updates only the views they touch. Search-field edits and
 * the refresh gesture reach the view model through three numbered listener objects made once in
 * the constructor.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

/**
 * The three Listener interfaces let the callback objects, built with this and an id of 1, 2 or 3,
 * send events back into the _internalCallback methods at the end of the class.
 */
public class ActivityAllCountryBindingImpl extends ActivityAllCountryBinding implements com.ixberel.exchange.generated.callback.InverseBindingListener.Listener, com.ixberel.exchange.generated.callback.OnTextChanged.Listener, com.ixberel.exchange.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 6 to 8 of the bindings array,
        // so mapBindings can fill them in next to the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llsearch, 6);
        sViewsWithIds.put(R.id.countryListView, 7);
        sViewsWithIds.put(R.id.sideBar, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds the binding of the included refresh header, taken from slot 5. It is null when the
     * layout gives nothing in that slot.
     */
    @Nullable
    private final com.ixberel.exchange.databinding.RefreshHeaderBinding mboundView4;
    // variables
    @Nullable
    private Function0Impl1 mViewModelFinishKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl mViewModelIvClearKotlinJvmFunctionsFunction0;
    // listeners
    private final androidx.databinding.InverseBindingListener mCallback128;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback126;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback127;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAllCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 from the tagged views and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAllCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for countryValue and slot 1 for
        // ivClearVisible. These match updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixberel.exchange.views.MyEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ixberel.exchange.views.warebar.WaveSideBar) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.countryListSearch.setTag(null);
        this.ivCancel.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include comes from slot 5 even though the field is called mboundView4. It is bound
        // only when that slot holds a view.
        this.mboundView4 = (bindings[5] != null) ? com.ixberel.exchange.databinding.RefreshHeaderBinding.bind((View) bindings[5]) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.ixberel.exchange.generated.callback.InverseBindingListener(this, 3);
        mCallback126 = new com.ixberel.exchange.generated.callback.OnTextChanged(this, 1);
        mCallback127 = new com.ixberel.exchange.generated.callback.AfterTextChanged(this, 2);
        // Runs last, so the listener fields above are already set when the first executeBindings
        // passes them to setTextWatcher and setSmartOnRefreshLister.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // 8 is the viewModel variable id. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model-dependent mask in executeBindings (0xc, 0xd, 0xe) contains 0x4. A
            // new model therefore refreshes the text, the visibility and both click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for countryValue and 1 for
        // ivClearVisible. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIvClearVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change of the ObservableField, marks 0x1 dirty. Returning
     * true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelCountryValue(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvClearVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIvClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives while views are
            // being set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryValueGet = null;
        com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle viewModel = mViewModel;
        Function0Impl1 viewModelFinishKotlinJvmFunctionsFunction0 = null;
        java.lang.Boolean viewModelIvClearVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIvClearVisible = null;
        Function0Impl viewModelIvClearKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers a new view model or a full invalidation. If the model is null, both
            // handler locals stay null and the icons receive null click handlers.
            if (((dirtyFlags & 0xcL) != 0)) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                if (mViewModelIvClearKotlinJvmFunctionsFunction0 == null) {
                    mViewModelIvClearKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                viewModelIvClearKotlinJvmFunctionsFunction0 = mViewModelIvClearKotlinJvmFunctionsFunction0.setValue(viewModel);

                if (mViewModelFinishKotlinJvmFunctionsFunction0 == null) {
                    mViewModelFinishKotlinJvmFunctionsFunction0 = new Function0Impl1();
                }
                viewModelFinishKotlinJvmFunctionsFunction0 = mViewModelFinishKotlinJvmFunctionsFunction0.setValue(viewModel);

                    }
            }
            // Mask 0xd covers countryValue, a new view model or a full invalidation.
            if (((dirtyFlags & 0xdL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.countryValue
                        viewModelCountryValue = viewModel.getCountryValue();
                    }
                    // Called even with null, so a listener on the previous model's field is
                    // dropped and slot 0 follows the current field.
                    updateRegistration(0, viewModelCountryValue);


                    if (viewModelCountryValue != null) {
                        // read viewModel.countryValue.get()
                        viewModelCountryValueGet = viewModelCountryValue.get();
                    }
            }
            // Mask 0xe covers ivClearVisible, a new view model or a full invalidation.
            if (((dirtyFlags & 0xeL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.ivClearVisible
                        viewModelIvClearVisible = viewModel.getIvClearVisible();
                    }
                    updateRegistration(1, viewModelIvClearVisible);


                    // The Boolean may stay null and is passed to bindVisible as it is.
                    if (viewModelIvClearVisible != null) {
                        // read viewModel.ivClearVisible.get()
                        viewModelIvClearVisibleGet = viewModelIvClearVisible.get();
                    }
            }
        }
        // For example, if only countryValue changed, dirtyFlags is 0x1. Just this setText runs,
        // and the watcher, the click handlers and the visibility are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryListSearch, viewModelCountryValueGet);
        }
        // The text watcher and the refresh listener depend on no variable, so they are installed
        // only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryListSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(mCallback126), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(mCallback127), (androidx.databinding.adapters.TextViewBindingAdapter.TextWatcherExtendCallback)null);
            com.ixberel.exchange.views.binding.RefreshBinding.setSmartOnRefreshLister(this.refreshLayout, mCallback128);
            com.ixberel.exchange.views.binding.RefreshBinding.setSmartRefreshFooterDrag(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.ivCancel, viewModelFinishKotlinJvmFunctionsFunction0);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.ivClear, viewModelIvClearKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.ivClear, viewModelIvClearVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle value) {
            this.value = value;
            // Returns null for a null model, so callers get either a usable wrapper or null, never
            // a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Only reaches a model through executeBindings, which hands this wrapper out only
            // after setValue with a non-null view model.
            value.ivClear();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle value;
        public Function0Impl1 setValue(com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.finish();
            return null;
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnChange(int sourceId ) {
        // Reads mViewModel once into a local. If no model is set, the event is dropped.
        com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Comes from mCallback128, which setSmartOnRefreshLister attaches to refreshLayout, so
            // a refresh asks the view model to reload through getData.
            viewModel.getData();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The arguments follow TextWatcher.onTextChanged: the text, the start index, the count
            // of replaced characters and the count of new characters.
            viewModel.countryListSearch(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged1(int sourceId , android.text.Editable callbackArg_0) {
        com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Receives the field's Editable once each edit is complete.
            viewModel.countryAfterChange(callbackArg_0);
        }
    }
}
