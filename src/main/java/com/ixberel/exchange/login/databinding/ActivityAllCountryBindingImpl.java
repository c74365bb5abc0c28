/*
 * Binds the all-countries layout to an AllCountryViewModle. Changes are tracked as bits in
 * dirtyFlags. invalidateAll, setViewModel and observable-field callbacks in onFieldChange set
 * these bits, and executeBindings snapshots them and updates only the views whose masks match. The
 * search keyword and show-empty ObservableFields are registered as slots 0 and 1, so edits to them
 * come back through onFieldChange. Two cached Function0 handlers carry the current view model into
 * debounced click listeners: one clears the keyword and the other posts a finish event.
 */
package com.ixberel.exchange.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle;
import com.ixberel.exchange.login.generated.callback.AfterTextChanged;
import com.ixberel.exchange.login.generated.callback.InverseBindingListener;
import com.ixberel.exchange.login.generated.callback.OnTextChanged;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.warebar.WaveIndexBar;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityAllCountryBindingImpl extends ActivityAllCountryBinding implements InverseBindingListener.Listener, OnTextChanged.Listener, AfterTextChanged.Listener {

    /**
     * Each wraps this binding as its listener. They are created once in the constructor and
     * attached to the views only when bit 0x8 is set.
     */
    public final InverseBindingListener inverseTextListener;
    public final OnTextChanged onTextChangedListener;
    public final AfterTextChanged afterTextChangedListener;

    /**
     * Reused across binds, and only their viewModel field is reassigned, so a new view model does
     * not allocate new handlers.
     */
    public Function0Impl clearTextAction;
    public Function0Impl1 finishAction;

    /**
     * Bits: 0x1 keyword field changed, 0x2 show-empty field changed, 0x4 view model set, 0x8 full
     * rebind. It starts as -1 (all bits set) until the constructor's invalidateAll replaces it
     * with 8. Every access is synchronized on this.
     */
    public long dirtyFlags = -1L;

    // Initialize SparseIntArray for views with IDs
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots 6, 7 and 8 of the bindings array, so mapBindings can find views
        // that carry ids rather than binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363877, 6);
        viewsWithIds.put(2131362678, 7);
        viewsWithIds.put(2131365289, 8);
    }

    public ActivityAllCountryBindingImpl(DataBindingComponent dataBindingComponent, View fragmentRoot) {
        // 9 is the size of the bindings array, slots 0 to 8, and must cover the highest slot in
        // viewsWithIds.
        this(dataBindingComponent, fragmentRoot, mapBindings(dataBindingComponent, fragmentRoot, 9, null, viewsWithIds));
    }

    private ActivityAllCountryBindingImpl(DataBindingComponent dataBindingComponent, View fragmentRoot, Object[] bindingData) {

        // The casts depend on the slot layout: slots 1 to 4 come from the layout's binding tags,
        // and slots 7 and 8 come from the id map.
        super(dataBindingComponent, fragmentRoot,

                (CustomEditText) bindingData[2],    // searchEdit
                (RecyclerView) bindingData[7],      // countryList
                (ImageView) bindingData[1],         // clearButton
                (ImageView) bindingData[3],         // backButton
                (SmartRefreshLayout) bindingData[4], // refreshLayout
                (WaveIndexBar) bindingData[8]       // indexBar
        );

        LinearLayout headerView = (LinearLayout) bindingData[6];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.searchEdit.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        FrameLayout rootFrameLayout = (FrameLayout) bindingData[0];
        rootFrameLayout.setTag(null);
        AnimatedRefreshHeader animatedRefreshHeader = (AnimatedRefreshHeader) bindingData[5];
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(fragmentRoot);


        inverseTextListener = new InverseBindingListener(this);
        onTextChangedListener = new OnTextChanged(this);
        afterTextChangedListener = new AfterTextChanged(this);

        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in. Every mask tested in executeBindings
            // (0xf, 0xd, 0xe, 0xc, 0x8) includes 0x8, so this value alone runs every branch.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 is the keyword field, 1 is the
        // show-empty field), and fieldId 0 means the whole field changed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    // Returning true tells the framework the binding needs another pass.
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(AllCountryViewModle viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 rewires both click handlers (mask 0xc) and re-reads both fields (masks 0xd
            // and 0xe).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing the flags under the lock means a change that
            // arrives mid-bind sets fresh bits and triggers another pass rather than being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String searchKeyword = null;
        Boolean showEmpty = null;
        Function0Impl clearTextAction = null;
        Function0Impl1 finishAction = null;
        AllCountryViewModle viewModel = this.viewModel;

        if (((0xfL & localDirtyFlags) != 0)) {
            // Handlers are reassigned only when the view model was set or on a full rebind, and
            // only for a non-null model. With a null model both stay null.
            if (((localDirtyFlags & 0xcL) != 0) && viewModel != null) {
                // Handling clearText action for binding
                clearTextAction = this.clearTextAction;
                if (clearTextAction == null) {
                    clearTextAction = new Function0Impl();
                    this.clearTextAction = clearTextAction;
                }
                clearTextAction.viewModel = viewModel;

                // Handling finish action for binding
                finishAction = this.finishAction;
                if (finishAction == null) {
                    finishAction = new Function0Impl1();
                    this.finishAction = finishAction;
                }
                finishAction.viewModel = viewModel;
            }

            if (((localDirtyFlags & 0xdL) != 0)) {
                // Example: dirtyFlags 0x1 gives 0x1 & 0xd nonzero, so the keyword is re-read,
                // while 0x1 & 0xe is 0, so show-empty is left alone.
                ObservableField<String> searchKeywordField = viewModel != null ? viewModel.getSearchKeyword() : null;
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null. This is what routes later keyword changes into onFieldChange with id 0.
                updateRegistration(0, searchKeywordField); // binding logic for observable field
                if (searchKeywordField != null)
                    searchKeyword = searchKeywordField.get();
            }

            if (((localDirtyFlags & 0xeL) != 0)) {
                ObservableField<Boolean> showEmptyField = viewModel != null ? viewModel.getShowEmpty() : null;
                // Same handling for slot 1, so show-empty changes set bit 0x2.
                updateRegistration(1, showEmptyField);
                if (showEmptyField != null)
                    showEmpty = showEmptyField.get();
            }
        }

        // Update searchEdit's text if required
        if ((localDirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above. searchKeyword is null only when the view
            // model, its field or the field's value is null.
            TextViewBindingAdapter.setText(this.searchEdit, searchKeyword);
        }

        // Update searchEdit with TextWatcher
        if ((localDirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, so watchers and refresh settings are attached after
            // invalidateAll but not on field or view-model changes.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, onTextChangedListener, afterTextChangedListener, null);
            RefreshBinding.setRefreshListener(this.refreshLayout, inverseTextListener);
            RefreshBinding.setRefreshAnimation(this.refreshLayout, true);
        }

        // Handle click actions on buttons
        if ((localDirtyFlags & 0xcL) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.clearButton, finishAction);

            UiBindingAdapterKt.setDebouncedClick(this.backButton, clearTextAction);

        }

        // Handle visibility of backButton based on showEmpty field
        if ((localDirtyFlags & 0xeL) != 0) {
            // showEmpty is passed through as is, including null when the model or field is
            // missing.
            UiBindingAdapterKt.setVisible(this.backButton, showEmpty);
        }
    }

    public static class Function0Impl implements Function0<Unit> {
        public AllCountryViewModle viewModel;

        public Function0Impl() {
        }

        @Override
        public Unit invoke() {
            // Setting an empty string triggers the registered slot-0 listener. That sets bit 0x1,
            // and the next bind writes the cleared text into the search field.
            this.viewModel.getSearchKeyword().set("");
            return null;
        }
    }

    public static class Function0Impl1 implements Function0<Unit> {
        public AllCountryViewModle viewModel;

        public Function0Impl1() {
        }

        @Override
        public Unit invoke() {
            AllCountryViewModle viewModel = this.viewModel;
            // Builds the finish event from the view model's class and the activity class name,
            // then posts it through the view model's event manager.
            String activityName = viewModel.getActivityClass().getName();
            FinishActivityEvent event = new FinishActivityEvent(viewModel.getViewModelClass(), activityName);
            viewModel.getEventManager().postEvent(event);

            return null;
        }
    }

}
