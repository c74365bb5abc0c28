/*
 * Keeps the phone popup for activation codes in sync with an ActivationCodeDialogViewModel through
 * six observed fields. Bits 0x1 to 0x20 mark description, pasted code, resend text, button
 * enabled, width limit and resend enabled, 0x40 marks a new view model and 0x80 a full refresh.
 * executeBindings takes and clears the bits, re-reads the affected fields and writes texts, button
 * state, code input content and a maximum width. Edit events from the code input and four click
 * actions call into the current view model, and the submit action checks the code length before
 * sending it.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.baseConfig.RegisterType;
import com.ixberel.exchange.generated.callback.OnEditCompleteListener;
import com.ixberel.exchange.generated.callback.OnEditDeletedListener;
import com.ixberel.exchange.generated.callback.OnEditTextChangedListener;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PopActivationCodePhoneBindingImpl extends PopActivationCodePhoneBinding implements OnEditTextChangedListener.Listener, OnEditCompleteListener.Listener, OnEditDeletedListener.Listener {

  /**
   * Two layout ids get slots 8 and 9 of the ten-slot array filled by mapBindings. Slot 8 is passed
   * to the base class as the navigation bar.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 8);
    sViewsWithIds.put(R.id.editLayout, 9);
  }

  // click actions, created lazily and bound to the current view model
  public LinkClickAction mLinkClickAction;

  public ConfirmAction mConfirmAction;

  public CancelAction mCancelAction;

  public SubmitAction mSubmitAction;

  /**
   * All bits are set at first. The constructor's invalidateAll replaces them with 0x80, which
   * every mask in executeBindings contains.
   */
  public long mDirtyFlags = -1L;

  // listeners
  public final OnEditTextChangedListener mCallback6;

  /**
   * Created once, each wrapper forwards to the matching on...Event method here. They are attached
   * to pinCodeInput only on a full refresh (bit 0x80).
   */
  public final OnEditCompleteListener mCallback7;

  public final OnEditDeletedListener mCallback8;

  public PopActivationCodePhoneBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills ten slots: 0 is the root LinearLayout, 1 to 7 are the bound views, and 8
    // and 9 are the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PopActivationCodePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (CustomTextView) bindings[4],
        (CustomTextView) bindings[5], (CodeInputField) bindings[3],
        (CustomTextView) bindings[6], (CustomTextView) bindings[7],
        (NavigationBarWidget) bindings[8], (CustomTextView) bindings[2],
        (CustomTextView) bindings[1]);
    // Tags are cleared after mapping, and setRootTag then ties this binding to the root view.
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    this.pinCodeInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.hintView.setTag(null);
    this.submitButton.setTag(null);
    this.descriptionView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnEditTextChangedListener(this, 2);
    mCallback7 = new OnEditCompleteListener(this, 3);
    mCallback8 = new OnEditDeletedListener(this, 1);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits. Nothing is lost, because 0x80 is part of every mask checked
        // when binding.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void setViewModel(ActivationCodeDialogViewModel ViewModel) {
    // Bit 0x40 is in every field mask (0xc1 through 0xe0), so a new view model re-reads all six
    // fields and rebuilds the click actions.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n from updateRegistration maps to bit 1 << n: 0 description, 1 pasted code, 2 resend
    // text, 3 button enabled, 4 width limit, 5 resend enabled. For example, a change to the width
    // limit (slot 4) sets 0x10. Only fieldId 0 schedules a rebind.
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      case 5 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under one lock means a change made during binding leaves a new bit and
    // causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ActivationCodeDialogViewModel viewModel = mViewModel;
    SubmitAction submitAction;
    ConfirmAction confirmAction;
    String viewModelDescriptionGet;
    String viewModelConfirmTextGet;
    boolean viewModelRightStatusGet;
    int viewModelHintWidthGet;
    LinkClickAction linkClickAction;
    CancelAction cancelAction;
    boolean viewModelConfirmEnabledGet;
    String viewModelCodeContentGet;

    // 0xff covers all eight bits. When none is set, every update below is skipped.
    if ((dirtyFlags & 0xffL) != 0L) {
      // The four actions, SubmitAction among them, are reused and pointed at the current view
      // model. Without a view model they are all null.
      if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
        submitAction = mSubmitAction;
        if (submitAction == null) {
          submitAction = new SubmitAction();
          mSubmitAction = submitAction;
        }
        submitAction.viewModel = viewModel;
        linkClickAction = mLinkClickAction;
        if (linkClickAction == null) {
          linkClickAction = new LinkClickAction();
          mLinkClickAction = linkClickAction;
        }
        linkClickAction.viewModel = viewModel;
        confirmAction = mConfirmAction;
        if (confirmAction == null) {
          confirmAction = new ConfirmAction();
          mConfirmAction = confirmAction;
        }
        confirmAction.viewModel = viewModel;
        cancelAction = mCancelAction;
        if (cancelAction == null) {
          cancelAction = new CancelAction();
          mCancelAction = cancelAction;
        }
        cancelAction.viewModel = viewModel;
      } else {
        submitAction = null;
        linkClickAction = null;
        confirmAction = null;
        cancelAction = null;
      }

      if ((dirtyFlags & 0xc1L) != 0L) {
        ObservableField viewModelDescription = null;
        if(viewModel != null) {
          viewModelDescription = viewModel.getDescription();
        }
        // Observes the description field in slot 0, or stops observing when it is null. A later
        // set on it returns through onFieldChange as bit 0x1.
        updateRegistration(0, viewModelDescription);

        if (viewModelDescription != null) {
          viewModelDescriptionGet = (String) viewModelDescription.get();
        } else {
          viewModelDescriptionGet = null;
        }
      } else {
        viewModelDescriptionGet = null;
      }

      if ((dirtyFlags & 0xc2L) != 0L) {
        ObservableField viewModelCodeContent = null;
        if(viewModel != null) {
          viewModelCodeContent = viewModel.getPastedCode();
        }
        updateRegistration(1, viewModelCodeContent);

        if (viewModelCodeContent != null) {
          viewModelCodeContentGet = (String) viewModelCodeContent.get();
        } else {
          viewModelCodeContentGet = null;
        }
      } else {
        viewModelCodeContentGet = null;
      }

      if ((dirtyFlags & 0xc4L) != 0L) {
        ObservableField viewModelConfirmText = null;
        if(viewModel != null) {
          viewModelConfirmText = viewModel.getResendText();
        }
        updateRegistration(2, viewModelConfirmText);

        if (viewModelConfirmText != null) {
          viewModelConfirmTextGet = (String) viewModelConfirmText.get();
        } else {
          viewModelConfirmTextGet = null;
        }
      } else {
        viewModelConfirmTextGet = null;
      }

      if ((dirtyFlags & 0xc8L) != 0L) {
        ObservableField viewModelRightStatus = null;
        if(viewModel != null) {
          viewModelRightStatus = viewModel.getButtonEnabled();
        }
        updateRegistration(3, viewModelRightStatus);

        // safeUnbox maps a missing field or null value to false.
        viewModelRightStatusGet = ViewDataBinding.safeUnbox(viewModelRightStatus != null ? (Boolean) viewModelRightStatus.get() : null);
      } else {
        viewModelRightStatusGet = false;
      }

      if ((dirtyFlags & 0xd0L) != 0L) {
        ObservableField viewModelHintWidth = null;
        if(viewModel != null) {
          viewModelHintWidth = viewModel.getWidthLimit();
        }
        updateRegistration(4, viewModelHintWidth);

        // A missing field or null value becomes width 0 through safeUnbox.
        viewModelHintWidthGet = ViewDataBinding.safeUnbox(viewModelHintWidth != null ? (Integer) viewModelHintWidth.get() : null);
      } else {
        viewModelHintWidthGet = 0;
      }

      if ((dirtyFlags & 0xe0L) != 0L) {
        ObservableField viewModelConfirmEnabled = null;
        if(viewModel != null) {
          viewModelConfirmEnabled = viewModel.getResendEnabled();
        }
        updateRegistration(5, viewModelConfirmEnabled);

        viewModelConfirmEnabledGet = ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? (Boolean) viewModelConfirmEnabled.get() : null);
      } else {
        viewModelConfirmEnabledGet = false;
      }
    } else {
      viewModelCodeContentGet = null;
      submitAction = null;
      viewModelConfirmEnabledGet = false;
      cancelAction = null;
      confirmAction = null;
      viewModelDescriptionGet = null;
      viewModelConfirmTextGet = null;
      viewModelRightStatusGet = false;
      viewModelHintWidthGet = 0;
      linkClickAction = null;
    }
    // Rebound only on a new view model or a full refresh. Three buttons get their actions, and the
    // hint view gets text from two string resources with the link action attached.
    if ((dirtyFlags & 0xc0L) != 0L) {
      UiBindingAdapterKt.setDebouncedClick(this.cancelButton, cancelAction);
      UiBindingAdapterKt.setDebouncedClick(this.confirmButton, confirmAction);
      CustomTextView hintView = this.hintView;
      UiBindingAdapterKt.setCustomText(hintView, hintView.getResources().getString(2131953381), this.hintView.getResources().getString(2131953474), linkClickAction, null, null, Boolean.TRUE, null);
      UiBindingAdapterKt.setDebouncedClick(this.submitButton, submitAction);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmTextGet);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      this.confirmButton.setEnabled(viewModelConfirmEnabledGet);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      this.pinCodeInput.setRightStatus(viewModelRightStatusGet);
    }
    // The listener wrappers never change, so they are set only on a full refresh.
    if ((dirtyFlags & 0x80L) != 0L) {
      this.pinCodeInput.setOnDeletedListener(mCallback8);
      this.pinCodeInput.setOnEditTextChangedListener(mCallback6);
      this.pinCodeInput.setOnEditCompleteListener(mCallback7);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      // A null code from a missing view model or field is passed on unchanged.
      this.pinCodeInput.setContent(viewModelCodeContentGet);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
      // Applied as the title view's maximum width, which is 0 when no width limit is available.
      this.titleView.setMaxWidth(viewModelHintWidthGet);
    }
  }
  // callback impls

  @Override
  public final void onEditDeletedEvent(int sourceId, String content) {
    // Stores the remaining text and sets buttonEnabled to true. Through slot 3 this raises bit
    // 0x8, so the next pass turns on the right status of pinCodeInput.
    ActivationCodeDialogViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.setUnusedText(content);
      viewModel.getButtonEnabled().set(Boolean.TRUE);
    }
  }

  @Override
  public final void onEditCompleteEvent(int sourceId, String content) {
    ActivationCodeDialogViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Null is treated as empty so the length test cannot throw.
      if(content == null) {
        content = "";
      }
      viewModel.setUnusedText(content);
      // a full six-digit code is sent right away
      if (content.length() == 6) {
        // Reads the stored text back and passes it to the send callback only if both are non-null.
        // A five-character entry is stored but not sent.
        String viewModelCode = viewModel.getUnusedText();
        if (viewModelCode != null) {
          ActivationCodeDialogViewModel.CodeSendCallBack viewModelCodeSendCallback = viewModel.getCodeSendCallBack();
          if (viewModelCodeSendCallback != null) {
            viewModelCodeSendCallback.onResult(viewModelCode);
          }
        }
      }
    }
  }

  @Override
  public final void onEditTextChangedEvent(int sourceId, String content) {
    ActivationCodeDialogViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Each text change records the text and turns the right status on, as on deletion.
      viewModel.setUnusedText(content);
      viewModel.getButtonEnabled().set(Boolean.TRUE);
    }
  }

  // checks the entered code and either sends it or shows an error tip
  public static class SubmitAction implements Function0<Unit> {
    public ActivationCodeDialogViewModel viewModel;

    @Override
    public final Unit invoke() {
      ActivationCodeDialogViewModel viewModel = this.viewModel;
      String code = viewModel.getUnusedText();
      Context context = viewModel.appContext;
      StringsManager stringsManager = viewModel.getStringsManager();
      // Null or empty code shows an error tip chosen by register type. Exactly six characters are
      // sent through the send callback if one is set. Any other length shows a different error tip
      // per register type. For example, "123" with a phone registration shows the string for
      // resource 2131953779 as an ERROR notice.
      if (code != null && code.length() != 0) {
        String code1 = viewModel.getUnusedText();
        if (code1 != null && code1.length() == 6) {
          String code2 = viewModel.getUnusedText();
          if (code2 != null) {
            ActivationCodeDialogViewModel.CodeSendCallBack callback = viewModel.getCodeSendCallBack();
            if (callback != null) {
              callback.onResult(code2);
            }
          }
        } else if (viewModel.getRegisterType() == RegisterType.phone) {
          // Each message is looked up through StringsManager.getOnlineString with the view model's
          // app context and a string resource id.
          viewModel.showMessage(StringsManager.getOnlineString(stringsManager, context, 2131953779, 4), NoticeTipType.ERROR);
        } else {
          viewModel.showMessage(StringsManager.getOnlineString(stringsManager, context, 2131952494, 4), NoticeTipType.ERROR);
        }
      } else if (viewModel.getRegisterType() == RegisterType.phone) {
        viewModel.showMessage(StringsManager.getOnlineString(stringsManager, viewModel.appContext, 2131953778, 4), NoticeTipType.ERROR);
      } else {
        viewModel.showMessage(StringsManager.getOnlineString(stringsManager, context, 2131954592, 4), NoticeTipType.ERROR);
      }
      // Relies on viewModel having been assigned in executeBindings, which happens before the
      // action is handed to any view.
      return null;
    }
  }

  /**
   * Attached as the link inside the hint text; invoking it calls openSupportArticle.
   */
  public static class LinkClickAction implements Function0<Unit> {
    public ActivationCodeDialogViewModel viewModel;

    @Override
    public final Unit invoke() {
      viewModel.openSupportArticle();
      return null;
    }
  }

  /**
   * Set on the confirm button; invoking it calls sendCode.
   */
  public static class ConfirmAction implements Function0<Unit> {
    public ActivationCodeDialogViewModel viewModel;

    @Override
    public final Unit invoke() {
      viewModel.sendCode();
      return null;
    }
  }

  /**
   * Set on the cancel button; invoking it calls pasteVerificationCode.
   */
  public static class CancelAction implements Function0<Unit> {
    public ActivationCodeDialogViewModel viewModel;

    @Override
    public final Unit invoke() {
      viewModel.pasteVerificationCode();
      return null;
    }
  }
}
