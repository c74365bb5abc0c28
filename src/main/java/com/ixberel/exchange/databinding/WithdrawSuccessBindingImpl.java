/*
 * Wires the withdraw success screen's two buttons to actions built from the view model: the
 * primary button posts an event asking for a two-choice dialog, and the secondary button posts an
 * event that starts the asset bills activity with a bundle of arguments. No observable fields are
 * tracked, so only setViewModel and invalidateAll trigger a pass, each setting one dirty bit.
 * executeBindings then repoints two cached listener objects at the current view model and attaches
 * them. The flags start at zero, so nothing is bound before one of those two calls.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessViewModle;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WithdrawSuccessBindingImpl extends WithdrawSuccessBinding {
  /**
   * Keys are layout view ids and values are slot indexes 3 to 12.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131365727, 3);
    sViewsWithIds.put(2131363573, 4);
    sViewsWithIds.put(2131366156, 5);
    sViewsWithIds.put(2131366596, 6);
    sViewsWithIds.put(2131363541, 7);
    sViewsWithIds.put(2131366597, 8);
    sViewsWithIds.put(2131363542, 9);
    sViewsWithIds.put(2131366598, 10);
    sViewsWithIds.put(2131363543, 11);
    sViewsWithIds.put(2131366599, 12);
  }

  // listeners
  public Function0Impl mCancelClickListener;
  /**
   * Both listeners are created on the first pass that has a view model, then kept and repointed on
   * later passes.
   */
  public Function0Impl1 mOkClickListener;
  // dirty flags: 0x1 the view model, 0x2 invalidate all
  public long mDirtyFlags;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no tracked fields there is no local field id to handle, so nothing is ever marked dirty
    // here.
    return false;
  }

  @Override
  public final void setViewModel(WithDrawSuccessViewModle ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 marks the view model as changed; the next pass reattaches both listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock means a setViewModel arriving mid-pass sets a
    // new bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WithDrawSuccessViewModle viewModel = mViewModel;
    // Either bit, a new view model (0x1) or invalidate-all (0x2), rebinds both buttons; for
    // example flags 0x2 give 0x2 & 0x3 = 0x2, which is nonzero.
    long viewModelDirty = dirtyFlags & 0x3L;
    Function0Impl viewModelLeavesCancelClick;
    Function0Impl1 viewModelLeavesOkClick;

    if (viewModelDirty != 0L && viewModel != null) {
      // reuse the cached click listeners and point them at the current view model
      viewModelLeavesCancelClick = mCancelClickListener;
      if (viewModelLeavesCancelClick == null) {
        viewModelLeavesCancelClick = new Function0Impl();
        mCancelClickListener = viewModelLeavesCancelClick;
      }
      viewModelLeavesCancelClick.value = viewModel;
      viewModelLeavesOkClick = mOkClickListener;
      if (viewModelLeavesOkClick == null) {
        viewModelLeavesOkClick = new Function0Impl1();
        mOkClickListener = viewModelLeavesOkClick;
      }
      viewModelLeavesOkClick.value = viewModel;
    } else {
      // Without a view model both buttons receive null listeners.
      viewModelLeavesCancelClick = null;
      viewModelLeavesOkClick = null;
    }
    if (viewModelDirty != 0L) {
      // The primary button gets the dialog listener and the secondary button gets the bills
      // listener.
      UiBindingAdapterKt.setDebouncedClick(this.mPrimaryButton, viewModelLeavesCancelClick);
      UiBindingAdapterKt.setDebouncedClick(this.mSecondaryButton, viewModelLeavesOkClick);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; bit 0x2 alone makes the next pass rebind both buttons.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public WithdrawSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      CustomTextView primaryButton, CustomTextView secondaryButton) {
    // Does not call invalidateAll, so bindings wait for setViewModel or an explicit invalidateAll.
    super(bindingComponent, root, primaryButton, secondaryButton);
  }

  // shows the confirmation dialog
  public static class Function0Impl implements Function0<Unit> {
    /**
     * Assigned in executeBindings; invoke reads it without a null check.
     */
    public WithDrawSuccessViewModle value;

    @Override
    public final Unit invoke() {
      WithDrawSuccessViewModle objViewModel = this.value;
      Context context = objViewModel.context;
      StringsManager stringsManager = objViewModel.getMStringsManager();
      // Each text comes from StringsManager.getOnlineString with a numeric id and the same
      // trailing 4, and the four are passed to DialogShowEntity as title, message, cancel and
      // confirm.
      String titleText = StringsManager.getOnlineString(stringsManager, context, 2131952061, 4);
      String messageText = StringsManager.getOnlineString(stringsManager, objViewModel.context, 2131952060, 4);
      String cancelText = StringsManager.getOnlineString(stringsManager, objViewModel.context, 2131954397, 4);
      String confirmText = StringsManager.getOnlineString(stringsManager, objViewModel.context, 2131954402, 4);
      DialogShowEntity entity = new DialogShowEntity(titleText, messageText, cancelText, confirmText, null);
      // The confirm action is a TradeUiSupplier built from the view model and 6; the onConfirm
      // lambda below calls it and returns Unit.
      TradeUiSupplier callback = new TradeUiSupplier(objViewModel, 6);
      CommonDialogNew.DialogShowStyle style = CommonDialogNew.DialogShowStyle.Six;
      Class viewModelClass = objViewModel.getViewModelClass();
      CommonNewDialogEvent event = new CommonNewDialogEvent(viewModelClass, entity);
      event.setStyle(style);
      event.setOnConfirm(() -> { callback.invoke(); return Unit.INSTANCE; });
      // The sender class comes from getViewModelClass and the target is the success activity class
      // name from the view model.
      event.target = objViewModel.getSuccessActivityClass().getName();
      objViewModel.getEventManager().postEvent(event);
      return null;
    }
  }

  // opens the asset bills page
  public static class Function0Impl1 implements Function0<Unit> {
    public WithDrawSuccessViewModle value;

    @Override
    public final Unit invoke() {
      WithDrawSuccessViewModle objViewModel = this.value;
      Bundle bundle = new Bundle();
      // from and tabIndex are fixed for every click, while CoinType and inner vary with the view
      // model's title and refresh count.
      bundle.putString("from", "200");
      bundle.putInt("tabIndex", 1);
      bundle.putString("CoinType", objViewModel.getTitle());
      bundle.putInt("inner", objViewModel.getRefreshCount());
      // Names the view model class, the success activity class name and AssetBillsAct as the class
      // to start, and carries the bundle built above.
      StartActivityEvent event = new StartActivityEvent(WithDrawSuccessViewModle.class, objViewModel.getSuccessActivityClass().getName(),
          AssetBillsAct.class);
      event.setBundle(bundle);
      objViewModel.getEventManager().postEvent(event);
      return null;
    }
  }
}
