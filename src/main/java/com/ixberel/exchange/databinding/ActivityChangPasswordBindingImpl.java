/*
 * Binds a change-password layout to a ChangePsdViewModel, pushing view-model state into three
 * password inputs, an email label, a tip text and two clickable texts, and sending input events
 * back. The constructor locates the views, builds six listener objects that route focus and text
 * events to the view model, and marks everything for a first bind. Eight ObservableFields each own
 * one bit of mDirtyFlags (0x1 to 0x80), replacing the view model sets 0x100, and full invalidation
 * sets 0x200. executeBindings takes and clears those bits, re-reads and re-observes only the
 * fields whose bits are set, then updates just the views that depend on them.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

/**
 * Implements the Listener interfaces of both callback classes so that the callback objects built
 * in the constructor can hand their events back here, tagged with the source id each was created
 * with.
 */
public class ActivityChangPasswordBindingImpl extends ActivityChangPasswordBinding implements com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener, com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of views that carry no binding expression to their slot in the bindings array,
     * slots 8 to 12. The slot numbers must match the casts in the private constructor; for example
     * topToolView goes to slot 8, and bindings[8] is passed to the base class as a TopToolView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixberel.exchange.R.id.topToolView, 8);
        sViewsWithIds.put(com.ixberel.exchange.R.id.scrollView, 9);
        sViewsWithIds.put(com.ixberel.exchange.R.id.tipIcon, 10);
        sViewsWithIds.put(com.ixberel.exchange.R.id.tipContent, 11);
        sViewsWithIds.put(com.ixberel.exchange.R.id.tipLogin1, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private Function0Impl mViewModelClickTip2KotlinJvmFunctionsFunction0;
    /**
     * Click holders for the view model's clickTip, confirm and showMore. Each is created on first
     * need in executeBindings, then kept and repointed at whatever view model is current, so
     * rebinding does not allocate new ones.
     */
    private Function0Impl1 mViewModelClickTipKotlinJvmFunctionsFunction0;
    private Function0Impl2 mViewModelConfirmKotlinJvmFunctionsFunction0;
    private Function0Impl3 mViewModelShowMoreKotlinJvmFunctionsFunction0;
    // listeners
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback28;
    /**
     * Listener objects paired per input by source id: 1 and 2 for the old password, 3 and 4 for
     * the new one, 5 and 6 for the confirmation. Odd ids are text-change listeners and even ids
     * are focus listeners, matching the switch cases in the two callback methods.
     */
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback27;
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback30;
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback31;
    private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback32;
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback29;
    // bit set of bindings waiting to be rebound
    private long mDirtyFlags = -1L;

    public ActivityChangPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count, 0 to 12: slots 0 to 7 are the views found through the
        // layout, and slots 8 to 12 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding tracks, matching local field ids 0 to
        // 7 in onFieldChange and updateRegistration. The view arguments must follow the parameter
        // order of the parent binding's constructor.
        super(bindingComponent, root, 8
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[4]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[3]
            , (com.ixberel.exchange.views.edit.PsdItemEditTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[7]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[1]
            , (android.widget.ScrollView) bindings[9]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[12]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[6]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (com.ixberel.exchange.views.TopToolView) bindings[8]
            );
        // Clears the tags on the views found by mapBindings, leaving each tag free for other use.
        // The root view gets this binding attached through setRootTag.
        this.changePasswordConfirm.setTag(null);
        this.changePasswordNew.setTag(null);
        this.changePasswordOld.setTag(null);
        this.changePasswordSubmit.setTag(null);
        this.changePsdEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipLogin2.setTag(null);
        this.tipNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 2);
        // The second argument is the source id that the listener passes back to
        // _internalCallbackFocusChange or _internalCallbackAfterTextChanged. That id selects which
        // view-model method gets the event.
        mCallback27 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
        mCallback30 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 4);
        mCallback31 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 5);
        mCallback32 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 6);
        mCallback29 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 3);
        // Starts the first pass with every bit of work pending, so the one-time setup block in
        // executeBindings runs before the view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x200 alone is enough. Every mask tested in
        // executeBindings includes 0x200; for example 0x200 & 0x301 is nonzero, so a full
        // invalidation re-reads every field and also runs the one-time listener and hint setup.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. This binding has no nested
        // bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 8 is the viewModel variable. Any other id leaves the binding unchanged and returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel ViewModel) {
        // Sets bit 0x100, which is in every section's mask except the 0x200-only setup block. A
        // new view model therefore re-reads all eight fields, the email and the click holders, but
        // does not re-attach input listeners. requestRebind then schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each one
        // maps to dirty bit 1 << id; for example id 3 (psdNewConfirmError) sets 0x8. Returning
        // true marks the change as relevant, so the base class schedules a rebind. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConfirmRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNextImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPsdNewisRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPsdNewConfirmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOldisRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPsdNewError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPsdOldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsConfirmRight, int fieldId) {
        // An ObservableField reports a change of its value with property id 0; any other property
        // id is ignored and no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelNextImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNextImg, int fieldId) {
        // nextImg, local field 1, owns bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPsdNewisRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPsdNewisRight, int fieldId) {
        // psdNewisRight, local field 2, owns bit 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelPsdNewConfirmError(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdNewConfirmError, int fieldId) {
        // psdNewConfirmError, local field 3, owns bit 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelIsShowMore(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowMore, int fieldId) {
        // isShowMore, local field 4, owns bit 0x10.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelOldisRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOldisRight, int fieldId) {
        // oldisRight, local field 5, owns bit 0x20.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelPsdNewError(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdNewError, int fieldId) {
        // psdNewError, local field 6, owns bit 0x40.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelPsdOldError(androidx.databinding.ObservableField<java.lang.String> ViewModelPsdOldError, int fieldId) {
        // psdOldError, local field 7, owns bit 0x80.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A field change that arrives during this pass
        // sets a new bit and requests another pass, instead of being wiped out by a clear at the
        // end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNextImgGet = null;
        java.lang.String viewModelPsdNewConfirmErrorGet = null;
        java.lang.Boolean viewModelIsConfirmRightGet = null;
        boolean viewModelPsdNewisRightGetValue = false;
        Function0Impl viewModelClickTip2KotlinJvmFunctionsFunction0 = null;
        java.lang.Boolean viewModelIsShowMoreGet = null;
        // Reads mViewModel once, so the whole pass works with a single instance even if
        // setViewModel runs meanwhile.
        com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel viewModel = mViewModel;
        Function0Impl1 viewModelClickTipKotlinJvmFunctionsFunction0 = null;
        java.lang.String viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsConfirmRight = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNextImg = null;
        java.lang.Boolean viewModelPsdNewisRightGet = null;
        java.lang.String viewModelPsdOldErrorGet = null;
        android.graphics.drawable.Drawable viewModelNextImgViewAndroidContent = null;
        boolean viewModelOldisRightGetValue = false;
        Function0Impl2 viewModelConfirmKotlinJvmFunctionsFunction0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOldisRight = null;
        java.lang.String viewModelPsdNewErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsdNewError = null;
        Function0Impl3 viewModelShowMoreKotlinJvmFunctionsFunction0 = null;
        java.lang.Boolean viewModelOldisRightGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPsdNewisRight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsdNewConfirmError = null;
        boolean viewModelIsConfirmRightGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPsdOldError = null;

        // 0x3ff covers all ten bits. Each nested block below tests its own field bit together with
        // 0x300, so it runs when that field changed, when the view model was replaced, or on a
        // full invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    // With no view model the field reference stays null. updateRegistration(0,
                    // null) then drops any observer left on an earlier view model's field, and
                    // safeUnbox turns the null Boolean into false.
                    if (viewModel != null) {
                        // read viewModel.isConfirmRight
                        viewModelIsConfirmRight = viewModel.isConfirmRight();
                    }
                    // Registers before reading, so any later set() on this field reaches
                    // onFieldChange as local id 0 and sets bit 0x1.
                    updateRegistration(0, viewModelIsConfirmRight);


                    if (viewModelIsConfirmRight != null) {
                        // read viewModel.isConfirmRight.get()
                        viewModelIsConfirmRightGet = viewModelIsConfirmRight.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConfirmRight.get())
                    viewModelIsConfirmRightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConfirmRightGet);
            }
            // The Integer read here is used as a drawable resource id. A null value unboxes to 0
            // before being passed to ContextCompat.getDrawable, together with the root view's
            // context.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextImg
                        viewModelNextImg = viewModel.getNextImg();
                    }
                    updateRegistration(1, viewModelNextImg);


                    if (viewModelNextImg != null) {
                        // read viewModel.nextImg.get()
                        viewModelNextImgGet = viewModelNextImg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextImg.get())
                    viewModelNextImgViewAndroidContent = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextImgGet));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdNewisRight
                        viewModelPsdNewisRight = viewModel.getPsdNewisRight();
                    }
                    updateRegistration(2, viewModelPsdNewisRight);


                    if (viewModelPsdNewisRight != null) {
                        // read viewModel.psdNewisRight.get()
                        viewModelPsdNewisRightGet = viewModelPsdNewisRight.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.psdNewisRight.get())
                    viewModelPsdNewisRightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPsdNewisRightGet);
            }
            // The error text is kept as a possibly null String and passed unchanged to setNotice
            // below; it is not unboxed or defaulted.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdNewConfirmError
                        viewModelPsdNewConfirmError = viewModel.getPsdNewConfirmError();
                    }
                    updateRegistration(3, viewModelPsdNewConfirmError);


                    if (viewModelPsdNewConfirmError != null) {
                        // read viewModel.psdNewConfirmError.get()
                        viewModelPsdNewConfirmErrorGet = viewModelPsdNewConfirmError.get();
                    }
            }
            // isShowMore is kept as a boxed Boolean, so bindVisible receives null when the field
            // or the view model is missing.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMore
                        viewModelIsShowMore = viewModel.isShowMore();
                    }
                    updateRegistration(4, viewModelIsShowMore);


                    if (viewModelIsShowMore != null) {
                        // read viewModel.isShowMore.get()
                        viewModelIsShowMoreGet = viewModelIsShowMore.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldisRight
                        viewModelOldisRight = viewModel.getOldisRight();
                    }
                    updateRegistration(5, viewModelOldisRight);


                    if (viewModelOldisRight != null) {
                        // read viewModel.oldisRight.get()
                        viewModelOldisRightGet = viewModelOldisRight.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oldisRight.get())
                    viewModelOldisRightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldisRightGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdNewError
                        viewModelPsdNewError = viewModel.getPsdNewError();
                    }
                    updateRegistration(6, viewModelPsdNewError);


                    if (viewModelPsdNewError != null) {
                        // read viewModel.psdNewError.get()
                        viewModelPsdNewErrorGet = viewModelPsdNewError.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.psdOldError
                        viewModelPsdOldError = viewModel.getPsdOldError();
                    }
                    updateRegistration(7, viewModelPsdOldError);


                    if (viewModelPsdOldError != null) {
                        // read viewModel.psdOldError.get()
                        viewModelPsdOldErrorGet = viewModelPsdOldError.get();
                    }
            }
        }
        // Click holders and the email are refreshed only under 0x300, that is, when the view model
        // is replaced or on a full invalidation. The email is read through a plain getter with no
        // observer, so a later change to it shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x300L) != 0) {

                    // setValue returns null for a null view model, so the click adapters get null.
                    // The holder object itself stays cached for the next view model.
                    if (viewModel != null) {
                        // read viewModel::clickTip2
                        viewModelClickTip2KotlinJvmFunctionsFunction0 = (((mViewModelClickTip2KotlinJvmFunctionsFunction0 == null) ? (mViewModelClickTip2KotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelClickTip2KotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::clickTip
                        viewModelClickTipKotlinJvmFunctionsFunction0 = (((mViewModelClickTipKotlinJvmFunctionsFunction0 == null) ? (mViewModelClickTipKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelClickTipKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    if (viewModel != null) {
                        // read viewModel::confirm
                        viewModelConfirmKotlinJvmFunctionsFunction0 = (((mViewModelConfirmKotlinJvmFunctionsFunction0 == null) ? (mViewModelConfirmKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelConfirmKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::showMore
                        viewModelShowMoreKotlinJvmFunctionsFunction0 = (((mViewModelShowMoreKotlinJvmFunctionsFunction0 == null) ? (mViewModelShowMoreKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mViewModelShowMoreKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
        }
        // Runs only when bit 0x200 is set, which only invalidateAll does. It attaches the text and
        // focus listeners to each password input and sets their hint and title strings. It also
        // calls itemPsdCheck on the new-password input and setMyPaint on tipNext.
        if ((dirtyFlags & 0x200L) != 0) {

                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.changePasswordConfirm, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener)mCallback31);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.changePasswordConfirm, (com.ixberel.exchange.views.binding.EditTextFocusListener)mCallback32);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.changePasswordConfirm, null, true, null, null, null, null, this.changePasswordConfirm.getResources().getString(com.ixberel.exchange.R.string.login_changepsd_confirm_hint), null, null, null, null);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.changePasswordConfirm, null , this.changePasswordConfirm.getResources().getString(com.ixberel.exchange.R.string.forgot_pwd_new_confirm), null, null, null);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.changePasswordNew, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener)mCallback29);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.changePasswordNew, (com.ixberel.exchange.views.binding.EditTextFocusListener)mCallback30);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.changePasswordNew, null, true, null, null, null, null, this.changePasswordNew.getResources().getString(com.ixberel.exchange.R.string.login_psd_hint), null, null, null, null);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.changePasswordNew, null , this.changePasswordNew.getResources().getString(com.ixberel.exchange.R.string.forgot_pwd_new), null, null, null);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemPsdCheck(this.changePasswordNew, true, null );
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.changePasswordOld, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener)mCallback27);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.changePasswordOld, (com.ixberel.exchange.views.binding.EditTextFocusListener)mCallback28);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.changePasswordOld, null, true, null, null, null, null, this.changePasswordOld.getResources().getString(com.ixberel.exchange.R.string.login_old_psd_hint), null, null, null, null);
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.changePasswordOld, null , this.changePasswordOld.getResources().getString(com.ixberel.exchange.R.string.login_old_psd), null, null, null);
                com.ixberel.exchange.views.binding.MyTextViewBindingAdapter.setMyPaint(this.tipNext, true);
        }
        // Each field-driven update below uses the same mask as the read block that produced its
        // value. A value computed under one mask is therefore never applied under another.
        if ((dirtyFlags & 0x301L) != 0) {

                // Passes the unboxed isConfirmRight to showError on the confirmation input; a
                // missing value becomes false.
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.changePasswordConfirm, (viewModelIsConfirmRightGetValue));
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // Sets the notice on the confirmation input from psdNewConfirmError, possibly
                // null.
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.changePasswordConfirm, viewModelPsdNewConfirmErrorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // Passes the unboxed psdNewisRight to showError on the new-password input.
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.changePasswordNew, (viewModelPsdNewisRightGetValue));
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // Sets the notice on the new-password input from psdNewError.
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.changePasswordNew, viewModelPsdNewErrorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // Passes the unboxed oldisRight to showError on the old-password input.
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.changePasswordOld, (viewModelOldisRightGetValue));
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // Sets the notice on the old-password input from psdOldError.
                com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setNotice(this.changePasswordOld, viewModelPsdOldErrorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.changePasswordSubmit, viewModelConfirmKotlinJvmFunctionsFunction0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePsdEmail, viewModelEmail);
                // Builds the tip text by replacing the "{google}" and "{policy}" placeholders in
                // login_tip2 with the login_click_key1 and login_click_key2 strings. It then
                // passes those same two strings to setCustomText, paired with the clickTip and
                // clickTip2 holders in that order.
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.setCustomText(this.tipLogin2, tipLogin2.getResources().getString(com.ixberel.exchange.R.string.login_tip2).replace("{google}",tipLogin2.getResources().getString(com.ixberel.exchange.R.string.login_click_key1)).replace("{policy}",tipLogin2.getResources().getString(com.ixberel.exchange.R.string.login_click_key2)), this.tipLogin2.getResources().getString(com.ixberel.exchange.R.string.login_click_key1), viewModelClickTipKotlinJvmFunctionsFunction0, this.tipLogin2.getResources().getString(com.ixberel.exchange.R.string.login_click_key2), viewModelClickTip2KotlinJvmFunctionsFunction0, null);
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.tipNext, viewModelShowMoreKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // Shows or hides tipLogin2 from isShowMore whenever bit 0x10 or a view-model bit
                // is set.
                com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.tipLogin2, viewModelIsShowMoreGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // Sets the end drawable of tipNext from the nextImg resource.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tipNext, viewModelNextImgViewAndroidContent);
        }
    }
    // callback impls
    public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Captures the view model once, so the null check and the call use the same instance.
        // Events that arrive while no view model is set are dropped.
        com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only the even focus ids 2, 4 and 6 arrive here: the old, new and confirmation
            // inputs, in that order. Any other id is ignored.
            switch(sourceId) {
                case 2: {

                    viewModel.psdOldFocus(callbackArg_0);
                    break;
                }
                case 4: {

                    viewModel.newPsdfocusChange(callbackArg_0);
                    break;
                }
                case 6: {

                    viewModel.confirmfocusChange(callbackArg_0);
                    break;
                }
            }
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Captures the view model once, as in the focus callback. Text changes made before a view
        // model is set are not passed on.
        com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only the odd text ids 1, 3 and 5 arrive here: the old, new and confirmation inputs.
            // Each forwards the current text to that input's view-model method.
            switch(sourceId) {
                case 1: {

                    viewModel.oldPsdWather(callbackArg_0);
                    break;
                }
                case 3: {

                    viewModel.newPsdWather(callbackArg_0);
                    break;
                }
                case 5: {

                    viewModel.psdConfirmWather(callbackArg_0);
                    break;
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value;
        /**
         * Returns this only for a non-null view model. executeBindings therefore hands the click
         * adapter either a holder pointing at a real view model or null.
         */
        public Function0Impl1 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls clickTip on the view model stored by the last setValue, which is the view
            // model from the most recent bind.
            value.clickTip();
            return null;
        }
    }
    /**
     * Click holder for the submit view, forwarding to confirm on the stored view model.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value;
        /**
         * As in the other holders, a null view model yields null, so no click handler is bound to
         * the submit view.
         */
        public Function0Impl2 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.confirm();
            return null;
        }
    }
    /**
     * Click holder for the second link in the tip text, forwarding to clickTip2.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value;
        public Function0Impl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.clickTip2();
            return null;
        }
    }
    /**
     * Click holder for tipNext, forwarding to showMore. Together with the isShowMore and nextImg
     * fields, this drives the tip's visibility and its end icon.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value;
        public Function0Impl3 setValue(com.ixberel.exchange.future.personal.ui.viewmodel.ChangePsdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.showMore();
            return null;
        }
    }
}
