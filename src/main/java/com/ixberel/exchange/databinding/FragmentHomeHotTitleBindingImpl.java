/*
 * Binds the title row to a ListTitleVm. The row's root scroll view is shown or hidden from the
 * view model's titleVisible observable, and the title text is set from two string resources.
 * Setting the view model, a change reported by the observable, and invalidateAll() each set a
 * dirty bit. executeBindings() then takes and clears the bits under the lock and applies only the
 * parts those bits select.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.home.ui.viewmodel.ListTitleVm;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class FragmentHomeHotTitleBindingImpl extends FragmentHomeHotTitleBinding {

    /**
     * Maps three title view ids to binding indices 2 to 4. mapBindings() fills those slots of the
     * five-slot array next to the root at index 0 and the text at index 1.
     */
    public static final SparseIntArray HOT_TITLE_VIEW_IDS = new SparseIntArray();
    static {
        HOT_TITLE_VIEW_IDS.put(R.id.home_title_text_1, 2);
        HOT_TITLE_VIEW_IDS.put(R.id.home_title_text_2, 3);
        HOT_TITLE_VIEW_IDS.put(R.id.home_title_text_3, 4);
    }
    /**
     * Starts at -1 so every bit is set before the first pass. 0x1 means titleVisible changed, 0x2
     * means the view model was replaced, and 0x4 is set by invalidateAll() for the fixed title text.
     */
    public long hotTitleDirtyFlags = -1L;
    public final NestedScrollView mboundView0;

    public FragmentHomeHotTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the inflated tree once and returns five view slots, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, HOT_TITLE_VIEW_IDS));
    }

    private FragmentHomeHotTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomTextView) bindings[1]);
        this.titleText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll() overwrites the initial -1 with 0x4. Because the 0x7 masks include 0x4,
        // the first pass still sets both the text and the visibility.
        invalidateAll();
    }

    /**
     * Only BR._all sets bit 0x1. Any other field id is ignored and reported as unhandled.
     */
    private boolean onChangeListTitleVmTitleVisible(ObservableField<Boolean> ListTitleVmTitleVisible, int fieldId) {
        if (fieldId == com.ixberel.exchange.BR._all) {
            synchronized(this) {
                hotTitleDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListTitleVmTitleVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass fetch titleVisible from the new model and move the slot-0
     * registration onto it. After a null model, the pass clears the registration and calls
     * setVisible with null.
     */
    @Override
    public final void setListTitleVm(ListTitleVm ListTitleVm) {
        this.mListTitleVm = ListTitleVm;
        synchronized(this) {
            hotTitleDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = hotTitleDirtyFlags;
            hotTitleDirtyFlags = 0;
        }
        ObservableField<Boolean> listTitleVmTitleVisible = null;
        ListTitleVm listTitleVm = mListTitleVm;
        Boolean listTitleVmTitleVisibleValue = null;

        // Any of the three bits refetches the observable. For example, 0x1 from the observable
        // firing rereads the value, and 0x2 after setListTitleVm registers the new model's
        // observable.
        if ((dirtyFlags & 0x7L) != 0) {
            if (listTitleVm != null) {
                listTitleVmTitleVisible = listTitleVm.getTitleVisible();
            }
            // Registering before reading keeps the slot-0 listener on the current model's
            // observable. A null argument drops the old registration.
            updateRegistration(0, listTitleVmTitleVisible);
            if (listTitleVmTitleVisible != null) {
                listTitleVmTitleVisibleValue = (Boolean) listTitleVmTitleVisible.get();
            }
        }
        // The title text is rebuilt only on 0x4, that is, after invalidateAll(). It joins two string resources
        // with "/": "A" and "B" give "A/B".
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText.getResources().getString(2131954705) + "/" + titleText.getResources().getString(2131953313));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This call also runs when the value is null, for example when no view model is set.
            // How null is shown is left to setVisible.
            UiBindingAdapterKt.setVisible(this.mboundView0, listTitleVmTitleVisibleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (hotTitleDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment discards any bits still pending. That loses nothing, because 0x4
            // alone passes every 0x7 check and the pass recomputes everything.
            hotTitleDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
