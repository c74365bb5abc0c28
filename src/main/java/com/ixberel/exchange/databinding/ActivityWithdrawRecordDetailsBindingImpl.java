/*
 * Keeps the withdrawal-record details screen in sync with a RecordWithdrawDetailsViewModel through
 * Android data binding. Each of 26 ObservableField values on the view model is registered under a
 * local id. A change to one of them sets its bit in dirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and pushes only the affected values into
 * the views. Setting a new view model, or invalidating everything, sets the two high bits, which
 * force every value to be reread and every click listener to be reattached. The nested Function0
 * classes are reusable click listeners that pass shown text to the view model, open a link, or
 * post screen and dialog events through the view model's event manager.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData;
import com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsCallback;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SingleWithDrawLimitConfig;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Extends the base binding, which holds the bound view fields and mViewModel; this class adds the
 * change tracking, the bind pass and the click listeners.
 */
public class ActivityWithdrawRecordDetailsBindingImpl extends ActivityWithdrawRecordDetailsBinding {

    /**
     * Maps the ids of layout views that carry no binding expression to slots 23 through 28 of the
     * array filled by mapBindings; the static block fills it once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Cached listener instances, one per clickable view. executeBindings creates each one on first
     * use and afterwards only repoints its value at the current view model, so the views keep the
     * same listener objects across rebinds.
     */
    public Function0Impl copyTxIdListener;
    public Function0Impl1 copyAddressListener;
    public Function0Impl2 addAddressListener;
    public Function0Impl3 showDialogListener;
    public Function0Impl4 copyRemarkListener;
    public Function0Impl5 openUrlListener;
    public Function0Impl6 showLimitDialogListener;
    public Function0Impl7 copyOrderListener;
    // Bits 0..25 mark the observed fields, bit 26 the view model, bit 27 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Bound views that the superclass constructor does not receive; they are taken directly from
     * the mapped bindings array at slots 14, 4 and 6.
     */
    public final LinearLayout linearLayoutDetails;
    public final CustomTextView textViewFooter;
    public final RelativeLayout relativeLayoutRoot;

    static {
        sViewsWithIds.put(2131365727, 23);
        sViewsWithIds.put(2131362042, 24);
        sViewsWithIds.put(2131364996, 25);
        sViewsWithIds.put(2131364858, 26);
        sViewsWithIds.put(2131365013, 27);
        sViewsWithIds.put(2131362103, 28);
    }

