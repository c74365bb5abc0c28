/*
 * Keeps a result screen's navigation bar icon and title text in step with a
 * ConvertMainSuccessViewModle, and opens the conversion history when the bar's right button is
 * pressed. Observable field changes, setViewModel and invalidateAll() only set bits in dirtyFlags
 * and request a rebind. executeBindings() later snapshots and clears those bits and applies only
 * the parts whose masks match. The right-button click comes back through onViewClicked(), which
 * posts a StartActivityEvent through the view model's event manager.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.assets.ui.activity.HistoryType;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertBillsAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainSuccessViewModle;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Dirty bits: 0x1 icon field changed, 0x2 message field changed, 0x4 view model replaced, 0x8 full
 * rebind from invalidateAll().
 */
public class ActivityConvertSuccessBindingImpl extends ActivityConvertSuccessBinding implements OnClickListener.Listener {

    /**
     * mapBindings() fills a five-slot array. Tagged views land at 0 (root ConstraintLayout), 1
     * (navigation bar) and 2 (title), and these two ids land at 3 and 4, for which no fields are
     * kept.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.check_box, 3);
        viewIdMap.put(R.id.text_num, 4);
    }
    /**
     * Wraps this binding as its Listener with id 1; it reaches the navigation bar only through the
     * 0x8 branch of executeBindings().
     */
    public final OnClickListener onClickListener;

    /**
     * Starts at -1 so everything reads as dirty until invalidateAll() replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    public ActivityConvertSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivityConvertSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[2]
            , (NavigationBarWidget) bindings[1]
            );
        // Clears the tags that mapBindings() used to locate these views, then tags the root with
        // this binding.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.navigationBar.setTag(null);
        this.setRootTag(root);
        // Must be assigned before invalidateAll(), because the 0x8 branch in executeBindings() hands this listener to the
        // navigation bar.
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // 0 is the icon field and 1 the message field, matching the ids passed to
        // updateRegistration() in executeBindings().
        switch (localFieldId) {
                    case 0 :
                        return onChangeViewModelIconRes((ObservableField<Integer>) variable, fieldId);
                    case 1 :
                        return onChangeViewModelMessage((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(ObservableField<Integer> viewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ConvertMainSuccessViewModle viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model rereads the icon and the message. It is
            // not in 0x8, so the right button's visibility and listener are not applied again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings() (0xf, 0xd, 0xe, 0x8), so a full rebind refreshes all
            // three bindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock; changes that arrive during this pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Integer> viewModelIconRes = null;
        Integer viewModelIconResGet = null;
        ObservableField<String> viewModelMessage = null;
        String viewModelMessageGet = null;
        ConvertMainSuccessViewModle viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means full rebind, new model or icon change. For example, flags 0x2 (message
            // only) give 0x2 & 0xd = 0, so the icon is left alone and only the title text is
            // updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getTipImage();
                    }
                    // Registering under id 0 makes later set() calls on the icon field arrive as
                    // case 0. With a null model, null is registered.
                    updateRegistration(0, viewModelIconRes);


                    if (viewModelIconRes != null) {
                        viewModelIconResGet = (Integer) viewModelIconRes.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getTip();
                    }
                    // Same pattern under id 1; the message is read only when its bit, 0x4 or 0x8
                    // is set.
                    updateRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        viewModelMessageGet = (String) viewModelMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGet);
        }
        // Only a full rebind reaches this branch, since no other bit is in the 0x8 mask. The right
        // button is made visible and wired to onClickListener.
        if ((dirtyFlags & 0x8L) != 0) {
            TopToolViewBindAdapter.setRightVisible(this.navigationBar, true);
            TopToolViewBindAdapter.setOnRightClick(this.navigationBar, this.onClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            NavigationBarWidget widget = this.navigationBar;
            // The icon size comes from a dimension resource in the bar's own Resources. When there
            // is no model, a null icon value is passed through.
            TopToolViewBindAdapter.setRightIcon(widget, viewModelIconResGet, widget.getResources().getDimension(2131166351), null, null);
        }
    }
    @Override
    public final void onViewClicked(int flag, View arg) {
        // A click that arrives without a model does nothing. Otherwise the Bundle carries TYPE set
        // to PERPETUAL, and the event, built from ConvertMainSuccessViewModle.class, the model's
        // activity class name and ConvertBillsAct.class, is posted through the model's event
        // manager.
        ConvertMainSuccessViewModle viewModel = this.viewModel;
        if (viewModel != null) {
            // opens the convert history list
            Bundle bundle = new Bundle();
            HistoryType.Companion companion = HistoryType.Companion;
            bundle.putString("TYPE", "PERPETUAL");
            StartActivityEvent event = new StartActivityEvent(ConvertMainSuccessViewModle.class, viewModel.getActivityClass().getName(),
                    ConvertBillsAct.class);
            event.setBundle(bundle);
            viewModel.getEventManager().postEvent(event);
        }
    }
}
