/*
 * Binds the freeze-settings screen to a FreezeViewModel: two checkboxes mirror the view model's
 * checkedOne and checkedTwo fields in both directions, the submit view is enabled only when both
 * are checked, tvTip1 shows a tip built from the view model's email, and three clickable views
 * forward to submit, agreeClick1 and agreeClick2. Changes arrive through setViewModel or through
 * onFieldChange for the three observed fields. Each of these ORs a bit into mDirtyFlags under a
 * lock and schedules a rebind. executeBindings then takes and clears those bits and refreshes only
 * the views whose mask matches. Bits 0x1, 0x2 and 0x4 mark checkedOne, email and checkedTwo, 0x8
 * marks a new view model, and 0x10 marks a full refresh that also installs the listeners and the
 * fixed tip text.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.BR;
import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.FreezeViewModel;

public class ActivityFreezeBindingImpl extends ActivityFreezeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the array
        // that mapBindings fills; they take slots 8 to 19, while slot 0 is the root and slots 1 to
        // 7 hold the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 8);
        sViewsWithIds.put(R.id.tipTitle, 9);
        sViewsWithIds.put(R.id.ivTip1, 10);
        sViewsWithIds.put(R.id.ivTip2, 11);
        sViewsWithIds.put(R.id.ivTip3, 12);
        sViewsWithIds.put(R.id.tvTip3, 13);
        sViewsWithIds.put(R.id.ivTip4, 14);
        sViewsWithIds.put(R.id.tvTip4, 15);
        sViewsWithIds.put(R.id.ivTip5, 16);
        sViewsWithIds.put(R.id.tvTip5, 17);
        sViewsWithIds.put(R.id.ivTip6, 18);
        sViewsWithIds.put(R.id.tvTip6, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // variables
    @Nullable
    private Function0Impl submitFunction;
    /**
     * Click adapters are created on first need in executeBindings and then reused, with setValue
     * repointing the same instance at the current view model.
     */
    @Nullable
    private Function0Impl1 agreeClick2Function;
    @Nullable
    private Function0Impl2 agreeClick1Function;
    // listeners
    private InverseBindingListener checkOneandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles checkOne: reads the checkbox state and writes it into
        // viewModel.checkedOne, doing nothing if the view model or the field is null. When the
        // value changes, the field reports through onFieldChange slot 0, which sets bit 0x1 and
        // rebinds the checkbox to the value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedOne.get()
            //         is viewModel.checkedOne.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkOne.isChecked();
            // localize variables for thread safety
            // viewModel.checkedOne != null
            boolean viewModelCheckedOneJavaLangObjectNull = false;
            // viewModel.checkedOne
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedOne = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FreezeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckedOne = viewModel.getCheckedOne();

                viewModelCheckedOneJavaLangObjectNull = (viewModelCheckedOne) != (null);
                if (viewModelCheckedOneJavaLangObjectNull) {

                    viewModelCheckedOne.set((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener checkTwoandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same round trip as the checkOne listener, but for checkTwo and viewModel.checkedTwo,
        // whose change sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedTwo.get()
            //         is viewModel.checkedTwo.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkTwo.isChecked();
            // localize variables for thread safety
            // viewModel.checkedTwo != null
            boolean viewModelCheckedTwoJavaLangObjectNull = false;
            // viewModel.checkedTwo
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedTwo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FreezeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckedTwo = viewModel.getCheckedTwo();

                viewModelCheckedTwoJavaLangObjectNull = (viewModelCheckedTwo) != (null);
                if (viewModelCheckedTwoJavaLangObjectNull) {

                    viewModelCheckedTwo.set((callbackArg_0));
                }
            }
        }
    };

    public ActivityFreezeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 20-slot array, indexes 0 to 19, locating
        // id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFreezeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observable slots 0 to 2 that executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[7]
            , (com.ixberel.exchange.views.definedSystemView.CheckBoxCustom) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[6]
            , (com.ixberel.exchange.views.definedSystemView.CheckBoxCustom) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[9]
            , (com.ixberel.exchange.views.TopToolView) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[13]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[15]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[17]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[19]
            );
        // Removes the tag each bound view carried so mapBindings could find it.
        this.FreezeSubmit.setTag(null);
        this.checkOne.setTag(null);
        this.checkTip1.setTag(null);
        this.checkTip2.setTag(null);
        this.checkTwo.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvTip1.setTag(null);
        this.tvTip2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer; this call replaces it with 0x10,
        // which lies inside every mask in executeBindings, so the first pass still refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only id accepted: setVariable(8, vm) goes to setViewModel and returns true,
        // while any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((FreezeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FreezeViewModel ViewModel) {
        // The field is written before the lock; bit 0x8 then reruns every branch that reads the
        // view model, and notifyPropertyChanged(8) informs listeners on this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 checkedOne, 1
        // email, 2 checkedTwo; returning true requests a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckedTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedOne(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckedOne, int fieldId) {
        // Only a whole-field change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Same rule for the email field, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedTwo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckedTwo, int fieldId) {
        // Same rule for checkedTwo, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made while binding sets new
        // bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailTvTip1ResourcesGetStringSafeSettingSetFreezeTip1StringEmailViewModelEmailGet = null;
        Function0Impl viewModelSubmitKotlinJvmFunctionsFunction0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedTwoGet = false;
        Function0Impl1 viewModelAgreeClick2KotlinJvmFunctionsFunction0 = null;
        java.lang.String viewModelEmailGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedOneGet = false;
        // Fixed second argument for tvTip2's text, applied only on a full refresh.
        java.lang.String java_lang_String_24 = "24";
        Function0Impl2 viewModelAgreeClick1KotlinJvmFunctionsFunction0 = null;
        boolean viewModelCheckedOneGetViewModelCheckedTwoGet = false;
        FreezeViewModel viewModel = mViewModel;

        // 0x1f covers every bit, so with no bits set all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 is a new view model or a full refresh; with a null view model the three
            // adapters stay null and null is passed to click.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                    // read viewModel::submit
                    viewModelSubmitKotlinJvmFunctionsFunction0 = (((submitFunction == null) ? (submitFunction = new Function0Impl()) : submitFunction).setValue(viewModel));
                    // read viewModel::agreeClick2
                    viewModelAgreeClick2KotlinJvmFunctionsFunction0 = (((agreeClick2Function == null) ? (agreeClick2Function = new Function0Impl1()) : agreeClick2Function).setValue(viewModel));
                    // read viewModel::agreeClick1
                    viewModelAgreeClick1KotlinJvmFunctionsFunction0 = (((agreeClick1Function == null) ? (agreeClick1Function = new Function0Impl2()) : agreeClick1Function).setValue(viewModel));
                }
            }
            // 0x1d covers checkedOne, checkedTwo, the view model and a full refresh; both values
            // are read whenever either changes because the submit state depends on both.
            if((dirtyFlags & 0x1dL) != 0) {
                // read viewModel.checkedOne
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedOne = null;
                // read viewModel.checkedTwo
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedTwo = null;
                // read viewModel.checkedOne.get()
                java.lang.Boolean viewModelCheckedOneGet = null;
                // read viewModel.checkedTwo.get()
                java.lang.Boolean viewModelCheckedTwoGet = null;

                if (viewModel != null) {
                    viewModelCheckedOne = viewModel.getCheckedOne();
                    viewModelCheckedTwo = viewModel.getCheckedTwo();
                }

                // Moves the slot's listener onto the current field, or drops it when the field is
                // null, so later changes reach onFieldChange with slots 0 and 2.
                updateRegistration(0, viewModelCheckedOne);
                updateRegistration(2, viewModelCheckedTwo);

                if (viewModelCheckedOne != null) {
                    viewModelCheckedOneGet = viewModelCheckedOne.get();
                }
                if (viewModelCheckedTwo != null) {
                    viewModelCheckedTwoGet = viewModelCheckedTwo.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedOne.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedOneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedOneGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedTwo.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedTwoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedTwoGet);
                // read viewModel.checkedOne.get() & viewModel.checkedTwo.get()
                viewModelCheckedOneGetViewModelCheckedTwoGet = (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedOneGet) & (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedTwoGet);
            }
            // 0x1a covers email, the view model and a full refresh; the tip string's {email}
            // placeholder is replaced with the current email.
            if((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.email
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // Registers email in slot 1 so its changes set bit 0x2.
                updateRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }

                // read @string/safe_setting_set_freeze_tip_1.replace("{email}", viewModel.email.get())
                viewModelEmailTvTip1ResourcesGetStringSafeSettingSetFreezeTip1StringEmailViewModelEmailGet = this.tvTip1.getResources().getString(R.string.safe_setting_set_freeze_tip_1).replace("{email}", viewModelEmailGet);
            }
        }
        // Submit is enabled only when both checkboxes are true.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.FreezeSubmit.setEnabled(viewModelCheckedOneGetViewModelCheckedTwoGet);
        }
        // Click targets change only when the view model is replaced or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.FreezeSubmit, viewModelSubmitKotlinJvmFunctionsFunction0);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.checkTip1, viewModelAgreeClick1KotlinJvmFunctionsFunction0);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.checkTip2, viewModelAgreeClick2KotlinJvmFunctionsFunction0);
        }
        // 0x19: checkOne is updated for checkedOne, a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkOne, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedOneGet);
        }
        // Only on a full refresh: the inverse listeners are installed once, with no
        // OnCheckedChanged callback, and tvTip2 gets its resource text, which reads nothing from
        // the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkOne, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, checkOneandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkTwo, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, checkTwoandroidCheckedAttrChanged);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.tvTip2, this.tvTip2.getResources().getString(R.string.safe_setting_set_freeze_tip_2), java_lang_String_24, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null);
        }
        // 0x1c: checkTwo is updated for checkedTwo, a new view model or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTwo, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedTwoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // tvTip1 receives the filled-in tip plus the raw email as its second argument.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.tvTip1, viewModelEmailTvTip1ResourcesGetStringSafeSettingSetFreezeTip1StringEmailViewModelEmailGet, viewModelEmailGet, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null, (java.lang.String)null);
        }
    }
    /**
     * Wraps the view model as a Kotlin Function0 for click; setValue returns null for a null view
     * model, so no adapter is handed out, and invoke calls submit on the view model it last
     * stored.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private FreezeViewModel value;
        public Function0Impl setValue(FreezeViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.submit();
            return null;
        }
    }
    /**
     * Same wrapper, calling agreeClick2; it is bound to checkTip2.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private FreezeViewModel value;
        public Function0Impl1 setValue(FreezeViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.agreeClick2();
            return null;
        }
    }
    /**
     * Same wrapper, calling agreeClick1; it is bound to checkTip1.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private FreezeViewModel value;
        public Function0Impl2 setValue(FreezeViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.agreeClick1();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
