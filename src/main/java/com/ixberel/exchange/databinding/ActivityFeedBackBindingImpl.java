/*
 * Binds a FeedBackViewModel to the feedback screen by tracking three observable fields (reason
 * text, save-button state and text length) plus the view model itself with dirty bits. Setting the
 * view model or a change in any tracked field ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them, re-reads only the groups whose bits
 * are set, and writes those values into the views. Clicks on the reason selector and the save
 * button go through two reusable action objects that call the view model. Edits in the content box
 * reach the view model through _internalCallbackAfterTextChanged.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.FeedBackViewModel;

/**
 * Implements the after-text-changed listener so that mCallback33 can report edits in
 * feedbackContent back into this binding along with its source id.
 */
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that are found by id rather than by tag to their slots in
        // the bindings array, here slots 6 to 18. Slots 0 to 5 hold the tagged views that carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.feedBackReasonTitle, 8);
        sViewsWithIds.put(R.id.feedBackReasonImg, 9);
        sViewsWithIds.put(R.id.feedbackContentTitle, 10);
        sViewsWithIds.put(R.id.conArea, 11);
        sViewsWithIds.put(R.id.feedbackUploadTitle, 12);
        sViewsWithIds.put(R.id.videoListRcy, 13);
        sViewsWithIds.put(R.id.feedbackView1, 14);
        sViewsWithIds.put(R.id.feedbackTip1, 15);
        sViewsWithIds.put(R.id.feedbackTip2, 16);
        sViewsWithIds.put(R.id.feedbackTip3, 17);
        sViewsWithIds.put(R.id.bottom, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback33;
    // listeners
    private ConfirmUploadAction mViewModelConfirmUploadKotlinJvmFunctionsFunction0;
    private FeedBackReasonSelectAction mViewModelFeedBackReasonSelectKotlinJvmFunctionsFunction0;
    /**
     * Bit 0x1 is feedBackReasonValue, 0x2 is btnSaveVideo, 0x4 is textLen, 0x8 is the view model
     * and 0x10 is a full invalidate. The constructor's invalidateAll call replaces the starting
     * value of -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, covering slots 0 through 18 from the tagged
        // views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, which matches registration ids 0 to 2 used
        // in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[10]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[15]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[16]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[17]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ScrollView) bindings[7]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[4]
            , (com.ixberel.exchange.views.TopToolView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The tags on bound views are only needed by mapBindings to locate them, so they are
        // cleared once the views are captured.
        this.FeedBackReasonSelect.setTag(null);
        this.btnSaveVideo.setTag(null);
        this.feedBackReasonValue.setTag(null);
        this.feedbackContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
        // This sets the flags to 0x10, which every mask in executeBindings contains, so the first
        // pass binds every view and attaches the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x10 alone already selects every
                // group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable. Any other id returns false so the caller knows
        // the variable was not taken.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a, 0x18 and 0x1c masks. A new view model therefore
            // re-reads every field and moves every observer registration, but it does not
            // re-attach the text listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is the reason value, 1 is
        // the save flag and 2 is the text length.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedBackReasonValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSaveVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTextLen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedBackReasonValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedBackReasonValue, int fieldId) {
        // Only fieldId 0, the id a whole-value change reports, marks the field dirty. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSaveVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnSaveVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLen(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLen, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedBackReasonValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSaveVideoGet = false;
        java.lang.Boolean viewModelBtnSaveVideoGet = null;
        com.ixberel.exchange.future.personal.ui.viewmodel.FeedBackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedBackReasonValue = null;
        FeedBackReasonSelectAction viewModelFeedBackReasonSelect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnSaveVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLen = null;
        ConfirmUploadAction viewModelConfirmUpload = null;
        java.lang.String viewModelTextLenGet = null;

        // 0x1f covers all five bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10. For example, a set on feedBackReasonValue alone gives flags
            // 0x1, which enters this branch but not the 0x1a or 0x1c branches.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedBackReasonValue
                        viewModelFeedBackReasonValue = viewModel.getFeedBackReasonValue();
                    }
                    // A null field, for example when viewModel is null, removes the observer on
                    // slot 0, while a new field replaces it. Either way, a field that has been
                    // dropped stops triggering rebinds.
                    updateRegistration(0, viewModelFeedBackReasonValue);


                    if (viewModelFeedBackReasonValue != null) {
                        // read viewModel.feedBackReasonValue.get()
                        viewModelFeedBackReasonValueGet = viewModelFeedBackReasonValue.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnSaveVideo
                        viewModelBtnSaveVideo = viewModel.getBtnSaveVideo();
                    }
                    updateRegistration(1, viewModelBtnSaveVideo);


                    if (viewModelBtnSaveVideo != null) {
                        // read viewModel.btnSaveVideo.get()
                        viewModelBtnSaveVideoGet = viewModelBtnSaveVideo.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnSaveVideo.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSaveVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSaveVideoGet);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // Each action object is created once and then re-pointed at the current view
                    // model through setValue. With a null view model both actions stay null.
                    if (viewModel != null) {
                        // read viewModel::FeedBackReasonSelect
                        viewModelFeedBackReasonSelect = (((mViewModelFeedBackReasonSelectKotlinJvmFunctionsFunction0 == null) ? (mViewModelFeedBackReasonSelectKotlinJvmFunctionsFunction0 = new FeedBackReasonSelectAction()) : mViewModelFeedBackReasonSelectKotlinJvmFunctionsFunction0).setValue(viewModel));
                        // read viewModel::confirmUpload
                        viewModelConfirmUpload = (((mViewModelConfirmUploadKotlinJvmFunctionsFunction0 == null) ? (mViewModelConfirmUploadKotlinJvmFunctionsFunction0 = new ConfirmUploadAction()) : mViewModelConfirmUploadKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textLen
                        viewModelTextLen = viewModel.getTextLen();
                    }
                    updateRegistration(2, viewModelTextLen);


                    if (viewModelTextLen != null) {
                        // read viewModel.textLen.get()
                        viewModelTextLenGet = viewModelTextLen.get();
                    }
            }
        }
        // When viewModel is null, both click adapters receive null actions.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.FeedBackReasonSelect, viewModelFeedBackReasonSelect);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.btnSaveVideo, viewModelConfirmUpload);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSaveVideo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSaveVideoGet);
            this.btnSaveVideo.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnSaveVideoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedBackReasonValue, viewModelFeedBackReasonValueGet);
        }
        // The listener is attached only on a full invalidate, because it reads mViewModel when it
        // fires rather than capturing it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.feedbackContent, mCallback33);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLen, viewModelTextLenGet);
        }
    }
    /**
     * mViewModel is read once into a local so that the null check and the call use the same
     * reference. Any text change that happens while no view model is set is dropped.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixberel.exchange.future.personal.ui.viewmodel.FeedBackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.feedBackContentOnChange(callbackArg_0);
        }
    }
    /**
     * Wraps the view model's FeedBackReasonSelect method as a Kotlin Function0 for the click
     * adapter. setValue returns null for a null view model, so the adapter gets no action instead
     * of one without a target.
     */
    public static class FeedBackReasonSelectAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private FeedBackViewModel value;
        public FeedBackReasonSelectAction setValue(FeedBackViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.FeedBackReasonSelect();
            return null;
        }
    }
    /**
     * Works the same way as FeedBackReasonSelectAction but calls confirmUpload. The single
     * instance is reused across rebinds and re-pointed by setValue.
     */
    public static class ConfirmUploadAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private FeedBackViewModel value;
        public ConfirmUploadAction setValue(FeedBackViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.confirmUpload();
            return null;
        }
    }
}
