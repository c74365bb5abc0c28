/*
 * Binds BillStatementQueryVm to the bill statement screen. Three ObservableField texts feed the
 * coin label, the type label and the toolbar title, and four reusable listeners turn taps and
 * pull-to-refresh into popups and reloads. setViewModel, invalidateAll and onFieldChange each set
 * a bit in mDirtyFlags, and requestRebind then leads to executeBindings. executeBindings takes a
 * snapshot of the flags, clears them under the lock and refreshes only the views whose masks
 * overlap that snapshot. Each popup listener posts a ViewEvent through the view model's event
 * manager, and the popup's callback writes a filter back to the view model and calls reload.
 */
package com.ixberel.exchange.databinding;

import R.CallbackDispatcher;
import app.chart.callbacks.ActionDispatcher;
import app.ui.style.SingletonFactory;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.common.appconfiginfo.IconDetailPath;
import com.ixberel.exchange.common.ins.InstrumentKind;
import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.future.assets.ui.BillStatementQueryVm;
import com.ixberel.exchange.future.assets.ui.activity.HistoryType;
import com.ixberel.exchange.future.common.user.data.entity.TypeEntity;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp;
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent;
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent;
import com.ixberel.exchange.presentation.viewevents.SlideDialogEvent;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public class ActivityAssetBillBindingImpl extends ActivityAssetBillBinding {

    /**
     * Only one view id is registered in this table, at slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public Function0Impl coinSelectListener;
    /**
     * Listener objects are created once in executeBindings() and reused. Only their value field is repointed
     * when the view model changes.
     */
    public Function0Impl1 typeSelectListener;
    /**
     * Like the other listeners, it stays null until the first executeBindings pass that sees a
     * non-null view model.
     */
    public Function0Impl2 timeSelectListener;
    /**
     * Attached to refreshLayout. On refresh it calls reload on whichever view model was last
     * assigned to it.
     */
    public InverseBindingListenerImpl refreshListener;
    /**
     * Starts at 0. Nothing is pending until invalidateAll(), setViewModel or a field change sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362104, 6);
    }

    /**
     * Only forwards its views to the superclass. It calls neither invalidateAll nor setRootTag
     * itself.
     */
    public ActivityAssetBillBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            CustomTextView coinSelectText, CustomTextView timeSelectText, CustomTextView typeSelectText,
            SmartRefreshLayout refreshLayout, NavigationBarWidget navigationBar) {
        super(bindingComponent, root, recyclerView, coinSelectText, timeSelectText, typeSelectText, refreshLayout, navigationBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings() (0x19, 0x1a, 0x1c and 0x18), so all
                // bindings run again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BillStatementQueryVm ViewModel) {
        // Example: setting a model turns on 0x8, which is in every mask executeBindings tests
        // (0x19, 0x1a, 0x18 and 0x1c), so the texts, the title and the listeners are all refreshed
        // for the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners on this binding with id 9 before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 for
        // timeRangeText, 1 for titleText and 2 for coinFilterText. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeRangeText(((ObservableField) object), fieldId);
            case 1 :
                return onChangeViewModelTitleText(((ObservableField) object), fieldId);
            case 2 :
                return onChangeViewModelCoinFilterText(((ObservableField) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeRangeText(ObservableField ViewModelTimeRangeText, int fieldId) {
        // Only field id 0 marks the text dirty. Any other id returns false, so no rebind follows.
        // Bit 0x1 is in 0x19 alone among the inner masks, so only the time-range text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField ViewModelTitleText, int fieldId) {
        // Bit 0x2 is in 0x1a alone among the inner masks, so only the toolbar title is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinFilterText(ObservableField ViewModelCoinFilterText, int fieldId) {
        // Bit 0x4 is in 0x1c alone among the inner masks, so only the coin label is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot and the reset happen in one locked step. A field change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function0Impl coinSelectListener = null;
        Function0Impl2 timeSelectListener = null;
        InverseBindingListenerImpl refreshListener = null;
        Function0Impl1 typeSelectListener = null;
        BillStatementQueryVm viewModel = this.viewModel;
        ObservableField viewModelCoinFilterText = null;
        ObservableField viewModelTitleText = null;
        ObservableField viewModelTimeRangeText = null;
        String viewModelCoinFilterTextGet = null;
        String viewModelTitleTextGet = null;
        String viewModelTimeRangeTextGet = null;

        // 0x1f is the union of all five flags, so any dirty bit enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeRangeText
                            viewModelTimeRangeText = viewModel.getTimeRangeText();
                        }
                        // Registers the current field at index 0 so its changes reach
                        // onFieldChange. With a null view model, null is registered here.
                        updateRegistration(0, viewModelTimeRangeText);


                        if (viewModelTimeRangeText != null) {
                            // read viewModel.timeRangeText.get()
                            viewModelTimeRangeTextGet = (String) viewModelTimeRangeText.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        updateRegistration(1, viewModelTitleText);


                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = (String) viewModelTitleText.get();
                        }
                }
                // The listeners depend only on the view model itself, so only the model or
                // invalidate bits (0x18) re-point them. A text change alone leaves them as they
                // were.
                if ((dirtyFlags & 0x18L) != 0) {



                        // With a null model the local listeners stay null, so the views below are
                        // given null listeners.
                        if (viewModel != null) {
                            // listeners are created once and then rebound to the current view model
                            coinSelectListener = this.coinSelectListener;
                            if (coinSelectListener == null) {
                                coinSelectListener = new Function0Impl();
                                this.coinSelectListener = coinSelectListener;
                            }
                            coinSelectListener.value = viewModel;
                            typeSelectListener = this.typeSelectListener;
                            if (typeSelectListener == null) {
                                typeSelectListener = new Function0Impl1();
                                this.typeSelectListener = typeSelectListener;
                            }
                            typeSelectListener.value = viewModel;
                            timeSelectListener = this.timeSelectListener;
                            if (timeSelectListener == null) {
                                timeSelectListener = new Function0Impl2();
                                this.timeSelectListener = timeSelectListener;
                            }
                            timeSelectListener.value = viewModel;
                            refreshListener = this.refreshListener;
                            if (refreshListener == null) {
                                refreshListener = new InverseBindingListenerImpl();
                                this.refreshListener = refreshListener;
                            }
                            refreshListener.value = viewModel;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coinFilterText
                            viewModelCoinFilterText = viewModel.getCoinFilterText();
                        }
                        updateRegistration(2, viewModelCoinFilterText);


                        if (viewModelCoinFilterText != null) {
                            // read viewModel.coinFilterText.get()
                            viewModelCoinFilterTextGet = (String) viewModelCoinFilterText.get();
                        }
                }
        }
        // Each view's click runs a different Function0Impl: coinSelectText opens the coin or
        // instrument picker in Function0Impl1, timeSelectText opens the time picker in
        // Function0Impl, and typeSelectText opens the type list in Function0Impl2.
        if ((dirtyFlags & 0x18L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.coinSelectText, typeSelectListener);
            UiBindingAdapterKt.setDebouncedClick(this.timeSelectText, coinSelectListener);
            UiBindingAdapterKt.setDebouncedClick(this.typeSelectText, timeSelectListener);

                RefreshBinding.setRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // typeSelectText is set from the view model's timeRangeText.
            TextViewBindingAdapter.setText(this.typeSelectText, viewModelTimeRangeTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.coinSelectText, viewModelCoinFilterTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The title goes to the navigation bar through TopToolViewBindAdapter, not to a
            // TextView.
            TopToolViewBindAdapter.setToolbarTitle(this.navigationBar, viewModelTitleTextGet);
        }
    }
    /**
     * Opens a slide dialog that lists, with "ALL" first, the log types configured for the current
     * history type.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public BillStatementQueryVm value;

        @Override
        public final Unit invoke() {
            BillStatementQueryVm vm = this.value;
            // value must be set by executeBindings() before any click. vm is dereferenced here without a null
            // check.
            Iterable types = (List) vm.getMConfigManager().getMAssetBillTypeMap().get(vm.getHistoryType().getValue());
            ArrayList list = new ArrayList<>();
            if (types != null) {
                // Pre-sizes the list to the collection's size, or to 10 if the iterable is not a
                // Collection.
                ArrayList typeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                for (TypeEntity entity : (Iterable<TypeEntity>) types) {
                    typeNames.add(entity.getLogType());
                }
                list.addAll(typeNames);
            }
            // "ALL" is inserted at index 0 after the types are added. Example: types [A, B] give
            // [ALL, A, B], so picking index 2 passes B.
            list.add(0, "ALL");
            // The picked log type becomes the type filter ("ALL" clears it) and the list reloads.
            ViewEvent event = new SlideDialogEvent(BillStatementQueryVm.class, list, () -> Unit.INSTANCE, index -> {
                vm.setCoin("ALL".equals(list.get(index)) ? null : (String) list.get(index)); vm.reload(); return Unit.INSTANCE; });
            event.setSourceName(vm.getActClass().getName());
            vm.getEventManager().postEvent(event);
            return null;
        }
    }
    /**
     * Opens a bottom picker with perpetual instruments when the history type is Perpetual, and
     * with the market manager's coin list for every other type.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public BillStatementQueryVm value;

        @Override
        public final Unit invoke() {
            BillStatementQueryVm vm = this.value;
            ArrayList selectList = new ArrayList<>();
            selectList.clear();
            // Both filters are cleared as soon as the picker opens, before anything is picked.
            vm.setKeyword(null);
            vm.setSymbol(null);
            HistoryType historyType = vm.getHistoryType();
            // Perpetual maps to case 3; every other history type falls to the default case.
            int index = historyType == HistoryType.Perpetual ? 3 : 0;
            MarketManager marketManager = vm.getMMarketManager();
            switch (index) {
                case 3:
                    // perpetual history is filtered by instrument, the rest by coin
                    for (InstrumentMarketDetail detail : (ArrayList<InstrumentMarketDetail>) marketManager.getInstrumentDetails(InstrumentKind.Perpetual)) {
                        SelectPopEntity entity = new SelectPopEntity(detail.getInstrument_name(), detail.getShowName());
                        Instrument instrument = detail.getInstrument();
                        // A detail without an Instrument gets a null icon URL.
                        entity.iconUrl = instrument != null ? instrument.getIconUrl() : null;
                        selectList.add(entity);
                    }
                    break;
                default:
                    for (QryCoinConfigRsp rsp : (ArrayList<QryCoinConfigRsp>) marketManager.getDemoList()) {
                        SelectPopEntity entity = new SelectPopEntity(rsp.getCoin_type());
                        // Icons are looked up by coin type, and a coin missing from the map gets a
                        // null icon URL.
                        IconDetailPath path = (IconDetailPath) marketManager.getMarketDataStore().getInstrumentMap().get(rsp.getCoin_type());
                        entity.iconUrl = path != null ? path.getIconPng() : null;
                        selectList.add(entity);
                    }
                    break;
            }
            SelectCoinBottomPopEvent event = new SelectCoinBottomPopEvent(BillStatementQueryVm.class, vm.getMStringManager());
            event.setSourceName(vm.getActClass().getName());
            // The event carries the list built above.
            event.setCoinList(selectList);
            event.showIcon = Boolean.TRUE;
            // Perpetual bills filter by instrument (keyword), the others by coin (symbol); a null pick clears both.
            event.setOnSelected(picked -> {
                boolean perp = historyType == HistoryType.Perpetual;
                vm.setKeyword(perp && picked != null ? picked.getLabel() : null);
                vm.setSymbol(!perp && picked != null ? picked.getValue() : null);
                vm.reload(); return Unit.INSTANCE; });
            vm.getEventManager().postEvent(event);
            return null;
        }
    }
    /**
     * Opens a time-range picker that starts from the view model's current start and end times.
     */
    public static class Function0Impl implements Function0<Unit> {
        public BillStatementQueryVm value;

        @Override
        public final Unit invoke() {
            BillStatementQueryVm vm = this.value;
            SelctTimePopEvent event = new SelctTimePopEvent(BillStatementQueryVm.class);
            event.setSourceName(vm.getActClass().getName());
            event.setStartTime(vm.getStartTime());
            Long endTime = vm.getEndTime();
            // one day before the end time
            event.setEndTime(endTime != null ? Long.valueOf(endTime.longValue() - 86400000) : null);
            // The picked end day is stored one day later so the query covers that whole day.
            event.setOnTimeSelected((start, end) -> {
                // A null start or end keeps the old bound, and reload runs in both cases.
                if (start != null) vm.setStartTime(start);
                if (end != null) vm.setEndTime(end + 86400000);
                vm.reload(); return Unit.INSTANCE; });
            vm.getEventManager().postEvent(event);
            return null;
        }
    }
    /**
     * Turns refreshLayout's refresh callback into a reload of the bound view model.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public BillStatementQueryVm value;

        @Override
        public final void onChange() {
            // value is set when the listener is created in executeBindings(). A null value fails here.
            value.reload();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeRangeText
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.coinFilterText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
