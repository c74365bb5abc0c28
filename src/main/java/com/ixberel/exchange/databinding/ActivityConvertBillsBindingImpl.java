/*
 * Keeps a bills list screen's three texts, three filter click commands and pull-to-refresh
 * callback in step with a ConvertBillsViewModle. Changes to the header, hint and footer observable
 * fields, a new model from setViewModel, and invalidateAll() only set bits in dirtyFlags and
 * request a rebind. executeBindings() then snapshots and clears the bits, rereads the model pieces
 * whose masks match, and pushes them into the views. A click runs one of the nested Function0
 * classes, which marks the current choice in an adapter taken from the model and opens its
 * selection dialog; the refresh callback calls the model's refresh().
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsFilterHandler;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsViewModle;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bits: 0x1 footerText, 0x2 hintText, 0x4 headerText, 0x8 view model replaced, 0x10 full
 * rebind from invalidateAll().
 */
public class ActivityConvertBillsBindingImpl extends ActivityConvertBillsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.top_title, 5);
        viewIdMap.put(2131362104, 6);
    }
    /**
     * Cached handler objects, created on the first executeBindings() pass that sees a non-null
     * model and reused after that; a later model change only reassigns the value field each one
     * reads.
     */
    public Function0Impl typeClickHandler;
    public Function0Impl1 statusClickHandler;
    public Function0Impl2 currencyClickHandler;
    public InverseBindingListenerImpl refreshHandler;

    /**
     * Starts at 0. Bits are ORed in by the change handlers and setViewModel, and executeBindings() reads and
     * clears them together.
     */
    public long dirtyFlags;
    /**
     * The views go straight to the superclass. dirtyFlags stays 0 and invalidateAll() is not
     * called, so hasPendingBindings() reports false and nothing is applied until setViewModel or
     * invalidateAll() sets a bit.
     */
    public ActivityConvertBillsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            CustomTextView titleText, CustomTextView balanceText, CustomTextView typeText, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, recyclerView, titleText, balanceText, typeText, refreshLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration() in executeBindings(): 0 footer,
        // 1 hint, 2 header. Any other id reports no change.
        switch (localFieldId) {
                    case 0 :
                        return onChangeViewModelFooterText((ObservableField<String>) variable, fieldId);
                    case 1 :
                        return onChangeViewModelHintText((ObservableField<String>) variable, fieldId);
                    case 2 :
                        return onChangeViewModelHeaderText((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFooterText(ObservableField<String> viewModelFooterText, int fieldId) {
        // ObservableField.set() notifies with property id 0, so only that id marks footerText
        // dirty; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(ObservableField<String> viewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(ObservableField<String> viewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ConvertBillsViewModle viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every model-dependent mask in executeBindings(), so replacing the model rereads all
            // three texts and all the handlers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Every mask in executeBindings() contains 0x10, so a full rebind
            // refreshes everything.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and reset under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelFooterText = null;
        String viewModelFooterTextGet = null;
        ObservableField<String> viewModelHintText = null;
        String viewModelHeaderTextGet = null;
        ConvertBillsViewModle viewModel = this.viewModel;
        ObservableField<String> viewModelHeaderText = null;
        String viewModelHintTextGet = null;
        Function0Impl viewModelTypeClick = null;
        Function0Impl1 viewModelStatusClick = null;
        Function0Impl2 viewModelCurrencyClick = null;
        InverseBindingListenerImpl viewModelRefresh = null;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty. With a null
        // model every read stays null, and the views then get null text and null handlers.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means full rebind, new model or footer change. For example, if only footerText
            // changed the flags are 0x1: 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 & 0x1c are
            // zero, so only typeText is reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.getFooterText();
                    }
                    // Registers the current field under id 0 so its later set() calls come back as
                    // case 0 in onFieldChange(). When there is no model, null is registered, which
                    // drops the earlier listener.
                    updateRegistration(0, viewModelFooterText);


                    if (viewModelFooterText != null) {
                        viewModelFooterTextGet = (String) viewModelFooterText.get();
                    }
            }
            // The handlers depend only on the model itself, so they use mask 0x18 (model replaced
            // or full rebind). They are skipped when the model is null, which leaves the locals
            // null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // handlers are created once and pointed at the current view model
                    viewModelTypeClick = typeClickHandler;
                    if (viewModelTypeClick == null) {
                        viewModelTypeClick = new Function0Impl();
                        typeClickHandler = viewModelTypeClick;
                    }
                    viewModelTypeClick.value = viewModel;
                    viewModelStatusClick = statusClickHandler;
                    if (viewModelStatusClick == null) {
                        viewModelStatusClick = new Function0Impl1();
                        statusClickHandler = viewModelStatusClick;
                    }
                    viewModelStatusClick.value = viewModel;
                    viewModelCurrencyClick = currencyClickHandler;
                    if (viewModelCurrencyClick == null) {
                        viewModelCurrencyClick = new Function0Impl2();
                        currencyClickHandler = viewModelCurrencyClick;
                    }
                    viewModelCurrencyClick.value = viewModel;
                    viewModelRefresh = refreshHandler;
                    if (viewModelRefresh == null) {
                        viewModelRefresh = new InverseBindingListenerImpl();
                        refreshHandler = viewModelRefresh;
                    }
                    viewModelRefresh.value = viewModel;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getHintText();
                    }
                    // Same pattern as the footer, under slot 1; the hint value ends up in
                    // balanceText.
                    updateRegistration(1, viewModelHintText);


                    if (viewModelHintText != null) {
                        viewModelHintTextGet = (String) viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    // Same pattern under slot 2; the header value ends up in titleText.
                    updateRegistration(2, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        viewModelHeaderTextGet = (String) viewModelHeaderText.get();
                    }
            }
        }
        // Click wiring: titleText opens the currency filter, balanceText the type filter and
        // typeText the status filter. This also runs with a null model, and then passes null
        // handlers to the adapters.
        if ((dirtyFlags & 0x18L) != 0) {
            UiBindingAdapterKt.setOnClickCommand(this.titleText, viewModelCurrencyClick);
            UiBindingAdapterKt.setOnClickCommand(this.balanceText, viewModelTypeClick);
            UiBindingAdapterKt.setOnClickCommand(this.typeText, viewModelStatusClick);
            RefreshBinding.bindOnRefresh(this.refreshLayout, viewModelRefresh);
        }
        // Each text is set only when its own bit, or 0x8 or 0x10, is present, so one field change
        // touches one view.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, viewModelFooterTextGet);
        }
    }
    /**
     * Click command for balanceText. It marks the current type in the type adapter, then opens the
     * selection dialog with a ConvertBillsFilterHandler built with 1.
     */
    public static class Function0Impl implements Function0<Unit> {
        public ConvertBillsViewModle value;
        @Override
        public final Unit invoke() {
            ConvertBillsViewModle viewModel = this.value;
            // getPageSize() provides the type code here. Codes 1 to 5 each pick their own online
            // string; any other value, including 0, falls back to the default string id.
            int type = viewModel.getPageSize();
            Context context = viewModel.getContext();
            StringsManager stringsManager = viewModel.getMStringManager();
            String selected;
            switch (type) {
                case 1:
                    selected = StringsManager.getOnlineString(stringsManager, context, 2131952172, 4);
                    break;
                case 2:
                    selected = StringsManager.getOnlineString(stringsManager, context, 2131952174, 4);
                    break;
                case 3:
                    selected = StringsManager.getOnlineString(stringsManager, context, 2131952171, 4);
                    break;
                case 4:
                    selected = StringsManager.getOnlineString(stringsManager, context, 2131952173, 4);
                    break;
                case 5:
                    selected = StringsManager.getOnlineString(stringsManager, context, 2131952175, 4);
                    break;
                default:
                    selected = StringsManager.getOnlineString(stringsManager, context, 2131954383, 4);
                    break;
            }
            // lazyOf wraps the adapter that has already been fetched, so both getValue() calls
            // below return the same instance.
            Lazy lazy = kotlin.LazyKt.lazyOf(viewModel.getTypeAdapter());
            ((CommonItemBottomAdapter) lazy.getValue()).setSelectedItem(selected);
            // The handler gets 1 here; the status and currency commands pass 2 and 0 to the same
            // constructor.
            viewModel.showSelectDialog((CommonItemBottomAdapter) lazy.getValue(), new ConvertBillsFilterHandler(viewModel, 1));
            return null;
        }
    }
    /**
     * Click command for typeText. It follows the same steps as the type command, but the choice
     * comes from getStatus() and the handler gets 2.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public ConvertBillsViewModle value;
        @Override
        public final Unit invoke() {
            ConvertBillsViewModle viewModel = this.value;
            Integer status = viewModel.getStatus();
            Context context = viewModel.getContext();
            StringsManager stringsManager = viewModel.getMStringManager();
            String selected;
            // A null status fails every check and gets the default string, as does any value other
            // than 0, 1 or 2.
            if (status != null && status.intValue() == 0) {
                selected = StringsManager.getOnlineString(stringsManager, context, 2131952181, 4);
            } else if (status != null && status.intValue() == 1) {
                selected = StringsManager.getOnlineString(stringsManager, context, 2131952182, 4);
            } else if (status != null && status.intValue() == 2) {
                selected = StringsManager.getOnlineString(stringsManager, context, 2131952180, 4);
            } else {
                selected = StringsManager.getOnlineString(stringsManager, context, 2131954383, 4);
            }
            Lazy lazy = kotlin.LazyKt.lazyOf(viewModel.getStatusAdapter());
            ((CommonItemBottomAdapter) lazy.getValue()).setSelectedItem(selected);
            viewModel.showSelectDialog((CommonItemBottomAdapter) lazy.getValue(), new ConvertBillsFilterHandler(viewModel, 2));
            return null;
        }
    }
    /**
     * Click command for titleText. It preselects the current keyword in the filter adapter, then
     * opens the dialog with a ConvertBillsFilterHandler built with 0.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public ConvertBillsViewModle value;
        @Override
        public final Unit invoke() {
            ConvertBillsViewModle viewModel = this.value;
            String currency = viewModel.getKeyword();
            Lazy lazy = kotlin.LazyKt.lazyOf(viewModel.getFilterAdapter());
            // With no keyword, the default online string is marked as selected. Otherwise
            // getKeyword() is read again and that value is marked.
            if (currency == null) {
                CommonItemBottomAdapter adapter = (CommonItemBottomAdapter) lazy.getValue();
                Context context = viewModel.getContext();
                adapter.setSelectedItem(StringsManager.getOnlineString(viewModel.getMStringManager(), context, 2131954383, 4));
            } else {
                ((CommonItemBottomAdapter) lazy.getValue()).setSelectedItem(viewModel.getKeyword());
            }
            viewModel.showSelectDialog((CommonItemBottomAdapter) lazy.getValue(), new ConvertBillsFilterHandler(viewModel, 0));
            return null;
        }
    }
    /**
     * Forwards the refresh callback to the view model. value has to be assigned by executeBindings() before the
     * layout fires it.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public ConvertBillsViewModle value;
        @Override
        public final void onChange() {
            this.value.refresh();
        }
    }
}
