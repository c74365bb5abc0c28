/*
 * Binds the first two-factor setup step: its only binding is a debounced click on submitButton.
 * setViewModel() sets bit 0x1 and invalidateAll() sets bit 0x2. executeBindings() then points a
 * cached Function0Impl at the current view model. On click that handler posts a
 * VerifyThreeCodeEvent whose result goes back to the view model through a CallbackDispatcher.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher;
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel;
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

public class ActivityOtpOneBindingImpl extends ActivityOtpOneBinding  {

    public static final android.util.SparseIntArray VIEW_INDICES = new android.util.SparseIntArray();

    static {
        VIEW_INDICES.put(com.ixberel.exchange.R.id.navigationBar, 2);
        VIEW_INDICES.put(com.ixberel.exchange.R.id.scrollLayout, 3);
        VIEW_INDICES.put(com.ixberel.exchange.R.id.contentLayout, 4);
        VIEW_INDICES.put(com.ixberel.exchange.R.id.info3, 5);
        VIEW_INDICES.put(com.ixberel.exchange.R.id.info4, 6);
    }

    public Function0Impl goNextHandler;
    public long dirtyFlags = -1L;

    public ActivityOtpOneBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots cover indices 0 to 6, the highest being info4 at 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_INDICES));
    }

    private ActivityOtpOneBindingImpl(DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // bindings[4] is contentLayout, taken from VIEW_INDICES, and is passed on as the
        // rootLayout field; bindings[1] is the submit button.
        super(bindingComponent, view
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for rebind everything; the mask 0x3 in executeBindings() includes it,
            // so the click handler is reapplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so this always returns false and
        // never schedules a rebind.
        return false;
    }

    @Override
    public void setViewModel(com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel ViewModel = mViewModel;
        Function0Impl ViewModelGoNext = null;

        // Example: after setViewModel() the flags are 0x1, 0x1 & 0x3 is non-zero, and the handler
        // is created or reused and aimed at the new view model.
        if ((dirtyFlags & 0x3L) != 0 && ViewModel != null) {
            // reuse the cached click handler, pointed at the current view model
            ViewModelGoNext = this.goNextHandler;
            if (ViewModelGoNext == null) {
                ViewModelGoNext = new Function0Impl();
                this.goNextHandler = ViewModelGoNext;
            }
            ViewModelGoNext.value = ViewModel;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.submitButton, ViewModelGoNext);
        }
    }public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        public com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel value;

        @Override
        public kotlin.Unit invoke() {
            // value is non-null here, because executeBindings() only assigns it from a non-null view model.
            OtpStepOneViewModel viewModel = this.value;
            BizType type = BizType.BizType_TfaActivateOne;
            Class ownerClass = viewModel.getOwnerClass();
            VerifyThreeCodeEvent event = new VerifyThreeCodeEvent(ownerClass, type);
            // The target and the result callback are set on the event before postEvent(), so
            // whoever handles it sees both.
            event.target = viewModel.getTargetActivityName();
            event.setOnResult(new CallbackDispatcher(viewModel, 9));
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }
}// flag  mapping
//        flag 0 (0x1L): ViewModel
//        flag 1 (0x2L): null
//    flag mapping end
