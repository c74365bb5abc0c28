/*
 * Bridges SettingsCenterVm to the settings views. Inputs mark bits in dirtyFlags: the three
 * observed fields through onFieldChange, the model through setViewModel, and everything through
 * invalidateAll. Each input then asks for a rebind. executeBindings takes a snapshot of the bits,
 * re-reads only the model values whose masks match and pushes them to the views. Click handlers
 * are small Function0 objects that hold the model and start navigation or a dialog event when one
 * of the five clickable views is tapped.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.market.ExchangeRateListAct;
import com.ixberel.exchange.future.set.ui.activity.LanguageAct;
import com.ixberel.exchange.future.set.ui.activity.NoticeSetAct;
import com.ixberel.exchange.future.set.ui.activity.PreferenceSetAct;
import com.ixberel.exchange.future.set.ui.viewmodle.LanguageSwitchListener;
import com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm;
import com.ixberel.exchange.future.set.ui.viewmodle.ViewModelAction;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds SettingsCenterVm to the settings screen. Each bit in dirtyFlags marks one input whose new
 * value must reach the views on the next executeBindings() pass.
 */
public class ActivitySetMainBindingImpl extends ActivitySetMainBinding  {

    /**
     * Maps the layout ids of views that have an id but no binding expression to their index in the
     * views array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 8 and 9 follow the eight tagged views, 0 to 7, so mapBindings is asked for ten
        // slots.
        sViewsWithIds.put(R.id.nav_menu, 8);
        sViewsWithIds.put(R.id.container3, 9);
    }
    // views
    public final RelativeLayout noticeLayout;
    /**
     * Clickable row bound to Function0Impl1, which opens PreferenceSetAct.
     */
    public final RelativeLayout preferenceLayout;
    /**
     * Shows the model's languageName. It is updated whenever bit 0x4, 0x8 or 0x10 is set.
     */
    public final CustomTextView languageValueText;
    // variables
    public Function0Impl4 mViewModelNoticeClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
    /**
     * Reused across passes. Each pass that sets bit 0x18 replaces only its viewModel.
     */
    public Function0Impl dialogClickListener;
    public Function0Impl1 mViewModelPreferenceClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
    public Function0Impl2 mViewModelExchangeRateClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
    public Function0Impl3 mViewModelLanguageClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    public ActivitySetMainBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree and fills a ten-element array using binding tags and
        // sViewsWithIds, so the indices used below depend on that table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }
    private ActivitySetMainBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // views[9] (container3) fills the base class's RelativeLayout parameter. Index 4 is kept
        // here as languageValueText, and indices 1 and 2 are kept as the two clickable rows.
        super(component, view, (LinearLayout) views[5]
            , (CustomTextView) views[6]
            , (RelativeLayout) views[9]
            , (CustomTextView) views[7]
            , (LinearLayout) views[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views carry
        // no leftover tag.
        this.container.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.noticeLayout = (RelativeLayout) views[1];
        this.noticeLayout.setTag(null);
        this.preferenceLayout = (RelativeLayout) views[2];
        this.preferenceLayout.setTag(null);
        this.languageValueText = (CustomTextView) views[4];
        this.languageValueText.setTag(null);
        this.container2.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can later find it from the
        // view.
        setRootTag(view);
        // Schedules the first pass. With 0x10 set, every mask in executeBindings matches, so all
        // views are bound, with null values until a model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(SettingsCenterVm viewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        // Bit 0x8 is part of every mask, so a new model rebinds every view and re-registers every
        // field.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Any pending field bits are dropped, which is harmless
            // because 0x10 already matches every mask.
            dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // currencyName, 1 is switchEnabled and 2 is languageName. Returning true tells the base
        // class to request a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeCurrencyName((ObservableField) object, fieldId);
            case 1 :
                return onChangeSwitchEnabled((ObservableField) object, fieldId);
            case 2 :
                return onChangeLanguageName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCurrencyName(ObservableField field, int fieldId) {
        switch(fieldId) {
            // ObservableField.set notifies with property id 0, so only a whole-value change marks
            // the bit. Any other id is ignored and returns false.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSwitchEnabled(ObservableField field, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLanguageName(ObservableField field, int fieldId) {
        switch(fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // bits 0x1-0x4: observable fields, 0x8: view model, 0x10: invalidate all
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Function0Impl4 noticeClick = null;
        Boolean switchEnabledValue = null;
        String languageNameValue = null;
        SettingsCenterVm viewModel = this.mViewModel;
        String currencyNameValue = null;
        Function0Impl2 exchangeRateClick = null;
        Function0Impl dialogClick = null;
        Function0Impl3 languageClick = null;
        ObservableField currencyNameField = null;
        Function0Impl1 preferenceClick = null;
        ObservableField switchEnabledField = null;
        ObservableField languageNameField = null;
        // Example: after only currencyName changes, the flags are 0x1. 0x1 & 0x19 is nonzero, so
        // textView1 is refreshed, while the masks 0x1a, 0x18 and 0x1c give 0 and their views are
        // left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the currencyName bit 0x1 together with the model bit 0x8 and the invalidate
            // bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    currencyNameField = viewModel.getCurrencyName();
                } else {
                    currencyNameField = null;
                }
                // Points slot 0 at the current model's field and drops any listener on a previous
                // model's field. With a null model the slot is cleared and currencyNameValue stays
                // null.
                updateRegistration(0, currencyNameField);
                if (currencyNameField != null) {
                    currencyNameValue = (String) currencyNameField.get();
                }
            }
            // 0x1a is the switchEnabled bit 0x2 plus 0x8 and 0x10. Its value controls whether
            // textView2 is visible.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    switchEnabledField = viewModel.getSwitchEnabled();
                } else {
                    switchEnabledField = null;
                }
                updateRegistration(1, switchEnabledField);
                if (switchEnabledField != null) {
                    switchEnabledValue = (Boolean) switchEnabledField.get();
                }
            }
            // Handlers are rebuilt only when the model changes or everything is invalidated, never
            // on a field change. With a null model this block is skipped, the handler locals stay
            // null, and null is passed to setDebouncedClick below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (dialogClickListener == null) {
                    dialogClickListener = new Function0Impl();
                }
                dialogClickListener.viewModel = viewModel;
                dialogClick = dialogClickListener;
                if (mViewModelPreferenceClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding == null) {
                    mViewModelPreferenceClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding = new Function0Impl1();
                }
                mViewModelPreferenceClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding.viewModel = viewModel;
                preferenceClick = mViewModelPreferenceClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
                if (mViewModelExchangeRateClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding == null) {
                    mViewModelExchangeRateClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding = new Function0Impl2();
                }
                mViewModelExchangeRateClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding.viewModel = viewModel;
                exchangeRateClick = mViewModelExchangeRateClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
                if (mViewModelLanguageClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding == null) {
                    mViewModelLanguageClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding = new Function0Impl3();
                }
                mViewModelLanguageClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding.viewModel = viewModel;
                languageClick = mViewModelLanguageClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
                if (mViewModelNoticeClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding == null) {
                    mViewModelNoticeClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding = new Function0Impl4();
                }
                mViewModelNoticeClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding.viewModel = viewModel;
                noticeClick = mViewModelNoticeClickKtKotlinJvmFunctionsFunction0AndroidxDatabindingViewDataBinding;
            }
            // 0x1c is the languageName bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    languageNameField = viewModel.getLanguageName();
                } else {
                    languageNameField = null;
                }
                // Slot 2 must match case 2 in onFieldChange(), or languageName changes would set the wrong
                // bit.
                updateRegistration(2, languageNameField);
                if (languageNameField != null) {
                    languageNameValue = (String) languageNameField.get();
                }
            }
        }
        // Maps each clickable view to its handler: container opens the exchange rate list,
        // textView2 opens the reset dialog, noticeLayout opens notice settings, preferenceLayout
        // opens preferences, and container2 opens language selection.
        if ((dirtyFlags & 0x18L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.container, exchangeRateClick);
            UiBindingAdapterKt.setDebouncedClick(this.textView2, dialogClick);
            UiBindingAdapterKt.setDebouncedClick(this.noticeLayout, noticeClick);
            UiBindingAdapterKt.setDebouncedClick(this.preferenceLayout, preferenceClick);
            UiBindingAdapterKt.setDebouncedClick(this.container2, languageClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, currencyNameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // switchEnabledValue is null when there is no model or the field holds null, and it is
            // passed through to setVisible as it is.
            UiBindingAdapterKt.setVisible(this.textView2, switchEnabledValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.languageValueText, languageNameValue);
        }
    }
    /**
     * Bound to noticeLayout. It reads viewModel at click time, so it acts on whichever model the
     * last pass assigned.
     */
    public static class Function0Impl4 implements Function0<Unit> {
        public com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm viewModel;

        @Override
        public Unit invoke() {
            viewModel.navigateTo(NoticeSetAct.class);
            return null;
        }
    }

    public static class Function0Impl1 implements Function0<Unit> {
        public com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm viewModel;

        @Override
        public Unit invoke() {
            viewModel.navigateTo(PreferenceSetAct.class);
            return null;
        }
    }

    /**
     * Bound to container2. Instead of calling navigateTo, it builds its own StartActivityEvent for
     * LanguageAct, tagged with the model's class and activity name, and attaches a
     * LanguageSwitchListener made from the same model as the result callback.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        public com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm viewModel;

        @Override
        public Unit invoke() {
            SettingsCenterVm vm = viewModel;
            String className = vm.getActivityClassName();
            Class vmClass = vm.getVmClass();
            StartActivityEvent event = new StartActivityEvent(vmClass, className, LanguageAct.class);
            event.setHandled(true);
            event.setResultCallback(new LanguageSwitchListener(vm));
            vm.getEventManager().postEvent(event);
            return null;
        }
    }

    /**
     * Bound to container and opens ExchangeRateListAct through the model.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm viewModel;

        @Override
        public Unit invoke() {
            viewModel.navigateTo(ExchangeRateListAct.class);
            return null;
        }
    }

    /**
     * Bound to textView2, whose visibility follows switchEnabled. It first writes 0 under
     * SETTINGS_RESET_KEY, then posts a style-Four CommonNewDialogEvent aimed at the model's
     * activity, with a ViewModelAction on the model as its confirm action.
     */
    public static class Function0Impl implements Function0<Unit> {
        public com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm viewModel;

        @Override
        public Unit invoke() {
            SettingsCenterVm vm = viewModel;
            Class vmClass = vm.getVmClass();
            vm.getMmkvUtil().put(Long.valueOf(0), MMKVUtilKt.SETTINGS_RESET_KEY);
            Context context = vm.getContext();
            StringsManager strings = vm.getMStringsManager();
            // The first and third arguments come from the same string id. The second comes from a
            // different id and is resolved against vm.appContext instead of getContext().
            DialogShowEntity entity = new DialogShowEntity(StringsManager.getOnlineString(strings, context, 2131954434, 4), StringsManager.getOnlineString(strings, vm.appContext, 2131954433, 4), StringsManager.getOnlineString(strings, vm.getContext(), 2131954434, 4));
            CommonNewDialogEvent event = new CommonNewDialogEvent(vmClass, entity);
            event.setTargetClassName(vm.getActivityClassName());
            event.setStyle(CommonDialogNew.DialogShowStyle.Four);
            vm.getEventManager().postEvent(event);
            event.setOnConfirm(new ViewModelAction(vm, 0));
            return null;
        }
    }
}
