/*
 * Function0 that produces a value or performs an action for one target object, with classId
 * choosing the branch. Many branches return a ColorManager for the target's context. Others wrap a
 * view model's list and StringsManager in a connector, build short lists of localized titles, hand
 * back an existing adapter or a page-change callback, open the partner main screen while posting
 * events, or launch a video-only media picker. Action branches return Unit.INSTANCE. Each branch
 * casts the target without a check, so classId and target type must be paired correctly.
 */
package com.ixberel.exchange.future.market.ui.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableField;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.future.common.CountrySelectionAdapter;
import com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageListViewModel;
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.activity.PartnerRebateSecondAct;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.AdjustmentHistoryVm;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.MyInviteCodeListVm;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerCommissionSecondVm;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondVm;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.UserDetailVm;
import com.ixberel.exchange.future.partner.ui.adapter.AdjustmentHistoryConnector;
import com.ixberel.exchange.future.partner.ui.adapter.MyInviteLinkConnector;
import com.ixberel.exchange.future.partner.ui.adapter.PartnerCommissionConnector;
import com.ixberel.exchange.future.partner.ui.adapter.PartnerManagementConnector;
import com.ixberel.exchange.future.partner.ui.adapter.UserCommissionConnector;
import com.ixberel.exchange.future.partner.ui.adapter.UserManagementConnector;
import com.ixberel.exchange.future.partner.ui.adapter.UserSpotDetailConnector;
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg;
import com.ixberel.exchange.future.partner.ui.fragment.PartnerPageFragment;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionListVm;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerManagementVm;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionListVm;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserManagementDetailVm;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserSpotDetailVm;
import com.ixberel.exchange.future.personal.CountryListAct;
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoSecondAct;
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycUploadVideoAct;
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PPositionAdapter;
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpClosePosTradeItemAdapter;
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpTpslManagerAdapter;
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualClosedOrderAdapter;
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualOpenOrderAdapter;
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualOrderHistoryAdapter;
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PerpetualTradeHistoryAdapter;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Shared supplier; classId selects which lazy value or action is produced for the target.
public final class ObjectSupplier implements Function0 {
    /**
     * Branch selector with cases 0 to 28; any other value, including negatives, falls to the
     * default branch, which expects a PerpetualTradeHistoryAdapter.
     */
    public final int classId;
    /**
     * Object the chosen branch casts and reads; its required type depends on classId, and branch
     * 17 is the only one that never touches it.
     */
    public final Object target;

