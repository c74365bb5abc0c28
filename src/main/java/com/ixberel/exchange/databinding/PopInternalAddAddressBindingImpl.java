/*
 * Concrete data binding that applies fixed setup to the three EditTvItemNew inputs when a rebind
 * runs. invalidateAll marks the binding dirty and requests a rebind. executeBindings later
 * snapshots and clears the flag under the same lock and, if it was set, calls the
 * UiBindingItemEditTextNewKt helpers. onFieldChange tracks nothing, so invalidateAll is the only
 * method here that sets the flag.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public class PopInternalAddAddressBindingImpl extends PopInternalAddAddressBinding {

    // View ids without bindings, mapped to their index in the layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work flag, read and written only inside synchronized(this) in the methods shown; 0
     * means there is nothing to apply.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365675, 4);
        sViewsWithIds.put(2131362487, 5);
        sViewsWithIds.put(2131363274, 6);
        sViewsWithIds.put(2131365152, 7);
    }

    public PopInternalAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, EditTvItemNew addressEdit, EditTvItemNew remarkEdit, ImageView pasteIcon, CheckBox defaultCheckBox, CustomTextView hintText, EditTvItemNew nameEdit) {
        super(bindingComponent, root, addressEdit, remarkEdit, pasteIcon, defaultCheckBox, hintText, nameEdit);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock invalidateAll() uses to set them, so the setup
        // below runs outside the lock on a snapshot.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // invalidateAll() sets bit 1, which triggers every setup call in this block. With flags at 0, executeBindings()
        // applies nothing.
        if ((dirtyFlags & 1L) != 0L) {
            // addressEdit gets the Middle weight and false as the boolean argument, where
            // remarkEdit and nameEdit below get true. It alone also receives an action icon
            // drawable.
            UiBindingItemEditTextNewKt.initItemInput(this.addressEdit, null, false, null, null, CustomTextView.Rough.Middle, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.addressEdit, null, addressEdit.getResources().getString(2131952770), null, null, null, null);
            UiBindingItemEditTextNewKt.setItemActionIcon(addressEdit, AppCompatResources.getDrawable(addressEdit.getContext(), 2131231325), null, null);
            // Only remarkEdit receives a string in the seventh argument of initItemInput; that
            // slot is null for the other two inputs.
            UiBindingItemEditTextNewKt.initItemInput(this.remarkEdit, null, true, null, null, null, remarkEdit.getResources().getString(2131952772), null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.remarkEdit, null, remarkEdit.getResources().getString(2131952771), null, null, null, null);

            UiBindingItemEditTextNewKt.initItemInput(this.nameEdit, null, true, null, null, null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.nameEdit, null, nameEdit.getResources().getString(2131952770), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 1 is the only flag value this class
            // uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
