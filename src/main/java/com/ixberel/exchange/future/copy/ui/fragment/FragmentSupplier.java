/*
 * Builds one kind of object, chosen by a fixed integer code: a single fragment, a list of
 * fragments for a paged screen, a list of two zero Integers, an ObservableField, an empty
 * MediatorLiveData, the UserManager instance, or Unit. Callers create a supplier with a code and
 * call invoke() through Kotlin's Function0. Branches that use new produce a fresh result on each
 * call. Some codes first read a shared LiveData or event from another screen's companion before
 * building. Codes outside 0 to 28 fall through the switch and yield Unit.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;

import com.ixberel.exchange.baseConfig.MarketListChildType;
import com.ixberel.exchange.baseConfig.MyBaseFragment;
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg;
import com.ixberel.exchange.future.copy.ui.fragment.manage.HistoricalProjectManagementFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.OpenOrderListFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.PositionListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg;
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct;
import com.ixberel.exchange.future.home.ui.fragment.SearchArbitrageFragment;
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageFragment;
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment;
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.OpportunityFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.SpotSubPageFrg;
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct;
import com.ixberel.exchange.future.partner.ui.fragment.InvitePageFrg;
import com.ixberel.exchange.future.partner.ui.fragment.PartnerPageFragment;
import com.ixberel.exchange.future.partner.ui.fragment.UserManagementPageFrg;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommlistFragment;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerManageFragment;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommissionFragment;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserCommlistFragment;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment;
import com.ixberel.exchange.future.rewards.data.RewardCardStatus;
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct;
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByActionFragment;
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument;
import com.ixberel.exchange.utils.SingleLiveEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared supplier whose {@code type} selects which fragment, page list or default value it creates.
 */
public final class FragmentSupplier implements Function0 {
  /**
   * Selects the switch branch in invoke(); it is final, so one supplier always builds the same
   * kind of result.
   */
  public final int type;

  /**
   * Accepts any int; a code with no case is not rejected here and only shows up as Unit from
   * invoke().
   */
  public FragmentSupplier(int type) {
    this.type = type;
  }

