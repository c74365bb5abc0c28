/*
 * Keeps the views of one order detail layout in step with a PerpOrderDetailViewModel by binding
 * thirty observed ObservableField slots to text, text colors, visibility and click or
 * pull-to-refresh handlers. A single long, mDirtyFlags, records what has changed. Bits 0 to 29 are
 * set by onFieldChange when the matching field fires, bit 30 by setViewModel, and bit 31 by
 * invalidateAll. executeBindings takes and clears those flags under the object lock, reads only
 * the dirty fields, re-registers listeners on them through updateRegistration, and pushes the
 * results to the views. The four nested stub classes forward clicks and refreshes to whichever
 * view model was current at the last binding pass. The constructor maps the views and calls
 * invalidateAll before any pass, so the first pass refreshes every view.
 */
package com.ixberel.exchange.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Concrete binding for the order detail layout; the view fields it sets come from the parent
 * constructor, and viewModel is inherited and written only through setViewModel.
 */
public class ActivityPerOrderDetailBindingImpl extends ActivityPerOrderDetailBinding {

    /**
     * Maps the layout ids of views that have no binding expression to their slot in the array
     * built by mapBindings, so those views can still be found by id; slots 28 to 39 are reserved
     * for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 28 starts right after the last tag-bound slot, 27, so the two ranges in the
        // 40-slot array never overlap.
        sViewsWithIds.put(R.id.translucent_dim_bar_priceView, 28);
        sViewsWithIds.put(R.id.details_layout, 29);
        sViewsWithIds.put(R.id.stateLabel, 30);
        sViewsWithIds.put(R.id.stateView, 31);
        sViewsWithIds.put(R.id.mprc_label, 32);
        sViewsWithIds.put(R.id.mrpc_view, 33);
        sViewsWithIds.put(R.id.tprc_label, 34);
        sViewsWithIds.put(R.id.triggerView, 35);
        sViewsWithIds.put(R.id.liq_price_label, 36);
        sViewsWithIds.put(R.id.orderConditionView, 37);
        sViewsWithIds.put(R.id.order_amount_label, 38);
        // Slot 39 is the only id-mapped view handed to the parent constructor, as its RecyclerView
        // argument; slots 28 to 38 are located but not kept in fields here.
        sViewsWithIds.put(R.id.order_amount_view, 39);
    }
    // views
    public final RelativeLayout mboundView23;
    /**
     * Root-less containers at slots 23 and 9 are held here rather than in the parent because only
     * this class drives them; executeBindings sets their visibility from getHasFilled and
     * getConditionVisibility.
     */
    public final RelativeLayout mboundView9;
    // listeners
    public InverseBindingListenerImpl refreshListener;
    // callback impls
    public Function0Impl startTpslCallback;
    /**
     * Cached across binding passes so that the same listener instance is reused and only its view
     * model reference changes when a new view model is set.
     */
    public Function0Impl1 showTipCallback;
    /**
     * Same reuse pattern as the other callbacks; it is created lazily on the first pass that has
     * both a non-null view model and flag 30 or 31 set.
     */
    public Function0Impl2 copyOrderIdCallback;
    // state
    public long mDirtyFlags = -1L;

