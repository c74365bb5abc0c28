/*
 * Concrete binding for act_search_market that drives view visibility, the tag adapter and a
 * history-clearing click from a MarketSearchVm. Five ObservableFields on the view model are
 * registered as local fields 0 to 4, and a change in one sets its own dirty bit, 0x1 to 0x10;
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the flags
 * under the lock, re-reads and re-registers only the fields whose bit, 0x20 or 0x40 is set, then
 * pushes each value to its views through UiBindingAdapterKt, RefreshBinding or
 * TagFlowLayout.setAdapter.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory;
import com.ixberel.exchange.future.home.ui.viewmodel.MarketSearchVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public class ActSearchMarketBindingImpl extends ActSearchMarketBinding {

    /**
     * Views found by id go to slots 10 to 13; the fields named titleText and subtitleText come
     * from tagged slots 5 and 4 instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.resultList, 12);
        sViewsWithIds.put(R.id.stickyTitle, 13);
    }
    // variables
    public Function0Impl retryCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActSearchMarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 the root, 1 to 9 the tagged views, 10 to 13 the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActSearchMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (CustomTextView) bindings[5]
            , (RecyclerView) bindings[12]
            , (CustomTextView) bindings[4]
            , (TagFlowLayout) bindings[3]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (CustomTextView) bindings[9]
            );
        CustomTextView secondLabel = (CustomTextView) bindings[11];
        CustomTextView firstLabel = (CustomTextView) bindings[10];
        // Slot 13 is stored after super returns because the base constructor does not take
        // stickyTitle.
        this.stickyTitle = (CustomTextView) bindings[13];
        // Clears the tags the tagged views carried in the layout once mapBindings has found them;
        // views found by id in slots 10 to 13 are left alone.
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tagFlowLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.listView.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so a full invalidation reads and
                // registers all five fields and reapplies every binding.
                mDirtyFlags = 0x40L;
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
    public final void setViewModel(MarketSearchVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the refresh-enabled check, so a new view model re-reads
            // all five fields and rebinds the click but leaves refresh alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 showHistoryEmpty, 1
        // showSearching, 2 showNoResult, 3 tagAdapter, 4 showClearButton; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHistoryEmpty((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelShowSearching((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelShowNoResult((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelTagAdapter((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelShowClearButton((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHistoryEmpty(ObservableField ViewModelShowHistoryEmpty, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flags of 0x1 pass only the 0x7f and 0x61 checks, so only showHistoryEmpty is
                    // re-read and only contentLayout changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearching(ObservableField ViewModelShowSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-reads showSearching and updates only listView's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoResult(ObservableField ViewModelShowNoResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-reads showNoResult and updates only countText's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagAdapter(ObservableField ViewModelTagAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 re-reads the tag adapter and sets it on tagFlowLayout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClearButton(ObservableField ViewModelShowClearButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 re-reads showClearButton, which sets emptyLayout, titleText and
                    // subtitleText together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a field change during this
            // pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its bit is set, and only set bits reach the view calls, so
        // a null value reaches a view only when the view model or its field is null.
        Boolean viewModelShowHistoryEmptyGet = null;
        ObservableField viewModelShowSearchingInstance = null;
        ObservableField viewModelShowHistoryEmpty = null;
        ObservableField viewModelShowNoResult = null;
        Boolean viewModelShowClearButtonGet = null;
        Boolean viewModelShowSearchingGet = null;
        ObservableField viewModelTagAdapter = null;
        ObservableField viewModelShowClearButton = null;
        TagFlowLayout.TagFlowAdapter viewModelTagAdapterGet = null;
        Boolean viewModelShowNoResultGet = null;
        MarketSearchVm viewModel = mViewModel;
        Function0Impl viewModelOnRetry = null;

        // 0x7f is the union of all seven bits, so with no flags nothing is read or applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHistoryEmpty
                        viewModelShowHistoryEmpty = viewModel.getShowHistoryEmpty();
                    }
                    // Called even with a null field, which drops the listener on whatever field
                    // slot 0 held before; with a field, its changes come back through
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelShowHistoryEmpty);


                    if (viewModelShowHistoryEmpty != null) {
                        // read viewModel.showHistoryEmpty's value
                        viewModelShowHistoryEmptyGet = (Boolean) viewModelShowHistoryEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearching
                        viewModelShowSearchingInstance = viewModel.getShowSearching();
                    }
                    // Registers the showSearching field in slot 1, replacing any earlier one.
                    updateRegistration(1, viewModelShowSearchingInstance);


                    if (viewModelShowSearchingInstance != null) {
                        // read viewModel.showSearching's value
                        viewModelShowSearchingGet = (Boolean) viewModelShowSearchingInstance.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoResult
                        viewModelShowNoResult = viewModel.getShowNoResult();
                    }
                    // Registers the showNoResult field in slot 2, replacing any earlier one.
                    updateRegistration(2, viewModelShowNoResult);


                    if (viewModelShowNoResult != null) {
                        // read viewModel.showNoResult's value
                        viewModelShowNoResultGet = (Boolean) viewModelShowNoResult.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagAdapter
                        viewModelTagAdapter = viewModel.getTagAdapter();
                    }
                    // Registers the tag adapter field in slot 3, replacing any earlier one.
                    updateRegistration(3, viewModelTagAdapter);


                    if (viewModelTagAdapter != null) {
                        // read viewModel.tagAdapter's value
                        viewModelTagAdapterGet = (TagFlowLayout.TagFlowAdapter) viewModelTagAdapter.get();
                    }
            }
            // The callback object is created once and reused; only its view model is swapped, so
            // imageView keeps one listener instance. With a null view model the local stays null
            // and bindClick receives null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelOnRetry = retryCallback;
                if (viewModelOnRetry == null) {
                    viewModelOnRetry = new Function0Impl();
                    retryCallback = viewModelOnRetry;
                }
                viewModelOnRetry.value = viewModel;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClearButton
                        viewModelShowClearButton = viewModel.getShowClearButton();
                    }
                    // Registers the showClearButton field in slot 4, replacing any earlier one.
                    updateRegistration(4, viewModelShowClearButton);


                    if (viewModelShowClearButton != null) {
                        // read viewModel.showClearButton's value
                        viewModelShowClearButtonGet = (Boolean) viewModelShowClearButton.get();
                    }
            }
        }
        // Same 0x60 condition under which the callback was prepared, so it is never bound from
        // stale state.
        if ((dirtyFlags & 0x60L) != 0) {
            UiBindingAdapterKt.bindClick(this.imageView, viewModelOnRetry);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The Boolean passed may be null when the view model or its showHistoryEmpty field is
            // null.
            UiBindingAdapterKt.bindVisible(this.contentLayout, viewModelShowHistoryEmptyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // One value drives three views, so changing showClearButton toggles emptyLayout,
            // titleText and subtitleText together.
            UiBindingAdapterKt.bindVisible(this.emptyLayout, viewModelShowClearButtonGet);
            UiBindingAdapterKt.bindVisible(this.titleText, viewModelShowClearButtonGet);
            UiBindingAdapterKt.bindVisible(this.subtitleText, viewModelShowClearButtonGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null adapter is passed when the view model or its tagAdapter field is null, or the
            // field holds null.
            this.tagFlowLayout.setAdapter(viewModelTagAdapterGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only on full invalidation, not on setViewModel, so refresh is enabled after
            // construction or an invalidateAll.
            RefreshBinding.bindRefreshEnabled(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The Boolean may be null when the view model or its showSearching field is null.
            UiBindingAdapterKt.bindVisible(this.listView, viewModelShowSearchingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The Boolean may be null when the view model or its showNoResult field is null.
            UiBindingAdapterKt.bindVisible(this.countText, viewModelShowNoResultGet);
        }
    }
    // Clears the history list, then notifies the view model's callback.
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set by executeBindings before the callback is given to imageView; invoke throws
         * NullPointerException if it is still null.
         */
        public MarketSearchVm value;
        @Override
        public final Unit invoke() {
            MarketSearchVm viewModel = this.value;
            // The listener runs after saveHistory, so it sees the emptied history; a null
            // onHistoryChanged is skipped.
            viewModel.saveHistory((java.util.List) EmptyList.INSTANCE);
            Function0<Unit> callback = viewModel.getOnHistoryChanged();
            if (callback != null) {
                callback.invoke();
            }
            return null;
        }
    }
}
