/*
 * Turns a layout resource id and an inflated root view into the binding object for one of this
 * module's layouts. getDataBinder first converts the id to a small index through LAYOUT_INDEXES,
 * then checks that the root view's tag is the exact "layout/<name>_0" string for that layout
 * before building the binding. For some layouts it first collects the tagged views with
 * ViewDataBinding.mapBindings and wires them into the binding itself. The two nested lookup
 * classes convert the other way, from property index to name and from tag string to layout id.
 * collectDependencies hands back the mappers of the other modules. All tables are static and
 * filled once when the class is initialised.
 */
package com.ixberel.exchange.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.user.databinding.ActEmailManageMainBindingImpl;
import com.ixberel.exchange.user.databinding.ActPhoneVerifyMainBindingImpl;
import com.ixberel.exchange.user.databinding.ActWithdrawVsBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityAccountinfoBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityCancellationAccountBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityChangPasswordBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityFreezeBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityMyBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySetPsdBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySubChangeEmailBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySubChangeNickNameBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySubChangePsdBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySubInfoEditBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySubacountsBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityThirdPartyManagerBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityTrustedDeviceDetailBindingImpl;
import com.ixberel.exchange.user.databinding.ActivityTrustedDevicesBindingImpl;
import com.ixberel.exchange.user.databinding.DialogEditProfileBindingImpl;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a property index to its name for convertBrIdToString; the 13 keys run 0 to 12, index 0
     * is "_all", and an index outside that range yields null.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            // The capacity of 13 matches the number of put calls below; adding a name without
            // raising it still works, because SparseArray grows.
            SparseArray<String> sparseArray = new SparseArray<>(13);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "demoInteger");
            sparseArray.put(2, "historyViewModel");
            sparseArray.put(3, "marketTradeViewModel");
            sparseArray.put(4, "orderFilterViewModel");
            sparseArray.put(5, "orderHistoryViewModel");
            sparseArray.put(6, "skeletonViewModel");
            sparseArray.put(7, "spotAssetViewModel");
            sparseArray.put(8, "viewModel");
            sparseArray.put(9, "viewModel2");
            sparseArray.put(10, "viewModelLogin");
            sparseArray.put(11, "viewModle");
            sparseArray.put(12, "viewmodel");
        }
    }

    /**
     * Maps each "layout/<name>_0" tag string to its layout resource id for getLayoutId; every key
     * is the same string getDataBinder compares against the root view's tag, so a renamed layout
     * must change both places.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            // The capacity of 19 equals the entry count here and in LAYOUT_INDEXES, one entry per
            // layout this mapper handles.
            HashMap<String, Integer> hashMap = new HashMap<>(19);
            sKeys = hashMap;
            hashMap.put("layout/act_email_manage_main_0", Integer.valueOf(R_2.layout.act_email_manage_main));
            hashMap.put("layout/act_phone_verify_main_0", Integer.valueOf(R_2.layout.act_phone_verify_main));
            hashMap.put("layout/act_withdraw_vs_0", Integer.valueOf(R_2.layout.act_withdraw_vs));
            hashMap.put("layout/activity_accountinfo_0", Integer.valueOf(R_2.layout.activity_accountinfo));
            hashMap.put("layout/activity_cancellation_account_0", Integer.valueOf(R_2.layout.activity_cancellation_account));
            hashMap.put("layout/activity_chang_password_0", Integer.valueOf(R_2.layout.activity_chang_password));
            hashMap.put("layout/activity_freeze_0", Integer.valueOf(R_2.layout.activity_freeze));
            hashMap.put("layout/activity_my_0", Integer.valueOf(R_2.layout.activity_my));
            hashMap.put("layout/activity_safe_setting_0", Integer.valueOf(R_2.layout.activity_safe_setting));
            hashMap.put("layout/activity_set_psd_0", Integer.valueOf(R_2.layout.activity_set_psd));
            hashMap.put("layout/activity_sub_change_email_0", Integer.valueOf(R_2.layout.activity_sub_change_email));
            hashMap.put("layout/activity_sub_change_nick_name_0", Integer.valueOf(R_2.layout.activity_sub_change_nick_name));
            hashMap.put("layout/activity_sub_change_psd_0", Integer.valueOf(R_2.layout.activity_sub_change_psd));
            hashMap.put("layout/activity_sub_info_edit_0", Integer.valueOf(R_2.layout.activity_sub_info_edit));
            hashMap.put("layout/activity_subacounts_0", Integer.valueOf(R_2.layout.activity_subacounts));
            hashMap.put("layout/activity_third_party_manager_0", Integer.valueOf(R_2.layout.activity_third_party_manager));
            hashMap.put("layout/activity_trusted_device_detail_0", Integer.valueOf(R_2.layout.activity_trusted_device_detail));
            hashMap.put("layout/activity_trusted_devices_0", Integer.valueOf(R_2.layout.activity_trusted_devices));
            hashMap.put("layout/dialog_edit_profile_0", Integer.valueOf(R_2.layout.dialog_edit_profile));
        }
    }

    // Layout resource id -> layout index used by getDataBinder.
    public static final SparseIntArray LAYOUT_INDEXES;

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
        // to mean "not a layout of this module"; each index must match its case label in
        // getDataBinder.
        final SparseIntArray sparseIntArray = new SparseIntArray(19);
        LAYOUT_INDEXES = sparseIntArray;
        sparseIntArray.put(R_2.layout.act_email_manage_main, 1);
        sparseIntArray.put(R_2.layout.act_phone_verify_main, 2);
        sparseIntArray.put(R_2.layout.act_withdraw_vs, 3);
        sparseIntArray.put(R_2.layout.activity_accountinfo, 4);
        sparseIntArray.put(R_2.layout.activity_cancellation_account, 5);
        sparseIntArray.put(R_2.layout.activity_chang_password, 6);
        sparseIntArray.put(R_2.layout.activity_freeze, 7);
        sparseIntArray.put(R_2.layout.activity_my, 8);
        sparseIntArray.put(R_2.layout.activity_safe_setting, 9);
        sparseIntArray.put(R_2.layout.activity_set_psd, 10);
        sparseIntArray.put(R_2.layout.activity_sub_change_email, 11);
        sparseIntArray.put(R_2.layout.activity_sub_change_nick_name, 12);
        sparseIntArray.put(R_2.layout.activity_sub_change_psd, 13);
        sparseIntArray.put(R_2.layout.activity_sub_info_edit, 14);
        sparseIntArray.put(R_2.layout.activity_subacounts, 15);
        sparseIntArray.put(R_2.layout.activity_third_party_manager, 16);
        sparseIntArray.put(R_2.layout.activity_trusted_device_detail, 17);
        sparseIntArray.put(R_2.layout.activity_trusted_devices, 18);
        sparseIntArray.put(R_2.layout.dialog_edit_profile, 19);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R_2.layout.activity_my (2131558512) gives 8 and reaches case 8, while an id
        // from another module gives 0 and falls through to return null.
        int i2 = LAYOUT_INDEXES.get(i);
        if (i2 > 0) {
            // Only the tag is checked here; a root inflated without its layout tag cannot be
            // matched to a binding and fails at once instead of producing an unwired binding.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact "_0" tag string of its own layout and otherwise
            // throws IllegalArgumentException naming the layout and the received tag, so a root
            // view cannot be bound through the wrong binding class.
            switch (i2) {
                // Cases 1, 2 and 6 to 15, 18 and 19 pass only the component and root view to the
                // binding's constructor, while cases 3, 4, 5, 16 and 17 first collect the child
                // views here.
                case 1:
                    if ("layout/act_email_manage_main_0".equals(tag)) {
                        return new ActEmailManageMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_email_manage_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/act_phone_verify_main_0".equals(tag)) {
                        return new ActPhoneVerifyMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_phone_verify_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/act_withdraw_vs_0".equals(tag)) {
                        // mapBindings fills a 4-slot array using the binding's sViewsWithIds
                        // table; the slot numbers read below (0 root, 1 and 2 switches, 3
                        // navigation bar) depend on that table and the count, so both must change
                        // together.
                        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                                ActWithdrawVsBindingImpl.sViewsWithIds);
                        Switch firstSwitch = (Switch) views[1];
                        Switch secondSwitch = (Switch) views[2];
                        NavigationBarWidget navigationBar = (NavigationBarWidget) views[3];
                        ActWithdrawVsBindingImpl binding = new ActWithdrawVsBindingImpl(dataBindingComponent, view,
                                firstSwitch, secondSwitch);
                        // -1L sets every bit, marking all binding expressions dirty so that the
                        // first evaluation after invalidateAll refreshes every bound view.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) views[0]).setTag(null);
                        binding.firstSwitch.setTag(null);
                        binding.secondSwitch.setTag(null);
                        // setRootTag ties the binding to the root view before invalidateAll
                        // schedules the first evaluation.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for act_withdraw_vs is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_accountinfo_0".equals(tag)) {
                        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                                ActivityAccountinfoBindingImpl.sViewsWithIds);
                        // Here slot 0 is the SmartRefreshLayout rather than a ConstraintLayout,
                        // and this constructor takes the root view first and the component second,
                        // the reverse of cases 3 and 5.
                        RecyclerView recyclerView = (RecyclerView) views[3];
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[0];
                        NavigationBarWidget navigationBar = (NavigationBarWidget) views[2];
                        ActivityAccountinfoBindingImpl binding = new ActivityAccountinfoBindingImpl(view,
                                dataBindingComponent, recyclerView, refreshLayout);
                        // Unlike case 16, this binding's flag field is named dirtyFlags; each
                        // binding class names it differently, so keep the name that class
                        // declares.
                        binding.dirtyFlags = -1L;
                        Object headerView = views[1];
                        if (headerView != null) {
                            AnimatedRefreshHeader header = (AnimatedRefreshHeader) headerView;
                        }
                        // Only the refresh layout's tag is cleared, and the root is linked through
                        // an explicit setTag with a fixed key instead of setRootTag.
                        binding.refreshLayout.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131362721, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_accountinfo is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_cancellation_account_0".equals(tag)) {
                        // Six slots are mapped, but the constructor receives only slot 1; slots 2
                        // to 5 are read and cast here yet not passed on.
                        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null,
                                ActivityCancellationAccountBindingImpl.sViewsWithIds);
                        CustomTextView textView3 = (CustomTextView) views[3];
                        CustomTextView textView4 = (CustomTextView) views[4];
                        CustomTextView textView5 = (CustomTextView) views[5];
                        CustomTextView textView1 = (CustomTextView) views[1];
                        NavigationBarWidget navigationBar = (NavigationBarWidget) views[2];
                        ActivityCancellationAccountBindingImpl binding = new ActivityCancellationAccountBindingImpl(
                                dataBindingComponent, view, textView1);
                        binding.dirtyFlags = -1L;
                        // After clearing the tags on confirmText and the ConstraintLayout in slot
                        // 0, the root is linked through setRootTag, as in case 3.
                        binding.confirmText.setTag(null);
                        ((ConstraintLayout) views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_cancellation_account is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_chang_password_0".equals(tag)) {
                        return new ActivityChangPasswordBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chang_password is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_freeze_0".equals(tag)) {
                        return new ActivityFreezeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_freeze is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_my_0".equals(tag)) {
                        return new ActivityMyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_safe_setting_0".equals(tag)) {
                        return new ActivitySafeSettingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_setting is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_set_psd_0".equals(tag)) {
                        return new ActivitySetPsdBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_psd is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_sub_change_email_0".equals(tag)) {
                        return new ActivitySubChangeEmailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_change_email is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_sub_change_nick_name_0".equals(tag)) {
                        return new ActivitySubChangeNickNameBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_change_nick_name is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_sub_change_psd_0".equals(tag)) {
                        return new ActivitySubChangePsdBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_change_psd is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_sub_info_edit_0".equals(tag)) {
                        return new ActivitySubInfoEditBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_info_edit is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_subacounts_0".equals(tag)) {
                        return new ActivitySubacountsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subacounts is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_third_party_manager_0".equals(tag)) {
                        // Three slots: 0 is the ConstraintLayout root, 1 the navigation bar and 2
                        // the RecyclerView, and only the RecyclerView goes to the constructor.
                        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                                ActivityThirdPartyManagerBindingImpl.sViewsWithIds);
                        RecyclerView recyclerView = (RecyclerView) views[2];
                        NavigationBarWidget navigationBar = (NavigationBarWidget) views[1];
                        ActivityThirdPartyManagerBindingImpl binding = new ActivityThirdPartyManagerBindingImpl(
                                dataBindingComponent, view, recyclerView);
                        // This binding class names its flag field mDirtyFlags rather than
                        // dirtyFlags; setting it to -1L has the same all-dirty effect as in case
                        // 3.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_third_party_manager is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_trusted_device_detail_0".equals(tag)) {
                        // Four slots with a different order from case 4: 0 the refresh layout, 1
                        // the navigation bar, 2 the header and 3 the RecyclerView; the constructor
                        // again takes the root view before the component.
                        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                                ActivityTrustedDeviceDetailBindingImpl.sViewsWithIds);
                        RecyclerView recyclerView = (RecyclerView) views[3];
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[0];
                        NavigationBarWidget navigationBar = (NavigationBarWidget) views[1];
                        ActivityTrustedDeviceDetailBindingImpl binding = new ActivityTrustedDeviceDetailBindingImpl(view,
                                dataBindingComponent, recyclerView, navigationBar, refreshLayout);
                        binding.mDirtyFlags = -1L;
                        Object headerView = views[2];
                        if (headerView != null) {
                            AnimatedRefreshHeader header = (AnimatedRefreshHeader) headerView;
                        }
                        // Both the refresh layout and the navigation bar passed to the constructor
                        // have their tags cleared before the root is linked with the fixed key.
                        binding.refreshLayout.setTag(null);
                        binding.navBar.setTag(null);
                        // tag the root view with its binding
                        view.setTag(2131362721, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_trusted_device_detail is invalid. Received: " + tag);
                case 18:
                    if ("layout/activity_trusted_devices_0".equals(tag)) {
                        return new ActivityTrustedDevicesBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trusted_devices is invalid. Received: " + tag);
                case 19:
                    if ("layout/dialog_edit_profile_0".equals(tag)) {
                        return new DialogEditProfileBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_profile is invalid. Received: " + tag);
            }
        }
        // Null tells the caller that this mapper does not own the layout id, which is the case
        // whenever the LAYOUT_INDEXES lookup gave 0.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr.length == 0) {
            return null;
        }
        if (LAYOUT_INDEXES.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num = InnerLayoutIdLookup.sKeys.get(str);
        return num == null ? 0 : num.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.base.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.baseui.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.common.appconfiginfo.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.common.user.userTokenInfo.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.core.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.library.mmkv.DataBinderMapperImpl());
        arrayList.add(new com.ixberel.exchange.login.DataBinderMapperImpl());
        return arrayList;
    }
}
