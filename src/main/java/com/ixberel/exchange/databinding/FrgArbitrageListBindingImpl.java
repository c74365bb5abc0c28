/*
 * Binds the arbitrage list layout to an ArbitrageListViewModel. The public constructor collects
 * the views with mapBindings, clears their tags and calls invalidateAll. That call schedules the
 * first executeBindings. Afterwards, changes reach the binding through dirty bits: onFieldChange
 * sets one bit per observed ObservableField, and setViewModel sets the model bit. executeBindings
 * takes and clears the bits under the instance lock and redoes only the affected steps. Those
 * steps are the four click callbacks, the channel text, the dash state, the sort state, and on a
 * full bind the refresh setup. A pull-to-refresh reaches onValueChanged, which asks the model for
 * fresh data.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.baseConfig.SelectType;
import com.ixberel.exchange.future.market.data.entity.ArbitrageChannelRsp;
import com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageListViewModel;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * It implements InverseBindingListener.Listener because dashListener is built with this instance
 * as its listener. onValueChanged is the method that serves it.
 */
public class FrgArbitrageListBindingImpl extends FrgArbitrageListBinding implements InverseBindingListener.Listener {

    /**
     * Maps view ids to array slots 7 to 13, which mapBindings fills by looking up those ids. Slots
     * 0 to 6 are filled from the views' binding tags.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(2131364147, 7);
        sparseIds.put(2131365699, 8);
        sparseIds.put(2131365212, 9);
        sparseIds.put(2131366517, 10);
        sparseIds.put(2131364656, 11);
        sparseIds.put(2131362394, 12);
        sparseIds.put(2131362086, 13);
    }

    // cached click callbacks, reused across rebinds
    public Function0Impl2 function0Impl2;
    /**
     * Wiring: function0Impl sorts by percent on checkRankView, and function0Impl1 opens the index
     * dialog on dashedBottomView. function0Impl2 opens the channel dialog on dashedTopView, and
     * function0Impl3 opens the help dialog on dashedView.
     */
    public Function0Impl function0Impl;
    public Function0Impl1 function0Impl1;
    public Function0Impl3 function0Impl3;

    /**
     * Dirty bits: 0x1 isDefaultChannel, 0x2 percentSortState, 0x4 channelName, 0x8 viewModel, and
     * 0x10 the full bind that invalidateAll() requests. -1 sets all of them until invalidateAll() runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 2. It exists only in this class and carries the help-info click handler.
     */
    public final DashedTv dashedView;
    /**
     * Handed to refreshLayout as its refresh listener during a full bind. It is created with this
     * binding as its listener and the id 1.
     */
    public final InverseBindingListener dashListener;

