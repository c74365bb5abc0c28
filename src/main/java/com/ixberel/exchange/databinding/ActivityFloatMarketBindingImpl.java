/*
 * Binds the floating market settings screen to a FloatingWindowVm: the title and count texts
 * follow the view model's observable fields, the switch is two-way bound to its float-enabled
 * flag, and two views get debounced click handlers that post dialog events. Changes reach the
 * views through a bit set of dirty flags. onFieldChange, setViewModel and invalidateAll set bits,
 * and executeBindings snapshots and clears them, then reapplies only the blocks whose mask
 * matches. Toggling the switch runs onCheckedChange first, which posts a show-float event and
 * persists the state, and then the inverse listener writes the new value back into the view model.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct;
import com.ixberel.exchange.future.set.ui.viewmodle.FloatingWindowVm;
import com.ixberel.exchange.future.set.ui.viewmodle.ModelCallback;
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog;
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent;
import com.ixberel.exchange.presentation.viewevents.ShowMarketFloatViewEvent;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the callback Listener so that checkedListener can route switch toggles back to
 * onCheckedChange on this binding.
 */
public class ActivityFloatMarketBindingImpl extends ActivityFloatMarketBinding implements OnCheckedChangeListener.Listener {
    /**
     * Built with this binding and id 1; onCheckedChange never reads the id, because this is the
     * only such listener here.
     */
    public final OnCheckedChangeListener checkedListener;
    /**
     * Bits: 1 title field changed, 2 float-enabled field changed, 4 count field changed, 8 view
     * model replaced, 16 full invalidate. After construction it is read and written only under
     * synchronized(this).
     */
    public long dirtyFlags;
    public final RelativeLayout containerLayout;
    /**
     * Cached click handlers, created on the first binding pass that has a view model and reused
     * afterwards; each later pass only repoints their viewModel field.
     */
    public Function0Impl selectItemCallback;
    public Function0Impl1 selectCoinCallback;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView footerText;
    /**
     * Inverse side of the two-way switch binding: copies the switch state into the view model's
     * floatEnabled field and does nothing if the view model or the field is null. That set fires
     * onFieldChange case 1, which sets bit 2 so that the next pass reapplies the same value to the
     * switch.
     */
    public final InverseBindingListener switchInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final boolean checked = floatSwitch.isChecked();
            final FloatingWindowVm viewModel = ActivityFloatMarketBindingImpl.this.viewModel;


            if (viewModel != null) {
                ObservableField<Boolean> floatEnabled = viewModel.getFloatEnabled();
                if (floatEnabled != null) {
                    floatEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Maps the ids of views that carry no binding tag to slots 6 to 10 of the array that
     * mapBindings fills; slots 0 to 5 come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131365727, 6);
        VIEW_ID_MAP.put(2131364407, 7);
        VIEW_ID_MAP.put(2131362999, 8);
        VIEW_ID_MAP.put(2131363000, 9);
        VIEW_ID_MAP.put(2131363001, 10);
    }

    public ActivityFloatMarketBindingImpl(DataBindingComponent component, View view) {
        // Eleven slots: 0 to 5 for tagged views and 6 to 10 from VIEW_ID_MAP.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEW_ID_MAP));
    }

