/*
 * Binds the passkey layout to a PasskeyViewModel: list and empty-state visibility, a result text,
 * a debounced click on the title view, and pull-to-refresh. Three ObservableFields of the view
 * model are registered as local fields 0 to 2. Their changes, setViewModel and invalidateAll each
 * set their own bit in dirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * rereads only the values whose bits are set and pushes them to the views. Refresh requests come
 * back through the generated InverseBindingListener to onValueChanged, which asks the view model
 * for data.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyEventHandler;
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPasskeyMainBindingImpl extends ActivityPasskeyMainBinding implements InverseBindingListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven views found by id go into slots 7 through 17; slots 0 to 6 are tagged views in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365727, 7);
        sViewsWithIds.put(2131365453, 8);
        sViewsWithIds.put(2131361866, 9);
        sViewsWithIds.put(2131361865, 10);
        sViewsWithIds.put(2131361864, 11);
        sViewsWithIds.put(2131361872, 12);
        sViewsWithIds.put(2131361871, 13);
        sViewsWithIds.put(2131361870, 14);
        sViewsWithIds.put(2131361868, 15);
        sViewsWithIds.put(2131361867, 16);
        sViewsWithIds.put(2131361869, 17);
    }
    /**
     * Cached click callback, reused across passes with only its view model replaced.
     */
    public Function0Impl finishActivityCallback;
    /**
     * Bits: 0x1 list visibility, 0x2 empty visibility, 0x4 result text, 0x8 view model set, 0x10
     * full invalidation.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 3, whose visibility follows the view model's empty-visibility field.
     */
    public final ConstraintLayout emptyLayout;
    /**
     * Slot 4, which receives the debounced click callback.
     */
    public final CustomTextView titleView;
    /**
     * Created once in the constructor with id 1 and this binding as receiver. It is installed on
     * the refresh layout only on a full bind.
     */
    public final InverseBindingListener refreshListener;

    public ActivityPasskeyMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityPasskeyMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (RecyclerView) bindings[2]
            , (CustomTextView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            );
        CustomTextView firstText = (CustomTextView) bindings[11];
        CustomTextView firstTitle = (CustomTextView) bindings[10];
        ImageView firstIcon = (ImageView) bindings[9];
        CustomTextView thirdTitle = (CustomTextView) bindings[16];
        ImageView thirdIcon = (ImageView) bindings[15];
        CustomTextView thirdText = (CustomTextView) bindings[17];
        CustomTextView secondText = (CustomTextView) bindings[14];
        CustomTextView secondTitle = (CustomTextView) bindings[13];
        ImageView secondIcon = (ImageView) bindings[12];
        ImageView headerImage = (ImageView) bindings[8];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[7];
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (bindings[6] != null) {
            AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) bindings[6];
        }
        this.emptyLayout = (ConstraintLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.titleView = (CustomTextView) bindings[4];
        this.titleView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so it already exists when the first pass installs it.
        refreshListener = new InverseBindingListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x10 matches every mask in executeBindings, so all
                // values are reread.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(PasskeyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask except the one guarding the refresh setup. The title click and
            // all three fields are reread, while the installed refresh listener stays as it is.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Marks the bindings dirty when one of the observed view model fields changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListVisibility((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelResultText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(ObservableField viewModelListVisibility, int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids go unhandled and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(ObservableField viewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(ObservableField viewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Invoked by the refresh listener when a refresh is requested.
    @Override
    public final void onValueChanged() {
        PasskeyViewModel viewModel = this.viewModel;
        // Does nothing while no view model is set.
        if (viewModel != null) {
            viewModel.getData(true);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits set during this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PasskeyViewModel viewModel = this.viewModel;
        int listVisibilityValue = 0;
        int emptyVisibilityValue = 0;
        String resultTextValue = null;
        Function0Impl titleClick = null;

        // Example: setViewModel right after construction leaves 0x18, so every block below runs. A
        // later change to the empty-visibility field alone sets 0x2, which only the 0x1a checks
        // match, so only emptyLayout is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                titleClick = this.finishActivityCallback;
                if (titleClick == null) {
                    titleClick = new Function0Impl();
                    this.finishActivityCallback = titleClick;
                }
                titleClick.value = viewModel;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField viewModelListVisibility = viewModel != null ? viewModel.getListVisibility() : null;
                // Registering the current view model's field replaces whatever slot 0 held before,
                // and a null view model drops it. A replaced model's field therefore stops causing
                // rebinds.
                updateRegistration(0, viewModelListVisibility);
                // A missing field or a null value unboxes to 0, which is View.VISIBLE, so the list
                // shows by default.
                listVisibilityValue = safeUnbox(viewModelListVisibility != null ? (Integer) viewModelListVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField viewModelEmptyVisibility = viewModel != null ? viewModel.getEmptyVisibility() : null;
                updateRegistration(1, viewModelEmptyVisibility);
                emptyVisibilityValue = safeUnbox(viewModelEmptyVisibility != null ? (Integer) viewModelEmptyVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField viewModelResultText = viewModel != null ? viewModel.getResultText() : null;
                updateRegistration(2, viewModelResultText);
                if (viewModelResultText != null) {
                    // resultTextValue stays null when there is no field, and setText then receives
                    // null.
                    resultTextValue = (String) viewModelResultText.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setVisibility(listVisibilityValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textView, resultTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyLayout.setVisibility(emptyVisibilityValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // titleClick is null whenever no view model is set.
            UiBindingAdapterKt.setDebouncedClick(this.titleView, titleClick);
        }
        // The refresh animation and listener are set only on a full bind, not when just the view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            RefreshBinding.setRefreshAnimation(this.refreshLayout, true);
            RefreshBinding.setRefreshListener(this.refreshLayout, refreshListener);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
            public PasskeyViewModel value;
            /**
             * Builds a SelectItemDialogEvent with PasskeyViewModel as source, the adapter held in
             * deferredCallback and a PasskeyEventHandler over the view model. It targets the
             * activity class name and is posted through the view model's event manager.
             */
            @Override
            public final Unit invoke() {
                Class viewModelClass = PasskeyViewModel.class;
                PasskeyViewModel viewModel = this.value;
                // The cast requires deferredCallback to yield a CommonItemBottomAdapter.
                ViewEvent event = new SelectItemDialogEvent<>(viewModelClass, (CommonItemBottomAdapter) viewModel.deferredCallback.getValue(), new PasskeyEventHandler(viewModel, 0));
                event.target = viewModel.getActivityClass().getName();
                viewModel.getEventManager().postEvent(event);
                return null;
            }
        }
}
