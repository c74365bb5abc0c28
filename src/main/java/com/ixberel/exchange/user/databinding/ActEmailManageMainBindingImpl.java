/*
 * Binds an EmailManageViewModel to the email screen's views. setViewModel, or a change in one of
 * four observed ObservableFields, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock. It re-reads only the fields whose bits are set,
 * moves its listeners onto them, and writes the values into view visibility, text, the toolbar
 * title and a debounced click. One reusable Function0Impl carries the current model into the click
 * path, which logs an analytics event and posts a verification event.
 */
package com.ixberel.exchange.user.databinding;

import R.CallbackDispatcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.baseConfig.CodeSendType;
import com.ixberel.exchange.firebaselogevent.FirebaseTracker;
import com.ixberel.exchange.future.personal.ui.viewmodel.EmailManageViewModel;
import com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent;
import com.ixberel.exchange.sensors.SensorsEventName;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActEmailManageMainBindingImpl extends ActEmailManageMainBinding {
	public final CustomTextView hintText;
	public final ConstraintLayout contentLayout;
	/**
	 * Kept across rebinds, so the same handler object stays attached and only its viewModel
	 * reference is swapped.
	 */
	public Function0Impl addEmailClick;
	/**
	 * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
	 * 32.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Maps view ids to slots in the array that mapBindings fills. Slots 6 to 9 come from this
	 * table, while slots 0 to 5 are views the constructor later un-tags.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131363546, 6);
		sViewsWithIds.put(2131366003, 7);
		sViewsWithIds.put(2131363552, 8);
		sViewsWithIds.put(2131366033, 9);
	}
	public ActEmailManageMainBindingImpl(DataBindingComponent component, View rootView) {
		// The 10 is the array size, covering slots 0 to 9 as read by the private constructor.
		this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, null, sViewsWithIds));
	}
	// Views are looked up once and handed to the base constructor.
	private ActEmailManageMainBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
		super(component, rootView, (ConstraintLayout) bindings[2], (CustomTextView) bindings[3], (NavigationBarWidget) bindings[1]);
		ImageView firstImage = (ImageView) bindings[6];
		ImageView secondImage = (ImageView) bindings[8];
		CustomTextView firstLabel = (CustomTextView) bindings[7];
		CustomTextView secondLabel = (CustomTextView) bindings[9];
		// Each bound view's lookup tag is cleared once the view is held in a field.
		this.rootLayout.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[4];
		this.contentLayout.setTag(null);
		this.hintText = (CustomTextView) bindings[5];
		this.hintText.setTag(null);
		this.titleText.setTag(null);
		this.navigationBar.setTag(null);
		// setRootTag links the root view back to this binding. invalidateAll then schedules the
		// first full pass with bit 32.
		this.setRootTag(rootView);
		this.invalidateAll();
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		ObservableField field;
		switch (localFieldId) {
			case 0: field = (ObservableField) object; if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1L; } return true;
				} return false;
			case 1: field = (ObservableField) object; if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 2L; } return true;
				} return false;
			case 2: field = (ObservableField) object; if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 4L; } return true;
				} return false;
			case 3: field = (ObservableField) object; if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 8L; } return true;
				} return false;
			default: return false;
		}
	}
	@Override
	public final void setViewModel(EmailManageViewModel viewModel) {
		this.viewModel = viewModel;
		// Bit 16 means the model reference itself changed. It is part of every mask below, so
		// every field is re-read.
		synchronized (this) { this.dirtyFlags |= 16L; }
		this.notifyPropertyChanged(9);
		this.requestRebind();
	}
	@Override
	public final void executeBindings() {
		long flags;
		Boolean sendingVisible = null;
		Boolean normalVisible;
		String email;
		String buttonText;
		Function0Impl clickHandler;
		// Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits
		// for another pass instead of being lost.
		synchronized (this) { flags = this.dirtyFlags;  this.dirtyFlags = 0L; }
		EmailManageViewModel model = this.viewModel;
		// Each bit marks one observable field (1..8) or the view model itself (16)
		if ((63L & flags) != 0L) {
			if ((49L & flags) != 0) { ObservableField field; if (model != null) { field = model.getEmailField(); }
				else { field = null; }
				// Moves the slot-0 listener onto the current field, or drops it when the field is
				// null. Later changes then arrive at onFieldChange with local id 0.
				updateRegistration(0, field);
				if (field != null) { email = (String) field.get(); }
				else { email = null; }
			} else { email = null; }
			if ((50L & flags) != 0) { ObservableField field; if (model != null) { field = model.getNormalVisibleField(); }
				else { field = null; }
				updateRegistration(1, field);
				if (field != null) { normalVisible = (Boolean) field.get(); }
				else { normalVisible = null; }
			} else { normalVisible = null; }
			if ((52L & flags) != 0) { ObservableField field; if (model != null) { field = model.getButtonTextField(); }
				else { field = null; }
				updateRegistration(2, field);
				if (field != null) { buttonText = (String) field.get(); }
				else { buttonText = null; }
			} else { buttonText = null; }
			// The click handler depends only on the model, so it is refreshed only on bit 16 or
			// 32. With a null model it becomes null, which clears the click.
			if ((48L & flags) != 0 && model != null) { clickHandler = this.addEmailClick;
				if (clickHandler == null) { clickHandler = new Function0Impl(); this.addEmailClick = clickHandler; }
				clickHandler.viewModel = model; } else { clickHandler = null; }
			// This branch has no else. sendingVisible relies on its null initial value when mask
			// 56 does not match.
			if ((56L & flags) != 0) { ObservableField field; if (model != null) { field = model.getSendingVisibleField(); }
				else { field = null; }
				updateRegistration(3, field);
				if (field != null) { sendingVisible = (Boolean) field.get(); }
			}
		} else {
			email = null;
			normalVisible = null;
			buttonText = null;
			clickHandler = null;
		}
		// Each setter runs only when its own mask matched, so fields left null above because they
		// were unchanged are never written to views.
		if ((56L & flags) != 0) { UiBindingAdapterKt.setVisible(this.rootLayout, sendingVisible); }
		if ((50L & flags) != 0) { UiBindingAdapterKt.setVisible(this.contentLayout, normalVisible); UiBindingAdapterKt.setVisible(this.hintText, normalVisible); }
		if ((48L & flags) != 0) { UiBindingAdapterKt.setDebouncedClick(this.hintText, clickHandler); }
		if ((49L & flags) != 0) { TextViewBindingAdapter.setText(this.titleText, email); }
		if ((52L & flags) != 0) { TopToolViewBindAdapter.setToolbarTitle(this.navigationBar, buttonText); }
	}
	@Override
	public final boolean hasPendingBindings() { synchronized (this) { if (this.dirtyFlags != 0) { return true; } return false; } }
	@Override
	public final void invalidateAll() { synchronized (this) { this.dirtyFlags = 32L; } this.requestRebind(); }
	/**
	 * Click callback for the hint text. viewModel must be set before invoke, because invoke
	 * dereferences it without a null check.
	 */
	public static class Function0Impl implements Function0<Unit> {
		public EmailManageViewModel viewModel;
		@Override
		public final Unit invoke() {
			EmailManageViewModel viewModel = this.viewModel;
			SensorsEventName eventName = SensorsEventName.AddEmail_Button_Click;
			FirebaseTracker tracker = FirebaseTracker.instance;
			// The tracker singleton must already exist. If it does not, the click throws before
			// anything is tracked or posted.
			if (tracker == null) {
				throw new IllegalStateException("FirebaseTracker not initialized\uff0cinvoke FirebaseTracker.init() in Application");
			}
			tracker.track(eventName, null);
			BizType bizType = BizType.BizType_BindEmail;
			// The event records the model's class as its source and the bind-email business type.
			Class sourceClass = viewModel.getViewModelClass();
			SingleChannelVerifyEvent event = new SingleChannelVerifyEvent(sourceClass, bizType);
			event.setCodeSendType(CodeSendType.MOBILE_CODE_INIT_EMAIL);
			event.setTargetName(viewModel.getActivityClass().getName());
			// The verification callback is a CallbackDispatcher that holds the model and this same
			// event. It is attached before posting, so the event is complete when handlers receive
			// it.
			event.setOnVerified((kotlin.jvm.functions.Function1) new CallbackDispatcher(17, viewModel, event));
			// Posting hands the event to the model's event manager. This method itself opens no
			// UI.
			viewModel.getEventManager().postEvent(event);
			return null;
		}
	}
}