    /**
     * mapBindings walks the inflated view tree and collects 29 slots, the tagged views plus those
     * named in sViewsWithIds. The private constructor then casts these slots and hands them to the
     * superclass.
     */
    public ActivityWithdrawRecordDetailsBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, sViewsWithIds));
    }

    private ActivityWithdrawRecordDetailsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[22],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[11],
                (ImageView) bindings[3],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[10],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[16],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[17]);
        // Clears the tags the layout used to mark bound views, once the views are held in fields.
        // The root view gets its own tag through setRootTag, which lets the binding be found again
        // from that view.
        this.orderNoText.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.txIdText.setTag(null);
        this.statusText.setTag(null);
        this.coinText.setTag(null);
        this.networkText.setTag(null);
        this.remarkText.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.linearLayoutDetails = (LinearLayout) bindings[14];
        this.linearLayoutDetails.setTag(null);
        this.textViewFooter = (CustomTextView) bindings[4];
        this.textViewFooter.setTag(null);
        this.relativeLayoutRoot = (RelativeLayout) bindings[6];
        this.relativeLayoutRoot.setTag(null);
        this.feeValueText.setTag(null);
        this.arrivalText.setTag(null);
        this.noteText.setTag(null);
        this.detailsLayout.setTag(null);
        this.recordLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.copyText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of dirtyFlags with only the
        // full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags instead of ORing them in, because the full-rebind bit alone makes
        // every block in executeBindings run; each of the masks 0xc000000, 0xd000000 and 0xe000000
        // includes 0x8000000, so field bits would add nothing.
        synchronized (this) {
            dirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsVisible((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRootVisible((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelOrderNoText((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelNoteText((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelStatusLabelColor((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelTimeText((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelShareFlag((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelStatusLabelBackground((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelTxIdVisible((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelStatusLabelText((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelHeaderVisible((ObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelRecordVisible((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelArrivalText((ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelShareDrawableGetValue((ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelFeeText((ObservableField) object, fieldId);
            case 16 :
                return onChangeViewModelRemarkText((ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelShareText((ObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelNetworkText((ObservableField) object, fieldId);
            case 19 :
                return onChangeViewModelFeeValueText((ObservableField) object, fieldId);
            case 20 :
                return onChangeViewModelStatusIconVisible((ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelStatusVisible((ObservableField) object, fieldId);
            case 22 :
                return onChangeViewModelAddressVisible((ObservableField) object, fieldId);
            case 23 :
                return onChangeViewModelCoinText((ObservableField) object, fieldId);
            case 24 :
                return onChangeViewModelFooterText((ObservableField) object, fieldId);
            case 25 :
                return onChangeViewModelDetailsRowVisible((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * ObservableField reports a new value with property id 0, so only that id marks the field
     * dirty. A true result tells the runtime a rebind is needed. Bit 0x1 drives amountText's text.
     */
    private boolean onChangeViewModelAmountText(ObservableField viewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of detailsLayout from the Boolean held in getCancelable.
     */
    private boolean onChangeViewModelDetailsVisible(ObservableField viewModelDetailsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives relativeLayoutRoot's visibility from getVisible.
     */
    private boolean onChangeViewModelRootVisible(ObservableField viewModelRootVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives orderNoText's text, which is read from getStatusText.
     */
    private boolean onChangeViewModelOrderNoText(ObservableField viewModelOrderNoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives noteText's text from getNoteText. The noteText click listener passes this
     * same field's value to postPasteEvent.
     */
    private boolean onChangeViewModelNoteText(ObservableField viewModelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives copyText's text color, which is read as an Integer from getNetworkText.
     */
    private boolean onChangeViewModelStatusLabelColor(ObservableField viewModelStatusLabelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives timeText's text from getTimeText.
     */
    private boolean onChangeViewModelTimeText(ObservableField viewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 passes the Boolean from getShowTag to setFlag on shareText.
     */
    private boolean onChangeViewModelShareFlag(ObservableField viewModelShareFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives copyText's background, which is read as a Drawable from getLabelText.
     */
    private boolean onChangeViewModelStatusLabelBackground(ObservableField viewModelStatusLabelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives txIdText's visibility from getShowFee.
     */
    private boolean onChangeViewModelTxIdVisible(ObservableField viewModelTxIdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives copyText's text, which is read from getIdText.
     */
    private boolean onChangeViewModelStatusLabelText(ObservableField viewModelStatusLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives headerLayout's visibility from getShowStatus.
     */
    private boolean onChangeViewModelHeaderVisible(ObservableField viewModelHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives recordLayout's visibility from getShowAmount.
     */
    private boolean onChangeViewModelRecordVisible(ObservableField viewModelRecordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives arrivalText's text from getHashText.
     */
    private boolean onChangeViewModelArrivalText(ObservableField viewModelArrivalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the end drawable of shareText, which is read from the field held by
     * getHelperLazy.
     */
    private boolean onChangeViewModelShareDrawableGetValue(ObservableField viewModelShareDrawableGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives feeText's text from getFeeText.
     */
    private boolean onChangeViewModelFeeText(ObservableField viewModelFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives remarkText's text from getRemarkText.
     */
    private boolean onChangeViewModelRemarkText(ObservableField viewModelRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives shareText's text from getAddressText. The shareText click listener passes
     * this same value to postPasteEvent.
     */
    private boolean onChangeViewModelShareText(ObservableField viewModelShareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives networkText's text from getTxIdText.
     */
    private boolean onChangeViewModelNetworkText(ObservableField viewModelNetworkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives feeValueText's text from getTagText. The feeValueText click listener
     * passes this same value on.
     */
    private boolean onChangeViewModelFeeValueText(ObservableField viewModelFeeValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives statusIcon's visibility from getShowExtra.
     */
    private boolean onChangeViewModelStatusIconVisible(ObservableField viewModelStatusIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives statusText's visibility from getShowTime.
     */
    private boolean onChangeViewModelStatusVisible(ObservableField viewModelStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives addressText's visibility from the field returned by isEmpty.
     */
    private boolean onChangeViewModelAddressVisible(ObservableField viewModelAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 drives coinText's text from getExtraText.
     */
    private boolean onChangeViewModelCoinText(ObservableField viewModelCoinText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 drives textViewFooter's text from getConfirmText.
     */
    private boolean onChangeViewModelFooterText(ObservableField viewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 is the highest field bit and drives linearLayoutDetails' visibility from
     * getShowAddress. The next bit up belongs to the view model.
     */
    private boolean onChangeViewModelDetailsRowVisible(ObservableField viewModelDetailsRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RecordWithdrawDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a field that changes while this pass
        // runs sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model is allowed. Every read below then yields null, or 0 for the color, and
        // those values are still pushed into the views.
        RecordWithdrawDetailsViewModel viewModel = this.mViewModel;
        String viewModelAmountText;
        Function0Impl2 addAddressListener;
        Function0Impl3 showDialogListener;
        Function0Impl4 copyRemarkListener;
        Function0Impl5 openUrlListener;
        Function0Impl6 showLimitDialogListener;
        Function0Impl7 copyOrderListener;
        Boolean viewModelDetailsRowVisible;
        String viewModelFooterText;
        Boolean viewModelRootVisible;
        Function0Impl copyTxIdListener;
        Function0Impl1 copyAddressListener;
        Boolean viewModelDetailsVisible;
        int viewModelStatusLabelColor;
        String viewModelOrderNoText;
        String viewModelNoteText;
        String viewModelTimeText;
        Boolean viewModelShareFlag;
        Drawable viewModelStatusLabelBackground;
        Boolean viewModelTxIdVisible;
        String viewModelStatusLabelText;
        Boolean viewModelHeaderVisible;
        Boolean viewModelRecordVisible;
        String viewModelArrivalText;
        Drawable viewModelShareDrawable;
        String viewModelFeeText;
        String viewModelRemarkText;
        String viewModelShareText;
        String viewModelNetworkText;
        String viewModelFeeValueText;
        Boolean viewModelStatusIconVisible;
        Boolean viewModelStatusVisible;
        String viewModelCoinText;
        Boolean viewModelAddressVisible;

        // 0xfffffffL covers bits 0 through 27, that is, every field bit plus the view-model and
        // full-rebind bits.
        if ((0xfffffffL & dirtyFlags) != 0L) {

            // Each block tests its own bit plus 0xc000000, the view-model and full-rebind bits, so
            // it runs when its field changed or when everything must be refreshed. Example: 0x1 |
            // 0xc000000 = 0xc000001, so a change in getAmountText alone sets bit 0, and only this
            // read and the matching setText run.
            if ((dirtyFlags & 0xc000001L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getAmountText();
                } else {
                    field = null;
                }
                // updateRegistration ties local id 0 to the current field and replaces any earlier
                // field. Passing null, which happens when there is no view model, unregisters it.
                updateRegistration(0, field);
                if (field != null) {
                    viewModelAmountText = (String) field.get();
                } else {
                    viewModelAmountText = null;
                }
            } else {
                viewModelAmountText = null;
            }
            // Listeners depend only on the view model, so they are refreshed only when a high bit
            // is set. With no view model all eight stay null and are passed as null to the click
            // adapter below.
            if ((dirtyFlags & 0xc000000L) != 0L && viewModel != null) {
                copyTxIdListener = this.copyTxIdListener;
                if (copyTxIdListener == null) {
                    copyTxIdListener = new Function0Impl();
                    this.copyTxIdListener = copyTxIdListener;
                }
                copyTxIdListener.value = viewModel;
                copyAddressListener = this.copyAddressListener;
                if (copyAddressListener == null) {
                    copyAddressListener = new Function0Impl1();
                    this.copyAddressListener = copyAddressListener;
                }
                copyAddressListener.value = viewModel;
                addAddressListener = this.addAddressListener;
                if (addAddressListener == null) {
                    addAddressListener = new Function0Impl2();
                    this.addAddressListener = addAddressListener;
                }
                addAddressListener.value = viewModel;
                showDialogListener = this.showDialogListener;
                if (showDialogListener == null) {
                    showDialogListener = new Function0Impl3();
                    this.showDialogListener = showDialogListener;
                }
                showDialogListener.value = viewModel;
                copyRemarkListener = this.copyRemarkListener;
                if (copyRemarkListener == null) {
                    copyRemarkListener = new Function0Impl4();
                    this.copyRemarkListener = copyRemarkListener;
                }
                copyRemarkListener.value = viewModel;
                openUrlListener = this.openUrlListener;
                if (openUrlListener == null) {
                    openUrlListener = new Function0Impl5();
                    this.openUrlListener = openUrlListener;
                }
                openUrlListener.value = viewModel;
                showLimitDialogListener = this.showLimitDialogListener;
                if (showLimitDialogListener == null) {
                    showLimitDialogListener = new Function0Impl6();
                    this.showLimitDialogListener = showLimitDialogListener;
                }
                showLimitDialogListener.value = viewModel;
                copyOrderListener = this.copyOrderListener;
                if (copyOrderListener == null) {
                    copyOrderListener = new Function0Impl7();
                    this.copyOrderListener = copyOrderListener;
                }
                copyOrderListener.value = viewModel;
            } else {
                copyTxIdListener = null;
                copyAddressListener = null;
                addAddressListener = null;
                showDialogListener = null;
                copyRemarkListener = null;
                openUrlListener = null;
                showLimitDialogListener = null;
                copyOrderListener = null;
            }
            if ((dirtyFlags & 0xc000002L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getCancelable();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    viewModelDetailsVisible = (Boolean) field.get();
                } else {
                    viewModelDetailsVisible = null;
                }
            } else {
                viewModelDetailsVisible = null;
            }
            if ((dirtyFlags & 0xc000004L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getVisible();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    viewModelRootVisible = (Boolean) field.get();
                } else {
                    viewModelRootVisible = null;
                }
            } else {
                viewModelRootVisible = null;
            }
            if ((dirtyFlags & 0xc000008L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getStatusText();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    viewModelOrderNoText = (String) field.get();
                } else {
                    viewModelOrderNoText = null;
                }
            } else {
                viewModelOrderNoText = null;
            }
            if ((dirtyFlags & 0xc000010L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getNoteText();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    viewModelNoteText = (String) field.get();
                } else {
                    viewModelNoteText = null;
                }
            } else {
                viewModelNoteText = null;
            }
            if ((dirtyFlags & 0xc000020L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getNetworkText();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                // safeUnbox turns a missing field or a null Integer into 0, and copyText then
                // receives color value 0.
                viewModelStatusLabelColor = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                viewModelStatusLabelColor = 0;
            }
            if ((dirtyFlags & 0xc000040L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTimeText();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    viewModelTimeText = (String) field.get();
                } else {
                    viewModelTimeText = null;
                }
            } else {
                viewModelTimeText = null;
            }
            if ((dirtyFlags & 0xc000080L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getShowTag();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    viewModelShareFlag = (Boolean) field.get();
                } else {
                    viewModelShareFlag = null;
                }
            } else {
                viewModelShareFlag = null;
            }
            if ((dirtyFlags & 0xc000100L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getLabelText();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    viewModelStatusLabelBackground = (Drawable) field.get();
                } else {
                    viewModelStatusLabelBackground = null;
                }
            } else {
                viewModelStatusLabelBackground = null;
            }
            if ((dirtyFlags & 0xc000200L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getShowFee();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    viewModelTxIdVisible = (Boolean) field.get();
                } else {
                    viewModelTxIdVisible = null;
                }
            } else {
                viewModelTxIdVisible = null;
            }
            if ((dirtyFlags & 0xc000400L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getIdText();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    viewModelStatusLabelText = (String) field.get();
                } else {
                    viewModelStatusLabelText = null;
                }
            } else {
                viewModelStatusLabelText = null;
            }
            if ((dirtyFlags & 0xc000800L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getShowStatus();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    viewModelHeaderVisible = (Boolean) field.get();
                } else {
                    viewModelHeaderVisible = null;
                }
            } else {
                viewModelHeaderVisible = null;
            }
            if ((dirtyFlags & 0xc001000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getShowAmount();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if (field != null) {
                    viewModelRecordVisible = (Boolean) field.get();
                } else {
                    viewModelRecordVisible = null;
                }
            } else {
                viewModelRecordVisible = null;
            }
            if ((dirtyFlags & 0xc002000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getHashText();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    viewModelArrivalText = (String) field.get();
                } else {
                    viewModelArrivalText = null;
                }
            } else {
                viewModelArrivalText = null;
            }
            // The field comes from the Kotlin Lazy returned by getHelperLazy; getValue builds it
            // on the first call and returns that same instance afterwards.
            if ((dirtyFlags & 0xc004000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = (ObservableField) viewModel.getHelperLazy().getValue();
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                if (field != null) {
                    viewModelShareDrawable = (Drawable) field.get();
                } else {
                    viewModelShareDrawable = null;
                }
            } else {
                viewModelShareDrawable = null;
            }
            if ((dirtyFlags & 0xc008000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getFeeText();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    viewModelFeeText = (String) field.get();
                } else {
                    viewModelFeeText = null;
                }
            } else {
                viewModelFeeText = null;
            }
            if ((dirtyFlags & 0xc010000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getRemarkText();
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                if (field != null) {
                    viewModelRemarkText = (String) field.get();
                } else {
                    viewModelRemarkText = null;
                }
            } else {
                viewModelRemarkText = null;
            }
            if ((dirtyFlags & 0xc020000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getAddressText();
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                if (field != null) {
                    viewModelShareText = (String) field.get();
                } else {
                    viewModelShareText = null;
                }
            } else {
                viewModelShareText = null;
            }
            if ((dirtyFlags & 0xc040000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTxIdText();
                } else {
                    field = null;
                }
                updateRegistration(18, field);
                if (field != null) {
                    viewModelNetworkText = (String) field.get();
                } else {
                    viewModelNetworkText = null;
                }
            } else {
                viewModelNetworkText = null;
            }
            if ((dirtyFlags & 0xc080000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTagText();
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                if (field != null) {
                    viewModelFeeValueText = (String) field.get();
                } else {
                    viewModelFeeValueText = null;
                }
            } else {
                viewModelFeeValueText = null;
            }
            if ((dirtyFlags & 0xc100000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getShowExtra();
                } else {
                    field = null;
                }
                updateRegistration(20, field);
                if (field != null) {
                    viewModelStatusIconVisible = (Boolean) field.get();
                } else {
                    viewModelStatusIconVisible = null;
                }
            } else {
                viewModelStatusIconVisible = null;
            }
            if ((dirtyFlags & 0xc200000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getShowTime();
                } else {
                    field = null;
                }
                updateRegistration(21, field);
                if (field != null) {
                    viewModelStatusVisible = (Boolean) field.get();
                } else {
                    viewModelStatusVisible = null;
                }
            } else {
                viewModelStatusVisible = null;
            }
            if ((dirtyFlags & 0xc400000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.isEmpty();
                } else {
                    field = null;
                }
                updateRegistration(22, field);
                if (field != null) {
                    viewModelAddressVisible = (Boolean) field.get();
                } else {
                    viewModelAddressVisible = null;
                }
            } else {
                viewModelAddressVisible = null;
            }
            if ((dirtyFlags & 0xc800000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getExtraText();
                } else {
                    field = null;
                }
                updateRegistration(23, field);
                if (field != null) {
                    viewModelCoinText = (String) field.get();
                } else {
                    viewModelCoinText = null;
                }
            } else {
                viewModelCoinText = null;
            }
            // The footer mask follows the same pattern as the others: 0x1000000 | 0xc000000 =
            // 0xd000000.
            if ((dirtyFlags & 0xd000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getConfirmText();
                } else {
                    field = null;
                }
                updateRegistration(24, field);
                if (field != null) {
                    viewModelFooterText = (String) field.get();
                } else {
                    viewModelFooterText = null;
                }
            } else {
                viewModelFooterText = null;
            }
            // Likewise, 0x2000000 | 0xc000000 = 0xe000000 for getShowAddress.
            if ((dirtyFlags & 0xe000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getShowAddress();
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                if (field != null) {
                    viewModelDetailsRowVisible = (Boolean) field.get();
                } else {
                    viewModelDetailsRowVisible = null;
                }
            } else {
                viewModelDetailsRowVisible = null;
            }
        } else {
            copyTxIdListener = null;
            copyAddressListener = null;
            viewModelFeeText = null;
            viewModelAmountText = null;
            viewModelAddressVisible = null;
            viewModelOrderNoText = null;
            addAddressListener = null;
            showDialogListener = null;
            copyRemarkListener = null;
            openUrlListener = null;
            showLimitDialogListener = null;
            copyOrderListener = null;
            viewModelTimeText = null;
            viewModelStatusLabelColor = 0;
            viewModelTxIdVisible = null;
            viewModelStatusVisible = null;
            viewModelCoinText = null;
            viewModelNetworkText = null;
            viewModelRemarkText = null;
            viewModelStatusIconVisible = null;
            viewModelDetailsRowVisible = null;
            viewModelFooterText = null;
            viewModelRootVisible = null;
            viewModelFeeValueText = null;
            viewModelArrivalText = null;
            viewModelNoteText = null;
            viewModelDetailsVisible = null;
            viewModelRecordVisible = null;
            viewModelHeaderVisible = null;
            viewModelStatusLabelBackground = null;
            viewModelStatusLabelText = null;
            viewModelShareFlag = null;
            viewModelShareDrawable = null;
            viewModelShareText = null;
        }

        // The apply steps test the same masks as the reads above, so a view is written only when
        // the value it shows was just read.
        if ((dirtyFlags & 0xc000008L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNoText, viewModelOrderNoText);
        }
        // Click handlers are rewired only for a new view model or a full rebind, through
        // UiBindingAdapterKt.setDebouncedClick. amountText, feeValueText, noteText and shareText
        // pass the current values of getAmountText, getTagText, getNoteText and getAddressText to
        // postPasteEvent. addressText opens the add-address screen, txIdText opens the link from
        // getCoinType, statusText posts the status dialog and statusIcon posts the limit dialog.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            UiBindingAdapterKt.setDebouncedClick(this.amountText, copyOrderListener);
            UiBindingAdapterKt.setDebouncedClick(this.addressText, addAddressListener);
            UiBindingAdapterKt.setDebouncedClick(this.txIdText, openUrlListener);
            UiBindingAdapterKt.setDebouncedClick(this.statusText, showDialogListener);
            UiBindingAdapterKt.setDebouncedClick(this.statusIcon, showLimitDialogListener);
            UiBindingAdapterKt.setDebouncedClick(this.feeValueText, copyTxIdListener);
            UiBindingAdapterKt.setDebouncedClick(this.noteText, copyAddressListener);
            UiBindingAdapterKt.setDebouncedClick(this.shareText, copyRemarkListener);
        }
        // TextViewBindingAdapter.setText leaves a view alone when the new text equals its current
        // text, so a rebind with unchanged values does not reset the view.
        if ((dirtyFlags & 0xc000001L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountText);
        }
        if ((dirtyFlags & 0xc008000L) != 0L) {
            TextViewBindingAdapter.setText(this.feeText, viewModelFeeText);
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeText);
        }
        // Visibility Booleans go through UiBindingAdapterKt.setVisible and may be null when the
        // view model or its field is missing.
        if ((0xc400000L & dirtyFlags) != 0L) {
            UiBindingAdapterKt.setVisible(this.addressText, viewModelAddressVisible);
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            UiBindingAdapterKt.setVisible(this.txIdText, viewModelTxIdVisible);
        }
        if ((0xc200000L & dirtyFlags) != 0L) {
            UiBindingAdapterKt.setVisible(this.statusText, viewModelStatusVisible);
        }
        if ((0xc800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.coinText, viewModelCoinText);
        }
        if ((dirtyFlags & 0xc040000L) != 0L) {
            TextViewBindingAdapter.setText(this.networkText, viewModelNetworkText);
        }
        if ((dirtyFlags & 0xc010000L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkText);
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            UiBindingAdapterKt.setVisible(this.statusIcon, viewModelStatusIconVisible);
        }
        if ((0xe000000L & dirtyFlags) != 0L) {
            UiBindingAdapterKt.setVisible(this.linearLayoutDetails, viewModelDetailsRowVisible);
        }
        if ((0xd000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textViewFooter, viewModelFooterText);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            UiBindingAdapterKt.setVisible(this.relativeLayoutRoot, viewModelRootVisible);
        }
        if ((dirtyFlags & 0xc080000L) != 0L) {
            TextViewBindingAdapter.setText(this.feeValueText, viewModelFeeValueText);
        }
        if ((dirtyFlags & 0xc002000L) != 0L) {
            TextViewBindingAdapter.setText(this.arrivalText, viewModelArrivalText);
        }
        if ((dirtyFlags & 0xc000010L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, viewModelNoteText);
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            UiBindingAdapterKt.setVisible(this.detailsLayout, viewModelDetailsVisible);
        }
        if ((dirtyFlags & 0xc001000L) != 0L) {
            UiBindingAdapterKt.setVisible(this.recordLayout, viewModelRecordVisible);
        }
        if ((dirtyFlags & 0xc000800L) != 0L) {
            UiBindingAdapterKt.setVisible(this.headerLayout, viewModelHeaderVisible);
        }
        // copyText takes three values from three fields, each updated on its own bit: background
        // from getLabelText (0x100), text from getIdText (0x400) and color from getNetworkText
        // (0x20).
        if ((dirtyFlags & 0xc000100L) != 0L) {
            this.copyText.setBackground(viewModelStatusLabelBackground);
        }
        if ((dirtyFlags & 0xc000400L) != 0L) {
            TextViewBindingAdapter.setText(this.copyText, viewModelStatusLabelText);
        }
        if ((dirtyFlags & 0xc000020L) != 0L) {
            this.copyText.setTextColor(viewModelStatusLabelColor);
        }
        // shareText also combines three values: a flag from getShowTag, an end drawable from the
        // lazy field, and text from getAddressText.
        if ((dirtyFlags & 0xc000080L) != 0L) {
            UiBindingAdapterKt.setFlag(this.shareText, viewModelShareFlag);
        }
        if ((dirtyFlags & 0xc004000L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.shareText, viewModelShareDrawable);
        }
        if ((dirtyFlags & 0xc020000L) != 0L) {
            TextViewBindingAdapter.setText(this.shareText, viewModelShareText);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * executeBindings fills this with the non-null view model before the listener is attached
         * to a view, and replaces it on each later view-model change.
         */
        public RecordWithdrawDetailsViewModel value;

        /**
         * Reads getTagText when the click happens, so it uses the current value rather than the
         * one last bound. A null value posts nothing.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            String text = (String) viewModel.getTagText().get();
            if (text != null) {
                viewModel.postPasteEvent(text);
            }
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {
        public RecordWithdrawDetailsViewModel value;

        /**
         * Same pattern for getNoteText, the text shown in noteText.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            String text = (String) viewModel.getNoteText().get();
            if (text != null) {
                viewModel.postPasteEvent(text);
            }
            return null;
        }
    }
    public static class Function0Impl2 implements Function0<Unit> {
        public RecordWithdrawDetailsViewModel value;

        /**
         * Builds the launch of WithdrawAddAddressAct. The bundle carries the record's coin type
         * under "COINTYPE", or null when there is no record, and the record itself under
         * "details". The result returns through a CallbackDispatcher built with the view model and
         * 12. The StartActivityEvent, tagged with the view-model and activity classes, is posted
         * through the view model's event manager instead of starting the activity here.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            Bundle bundle = new Bundle();
            int mode = WithdrawAddAddressAct.DEFAULT_INT;
            AssetRecordItemData recordData = viewModel.getRecordItem();
            bundle.putString("COINTYPE", recordData != null ? recordData.getCoinType() : null);
            bundle.putSerializable("details", viewModel.getRecordItem());
            CallbackDispatcher callback = new CallbackDispatcher(viewModel, 12);
            StartActivityEvent event = new StartActivityEvent(viewModel.getViewModelClass(), viewModel.getActivityClass(), WithdrawAddAddressAct.class);
            event.setBundle(bundle);
            event.setHandled(true);
            event.setResultCallback((ActivityResultCallback) callback);
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }
    public static class Function0Impl3 implements Function0<Unit> {
        public RecordWithdrawDetailsViewModel value;

        /**
         * Fetches the title, content, negative and positive texts through
         * StringsManager.getOnlineString with fixed resource ids. It then posts a
         * CommonNewDialogEvent in style Six whose confirm action is a
         * RecordWithdrawDetailsCallback built with the view model and 1. The event carries the
         * view model's activity class name as its target.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            Context context = viewModel.getContext();
            StringsManager stringsManager = viewModel.getStringsManager();
            String title = StringsManager.getOnlineString(stringsManager, context, 2131952061, 4);
            String content = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131952060, 4);
            String negativeText = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954397, 4);
            String positiveText = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954402, 4);
            DialogShowEntity entity = new DialogShowEntity(title, content, negativeText, positiveText, null);
            RecordWithdrawDetailsCallback callback = new RecordWithdrawDetailsCallback(viewModel, 1);
            CommonDialogNew.DialogShowStyle style = CommonDialogNew.DialogShowStyle.Six;
            Class ownerClass = viewModel.getViewModelClass();
            CommonNewDialogEvent event = new CommonNewDialogEvent(ownerClass, entity);
            event.setStyle(style);
            event.setOnConfirm((Function0) callback);
            event.setTargetClassName(viewModel.getActivityClass().getName());
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }
    public static class Function0Impl4 implements Function0<Unit> {
        public RecordWithdrawDetailsViewModel value;

        /**
         * Passes the current value of getAddressText, the text shown in shareText, to
         * postPasteEvent. A null value posts nothing.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            String text = (String) viewModel.getAddressText().get();
            if (text != null) {
                viewModel.postPasteEvent(text);
            }
            return null;
        }
    }
    public static class Function0Impl5 implements Function0<Unit> {
        public RecordWithdrawDetailsViewModel value;

        /**
         * Treats the string from getCoinType as a URI and wraps it in an ACTION_VIEW intent; a
         * null string means nothing is posted. The event has a null target class and an empty
         * result callback, so only the intent says what to open.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            String detailUrl = viewModel.getCoinType();
            if (detailUrl != null) {
                Uri uri = Uri.parse(detailUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                ActivityResultCallback<ActivityResult> callback = result -> { };
                String name = viewModel.getActivityClass().getName();
                Class ownerClass = viewModel.getViewModelClass();
                StartActivityEvent event = new StartActivityEvent(ownerClass, name, null);
                event.setHandled(true);
                event.setResultCallback(callback);
                event.setIntent(intent);
                viewModel.getEventManager().postEvent(event);
            }
            return null;
        }
    }
    public static class Function0Impl6 implements Function0<Unit> {
        public RecordWithdrawDetailsViewModel value;

        /**
         * Posts the limit dialog only when the user info has a limit config and a current record
         * exists; otherwise nothing happens. The user info is whatever value the profile data
         * store currently holds, read through getValue.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            QryUserInfoRsp userInfo = (QryUserInfoRsp) viewModel.getUserAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
            SingleWithDrawLimitConfig singleWithdrawLimitConfig;
            if (userInfo != null) {
                singleWithdrawLimitConfig = userInfo.getSingleWithdrawLimitConfig();
            } else {
                singleWithdrawLimitConfig = null;
            }
            AssetRecordItemData recordData = viewModel.getRecordItem();
            if (recordData != null) {
                String checkAddressResult = recordData.getCheckAddressResult();
                // A missing check-address result becomes an empty string, so the placeholder below
                // is still replaced and does not stay in the text.
                if (checkAddressResult == null) {
                    checkAddressResult = "";
                }
                if (singleWithdrawLimitConfig != null) {
                    singleWithdrawLimitConfig.getAmount();
                    singleWithdrawLimitConfig.getUnit();
                    Context context = viewModel.getContext();
                    StringsManager stringsManager = viewModel.getStringsManager();
                    // StringsKt.replace with ignoreCase false swaps every exact "{exchange}" in
                    // the fetched text for the check-address result. Example: a template "to
                    // {exchange}" with result "X" becomes "to X". The two replaced texts become
                    // the title span and the first content span, while the separately fetched
                    // title string goes into setTitle.
                    String contentText = StringsKt.replace(StringsManager.getOnlineString(stringsManager, context, 2131952500, 4), "{exchange}",
                            checkAddressResult, false);
                    SpannableString contentSpan = new SpannableString(contentText);
                    String subContentText = StringsKt.replace(StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954949, 4), "{exchange}", checkAddressResult,
                            false);
                    SpannableString subContentSpan = new SpannableString(subContentText);
                    String title = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954948, 4);
                    String confirmText = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131952379, 4);
                    DialogShowEntity entity = new DialogShowEntity();
                    entity.setTitle(title);
                    entity.setStyleRes(2131755146);
                    entity.setTitleSpan(contentSpan);
                    entity.setContent1Span(subContentSpan);
                    entity.setValue(confirmText);
                    // Posted with style Ten and without a confirm callback, unlike the statusText
                    // dialog, which sets one.
                    CommonDialogNew.DialogShowStyle style = CommonDialogNew.DialogShowStyle.Ten;
                    Class ownerClass = viewModel.getViewModelClass();
                    CommonNewDialogEvent event = new CommonNewDialogEvent(ownerClass, entity);
                    event.setStyle(style);
                    event.setTargetClassName(viewModel.getActivityClass().getName());
                    viewModel.getEventManager().postEvent(event);
                }
            }
            return null;
        }
    }
    public static class Function0Impl7 implements Function0<Unit> {
        public RecordWithdrawDetailsViewModel value;

        /**
         * Passes the current value of getAmountText, the text shown in amountText, to
         * postPasteEvent. A null value posts nothing.
         */
        @Override
        public Unit invoke() {
            RecordWithdrawDetailsViewModel viewModel = this.value;
            String text = (String) viewModel.getAmountText().get();
            if (text != null) {
                viewModel.postPasteEvent(text);
            }
            return null;
        }
    }
}
