/*
 * Binds the convert screen's views to a ConvertMainViewModle using a 23-bit dirty mask. Bits 0 to
 * 20 each stand for one observable field of the view model, bit 21 for a newly set view model and
 * bit 22 for a full rebind. When an observed field changes, onFieldChange sets its bit, and the
 * next executeBindings pass re-reads only the fields whose masks match and pushes those values
 * into their views. User input comes back through five numbered callback objects (1 refresh, 2
 * navigation click, 3 and 4 text watchers, 5 amount input) and six Function0 actions, each of
 * which writes into or calls the current view model. Some updates loop back: fromCoinText is
 * written into the quotaText view, whose watcher then sets showHint and showTip, and these drive
 * whether amountLayout is clickable and whether helpIcon is visible; toCoinText does the same
 * through convertButton for canConvert and showWarning.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import com.ixberel.exchange.R;
import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.baseConfig.AssetTransferType;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.baseConfig.SelectItemContentType;
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath;
import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.future.assets.ui.activity.HistoryType;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertBillsAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainViewModle;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CheckDialogCallback;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainSelectHandler;
import com.ixberel.exchange.generated.callback.AfterTextChanged;
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.presentation.viewevents.CommonDescribeWithCheckDialogEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;
import com.ixberel.exchange.utils.NumberUtils;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNew;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemWithTransrateAdapter;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements all four callback listener interfaces so that each numbered callback object created
 * in the constructor reports back to this binding, which then forwards the event to the current
 * view model.
 */
public class ActivityConvertMainBindingImpl extends ActivityConvertMainBinding implements AfterTextChanged.Listener, EditTextAfterTextChangedListener.Listener, OnClickListener.Listener, InverseBindingListener.Listener {


    /** Sparse int array of view ids to binding indexes. */
    public static final SparseIntArray viewIdIndexes;


    /** Static initializer for the view ids that are not bound to fields. */
    static {
        // Indexes 21 to 24 lie past the slots the constructor reads, so mapBindings finds these
        // views by id and stores them in its 25-slot array, but none of them becomes a field.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.swipe_refresh_header, 21);
        viewIdIndexes.put(R.id.title_bar, 22);
        viewIdIndexes.put(R.id.icon_view_receive, 23);
        viewIdIndexes.put(R.id.icon_view_estimated, 24);
    }


    /** Long representing what bindings are dirty. */
    public long dirtyFlags = -1L;

    /** Watcher for quotaText. */
    public final AfterTextChanged fromAmountWatcher;
    /** Watcher for convertButton. */
    public final AfterTextChanged toAmountWatcher;
    /** Action that swaps the from and to coins. */
    public Function0Impl swapAction;
    /** Listener for the navigation bar click. */
    public final OnClickListener navigationClickListener;
    /** Listener for amountInput. */
    public final EditTextAfterTextChangedListener accuracyTextWatcher;
    /** Listener for the pull to refresh. */
    public final InverseBindingListener refreshListener;
    /** Action for the submit button. */
    public Function0Impl1 submitAction;
    /** Action for the from coin selection. */
    public Function0Impl2 fromCoinAction;
    /** Action that fills in the available amount. */
    public Function0Impl3 amountAction;
    /** Action for the to coin selection. */
    public Function0Impl4 toCoinAction;
    /** Action for the type selection. */
    public Function0Impl5 translateAction;


    /** Constructor for binding. */
    public ActivityConvertMainBindingImpl(

        DataBindingComponent bindingComponent, View root

    ) {
        // Builds the 25-slot view array from the layout tags and the viewIdIndexes map, then
        // passes it to the private constructor.
        this(
            bindingComponent, root,
            mapBindings(bindingComponent, root, 25, null, viewIdIndexes)
        );
    }


    /** Binding constructor with fields passed. */
    private ActivityConvertMainBindingImpl(

        DataBindingComponent bindingComponent, View root, Object[] fieldsForBinding

    ) {
        // Slots 0 to 19 become the typed view fields of the superclass. The order of the arguments
        // must match the superclass constructor, because each slot is cast to a fixed view type
        // and a mismatch throws a ClassCastException during inflation.
        super(
            bindingComponent, root,
            (CustomTextView) fieldsForBinding[19], (EditTvNumberAccuracy) fieldsForBinding[12],
            (CustomTextView) fieldsForBinding[13], (ImageView) fieldsForBinding[3], (CustomTextView) fieldsForBinding[6],
            (LinearLayout) fieldsForBinding[4], (CustomTextView) fieldsForBinding[15], (CustomTextView) fieldsForBinding[16],
            (CustomTextView) fieldsForBinding[18], (CustomTextView) fieldsForBinding[14], (CustomTextView) fieldsForBinding[17],
            (SmartRefreshLayout) fieldsForBinding[0], (CustomTextView) fieldsForBinding[10],
            (LinearLayout) fieldsForBinding[8], (EditTvItemNew) fieldsForBinding[2], (ImageView) fieldsForBinding[5],
            (ImageView) fieldsForBinding[11], (ImageView) fieldsForBinding[7], (ImageView) fieldsForBinding[9],
            (NavigationBarWidget) fieldsForBinding[1]
        );

        // mapBindings needed the layout tags only to find the views, so clearing them leaves each
        // view's tag free.
        fromLabel.setTag(null);
        amountInput.setTag(null);
        balanceText.setTag(null);
        fromIcon.setTag(null);
        quotaText.setTag(null);
        amountLayout.setTag(null);
        emptyAmountText.setTag(null);
        showHintText.setTag(null);
        toLabel.setTag(null);
        availableText.setTag(null);
        priceText.setTag(null);
        refreshLayout.setTag(null);
        convertButton.setTag(null);
        swapLayout.setTag(null);
        toInput.setTag(null);
        toIcon.setTag(null);
        arrowIcon.setTag(null);
        helpIcon.setTag(null);

        // Slot 20 holds the refresh header, which gets no field.
        Object refreshHeaderView = fieldsForBinding[20];

        if (refreshHeaderView != null) {
            // Only checks that the unbound view is the refresh header
            AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) refreshHeaderView;
        }