    /**
     * mapBindings walks root and fills an array of 14 views. Each index is fixed by a layout tag
     * or by sparseIds.
     */
    public FrgArbitrageListBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, null, sparseIds));
    }

    private FrgArbitrageListBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order for the base class: 13 is the recycler, 1 the top dashed label, 4 the rank
        // checkbox, 3 the bottom dashed label, 11 the container and 5 the refresh layout.
        super(dataBindingComponent, root, (RecyclerView) bindings[13], (DashedTv) bindings[1], (CheckBoxRankImgView) bindings[4], (DashedTv) bindings[3], (LinearLayout) bindings[11], (SmartRefreshLayout) bindings[5]);

        ConstraintLayout headerLayout = (ConstraintLayout) bindings[12];
        LinearLayout titleLayout = (LinearLayout) bindings[7];
        CustomTextView firstTitleText = (CustomTextView) bindings[9];
        CustomTextView secondTitleText = (CustomTextView) bindings[8];
        CustomTextView thirdTitleText = (CustomTextView) bindings[10];

        ((FrameLayout) bindings[0]).setTag(null);

        this.dashedView = (DashedTv) bindings[2];

        // Clearing each mapped view's tag removes the binding marker that mapBindings used to find
        // it.
        this.dashedView.setTag(null);

        Object header = bindings[6];
        if (header != null) {
            AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
        }

        this.dashedTopView.setTag(null);

        this.checkRankView.setTag(null);

        this.dashedBottomView.setTag(null);

        this.refreshLayout.setTag(null);


        // Stores this binding on the root view, so DataBindingUtil can find the binding from the
        // root later.
        setRootTag(root);
        // This must be assigned before invalidateAll(). That call requests the first bind, and the 0x10 branch
        // of that bind hands this listener to the refresh layout.
        this.dashListener = new InverseBindingListener(this, 1);

        invalidateAll();
    }


    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0, 1 and 2 match the updateRegistration indexes used in executeBindings. Any
        // other id is ignored, and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return setIsDefaultChannel((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return setPercentSortState((ObservableField<com.ixberel.exchange.baseConfig.SelectType>) object, fieldId);
            case 2:
                return setChannelName((ObservableField<java.lang.String>) object, fieldId);
        }
    }

    /**
     * ObservableField reports a whole-value change as fieldId 0. Only that id sets bit 0x1, and
     * the true result makes the base class schedule a rebind.
     */
    private boolean setIsDefaultChannel(ObservableField<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule as the other setters. A whole-value change of the sort state sets bit 0x2.
     */
    private boolean setPercentSortState(ObservableField<com.ixberel.exchange.baseConfig.SelectType> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A whole-value change of the channel name sets bit 0x4.
     */
    private boolean setChannelName(ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(@Nullable ArbitrageListViewModel ViewModel) {
        // The field is assigned before bit 0x8 is set and requestRebind() is called, so the rebind reads the
        // new model. Passing null makes executeBindings() bind null click handlers and null field values.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Property callbacks registered on this binding are told that id 9 changed.
        notifyPropertyChanged(9);
        // Schedules executeBindings rather than running it now. Several setters called in a row
        // share one pass.
        requestRebind();
    }


    /**
     * Called for a pull-to-refresh through dashListener. With no model set, the refresh is
     * ignored.
     */
    @Override
    public final void onValueChanged() {
        ArbitrageListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getData();
        }
    }

    /**
     * Recomputes only the parts whose mask overlaps the taken bits. Every mask includes 0x10, so a
     * full bind redoes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed in one locked step. A field change during binding sets a
        // new bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArbitrageListViewModel viewModel = this.viewModel;
        boolean viewModelIsDefaultChannelGetValue = false;
        Function0Impl viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull;
        Function0Impl2 viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull;
        com.ixberel.exchange.baseConfig.SelectType viewModelPercentSortStateGetValue;
        java.lang.String viewModelChannelNameGetValue;
        Function0Impl1 viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull;
        Function0Impl3 viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull;

        // 0x1f is every bit. When it is zero no value is read, and none of the apply steps below
        // run either.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 means the model or the full bind changed. For example, setViewModel(vm) sets
            // 0x8, which overlaps 0x18, so each handler's value becomes vm. A change to
            // channelName alone sets 0x4, which misses 0x18, so the handlers are left as they
            // were.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // The cached instance is reused, and only its value is updated. With a null model
                // the else branch yields null handlers instead.
                viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull = this.function0Impl;
                if (viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull == null) {
                    viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull = new Function0Impl();
                    this.function0Impl = viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull;
                }
                viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull.value = viewModel;
                viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = this.function0Impl1;
                if (viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull == null) {
                    viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = new Function0Impl1();
                    this.function0Impl1 = viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull;
                }
                viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull.value = viewModel;
                viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = this.function0Impl2;
                if (viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull == null) {
                    viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = new Function0Impl2();
                    this.function0Impl2 = viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull;
                }
                viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull.value = viewModel;
                viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull = this.function0Impl3;
                if (viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull == null) {
                    viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull = new Function0Impl3();
                    this.function0Impl3 = viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull;
                }
                viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull.value = viewModel;
            } else {
                viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
                viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
                viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
                viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
            }

            // 0x19 covers isDefaultChannel, the model and the full bind. updateRegistration(0,
            // field) moves observation slot 0 to the new field, and a null field drops it.
            // safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<java.lang.Boolean> isDefaultChannel = null;
                if (viewModel != null) {
                    // read viewModel.isDefaultChannel
                    isDefaultChannel = viewModel.isDefaultChannel();
                }
                updateRegistration(0, isDefaultChannel);

                // read viewModel.isDefaultChannel.get()
                viewModelIsDefaultChannelGetValue = ViewDataBinding.safeUnbox(isDefaultChannel != null ? isDefaultChannel.get() : null);
            }
            // 0x1a covers the sort state, the model and the full bind. Slot 1 follows the current
            // model's percentSortState, and a null model gives a null state.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<com.ixberel.exchange.baseConfig.SelectType> percentSortState = null;
                if (viewModel != null) {
                    // read viewModel.percentSortState
                    percentSortState = viewModel.getPercentSortState();
                }
                updateRegistration(1, percentSortState);

                if (percentSortState != null) {
                    // read viewModel.percentSortState.get()
                    viewModelPercentSortStateGetValue = percentSortState.get();
                } else {
                    viewModelPercentSortStateGetValue = null;
                }
            } else {
                viewModelPercentSortStateGetValue = null;
            }
            // 0x1c covers the channel name, the model and the full bind. Slot 2 tracks
            // getChannelName(), and a null model leaves the text null.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<java.lang.String> channelName = null;
                if (viewModel != null) {
                    // read viewModel.channelName
                    channelName = viewModel.getChannelName();
                }
                updateRegistration(2, channelName);

                if (channelName != null) {
                    // read viewModel.channelName.get()
                    viewModelChannelNameGetValue = channelName.get();
                } else {
                    viewModelChannelNameGetValue = null;
                }
            } else {
                viewModelChannelNameGetValue = null;
            }
        } else {
            viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
            viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
            viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
            viewModelChannelNameGetValue = null;
            viewModelPercentSortStateGetValue = null;
            viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull = null;
        }
        // Click handlers are reapplied only on a model change or a full bind. With a null model,
        // all four views receive null.
        if ((dirtyFlags & 0x18L) != 0) {
            UiBindingAdapterKt.setOnClick(this.dashedView, viewModelShowHelpInfoAndroidDataObservableObservableViewModelJavaLangObjectNull);
            UiBindingAdapterKt.setOnClick(this.dashedTopView, viewModelShowChannelInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull);
            UiBindingAdapterKt.setOnClick(this.checkRankView, viewModelRankByPercentAndroidDataObservableObservableViewModelJavaLangObjectNull);
            UiBindingAdapterKt.setOnClick(this.dashedBottomView, viewModelShowIndexInfoDialogAndroidDataObservableObservableViewModelJavaLangObjectNull);
        }
        // For example, flags 0x4 overlap 0x1c, so the text is updated, but they miss 0x18 and
        // 0x19, so the clicks and dash state are untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.dashedTopView, viewModelChannelNameGetValue);
        }
        // The dash state comes from isDefaultChannel, and it is false when that field or its value
        // is null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.dashedTopView.setDash(viewModelIsDefaultChannelGetValue);
        }
        // Passes the current SelectType, which can be null when there is no model or field.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.checkRankView.setSelect(viewModelPercentSortStateGetValue);
        }
        // Only invalidateAll() sets 0x10. Enabling refresh and attaching dashListener therefore happens on a
        // full bind, not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {
            RefreshBinding.setRefreshEnabled(this.refreshLayout, true);
            RefreshBinding.setOnRefreshListener(this.refreshLayout, dashListener);
        }
    }

    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        /**
         * executeBindings() binds this handler only after setting a non-null model. invoke() dereferences value
         * without a check.
         */
        public ArbitrageListViewModel value;

        /**
         * Sorts by percent with the argument true. It returns null as its Unit result.
         */
        @Override
        public final Unit invoke() {

            this.value.rankByPercent(true);
            return null;
        }
    }

    public static class Function0Impl1 implements Function0<Unit> {
        /**
         * executeBindings() sets this to a non-null model before binding. invoke() reads its context and
         * stringsManager directly.
         */
        public ArbitrageListViewModel value;

        /**
         * Builds the dialog with two online strings from the model's string manager and context.
         * The first is the title and the second is the message.
         */
        @Override
        public final Unit invoke() {
            ArbitrageListViewModel viewModel = this.value;
            Context context = viewModel.getContext();
            viewModel.showDialog(new DialogShowEntity(StringsManager.getOnlineString(viewModel.getMStringManager(), context, 2131951784, 4),
                    StringsManager.getOnlineString(viewModel.getMStringManager(), context, 2131951781, 4)));
            return null;
        }
    }

    public static class Function0Impl2 implements Function0<Unit> {
        /**
         * Set by executeBindings() before binding. invoke() reads channelId, channels and context from it.
         */
        public ArbitrageListViewModel value;

        /**
         * Shows a dialog only when the model's channelId is 1. Any other id returns without
         * effect.
         */
        @Override
        public final Unit invoke() {
            ArbitrageListViewModel viewModel = this.value;
            if (viewModel.getChannelId() == 1) {
                StringsManager stringsManager = viewModel.getMStringManager();
                Context context = viewModel.getContext();
                String titleTemplate = StringsManager.getOnlineString(stringsManager, context, 2131951783, 4);
                Iterator iterator = viewModel.getMArbitrageManager().getPendingItems().iterator();
                ArbitrageChannelRsp rsp;
                // Finds the first pending item whose channelId equals the model's. For example,
                // with pending ids 3 and 1, the loop skips 3 and stops on 1. If no item matches,
                // it throws NoSuchElementException.
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    rsp = (ArbitrageChannelRsp) iterator.next();
                } while (rsp.getChannelId() != viewModel.getChannelId());
                // Every "{exchange}" in the title template is replaced by the matched channel's
                // name. The match is case-sensitive because ignoreCase is false.
                String title = StringsKt.replace(titleTemplate, "{exchange}", rsp.getChannelName(), false);
                viewModel.showDialog(new DialogShowEntity(title, StringsManager.getOnlineString(stringsManager, context, 2131951786, 4)));
            }
            return null;
        }
    }

    public static class Function0Impl3 implements Function0<Unit> {
        /**
         * Set by executeBindings() before binding. invoke() dereferences it without a check.
         */
        public ArbitrageListViewModel value;

        /**
         * Fills "{exchange}" in both the title and the message with the same online string.
         */
        @Override
        public final Unit invoke() {
            ArbitrageListViewModel viewModel = this.value;
            StringsManager stringsManager = viewModel.getMStringManager();
            Context context = viewModel.getContext();
            String titleTemplate = StringsManager.getOnlineString(stringsManager, context, 2131951783, 4);
            String title = StringsKt.replace(titleTemplate, "{exchange}", StringsManager.getOnlineString(stringsManager, context, 2131951777, 4), false);
            String message = StringsKt.replace(StringsManager.getOnlineString(stringsManager, context, 2131951782, 4), "{exchange}",
                    StringsManager.getOnlineString(stringsManager, context, 2131951777, 4), false);
            viewModel.showDialog(new DialogShowEntity(title, message));
            return null;
        }
    }

    /**
     * Returns true while any dirty flag is still set.
     **/
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full bind. Every mask in executeBindings() includes 0x10, so all
            // fields, handlers and the refresh setup get applied.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
