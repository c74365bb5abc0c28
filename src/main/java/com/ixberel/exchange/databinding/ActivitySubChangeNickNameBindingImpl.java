/*
 * Keeps the nickname-change screen in step with ChangeNickNameViewModle: observable view model
 * fields and setViewModel set bits in mDirtyFlags, requestRebind schedules executeBindings, and
 * executeBindings pushes values only for the groups whose bits are set. The bits are 0x1 for
 * nickNameValueIsRight, 0x2 for userEmailValue, 0x4 for a new view model and 0x8 for a full
 * refresh. Edit-text focus and text events travel the other way, through two callback objects into
 * the _internalCallback methods, which forward them to the view model when one is set. The submit
 * click reaches the view model through a reused Function0Impl.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixberel.exchange.R;

/**
 * Implements both listener interfaces because the callback objects built in the constructor
 * receive this instance, and the matching _internalCallback methods below forward to the view
 * model.
 */
public class ActivitySubChangeNickNameBindingImpl extends ActivitySubChangeNickNameBinding implements com.ixberel.exchange.generated.callback.EditTextFocusListener.Listener, com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only topToolView is mapped by id, into slot 4 of the bindings array; mapBindings fills the
    // other slots from the layout.
    sViewsWithIds.put(R.id.topToolView, 4);
  }

  /**
   * Cached click wrapper, created on the first bind with a view model and then re-pointed at the
   * current view model on each later pass.
   */
  private Function0Impl mViewModelSetNickNameSubmitKotlinJvmFunctionsFunction0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.ixberel.exchange.views.binding.EditTextFocusListener mCallback72;

  @Nullable
  private final com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener mCallback71;

  public ActivitySubChangeNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of view slots: 0 root, 1 nickName, 2 userEmail, 3 setNickNameSubmit, 4
    // topToolView, as the casts in the next constructor show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySubChangeNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count: registration slot 0 tracks nickNameValueIsRight and slot 1
    // tracks userEmailValue, matching onFieldChange.
    super(bindingComponent, root, 2
      , (com.ixberel.exchange.views.edit.ItemEditTextViewNew) bindings[1]
      , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
      , (com.ixberel.exchange.views.TopToolView) bindings[4]
      , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nickName.setTag(null);
    this.setNickNameSubmit.setTag(null);
    this.userEmail.setTag(null);
    setRootTag(root);
    // listeners
    mCallback72 = new com.ixberel.exchange.generated.callback.EditTextFocusListener(this, 2);
    mCallback71 = new com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener(this, 1);
    // Runs after the callbacks exist, so the first executeBindings pass can attach them to
    // nickName.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 matches every group mask (0xd, 0xe, 0xc), so a full pass
        // re-reads all values and also runs the one-time setup.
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
    // 8 is the variable id used for viewModel here and in notifyPropertyChanged; any other id is
    // rejected by returning false.
    if (8 == variableId) {
      setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the view model as replaced, which makes the next pass re-read both observables
      // and rebuild the click handler.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps registration slot to dirty bit: slot 0 sets 0x1, slot 1 sets 0x2; unknown slots report
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNickNameValueIsRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUserEmailValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNickNameValueIsRight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNickNameValueIsRight, int fieldId) {
    // fieldId 0 means the whole field changed value; other property ids return false and request
    // no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserEmailValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUserEmailValue, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes arriving during this pass set
      // fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelNickNameValueIsRightGetValue = false;
    java.lang.Boolean viewModelNickNameValueIsRightGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelNickNameValueIsRight = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUserEmailValue = null;
    com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle viewModel = mViewModel;
    java.lang.String viewModelUserEmailValueGet = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelSetNickNameSubmitKotlinJvmFunctionsFunction0 = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Example: if only nickNameValueIsRight changed, dirtyFlags is 0x1; 0x1 & 0xd is nonzero
        // so the error state is recomputed, while 0x1 & 0xe and 0x1 & 0xc are zero, leaving email
        // text and click handler untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                  // read viewModel.nickNameValueIsRight
                  viewModelNickNameValueIsRight = viewModel.getNickNameValueIsRight();
                }
                // Called even with null, so a listener on a previously registered field is dropped
                // when the view model or its field changes.
                updateRegistration(0, viewModelNickNameValueIsRight);

                if (viewModelNickNameValueIsRight != null) {
                    // read viewModel.nickNameValueIsRight.get()
                    viewModelNickNameValueIsRightGet = viewModelNickNameValueIsRight.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nickNameValueIsRight.get())
            viewModelNickNameValueIsRightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNickNameValueIsRightGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                  // read viewModel.userEmailValue
                  viewModelUserEmailValue = viewModel.getUserEmailValue();
                }
                updateRegistration(1, viewModelUserEmailValue);

                if (viewModelUserEmailValue != null) {
                    // read viewModel.userEmailValue.get()
                    viewModelUserEmailValueGet = viewModelUserEmailValue.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel::setNickNameSubmit
                viewModelSetNickNameSubmitKotlinJvmFunctionsFunction0 = (((mViewModelSetNickNameSubmitKotlinJvmFunctionsFunction0 == null) ? (mViewModelSetNickNameSubmitKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelSetNickNameSubmitKotlinJvmFunctionsFunction0).setValue(viewModel));
            }
        }
    }
    // Only a full refresh sets 0x8, so listeners, the fixed input settings and the title string
    // are applied once per full pass, not on each observable change.
    if ((dirtyFlags & 0x8L) != 0) {

      com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.afterTextChange(this.nickName, (com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener)mCallback71);
      com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.focuesChange(this.nickName, (com.ixberel.exchange.views.binding.EditTextFocusListener)mCallback72);
      com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.itemInputInit(this.nickName, 12, true, null, null, null, null, nickName.getResources().getString(R.string.inputMax), null, null, null, null);
      com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.titleInit(this.nickName, null, nickName.getResources().getString(R.string.sub_new_nickname), null, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt.showError(this.nickName, viewModelNickNameValueIsRightGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // With no view model the local stays null and click receives null.
      com.ixberel.exchange.views.binding.UiBindingAdapterKt.click(this.setNickNameSubmit, viewModelSetNickNameSubmitKotlinJvmFunctionsFunction0);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null view model or field passes null text to the email view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewModelUserEmailValueGet);
    }
  }
  /**
   * sourceId is not consulted; the view model is read once into a local so the null check and the
   * call use the same instance, and focus events are dropped while none is set.
   */
  public final void _internalCallbackFocusChange(int sourceId , boolean callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.nickNameFocus(hasFocus)

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.nickNameFocus(callbackArg_0);
    }
  }
  /**
   * Forwards each text change to viewModel.getNickName; like the focus callback, it does nothing
   * while mViewModel is null.
   */
  public final void _internalCallbackAfterTextChanged(int sourceId , java.lang.String callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        // viewModel.getNickName(it)

        viewModel.getNickName(callbackArg_0);
    }
  }
  /**
   * Adapts the view model's setNickNameSubmit method to a Kotlin Function0 for the click binding
   * adapter.
   */
  public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle value;
        public Function0Impl setValue(com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand click null instead of a
            // wrapper whose invoke would dereference a null model.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
                    value.setNickNameSubmit();
            return null;
        }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
