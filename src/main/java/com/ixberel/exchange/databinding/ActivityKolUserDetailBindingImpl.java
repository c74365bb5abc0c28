/*
 * Connects UserDetailVm to a user detail layout that has a refresh list, a tabbed pager, an
 * avatar, three text views and one included head section. setViewModel() and changes to three
 * observed string fields set bits in dirtyFlags and request a rebind. executeBindings() then
 * copies and clears those bits under a lock, reads only the fields whose masks match, and writes
 * the values into the views. Two listener objects are created on first use and reused, and each
 * pass only swaps their view model reference. The included head binding is invalidated, checked
 * for pending work and executed together with this one.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.MyBaseFragment;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.UserDetailVm;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds UserDetailVm to the user detail screen. Each observed field and the view model own one
 * dirty bit. executeBindings() rebinds only the views whose bits are set, so a change to one field touches one
 * view.
 */
public class ActivityKolUserDetailBindingImpl extends ActivityKolUserDetailBinding {


    /**
     * Describes the single include; the static block builds it and mapBindings() uses it to give
     * the included layout its own binding object.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps raw view ids to binding slots 9 to 13 for views that are looked up by id.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Sized for 14 views, the same count passed to mapBindings() below. The include sits at view index 8
        // under parent index 1, so these numbers and the indices in the constructor must change
        // together.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1,
                new String[]{"include_kol_head_operate"},
                new int[]{8},
                new int[]{R.layout.include_kol_head_operate});
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131363271, 9);
        viewIdIndexMap.put(2131366002, 10);
        viewIdIndexMap.put(2131365922, 11);
        viewIdIndexMap.put(2131363721, 12);
        viewIdIndexMap.put(2131363723, 13);
    }

    /**
     * Created on the first pass that has a view model and then kept, so refreshLayout always gets
     * the same listener instance and only its value field changes.
     */
    public InverseBindingListenerImpl inverseBindingListener;
    /**
     * Follows the same reuse rule as inverseBindingListener, for the avatar click action.
     */
    public Function0Impl function0Listener;
    // dirty bits: 0x1 userId, 0x2 head include, 0x4 displayName, 0x8 commission, 0x10 view model, 0x20 all
    public long dirtyFlags = -1L;