    private ActivityFloatMarketBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The base class receives the recycler view, the switch and the navigation bar;
        // floatSwitch, used below, is the switch from slot 1.
        super(component, view,
                (RecyclerView) views[10],
                (Switch) views[1],
                (NavigationBarWidget) views[6]);
        CustomTextView firstText = (CustomTextView) views[8];
        CustomTextView secondText = (CustomTextView) views[9];
        RelativeLayout layout = (RelativeLayout) views[7];
        // invalidateAll() at the end of the constructor overwrites this with bit 16 alone, so the first pass
        // runs every block.
        dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Each bound view's tag is cleared after lookup, since it only served mapBindings to find
        // the view.
        containerLayout = (RelativeLayout) views[2];
        containerLayout.setTag(null);
        titleText = (CustomTextView) views[3];
        titleText.setTag(null);
        subtitleText = (CustomTextView) views[4];
        subtitleText.setTag(null);
        footerText = (CustomTextView) views[5];
        footerText.setTag(null);
        floatSwitch.setTag(null);
        // Links this binding to the root view so that it can be found from that view later.
        setRootTag(view);
        // Must be assigned before the pass scheduled by invalidateAll, because that pass, with bit
        // 16, installs it on the switch.
        checkedListener = new OnCheckedChangeListener(this, 1);
        // Ends construction by replacing the flags with bit 16 and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        boolean returnVal = false;
        switch (localFieldId) {
            case 0:
                final ObservableField<String> variable0 = (ObservableField<String>) object;
                if (mask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    returnVal = true;
                }
                return returnVal;
            case 1:
                final ObservableField<Boolean> variable1 = (ObservableField<Boolean>) object;
                if (mask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    returnVal = true;
                }
                return returnVal;
            case 2:
                final ObservableField<String> variable2 = (ObservableField<String>) object;
                if (mask == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    returnVal = true;
                }
                return returnVal;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(FloatingWindowVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }


    // ====================监听checkedListener============
    @Override
    public final void onCheckedChange(int sourceId, CompoundButton button, boolean checked) {
        FloatingWindowVm viewModel = this.viewModel;
        if (viewModel != null) {
            String className = FloatMarketAct.class.getName();
            ShowMarketFloatViewEvent showMarketFloatViewEvent = new ShowMarketFloatViewEvent();
            showMarketFloatViewEvent.fromClass = FloatingWindowVm.class;
            showMarketFloatViewEvent.setFloatText(className);
            showMarketFloatViewEvent.setVisible(checked);
            viewModel.getEventManager().postEvent(showMarketFloatViewEvent);
            MMKVManager mmkvManager = viewModel.getMmkvManager();
            mmkvManager.getClass();
            mmkvManager.encodeValue(checked, "mFloatMarketOpened");
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        Function0Impl value;
        Function0Impl1 function1;
        boolean checked;
        FloatingWindowVm vm;
        String mainText;
        String countValue;
        ObservableField<String> titleField;
        ObservableField<Boolean> enabledField;
        ObservableField<String> focusText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mainText = null;
        countValue = null;
        value = null;
        function1 = null;
        checked = false;
        vm = this.viewModel;
        // 0x1F covers every bit, so view model state is read whenever anything is dirty. Example:
        // only the float-enabled field changed, so flags = 2 and just the 0x1A read and the
        // setChecked call run; the title, count, click and listener steps are skipped.
        if ((flags & 0x1FL) != 0L) {
            if ((flags & 0x19L) != 0L) {
                if (vm != null) {
                    titleField = vm.getTitleText();
                } else {
                    titleField = null;
                }
                // Registering under slot 0 routes this field's changes to onFieldChange case 0;
                // passing null drops the previous registration, for example after the view model
                // is cleared.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    mainText = (String) titleField.get();
                }
            }
            // The click handlers depend only on the view model, so they are refreshed on bit 8 or
            // bit 16 alone.
            if ((flags & 0x18L) != 0L) {
                if (vm != null) {
                    value = this.selectItemCallback;
                    if (this.selectItemCallback == null) {
                        value = new Function0Impl();
                        this.selectItemCallback = value;
                    }
                    value.viewModel = vm;
                }
                if (vm != null) {
                    function1 = selectCoinCallback;
                    if (selectCoinCallback == null) {
                        function1 = new Function0Impl1();
                        selectCoinCallback = function1;
                    }
                    function1.viewModel = vm;
                }
            }
            if ((flags & 0x1AL) != 0L) {
                if (vm != null) {
                    enabledField = vm.getFloatEnabled();
                } else {
                    enabledField = null;
                }
                updateRegistration(1, enabledField);
                // safeUnbox turns a null field or a null value into false.
                checked = ViewDataBinding.safeUnbox(enabledField != null ? (Boolean) enabledField.get() : null);
            }
            if ((flags & 0x1CL) != 0L) {
                if (vm != null) {
                    focusText = vm.getCountText();
                } else {
                    focusText = null;
                }
                updateRegistration(2, focusText);
                if (focusText != null) {
                    countValue = (String) focusText.get();
                }
            }
        }
        if ((flags & 0x18L) != 0L) {
            // The container opens the style selector and the footer text opens the coin selector.
            UiBindingAdapterKt.setDebouncedClick(containerLayout, value);
            UiBindingAdapterKt.setDebouncedClick(footerText, function1);
        }
        if ((flags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(titleText, mainText);
        }
        if ((flags & 0x1CL) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, countValue);
        }
        if ((flags & 0x1AL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(floatSwitch, checked);
        }
        // Bit 16 alone: the listeners are installed once per full invalidate, not on every field
        // change.
        if ((flags & 0x10L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(floatSwitch, checkedListener, switchInverseListener);
        }
    }

    // ====================检查是否有数据绑定可用============
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    // ====================点击项事件监听============
    public static class Function0Impl implements Function0<Unit> {
        public FloatingWindowVm viewModel;

        @Override
        public final Unit invoke() {
            final FloatingWindowVm viewModel = this.viewModel;
            Class<FloatingWindowVm> className = FloatingWindowVm.class;
            ViewEvent selectItemEvent = new SelectItemDialogEvent<>(className, new CommonItemBottomAdapter2<>(viewModel.getStyleEntities()), new ModelCallback(viewModel, 0));
            selectItemEvent.setTargetName("com.ixberel.exchange.future.set.ui.activity.FloatMarketAct");
            viewModel.getEventManager().postEvent(selectItemEvent);
            return null;
        }
    }

    /**
     * Click handler for the footer text: copies the view model's pending key and selected symbol
     * into a SelectFloatMarketCoinDialogEvent and then nulls both in the view model. Confirming
     * the dialog reloads the list through initFloatMarketList.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public FloatingWindowVm viewModel;

        @Override
        public final Unit invoke() {
            final FloatingWindowVm viewModel = this.viewModel;
            viewModel.getClass();
            final SelectFloatMarketCoinDialogEvent floatCoinEvent = new SelectFloatMarketCoinDialogEvent();
            floatCoinEvent.fromClass = FloatingWindowVm.class;
            floatCoinEvent.setTo(FloatMarketAct.class.getName());
            floatCoinEvent.setCoinName(viewModel.getPendingKey());
            floatCoinEvent.setCoinSymbol(viewModel.getSelectSymbol());
            // Clearing must follow the reads above, or the event would carry nulls; after this,
            // each pending choice reaches one dialog only.
            viewModel.setPendingKey(null);
            viewModel.setSelectSymbol(null);
            floatCoinEvent.setCallback(new SelectFloatMarketCoinDialog.CallBack() {
                @Override
                public void onConfirm() {
                    viewModel.initFloatMarketList();
                }
            });
            viewModel.getEventManager().postEvent(floatCoinEvent);
            return null;
        }
    }
}
