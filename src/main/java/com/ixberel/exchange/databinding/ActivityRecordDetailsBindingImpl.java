/*
 * Binds a record-details view model to the views of a details screen, pushing its observable
 * fields into text, visibility, drawables, colors and click listeners. The constructor maps the
 * views from the layout and marks everything dirty. Each observable field the model exposes is
 * registered under a local id; when one changes, onFieldChange sets that id's bit in mDirtyFlags.
 * setViewModel sets a separate bit that stands for all fields. executeBindings takes a snapshot of
 * the bits, re-reads only the affected fields and updates only the views that depend on them,
 * while the nested callback classes hold the bound model to copy values or post a dialog event on
 * click.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDetailsSupplier;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDetailsViewModel;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Concrete binding for the record details layout; the superclass holds most of the view
 * references, and three more views that receive bound values are kept here as fields.
 */
public class ActivityRecordDetailsBindingImpl extends ActivityRecordDetailsBinding {

    /**
     * Views that are found by resource id rather than by binding tag, each mapped to a slot of the
     * 24-entry array that mapBindings fills. The constructor reads only slots 0 through 20, so the
     * views in slots 21 to 23 get no field in this class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBarLayout, 21);
        sViewsWithIds.put(R.id.layout, 22);
        sViewsWithIds.put(R.id.constraintLayout, 23);
    }

    /**
     * Taken from slot 5; executeBindings shows or hides it from the getShowMemo field.
     */
    public final RelativeLayout layoutBanner;
    /**
     * Taken from slot 2; it gets three separate inputs: the status text, a background drawable and
     * a status text color.
     */
    public final CustomTextView textViewPrimary;
    /**
     * Taken from slot 3; it shows the getAmount text.
     */
    public final CustomTextView textViewSecondary;

    /**
     * The click callbacks are cached across passes: each is created the first time a model is
     * bound, and afterwards only its value is pointed at the current model, so the views keep the
     * same listener instances. Wiring: callback 1 copies the address (textView12), 2 posts a
     * dialog event (textView7), 3 copies the memo (textView13), 4 does nothing (textView6), 5
     * copies the txid (textView2).
     */
    public Function0Impl mOnClickCallback1;
    public Function0Impl1 mOnClickCallback2;
    public Function0Impl2 mOnClickCallback3;
    public Function0Impl3 mOnClickCallback4;
    public Function0Impl4 mOnClickCallback5;

