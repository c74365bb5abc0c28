/*
 * Binds the change-password notice layout to a ChangePsdNoticeViewModel through two debounced
 * click handlers. setViewModel and invalidateAll set bits in dirtyFlags, and executeBindings
 * reassigns the cached handlers to the current model and attaches them to the two text views. One
 * handler posts a StartActivityEvent for ForgetPwdVerifyEmailAct with a bundle of view-model
 * values, followed by a finish event. The other posts only a finish event. No observable fields
 * are registered, so text in the model is never pushed into views here.
 */
package com.ixberel.exchange.login.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.future.login.ui.activity.ForgetPwdVerifyEmailAct;
import com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModel;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityChangePsdNoticeBindingImpl extends ActivityChangePsdNoticeBinding {


    /**
     * Maps two view ids to slots 3 and 4, so the bindings array needs 5 slots (0 to 4).
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Cached handlers reused on each bind, and only their viewModel field is replaced.
     */
    public Function0Impl verifyAction;
    public Function0Impl1 finishAction;

    /**
     * Bit 0x1 means the view model was set and 0x2 means a full rebind. The field is 0 until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365727, 3);
        viewsWithIds.put(2131365210, 4);
    }

    /** The form the mapper calls: maps the layout's views (confirm and cancel are tagged binding_1 and binding_2). */
    public ActivityChangePsdNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ActivityChangePsdNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public constructor this delegates to only stores the views, so clearing tags,
        // setting the root tag and invalidateAll must follow it here.
        this(bindingComponent, root, (CustomTextView) bindings[1], (CustomTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        confirmText.setTag(null);
        cancelText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    public ActivityChangePsdNoticeBindingImpl(DataBindingComponent dataBindingComponent, View fragmentRoot,
                                              CustomTextView confirmText, CustomTextView cancelText) {

        super(dataBindingComponent, fragmentRoot, confirmText, cancelText);
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }


    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }

        }

        return false;
    }


    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so every change notification is ignored and returns
        // false.
        switch (localFieldId) {

            default:
                return false;

        }

    }


    @Override

    public void setViewModel(ChangePsdNoticeViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {

            // Bit 0x1 makes the next bind point both handlers at the new model.
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(9);
        requestRebind();

    }


    @Override

    public void executeBindings() {


        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        ChangePsdNoticeViewModel viewModel = this.viewModel;

        Function0Impl viewModelOnClickPageAndFinishAndroidViewViewAction = null;

        Function0Impl1 viewModelOnCancelClickAndroidViewViewAction = null;

        // Mask 0x3 covers both the model change and the full rebind. With a null model both
        // handlers stay null and null reaches the click adapter.
        if (((dirtyFlags & 0x3L) != 0)) {

            if (viewModel != null) {

                {

                    viewModelOnClickPageAndFinishAndroidViewViewAction = this.verifyAction;

                    if (viewModelOnClickPageAndFinishAndroidViewViewAction == null) {
                        viewModelOnClickPageAndFinishAndroidViewViewAction = new Function0Impl();
                        this.verifyAction = viewModelOnClickPageAndFinishAndroidViewViewAction;
                    }

                    viewModelOnClickPageAndFinishAndroidViewViewAction.viewModel = viewModel;
                }

                {

                    viewModelOnCancelClickAndroidViewViewAction = this.finishAction;

                    if (viewModelOnCancelClickAndroidViewViewAction == null) {
                        viewModelOnCancelClickAndroidViewViewAction = new Function0Impl1();
                        this.finishAction = viewModelOnCancelClickAndroidViewViewAction;
                    }

                    viewModelOnCancelClickAndroidViewViewAction.viewModel = viewModel;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            UiBindingAdapterKt.setDebouncedClick(this.confirmText, viewModelOnCancelClickAndroidViewViewAction);

            UiBindingAdapterKt.setDebouncedClick(this.cancelText, viewModelOnClickPageAndFinishAndroidViewViewAction);
        }

    }

    public static class Function0Impl implements Function0<Unit> {
        public ChangePsdNoticeViewModel viewModel;


        public Function0Impl() {
        }


        @Override

        public Unit invoke() {

            ChangePsdNoticeViewModel viewModel = this.viewModel;

            Class viewModelClass = viewModel.getViewModelClass();

            StartActivityEvent startEvent = new StartActivityEvent(viewModelClass, viewModel.getActivityClass(), ForgetPwdVerifyEmailAct.class);

            Bundle bundle = new Bundle();

            // The bundle carries the view model's title, content and button text under the keys
            // email, mobile_no and mobile_code.
            bundle.putString("email", viewModel.getTitle());

            bundle.putString("mobile_no", viewModel.getContent());


            bundle.putString("mobile_code", viewModel.getButtonText());

            startEvent.setOptions(bundle);

            viewModel.getEventManager().postEvent(startEvent);

            // Posted after the start event, so the event manager receives start first and then
            // finish.
            FinishActivityEvent finishEvent = new FinishActivityEvent(viewModelClass, viewModel.getActivityClass());

            viewModel.getEventManager().postEvent(finishEvent);

            return null;
        }

    }


    public static class Function0Impl1 implements Function0<Unit> {
        public ChangePsdNoticeViewModel viewModel;


        public Function0Impl1() {
        }


        @Override

        public Unit invoke() {

            ChangePsdNoticeViewModel viewModel = this.viewModel;

            // Only closes the current activity and passes no extras.
            FinishActivityEvent event = new FinishActivityEvent(viewModel.getViewModelClass(), viewModel.getActivityClass());

            viewModel.getEventManager().postEvent(event);

            return null;
        }

    }

}
