/*
 * Binds the copy-trading transfer screen's views to a CopyTradingTransferVm. Nine observable
 * fields of the view model are registered under local ids 0–8. A change to any of them sets its
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags, reads
 * only the fields whose bit, view-model bit or full-rebind bit is set, and pushes those values
 * into the views. Four cached callback classes handle the direction toggle, confirm, currency pick
 * and max fill. Text typed into the amount field goes to setPendingCurrency, and pull-to-refresh
 * calls onRefresh.
 */
package com.ixberel.exchange.databinding;

import app.chart.callbacks.ActionDispatcher;

import app.text.TextHelper;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import com.ixberel.exchange.BR;
import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.AssetTransferType;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.core.network.entity.WebRequest;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.copy.data.entity.DepositWithdrawReq;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CopyTradingTransferVm;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct;
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent;
import com.ixberel.exchange.utils.CommonUtils;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNew;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public class ActivityCopyTransferBindingImpl extends ActivityCopyTransferBinding implements InverseBindingListener.Listener, EditTextAfterTextChangedListener.Listener {

    /**
     * Maps the layout ids of views that have ids but no binding expressions to slots 9–14 of the
     * 15-slot array, so mapBindings can place them there.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bar, 9);
        sViewsWithIds.put(R.id.exchange_container, 10);
        sViewsWithIds.put(R.id.balance_text, 11);
        sViewsWithIds.put(R.id.note_text, 12);
        sViewsWithIds.put(R.id.max_text, 13);
        sViewsWithIds.put(R.id.available_text, 14);
    }

    /**
     * Built with this binding and source id 1, then handed to the refresh layout in
     * executeBindings. The binding implements its Listener through onValueChanged.
     */
    public final InverseBindingListener mInverseBindingListener;
    /**
     * Built with this binding and source id 2, then attached to the amount field in
     * executeBindings. The binding implements its Listener through onEditTextAfterChanged.
     */
    public final EditTextAfterTextChangedListener mEditTextListener;
    // One bit per observed view-model field; 0x200 marks the view model itself, 0x400 a full rebind.
    public long mDirtyFlags = -1;
    /**
     * Callback objects are created once and reused on later rebinds. Only their viewModel field is
     * repointed, so views keep the same listener instance.
     */
    public Function0Impl mToggleCallback;
    public Function0Impl1 mConfirmCallback;
    public Function0Impl2 mSelectCallback;
    public Function0Impl3 mMaxCallback;

    public ActivityCopyTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array. Slots 0–8 come from the bound views and slots 9–14
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Slots 0–7 become the base class's view fields. The id-only views in slots 9–14 are only cast
     * into locals and are not kept.
     */
    private ActivityCopyTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (EditTvItemNew) bindings[4],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[1],
                (EditTvNumberAccuracy) bindings[5],
                (CustomTextView) bindings[2],
                (SmartRefreshLayout) bindings[0],
                (ImageView) bindings[3],
                (CustomTextView) bindings[6]
        );
        CustomTextView balanceLabel = (CustomTextView) bindings[11];
        CustomTextView maxLabel = (CustomTextView) bindings[13];
        LinearLayout exchangeContainer = (LinearLayout) bindings[10];
        CustomTextView availableLabel = (CustomTextView) bindings[14];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[9];
        View noteView = (View) bindings[12];

        // This value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared after mapBindings has read it, before setRootTag links
        // the root to this binding.
        this.itemInput.setTag(null);
        this.hintText.setTag(null);
        this.balanceText.setTag(null);
        this.amountInput.setTag(null);
        this.maxText.setTag(null);
        if (bindings[8] != null) {
            // Only checks that the refresh header has the expected type.
            AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) bindings[8];
        }
        this.refreshLayout.setTag(null);
        this.iconImage.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        this.mInverseBindingListener = new InverseBindingListener(this, 1);
        this.mEditTextListener = new EditTextAfterTextChangedListener(this, 2);
        // Leaves only the full-rebind bit 0x400 set. Every mask in executeBindings contains that
        // bit, so the first pass reads all fields and runs the one-time view setup.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeViewModelToLabel((ObservableField) object, fieldId);
            case 1:
                return onFieldChangeViewModelFromLabel((ObservableField) object, fieldId);
            case 2:
                return onFieldChangeViewModelPrecision((ObservableField) object, fieldId);
            case 3:
                return onFieldChangeViewModelAmountText((ObservableField) object, fieldId);
            case 4:
                return onFieldChangeViewModelCurrencyLabel((ObservableField) object, fieldId);
            case 5:
                return onFieldChangeViewModelVisibleFlag((ObservableField) object, fieldId);
            case 6:
                return onFieldChangeViewModelInputAmount((ObservableField) object, fieldId);
            case 7:
                return onFieldChangeViewModelTransferAmount((ObservableField) object, fieldId);
            case 8:
                return onFieldChangeViewModelAvailableDisplay((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only when the whole field changed (BR._all): it sets bit 0x1 and returns true. A
     * change reported under any other property id leaves the flags alone and returns false. The
     * eight handlers below follow the same rule, each with its own bit, from 0x2 up to 0x100.
     */
    private boolean onFieldChangeViewModelToLabel(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelFromLabel(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelPrecision(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelAmountText(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelCurrencyLabel(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelVisibleFlag(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelInputAmount(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelTransferAmount(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelAvailableDisplay(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CopyTradingTransferVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void onEditTextAfterChanged(int sourceId, String value) {
        CopyTradingTransferVm vm = this.viewModel;
        if (vm != null) {
            vm.setPendingCurrency(value);
        }
    }

    @Override
    public final void onValueChanged() {
        CopyTradingTransferVm vm = this.viewModel;
        if (vm != null) {
            vm.onRefresh();
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. A field change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped out afterwards.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CopyTradingTransferVm vm = this.viewModel;

        Function0Impl toggleLambda = null;
        Function0Impl1 confirmLambda = null;
        Function0Impl2 selectLambda = null;
        Function0Impl3 maxLambda = null;
        String toLabel = null;
        String fromLabel = null;
        Drawable transferIcon = null;
        boolean visibleFlag = false;
        String availableText = null;
        String inputValue = null;
        String amountText = null;
        String currencyLabel = null;
        Integer precision = null;

        // 0x7ff covers all eleven bits: nine fields, the view model and the full rebind. With none
        // set, no field is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // The callbacks depend only on which view model is bound, so they are refreshed only
            // on bit 0x200 or 0x400. With a null view model they stay null, and the click setters
            // below receive null.
            if ((dirtyFlags & 0x600L) != 0) {
                if (vm != null) {
                    if (this.mToggleCallback == null) {
                        toggleLambda = new Function0Impl();
                        this.mToggleCallback = toggleLambda;
                    } else {
                        toggleLambda = this.mToggleCallback;
                    }
                    toggleLambda.viewModel = vm;

                    if (this.mConfirmCallback == null) {
                        confirmLambda = new Function0Impl1();
                        this.mConfirmCallback = confirmLambda;
                    } else {
                        confirmLambda = this.mConfirmCallback;
                    }
                    confirmLambda.viewModel = vm;

                    if (this.mSelectCallback == null) {
                        selectLambda = new Function0Impl2();
                        this.mSelectCallback = selectLambda;
                    } else {
                        selectLambda = this.mSelectCallback;
                    }
                    selectLambda.viewModel = vm;

                    if (this.mMaxCallback == null) {
                        maxLambda = new Function0Impl3();
                        this.mMaxCallback = maxLambda;
                    } else {
                        maxLambda = this.mMaxCallback;
                    }
                    maxLambda.viewModel = vm;
                }
            }
            // Each mask is a field bit plus 0x600. For example, 0x601 holds when field 0 changed,
            // the view model was replaced or everything was invalidated. updateRegistration moves
            // the observation for id 0 to the current field, or drops it when the field is null.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> f = vm != null ? vm.getToLabel() : null;
                updateRegistration(0, f);
                if (f != null) {
                    toLabel = f.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> f = vm != null ? vm.getFromLabel() : null;
                updateRegistration(1, f);
                if (f != null) {
                    fromLabel = f.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Integer> f = vm != null ? vm.getAmountScale() : null;
                updateRegistration(2, f);
                if (f != null) {
                    precision = f.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> f = vm != null ? vm.getAmountText() : null;
                updateRegistration(3, f);
                if (f != null) {
                    amountText = f.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> f = vm != null ? vm.getCoinLabel() : null;
                updateRegistration(4, f);
                if (f != null) {
                    currencyLabel = f.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Boolean> f = vm != null ? vm.isBalanceVisible() : null;
                updateRegistration(5, f);
                if (f != null) {
                    // safeUnbox turns a null Boolean into false, so a missing field hides the
                    // notice.
                    visibleFlag = ViewDataBinding.safeUnbox(f.get());
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> f = vm != null ? vm.getAmountInput() : null;
                updateRegistration(6, f);
                if (f != null) {
                    inputValue = f.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Drawable> f = vm != null ? vm.getTransferAmount() : null;
                updateRegistration(7, f);
                if (f != null) {
                    transferIcon = f.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> f = vm != null ? vm.getAvailableDisplay() : null;
                updateRegistration(8, f);
                if (f != null) {
                    availableText = f.get();
                }
                // The available amount is shown with the " USDT" suffix joined by
                // TextHelper.concatPair. This runs whenever bit 0x100, 0x200 or 0x400 is set.
                availableText = TextHelper.concatPair(availableText, " USDT");
            }
        }

        // View writes happen in a second pass, gated by the same masks as the reads, so each view
        // is touched only when its source value may have changed.
        if ((dirtyFlags & 0x610L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.itemInput, currencyLabel);
        }
        // The select callback opens the currency list from itemInput's main area. Confirm is
        // attached to hintText, max to amountInput's action label, and the direction toggle to
        // iconImage. Confirm and toggle go through the debounced click adapter.
        if ((dirtyFlags & 0x600L) != 0) {
            this.itemInput.setItemMainClick(selectLambda);
            UiBindingAdapterKt.setDebouncedClick(this.hintText, confirmLambda);
            UiBindingItemEditTextNew.setItemActionClick(this.amountInput, maxLambda);
            UiBindingAdapterKt.setDebouncedClick(this.iconImage, toggleLambda);
        }
        // Runs only when bit 0x400 is set, that is after construction or invalidateAll.
        // setViewModel sets only 0x200, so titles, icons, the text-change listener and the refresh
        // listener are not attached again for a new view model.
        if ((dirtyFlags & 0x400L) != 0) {
            UiBindingItemEditTextNewKt.setItemTitle(
                    this.itemInput,
                    ViewDataBinding.getColorFromResource(this.itemInput, R.color.judy),
                    this.itemInput.getResources().getString(R.string.asset_currency),
                    null,
                    null,
                    null,
                    null
            );
            UiBindingItemEditTextNewKt.initItemInput(this.itemInput, null, false, null, null,
                    null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemActionIcon(this.itemInput, AppCompatResources.getDrawable(this.itemInput.getContext(), R.drawable.base_v_keyboard_close_arrow), null, null);
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.amountInput, this.mEditTextListener);
            UiBindingItemEditTextNewKt.setItemTitle(
                    this.amountInput,
                    ViewDataBinding.getColorFromResource(this.amountInput, R.color.judy),
                    this.amountInput.getResources().getString(R.string.asset_transfer_count),
                    null,
                    this.amountInput.getResources().getDimension(R.dimen.x14),
                    null,
                    null
            );
            UiBindingItemEditTextNewKt.setItemActionLabel(
                    this.amountInput,
                    this.amountInput.getResources().getString(R.string.asset_max),
                    null
            );
            RefreshBinding.setRefreshListener(this.refreshLayout, this.mInverseBindingListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The drawable read from getTransferAmount becomes the currency item's input icon.
            UiBindingItemEditTextNewKt.setInputIcon(this.itemInput, transferIcon, null, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // fromLabel is written to balanceText.
            TextViewBindingAdapter.setText(this.balanceText, fromLabel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Shows or hides the amount field's notice from the visible flag, which the confirm
            // callback switches.
            UiBindingItemEditTextNewKt.setNoticeVisible(this.amountInput, visibleFlag);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.amountInput, inputValue);
        }
        // amountText is passed into initItemInput for the amount field, along with the true flag.
        // The currency item was set up with false.
        if ((dirtyFlags & 0x608L) != 0) {
            UiBindingItemEditTextNewKt.initItemInput(this.amountInput, null, true, null, null,
                    null, amountText, null, null, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The scale from getAmountScale is passed to the amount field's number accuracy. It is
            // null when there is no view model or the field holds no value.
            UiBindingItemEditTextNewKt.setNumberAccuracy(this.amountInput, precision, null);
        }
        // toLabel is written to maxText, and further down availableText is written to confirmText.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.maxText, toLabel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, availableText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Direction toggle. It flips isAccountTrader, clears the amount input, refreshes the labels
     * and then reloads account info for the new direction. The amount is cleared before the
     * reload. viewModel is set by executeBindings before this callback is attached to a view.
     */
    public static class Function0Impl implements Function0<Unit> {
        public CopyTradingTransferVm viewModel;

        @Override
        public final Unit invoke() {
            CopyTradingTransferVm vm = this.viewModel;
            vm.setAccountTrader(!vm.isAccountTrader());
            vm.getAmountInput().set("");
            vm.updateLabels();
            vm.loadAccountInfo();
            return null;
        }
    }

    /**
     * Confirm. It validates the pending amount, then submits a deposit/withdraw request for the
     * portfolio. Each failing check hides the amount field's notice again and stops there.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public CopyTradingTransferVm viewModel;

        @Override
        public final Unit invoke() {
            CopyTradingTransferVm vm = this.viewModel;
            ObservableField<Boolean> field = vm.isBalanceVisible();
            // The notice is shown first. It stays visible only when every check passes.
            field.set(Boolean.TRUE);

            String currency = vm.getPendingCurrency();
            // An empty or null pending amount stops here without a message.
            if (currency == null || currency.length() == 0) {
                field.set(Boolean.FALSE);
                return null;
            }

            String pending = vm.getPendingCurrency();
            if (pending != null) {
                // Commas are accepted, so "1,200.5" parses as 1200.5. A value of zero shows the
                // withdraw_amount_error text as an error tip.
                double parsed = CommonUtils.INSTANCE.parseNumberWithCommas(pending);
                StringsManager sm = vm.getStringManager();
                if (parsed == 0.0) {
                    field.set(Boolean.FALSE);
                    String msg = StringsManager.getOnlineString(sm, vm.context, R.string.withdraw_amount_error, 4);
                    vm.showMessage(msg, NoticeTipType.ERROR);
                    return null;
                }
                // The amount must not exceed the available amount, which is parsed the same way.
                // For example, a pending "1,200.5" against an available "1,000" compares 1200.5 >
                // 1000 and shows copy_no_amount.
                if (CommonUtils.INSTANCE.parseNumberWithCommas(pending) > CommonUtils.INSTANCE.parseNumberWithCommas(vm.getAvailableAmount())) {
                    field.set(Boolean.FALSE);
                    String msg = StringsManager.getOnlineString(sm, vm.context, R.string.copy_no_amount, 4);
                    vm.showMessage(msg, NoticeTipType.ERROR);
                    return null;
                }
            }

            // The request is sent only when a portfolio id is known. Otherwise the callback ends
            // with the notice still shown.
            String portfolioId = vm.getPortfolioId();
            if (portfolioId != null) {
                boolean transferDirection = vm.isAccountTrader();
                String amountStr = vm.getPendingCurrency();
                String cleaned = StringsKt.replace(amountStr != null ? amountStr : "", ",", "", false);
                AssetTransferType transferType = AssetTransferType.PERPETUAL;
                // Commas are stripped before sending, so "1,200.5" goes out as "1200.5". The last
                // argument is 0 when isAccountTrader is true and 1 otherwise.
                DepositWithdrawReq req = new DepositWithdrawReq(cleaned, "WALLET", vm.getSelectedCurrency(), portfolioId, transferDirection ? 0 : 1);
                WebRequest<DepositWithdrawReq> request = new WebRequest<>();
                request.setParams(req);
                TradingDataStore store = vm.getTradeRepo();
                request.setMethod("copy/leader/depositWithdraw");
                // The method name and the API path are set separately. The path is turned into a
                // full URL by the store's URL manager.
                String url = store.getMUrlManager().buildApiUrl("private/copy/leader/depositWithdraw");
                // The response stream is composed with the view model's lifecycle transformer, and
                // its result is handled by ConfirmObserver together with the view model's
                // exception manager.
                Observable response = store.getTradingOperationApi().submitDepositWithdraw(url, request)
                        .compose(vm.getObservableHelper().lifecycleTransformer(vm.getLifecycleOwner(), null));
                ExceptionManager exceptionManager = vm.getExceptionManager();
                response.subscribe(vm.new ConfirmObserver(vm, exceptionManager));
            }
            return null;
        }
    }

    /**
     * Currency picker. It posts a selection pop-up event with the option list and the current
     * index, aimed at CopyTransferAct. If there are no options, nothing is posted.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public CopyTradingTransferVm viewModel;

        @Override
        public final Unit invoke() {
            CopyTradingTransferVm vm = this.viewModel;

            if (!vm.getCurrencyOptions().isEmpty()) {
                SelectItemReturnIndexPopEvent event = new SelectItemReturnIndexPopEvent(
                        CopyTradingTransferVm.class,
                        vm.getStringManager(),
                        vm.getCurrencyOptions(),
                        vm.getCurrencyIndex()
                );
                event.target = CopyTransferAct.class.getName();
                // The chosen currency becomes the selection and the balance is reloaded for it.
                event.setOnSelected(index -> { if (index != null) { vm.setCurrencyIndex(index); vm.setSelectedCurrency(vm.getCurrencyOptions().get(index)); vm.getCoinLabel().set(vm.getSelectedCurrency()); vm.loadAccountInfo(); } return Unit.INSTANCE; });
                vm.getEventManager().postEvent(event);
            }
            return null;
        }
    }

    /**
     * Max fill. It copies the available amount into the amount input field. Through bit 0x40 that
     * value then becomes the amount field's shown value on the next pass.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        public CopyTradingTransferVm viewModel;

        @Override
        public final Unit invoke() {
            CopyTradingTransferVm vm = this.viewModel;
            vm.getAmountInput().set(vm.getAvailableAmount());
            return null;
        }
    }
}
