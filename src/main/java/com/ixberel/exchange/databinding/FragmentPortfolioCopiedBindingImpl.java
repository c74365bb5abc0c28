/*
 * Binds StudentCopiedProjectVm to the copied-portfolio views. rateText feeds the title,
 * totalRplText and rplColor feed the subtitle's text and color, the icon opens the records screen,
 * and pulling the refresh layout reloads the model. Setting the model or changing one of its three
 * observable fields sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the
 * bits and reapplies only what they cover. The refresh animation and listener are set only on a
 * full invalidate.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsAct;
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentPortfolioCopiedBindingImpl extends FragmentPortfolioCopiedBinding implements InverseBindingListener.Listener {

    /**
     * Slots 5 and 6 hold views found by id; lower slots come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    /**
     * Created on the first bind with a non-null model, then reused with its value repointed.
     */
    public Function0Impl onRecordsClick;
    /**
     * Built once with this binding as its Listener and id 1, and attached to refreshLayout only on
     * a full invalidate.
     */
    public final InverseBindingListener refreshListener;

    public FragmentPortfolioCopiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots, which the private constructor casts to the types the base
        // class expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPortfolioCopiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[0]
            );
        CustomTextView contentView = (CustomTextView) bindings[5];
        this.iconView.setTag(null);
        AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        refreshListener = new InverseBindingListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is in every mask, so every view is reapplied. It is the only bit that turns on the
     * refresh animation and attaches the listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Bit 0x8 makes the next pass re-read all three fields from the new model and repoint the
     * records callback.
     */
    @Override
    public final void setViewModel(StudentCopiedProjectVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Only asks the model to reload; with no model set the trigger is ignored.
     */
    @Override
    public final void onValueChanged() {
        StudentCopiedProjectVm viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    /**
     * Dispatches by registration slot: 0 rplColor, 1 rateText, 2 totalRplText. A bit is set only
     * for fieldId 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRplColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRateText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalRplText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRplColor(ObservableField<Integer> ViewModelRplColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateText(ObservableField<String> ViewModelRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalRplText(ObservableField<String> ViewModelTotalRplText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentCopiedProjectVm viewModel = this.viewModel;
        int viewModelRplColorTextViewTextColorAndroidColorTransparentAndroidColorTransparent = 0;
        ObservableField<Integer> viewModelRplColor = null;
        String viewModelTotalRplTextGet = null;
        int viewModelRplColorTextViewTextColorAndroidColorTransparent = 0;
        ObservableField<String> viewModelTotalRplText = null;
        Function0Impl viewModelOnRecordsClickViewModelNotNull = null;
        ObservableField<String> viewModelRateText = null;
        String viewModelRateTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x18 means the model was replaced or everything was invalidated. With a null model
            // the icon gets a null click action.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    viewModelOnRecordsClickViewModelNotNull = onRecordsClick;
                    if (viewModelOnRecordsClickViewModelNotNull == null) {
                        viewModelOnRecordsClickViewModelNotNull = new Function0Impl();
                        onRecordsClick = viewModelOnRecordsClickViewModelNotNull;
                    }
                    viewModelOnRecordsClickViewModelNotNull.value = viewModel;
            }
            // The field's number is used as a color resource id. safeUnbox turns null into 0, and
            // 0 falls back to android.R.color.transparent, so an unset rplColor colors the
            // subtitle transparent. Any other value is looked up as a resource.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rplColor
                        viewModelRplColor = viewModel.getRplColor();
                    }
                    updateRegistration(0, viewModelRplColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rplColor.get())
                    viewModelRplColorTextViewTextColorAndroidColorTransparent = ViewDataBinding.safeUnbox(viewModelRplColor != null ? viewModelRplColor.get() : null);


                    // resolve the color resource against the root view's context
                    viewModelRplColorTextViewTextColorAndroidColorTransparentAndroidColorTransparent = ContextCompat.getColor(getRoot().getContext(), viewModelRplColorTextViewTextColorAndroidColorTransparent != 0 ? viewModelRplColorTextViewTextColorAndroidColorTransparent : android.R.color.transparent);
            }
            // 0x1a is rateText 0x2 plus the model and invalidate bits; the result becomes the
            // title text.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rateText
                        viewModelRateText = viewModel.getRateText();
                    }
                    updateRegistration(1, viewModelRateText);


                    if (viewModelRateText != null) {
                        // read viewModel.rateText.get()
                        viewModelRateTextGet = viewModelRateText.get();
                    }
            }
            // 0x1c is totalRplText 0x4 plus the model and invalidate bits; the result becomes the
            // subtitle text.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalRplText
                        viewModelTotalRplText = viewModel.getTotalRplText();
                    }
                    updateRegistration(2, viewModelTotalRplText);


                    if (viewModelTotalRplText != null) {
                        // read viewModel.totalRplText.get()
                        viewModelTotalRplTextGet = viewModelTotalRplText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.iconView, viewModelOnRecordsClickViewModelNotNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelRateTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelTotalRplTextGet);
        }
        // The subtitle's color comes from rplColor, separately from its text, so each refreshes on
        // its own bit.
        if ((dirtyFlags & 0x19L) != 0) {
            this.subtitleView.setTextColor(viewModelRplColorTextViewTextColorAndroidColorTransparentAndroidColorTransparent);
        }
        // 0x10 alone comes only from invalidateAll, so these two calls run on the first bind and
        // after later invalidations.
        if ((dirtyFlags & 0x10L) != 0) {
            RefreshBinding.setRefreshAnimation(this.refreshLayout, true);
            RefreshBinding.setRefreshListener(this.refreshLayout, refreshListener);
        }
    }
    /**
     * Opens the copied-records screen with an empty Bundle; value is set in executeBindings before
     * the callback reaches the icon.
     */
    public static class Function0Impl implements Function0<Unit> {
        public StudentCopiedProjectVm value;

        @Override
        public final Unit invoke() {
            value.startActivity(new Bundle(), StudentCopiedRecordsAct.class);
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rplColor
        flag 1 (0x2L): viewModel.rateText
        flag 2 (0x4L): viewModel.totalRplText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