  /**
   * Returns Object so one Function0 type can serve every screen; callers must cast to what their
   * code produces, for example code 4 to a list of MyBaseFragment and code 26 to an
   * ObservableField of Integer.
   */
  @Override
  public final Object invoke() {
    // Unit.INSTANCE is the result for codes 9 and 18 and for any unmatched code, the Kotlin value
    // for no result.
    Unit unit = Unit.INSTANCE;
    switch (type) {
      case 0:
        // Codes 0 to 3 each read CopyMainFragment's shared copy-trade instrument LiveData through
        // its companion, then return a new fragment; the read happens on every invoke.
        LiveDataInstrument one = CopyMainFragment.Companion.getMTradeCopyInstrumentLiveData();
        return new IncomeManagementFrg();
      case 1:
        LiveDataInstrument two = CopyMainFragment.Companion.getMTradeCopyInstrumentLiveData();
        return new StudentCopiedProjectFrg();
      case 2:
        LiveDataInstrument three = CopyMainFragment.Companion.getMTradeCopyInstrumentLiveData();
        return new ProjectCenterFrg();
      case 3:
        LiveDataInstrument four = CopyMainFragment.Companion.getMTradeCopyInstrumentLiveData();
        return new CopyTradingFrg();
      case 4:
        // Code 4 gives the project management pages, active at index 0 and historical at index 1,
        // each with its own empty arguments Bundle.
        ActiveProjectManagementFrg activeProjectManagementFrg = new ActiveProjectManagementFrg();
        activeProjectManagementFrg.setArguments(new Bundle());
        HistoricalProjectManagementFrg historicalProjectManagementFrg = new HistoricalProjectManagementFrg();
        historicalProjectManagementFrg.setArguments(new Bundle());
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{activeProjectManagementFrg, historicalProjectManagementFrg});
      case 5:
        // Codes 5 and 6 return the position and open-order lists; codes 10 and 11 return their
        // demo-trading counterparts.
        return new PositionListFrg();
      case 6:
        return new OpenOrderListFrg();
      case 7:
        Integer[] elements3 = new Integer[2];
        // Codes 7, 8, 12 and 13 each build [0, 0]: the chained assignment sets index 0 to 0, then
        // copies that value into index 1, replacing the nulls a new Integer[2] starts with.
        elements3[1] = elements3[0] = 0;
        return CollectionsKt.arrayListOf(elements3);
      case 8:
        Integer[] elements2 = new Integer[2];
        elements2[1] = elements2[0] = 0;
        return CollectionsKt.arrayListOf(elements2);
      case 9:
        // Code 9 builds nothing and returns Unit.
        return unit;
      case 10:
        return new DemoPositionListFrg();
      case 11:
        return new DemoOpenOrderListFrg();
      case 12:
        Integer[] elements = new Integer[2];
        elements[1] = elements[0] = 0;
        return CollectionsKt.arrayListOf(elements);
      case 13:
        Integer[] elements1 = new Integer[2];
        elements1[1] = elements1[0] = 0;
        return CollectionsKt.arrayListOf(elements1);
      case 14:
        // Codes 14 and 15 both return whatever UserManager.Companion.getInstance() gives rather
        // than building an object.
        return UserManager.Companion.getInstance();
      case 15:
        return UserManager.Companion.getInstance();
      case 16:
        // Code 16 reads SearchMainAct's shared event, then returns the search pages: market at
        // index 0, arbitrage at index 1.
        SingleLiveEvent one3 = SearchMainAct.Companion.getSharedEvent();
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{new SearchMarketFragment(), new SearchArbitrageFragment()});
      case 17:
        // Code 17 returns a new MediatorLiveData with no sources added.
        return new MediatorLiveData<>();
      case 18:
        int defPosition = 0; // CoinSelectionWithMarketFragment declares no defaultPosition
        // Code 18 builds nothing and returns Unit.
        return unit;
      case 19:
        // Code 19 reads MarketMainFragment's tab-switch event, then builds five pages at indexes 0
        // to 4: favourites, market, arbitrage, opportunity and asset list.
        SingleLiveEvent one4 = MarketMainFragment.Companion.getTabSwitchEvent();
        FavoMainFragment favoMainFragment = new FavoMainFragment();
        Bundle bundle = new Bundle();
        // Only the favourites page and the asset list page get arguments; the favourites page
        // receives from = 1.
        bundle.putInt("from", 1);
        favoMainFragment.setArguments(bundle);
        MarketSubPageFrg marketSubPageFrg = new MarketSubPageFrg();
        ArbitrageFragment arbitrageFragment = new ArbitrageFragment();
        OpportunityFrg opportunityFrg = new OpportunityFrg();
        AssetMarketListPageFrg fragment = new AssetMarketListPageFrg();
        Bundle aggregateBundle = new Bundle();
        // The asset list page receives isFromHome = false and height = 0.0f.
        aggregateBundle.putBoolean("isFromHome", false);
        aggregateBundle.putFloat("height", 0.0f);
        fragment.setArguments(aggregateBundle);
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{favoMainFragment, marketSubPageFrg, arbitrageFragment, opportunityFrg, fragment});
      case 20:
        int pageType = 0; // PerpetualMainPageFrg.defaultTabIndex is private (0)
        MarketListChildType.Companion companion = MarketListChildType.Companion;
        // Code 20 gives two pages: the perpetual page at index 0, built with newInstance(false,
        // false, false), and the spot page at index 1.
        PerpetualMainPageFrg pageFrg = PerpetualMainPageFrg.Companion.newInstance(false, false, false);
        SpotSubPageFrg spotSubPageFrg = new SpotSubPageFrg();
        Bundle spotArguments = new Bundle();
        // The spot page is marked neither a search child nor embedded.
        spotArguments.putBoolean("SpotChild_isSearch", false);
        spotArguments.putBoolean("SpotChild_isEmbedded", false);
        spotSubPageFrg.setArguments(spotArguments);
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{pageFrg, spotSubPageFrg});
      case 21:
        // Code 21 reads PartnerMainAct's notice event, then returns the invite, partner and user
        // management pages at indexes 0 to 2.
        SingleLiveEvent one5 = PartnerMainAct.Companion.getNoticeEvent();
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{new InvitePageFrg(), new PartnerPageFragment(), new UserManagementPageFrg()});
      case 22:
        // Code 22 reads PartnerPageFragment's static partnerEvent, then returns the partner manage
        // page and the partner commission page.
        SingleLiveEvent partnerEvent = PartnerPageFragment.partnerEvent;
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{new KolPartnerManageFragment(), new KolPartnerCommissionFragment()});
      case 23:
        // Code 23 returns the user manage page, then the user commission page.
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{new KolUserManageFragment(), new KolUserCommissionFragment()});
      case 24:
        // Code 24 builds two pages of the same class, told apart only by Index: 0 for the first
        // and 1 for the second.
        KolPartnerCommlistFragment commlistFragment = new KolPartnerCommlistFragment();
        Bundle hiltAndroid_MyBaseFragment = new Bundle();
        hiltAndroid_MyBaseFragment.putInt("Index", 0);
        commlistFragment.setArguments(hiltAndroid_MyBaseFragment);
        KolPartnerCommlistFragment kolPartnerCommlistFragment = new KolPartnerCommlistFragment();
        // The variable is pointed at a new Bundle before Index 1 is put, so the first page's
        // Bundle keeps Index 0.
        hiltAndroid_MyBaseFragment = new Bundle();
        hiltAndroid_MyBaseFragment.putInt("Index", 1);
        kolPartnerCommlistFragment.setArguments(hiltAndroid_MyBaseFragment);
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{commlistFragment, kolPartnerCommlistFragment});
      case 25:
        // Code 25 passes 0, 1 and 2 to newInstance, giving three pages at matching list indexes.
        return CollectionsKt.arrayListOf(new MyBaseFragment[]{KolUserCommlistFragment.Companion.newInstance(0), KolUserCommlistFragment.Companion.newInstance(1), KolUserCommlistFragment.Companion.newInstance(2)});
      case 26:
        // Codes 26 and 27 each return a new ObservableField that already holds a fixed integer, so
        // a read before any set gives that integer, not null.
        return new ObservableField<>(Integer.valueOf(2131100083));
      case 27:
        return new ObservableField<>(Integer.valueOf(2131231337));
      case 28:
        int defaultTab1 = 0; // MyRewardsAct declares no DEFAULT_TAB_INDEX
        int var = 0; // RewardsByActionFragment declares no DEFAULT_STATUS
        // Code 28 returns one reward page per RewardCardStatus, in the order available, received,
        // expired; the list is typed to RewardsByActionFragment, not MyBaseFragment.
        return CollectionsKt.arrayListOf(new RewardsByActionFragment[]{RewardsByActionFragment.Companion.newInstance(RewardCardStatus.rewardStatusAvailable), RewardsByActionFragment.Companion.newInstance(RewardCardStatus.rewardStatusReceived), RewardsByActionFragment.Companion.newInstance(RewardCardStatus.rewardStatusExpired)});
    }
    int callbackFlags = 0; // was a flags read on AppLockVerificationVm's anonymous biometric callback, which javac cannot name
    // Reached for any code with no case, such as -1 or 29; the caller gets Unit instead of an
    // exception, and casting that to a fragment or list throws ClassCastException.
    return unit;
  }
}