    /**
     * Bit set of pending work. Bit n for n in 0 to 24 marks the observable field registered under
     * local id n. Bit 25 (0x2000000) marks a newly set view model, and bit 26 (0x4000000) marks a
     * full invalidation. The value starts at -1, but the constructor's invalidateAll replaces it
     * with bit 26 alone before any pass runs. Every read and write of this field takes place under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 24-slot array with the layout's tagged views and with the views listed
     * in sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityRecordDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityRecordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        // The slot order is fixed: the superclass parameters take slots 6, 8, 1, 17, 16, 19, 20,
        // 4, 18, 15, 10, 11, 7, 9, 14, 12 and 13 in that sequence. If the layout's numbering
        // changes, these indices and casts have to change with it, or the wrong views or a
        // ClassCastException will result.
        super(bindingComponent, root, (CustomTextView) objArgs[6], (CustomTextView) objArgs[8], (CustomTextView) objArgs[1], (CustomTextView) objArgs[17], (CustomTextView) objArgs[16], (CustomTextView) objArgs[19], (CustomTextView) objArgs[20], (CustomTextView) objArgs[4], (CustomTextView) objArgs[18], (CustomTextView) objArgs[15], (CustomTextView) objArgs[10], (CustomTextView) objArgs[11], (LinearLayout) objArgs[7], (LinearLayout) objArgs[9], (RelativeLayout) objArgs[14], (RelativeLayout) objArgs[12], (CustomTextView) objArgs[13]);

        // The binding tags were needed only to find the views, so they are cleared here on every
        // bound view, including the root LinearLayout in slot 0. setRootTag then records this
        // binding on the root.
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        ((LinearLayout) objArgs[0]).setTag(null);
        this.textViewPrimary = (CustomTextView) objArgs[2];
        this.textViewPrimary.setTag(null);
        this.textViewSecondary = (CustomTextView) objArgs[3];
        this.textViewSecondary.setTag(null);
        this.layoutBanner = (RelativeLayout) objArgs[5];
        this.layoutBanner.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.relativeLayout1.setTag(null);
        this.relativeLayout2.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);

        // Sets bit 26 and schedules the first executeBindings, so the views receive values from
        // the model before any observable field changes.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelOrderStatus((ObservableField<String>) object, fieldId);
            }
            // Ids 1 and 12 are both registered on the getShowAddress field, so a single change to
            // that field can arrive under each id and set both bits 0x2 and 0x1000.
            case 1: {
                return onChangeViewModelIsShow((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsCenter((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCustomCurId((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelCopyText((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelCenterColor((ObservableField<Integer>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelAddrValue2((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelIsDeal((ObservableField<Boolean>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelBackground((ObservableField<Drawable>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelToNumberVisible((ObservableField<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeViewModelDisplayAddr((ObservableField<Boolean>) object, fieldId);
            }
            case 12: {
                return onChangeViewModelDataShow((ObservableField<Boolean>) object, fieldId);
            }
            case 13: {
                return onChangeViewModelWalletTitle((ObservableField<String>) object, fieldId);
            }
            case 14: {
                return onChangeViewModelStatusIcon((ObservableField<Drawable>) object, fieldId);
            }
            case 15: {
                return onChangeViewModelValue2((ObservableField<String>) object, fieldId);
            }
            case 16: {
                return onChangeViewModelValue1((ObservableField<String>) object, fieldId);
            }
            case 17: {
                return onChangeViewModelValue3((ObservableField<String>) object, fieldId);
            }
            case 18: {
                return onChangeViewModelIconColor((ObservableField<Integer>) object, fieldId);
            }
            case 19: {
                return onChangeViewModelValueString((ObservableField<String>) object, fieldId);
            }
            case 20: {
                return onChangeViewModelDisplayTo((ObservableField<Boolean>) object, fieldId);
            }
            case 21: {
                return onChangeViewModelAddrValue3((ObservableField<Boolean>) object, fieldId);
            }
            case 22: {
                return onChangeViewModelValue4((ObservableField<Drawable>) object, fieldId);
            }
            case 23: {
                return onChangeViewModelToAddrValue((ObservableField<String>) object, fieldId);
            }
            case 24: {
                return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, the id that ObservableField.set sends) counts
     * here; any other property id returns false and leaves the flags untouched. Returning true
     * reports the change as needing a rebind. The bit then makes the next executeBindings re-read
     * only this field. The handlers below follow the same pattern, each setting bit 1 << id.
     */
    private boolean onChangeViewModelOrderStatus(ObservableField<String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(ObservableField<Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCenter(ObservableField<Boolean> ViewModelIsCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomCurId(ObservableField<String> ViewModelCustomCurId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyText(ObservableField<String> ViewModelCopyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCenterColor(ObservableField<Integer> ViewModelCenterColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddrValue2(ObservableField<String> ViewModelAddrValue2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeal(ObservableField<Boolean> ViewModelIsDeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableField<Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToNumberVisible(ObservableField<Boolean> ViewModelToNumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(ObservableField<String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAddr(ObservableField<Boolean> ViewModelDisplayAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataShow(ObservableField<Boolean> ViewModelDataShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletTitle(ObservableField<String> ViewModelWalletTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusIcon(ObservableField<Drawable> ViewModelStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue2(ObservableField<String> ViewModelValue2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue1(ObservableField<String> ViewModelValue1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue3(ObservableField<String> ViewModelValue3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets 0x40000 (1 << 18); its field is the getTitleRes Integer, which textView5 uses as
     * a resource id.
     */
    private boolean onChangeViewModelIconColor(ObservableField<Integer> ViewModelIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueString(ObservableField<String> ViewModelValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayTo(ObservableField<Boolean> ViewModelDisplayTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddrValue3(ObservableField<Boolean> ViewModelAddrValue3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue4(ObservableField<Drawable> ViewModelValue4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToAddrValue(ObservableField<String> ViewModelToAddrValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 sets 0x1000000 (1 << 24), the highest per-field bit; bits 25 and 26 are kept for a new
     * model and a full invalidation.
     */
    private boolean onChangeViewModelPrimaryText(ObservableField<String> ViewModelPrimaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RecordDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies listeners on this binding's own properties first, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordDetailsViewModel ViewModel = mViewModel;
        // Every value starts as null, or 0 for the int colors, and stays that way when the model
        // or its field is missing; the apply phase passes those defaults straight to the views.
        String orderStatusValue = null;
        Boolean isShowValue = null;
        Boolean isCenterValue = null;
        String customCurIdValue = null;
        Function0Impl copyTextListener = null;
        Function0Impl1 dialogListener = null;
        Function0Impl2 value1CopyListener = null;
        Function0Impl3 noOpListener = null;
        Function0Impl4 orderStatusCopyListener = null;
        String copyTextValue = null;
        int centerColorValue = 0;
        String addrValue2Value = null;
        Boolean isDealValue = null;
        Drawable backgroundValue = null;
        Boolean toNumberVisibleValue = null;
        String secondaryTextValue = null;
        Boolean displayAddrValue = null;
        Boolean dataShowValue = null;
        String walletTitleValue = null;
        Drawable statusIconValue = null;
        String value2Value = null;
        String value1Value = null;
        String value3Value = null;
        int iconColorValue = 0;
        String valueStringValue = null;
        Boolean displayToValue = null;
        Boolean addrValue3Value = null;
        Drawable value4Value = null;
        String toAddrValueValue = null;
        String primaryTextValue = null;

        // Fetch phase, skipped when none of bits 0 to 26 is set. Each block runs when its own
        // field bit, bit 25 or bit 26 is set. For example, a change to getFee sets 0x40, so only
        // the 0x6000040 block re-reads the fee and only textView4 is updated further down.
        if ((dirtyFlags & 0x7ffffffL) != 0) {
            if ((dirtyFlags & 0x6000001L) != 0) {
                ObservableField orderStatusField = ViewModel != null ? ViewModel.getTxid() : null;
                // updateRegistration attaches a listener under local id 0, so that later set()
                // calls on this field reach onFieldChange. Passing null, which happens when there
                // is no model, detaches any earlier listener for that id.
                updateRegistration(0, orderStatusField);
                if (orderStatusField != null) {
                    orderStatusValue = (String) orderStatusField.get();
                }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                ObservableField isShowField = ViewModel != null ? ViewModel.getShowAddress() : null;
                updateRegistration(1, isShowField);
                if (isShowField != null) {
                    isShowValue = (Boolean) isShowField.get();
                }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                ObservableField isCenterField = ViewModel != null ? ViewModel.getShowMemo() : null;
                updateRegistration(2, isCenterField);
                if (isCenterField != null) {
                    isCenterValue = (Boolean) isCenterField.get();
                }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                // getHeaderInfo() is called only when a model exists, and its getValue() result is
                // treated as an ObservableField of String. When that value is null, the
                // registration for id 3 is cleared and textView1 receives null text.
                ObservableField customCurIdField = ViewModel != null ? (ObservableField) ViewModel.getHeaderInfo().getValue() : null;
                updateRegistration(3, customCurIdField);
                if (customCurIdField != null) {
                    customCurIdValue = (String) customCurIdField.get();
                }
            }
            // The mask 0x6000000 holds only the model and invalidate bits. The listeners depend
            // only on which model is bound, so a field change never rebuilds them. With no model
            // this block is skipped, and all five listener locals stay null.
            if ((dirtyFlags & 0x6000000L) != 0 && ViewModel != null) {
                copyTextListener = mOnClickCallback1;
                if (copyTextListener == null) {
                    copyTextListener = new Function0Impl();
                    mOnClickCallback1 = copyTextListener;
                }
                // invoke() reads value without a null check, so each callback has to be pointed at
                // the model here before its view can be clicked.
                copyTextListener.value = ViewModel;
                dialogListener = mOnClickCallback2;
                if (dialogListener == null) {
                    dialogListener = new Function0Impl1();
                    mOnClickCallback2 = dialogListener;
                }
                dialogListener.value = ViewModel;
                value1CopyListener = mOnClickCallback3;
                if (value1CopyListener == null) {
                    value1CopyListener = new Function0Impl2();
                    mOnClickCallback3 = value1CopyListener;
                }
                value1CopyListener.value = ViewModel;
                noOpListener = mOnClickCallback4;
                if (noOpListener == null) {
                    noOpListener = new Function0Impl3();
                    mOnClickCallback4 = noOpListener;
                }
                noOpListener.value = ViewModel;
                orderStatusCopyListener = mOnClickCallback5;
                if (orderStatusCopyListener == null) {
                    orderStatusCopyListener = new Function0Impl4();
                    mOnClickCallback5 = orderStatusCopyListener;
                }
                orderStatusCopyListener.value = ViewModel;
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                ObservableField copyTextField = ViewModel != null ? ViewModel.getAddress() : null;
                updateRegistration(4, copyTextField);
                if (copyTextField != null) {
                    copyTextValue = (String) copyTextField.get();
                }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                ObservableField centerColorField = ViewModel != null ? ViewModel.getStatusColor() : null;
                updateRegistration(5, centerColorField);
                // safeUnbox turns a missing field or a null Integer into 0, so textViewPrimary
                // then receives color value 0.
                centerColorValue = ViewDataBinding.safeUnbox(centerColorField != null ? (Integer) centerColorField.get() : null);
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                ObservableField addrValue2Field = ViewModel != null ? ViewModel.getFee() : null;
                updateRegistration(6, addrValue2Field);
                if (addrValue2Field != null) {
                    addrValue2Value = (String) addrValue2Field.get();
                }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                ObservableField isDealField = ViewModel != null ? ViewModel.getShowFromAddress() : null;
                updateRegistration(7, isDealField);
                if (isDealField != null) {
                    isDealValue = (Boolean) isDealField.get();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                ObservableField backgroundField = ViewModel != null ? ViewModel.getBackground() : null;
                updateRegistration(8, backgroundField);
                if (backgroundField != null) {
                    backgroundValue = (Drawable) backgroundField.get();
                }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                ObservableField toNumberVisibleField = ViewModel != null ? ViewModel.getShowFee() : null;
                updateRegistration(9, toNumberVisibleField);
                if (toNumberVisibleField != null) {
                    toNumberVisibleValue = (Boolean) toNumberVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                ObservableField secondaryTextField = ViewModel != null ? ViewModel.getStatus() : null;
                updateRegistration(10, secondaryTextField);
                if (secondaryTextField != null) {
                    secondaryTextValue = (String) secondaryTextField.get();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                ObservableField displayAddrField = ViewModel != null ? ViewModel.getShowTxid() : null;
                updateRegistration(11, displayAddrField);
                if (displayAddrField != null) {
                    displayAddrValue = (Boolean) displayAddrField.get();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                // This is the same getShowAddress field as id 1, registered again under id 12;
                // this value drives linearLayout2, while id 1 drives linearLayout1.
                ObservableField dataShowField = ViewModel != null ? ViewModel.getShowAddress() : null;
                updateRegistration(12, dataShowField);
                if (dataShowField != null) {
                    dataShowValue = (Boolean) dataShowField.get();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                ObservableField walletTitleField = ViewModel != null ? ViewModel.getNetwork() : null;
                updateRegistration(13, walletTitleField);
                if (walletTitleField != null) {
                    walletTitleValue = (String) walletTitleField.get();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                // getStatusIcon().getValue() is registered here under id 14 and again under id 22
                // further down. Id 14 sets the end drawable of textView13, and id 22 sets that of
                // textView2.
                ObservableField statusIconField = ViewModel != null ? (ObservableField) ViewModel.getStatusIcon().getValue() : null;
                updateRegistration(14, statusIconField);
                if (statusIconField != null) {
                    statusIconValue = (Drawable) statusIconField.get();
                }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                ObservableField value2Field = ViewModel != null ? ViewModel.getTime() : null;
                updateRegistration(15, value2Field);
                if (value2Field != null) {
                    value2Value = (String) value2Field.get();
                }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                ObservableField value1Field = ViewModel != null ? ViewModel.getMemo() : null;
                updateRegistration(16, value1Field);
                if (value1Field != null) {
                    value1Value = (String) value1Field.get();
                }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                ObservableField value3Field = ViewModel != null ? ViewModel.getFromAddress() : null;
                updateRegistration(17, value3Field);
                if (value3Field != null) {
                    value3Value = (String) value3Field.get();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                // getTitleRes supplies an int that textView5 receives through
                // TextView.setText(int), which treats it as a string resource id; a null value
                // becomes 0 through safeUnbox.
                ObservableField iconColorField = ViewModel != null ? ViewModel.getTitleRes() : null;
                updateRegistration(18, iconColorField);
                iconColorValue = ViewDataBinding.safeUnbox(iconColorField != null ? (Integer) iconColorField.get() : null);
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                ObservableField valueStringField = ViewModel != null ? ViewModel.getRemark() : null;
                updateRegistration(19, valueStringField);
                if (valueStringField != null) {
                    valueStringValue = (String) valueStringField.get();
                }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                // Same getShowTxid field as id 11; id 20 drives relativeLayout1, and id 11 drives
                // relativeLayout2.
                ObservableField displayToField = ViewModel != null ? ViewModel.getShowTxid() : null;
                updateRegistration(20, displayToField);
                if (displayToField != null) {
                    displayToValue = (Boolean) displayToField.get();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                ObservableField addrValue3Field = ViewModel != null ? ViewModel.getShowCancel() : null;
                updateRegistration(21, addrValue3Field);
                if (addrValue3Field != null) {
                    addrValue3Value = (Boolean) addrValue3Field.get();
                }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                ObservableField value4Field = ViewModel != null ? (ObservableField) ViewModel.getStatusIcon().getValue() : null;
                updateRegistration(22, value4Field);
                if (value4Field != null) {
                    value4Value = (Drawable) value4Field.get();
                }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                ObservableField toAddrValueField = ViewModel != null ? ViewModel.getFailReason() : null;
                updateRegistration(23, toAddrValueField);
                if (toAddrValueField != null) {
                    toAddrValueValue = (String) toAddrValueField.get();
                }
            }
            // 0x7000000 is bit 24 (the amount field) together with bits 25 and 26.
            if ((dirtyFlags & 0x7000000L) != 0) {
                ObservableField primaryTextField = ViewModel != null ? ViewModel.getAmount() : null;
                updateRegistration(24, primaryTextField);
                if (primaryTextField != null) {
                    primaryTextValue = (String) primaryTextField.get();
                }
            }
        }
        // Apply phase: each view update uses the same mask as the fetch block that produced its
        // value. A view is therefore touched only when one of its inputs may have changed, and a
        // value that was not fetched in this pass is never written.
        if ((dirtyFlags & 0x6000008L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, customCurIdValue);
        }
        // Click wiring: textView2 copies the txid, textView6 gets the callback that does nothing,
        // textView7 posts the dialog event, textView12 copies the address and textView13 copies
        // the memo.
        if ((dirtyFlags & 0x6000000L) != 0) {
            UiBindingAdapterKt.setOnClick(this.textView2, orderStatusCopyListener);
            UiBindingAdapterKt.setOnClick(this.textView6, noOpListener);
            UiBindingAdapterKt.setOnClick(this.textView7, dialogListener);
            UiBindingAdapterKt.setOnClick(this.textView12, copyTextListener);
            UiBindingAdapterKt.setOnClick(this.textView13, value1CopyListener);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            // textView2 takes its end drawable from id 22 and its text from the txid field (id 0)
            // under separate masks, so a change to the icon does not rewrite the text.
            TextViewBindingAdapter.setDrawableEnd(this.textView2, value4Value);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, orderStatusValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, value2Value);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, addrValue2Value);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // setText(int) looks this value up as a string resource rather than showing the
            // number.
            this.textView5.setText(iconColorValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            UiBindingAdapterKt.setVisible(this.textView6, toNumberVisibleValue);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            UiBindingAdapterKt.setVisible(this.textView7, addrValue3Value);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, toAddrValueValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            TextViewBindingAdapter.setText(this.textView9, valueStringValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            TextViewBindingAdapter.setText(this.textView10, value3Value);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // textViewPrimary's three inputs are applied independently: the background from
            // getBackground (bit 8), the text from getStatus (bit 10) and the color from
            // getStatusColor (bit 5).
            this.textViewPrimary.setBackground(backgroundValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            TextViewBindingAdapter.setText(this.textViewPrimary, secondaryTextValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.textViewPrimary.setTextColor(centerColorValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewSecondary, primaryTextValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            UiBindingAdapterKt.setVisible(this.layoutBanner, isCenterValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            TextViewBindingAdapter.setText(this.textView11, walletTitleValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            TextViewBindingAdapter.setText(this.textView12, copyTextValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            UiBindingAdapterKt.setVisible(this.linearLayout1, isShowValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            UiBindingAdapterKt.setVisible(this.linearLayout2, dataShowValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            UiBindingAdapterKt.setVisible(this.relativeLayout1, displayToValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            UiBindingAdapterKt.setVisible(this.relativeLayout2, displayAddrValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            // textView13 combines three inputs: a state flag from getShowFromAddress (id 7), an
            // end drawable from id 14 and its text from getMemo (id 16).
            UiBindingAdapterKt.setStateFlag(this.textView13, isDealValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.textView13, statusIconValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            TextViewBindingAdapter.setText(this.textView13, value1Value);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Model set by executeBindings. invoke() passes the current getAddress text, which is the
         * same field shown in textView12, to pasteText, and does nothing when the field holds
         * null.
         */
        public RecordDetailsViewModel value;

        @Override
        public kotlin.Unit invoke() {
            RecordDetailsViewModel viewModel = this.value;
            String text = (String) viewModel.getAddress().get();
            if (text != null) {
                viewModel.pasteText(text);
            }
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {
        /**
         * Model set by executeBindings. invoke() builds a confirmation dialog event from this
         * model and posts it through getEventManager(); posting is the only effect, and the method
         * shows nothing itself.
         */
        public RecordDetailsViewModel value;

        @Override
        public kotlin.Unit invoke() {
            RecordDetailsViewModel viewModel = this.value;
            Context context = viewModel.getContext();
            StringsManager stringsManager = viewModel.getMStringManager();
            // Four string resource ids are each resolved through StringsManager.getOnlineString.
            // The first call uses the context read above, while the other three call getContext
            // again.
            String title = StringsManager.getOnlineString(stringsManager, context, 2131952061, 4);
            String message = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131952060, 4);
            String cancelText = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954397, 4);
            String confirmText = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954402, 4);
            // The four strings are passed in this order: title, message, cancel text and confirm
            // text, with null as the last argument.
            DialogShowEntity entity = new DialogShowEntity(title, message, cancelText, confirmText, null);
            RecordDetailsSupplier supplier = new RecordDetailsSupplier(viewModel, 0);
            CommonDialogNew.DialogShowStyle style = CommonDialogNew.DialogShowStyle.Six;
            Class pageClass = viewModel.getViewModelClass();
            // The event is created with the class from getViewModelClass, while setTargetClassName
            // names the class from getActivityClass. The confirm action is the
            // RecordDetailsSupplier built above with this model and 0, and the style is Six.
            CommonNewDialogEvent event = new CommonNewDialogEvent(pageClass, entity);
            event.setStyle(style);
            event.setOnConfirm(supplier);
            event.setTargetClassName(viewModel.getActivityClass().getName());
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }
    public static class Function0Impl2 implements Function0<Unit> {
        /**
         * Model set by executeBindings. invoke() passes the getMemo text, the same field shown in
         * textView13, to pasteText and skips a null value.
         */
        public RecordDetailsViewModel value;

        @Override
        public kotlin.Unit invoke() {
            RecordDetailsViewModel viewModel = this.value;
            String text = (String) viewModel.getMemo().get();
            if (text != null) {
                viewModel.pasteText(text);
            }
            return null;
        }
    }
    public static class Function0Impl3 implements Function0<Unit> {
        /**
         * Set by executeBindings like the others, but invoke() never reads it.
         */
        public RecordDetailsViewModel value;

        @Override
        public kotlin.Unit invoke() {
            // No action is bound to this click.
            return null;
        }
    }
    public static class Function0Impl4 implements Function0<Unit> {
        /**
         * Model set by executeBindings. invoke() passes the getTxid text, the same field shown in
         * textView2, to pasteText and skips a null value.
         */
        public RecordDetailsViewModel value;

        @Override
        public kotlin.Unit invoke() {
            RecordDetailsViewModel viewModel = this.value;
            String text = (String) viewModel.getTxid().get();
            if (text != null) {
                viewModel.pasteText(text);
            }
            return null;
        }
    }
}
