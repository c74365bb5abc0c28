/*
 * Binds a password-change screen's views to a SubChangePsdViewModle through Android data binding.
 * The constructor maps seven views, creates four edit-text callbacks and calls invalidateAll,
 * which sets bit 0x40 so the first executeBindings pass configures the two password fields once.
 * Each observable field on the view model reports changes through onFieldChange, which sets one
 * dirty bit for it, and setViewModle sets 0x20 so every value read from the model is read again.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * match. Focus and text events from the two password fields come back through the two
 * _internalCallback methods, which route them by source id to view-model setters.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivitySubChangePsdBindingImpl extends ActivitySubChangePsdBinding implements com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener, com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No nested binding layouts are included, so there is nothing to map for includes.
        sIncludes = null;
        // Holds only views that have an id but no binding expression; scrollView is put at slot 6
        // of the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variable
    private Function0Impl1 mPsdMoreClickFunction;
    /**
     * Both click wrappers are created on first use and reused afterwards, with setValue pointing
     * them at the current view model.
     */
    private Function0Impl mPsdSubmitClickFunction;
    // listeners
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mPsdConfirmFocusCallback;
    /**
     * The source ids given to these callbacks in the constructor (new-password text 1,
     * new-password focus 2, confirm text 3, confirm focus 4) are the case labels the
     * _internalCallback switches match on.
     */
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mPsdNewFocusCallback;
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mPsdNewTextCallback;
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mPsdConfirmTextCallback;

    public ActivitySubChangePsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6, the highest being the
        // scrollView slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubChangePsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding tracks, matching localFieldId 0 to 4
        // in onFieldChange; each cast takes the slot index that mapBindings assigned to that view.
        super(bindingComponent, root, 5
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[4]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (com.ixberel.exchange.views.TopToolView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views in the inflated layout.
        this.mboundView0.setTag(null);
        this.psdMore.setTag(null);
        this.setPasswordConfirm.setTag(null);
        this.setPasswordNew.setTag(null);
        this.setPasswordSubmit.setTag(null);
        this.topToolView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mPsdConfirmFocusCallback = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 4);
        mPsdNewFocusCallback = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 2);
        mPsdConfirmTextCallback = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 3);
        mPsdNewTextCallback = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
        // Runs last because the first binding pass (bit 0x40) hands the four callbacks created
        // just above to the edit-text adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 is part of every mask checked in executeBindings
                // (0x7f, 0x61, 0x60, 0x62, 0x64, 0x68, 0x70), so this one bit makes every branch
                // run.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here.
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
        // 11 is the same property id that setViewModle passes to notifyPropertyChanged; any other
        // id returns false to tell the caller this layout has no such variable.
        if (11 == variableId) {
            setViewModle((com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModle(@Nullable com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle ViewModle) {
        // Bit 0x20 is in every mask that reads from the model, so a new model, or null, forces all
        // fields, titles and click handlers to be read again.
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings. A
        // true result means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleSetPasswordNewError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModlePsdConfirmIsRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModleSetpsdConfirmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModleSetPasswordNewIsRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModleSetPasswordNewError(androidx.databinding.ObservableField<java.lang.String> ViewModleSetPasswordNewError, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField sends when its value is set;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleTitle(androidx.databinding.ObservableField<java.lang.String> ViewModleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModlePsdConfirmIsRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModlePsdConfirmIsRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSetpsdConfirmError(androidx.databinding.ObservableField<java.lang.String> ViewModleSetpsdConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleSetPasswordNewIsRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleSetPasswordNewIsRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing under the lock means a change that arrives while binding runs
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModleSetPasswordNewErrorGet = null;
        java.lang.String viewModleTitleGet = null;
        boolean viewModlePsdConfirmIsRightGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModleSetPasswordNewError = null;
        com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle viewModle = mViewModle;
        androidx.databinding.ObservableField<java.lang.String> viewModleTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModlePsdConfirmIsRight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModleSetpsdConfirmError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleSetPasswordNewIsRight = null;
        java.lang.String viewModleSetpsdConfirmErrorGet = null;
        boolean viewModleSetPasswordNewIsRightGet = false;
        Function0Impl1 viewModlePsdMoreClickViewModel = null;
        Function0Impl viewModlePsdSubmitClickViewModel = null;

        // 0x7f covers all seven flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this field's bit 0x1 plus the new-model bit 0x20 and the full-invalidate bit
            // 0x40. Example: when only setPasswordNewError changes, dirtyFlags is 0x1, so only
            // this branch and the later setNotice on setPasswordNew run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.setPasswordNewError
                        viewModleSetPasswordNewError = viewModle.getSetPasswordNewError();
                    }
                    // Moves the listener for local field 0 onto the current field, so later set()
                    // calls on it reach onFieldChange; passing null drops the listener from any
                    // earlier field.
                    updateRegistration(0, viewModleSetPasswordNewError);


                    if (viewModleSetPasswordNewError != null) {
                        // read viewModle.setPasswordNewError.get()
                        viewModleSetPasswordNewErrorGet = viewModleSetPasswordNewError.get();
                    }
            }
            // The click wrappers are bound only when a model exists; with a null model both stay
            // null and the click adapters get null.
            if (((dirtyFlags & 0x60L) != 0) && (viewModle != null)) {
                // read viewModle::setPsdSubmit
                viewModlePsdSubmitClickViewModel = (((mPsdSubmitClickFunction == null) ? (mPsdSubmitClickFunction = new Function0Impl()) : mPsdSubmitClickFunction).setValue(viewModle));
                // read viewModle::psdMoreClick
                viewModlePsdMoreClickViewModel = (((mPsdMoreClickFunction == null) ? (mPsdMoreClickFunction = new Function0Impl1()) : mPsdMoreClickFunction).setValue(viewModle));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.title
                        viewModleTitle = viewModle.getTitle();
                    }
                    updateRegistration(1, viewModleTitle);


                    if (viewModleTitle != null) {
                        // read viewModle.title.get()
                        viewModleTitleGet = viewModleTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.psdConfirmIsRight
                        viewModlePsdConfirmIsRight = viewModle.getPsdConfirmIsRight();
                    }
                    updateRegistration(2, viewModlePsdConfirmIsRight);


                    // read safe unbox viewModle.psdConfirmIsRight.get()
                    viewModlePsdConfirmIsRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModlePsdConfirmIsRight != null ? viewModlePsdConfirmIsRight.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.setpsdConfirmError
                        viewModleSetpsdConfirmError = viewModle.getSetpsdConfirmError();
                    }
                    updateRegistration(3, viewModleSetpsdConfirmError);


                    if (viewModleSetpsdConfirmError != null) {
                        // read viewModle.setpsdConfirmError.get()
                        viewModleSetpsdConfirmErrorGet = viewModleSetpsdConfirmError.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.setPasswordNewIsRight
                        viewModleSetPasswordNewIsRight = viewModle.getSetPasswordNewIsRight();
                    }
                    updateRegistration(4, viewModleSetPasswordNewIsRight);


                    // read safe unbox viewModle.setPasswordNewIsRight.get()
                    viewModleSetPasswordNewIsRightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModleSetPasswordNewIsRight != null ? viewModleSetPasswordNewIsRight.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs for 0x20 or 0x40, so the handlers are re-attached whenever the model changes.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.psdMore, (kotlin.jvm.functions.Function0) viewModlePsdMoreClickViewModel);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.setPasswordSubmit, (kotlin.jvm.functions.Function0) viewModlePsdSubmitClickViewModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only for 0x40, set by invalidateAll, so the listeners, the hint and the title
            // strings are applied once rather than on every field change.
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.setPasswordConfirm, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener) mPsdConfirmTextCallback);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.setPasswordConfirm, (com.ixberel.exchange.views.binding.EditTextFocusListener) mPsdConfirmFocusCallback);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.setPasswordConfirm, null, true, null, null, null, null, this.setPasswordConfirm.getResources().getString(R.string.login_changepsd_confirm_hint), null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.setPasswordConfirm, null, this.setPasswordConfirm.getResources().getString(R.string.system_commit), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemPsdCheck(this.setPasswordConfirm, true, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.setPasswordNew, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener) mPsdNewTextCallback);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.setPasswordNew, (com.ixberel.exchange.views.binding.EditTextFocusListener) mPsdNewFocusCallback);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.setPasswordNew, null, true, null, null, null, null, null, null, null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.setPasswordNew, null, this.setPasswordNew.getResources().getString(R.string.login_psd), null, null, null);
            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemPsdCheck(this.setPasswordNew, true, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.setPasswordConfirm, viewModleSetpsdConfirmErrorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.setPasswordConfirm, viewModlePsdConfirmIsRightGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.setPasswordNew, viewModleSetPasswordNewErrorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.setPasswordNew, viewModleSetPasswordNewIsRightGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The title is null when the model or its title field is null.
            this.topToolView.setToolBarTitle(viewModleTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModle
        com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle viewModle = mViewModle;
        // viewModle != null
        boolean viewModleJavaLangObjectNull = false;






        viewModleJavaLangObjectNull = (viewModle) != (null);
        if (viewModleJavaLangObjectNull) {



            // Source 2 is the new-password field and 4 is the confirm field; any other id is
            // ignored, as are all events while no model is set.
            switch(sourceId) {
                case 2: {
                    viewModle.setPsdNewFocus(callbackArg_0);
                    break;
                }
                case 4: {
                    viewModle.setPsdConfirmFocus(callbackArg_0);
                    break;
                }
            }
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModle != null
        boolean viewModleJavaLangObjectNull = false;
        // viewModle
        com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle viewModle = mViewModle;



        // Source 1 is the new-password text and 3 is the confirm text; each case checks for null
        // separately and does nothing without a model.
        switch(sourceId) {
            case 1: {
                // viewModle != null
                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {


                    viewModle.setPasswordNew(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModle != null
                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {


                    viewModle.setPsdConfirmAfterText(callbackArg_0);
                }
                break;
            }
        }
    }

    // click handler for viewModle::setPsdSubmit
    public static class Function0Impl implements Function0<Unit> {
        private com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle value;

        public Function0Impl setValue(com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle value) {
            this.value = value;
            // Returns null for a null model so the click adapter gets no handler rather than one
            // that would call through null.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // model.
            this.value.setPsdSubmit();
            return null;
        }
    }

    // click handler for viewModle::psdMoreClick
    public static class Function0Impl1 implements Function0<Unit> {
        private com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle value;

        public Function0Impl1 setValue(com.ixberel.exchange.future.subaccount.viewModle.SubChangePsdViewModle value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.psdMoreClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModle.setPasswordNewError
        flag 1 (0x2L): viewModle.title
        flag 2 (0x4L): viewModle.psdConfirmIsRight
        flag 3 (0x8L): viewModle.setpsdConfirmError
        flag 4 (0x10L): viewModle.setPasswordNewIsRight
        flag 5 (0x20L): viewModle
        flag 6 (0x40L): null
    flag mapping end*/
}