    /**
     * Public entry point used when the layout is inflated; it collects all 40 views first and then
     * delegates to the private constructor that assigns them.
     */
    public ActivityPerOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 40-element array; views listed in
        // sViewsWithIds land at their mapped index, and the others at the slot named by the
        // binding tag the layout gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    /**
     * Receives the array from mapBindings; the index used for each view is fixed by the layout, so
     * changing the layout without changing these indices would hand the wrong view to a field.
     */
    private ActivityPerOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the order the parent constructor declares its view fields, and
        // each cast must match the view type in the layout or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root
            , (RelativeLayout) bindings[17]
            , (CustomTextView) bindings[16]
            , (ImageView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            , (LinearLayout) bindings[26]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[10]
            , (DashedTv) bindings[20]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[25]
            , (RecyclerView) bindings[39]
            , (SmartRefreshLayout) bindings[1]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            );
        // Clearing each tag after mapping removes the binding markers that mapBindings read, so
        // the views carry no stale tag data once the binding owns them.
        this.headerLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.priceView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 23 is kept in this class's own field because the parent constructor takes no
        // argument for it; its tag is cleared like the others.
        this.mboundView23 = (RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sideView.setTag(null);
        this.quantityView.setTag(null);
        this.filledView.setTag(null);
        this.feeView.setTag(null);
        this.statusView.setTag(null);
        this.detailsLayout.setTag(null);
        this.timeView.setTag(null);
        this.pnlView.setTag(null);
        this.avgPriceView.setTag(null);
        this.dashedDivider.setTag(null);
        this.leverageView.setTag(null);
        this.marginView.setTag(null);
        this.liqPriceView.setTag(null);
        this.markPriceView.setTag(null);
        this.orderIdView.setTag(null);
        // The refresh layout also receives the refresh listener later in executeBindings, once a
        // view model is present.
        this.refreshLayout.setTag(null);
        this.closeButton.setTag(null);
        this.shareButton.setTag(null);
        this.topBar.setTag(null);
        this.bottomBar.setTag(null);
        // Stores this binding on the root view so the data binding library can later return it for
        // that root.
        setRootTag(root);
        // Replaces the initial -1L in mDirtyFlags with only bit 31 and schedules the first pass,
        // which, because every mask in executeBindings includes bit 31, reads every field and
        // updates every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the one taken by every writer of mDirtyFlags, so the read sees bits set
        // on other threads by onFieldChange or setViewModel.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is exactly zero, which is the state executeBindings leaves
        // after it copies and clears the flags.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so pending bits 0 to 30 are dropped; nothing is lost
                // because bit 31 alone is part of every mask in executeBindings and makes each
                // field be read again.
                mDirtyFlags = 0x80000000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters, and it then schedules a rebind;
        // false means the change is ignored.
        boolean handled = true;
        // Each case sets the single bit whose position equals the slot number, for example slot 5
        // sets 0x20L, which is 1 shifted left by 5; the bit is later tested against the mask for
        // that slot in executeBindings.
        switch (localFieldId) {
            case 0 : {
                // The cast is not needed to set the flag; the case only checks fieldId, since an
                // ObservableField signals a new value as a change of the whole object.
                ObservableField field = (ObservableField) object;
                // Only fieldId 0, the whole-value change that ObservableField.set raises, is
                // treated as relevant; any other property id from the same object is reported as
                // not handled.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    // No bit is set in this branch, so a change with a nonzero fieldId never
                    // triggers a rebind.
                    handled = false;
                }
                // Each case returns directly, so there is no fall-through between slots.
                return handled;
            }
            // Slot 1 holds the getRpl field; its bit 0x2L selects the leverageView text update in
            // executeBindings.
            case 1 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 9 holds getHasFilled, whose bit 0x200L drives the visibility of the slot 23
            // container.
            case 9 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 18 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 20 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 21 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 22 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 23 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 24 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 25 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 26 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 27 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slot 28 watches the whole getOrder field, so any new order object re-reads its order
            // id on the next pass.
            case 28 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 29 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Unknown slots return false; the only slots ever registered are 0 to 29 in
            // executeBindings.
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(PerpOrderDetailViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag always sees
        // the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 30 is included in every mask in executeBindings, so one call re-reads all thirty
            // slots from the new view model and moves every listener registration to its fields.
            mDirtyFlags |= 0x40000000L;
        }
        // Lets anything observing this binding's own properties learn that its view model property
        // changed.
        notifyPropertyChanged(9);
        // Schedules the pass rather than running it, so the new values reach the views on the next
        // frame.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked block means a change arriving during this pass
            // sets fresh bits in mDirtyFlags and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one consistent view model even if
        // setViewModel is called meanwhile; that later call sets bit 30 again.
        PerpOrderDetailViewModel viewModel = this.viewModel;
        Function0Impl1 showTipHandler;
        InverseBindingListenerImpl refreshHandler;
        Function0Impl2 copyOrderIdHandler;
        int detailRowVisibilityValue;
        int directionColorValue;
        String orderId;
        Boolean isPerpetualVisibleValue;
        String pnlLabelValue;
        Boolean isPerpetualValue;
        Boolean dashedTipVisibleValue;
        String sideLabelValue;
        int extraRowVisibility;
        Boolean isNonPerpetualValue;
        int orderTypeTextColor;
        SpannableStringBuilder tpslTextValue;
        Boolean nonPerpetualVisibleValue;
        String stopTypeLabelValue;
        int stateTextColor;
        Boolean tpslVisibleValue;
        String executionPriceValue;
        String orderTimeValue;
        String orderTypeLabelValue;
        String timLabelValue;
        String stopPriceValue;
        String entrustTypeNameValue;
        String priceValue;
        Boolean askPriceSellVisibleValue;
        String triggerPriceValue;
        Function0Impl startTpslHandler;
        int pnlTextColor;
        String tpslTypeValue;
        int stopTypeTextColor;
        String contractNameValue;
        String volumeLabelValue;
        // Gathers values only when at least one tracked bit in the low 32 is set; every view
        // update below is guarded by a mask inside this range, so an empty flag set changes
        // nothing.
        if ((0xffffffffL & dirtyFlags) != 0L) {
            // Mask 0xc0000001 is slot 0 plus bits 30 and 31; the field is read when its own value
            // changed, when the view model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc0000001L) != 0L) {
                ObservableField field;
                // With a null view model the field is null, and the value becomes null, which is
                // then handed to the view unchanged.
                if (viewModel != null) {
                    field = viewModel.isPerpetualVisible();
                } else {
                    field = null;
                }
                // updateRegistration binds slot 0 to this field, replacing a listener left on a
                // field from an earlier view model; passing null removes the listener for that
                // slot.
                updateRegistration(0, field);
                if (field != null) {
                    // The raw ObservableField cast means a value of another type fails here with
                    // ClassCastException during binding.
                    isPerpetualVisibleValue = (Boolean) field.get();
                } else {
                    isPerpetualVisibleValue = null;
                }
            } else {
                isPerpetualVisibleValue = null;
            }
            if ((dirtyFlags & 0xc0000002L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getRpl();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    pnlLabelValue = (String) field.get();
                } else {
                    pnlLabelValue = null;
                }
            } else {
                pnlLabelValue = null;
            }
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.isPerpetual();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    isPerpetualValue = (Boolean) field.get();
                } else {
                    isPerpetualValue = null;
                }
            } else {
                isPerpetualValue = null;
            }
            // Handlers are only prepared when the view model itself changed or on full
            // invalidation; with a null view model all four stay null and the views get null
            // handlers, detaching earlier ones.
            if ((dirtyFlags & 0xc0000000L) != 0L && viewModel != null) {
                startTpslHandler = this.startTpslCallback;
                // Lazily creates each stub once; on later passes only its value is repointed, for
                // example after setViewModel(second) the same Function0Impl now calls
                // startTpslActivity on the second view model.
                if (startTpslHandler == null) {
                    startTpslHandler = new Function0Impl();
                    this.startTpslCallback = startTpslHandler;
                }
                // The stub holds the view model strongly until a later pass repoints it.
                startTpslHandler.value = viewModel;
                showTipHandler = this.showTipCallback;
                if (showTipHandler == null) {
                    showTipHandler = new Function0Impl1();
                    this.showTipCallback = showTipHandler;
                }
                showTipHandler.value = viewModel;
                refreshHandler = this.refreshListener;
                if (refreshHandler == null) {
                    refreshHandler = new InverseBindingListenerImpl();
                    this.refreshListener = refreshHandler;
                }
                refreshHandler.value = viewModel;
                copyOrderIdHandler = this.copyOrderIdCallback;
                if (copyOrderIdHandler == null) {
                    copyOrderIdHandler = new Function0Impl2();
                    this.copyOrderIdCallback = copyOrderIdHandler;
                }
                copyOrderIdHandler.value = viewModel;
            } else {
                // These nulls reach the setter block at the end only when bits 30 or 31 are set,
                // which in this branch means the view model is null.
                startTpslHandler = null;
                showTipHandler = null;
                refreshHandler = null;
                copyOrderIdHandler = null;
            }
            if ((dirtyFlags & 0xc0000008L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getReduceOnly();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    dashedTipVisibleValue = (Boolean) field.get();
                } else {
                    dashedTipVisibleValue = null;
                }
            } else {
                dashedTipVisibleValue = null;
            }
            if ((dirtyFlags & 0xc0000010L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getStateColor();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                // safeUnbox turns a null field or a null value into 0, so the color resource id is
                // 0 in those cases.
                int colorRes = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
                // ContextCompat.getColor resolves the resource id to an ARGB int using the root
                // view's context, so the color follows the current theme and resources.
                stopTypeTextColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                // When slot 4 is not dirty this 0 is never applied, because the matching
                // setTextColor call uses the same mask.
                stopTypeTextColor = 0;
            }
            if ((dirtyFlags & 0xc0000020L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getRplColor();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                int colorRes = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
                pnlTextColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                pnlTextColor = 0;
            }
            if ((dirtyFlags & 0xc0000040L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getConditionColor();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                int colorRes = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
                orderTypeTextColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                orderTypeTextColor = 0;
            }
            if ((dirtyFlags & 0xc0000080L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getSideText();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    sideLabelValue = (String) field.get();
                } else {
                    sideLabelValue = null;
                }
            } else {
                sideLabelValue = null;
            }
            if ((dirtyFlags & 0xc0000100L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getConditionVisibility();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                // The Integer is used directly as a View visibility, so the view model must supply
                // View constants; a null unboxes to 0, which is View.VISIBLE.
                detailRowVisibilityValue = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                detailRowVisibilityValue = 0;
            }
            // The masked value is kept so the same test can tag which branch of the hasFilled
            // value was taken.
            long extraRowFlags = dirtyFlags & 0xc0000200L;
            if (extraRowFlags != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getHasFilled();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                // A null field or value unboxes to false, so the slot 23 container is hidden until
                // the view model reports true.
                boolean extraRowShown = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
                if (extraRowFlags != 0L) {
                    // Records the branch in bits 33 or 32 of the local copy only; these bits lie
                    // above the low 32 tested at the top and are never stored back into
                    // mDirtyFlags.
                    dirtyFlags |= extraRowShown ? 8589934592L : 4294967296L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the row takes no layout space when
                // hasFilled is false.
                if (!extraRowShown) {
                    extraRowVisibility = 8;
                } else {
                    extraRowVisibility = 0;
                }
            } else {
                extraRowVisibility = 0;
            }
            if ((dirtyFlags & 0xc0000400L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.isNonPerpetualBottom();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    isNonPerpetualValue = (Boolean) field.get();
                } else {
                    isNonPerpetualValue = null;
                }
            } else {
                isNonPerpetualValue = null;
            }
            if ((dirtyFlags & 0xc0000800L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTpslText();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    // The value is kept as a SpannableStringBuilder so any spans it carries reach
                    // closeButton's text intact.
                    tpslTextValue = (SpannableStringBuilder) field.get();
                } else {
                    tpslTextValue = null;
                }
            } else {
                tpslTextValue = null;
            }
            if ((dirtyFlags & 0xc0001000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.isNonPerpetualTop();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if (field != null) {
                    nonPerpetualVisibleValue = (Boolean) field.get();
                } else {
                    nonPerpetualVisibleValue = null;
                }
            } else {
                nonPerpetualVisibleValue = null;
            }
            if ((dirtyFlags & 0xc0002000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getStateText();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    stopTypeLabelValue = (String) field.get();
                } else {
                    stopTypeLabelValue = null;
                }
            } else {
                stopTypeLabelValue = null;
            }
            // Slot 14 reads getStateColor again under its own slot and bit, separate from slot 4,
            // and its resolved color goes to marginView rather than liqPriceView.
            if ((dirtyFlags & 0xc0004000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getStateColor();
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                int colorRes = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
                stateTextColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
            } else {
                stateTextColor = 0;
            }
            if ((dirtyFlags & 0xc0008000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getVolumeLabel();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    volumeLabelValue = (String) field.get();
                } else {
                    volumeLabelValue = null;
                }
            } else {
                volumeLabelValue = null;
            }
            if ((dirtyFlags & 0xc0010000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTpslVisible();
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                if (field != null) {
                    tpslVisibleValue = (Boolean) field.get();
                } else {
                    tpslVisibleValue = null;
                }
            } else {
                tpslVisibleValue = null;
            }
            if ((dirtyFlags & 0xc0020000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getDirectionColor();
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                // Unlike the other colors this integer is not resolved here; it is passed raw to
                // UiBindingAdapterKt.applyColorRes together with marginView.
                directionColorValue = ViewDataBinding.safeUnbox(field != null ? (Integer) field.get() : null);
            } else {
                directionColorValue = 0;
            }
            if ((dirtyFlags & 0xc0040000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getAveragePriceText();
                } else {
                    field = null;
                }
                updateRegistration(18, field);
                if (field != null) {
                    executionPriceValue = (String) field.get();
                } else {
                    executionPriceValue = null;
                }
            } else {
                executionPriceValue = null;
            }
            if ((dirtyFlags & 0xc0080000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTimeText();
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                if (field != null) {
                    orderTimeValue = (String) field.get();
                } else {
                    orderTimeValue = null;
                }
            } else {
                orderTimeValue = null;
            }
            if ((dirtyFlags & 0xc0100000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getFeeText();
                } else {
                    field = null;
                }
                updateRegistration(20, field);
                if (field != null) {
                    tpslTypeValue = (String) field.get();
                } else {
                    tpslTypeValue = null;
                }
            } else {
                tpslTypeValue = null;
            }
            if ((dirtyFlags & 0xc0200000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getOrderTypeText();
                } else {
                    field = null;
                }
                updateRegistration(21, field);
                if (field != null) {
                    orderTypeLabelValue = (String) field.get();
                } else {
                    orderTypeLabelValue = null;
                }
            } else {
                orderTypeLabelValue = null;
            }
            if ((dirtyFlags & 0xc0400000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTimeInForce();
                } else {
                    field = null;
                }
                updateRegistration(22, field);
                if (field != null) {
                    timLabelValue = (String) field.get();
                } else {
                    timLabelValue = null;
                }
            } else {
                timLabelValue = null;
            }
            if ((dirtyFlags & 0xc0800000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getStopText();
                } else {
                    field = null;
                }
                updateRegistration(23, field);
                if (field != null) {
                    stopPriceValue = (String) field.get();
                } else {
                    stopPriceValue = null;
                }
            } else {
                stopPriceValue = null;
            }
            if ((dirtyFlags & 0xc1000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getFilledAmountText();
                } else {
                    field = null;
                }
                updateRegistration(24, field);
                if (field != null) {
                    entrustTypeNameValue = (String) field.get();
                } else {
                    entrustTypeNameValue = null;
                }
            } else {
                entrustTypeNameValue = null;
            }
            if ((dirtyFlags & 0xc2000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getPriceText();
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                if (field != null) {
                    priceValue = (String) field.get();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
            if ((dirtyFlags & 0xc4000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTrailingVisible();
                } else {
                    field = null;
                }
                updateRegistration(26, field);
                if (field != null) {
                    askPriceSellVisibleValue = (Boolean) field.get();
                } else {
                    askPriceSellVisibleValue = null;
                }
            } else {
                askPriceSellVisibleValue = null;
            }
            if ((dirtyFlags & 0xc8000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getSymbolName();
                } else {
                    field = null;
                }
                updateRegistration(27, field);
                if (field != null) {
                    contractNameValue = (String) field.get();
                } else {
                    contractNameValue = null;
                }
            } else {
                contractNameValue = null;
            }
            // Mask 0xd0000000 covers slot 28 and bits 30 and 31; only the order id is read from
            // the order object, so other changes inside that object do not refresh the view unless
            // the field itself is set again.
            if ((dirtyFlags & 0xd0000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getOrder();
                } else {
                    field = null;
                }
                updateRegistration(28, field);
                QryOpenOrderRsp orderValue;
                if (field != null) {
                    orderValue = (QryOpenOrderRsp) field.get();
                } else {
                    orderValue = null;
                }
                // A null order or null field gives a null order id for timeView.
                if (orderValue != null) {
                    orderId = orderValue.getOrder_id();
                } else {
                    orderId = null;
                }
            } else {
                orderId = null;
            }
            // Mask 0xe0000000 combines slot 29 with bits 30 and 31, the highest tracked slot.
            if ((dirtyFlags & 0xe0000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTriggerText();
                } else {
                    field = null;
                }
                updateRegistration(29, field);
                if (field != null) {
                    triggerPriceValue = (String) field.get();
                } else {
                    triggerPriceValue = null;
                }
            } else {
                triggerPriceValue = null;
            }
        } else {
            volumeLabelValue = null;
            entrustTypeNameValue = null;
            orderTimeValue = null;
            triggerPriceValue = null;
            extraRowVisibility = 0;
            tpslVisibleValue = null;
            tpslTypeValue = null;
            showTipHandler = null;
            refreshHandler = null;
            copyOrderIdHandler = null;
            startTpslHandler = null;
            contractNameValue = null;
            detailRowVisibilityValue = 0;
            stopTypeTextColor = 0;
            directionColorValue = 0;
            stateTextColor = 0;
            pnlTextColor = 0;
            orderTypeTextColor = 0;
            priceValue = null;
            askPriceSellVisibleValue = null;
            orderId = null;
            executionPriceValue = null;
            orderTypeLabelValue = null;
            dashedTipVisibleValue = null;
            pnlLabelValue = null;
            isPerpetualValue = null;
            sideLabelValue = null;
            stopTypeLabelValue = null;
            nonPerpetualVisibleValue = null;
            timLabelValue = null;
            tpslTextValue = null;
            stopPriceValue = null;
            isPerpetualVisibleValue = null;
            isNonPerpetualValue = null;
        }
        // From here each view is updated only when its source slot, bit 30 or bit 31 is dirty, and
        // every mask uses the same bits as the read above, so a value is never applied without
        // having been read in this pass.
        if ((dirtyFlags & 0xc0010000L) != 0L) {
            // The Boolean is passed as is and can be null when the view model or field is null.
            UiBindingAdapterKt.setVisible(headerLayout, tpslVisibleValue);
        }
        if ((dirtyFlags & 0xc0100000L) != 0L) {
            TextViewBindingAdapter.setText(titleView, tpslTypeValue);
        }
        // All four handlers share the view model bits only, so they are swapped or cleared
        // together whenever the view model changes or on invalidateAll.
        if ((dirtyFlags & 0xc0000000L) != 0L) {
            // iconView triggers copyOrderId on the current view model through the shared
            // Function0Impl2 instance.
            UiBindingAdapterKt.setOnClick(iconView, copyOrderIdHandler);
            UiBindingAdapterKt.setOnClick(dashedDivider, showTipHandler);
            // A pull on the refresh layout calls the InverseBindingListenerImpl, which asks the
            // view model to load trade history.
            RefreshBinding.setOnRefresh(refreshLayout, refreshHandler);
            UiBindingAdapterKt.setOnClick(closeButton, startTpslHandler);
        }
        if ((0xc8000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(priceView, contractNameValue);
        }
        // The slot 23 container is hidden or shown from getHasFilled as computed above.
        if ((dirtyFlags & 0xc0000200L) != 0L) {
            this.mboundView23.setVisibility(extraRowVisibility);
        }
        // The slot 9 container takes its visibility straight from getConditionVisibility.
        if ((dirtyFlags & 0xc0000100L) != 0L) {
            mboundView9.setVisibility(detailRowVisibilityValue);
        }
        if ((0xe0000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(sideView, triggerPriceValue);
        }
        if ((dirtyFlags & 0xc0080000L) != 0L) {
            TextViewBindingAdapter.setText(quantityView, orderTimeValue);
        }
        if ((dirtyFlags & 0xc1000000L) != 0L) {
            TextViewBindingAdapter.setText(filledView, entrustTypeNameValue);
        }
        if ((dirtyFlags & 0xc0008000L) != 0L) {
            TextViewBindingAdapter.setText(feeView, volumeLabelValue);
        }
        if ((0xc2000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(statusView, priceValue);
        }
        if ((0xc4000000L & dirtyFlags) != 0L) {
            UiBindingAdapterKt.setVisible(detailsLayout, askPriceSellVisibleValue);
        }
        if ((0xd0000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(timeView, orderId);
        }
        if ((dirtyFlags & 0xc0040000L) != 0L) {
            TextViewBindingAdapter.setText(pnlView, executionPriceValue);
        }
        if ((dirtyFlags & 0xc0200000L) != 0L) {
            TextViewBindingAdapter.setText(avgPriceView, orderTypeLabelValue);
        }
        // avgPriceView shows the order type text and, in a separate block, its color from
        // getConditionColor; each block runs on its own bit, so text and color can update
        // independently.
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            avgPriceView.setTextColor(orderTypeTextColor);
        }
        if ((dirtyFlags & 0xc0000008L) != 0L) {
            UiBindingAdapterKt.setVisible(dashedDivider, dashedTipVisibleValue);
        }
        // leverageView is driven by three slots: text from getRpl, color from getRplColor and
        // visibility from isPerpetual.
        if ((dirtyFlags & 0xc0000002L) != 0L) {
            TextViewBindingAdapter.setText(leverageView, pnlLabelValue);
        }
        if ((dirtyFlags & 0xc0000020L) != 0L) {
            leverageView.setTextColor(pnlTextColor);
        }
        // Visibility is applied after text and color in the same pass, so a view hidden here still
        // holds its latest text.
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            UiBindingAdapterKt.setVisible(leverageView, isPerpetualValue);
        }
        if ((dirtyFlags & 0xc0000080L) != 0L) {
            TextViewBindingAdapter.setText(marginView, sideLabelValue);
        }
        // marginView gets its text from getSideText and a resolved color from slot 14.
        if ((dirtyFlags & 0xc0004000L) != 0L) {
            marginView.setTextColor(stateTextColor);
        }
        if ((dirtyFlags & 0xc0020000L) != 0L) {
            // applyColorRes runs after setTextColor, so when slots 14 and 17 are both dirty,
            // whatever this adapter does to the view happens last.
            UiBindingAdapterKt.applyColorRes(directionColorValue, marginView);
        }
        if ((dirtyFlags & 0xc0002000L) != 0L) {
            TextViewBindingAdapter.setText(liqPriceView, stopTypeLabelValue);
        }
        if ((dirtyFlags & 0xc0000010L) != 0L) {
            liqPriceView.setTextColor(stopTypeTextColor);
        }
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            UiBindingAdapterKt.setVisible(markPriceView, nonPerpetualVisibleValue);
        }
        if ((dirtyFlags & 0xc0400000L) != 0L) {
            TextViewBindingAdapter.setText(orderIdView, timLabelValue);
        }
        // closeButton shows the spannable text and, from the handler block above, starts the
        // take-profit and stop-loss screen when clicked.
        if ((dirtyFlags & 0xc0000800L) != 0L) {
            TextViewBindingAdapter.setText(closeButton, tpslTextValue);
        }
        if ((dirtyFlags & 0xc0800000L) != 0L) {
            TextViewBindingAdapter.setText(shareButton, stopPriceValue);
        }
        // topBar and bottomBar are toggled by two separate slots, isPerpetualVisible and
        // isNonPerpetualBottom, so the view model must keep them consistent.
        if ((dirtyFlags & 0xc0000001L) != 0L) {
            UiBindingAdapterKt.setVisible(topBar, isPerpetualVisibleValue);
        }
        // This is the last view update; after it the pass is complete and mDirtyFlags holds only
        // changes that arrived during the pass.
        if ((dirtyFlags & 0xc0000400L) != 0L) {
            UiBindingAdapterKt.setVisible(bottomBar, isNonPerpetualValue);
        }
    }

    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set in executeBindings to the view model current at that pass; it is only attached to a
         * view while that view model is non-null.
         */
        public PerpOrderDetailViewModel value;
        @Override
        public final Unit invoke() {
            // Called on click through UiBindingAdapterKt.setOnClick on closeButton; it uses the
            // view model stored at the last pass that had bits 30 or 31 set.
            this.value.startTpslActivity();
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {
        public PerpOrderDetailViewModel value;
        @Override
        public final Unit invoke() {
            // Attached to dashedDivider, whose visibility comes from getReduceOnly, so a click is
            // only possible while that view is shown.
            this.value.showTipDialog();
            return null;
        }
    }
    /**
     * Used as a refresh callback rather than for two-way binding: RefreshBinding.setOnRefresh
     * receives it and the view model reloads its data on each pull.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public PerpOrderDetailViewModel value;
        @Override
        public final void onChange() {
            // Runs on every refresh gesture, so the view model should tolerate repeated calls.
            this.value.loadTradeHistory();
        }
    }
    /**
     * Forwards iconView clicks to the view model's copyOrderId.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public PerpOrderDetailViewModel value;
        @Override
        public final Unit invoke() {
            // Works on whatever order the view model holds; the binding itself only shows that
            // order's id in timeView.
            this.value.copyOrderId();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPerpetualVisible()
        flag 1 (0x2L): viewModel.getRpl()
        flag 2 (0x4L): viewModel.isPerpetual()
        flag 3 (0x8L): viewModel.getReduceOnly()
        flag 4 (0x10L): viewModel.getStateColor()
        flag 5 (0x20L): viewModel.getRplColor()
        flag 6 (0x40L): viewModel.getConditionColor()
        flag 7 (0x80L): viewModel.getSideText()
        flag 8 (0x100L): viewModel.getConditionVisibility()
        flag 9 (0x200L): viewModel.getHasFilled()
        flag 10 (0x400L): viewModel.isNonPerpetualBottom()
        flag 11 (0x800L): viewModel.getTpslText()
        flag 12 (0x1000L): viewModel.isNonPerpetualTop()
        flag 13 (0x2000L): viewModel.getStateText()
        flag 14 (0x4000L): viewModel.getStateColor()
        flag 15 (0x8000L): viewModel.getVolumeLabel()
        flag 16 (0x10000L): viewModel.getTpslVisible()
        flag 17 (0x20000L): viewModel.getDirectionColor()
        flag 18 (0x40000L): viewModel.getAveragePriceText()
        flag 19 (0x80000L): viewModel.getTimeText()
        flag 20 (0x100000L): viewModel.getFeeText()
        flag 21 (0x200000L): viewModel.getOrderTypeText()
        flag 22 (0x400000L): viewModel.getTimeInForce()
        flag 23 (0x800000L): viewModel.getStopText()
        flag 24 (0x1000000L): viewModel.getFilledAmountText()
        flag 25 (0x2000000L): viewModel.getPriceText()
        flag 26 (0x4000000L): viewModel.getTrailingVisible()
        flag 27 (0x8000000L): viewModel.getSymbolName()
        flag 28 (0x10000000L): viewModel.getOrder()
        flag 29 (0x20000000L): viewModel.getTriggerText()
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): null
        flag 32 (0x100000000L): viewModel.getHasFilled() false
        flag 33 (0x200000000L): viewModel.getHasFilled() true
    flag mapping end*/
}
