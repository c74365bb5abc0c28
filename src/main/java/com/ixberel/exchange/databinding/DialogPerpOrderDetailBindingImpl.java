/*
 * Binds an order-detail dialog layout to a PerpOrderDetailViewModel, where each of thirty
 * ObservableField properties drives the text, color, icon, visibility or click handler of one or
 * more views. Changes arrive through onFieldChange, which sets one bit per property in
 * mDirtyFlags; setViewModel sets bit 30 and invalidateAll sets bit 31. executeBindings takes and
 * clears those bits under the lock, re-reads only the properties whose own bit or bit 30 or 31 is
 * set, and re-registers listeners on the observables it read. It then writes the fresh values into
 * the matching views. Three small callback classes hold the current view model and forward clicks
 * to its methods, and the constructor ends with invalidateAll so the first pass reads every
 * property.
 */
package com.ixberel.exchange.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Suppresses the warnings from onFieldChange, where the Object handed in by a listener is cast to
 * an ObservableField whose type argument is chosen by slot number alone.
 */
@SuppressWarnings("unchecked")
public class DialogPerpOrderDetailBindingImpl extends DialogPerpOrderDetailBinding {

    /**
     * Null because the layout has no child layouts that need a binding of their own, so
     * mapBindings creates none and hasPendingBindings only has this object's flags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, for views that have an id but no
     * binding expression; mapBindings uses it to place those views, while the lower slots are
     * filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each put pairs one id with one slot, and the sixteen entries fill slots 26 through 41,
        // so the highest slot is 41 and the array that mapBindings builds must have 42 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365727, 26);
        sViewsWithIds.put(2131362487, 27);
        sViewsWithIds.put(2131365680, 28);
        sViewsWithIds.put(2131364819, 29);
        sViewsWithIds.put(2131362793, 30);
        sViewsWithIds.put(2131364298, 31);
        sViewsWithIds.put(2131364302, 32);
        sViewsWithIds.put(2131364300, 33);
        sViewsWithIds.put(2131364285, 34);
        sViewsWithIds.put(2131362986, 35);
        sViewsWithIds.put(2131362800, 36);
        sViewsWithIds.put(2131364291, 37);
        sViewsWithIds.put(2131364316, 38);
        sViewsWithIds.put(2131365132, 39);
        sViewsWithIds.put(2131365133, 40);
        sViewsWithIds.put(2131364317, 41);
    }

    // views
    @NonNull
    public final LinearLayout mboundView21;
    /**
     * This layout (slot 8) and mboundView21 (slot 21) are held here because the superclass
     * constructor is not passed these two views, yet executeBindings sets their visibility: slot 8
     * from conditionVisibility and slot 21 from isNonPerpetualBottom.
     */
    @NonNull
    public final LinearLayout mboundView8;
    // listeners
    public Function0Impl mAndroidViewViewOnClickListener;
    /**
     * This field and the two beside it cache the callbacks for the tpsl screen, the tip dialog and
     * copying the order id; each is created on the first pass with a non-null view model and then
     * reused, with only its value field swapped.
     */
    public Function0Impl1 mAndroidViewViewOnClickListener1;
    public Function0Impl2 mAndroidViewViewOnClickListener2;

