/*
 * Binds a settings view model to an icon image, a toggle switch and two clickable rows, and writes
 * switch changes back to key-value storage. Each observed ObservableField and the view model own
 * one bit in mDirtyFlags: 0x1 is the enabled flag, 0x2 the icon, 0x4 the view model, and 0x8 a
 * full refresh from invalidateAll. onFieldChange and setViewModel only set bits and request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose mask
 * matches. Toggle changes come back through onCheckedChange, and row clicks run cached action
 * objects that post StartActivityEvent through the view model's event manager.
 */
package com.ixberel.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixberel.exchange.future.set.ui.activity.ColorPreferenceAct;
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct;
import com.ixberel.exchange.future.set.ui.viewmodle.GeneralSettingsVm;
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPrefrenceSetBindingImpl extends ActivityPrefrenceSetBinding implements OnCheckedChangeListener.Listener {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365727, 5);
        sViewsWithIds.put(2131362534, 6);
        sViewsWithIds.put(2131365062, 7);
        sViewsWithIds.put(2131365588, 8);
    }

    public OpenColorPrefActionImpl mOpenColorPrefAction;
    public OpenFloatMarketActionImpl mOpenFloatMarketAction;
    /**
     * Single checked-change callback, made in the constructor; executeBindings attaches it to the
     * toggle only on a full refresh.
     */
    public final OnCheckedChangeListener checkedListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView3;

    public ActivityPrefrenceSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated layout into a nine-slot array; slots 5 to 8 are found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPrefrenceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon, slot 1 the container row and slot 4 the switch; slot 0 is the root
        // layout and slot 3 the second clickable row.
        super(bindingComponent, root, (ImageView) bindings[2], (RelativeLayout) bindings[1], (Switch) bindings[4]);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.toggle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which onCheckedChange ignores because the switch is
        // the only source.
        this.checkedListener = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // enabled flag and 1 for the icon. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeEnable((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeICon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeICon(ObservableField<Drawable> icon, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only records the change; executeBindings re-reads the icon later, so several
                // changes before one pass cost a single update.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnable(ObservableField<Boolean> enable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(GeneralSettingsVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in the 0xd, 0xc and 0xe masks, so a new view model re-reads and
            // re-registers both fields and rebuilds the click actions.
            mDirtyFlags |= 0x4L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void onCheckedChange(int sourceId, CompoundButton buttonView, boolean isChecked) {

        GeneralSettingsVm viewModel = mViewModel;

        // With no view model bound, the switch change is dropped and nothing is stored.
        if (viewModel != null) {
            // the switch state is stored under all three keys; the first two are the ones the order
            // panels read (order confirmation)
            String primaryKey = MMKVUtilKt.KEY_ORDER_CONFIRM;
            Boolean checked = isChecked;
            MMKVUtil mmkv = viewModel.getMmkvUtil();
            mmkv.put(checked, primaryKey);
            String secondaryKey = MMKVUtilKt.alertConfirmKey;
            mmkv.put(isChecked, secondaryKey);
            String tertiaryKey = MMKVUtilKt.SETTING_SWITCH_KEY_TERTIARY;
            mmkv.put(isChecked, tertiaryKey);
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> icon = null;
        OpenColorPrefActionImpl openColorPrefAction = null;
        boolean enableGet = false;
        OpenFloatMarketActionImpl openFloatMarketAction = null;
        ObservableField<Boolean> enable = null;
        Drawable iconGet = null;
        GeneralSettingsVm viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the enabled flag, the view model or a full refresh. For example,
                // if only the enabled field changed, the flags are 0x1, so this block and
                // setChecked run while the 0xc and 0xe blocks and their view updates are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enable
                            enable = viewModel.getEnabled();
                        }
                        // Registers the current field in slot 0 so its changes reach
                        // onFieldChange. A null field or value unboxes to false below, leaving the
                        // switch off.
                        updateRegistration(0, enable);


                        // read viewModel.enable.get()
                        enableGet = ViewDataBinding.safeUnbox(enable != null ? enable.get() : null);
                }
                // The actions exist only when a view model is bound. Each one is created once and
                // reused, with its value pointed at the current view model.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                        openColorPrefAction = mOpenColorPrefAction;
                        if (openColorPrefAction == null) {
                            openColorPrefAction = new OpenColorPrefActionImpl();
                            mOpenColorPrefAction = openColorPrefAction;
                        }
                        openColorPrefAction.value = viewModel;
                        openFloatMarketAction = mOpenFloatMarketAction;
                        if (openFloatMarketAction == null) {
                            openFloatMarketAction = new OpenFloatMarketActionImpl();
                            mOpenFloatMarketAction = openFloatMarketAction;
                        }
                        openFloatMarketAction.value = viewModel;
                }
                // Mask 0xe covers the icon, the view model or a full refresh. A null view model or
                // field leaves iconGet null, which clears the image.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.icon
                            icon = viewModel.getIcon();
                        }
                        updateRegistration(1, icon);


                        if (icon != null) {
                            // read viewModel.icon.get()
                            iconGet = icon.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.iconView.setImageDrawable(iconGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            UiBindingAdapterKt.setDebouncedClick(this.container, openColorPrefAction);
            UiBindingAdapterKt.setDebouncedClick(this.mboundView3, openFloatMarketAction);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.toggle, enableGet);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full refresh, not on ordinary field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.toggle, checkedListener, null);
        }
    }

    /**
     * Click action for the container row. It posts a StartActivityEvent carrying the view model's
     * target class and activity name, with ColorPreferenceAct as the screen to open;
     * executeBindings sets value before attaching the action.
     */
    public static class OpenColorPrefActionImpl implements Function0<Unit> {
        public GeneralSettingsVm value;
        @Override
        public final Unit invoke() {
            GeneralSettingsVm viewModel = this.value;
            StartActivityEvent event = new StartActivityEvent(viewModel.getTargetClass(), viewModel.getTargetActivityName(), ColorPreferenceAct.class);
            viewModel.getEventManager().postEvent(event);
             return null;
        }
    }
    /**
     * Works like the color action but for the second row, opening FloatMarketAct.
     */
    public static class OpenFloatMarketActionImpl implements Function0<Unit> {
        public GeneralSettingsVm value;
        @Override
        public final Unit invoke() {
            GeneralSettingsVm viewModel = this.value;
            StartActivityEvent event = new StartActivityEvent(viewModel.getTargetClass(), viewModel.getTargetActivityName(), FloatMarketAct.class);
            viewModel.getEventManager().postEvent(event);
             return null;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the flags rather than ORing them; 0x8 sits in every mask, so the next
                // pass redoes every read and view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