    public ObjectSupplier(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returned by the action branches 3, 5, 19 and 20, which have no value of their own to
        // give back.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.classId) {
            // Branches 0, 1, 23 to 28 and the default all take the context from an adapter target;
            // branch 22 instead passes the PriceAlertAddAct itself as the context.
            case 0:
                return ColorManager.Companion.getInstance(((ArbitrageListAdapter) target).getContext());
            case 1:
                return ColorManager.Companion.getInstance(((RecommendListAdapter) target).getContext());
            case 2:
                {
                    ArbitrageListViewModel model = (ArbitrageListViewModel) target;
                    // The view model builds this adapter itself (adapterLazy); hand out that one.
                    return model.getAdapter();
                }
            case 3:
                {
                    // Opens PartnerMainAct from this activity, then posts 1 to its notice event
                    // and 0 to the partner page event; branch 5 repeats this but posts 1 to the
                    // partner page event.
                    Context context = (AdjustmentRecordsAct) target;
                    context.startActivity(new Intent(context, PartnerMainAct.class));
                    PartnerMainAct.Companion.getNoticeEvent().postValue(1);
                    PartnerPageFragment.partnerEvent.postValue(0);
                    return unit;
                }
            case 4:
                {
                    PartnerMainAct act = (PartnerMainAct) target;
                    // The qualified new binds the callback to this exact PartnerMainAct, so it can
                    // reach that activity's members.
                    return act.new MainOnPageChangeCallback();
                }
            case 5:
                {
                    Context context = (PartnerRebateSecondAct) target;
                    context.startActivity(new Intent(context, PartnerMainAct.class));
                    PartnerMainAct.Companion.getNoticeEvent().postValue(1);
                    PartnerPageFragment.partnerEvent.postValue(1);
                    return unit;
                }
            case 6:
                {
                    // Branches 6 to 9 and 12 to 16 share one pattern: read the view model's list
                    // and StringsManager and wrap both in a new connector. Branches 8 and 12 both
                    // yield a PartnerCommissionConnector, and 9 and 13 both yield a
                    // PartnerManagementConnector, each built from a different view model.
                    AdjustmentHistoryVm vm = (AdjustmentHistoryVm) target;
                    ArrayList dataList = vm.getAdjustList();
                    StringsManager stringsManager = vm.getStringsManager();
                    return new AdjustmentHistoryConnector(dataList, stringsManager);
                }
            case 7:
                {
                    MyInviteCodeListVm vm = (MyInviteCodeListVm) target;
                    ArrayList dataList = vm.dataList;
                    StringsManager stringsManager = vm.stringsManager;
                    return new MyInviteLinkConnector(dataList, stringsManager);
                }
            case 8:
                {
                    PartnerCommissionSecondVm vm = (PartnerCommissionSecondVm) target;
                    ArrayList dataList = vm.items;
                    StringsManager stringsManager = vm.getMStringManager();
                    return new PartnerCommissionConnector(dataList, stringsManager);
                }
            case 9:
                {
                    PartnerSecondVm vm = (PartnerSecondVm) target;
                    ArrayList dataList = vm.items;
                    StringsManager stringsManager = vm.getMStringManager();
                    return new PartnerManagementConnector(dataList, stringsManager);
                }
            case 10:
                {
                    // Builds a three-element list in array order. Every lookup gets a null
                    // context, the first inline and the other two through the local variable, so
                    // only the id differs between the calls.
                    String[] titles = new String[3];
                    UserDetailVm vm = (UserDetailVm) target;
                    titles[0] = StringsManager.getOnlineString(vm.getMStringManager(), null, 2131953002, 4);
                    Context context = null; // UserDetailVm holds no context; getOnlineString falls back to the app's
                    StringsManager stringsManager = vm.getMStringManager();
                    titles[1] = StringsManager.getOnlineString(stringsManager, context, 2131953001, 4);
                    titles[2] = StringsManager.getOnlineString(stringsManager, context, 2131953003, 4);
                    return CollectionsKt.listOf(titles);
                }
            case 11:
                {
                    String[] titles = new String[1];
                    InvitePageFrg frg = (InvitePageFrg) target;
                    // Unlike branch 10, this passes the fragment's own context, which is null
                    // while the fragment is not attached.
                    titles[0] = StringsManager.getOnlineString(frg.getStringsManager(), frg.getContext(), 2131952925, 4);
                    return CollectionsKt.listOf(titles);
                }
            case 12:
                {
                    PartnerCommissionListVm vm = (PartnerCommissionListVm) target;
                    ArrayList dataList = vm.items;
                    StringsManager stringsManager = vm.getStringsManager();
                    return new PartnerCommissionConnector(dataList, stringsManager);
                }
            case 13:
                {
                    PartnerManagementVm vm = (PartnerManagementVm) target;
                    ArrayList dataList = vm.partnerList;
                    StringsManager stringsManager = vm.getMStringManager();
                    return new PartnerManagementConnector(dataList, stringsManager);
                }
            case 14:
                {
                    UserCommissionListVm vm = (UserCommissionListVm) target;
                    ArrayList dataList = vm.getItems();
                    StringsManager stringsManager = vm.getStringsManager();
                    return new UserCommissionConnector(dataList, stringsManager);
                }
            case 15:
                {
                    UserManagementDetailVm vm = (UserManagementDetailVm) target;
                    ArrayList dataList = vm.getUserList();
                    StringsManager stringsManager = vm.getMStringManager();
                    return new UserManagementConnector(dataList, stringsManager);
                }
            case 16:
                {
                    UserSpotDetailVm vm = (UserSpotDetailVm) target;
                    ArrayList dataList = vm.getDetailList();
                    StringsManager stringsManager = vm.getStringsManager();
                    return new UserSpotDetailConnector(dataList, stringsManager);
                }
            case 17:
                {
                    ArrayList list = null; // CountryListAct fills its adapter itself (sortedBeans)
                    // The target is ignored here, so any object works; each call yields a new
                    // adapter with the given layout id and a null list.
                    return new CountrySelectionAdapter(2131558870, list);
                }
            case 18:
                {
                    // Two filter options keyed "1" and "2", each labelled through the view model's
                    // own StringsManager and context; the returned list keeps that key order.
                    SelectEntity[] selectEntityArr = new SelectEntity[2];
                    RewardsFilterViewModle rewardsFilterViewModle = (RewardsFilterViewModle) target;
                    StringsManager stringsManager = rewardsFilterViewModle.stringsManager;
                    Context context = rewardsFilterViewModle.context;
                    String first = StringsManager.getOnlineString(stringsManager, context, 2131954092, 4);
                    selectEntityArr[0] = new SelectEntity("1", first);
                    String second = StringsManager.getOnlineString(rewardsFilterViewModle.stringsManager, context, 2131954093, 4);
                    selectEntityArr[1] = new SelectEntity("2", second);
                    return CollectionsKt.listOf(selectEntityArr);
                }
            // Branches 19 and 20 only launch the picker, limited to videos by the VideoOnly
            // request; the chosen item arrives through the launcher's registered result callback,
            // not through this return value.
            case 19:
                ((KycBasicInfoSecondAct) target).pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE));
                return unit;
            case 20:
                ((KycUploadVideoAct) target).pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE));
                return unit;
            case 21:
                {
                    SubAccountPasswordChangeVm subAccountPasswordChangeVm = (SubAccountPasswordChangeVm) target;
                    // The localized text becomes the initial value of a new ObservableField; as in
                    // branch 10, the lookup gets a null context.
                    String text = StringsManager.getOnlineString(subAccountPasswordChangeVm.getStringsManager(), null, 2131954210, 4);
                    return new ObservableField<>(text);
                }
            case 22:
                return ColorManager.Companion.getInstance((PriceAlertAddAct) target);
            case 23:
                return ColorManager.Companion.getInstance(((PPositionAdapter) target).getContext());
            case 24:
                return ColorManager.Companion.getInstance(((PerpClosePosTradeItemAdapter) target).getContext());
            case 25:
                return ColorManager.Companion.getInstance(((PerpTpslManagerAdapter) target).getContext());
            case 26:
                return ColorManager.Companion.getInstance(((PerpetualClosedOrderAdapter) target).getContext());
            case 27:
                return ColorManager.Companion.getInstance(((PerpetualOpenOrderAdapter) target).getContext());
            case 28:
                return ColorManager.Companion.getInstance(((PerpetualOrderHistoryAdapter) target).getContext());
            // Reached for classId 29 and every other unlisted value, all of which treat the target
            // as a PerpetualTradeHistoryAdapter.
            default:
                return ColorManager.Companion.getInstance(((PerpetualTradeHistoryAdapter) target).getContext());
        }
    }
}