        swapIcon.setTag(null);
        navigationBar.setTag(null);

        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // Each listener reports its integer back as its sourceId. The values 3 and 4 select the
        // branches of onAfterTextChanged, while 5, 2 and 1 reach onEditTextAfterChanged,
        // onViewClicked and onValueChanged, which ignore the id. These listeners must exist before
        // invalidateAll, because the first binding pass attaches them to views in its bit-22
        // block.
        toAmountWatcher = new AfterTextChanged(this, 4);
        accuracyTextWatcher = new EditTextAfterTextChangedListener(this, 5);
        navigationClickListener = new OnClickListener(this, 2);
        fromAmountWatcher = new AfterTextChanged(this, 3);
        refreshListener = new InverseBindingListener(this, 1);

        // Sets bit 22 so that the first pass runs every block, including the one-time view setup.
        invalidateAll();
    }


    /**
     * Invalidates all views.
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing. Bit 22 is part of every mask checked in executeBindings, so it
        // already covers any bits that were set earlier.
        synchronized (this) {
            dirtyFlags = 0x400000L;
        }

        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }


    /**
     * Are there pending bindings?
     * @return true if there are pending bindings. False otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set. This includes the initial -1 that exists before the
        // constructor's invalidateAll runs.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        return false;
    }


    /** {@inheritDoc} */
    @Override
    public final void setViewModel(ConvertMainViewModle vM) {
        this.viewModel = vM;

        synchronized (this) {
            // Bit 21 is part of every read mask in executeBindings. A new view model therefore
            // causes every field to be re-read and re-registered, and the six actions are pointed
            // at it.
            dirtyFlags |= 0x200000L;
        }

        // Notifies property listeners of id 9 so that observers of this binding's view model
        // property are told about the change.
        notifyPropertyChanged(9);
        requestRebind();
    }


    /**
     * Executes the bindings.
     */
    @Override
    public final void executeBindings() {

        long flagsBeingExecuted;

        // Takes a snapshot of the flags and clears them under the lock. A field change that
        // arrives during this pass sets fresh bits and triggers another pass, instead of being
        // wiped when this pass ends.
        synchronized (this) {
            flagsBeingExecuted = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Every value below is read once from this local. When it is null, all reads stay null or
        // false and the bound views are cleared.
        ConvertMainViewModle vM = viewModel;

        String hintText = null;
        Drawable toIconDrawable = null;
        String fromIconUrl = null;
        Drawable fromIconDrawable = null;
        Boolean showTip = null;
        Function0Impl2 mFromCoinAction = null;
        Function0Impl mSwapAction = null;
        Function0Impl1 mSubmitAction = null;
        Function0Impl3 mAmountAction = null;
        Function0Impl5 mTranslateAction = null;
        Boolean showWarning = null;
        String emptyAmountText = null;
        boolean showHint = false;
        String fromCoinText = null;
        String countdownTitle = null;
        String toIconUrl = null;
        String balanceText = null;
        Function0Impl4 mToCoinAction = null;
        String countdownText = null;
        String fromLabel = null;
        String quotaText = null;
        Integer fromIconRes = null;
        String minNotionalText = null;
        String priceText = null;
        String toCoinText = null;
        boolean canConvert = false;
        String inversePriceText = null;

        // 0x7fffff covers bits 0 to 22, so this check guards all reads. The write blocks further
        // down check their own masks.
        if ((flagsBeingExecuted & 0x7fffffL) != 0L) {

            // Each read block follows one pattern. The mask is the field's bit plus 0x600000 (bits
            // 21 and 22), so here 0x600001 is countdownTitle's bit 0 plus the two shared bits.
            // Then updateRegistration(bit, field) makes a later change to that field call
            // onFieldChange with the same local id, and then the value is read.
            if ((flagsBeingExecuted & 0x600001L) != 0L) {

                ObservableField countdownTitleField = vM != null ? vM.countdownTitle : null;

                // When vM is null, a null field is passed, which removes the earlier registration
                // for slot 0.
                updateRegistration(0, countdownTitleField);

                countdownTitle = countdownTitleField != null ? (String) countdownTitleField.get() : null;
            }

            if ((flagsBeingExecuted & 0x600002L) != 0L) {

                ObservableField balanceTextField = vM != null ? vM.balanceText : null;

                updateRegistration(1, balanceTextField);

                balanceText = balanceTextField != null ? (String) balanceTextField.get() : null;
            }

            // Combines two fields, toIconUrl (bit 2) and toIconRes (bit 16), because swapIcon's
            // loadIcon takes both a URL and a drawable.
            if ((flagsBeingExecuted & 0x610004L) != 0L) {

                ObservableField toIconUrlField = vM != null ? vM.toIconUrl : null;
                ObservableField toIconResField = vM != null ? vM.toIconRes : null;

                updateRegistration(2, toIconUrlField);
                updateRegistration(16, toIconResField);

                toIconUrl = toIconUrlField != null ? (String) toIconUrlField.get() : null;

                // safeUnbox turns a null resource id into 0 before it is passed to getDrawable.
                int toIconResId = safeUnbox(toIconResField != null ? (Integer) toIconResField.get() : null);

                // The drawable is resolved with the root view's context each time this block runs.
                toIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), toIconResId);
            }

            // Likewise, 0x600088 combines fromIconUrl (bit 3) and arrowIconRes (bit 7) for
            // toIcon.
            if ((flagsBeingExecuted & 0x600088L) != 0L) {

                ObservableField fromIconUrlField = vM != null ? vM.fromIconUrl : null;
                ObservableField arrowIconResField = vM != null ? vM.arrowIconRes : null;

                updateRegistration(3, fromIconUrlField);
                updateRegistration(7, arrowIconResField);

                fromIconUrl = fromIconUrlField != null ? (String) fromIconUrlField.get() : null;

                int arrowIconResId = safeUnbox(arrowIconResField != null ? (Integer) arrowIconResField.get() : null);

                fromIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), arrowIconResId);
            }

            if ((flagsBeingExecuted & 0x600010L) != 0L) {

                ObservableField showTipField = vM != null ? vM.showTip : null;

                updateRegistration(4, showTipField);

                showTip = showTipField != null ? (Boolean) showTipField.get() : null;
            }

            // Actions are repointed only on bit 21 or 22 and only when the view model is non-null.
            // Otherwise the m-locals stay null, and the wiring block below gives the views null
            // actions. Each action object is created once, kept in its field and reused, with only
            // its viewModel replaced, so every action's viewModel is non-null.
            if ((flagsBeingExecuted & 0x600000L) != 0L && vM != null) {

                mSwapAction = swapAction;

                if (mSwapAction == null) {
                    mSwapAction = new Function0Impl();
                    swapAction = mSwapAction;
                }

                mSwapAction.viewModel = vM;

                mSubmitAction = submitAction;

                if (mSubmitAction == null) {
                    mSubmitAction = new Function0Impl1();
                    submitAction = mSubmitAction;
                }

                mSubmitAction.viewModel = vM;

                mFromCoinAction = fromCoinAction;

                if (mFromCoinAction == null) {
                    mFromCoinAction = new Function0Impl2();
                    fromCoinAction = mFromCoinAction;
                }

                mFromCoinAction.viewModel = vM;

                mAmountAction = amountAction;

                if (mAmountAction == null) {
                    mAmountAction = new Function0Impl3();
                    amountAction = mAmountAction;
                }

                mAmountAction.viewModel = vM;

                mToCoinAction = toCoinAction;

                if (mToCoinAction == null) {
                    mToCoinAction = new Function0Impl4();
                    toCoinAction = mToCoinAction;
                }

                mToCoinAction.viewModel = vM;

                mTranslateAction = translateAction;

                if (mTranslateAction == null) {
                    mTranslateAction = new Function0Impl5();
                    translateAction = mTranslateAction;
                }

                mTranslateAction.viewModel = vM;
            }

            if ((flagsBeingExecuted & 0x600020L) != 0L) {

                ObservableField toCoinTextField = vM != null ? vM.toCoinText : null;

                updateRegistration(5, toCoinTextField);

                toCoinText = toCoinTextField != null ? (String) toCoinTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x600040L) != 0L) {

                ObservableField priceTextField = vM != null ? vM.priceText : null;

                updateRegistration(6, priceTextField);

                priceText = priceTextField != null ? (String) priceTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x600100L) != 0L) {

                ObservableField showWarningField = vM != null ? vM.showWarning : null;

                updateRegistration(8, showWarningField);

                showWarning = showWarningField != null ? (Boolean) showWarningField.get() : null;
            }

            if ((flagsBeingExecuted & 0x600200L) != 0L) {

                ObservableField minNotionalTextField = vM != null ? vM.minNotionalText : null;

                updateRegistration(9, minNotionalTextField);

                minNotionalText = minNotionalTextField != null ? (String) minNotionalTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x600400L) != 0L) {

                ObservableField emptyAmountTextField = vM != null ? vM.emptyAmountText : null;

                updateRegistration(10, emptyAmountTextField);

                emptyAmountText = emptyAmountTextField != null ? (String) emptyAmountTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x600800L) != 0L) {

                ObservableField inversePriceTextField = vM != null ? vM.inversePriceText : null;

                updateRegistration(11, inversePriceTextField);

                inversePriceText = inversePriceTextField != null ? (String) inversePriceTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x601000L) != 0L) {

                ObservableField countdownTextField = vM != null ? vM.countdownText : null;

                updateRegistration(12, countdownTextField);

                countdownText = countdownTextField != null ? (String) countdownTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x602000L) != 0L) {

                ObservableField fromLabelField = vM != null ? vM.fromLabel : null;

                updateRegistration(13, fromLabelField);

                fromLabel = fromLabelField != null ? (String) fromLabelField.get() : null;
            }

            if ((flagsBeingExecuted & 0x604000L) != 0L) {

                ObservableField showHintField = vM != null ? vM.showHint : null;

                updateRegistration(14, showHintField);

                // safeUnbox makes a null showHint false, which leaves amountLayout not clickable.
                showHint = safeUnbox(showHintField != null ? (Boolean) showHintField.get() : null);
            }

            if ((flagsBeingExecuted & 0x608000L) != 0L) {

                ObservableField canConvertField = vM != null ? vM.canConvert : null;

                updateRegistration(15, canConvertField);

                // A null canConvert likewise becomes false, which leaves swapLayout not clickable.
                canConvert = safeUnbox(canConvertField != null ? (Boolean) canConvertField.get() : null);
            }

            if ((flagsBeingExecuted & 0x620000L) != 0L) {

                ObservableField quotaTextField = vM != null ? vM.quotaText : null;

                updateRegistration(17, quotaTextField);

                quotaText = quotaTextField != null ? (String) quotaTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x640000L) != 0L) {

                ObservableField fromCoinTextField = vM != null ? vM.fromCoinText : null;

                updateRegistration(18, fromCoinTextField);

                fromCoinText = fromCoinTextField != null ? (String) fromCoinTextField.get() : null;
            }

            if ((flagsBeingExecuted & 0x680000L) != 0L) {

                ObservableField fromIconResField = vM != null ? vM.fromIconRes : null;

                updateRegistration(19, fromIconResField);

                // Stays boxed and is passed to bindTopTool as it is, so a null value reaches that
                // adapter.
                fromIconRes = fromIconResField != null ? (Integer) fromIconResField.get() : null;
            }

            // Bit 20 is the highest field bit, and 0x700000 adds bits 21 and 22 to it.
            if ((flagsBeingExecuted & 0x700000L) != 0L) {

                ObservableField hintTextField = vM != null ? vM.hintText : null;

                updateRegistration(20, hintTextField);

                hintText = hintTextField != null ? (String) hintTextField.get() : null;
            }
        }

        // Wires the clicks. fromLabel runs the submit action, fromIcon swaps the coins,
        // amountLayout opens the from-coin picker, swapLayout opens the to-coin picker, toInput's
        // main click opens the type picker, and amountInput's max click fills in the available
        // amount.
        if ((flagsBeingExecuted & 0x600000L) != 0L) {

            UiBindingAdapterKt.setOnClickAction(
                this.fromLabel, mSubmitAction
            );

            UiBindingItemEditTextNew.setMaxClick(
                amountInput, mAmountAction
            );

            UiBindingAdapterKt.setOnClickAction(
                fromIcon, mSwapAction
            );

            UiBindingAdapterKt.setOnClickAction(
                amountLayout, mFromCoinAction
            );

            UiBindingAdapterKt.setOnClickAction(
                swapLayout, mToCoinAction
            );

            toInput.setItemMainClick(mTranslateAction);
        }

        // The fromLabel view's text comes from countdownText (bit 12). The view model's fromLabel
        // field goes to toInput further down.
        if ((flagsBeingExecuted & 0x601000L) != 0L) {

            TextViewBindingAdapter.setText(
                this.fromLabel, countdownText
            );
        }

        // Runs only on bit 22, and only invalidateAll sets that bit. Listeners, titles, hints and
        // input settings are therefore applied once per full rebind, not on every field change.
        if ((flagsBeingExecuted & 0x400000L) != 0L) {

            // Attaches callback 5, which copies each edit into vM.amount.
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(
                amountInput, accuracyTextWatcher
            );

            amountInput.setInputHint(
                amountInput.getResources().getString(2131954721)
            );

            // The same Rough.Middle value is reused for toInput further down.
            CustomTextView.Rough rough = CustomTextView.Rough.Middle;

            // The amountInput and toInput calls to initItemInput differ only in the view and in
            // Boolean.TRUE versus Boolean.FALSE.
            UiBindingItemEditTextNewKt.initItemInput(
                amountInput, null, Boolean.TRUE, null, null, rough, null, null, null, null
            );

            amountInput.setInputHint(amountInput.getResources().getString(2131954721)); amountInput.getItemInput().setHintTextColor(
                ViewDataBinding.getColorFromResource(amountInput, android.R.color.transparent)
            );

            UiBindingItemEditTextNewKt.setItemTitle(
                amountInput, null, amountInput.getResources().getString(2131952158), null, null, null, null
            );

            UiBindingItemEditTextNewKt.setNumberAccuracy(
                amountInput, 8, null
            );

            // Attaches callback 3 to the quotaText view. That view's text is set from
            // fromCoinText, so every change of the from coin reaches case 3 of onAfterTextChanged.
            TextViewBindingAdapter.setTextWatcher(
                this.quotaText, null, null, fromAmountWatcher, null
            );

            // Routes pull-to-refresh to callback 1, which is onValueChanged, and that calls
            // refreshData.
            RefreshBinding.setOnRefresh(
                refreshLayout, refreshListener
            );

            // Attaches callback 4 to convertButton, whose text is set from toCoinText, so every
            // change of the to coin reaches case 4.
            TextViewBindingAdapter.setTextWatcher(
                convertButton, null, null, toAmountWatcher, null
            );

            UiBindingItemEditTextNewKt.initItemInput(
                toInput, null, Boolean.FALSE, null, null, rough, null, null, null, null
            );

            UiBindingItemEditTextNewKt.setItemTitle(
                toInput, null, toInput.getResources().getString(2131952186), null, null, null, null
            );

            UiBindingItemEditTextNewKt.setItemActionIcon(toInput, AppCompatResources.getDrawable(toInput.getContext(), 2131231325), null, null);

            // The navigation bar's right button uses callback 2, which opens ConvertBillsAct, and
            // setRightVisible makes that button shown.
            TopToolViewBindAdapter.setOnRightClick(
                navigationBar, navigationClickListener
            );

            TopToolViewBindAdapter.setRightVisible(
                navigationBar, true
            );
        }

        if ((flagsBeingExecuted & 0x700000L) != 0L) {

            // hintText is written as amountInput's value. This is how the amount action fills the
            // field.
            UiBindingItemEditTextNewKt.setItemValue(amountInput, hintText);
        }

        if ((flagsBeingExecuted & 0x600200L) != 0L) {

            // The notice color is resolved through amountInput's resources.
            UiBindingItemEditTextNewKt.setItemNotice(amountInput, minNotionalText
                , ViewDataBinding.getColorFromResource(amountInput, 2131101053)
            );
        }

        if ((flagsBeingExecuted & 0x600002L) != 0L) {

            TextViewBindingAdapter.setText(
                this.balanceText, balanceText
            );
        }

        // The quotaText view shows fromCoinText, and the watcher attached in the bit-22 block then
        // sees this new text.
        if ((flagsBeingExecuted & 0x640000L) != 0L) {

            TextViewBindingAdapter.setText(
                this.quotaText, fromCoinText
            );
        }

        // showHint only changes whether amountLayout is clickable. It does not hide the layout.
        if ((flagsBeingExecuted & 0x604000L) != 0L) {

            amountLayout.setClickable(showHint);
        }

        if ((flagsBeingExecuted & 0x600800L) != 0L) {

            TextViewBindingAdapter.setText(
                this.emptyAmountText, inversePriceText
            );
        }

        // showHintText displays the view model's quotaText field, bit 17.
        if ((flagsBeingExecuted & 0x620000L) != 0L) {

            TextViewBindingAdapter.setText(
                showHintText, quotaText
            );
        }

        if ((flagsBeingExecuted & 0x600001L) != 0L) {

            TextViewBindingAdapter.setText(
                toLabel, countdownTitle
            );
        }

        if ((flagsBeingExecuted & 0x600040L) != 0L) {

            TextViewBindingAdapter.setText(
                availableText, priceText
            );
        }

        // The priceText view shows emptyAmountText, and the emptyAmountText view above shows
        // inversePriceText.
        if ((flagsBeingExecuted & 0x600400L) != 0L) {

            TextViewBindingAdapter.setText(
                this.priceText, emptyAmountText
            );
        }

        if ((flagsBeingExecuted & 0x600020L) != 0L) {

            TextViewBindingAdapter.setText(
                convertButton, toCoinText
            );
        }

        // canConvert, which watcher 4 sets, controls whether swapLayout can open the to-coin
        // picker.
        if ((flagsBeingExecuted & 0x608000L) != 0L) {

            swapLayout.setClickable(canConvert);
        }

        if ((flagsBeingExecuted & 0x602000L) != 0L) {

            UiBindingItemEditTextNewKt.setItemValue(toInput, fromLabel);
        }

        // toIcon gets fromIconUrl together with the arrowIconRes drawable.
        if ((flagsBeingExecuted & 0x600088L) != 0L) {

            UiBindingAdapterKt.loadIcon(
                toIcon, fromIconUrl, fromIconDrawable
            );
        }

        if ((flagsBeingExecuted & 0x600100L) != 0L) {

            UiBindingAdapterKt.setVisible(
                arrowIcon, showWarning
            );
        }

        if ((flagsBeingExecuted & 0x600010L) != 0L) {

            UiBindingAdapterKt.setVisible(
                helpIcon, showTip
            );
        }

        // swapIcon gets toIconUrl together with the toIconRes drawable.
        if ((flagsBeingExecuted & 0x610004L) != 0L) {

            UiBindingAdapterKt.loadIcon(
                swapIcon, toIconUrl, toIconDrawable
            );
        }

        // fromIconRes and a dimension resource are passed to the navigation bar.
        if ((flagsBeingExecuted & 0x680000L) != 0L) {

            TopToolViewBindAdapter.bindTopTool(
                navigationBar, fromIconRes
                , navigationBar.getResources().getDimension(2131166351)
                , null, null
            );
        }
    }


    /**
     * {@inheritDoc}
     * Called when an observed field of the view model has changed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 to 20.
        // Returning true makes the framework schedule a rebind, and false means no bit was set.
        switch (localFieldId) {

            case 0:

                return onChangeViewModelCountdownTitle(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 1:

                return onChangeViewModelBalanceText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 2:

                return onChangeViewModelToIconUrl(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 3:

                return onChangeViewModelFromIconUrl(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 4:

                return onChangeViewModelShowTip(
                    (androidx.databinding.ObservableField<Boolean>) object, fieldId
                );

            case 5:

                return onChangeViewModelToCoinText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 6:

                return onChangeViewModelPriceText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 7:

                return onChangeViewModelArrowIconRes(
                    (androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId
                );

            case 8:

                return onChangeViewModelShowWarning(
                    (androidx.databinding.ObservableField<Boolean>) object, fieldId
                );

            case 9:

                return onChangeViewModelMinNotionalText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 10:

                return onChangeViewModelEmptyAmountText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 11:

                return onChangeViewModelInversePriceText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 12:

                return onChangeViewModelCountdownText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 13:

                return onChangeViewModelFromLabel(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 14:

                return onChangeViewModelShowHint(
                    (androidx.databinding.ObservableField<Boolean>) object, fieldId
                );

            case 15:

                return onChangeViewModelCanConvert(
                    (androidx.databinding.ObservableField<Boolean>) object, fieldId
                );

            case 16:

                return onChangeViewModelToIconRes(
                    (androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId
                );

            case 17:

                return onChangeViewModelQuotaText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 18:

                return onChangeViewModelFromCoinText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );

            case 19:

                return onChangeViewModelFromIconRes(
                    (androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId
                );

            case 20:

                return onChangeViewModelHintText(
                    (androidx.databinding.ObservableField<String>) object, fieldId
                );
        }
        // An unknown slot reports no change.
        return false;

    }


    /**
     * ObservableField reports a new value with property id 0, the whole-object id. Each handler
     * ignores any other id and returns false.
     */
    private boolean onChangeViewModelCountdownTitle(androidx.databinding.ObservableField<String> viewModelCountdownTitle, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 0 drives the toLabel text block.
            dirtyFlags |= 0x1L;
        }

        return true;
    }


    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<String> viewModelBalanceText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 1 drives the balanceText view's text.
            dirtyFlags |= 0x2L;
        }

        return true;
    }


    private boolean onChangeViewModelToIconUrl(androidx.databinding.ObservableField<String> viewModelToIconUrl, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 2 drives swapIcon, together with bit 16.
            dirtyFlags |= 0x4L;
        }

        return true;
    }


    private boolean onChangeViewModelFromIconUrl(androidx.databinding.ObservableField<String> viewModelFromIconUrl, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 3 drives toIcon, together with bit 7.
            dirtyFlags |= 0x8L;
        }

        return true;
    }


    private boolean onChangeViewModelShowTip(androidx.databinding.ObservableField<Boolean> viewModelShowTip, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 4 drives helpIcon's visibility.
            dirtyFlags |= 0x10L;
        }

        return true;
    }


    private boolean onChangeViewModelToCoinText(androidx.databinding.ObservableField<String> viewModelToCoinText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 5 drives convertButton's text, and through watcher 4 it also drives canConvert
            // and showWarning.
            dirtyFlags |= 0x20L;
        }

        return true;
    }


    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<String> viewModelPriceText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 6 drives the availableText view.
            dirtyFlags |= 0x40L;
        }

        return true;
    }


    private boolean onChangeViewModelArrowIconRes(androidx.databinding.ObservableField<java.lang.Integer> viewModelArrowIconRes, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 7 supplies toIcon's drawable.
            dirtyFlags |= 0x80L;
        }

        return true;
    }


    private boolean onChangeViewModelShowWarning(androidx.databinding.ObservableField<Boolean> viewModelShowWarning, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 8 drives arrowIcon's visibility.
            dirtyFlags |= 0x100L;
        }

        return true;
    }


    private boolean onChangeViewModelMinNotionalText(androidx.databinding.ObservableField<String> viewModelMinNotionalText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 9 drives amountInput's notice.
            dirtyFlags |= 0x200L;
        }

        return true;
    }


    private boolean onChangeViewModelEmptyAmountText(androidx.databinding.ObservableField<String> viewModelEmptyAmountText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 10 drives the priceText view.
            dirtyFlags |= 0x400L;
        }

        return true;
    }


    private boolean onChangeViewModelInversePriceText(androidx.databinding.ObservableField<String> viewModelInversePriceText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 11 drives the emptyAmountText view.
            dirtyFlags |= 0x800L;
        }

        return true;
    }


    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<String> viewModelCountdownText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 12 drives the fromLabel view's text.
            dirtyFlags |= 0x1000L;
        }

        return true;
    }


    private boolean onChangeViewModelFromLabel(androidx.databinding.ObservableField<String> viewModelFromLabel, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 13 drives toInput's value.
            dirtyFlags |= 0x2000L;
        }

        return true;
    }


    private boolean onChangeViewModelShowHint(androidx.databinding.ObservableField<Boolean> viewModelShowHint, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 14 drives whether amountLayout is clickable.
            dirtyFlags |= 0x4000L;
        }

        return true;
    }


    private boolean onChangeViewModelCanConvert(androidx.databinding.ObservableField<Boolean> viewModelCanConvert, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 15 drives whether swapLayout is clickable.
            dirtyFlags |= 0x8000L;
        }

        return true;
    }


    private boolean onChangeViewModelToIconRes(androidx.databinding.ObservableField<java.lang.Integer> viewModelToIconRes, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 16 supplies swapIcon's drawable.
            dirtyFlags |= 0x10000L;
        }

        return true;
    }


    private boolean onChangeViewModelQuotaText(androidx.databinding.ObservableField<String> viewModelQuotaText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 17 drives the showHintText view.
            dirtyFlags |= 0x20000L;
        }

        return true;
    }


    private boolean onChangeViewModelFromCoinText(androidx.databinding.ObservableField<String> viewModelFromCoinText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 18 drives the quotaText view's text, and through watcher 3 it also drives
            // showHint and showTip.
            dirtyFlags |= 0x40000L;
        }

        return true;
    }


    private boolean onChangeViewModelFromIconRes(androidx.databinding.ObservableField<java.lang.Integer> viewModelFromIconRes, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 19 drives the navigation bar's top tool.
            dirtyFlags |= 0x80000L;
        }

        return true;
    }


    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<String> viewModelHintText, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            // Bit 20 drives amountInput's value.
            dirtyFlags |= 0x100000L;
        }

        return true;
    }


    /**
     * Callback 5 from amountInput. It stores the raw text as vM.amount, which the submit action
     * validates later, and then calls updateAmountText. Input that arrives while no view model is
     * bound is dropped.
     */
    @Override
    public final void onEditTextAfterChanged(int sourceId, String text) {
        ConvertMainViewModle vM = viewModel;

        if (vM != null) {
            vM.amount = text;
            vM.updateAmountText();
        }
    }


    /**
     * Callback 2 from the navigation bar. It posts a StartActivityEvent for ConvertBillsAct
     * through the view model's event manager, with the bundle key "TYPE" set to "PERPETUAL".
     * Nothing happens when no view model is bound.
     */
    @Override
    public final void onViewClicked(int sourceId, View view) {
        ConvertMainViewModle vM = viewModel;

        if (vM != null) {
            Bundle bundle = new Bundle();
            HistoryType.Companion companion = HistoryType.Companion;
            bundle.putString("TYPE", "PERPETUAL");
            StartActivityEvent event = new StartActivityEvent(vM.getViewModelClass(), vM.getActivityClass(), ConvertBillsAct.class);
            event.setBundle(bundle);
            vM.getEventManager().postEvent(event);
        }
    }


    /**
     * Callback 1 from pull-to-refresh. It only asks the view model to reload.
     */
    @Override
    public final void onValueChanged() {
        ConvertMainViewModle vM = viewModel;

        if (vM != null) {
            vM.refreshData();
        }
    }


    @Override
    public final void onAfterTextChanged(int sourceId, Editable s) {

        // Only sourceIds 3 and 4 act, and any other id does nothing.
        switch (sourceId) {

            case 3:

                ConvertMainViewModle vM = viewModel;

                if (vM != null) {
                    // Case 3 handles the quotaText view. The text "USDT", in any letter case, sets
                    // showHint false and showTip true, and any other text sets the opposite pair.
                    // For example, "usdt" makes amountLayout not clickable and shows helpIcon,
                    // while "BTC" makes it clickable and hides helpIcon. String.valueOf turns a
                    // null Editable into "null", which counts as not USDT.
                    vM.showHint.set(!"USDT".equalsIgnoreCase(String.valueOf(s)));

                    if (String.valueOf(s).equalsIgnoreCase("USDT")) {
                        vM.showTip.set(Boolean.TRUE);
                    } else {
                        vM.showTip.set(Boolean.FALSE);
                    }
                }

                break;

            case 4:

                // vM is declared in case 3, but the whole switch shares one scope, so case 4 only
                // assigns it.
                vM = viewModel;

                if (vM != null) {
                    // Case 4 handles convertButton and uses the same USDT test. It drives
                    // canConvert, which controls whether swapLayout is clickable, and showWarning,
                    // which controls whether arrowIcon is visible.
                    vM.canConvert.set(!"USDT".equalsIgnoreCase(String.valueOf(s)));

                    if (String.valueOf(s).equalsIgnoreCase("USDT")) {
                        vM.showWarning.set(Boolean.TRUE);
                    } else {
                        vM.showWarning.set(Boolean.FALSE);
                    }
                }

                break;
        }
    }


    /**
     * Swaps the from and to coins.
     */
    public static class Function0Impl implements Function0<Unit> {

        /**
         * Set only by executeBindings, always to a non-null view model, before the action is
         * attached to a view.
         */
        public ConvertMainViewModle viewModel;


        @Override
        public final Unit invoke() {

            ConvertMainViewModle vM = this.viewModel;

            // Swap from and to coins
            String temp = vM.toCoin;
            // With fromCoin "BTC" and toCoin "USDT", temp holds "USDT", toCoin becomes "BTC" and
            // fromCoin becomes "USDT".
            vM.toCoin = vM.fromCoin;
            vM.fromCoin = temp;

            // Setting these fields sets bits 18 and 5. Those bits rewrite the quotaText view and
            // convertButton text, which reruns the USDT checks of callbacks 3 and 4.
            vM.fromCoinText.set(temp);
            vM.toCoinText.set(vM.toCoin);

            ArrayList coinList = vM.coinList;
            // indexOf returns -1 for a coin that is not in coinList. These indices preselect the
            // rows of the from-coin and to-coin pickers.
            vM.coinIndex = coinList.indexOf(vM.fromCoin);
            vM.pendingIndex = coinList.indexOf(vM.toCoin);

            MarketManager marketManager = vM.getMMarketManager();
            // Looks up the icon by coin. A coin with no entry keeps its old icon URL, and an
            // exception while reading is logged and also leaves the URL unchanged.
            IconDetailPath fromIcon = (IconDetailPath) marketManager.getMarketDataStore().getInstrumentMap().get(vM.fromCoin);
            if (fromIcon != null) {
                try {
                    vM.fromIconUrl.set(fromIcon.getIconPng());
                } catch (Exception e) {
                    LogUtil.logError("fromIconUrl", e);
                }
            }

            IconDetailPath toIcon = (IconDetailPath) marketManager.getMarketDataStore().getInstrumentMap().get(vM.toCoin);
            if (toIcon != null) {
                try {
                    vM.toIconUrl.set(toIcon.getIconPng());
                } catch (Exception e) {
                    LogUtil.logError("toIconUrl", e);
                }
            }

            // Runs after both coins, both indices and both icons have been updated.
            vM.refreshData();

            return null;
        }
    }


    /**
     * Submits the conversion.
     */
    public static class Function0Impl1 implements Function0<Unit> {

        public ConvertMainViewModle viewModel;


        @Override
        public final Unit invoke() {

            ConvertMainViewModle vM = this.viewModel;

            // When priceReady is set, a click only calls updatePrice and skips every amount check.
            if (vM.priceReady) {
                vM.updatePrice();
            } else {
                String amount = vM.amount;
                Context context = vM.getContext();
                StringsManager stringsManager = vM.getMStringManager();

                // The amount must be non-null, non-empty, not equal to "0" and not greater than
                // availableAmount, as judged by NumberUtils. For example, with availableAmount
                // "10", "5" passes, while "0" and "12" fall through to the notice in the else
                // branch.
                if (amount != null && !amount.equals("") && !NumberUtils.INSTANCE.isEqual("0", vM.amount)
                    && !NumberUtils.INSTANCE.isGreaterThan(vM.amount, vM.availableAmount)) {

                    String dialogKey = MMKVUtilKt.CONVERT_DIALOG_KEY;
                    // The confirmation dialog appears only when the stored boolean under
                    // CONVERT_DIALOG_KEY is true and contractType is "PERPETUAL" in any letter
                    // case.
                    if (vM.getMmkvUtil().getBoolean(dialogKey)) {
                        AssetTransferType type = AssetTransferType.PERPETUAL;
                        if ("PERPETUAL".equalsIgnoreCase(vM.contractType)) {
                            String title = StringsManager.getOnlineString(stringsManager, context, 2131952157, 4);
                            String content = StringsManager.getOnlineString(stringsManager, context, 2131952156, 4);
                            String cancelText = StringsManager.getOnlineString(stringsManager, context, 2131954397, 4);
                            String confirmText = StringsManager.getOnlineString(stringsManager, context, 2131954402, 4);
                            CommonDescribeWithCheckDialog.DailogList dialogType = CommonDescribeWithCheckDialog.DailogList.Convert;
                            CheckDialogCallback onConfirm = new CheckDialogCallback(vM);
                            Class pageClass = vM.getViewModelClass();
                            // The event carries CheckDialogCallback as its confirm action and is
                            // targeted at the view model's activity class by name. The early
                            // return skips checkAndConfirm and leaves confirmation to that
                            // callback.
                            ViewEvent event = new CommonDescribeWithCheckDialogEvent(pageClass, title, content, cancelText, confirmText, onConfirm);
                            event.target = vM.getActivityClass().getName();
                            vM.getEventManager().postEvent(event);
                            return null;
                        }
                    }

                    // Every other valid amount goes straight to checkAndConfirm.
                    vM.checkAndConfirm();

                } else {
                    // An invalid or empty amount shows a notice-type message and goes no further.
                    vM.showMessage(StringsManager.getOnlineString(stringsManager, context, 2131954590, 4), NoticeTipType.NOTICE);
                }
            }

            return null;
        }
    }


    /**
     * Opens the from coin selection.
     */
    public static class Function0Impl2 implements Function0<Unit> {

        public ConvertMainViewModle viewModel;


        @Override
        public final Unit invoke() {

            ConvertMainViewModle vM = this.viewModel;

            // The from-coin picker preselects coinIndex. The 0 passed to ConvertMainSelectHandler
            // tells it apart from the to-coin picker (1) and the type picker (2), which share the
            // same handler class.
            vM.showSelectDialog(new CommonItemWithTransrateAdapter(
                    vM.coinList,
                    vM.coinIndex,
                    SelectItemContentType.TYPE_CONTENT,
                    vM.getMStringManager()
                ), new ConvertMainSelectHandler(vM, 0)
            );

            return null;
        }
    }


    /**
     * Fills the input with the available amount.
     */
    public static class Function0Impl3 implements Function0<Unit> {

        public ConvertMainViewModle viewModel;


        @Override
        public final Unit invoke() {

            ConvertMainViewModle vM = this.viewModel;

            // ObservableField.set may skip notifying when the value is unchanged. notifyChange
            // forces the update, so the input is refilled even when hintText already equals
            // availableAmount but the user has since edited the field.
            vM.hintText.set(vM.availableAmount);
            vM.hintText.notifyChange();

            return null;
        }
    }


    /**
     * Opens the to coin selection.
     */
    public static class Function0Impl4 implements Function0<Unit> {

        public ConvertMainViewModle viewModel;


        @Override
        public final Unit invoke() {

            ConvertMainViewModle vM = this.viewModel;

            // The to-coin picker preselects pendingIndex, which the swap action also updates.
            vM.showSelectDialog(new CommonItemWithTransrateAdapter(
                    vM.coinList,
                    vM.pendingIndex,
                    SelectItemContentType.TYPE_CONTENT,
                    vM.getMStringManager()
                ), new ConvertMainSelectHandler(vM, 1)
            );

            return null;
        }
    }


    /**
     * Opens the type selection.
     */
    public static class Function0Impl5 implements Function0<Unit> {

        public ConvertMainViewModle viewModel;


        @Override
        public final Unit invoke() {

            ConvertMainViewModle vM = this.viewModel;

            // The type picker lists typeList with typeIndex preselected and uses TYPE_TRANSLATE
            // content.
            vM.showSelectDialog(new CommonItemWithTransrateAdapter(
                    vM.typeList,
                    vM.typeIndex,
                    SelectItemContentType.TYPE_TRANSLATE,
                    vM.getMStringManager()
                ), new ConvertMainSelectHandler(vM, 2)
            );

            return null;
        }
    }
}