    /**
     * mapBindings walks the root view and returns a 42-slot array built from binding tags and from
     * sViewsWithIds; the private constructor below then casts each slot to its view type.
     */
    public DialogPerpOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The steps run in a fixed order: views go to the superclass first, then the two local layouts
     * are kept, binding tags are cleared once mapBindings no longer needs them, and invalidateAll
     * runs last so every view field is assigned before a rebind can be requested.
     */
    private DialogPerpOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes thirty views by position, so each slot index here must line up with
        // that constructor's parameter order; a wrong index would fail the cast or bind the wrong
        // view.
        super(bindingComponent, root
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[27]
            , (CustomTextView) bindings[17]
            , (FlexboxLayout) bindings[30]
            , (FlexboxLayout) bindings[36]
            , (View) bindings[35]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[7]
            , (LinearLayout) bindings[25]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[9]
            , (DashedTv) bindings[18]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[23]
            , (RecyclerView) bindings[41]
            , (View) bindings[39]
            , (View) bindings[40]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
        );
        // Clears the tag that mapBindings read to find each bound view, including the root
        // constraint layout in slot 0, so the tags do not linger on the views.
        this.reduceOnlyView.setTag(null);
        this.triggerValue.setTag(null);
        this.copyIcon.setTag(null);
        this.symbolNameTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 21 is cast to LinearLayout, so the layout must place a LinearLayout there or
        // construction fails with a ClassCastException.
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.averagePriceValue.setTag(null);
        this.timeValue.setTag(null);
        this.feeValue.setTag(null);
        this.volumeLabelTv.setTag(null);
        this.filledAmountValue.setTag(null);
        this.filledAmountLayout.setTag(null);
        this.orderIdValue.setTag(null);
        this.priceValue.setTag(null);
        this.orderTypeValue.setTag(null);
        this.perpetualTip.setTag(null);
        this.rplValue.setTag(null);
        this.sideValue.setTag(null);
        this.stateValue.setTag(null);
        this.nonPerpetualTopLayout.setTag(null);
        this.timeInForceValue.setTag(null);
        this.profitValue.setTag(null);
        this.stopValue.setTag(null);
        this.trailingLayout.setTag(null);
        this.tpslLayout.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from its
        // view.
        setRootTag(root);
        // Sets only bit 31, which every mask in executeBindings contains, so the first pass reads
        // all thirty properties and writes every bound view.
        invalidateAll();
    }

    /**
     * Marks the whole layout for rebinding; the plain assignment drops other pending bits, which
     * is harmless because bit 31 already makes every block run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass collapse into one pass.
        requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings; executeBindings resets mDirtyFlags to
     * 0 under the same lock, which is what makes this return false again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new view model sets bit 30, which every mask also contains, so the next pass re-reads all
     * thirty properties from it, moves each listener registration to its observables and re-points
     * the three callbacks. With null, every read yields null or zero and the callbacks passed to
     * setOnClick are null.
     */
    @Override
    public final void setViewModel(@Nullable PerpOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps the bits already set by field changes that have not yet been bound.
            mDirtyFlags |= 0x40000000L;
        }
        // Notifies callbacks registered on this binding itself under property id 9 before the
        // rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, and slot N maps to dirty bit 1 << N, for example slot 9 to 0x200.
     * Returning true tells the caller a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match what executeBindings registered in that slot: slot 11 holds a
        // SpannableStringBuilder field, slot 28 the order response, and the others String, Boolean
        // or Integer fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrailingVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRpl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPerpetualVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPerpetual((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStateColor((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRplColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelConditionColor((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSideText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelConditionVisibility((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsNonPerpetualBottom((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTpslVisible((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelProfitText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 12 :
                return onChangeViewModelIsNonPerpetualTop((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelStateText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelDirectionColor((ObservableField<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelVolumeLabel((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelReduceOnly((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDirectionIcon((ObservableField<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelTimeText((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelTriggerText((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelOrderTypeText((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelTimeInForce((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelStopText((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelFeeText((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeViewModelFilledAmountText((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelHasFilled((ObservableField<Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelSymbolName((ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelOrder((ObservableField<QryOpenOrderRsp>) object, fieldId);
            case 29 :
                return onChangeViewModelAveragePriceText((ObservableField<String>) object, fieldId);
        }
        // A slot outside 0 to 29 sets no bit and asks for no rebind.
        return false;
    }
    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelTrailingVisible(ObservableField<Boolean> ViewModelTrailingVisible, int fieldId) {
        // ObservableField.set reports fieldId 0, so that is the case that matters here; any other
        // id is ignored and returns false, with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2; guards the text of rplValue.
     */
    private boolean onChangeViewModelRpl(ObservableField<String> ViewModelRpl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4; guards the visibility of rplValue, not of perpetualTip.
     */
    private boolean onChangeViewModelIsPerpetualVisible(ObservableField<Boolean> ViewModelIsPerpetualVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; guards the visibility of perpetualTip.
     */
    private boolean onChangeViewModelIsPerpetual(ObservableField<Boolean> ViewModelIsPerpetual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; guards the text color of stateValue.
     */
    private boolean onChangeViewModelStateColor(ObservableField<Integer> ViewModelStateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20; guards the text color of rplValue.
     */
    private boolean onChangeViewModelRplColor(ObservableField<Integer> ViewModelRplColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40; guards the text color of orderTypeValue.
     */
    private boolean onChangeViewModelConditionColor(ObservableField<Integer> ViewModelConditionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80; guards the text of sideValue.
     */
    private boolean onChangeViewModelSideText(ObservableField<String> ViewModelSideText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100; guards the visibility of the slot 8 layout.
     */
    private boolean onChangeViewModelConditionVisibility(ObservableField<Integer> ViewModelConditionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200; guards the visibility of the slot 21 layout.
     */
    private boolean onChangeViewModelIsNonPerpetualBottom(ObservableField<Boolean> ViewModelIsNonPerpetualBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400; guards the showIf on tpslLayout.
     */
    private boolean onChangeViewModelTpslVisible(ObservableField<Boolean> ViewModelTpslVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800; guards the text of profitValue, whose field is read through getTpslText.
     */
    private boolean onChangeViewModelProfitText(ObservableField<SpannableStringBuilder> ViewModelProfitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000; guards the showIf on nonPerpetualTopLayout.
     */
    private boolean onChangeViewModelIsNonPerpetualTop(ObservableField<Boolean> ViewModelIsNonPerpetualTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000; guards the text of stateValue.
     */
    private boolean onChangeViewModelStateText(ObservableField<String> ViewModelStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000; guards the text color of sideValue.
     */
    private boolean onChangeViewModelDirectionColor(ObservableField<Integer> ViewModelDirectionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000; guards the text of volumeLabelTv.
     */
    private boolean onChangeViewModelVolumeLabel(ObservableField<String> ViewModelVolumeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000; guards the showIf on reduceOnlyView.
     */
    private boolean onChangeViewModelReduceOnly(ObservableField<Boolean> ViewModelReduceOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000; guards the start drawable of sideValue.
     */
    private boolean onChangeViewModelDirectionIcon(ObservableField<Integer> ViewModelDirectionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000; guards the text of priceValue.
     */
    private boolean onChangeViewModelPriceText(ObservableField<String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000; guards the text of timeValue.
     */
    private boolean onChangeViewModelTimeText(ObservableField<String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000; guards the text of triggerValue.
     */
    private boolean onChangeViewModelTriggerText(ObservableField<String> ViewModelTriggerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000; guards the text of orderTypeValue.
     */
    private boolean onChangeViewModelOrderTypeText(ObservableField<String> ViewModelOrderTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000; guards the text of timeInForceValue.
     */
    private boolean onChangeViewModelTimeInForce(ObservableField<String> ViewModelTimeInForce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000; guards the text of stopValue.
     */
    private boolean onChangeViewModelStopText(ObservableField<String> ViewModelStopText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000; guards the text of feeValue.
     */
    private boolean onChangeViewModelFeeText(ObservableField<String> ViewModelFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000; guards the text of filledAmountValue.
     */
    private boolean onChangeViewModelFilledAmountText(ObservableField<String> ViewModelFilledAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000; guards the showIf on filledAmountLayout.
     */
    private boolean onChangeViewModelHasFilled(ObservableField<Boolean> ViewModelHasFilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000; guards the text of symbolNameTv.
     */
    private boolean onChangeViewModelSymbolName(ObservableField<String> ViewModelSymbolName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000; only the ObservableField holding the order is registered, not the response
     * object inside it, so orderIdValue refreshes when a new response is set into the field.
     */
    private boolean onChangeViewModelOrder(ObservableField<QryOpenOrderRsp> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000; guards the text of averagePriceValue.
     */
    private boolean onChangeViewModelAveragePriceText(ObservableField<String> ViewModelAveragePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every property whose mask matches the snapshot, then
     * writes to the views. Each write is guarded by the same mask as its read, so a view is
     * touched only when its value was freshly read in this pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change that fires while views are being
        // written sets a new bit in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every read in this pass uses the same model reference, even if
        // setViewModel runs meanwhile.
        PerpOrderDetailViewModel viewModel = this.viewModel;
        // Defaults are null for objects and 0 for ints; a value keeps its default when the model
        // or its observable is null, and the write phase passes that default on.
        Function0Impl viewModelStartTpslActivity = null;
        Function0Impl1 viewModelShowTipDialog = null;
        Function0Impl2 viewModelCopyOrderId = null;
        Boolean viewModelTrailingVisibleGet = null;
        String viewModelRplGet = null;
        Boolean viewModelIsPerpetualVisibleGet = null;
        Boolean viewModelIsPerpetualGet = null;
        int viewModelStateColorValue = 0;
        int viewModelRplColorValue = 0;
        int viewModelConditionColorValue = 0;
        String viewModelSideTextGet = null;
        int viewModelConditionVisibilityGet = 0;
        int isNonPerpetualBottomVisibility = 0;
        Boolean viewModelTpslVisibleGet = null;
        SpannableStringBuilder viewModelProfitTextGet = null;
        Boolean viewModelIsNonPerpetualTopGet = null;
        String viewModelStateTextGet = null;
        int viewModelDirectionColorValue = 0;
        String viewModelVolumeLabelGet = null;
        Boolean viewModelReduceOnlyGet = null;
        int viewModelDirectionIconGet = 0;
        String viewModelPriceTextGet = null;
        String viewModelTimeTextGet = null;
        String viewModelTriggerTextGet = null;
        String viewModelOrderTypeTextGet = null;
        String viewModelTimeInForceGet = null;
        String viewModelStopTextGet = null;
        String viewModelFeeTextGet = null;
        String viewModelFilledAmountTextGet = null;
        Boolean viewModelHasFilledGet = null;
        String viewModelSymbolNameGet = null;
        String viewModelOrderGetOrder_id = null;
        String viewModelAveragePriceTextGet = null;

        // Bits 0 to 31 cover the thirty property slots plus the view-model and invalidate bits;
        // with none set, no property is read.
        if ((dirtyFlags & 0xffffffffL) != 0) {

            // Worked mask: 0xc0000001 = 0x80000000 (invalidateAll) | 0x40000000 (new view model) |
            // 0x1 (trailingVisible changed), so the block runs for any of those three reasons;
            // every block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                ObservableField<Boolean> viewModelTrailingVisible = null;
                if (viewModel != null) {
                    // read viewModel.trailingVisible
                    viewModelTrailingVisible = viewModel.getTrailingVisible();
                }
                // Ties slot 0 to this observable so its next change comes back through
                // onFieldChange as localFieldId 0; registering another observable in the same slot
                // replaces the old listener, and null leaves the slot without one.
                updateRegistration(0, viewModelTrailingVisible);
                if (viewModelTrailingVisible != null) {
                    // The boxed Boolean is kept as read, null included, and handed to showIf
                    // unchanged.
                    viewModelTrailingVisibleGet = viewModelTrailingVisible.get();
                }
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                ObservableField<String> viewModelRpl = null;
                if (viewModel != null) {
                    // read viewModel.rpl
                    viewModelRpl = viewModel.getRpl();
                }
                updateRegistration(1, viewModelRpl);
                if (viewModelRpl != null) {
                    viewModelRplGet = viewModelRpl.get();
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                ObservableField<Boolean> viewModelIsPerpetualVisible = null;
                if (viewModel != null) {
                    // read viewModel.isPerpetualVisible
                    viewModelIsPerpetualVisible = viewModel.isPerpetualVisible();
                }
                updateRegistration(2, viewModelIsPerpetualVisible);
                if (viewModelIsPerpetualVisible != null) {
                    viewModelIsPerpetualVisibleGet = viewModelIsPerpetualVisible.get();
                }
            }
            // Needs only bit 30 or 31, since the callbacks depend on the model reference itself
            // and not on any observable; with a null model the block is skipped and the three
            // callback locals stay null.
            if ((dirtyFlags & 0xc0000000L) != 0 && viewModel != null) {
                // reuse the click callbacks and point them at the current view model
                if (mAndroidViewViewOnClickListener == null) {
                    // Created once; later passes reuse the same object and only change its value,
                    // so the object passed to setOnClick stays the same across model swaps.
                    mAndroidViewViewOnClickListener = new Function0Impl();
                }
                viewModelStartTpslActivity = mAndroidViewViewOnClickListener;
                viewModelStartTpslActivity.value = viewModel;
                if (mAndroidViewViewOnClickListener1 == null) {
                    mAndroidViewViewOnClickListener1 = new Function0Impl1();
                }
                viewModelShowTipDialog = mAndroidViewViewOnClickListener1;
                viewModelShowTipDialog.value = viewModel;
                if (mAndroidViewViewOnClickListener2 == null) {
                    mAndroidViewViewOnClickListener2 = new Function0Impl2();
                }
                viewModelCopyOrderId = mAndroidViewViewOnClickListener2;
                viewModelCopyOrderId.value = viewModel;
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                ObservableField<Boolean> viewModelIsPerpetual = null;
                if (viewModel != null) {
                    // read viewModel.isPerpetual
                    viewModelIsPerpetual = viewModel.isPerpetual();
                }
                updateRegistration(3, viewModelIsPerpetual);
                if (viewModelIsPerpetual != null) {
                    viewModelIsPerpetualGet = viewModelIsPerpetual.get();
                }
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                ObservableField<Integer> viewModelStateColor = null;
                if (viewModel != null) {
                    // read viewModel.stateColor
                    viewModelStateColor = viewModel.getStateColor();
                }
                updateRegistration(4, viewModelStateColor);
                // The field holds a color resource id; safeUnbox turns a null Integer into 0
                // before ContextCompat.getColor resolves the id against the root view's context
                // into a color value.
                viewModelStateColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelStateColor != null ? viewModelStateColor.get() : null));
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                ObservableField<Integer> viewModelRplColor = null;
                if (viewModel != null) {
                    // read viewModel.rplColor
                    viewModelRplColor = viewModel.getRplColor();
                }
                updateRegistration(5, viewModelRplColor);
                viewModelRplColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelRplColor != null ? viewModelRplColor.get() : null));
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                ObservableField<Integer> viewModelConditionColor = null;
                if (viewModel != null) {
                    // read viewModel.conditionColor
                    viewModelConditionColor = viewModel.getConditionColor();
                }
                updateRegistration(6, viewModelConditionColor);
                viewModelConditionColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelConditionColor != null ? viewModelConditionColor.get() : null));
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                ObservableField<String> viewModelSideText = null;
                if (viewModel != null) {
                    // read viewModel.sideText
                    viewModelSideText = viewModel.getSideText();
                }
                updateRegistration(7, viewModelSideText);
                if (viewModelSideText != null) {
                    viewModelSideTextGet = viewModelSideText.get();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                ObservableField<Integer> viewModelConditionVisibility = null;
                if (viewModel != null) {
                    // read viewModel.conditionVisibility
                    viewModelConditionVisibility = viewModel.getConditionVisibility();
                }
                updateRegistration(8, viewModelConditionVisibility);
                // The integer is later applied as the slot 8 layout's visibility; a missing field
                // unboxes to 0, which equals View.VISIBLE.
                viewModelConditionVisibilityGet = ViewDataBinding.safeUnbox(viewModelConditionVisibility != null ? viewModelConditionVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                ObservableField<Boolean> viewModelIsNonPerpetualBottom = null;
                if (viewModel != null) {
                    // read viewModel.isNonPerpetualBottom
                    viewModelIsNonPerpetualBottom = viewModel.isNonPerpetualBottom();
                }
                updateRegistration(9, viewModelIsNonPerpetualBottom);
                // safeUnbox maps a missing field or a null value to false, which gives GONE below.
                boolean viewModelIsNonPerpetualBottomGet = ViewDataBinding.safeUnbox(viewModelIsNonPerpetualBottom != null ? viewModelIsNonPerpetualBottom.get() : null);
                if((dirtyFlags & 0xc0000200L) != 0) {
                    if(viewModelIsNonPerpetualBottomGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // read viewModel.isNonPerpetualBottom ? View.VISIBLE : View.GONE
                isNonPerpetualBottomVisibility = ((viewModelIsNonPerpetualBottomGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                ObservableField<Boolean> viewModelTpslVisible = null;
                if (viewModel != null) {
                    // read viewModel.tpslVisible
                    viewModelTpslVisible = viewModel.getTpslVisible();
                }
                updateRegistration(10, viewModelTpslVisible);
                if (viewModelTpslVisible != null) {
                    viewModelTpslVisibleGet = viewModelTpslVisible.get();
                }
            }
            // Read through getTpslText; the resulting spannable, spans included, becomes the text
            // of profitValue.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                ObservableField<SpannableStringBuilder> viewModelProfitText = null;
                if (viewModel != null) {
                    // read viewModel.profitText
                    viewModelProfitText = viewModel.getTpslText();
                }
                updateRegistration(11, viewModelProfitText);
                if (viewModelProfitText != null) {
                    viewModelProfitTextGet = viewModelProfitText.get();
                }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                ObservableField<Boolean> viewModelIsNonPerpetualTop = null;
                if (viewModel != null) {
                    // read viewModel.isNonPerpetualTop
                    viewModelIsNonPerpetualTop = viewModel.isNonPerpetualTop();
                }
                updateRegistration(12, viewModelIsNonPerpetualTop);
                if (viewModelIsNonPerpetualTop != null) {
                    viewModelIsNonPerpetualTopGet = viewModelIsNonPerpetualTop.get();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                ObservableField<String> viewModelStateText = null;
                if (viewModel != null) {
                    // read viewModel.stateText
                    viewModelStateText = viewModel.getStateText();
                }
                updateRegistration(13, viewModelStateText);
                if (viewModelStateText != null) {
                    viewModelStateTextGet = viewModelStateText.get();
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                ObservableField<Integer> viewModelDirectionColor = null;
                if (viewModel != null) {
                    // read viewModel.directionColor
                    viewModelDirectionColor = viewModel.getDirectionColor();
                }
                updateRegistration(14, viewModelDirectionColor);
                // Same resolution as the other colors: resource id, unboxed to 0 when absent,
                // turned into a color value for sideValue.
                viewModelDirectionColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelDirectionColor != null ? viewModelDirectionColor.get() : null));
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                ObservableField<String> viewModelVolumeLabel = null;
                if (viewModel != null) {
                    // read viewModel.volumeLabel
                    viewModelVolumeLabel = viewModel.getVolumeLabel();
                }
                updateRegistration(15, viewModelVolumeLabel);
                if (viewModelVolumeLabel != null) {
                    viewModelVolumeLabelGet = viewModelVolumeLabel.get();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                ObservableField<Boolean> viewModelReduceOnly = null;
                if (viewModel != null) {
                    // read viewModel.reduceOnly
                    viewModelReduceOnly = viewModel.getReduceOnly();
                }
                updateRegistration(16, viewModelReduceOnly);
                if (viewModelReduceOnly != null) {
                    viewModelReduceOnlyGet = viewModelReduceOnly.get();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                ObservableField<Integer> viewModelDirectionIcon = null;
                if (viewModel != null) {
                    // read viewModel.directionIcon
                    viewModelDirectionIcon = viewModel.getDirectionIcon();
                }
                updateRegistration(17, viewModelDirectionIcon);
                // The drawable resource id is unboxed to an int, 0 when absent, and later passed
                // to setDrawableStart for sideValue.
                viewModelDirectionIconGet = ViewDataBinding.safeUnbox(viewModelDirectionIcon != null ? viewModelDirectionIcon.get() : null);
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                }
                updateRegistration(18, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                ObservableField<String> viewModelTimeText = null;
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                }
                updateRegistration(19, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                ObservableField<String> viewModelTriggerText = null;
                if (viewModel != null) {
                    // read viewModel.triggerText
                    viewModelTriggerText = viewModel.getTriggerText();
                }
                updateRegistration(20, viewModelTriggerText);
                if (viewModelTriggerText != null) {
                    viewModelTriggerTextGet = viewModelTriggerText.get();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                ObservableField<String> viewModelOrderTypeText = null;
                if (viewModel != null) {
                    // read viewModel.orderTypeText
                    viewModelOrderTypeText = viewModel.getOrderTypeText();
                }
                updateRegistration(21, viewModelOrderTypeText);
                if (viewModelOrderTypeText != null) {
                    viewModelOrderTypeTextGet = viewModelOrderTypeText.get();
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                ObservableField<String> viewModelTimeInForce = null;
                if (viewModel != null) {
                    // read viewModel.timeInForce
                    viewModelTimeInForce = viewModel.getTimeInForce();
                }
                updateRegistration(22, viewModelTimeInForce);
                if (viewModelTimeInForce != null) {
                    viewModelTimeInForceGet = viewModelTimeInForce.get();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                ObservableField<String> viewModelStopText = null;
                if (viewModel != null) {
                    // read viewModel.stopText
                    viewModelStopText = viewModel.getStopText();
                }
                updateRegistration(23, viewModelStopText);
                if (viewModelStopText != null) {
                    viewModelStopTextGet = viewModelStopText.get();
                }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                ObservableField<String> viewModelFeeText = null;
                if (viewModel != null) {
                    // read viewModel.feeText
                    viewModelFeeText = viewModel.getFeeText();
                }
                updateRegistration(24, viewModelFeeText);
                if (viewModelFeeText != null) {
                    viewModelFeeTextGet = viewModelFeeText.get();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                ObservableField<String> viewModelFilledAmountText = null;
                if (viewModel != null) {
                    // read viewModel.filledAmountText
                    viewModelFilledAmountText = viewModel.getFilledAmountText();
                }
                updateRegistration(25, viewModelFilledAmountText);
                if (viewModelFilledAmountText != null) {
                    viewModelFilledAmountTextGet = viewModelFilledAmountText.get();
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                ObservableField<Boolean> viewModelHasFilled = null;
                if (viewModel != null) {
                    // read viewModel.hasFilled
                    viewModelHasFilled = viewModel.getHasFilled();
                }
                updateRegistration(26, viewModelHasFilled);
                if (viewModelHasFilled != null) {
                    viewModelHasFilledGet = viewModelHasFilled.get();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                ObservableField<String> viewModelSymbolName = null;
                if (viewModel != null) {
                    // read viewModel.symbolName
                    viewModelSymbolName = viewModel.getSymbolName();
                }
                updateRegistration(27, viewModelSymbolName);
                if (viewModelSymbolName != null) {
                    viewModelSymbolNameGet = viewModelSymbolName.get();
                }
            }
            // Mask 0xd0000000 = bits 31, 30 and 28, the order slot.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                ObservableField<QryOpenOrderRsp> viewModelOrder = null;
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                updateRegistration(28, viewModelOrder);

                // Two null checks in a row: an unset field or a field holding no response both
                // leave the order id null, so orderIdValue receives null text.
                QryOpenOrderRsp viewModelOrderGet = null;
                if (viewModelOrder != null) {
                    // read viewModel.order.get()
                    viewModelOrderGet = viewModelOrder.get();
                }
                if (viewModelOrderGet != null) {
                    // read viewModel.order.get().getOrder_id()
                    viewModelOrderGetOrder_id = viewModelOrderGet.getOrder_id();
                }
            }
            // Mask 0xe0000000 = bits 31, 30 and 29, the averagePriceText slot.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                ObservableField<String> viewModelAveragePriceText = null;
                if (viewModel != null) {
                    // read viewModel.averagePriceText
                    viewModelAveragePriceText = viewModel.getAveragePriceText();
                }
                updateRegistration(29, viewModelAveragePriceText);
                if (viewModelAveragePriceText != null) {
                    viewModelAveragePriceTextGet = viewModelAveragePriceText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0010000L) != 0) {
            // Write phase; the writes run in an order unrelated to the flag numbers, and each
            // repeats the mask of the read that produced its value, so views whose property did
            // not change are left alone.
            UiBindingAdapterKt.showIf(this.reduceOnlyView, viewModelReduceOnlyGet);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            // The adapter compares the new text with the current one and skips the update when
            // they match, which avoids needless relayouts on full rebinds.
            TextViewBindingAdapter.setText(this.triggerValue, viewModelTriggerTextGet);
        }
        // Click callbacks are re-sent only on bit 30 or 31; with a null model all three arguments
        // are null on this pass.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            UiBindingAdapterKt.setOnClick(this.copyIcon, viewModelCopyOrderId);
            UiBindingAdapterKt.setOnClick(this.perpetualTip, viewModelShowTipDialog);
            UiBindingAdapterKt.setOnClick(this.profitValue, viewModelStartTpslActivity);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            TextViewBindingAdapter.setText(this.symbolNameTv, viewModelSymbolNameGet);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            // VISIBLE when isNonPerpetualBottom is true, otherwise GONE, including when the value
            // is missing.
            this.mboundView21.setVisibility(isNonPerpetualBottomVisibility);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            // The model's integer is applied unchanged, so it must be one of the View visibility
            // constants.
            this.mboundView8.setVisibility(viewModelConditionVisibilityGet);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            TextViewBindingAdapter.setText(this.averagePriceValue, viewModelAveragePriceTextGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            TextViewBindingAdapter.setText(this.timeValue, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            TextViewBindingAdapter.setText(this.feeValue, viewModelFeeTextGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            TextViewBindingAdapter.setText(this.volumeLabelTv, viewModelVolumeLabelGet);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            TextViewBindingAdapter.setText(this.filledAmountValue, viewModelFilledAmountTextGet);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            UiBindingAdapterKt.showIf(this.filledAmountLayout, viewModelHasFilledGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            // The id from the current order response, or null when none is set.
            TextViewBindingAdapter.setText(this.orderIdValue, viewModelOrderGetOrder_id);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            TextViewBindingAdapter.setText(this.priceValue, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            TextViewBindingAdapter.setText(this.orderTypeValue, viewModelOrderTypeTextGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            // orderTypeValue takes text and color from two different properties, orderTypeText
            // (bit 21) and conditionColor (bit 6), so either can change without the other.
            this.orderTypeValue.setTextColor(viewModelConditionColorValue);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            // perpetualTip also carries the tip-dialog click set above; its visibility follows
            // isPerpetual (bit 3).
            UiBindingAdapterKt.showIf(this.perpetualTip, viewModelIsPerpetualGet);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            // rplValue is driven by three properties: text from rpl (bit 1), color from rplColor
            // (bit 5) and visibility from isPerpetualVisible (bit 2).
            TextViewBindingAdapter.setText(this.rplValue, viewModelRplGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            this.rplValue.setTextColor(viewModelRplColorValue);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
            UiBindingAdapterKt.showIf(this.rplValue, viewModelIsPerpetualVisibleGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            TextViewBindingAdapter.setText(this.sideValue, viewModelSideTextGet);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            this.sideValue.setTextColor(viewModelDirectionColorValue);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            // Argument order is the drawable id first, then the view; sideValue also gets its text
            // from bit 7 and its color from bit 14.
            UiBindingAdapterKt.setDrawableStart(viewModelDirectionIconGet, this.sideValue);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            TextViewBindingAdapter.setText(this.stateValue, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            // stateValue takes text from stateText (bit 13) and color from stateColor (bit 4).
            this.stateValue.setTextColor(viewModelStateColorValue);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            UiBindingAdapterKt.showIf(this.nonPerpetualTopLayout, viewModelIsNonPerpetualTopGet);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            TextViewBindingAdapter.setText(this.timeInForceValue, viewModelTimeInForceGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            // profitValue takes both this text and the tpsl click callback set above.
            TextViewBindingAdapter.setText(this.profitValue, viewModelProfitTextGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            TextViewBindingAdapter.setText(this.stopValue, viewModelStopTextGet);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            UiBindingAdapterKt.showIf(this.trailingLayout, viewModelTrailingVisibleGet);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            // tpslLayout visibility follows tpslVisible (bit 10), passed to showIf as the boxed
            // value read.
            UiBindingAdapterKt.showIf(this.tpslLayout, viewModelTpslVisibleGet);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        /**
         * The view model this click forwards to; executeBindings sets it before the callback
         * reaches setOnClick and replaces it in place when the model changes.
         */
        public PerpOrderDetailViewModel value;
        /**
         * Passed to setOnClick for profitValue; forwards to startTpslActivity and returns null
         * rather than the Unit instance.
         */
        @Override
        public final Unit invoke() {
            this.value.startTpslActivity();
            return null;
        }
    }
    /**
     * Callback passed to setOnClick for perpetualTip; its value field is kept current by
     * executeBindings in the same way.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public PerpOrderDetailViewModel value;
        @Override
        public final Unit invoke() {
            // Forwards the click to showTipDialog on the current view model.
            this.value.showTipDialog();
            return null;
        }
    }
    /**
     * Callback passed to setOnClick for copyIcon; executeBindings keeps its value pointed at the
     * current view model.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public PerpOrderDetailViewModel value;
        @Override
        public final Unit invoke() {
            // Forwards the click to copyOrderId on the current view model.
            this.value.copyOrderId();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trailingVisible
        flag 1 (0x2L): viewModel.rpl
        flag 2 (0x4L): viewModel.isPerpetualVisible
        flag 3 (0x8L): viewModel.isPerpetual
        flag 4 (0x10L): viewModel.stateColor
        flag 5 (0x20L): viewModel.rplColor
        flag 6 (0x40L): viewModel.conditionColor
        flag 7 (0x80L): viewModel.sideText
        flag 8 (0x100L): viewModel.conditionVisibility
        flag 9 (0x200L): viewModel.isNonPerpetualBottom
        flag 10 (0x400L): viewModel.tpslVisible
        flag 11 (0x800L): viewModel.profitText
        flag 12 (0x1000L): viewModel.isNonPerpetualTop
        flag 13 (0x2000L): viewModel.stateText
        flag 14 (0x4000L): viewModel.directionColor
        flag 15 (0x8000L): viewModel.volumeLabel
        flag 16 (0x10000L): viewModel.reduceOnly
        flag 17 (0x20000L): viewModel.directionIcon
        flag 18 (0x40000L): viewModel.priceText
        flag 19 (0x80000L): viewModel.timeText
        flag 20 (0x100000L): viewModel.triggerText
        flag 21 (0x200000L): viewModel.orderTypeText
        flag 22 (0x400000L): viewModel.timeInForce
        flag 23 (0x800000L): viewModel.stopText
        flag 24 (0x1000000L): viewModel.feeText
        flag 25 (0x2000000L): viewModel.filledAmountText
        flag 26 (0x4000000L): viewModel.hasFilled
        flag 27 (0x8000000L): viewModel.symbolName
        flag 28 (0x10000000L): viewModel.order
        flag 29 (0x20000000L): viewModel.averagePriceText
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): null
        flag 32 (0x100000000L): viewModel.isNonPerpetualBottom ? View.VISIBLE : View.GONE == false
        flag 33 (0x200000000L): viewModel.isNonPerpetualBottom ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
