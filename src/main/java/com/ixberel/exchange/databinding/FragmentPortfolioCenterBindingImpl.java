/*
 * Binds ProjectCenterVm to the portfolio center views. The model's empty-state text and visibility
 * go to the title, three reused click callbacks go to the two icons and the title, and a refresh
 * listener on the refresh layout reloads the model. Setting the model or changing one of its two
 * observable fields sets a dirty bit and requests a rebind. executeBindings reads and clears the
 * bits, re-reads only what is dirty and applies it. The refresh listener is attached only on a
 * full invalidate.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.R;
import com.ixberel.exchange.banner.YBannerView;
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioConfigAct;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SearchPortfolioAct;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.ToBeLeaderAct;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterClickHandler;
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterVm;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.presentation.viewevents.RefreshEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentPortfolioCenterBindingImpl extends FragmentPortfolioCenterBinding implements InverseBindingListener.Listener {

    /**
     * Slots 5 to 8 of the bindings array hold views looked up by id; slots 0 to 4 are the views
     * found through layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    /**
     * Each of the three callbacks is created on the first bind with a non-null model and reused
     * afterwards, with only its value repointed.
     */
    public Function0Impl onConfigClick;
    public Function0Impl1 onSearchClick;
    public Function0Impl2 onCheckClick;
    /**
     * Built once with this binding as its Listener and id 1; attached to refreshLayout in
     * executeBindings, it reaches onValueChanged.
     */
    public final InverseBindingListener refreshListener;

    /**
     * mapBindings gathers 9 views into an array by slot, and the private constructor casts each
     * slot to the type the base class expects.
     */
    public FragmentPortfolioCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPortfolioCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmartRefreshLayout) bindings[0]
            , (YBannerView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (MagicIndicator) bindings[7]
            , (RecyclerView) bindings[8]
            , (CustomTextView) bindings[1]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        // Clears the tags that mapBindings used to locate these views.
        this.refreshLayout.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) bindings[4];
        this.titleView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first bind, since that bind attaches it.
        refreshListener = new InverseBindingListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in every mask, so all views are reapplied. It is also the only bit that attaches
     * the refresh listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Bit 0x4 makes the next pass re-read both fields from the new model and repoint all three
     * click callbacks. It does not reattach the refresh listener, which reads this.viewModel when
     * it fires.
     */
    @Override
    public final void setViewModel(ProjectCenterVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // called by the refresh layout: reload and notify the main copy fragment
    @Override
    public final void onValueChanged() {
        ProjectCenterVm viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
            RefreshEvent event = new RefreshEvent(viewModel.getVmClass(), CopyMainFragment.class);
            viewModel.postEvent(event);
        }
    }

    /**
     * Dispatches by registration slot: 0 emptyText, 1 emptyVisible. Only a fieldId 0 change sets
     * the bit and returns true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(ObservableField<String> ViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(ObservableField<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0xd is emptyText 0x1 plus model 0x4 and invalidate 0x8; 0xe is emptyVisible 0x2 plus
     * the same two; 0xc is the model or a full invalidate.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectCenterVm viewModel = this.viewModel;
        String viewModelEmptyTextGet = null;
        ObservableField<String> viewModelEmptyText = null;
        ObservableField<Boolean> viewModelEmptyVisible = null;
        Boolean viewModelEmptyVisibleGet = null;
        Function0Impl2 viewModelOnCheckClick = null;
        Function0Impl1 viewModelOnSearchClick = null;
        Function0Impl viewModelOnConfigClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.getEmptyText();
                    }
                    // Registering, even null, moves slot 0's observer to the field the current
                    // model holds.
                    updateRegistration(0, viewModelEmptyText);


                    if (viewModelEmptyText != null) {
                        // read viewModel.emptyText.get()
                        viewModelEmptyTextGet = viewModelEmptyText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.getEmptyVisible();
                    }
                    updateRegistration(1, viewModelEmptyVisible);


                    if (viewModelEmptyVisible != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                    }
            }
            // All three callbacks are prepared together. With a null model they stay null, and the
            // three views get null click actions.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelOnConfigClick = onConfigClick;
                    if (viewModelOnConfigClick == null) {
                        viewModelOnConfigClick = new Function0Impl();
                        onConfigClick = viewModelOnConfigClick;
                    }
                    viewModelOnConfigClick.value = viewModel;
                    viewModelOnSearchClick = onSearchClick;
                    if (viewModelOnSearchClick == null) {
                        viewModelOnSearchClick = new Function0Impl1();
                        onSearchClick = viewModelOnSearchClick;
                    }
                    viewModelOnSearchClick.value = viewModel;
                    viewModelOnCheckClick = onCheckClick;
                    if (viewModelOnCheckClick == null) {
                        viewModelOnCheckClick = new Function0Impl2();
                        onCheckClick = viewModelOnCheckClick;
                    }
                    viewModelOnCheckClick.value = viewModel;
            }
        }
        // Only a full invalidate reattaches the listener; the listener looks up the current model
        // itself.
        if ((dirtyFlags & 0x8L) != 0) {
            RefreshBinding.setRefreshListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.iconLeft, viewModelOnConfigClick);
            UiBindingAdapterKt.setDebouncedClick(this.iconRight, viewModelOnSearchClick);
            // titleView takes three bindings: the check click here, the emptyText text and the
            // emptyVisible visibility below.
            UiBindingAdapterKt.setDebouncedClick(this.titleView, viewModelOnCheckClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelEmptyTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            UiBindingAdapterKt.setVisible(this.titleView, viewModelEmptyVisibleGet);
        }
    }
    // opens the portfolio configuration screen with the current settings
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Assigned before the callback reaches iconLeft; invoke dereferences it without a check.
         */
        public ProjectCenterVm value;

        /**
         * Puts the model's list request under key "set" and names the fragment as host. It marks
         * the event handled and routes the screen's result to a ProjectCenterClickHandler wrapping
         * the same model before posting it.
         */
        @Override
        public final Unit invoke() {
            ProjectCenterVm value = this.value;
            Bundle bundle = new Bundle();
            bundle.putSerializable("set", value.getListRequest());
            Class hostClass = value.getFragmentClass();
            Class pageClass = value.getVmClass();
            StartActivityEvent event = new StartActivityEvent(pageClass, hostClass, PortfolioConfigAct.class);
            event.setBundle(bundle);
            event.setHandled(true);
            event.setResultCallback(new ProjectCenterClickHandler(value));
            value.postEvent(event);
            return null;
        }
    }
    /**
     * Opens the search screen with no extras.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public ProjectCenterVm value;

        @Override
        public final Unit invoke() {
            value.startActivity(null, SearchPortfolioAct.class);
            return null;
        }
    }
    // leaders go to portfolio setup, everyone else to the become-a-leader screen
    public static class Function0Impl2 implements Function0<Unit> {
        public ProjectCenterVm value;

        @Override
        public final Unit invoke() {
            ProjectCenterVm value = this.value;
            // If the logged-in check fails, nothing opens. Account info that is null, or not a
            // teacher, leads to ToBeLeaderAct.
            if (value.getAccessControlHandler().checkLoggedIn(value.getFragmentClass())) {
                GetAccountInfoRsp rsp = (GetAccountInfoRsp) value.getUserAccountStore().getUserManager().getCopyTradingDataStore().getAccountInfo().getValue();
                if (rsp != null && rsp.isTeacher()) {
                    value.startActivity(null, SetupPortfolioAct.class);
                } else {
                    value.startActivity(null, ToBeLeaderAct.class);
                }
            }
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyText
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
