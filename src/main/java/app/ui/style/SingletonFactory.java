/*
 * Produces one value per call, chosen by a fixed mode. The values include data stores, a
 * window-area controller and window backend, an MMKV helper or store, fragment lists for tabbed
 * screens, calculator fragments, date-range pairs and LiveData holders, with Unit or null for
 * modes that carry no value. The result type is Object, so each caller must cast it to the type of
 * its mode. Cases that use new hand back a fresh instance on every call, so keeping a single
 * instance is up to whoever calls invoke.
 */
package app.ui.style;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.window.area.WindowAreaController;
import androidx.window.layout.WindowInfoTracker;

import com.ixberel.exchange.baseConfig.BaseFragment;
import com.ixberel.exchange.baseConfig.EventHandlerUtils;
import com.ixberel.exchange.baseConfig.MyBaseFragment;
import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository;
import com.ixberel.exchange.future.assets.ui.activity.AssetPNLAct;
import com.ixberel.exchange.future.assets.ui.fragment.AccountBalanceFrg;
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualCoinListFrg;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualPositionListFrg;
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.UnifiedCoinListFrg;
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct;
import com.ixberel.exchange.future.calculator.ui.fragment.AverageEntryPriceCalcFragment;
import com.ixberel.exchange.future.calculator.ui.fragment.LiquidationPriceCalcFragment;
import com.ixberel.exchange.future.calculator.ui.fragment.ProfitLossCalcFragment;
import com.ixberel.exchange.future.calculator.ui.fragment.TargetPriceCalcFragment;
import com.ixberel.exchange.future.common.user.data.repository.AssetDataStore;
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLControllerAct;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.LeaderPortRecordsAct;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsAct;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectManagementFrg;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentClosedCopyFrg;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentCopiedCopyFrg;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentOrderCopyFrg;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentTradeCopyFrg;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOpenOrderFrg;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherOrderHistoryFrg;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherProfitFrg;
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.TeacherTradeHistoryFrg;
import com.ixberel.exchange.future.demotrading.data.DemoTradingDataStore;
import com.ixberel.exchange.manager.CopyTradingDataStore;
import com.ixberel.exchange.manager.PartnerDataStore;
import com.ixberel.exchange.manager.UserProfileDataStore;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.SingleLiveEvent;
import com.tencent.mmkv.MMKV;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SingletonFactory implements Function0 {
    /**
     * Set once at construction. Values 0 to 28 pick a case, and any other value, negative ones
     * included, falls to the default that builds a ProjectManagementFrg.
     */
    public final int mode;

    public SingletonFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 to 4 each construct a new data store, so calling invoke twice with the
                // same mode gives two distinct objects.
                return new AssetDataStore();
            case 1:
                return new PartnerDataStore();
            case 2:
                return new UserProfileDataStore();
            case 3:
                return new CopyTradingDataStore();
            case 4:
                return new DemoTradingDataStore();
            case 5:
                // Modes 5 and 6 always return null.
                // (compose runtime 1.8.0 has no CompositionErrorContext local to load here)
                return null;
            case 6:
                InspectionTablesKt.getLocalInspectionTables();
                return null;
            case 7:
                // Mode 7 builds the window-area controller. window 1.3.0 keeps the extension
                // component and vendor-level checks internal; its public getOrCreate() does them
                // (empty controller on API 29 and below or without a usable component).
                return WindowAreaController.getOrCreate();
            case 8:
                // Mode 8 picks the extension window backend. window 1.3.0 has no Api6/Api9 backends
                // and keeps the pick in WindowInfoTracker's own lazy value, read here; null when
                // anything throws.
                try {
                    return WindowInfoTracker.Companion.getExtensionBackend$window_release();
                } catch (Throwable unused2) {
                    return null;
                }
            case 9:
                // Returns a new, empty SparseIntArray that is not shared between calls.
                return new SparseIntArray();
            case 10:
                MMKVUtil mmkvUtil = MMKVUtil.instance;
                // Modes 10, 11 and 12 all return MMKVUtil.Companion.getInstance(), so they give
                // the same result.
                return MMKVUtil.Companion.getInstance();
            case 11:
                MMKVUtil mmkvUtil2 = MMKVUtil.instance;
                return MMKVUtil.Companion.getInstance();
            case 12:
                Object fragmentCompanion = BaseFragment.Companion;
                MMKVUtil mmkvUtil3 = MMKVUtil.instance;
                return MMKVUtil.Companion.getInstance();
            case 13:
                EventHandlerUtils.Companion eventCompanion = EventHandlerUtils.Companion;
                // Modes 13, 15 and 26 return Unit.INSTANCE and carry no value.
                return Unit.INSTANCE;
            case 14:
                // Mode 14 opens the "online_translation_cache" store. When the root-dir check fails,
                // an IllegalStateException is thrown and handled by the catch below.
                MMKV mmkv = null;
                try {
                    // The root directory is null until MMKV has been initialized. That case is
                    // turned into the exception below, so both failure paths share one handler.
                    if (MMKV.getRootDir() != null) {
                        // Opens the store named online_translation_cache with a null crypt key and
                        // a null root path.
                        return MMKV.mmkvWithID("online_translation_cache", 1, (String) null, (String) null, 0L);
                    }
                    throw new IllegalStateException("You should Call MMKV.initialize() first.");
                } catch (Exception e) {
                    Log.e("#Exception#", "MMKV.mmkvWithID", e);
                    // Any exception, whether from an uninitialized MMKV or from mmkvWithID itself,
                    // is logged and switches AppConfigBasicRepository to its forced local fallback
                    // before null is returned. Callers of this mode must accept null.
                    AppConfigBasicRepository.Companion.setForceLocalFallback(true);
                    return mmkv;
                }
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Today's date in the device's default time zone anchors all four ranges.
                LocalDate now = LocalDate.now();
                DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                // Builds four pairs, one each for 7, 30, 90 and 180 days, in that order. Each pair
                // comes from AssetPNLAct.formatDateRange, called with today, the yyyy-MM-dd
                // formatter and the day count; for example, the first call passes 7L.
                return new Pair[]{AssetPNLAct.formatDateRange(now, ofPattern, 7L), AssetPNLAct.formatDateRange(now, ofPattern, 30L), AssetPNLAct.formatDateRange(now, ofPattern, 90L), AssetPNLAct.formatDateRange(now, ofPattern, 180L)};
            case 17:
                // Modes 17, 18 and 19 build fresh fragment instances on every call, so the
                // returned lists never share fragments. Each list keeps the order in which the
                // fragments are written here.
                return CollectionsKt.listOf(new MyBaseFragment[]{new AccountBalanceFrg(), new UnifiedCoinListFrg()});
            case 18:
                SingleLiveEvent singleLiveEvent = AssetTabMainFragment.refreshEvent;
                return CollectionsKt.listOf(new MyBaseFragment[]{new AssetSummaryFrg(), new FundingAccountFrg(), new SpotAccountFrg(), new PerpetualAccountFrg()});
            case 19:
                return CollectionsKt.listOf(new MyBaseFragment[]{new PerpetualCoinListFrg(), new PerpetualPositionListFrg()});
            case 20:
                // Modes 20 and 21 each return a new MediatorLiveData that has no sources and no
                // value yet.
                return new MediatorLiveData();
            case 21:
                return new MediatorLiveData();
            case 22:
                SingleLiveEvent singleLiveEvent2 = CalculatorPageAct.Companion.getTabSelectEvent();
                // Modes 22 to 25 each return one new calculator fragment. In mode order these are
                // profit and loss, target price, liquidation price and average entry price.
                return new ProfitLossCalcFragment();
            case 23:
                SingleLiveEvent singleLiveEvent3 = CalculatorPageAct.Companion.getTabSelectEvent();
                return new TargetPriceCalcFragment();
            case 24:
                SingleLiveEvent singleLiveEvent4 = CalculatorPageAct.Companion.getTabSelectEvent();
                return new LiquidationPriceCalcFragment();
            case 25:
                SingleLiveEvent singleLiveEvent5 = CalculatorPageAct.Companion.getTabSelectEvent();
                return new AverageEntryPriceCalcFragment();
            case 26:
                Object tpslCompanion = CopyTPSLControllerAct.Companion;
                return Unit.INSTANCE;
            case 27:
                Object leaderCompanion = LeaderPortRecordsAct.Companion;
                TeacherOpenOrderFrg teacherOpenOrderFrg = new TeacherOpenOrderFrg();
                // Each teacher fragment gets an empty Bundle before it is listed, so its
                // getArguments() returns a Bundle rather than null.
                teacherOpenOrderFrg.setArguments(new Bundle());
                TeacherOrderHistoryFrg teacherOrderHistoryFrg = new TeacherOrderHistoryFrg();
                teacherOrderHistoryFrg.setArguments(new Bundle());
                TeacherTradeHistoryFrg teacherTradeHistoryFrg = new TeacherTradeHistoryFrg();
                teacherTradeHistoryFrg.setArguments(new Bundle());
                TeacherProfitFrg teacherProfitFrg = new TeacherProfitFrg();
                teacherProfitFrg.setArguments(new Bundle());
                // The list runs open orders, order history, trade history and profit, in that
                // order.
                return CollectionsKt.listOf(new MyBaseFragment[]{teacherOpenOrderFrg, teacherOrderHistoryFrg, teacherTradeHistoryFrg, teacherProfitFrg});
            case 28:
                Object studentCompanion = StudentCopiedRecordsAct.Companion;
                StudentCopiedCopyFrg studentCopiedCopyFrg = new StudentCopiedCopyFrg();
                // The four student fragments follow the same empty-Bundle rule.
                studentCopiedCopyFrg.setArguments(new Bundle());
                StudentClosedCopyFrg studentClosedCopyFrg = new StudentClosedCopyFrg();
                studentClosedCopyFrg.setArguments(new Bundle());
                StudentOrderCopyFrg studentOrderCopyFrg = new StudentOrderCopyFrg();
                studentOrderCopyFrg.setArguments(new Bundle());
                StudentTradeCopyFrg studentTradeCopyFrg = new StudentTradeCopyFrg();
                studentTradeCopyFrg.setArguments(new Bundle());
                return CollectionsKt.listOf(new MyBaseFragment[]{studentCopiedCopyFrg, studentClosedCopyFrg, studentOrderCopyFrg, studentTradeCopyFrg});
            // Reached for mode 29 and for every value not matched above.
            default:
                LiveDataInstrument liveDataInstrument = CopyMainFragment.Companion.getMTradeCopyInstrumentLiveData();
                return new ProjectManagementFrg();
        }
    }
}
