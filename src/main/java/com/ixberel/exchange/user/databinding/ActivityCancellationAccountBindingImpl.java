/*
 * Wires an AccountCancellationVm to a debounced click on the confirm text. Setting the model (bit
 * 1) or a full invalidation (bit 2) rebinds the click with a reused Function0Impl. Clicking builds
 * a three-style confirmation dialog event from online strings and posts it through the model's
 * event manager. The model's action function runs when the dialog is confirmed.
 */
package com.ixberel.exchange.user.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm;
import com.ixberel.exchange.future.personal.ui.viewmodel.VmActionFunction;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityCancellationAccountBindingImpl extends ActivityCancellationAccountBinding {
	/**
	 * Reused across rebinds; only its viewModel reference changes.
	 */
	public Function0Impl confirmClick;
	public long dirtyFlags;
	public static final SparseIntArray sViewsWithIds;
	public ActivityCancellationAccountBindingImpl(DataBindingComponent component, View rootView, CustomTextView confirmText) {
		super(component, rootView, confirmText);
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public final void setViewModel(AccountCancellationVm vm) { this.viewModel = vm; synchronized (this) { this.dirtyFlags |= 1L; } this.notifyPropertyChanged(9); this.requestRebind(); }
	@Override
	public final void executeBindings() {
		long flags;
		Function0Impl clickHandler;
		synchronized (this) { flags = this.dirtyFlags;  this.dirtyFlags = 0L; }
		AccountCancellationVm vm = this.viewModel;
		// Example: invalidateAll sets flags to 2. If the model is still null, the handler becomes
		// null and the click is cleared. Once setViewModel sets bit 1 with a model, a handler
		// pointing at that model is attached.
		if ((flags & 3L) != 0L && vm != null) { clickHandler = this.confirmClick;
				if (clickHandler == null) { clickHandler = new Function0Impl(); this.confirmClick = clickHandler; }
				clickHandler.viewModel = vm; } else { clickHandler = null; }
		if ((flags & 3L) != 0L) { UiBindingAdapterKt.setDebouncedClick(this.confirmText, clickHandler); }
	}
	@Override
	public final boolean hasPendingBindings() { synchronized (this) { if (this.dirtyFlags != 0) { return true; } return false; } }
	/**
	 * Bit 2 alone already matches mask 3, so a full pass re-attaches the click.
	 */
	@Override
	public final void invalidateAll() { synchronized (this) { this.dirtyFlags = 2L; } this.requestRebind(); }
	/**
	 * viewModel must be set before invoke, because invoke dereferences it without a null check.
	 */
	public static class Function0Impl implements Function0<Unit> {
		public AccountCancellationVm viewModel;
		@Override
		public final Unit invoke() {
			AccountCancellationVm viewModel = this.viewModel;
			// Does nothing when the user profile's info value is null, so no dialog appears before
			// user data is loaded.
			if (viewModel.getUserAccountDataStore().getUserManager().getUserProfileDataStore()
					.getUserInfo().getValue() == null) { return null; }
			Class<AccountCancellationVm> sourceClass = AccountCancellationVm.class;
			Context context = viewModel.context;
			StringsManager stringsManager = viewModel.getStringsManager();
			// Title and content both come from StringsManager.getOnlineString with the model's
			// context and the same trailing argument, 4.
			String title = StringsManager.getOnlineString(stringsManager, context, 2131953239, 4);
			String content = StringsManager.getOnlineString(stringsManager, viewModel.context, 2131953241, 4);
			DialogShowEntity entity = new DialogShowEntity(title, content);
			CommonNewDialogEvent event = new CommonNewDialogEvent(sourceClass, entity);
			// The target is the model's cancelActivityClass name, so that screen receives the
			// dialog event.
			event.setTargetName(viewModel.cancelActivityClass.getName());
			event.setStyle(CommonDialogNew.DialogShowStyle.Three);
			// The confirm action is a VmActionFunction over the model with argument 1. It runs
			// only if the user confirms.
			event.setOnConfirm(new VmActionFunction(viewModel, 1));
			// Only posts the event; the handler of that event shows the dialog.
			viewModel.getEventManager().postEvent(event);
			return null;
		}
	}
	static { sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131365727, 2); sViewsWithIds.put(2131362346, 3); sViewsWithIds.put(2131362347, 4); sViewsWithIds.put(2131362348, 5); }
}
