/*
 * Concrete add-address binding that resolves the seven views and then, on a full rebind, applies
 * fixed setup to the input items and the toolbar: input styles, titles from string resources, an
 * action icon and a toolbar dimension. No observable fields or view model are involved, so after
 * the first pass nothing is rebound unless invalidateAll runs again.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public class ActivityInternalAddAddressBindingImpl extends ActivityInternalAddAddressBinding {
    /**
     * Maps the ids of the checkbox and the save text, which carry no binding tag, to slots 5 and
     * 6.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131363274, 5);
        VIEW_ID_MAP.put(2131365152, 6);
    }

    public ActivityInternalAddAddressBindingImpl(DataBindingComponent component, View view) {
        // Seven slots: 0 the root layout, 1 the navigation bar, 2 to 4 the input items, and 5 and
        // 6 from VIEW_ID_MAP.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_MAP));
    }

    private ActivityInternalAddAddressBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view,
                (EditTvItemNew) views[2],
                (EditTvItemNew) views[4],
                (CheckBox) views[5],
                (CustomTextView) views[6],
                (NavigationBarWidget) views[1],
                (EditTvItemNew) views[3]);
        // Nonzero until the first pass; invalidateAll below narrows it to bit 2.
        dirtyFlags = -1L;
        // Only the tagged views have their tags cleared; the checkbox and the save text were found
        // by id.
        addressNameInput.setTag(null);
        addressInput.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        navigationBar.setTag(null);
        memoInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object listener, int resId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(), so this block is one-time static setup of styles, texts and
        // the toolbar, repeated only on a full rebind.
        if ((flags & 0x2L) != 0L) {
            // The name input alone gets the Middle Rough text weight and, below, an action icon;
            // it passes false where the address and memo inputs pass true.
            UiBindingItemEditTextNewKt.initItemInput(addressNameInput, null, false, null, null, CustomTextView.Rough.Middle, null, null, null, null);
            final EditTvItemNew itemEditText, view;
            itemEditText = addressNameInput;
            // The name and memo inputs read their titles from the same string resource, while the
            // address input uses another.
            UiBindingItemEditTextNewKt.setItemTitle(itemEditText, null, itemEditText.getResources().getString(2131952770), null, null, null, null);
            view = addressNameInput;
            UiBindingItemEditTextNewKt.setItemActionIcon(view, AppCompatResources.getDrawable(view.getContext(), 2131231325), null, null);
            final EditTvItemNew itemEditText2 = addressInput;
            UiBindingItemEditTextNewKt.initItemInput(itemEditText2, null, true, null, null, null, null, null, null, null);
            final EditTvItemNew itemEditText3 = addressInput;
            UiBindingItemEditTextNewKt.setItemTitle(itemEditText3, null, itemEditText3.getResources().getString(2131952771), null, null, null, null);
            final NavigationBarWidget widget = navigationBar;
            // The toolbar gets a dimension from resources as its only non-null setting.
            TopToolViewBindAdapter.bindTopTool(widget, null, widget.getResources().getDimension(2131166351), null, null);
            final EditTvItemNew itemEditText4 = memoInput;
            UiBindingItemEditTextNewKt.initItemInput(itemEditText4, null, true, null, null, null, null, null, null, null);
            final EditTvItemNew itemEditText5 = memoInput;
            UiBindingItemEditTextNewKt.setItemTitle(itemEditText5, null, itemEditText5.getResources().getString(2131952770), null, null, null, null);
        }
    }

    // ====================检查是否有数据绑定可用============
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L; // 有未处理的绑定数据，是 true，没有为 false
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them, so the -1 left from construction becomes
            // exactly bit 2.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