    public ActivityKolUserDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the inflated tree and fills a 14-slot array using tags, the include
        // description and viewIdIndexMap; the private constructor then takes views out of it by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexMap));
    }

    private ActivityKolUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the layout's binding tags and the static block; a wrong index
        // either binds the wrong view or throws ClassCastException at one of these casts.
        super(bindingComponent, root, (SmartRefreshLayout) bindings[3],
                (IncludeKolHeadOperateBinding) bindings[8], (MagicIndicator) bindings[12],
                (CustomTextView) bindings[4], (ViewPager2) bindings[13],
                (ImageView) bindings[2], (CustomTextView) bindings[6], (CustomTextView) bindings[5]
        );

        // Clears the tag that mapBindings() used to find this view, so the view's tag is free
        // after setup; the later setTag(null) calls do the same for the other tagged views.
        this.refreshLayout.setTag(null);
        ViewDataBinding includedBinding = this.headOperateBinding;
        // Linking the include to this binding sends its rebind requests through this binding, so
        // both are scheduled and run as one pass.
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ImageView bindingImageInvite = (ImageView) bindings[9];
        CustomTextView bindingOperateText = (CustomTextView) bindings[11];
        CustomTextView bindingPoliText = (CustomTextView) bindings[10];

        this.textName.setTag(null);
        this.imageAvatar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        AnimatedRefreshHeader bindingRefreshHeader = (AnimatedRefreshHeader) bindings[7];

        this.textFollow.setTag(null);
        this.textFans.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        this.setRootTag(root);
        // Replaces the all-ones start value with 0x20, so the first scheduled pass binds every
        // view.
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Takes a snapshot and clears under the lock, so a field change that arrives while views
        // are being written sets new bits and a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String displayName = null;
        String commission = null;
        InverseBindingListenerImpl etListenerSetB2androidTextAttr = null;
        // Read once, so every step of this pass uses the same view model even if setViewModel() is
        // called meanwhile.
        UserDetailVm viewModel = this.viewModel;
        String userId = null;
        Function0Impl viewModelOpenIMFunction0 = null;
        // 0x3d covers every bit except 0x2, so a change reported only by the head include skips
        // all field reads and reaches only the include's bind at the end.
        if ((dirtyFlags & 0x3dL) != 0) {
            ObservableField<String> field;
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model the field stays null, updateRegistration() drops any
                // earlier listener, userId stays null, and textFollow ends up showing no text.
                if (viewModel != null) {
                    field = viewModel.getUserId();
                } else {
                    field = null;
                }
                // Local field id 0 here must equal case 0 in onFieldChange(); a mismatch sends change
                // callbacks to the wrong dirty bit.
                updateRegistration(0, field);
                if (field != null) {
                    userId = field.get();
                }
            }
            // 0x30 is the view model bit plus the all bit, because the listeners depend only on
            // which view model is set and not on any field value.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    etListenerSetB2androidTextAttr = this.inverseBindingListener;
                    if (etListenerSetB2androidTextAttr == null) {
                        etListenerSetB2androidTextAttr = new InverseBindingListenerImpl();
                        this.inverseBindingListener = etListenerSetB2androidTextAttr;
                    }
                    // Must be assigned before the listener can fire, because onChange() uses value
                    // without a null check.
                    etListenerSetB2androidTextAttr.value = viewModel;

                    viewModelOpenIMFunction0 = this.function0Listener;
                    if (viewModelOpenIMFunction0 == null) {
                        viewModelOpenIMFunction0 = new Function0Impl();
                        this.function0Listener = viewModelOpenIMFunction0;
                    }
                    viewModelOpenIMFunction0.value = viewModel;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    field = viewModel.getDisplayName();
                } else {
                    field = null;
                }
                // Id 2 pairs with case 2 in onFieldChange().
                updateRegistration(2, field);
                if (field != null) {
                    displayName = field.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    field = viewModel.getCommission();
                } else {
                    field = null;
                }
                // Id 3 pairs with case 3 in onFieldChange().
                updateRegistration(3, field);
                if (field != null) {
                    commission = field.get();
                }
            }
        }

        // When the view model is null both locals stay null, so null is passed as the refresh
        // listener and as the click action.
        if ((dirtyFlags & 0x30L) != 0) {
            RefreshBinding.setRefreshListener(refreshLayout, etListenerSetB2androidTextAttr);
            UiBindingAdapterKt.setDebouncedClick(imageAvatar, viewModelOpenIMFunction0);
        }
        // Worked case: a commission change sets only 0x8, which matches 0x38 here but not 0x30,
        // 0x31 or 0x34, so only textFans is rewritten.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textFans, commission);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.textFollow, userId);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.textName, displayName);
        }
        // Runs on every pass regardless of the flags, so the include's own pending changes are
        // applied together with this binding's.
        this.headOperateBinding.executeBindingsInternal();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a change that touches only the include still
        // returns true.
        if (headOperateBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Earlier bits are covered by 0x20, which every mask in executeBindings()
            // includes.
            dirtyFlags = 0x20L;
        }
        // Resets the include too, so its views rebind in the same pass as this binding's.
        headOperateBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration id from updateRegistration() to its dirty bit; a true
        // result makes the base class schedule a rebind.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                ObservableField<String> field = (ObservableField<String>) object;
                // Only fieldId 0, the whole-object change that ObservableField.set() reports, sets
                // the bit; any other id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Id 1 is the head include; its bit 0x2 lies outside the field-read mask 0x3d and only
            // affects hasPendingBindings() and the include's own bind.
            case 1: {
                IncludeKolHeadOperateBinding object1 = (IncludeKolHeadOperateBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }

            case 2: {
                ObservableField<String> field = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                ObservableField<String> field = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Unknown ids leave dirtyFlags unchanged and return false.
            default:
                return changed;
        }
    }


    @Override
    public final void setViewModel(UserDetailVm viewModel) {
        // Only 0x10 is set, yet every mask in executeBindings() includes it, so all views derived from the view
        // model rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings() instead of binding right away, so several setter calls fold
        // into one pass.
        requestRebind();
    }

    /**
     * Refresh listener given to refreshLayout; executeBindings() assigns value before handing the
     * listener over.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public UserDetailVm value;

        @Override
        public final void onChange() {
            // Precondition: the item at the view model's current position must be a
            // MyBaseFragment, or the cast throws ClassCastException; the refresh is handed to that
            // page's onRefreshEvent().
            UserDetailVm value = this.value;
            ((MyBaseFragment) value.getItems().get(value.getPosition())).onRefreshEvent();
        }
    }

    /**
     * Click action for imageAvatar; as with the refresh listener, value is filled in during
     * executeBindings().
     */
    public static class Function0Impl implements Function0<Unit> {
        public UserDetailVm value;

        @Override
        public final Unit invoke() {
            UserDetailVm value = this.value;
            // Builds a FinishActivityEvent from the view model's vmClass and the name of its
            // activity class, then posts it through the view model's event manager.
            String name = value.getActivityClass().getName();
            Class vmClass = value.getVmClass();
            FinishActivityEvent event = new FinishActivityEvent(vmClass, name);
            value.getEventManager().postEvent(event);
            return null;
        }
    }
}
