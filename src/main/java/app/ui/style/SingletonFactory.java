package app.ui.style;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaCapability;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackend;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import com.ixberel.exchange.baseConfig.BaseActivity;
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

/**
 * Value supplier where the mode picks what invoke() returns. Constructor cases build a new
 * instance on every call. Modes 10 to 12 return MMKVUtil.Companion.getInstance(). Modes 5, 6 and
 * 14 can return null, so callers must accept null.
 */
public final class SingletonFactory implements Function0 {
    public final int mode;

    public SingletonFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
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
                int i = CompositionErrorContextKt.a;
                return null;
            case 6:
                int i2 = InspectionTablesKt.a;
                return null;
            case 7:
                // Mode 7 builds a window-area controller. component stays null if there is no
                // class loader or if loading throws.
                Object component = null;
                try {
                    ClassLoader classLoader = WindowAreaController.a.getClass().getClassLoader();
                    if (classLoader != null) {
                        component = new SafeWindowAreaComponentProvider(classLoader).a();
                    }
                } catch (Throwable unused) {
                    // A load failure is swallowed here. It is logged only under
                    // VerificationMode.LOG, and execution falls through to the empty controller.
                    BuildConfig.a.getClass();
                    if (BuildConfig.b == VerificationMode.LOG) {
                        Log.d(WindowAreaController.b, "Failed to load WindowExtensions");
                    }
                }
                // API 29 and below always get the empty controller, even when the component
                // loaded.
                if (Build.VERSION.SDK_INT <= 29) {
                    return new EmptyWindowAreaControllerImpl();
                }
                if (component != null) {
                    ExtensionsUtil.a.getClass();
                    // The real controller needs both a component and a value of at least 3 from
                    // ExtensionsUtil.a(). Every other path returns the empty controller, so mode 7
                    // never returns null.
                    if (ExtensionsUtil.a() >= 3) {
                        WindowAreaControllerImpl windowAreaControllerImpl = new WindowAreaControllerImpl();
                        WindowAreaCapability.Status.b.getClass();
                        WindowAreaCapability.Status status = WindowAreaCapability.Status.c;
                        HashMap hashMap = new HashMap();
                        return windowAreaControllerImpl;
                    }
                }
                return new EmptyWindowAreaControllerImpl();
            case 8:
                // Mode 8 picks a window backend. It returns null when there is no class loader, no
                // layout component, or when anything throws.
                WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.a;
                try {
                    ClassLoader classLoader2 = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider = classLoader2 != null ? new SafeWindowLayoutComponentProvider(classLoader2, new ConsumerAdapter(classLoader2)) : null;
                    if (safeWindowLayoutComponentProvider == null) {
                        return null;
                    }
                    WindowLayoutComponent windowLayoutComponent = safeWindowLayoutComponentProvider.a();
                    if (windowLayoutComponent == null) {
                        return null;
                    }
                    ExtensionWindowBackend.Companion companion2 = ExtensionWindowBackend.a;
                    // The backend gets its own ConsumerAdapter, separate from the one given to the
                    // provider.
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader2);
                    companion2.getClass();
                    ExtensionsUtil.a.getClass();
                    int extensionVersion = ExtensionsUtil.a();
                    // Thresholds are checked from highest to lowest, so the highest one that fits
                    // wins. For example, extensionVersion 7 gets Api6, 3 to 5 get Api2, 1 gets
                    // Api1, and 0 or below get Api0.
                    if (extensionVersion >= 9) {
                        return new ExtensionWindowBackendApi9(windowLayoutComponent, consumerAdapter);
                    }
                    if (extensionVersion >= 6) {
                        return new ExtensionWindowBackendApi6(windowLayoutComponent, consumerAdapter);
                    }
                    if (extensionVersion >= 2) {
                        return new ExtensionWindowBackendApi2(windowLayoutComponent, consumerAdapter);
                    }
                    if (extensionVersion == 1) {
                        return new ExtensionWindowBackendApi1(windowLayoutComponent, consumerAdapter);
                    }
                    return new ExtensionWindowBackendApi0();
                } catch (Throwable unused2) {
                    return null;
                }
            case 9:
                return new SparseIntArray();
            case 10:
                int i3 = BaseActivity.defaultFlag;
                MMKVUtil mmkvUtil = MMKVUtil.instance;
                // Modes 10, 11 and 12 all return the same MMKVUtil.Companion.getInstance() result.
                return MMKVUtil.Companion.getInstance();
            case 11:
                MMKVUtil mmkvUtil2 = MMKVUtil.instance;
                return MMKVUtil.Companion.getInstance();
            case 12:
                Dialog dialog = BaseFragment.loadingDialog;
                MMKVUtil mmkvUtil3 = MMKVUtil.instance;
                return MMKVUtil.Companion.getInstance();
            case 13:
                EventHandlerUtils.Companion eventCompanion = EventHandlerUtils.Companion;
                return Unit.INSTANCE;
            case 14:
                // Mode 14 opens the "online_translation_cache" store. When the MMKV.f check fails,
                // an IllegalStateException is thrown and handled by the catch below.
                MMKV mmkv = null;
                try {
                    if (MMKV.f != null) {
                        return MMKV.a(MMKV.getMMKVWithID("online_translation_cache", 1, (String) null, (String) null, 0L), "online_translation_cache");
                    }
                    throw new IllegalStateException("You should Call MMKV.initialize() first.");
                } catch (Exception e) {
                    // On any exception the error is logged,
                    // AppConfigBasicRepository.forceLocalFallback is set to true, and null is
                    // returned. Nothing here ever resets the flag.
                    Log.e("#Exception#", "MMKV.mmkvWithID", e);
                    AppConfigBasicRepository.forceLocalFallback = true;
                    return mmkv;
                }
            case 15:
                return Unit.INSTANCE;
            case 16:
                int i4 = AssetPNLAct.DEFAULT_RANGE_INDEX;
                LocalDate now = LocalDate.now();
                DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                // Four ranges built from today's date, in the system default zone, with day counts
                // 7, 30, 90 and 180, in that order. Dates use the yyyy-MM-dd pattern.
                return new Pair[]{AssetPNLAct.formatDateRange(now, ofPattern, 7L), AssetPNLAct.formatDateRange(now, ofPattern, 30L), AssetPNLAct.formatDateRange(now, ofPattern, 90L), AssetPNLAct.formatDateRange(now, ofPattern, 180L)};
            case 17:
                int i5 = AssetSummaryFrg.defaultIndex;
                // Modes 17 to 19, 27 and 28 build new fragment instances on every call, never
                // shared ones.
                return CollectionsKt.j(new MyBaseFragment[]{new AccountBalanceFrg(), new UnifiedCoinListFrg()});
            case 18:
                SingleLiveEvent singleLiveEvent = AssetTabMainFragment.refreshEvent;
                return CollectionsKt.j(new MyBaseFragment[]{new AssetSummaryFrg(), new FundingAccountFrg(), new SpotAccountFrg(), new PerpetualAccountFrg()});
            case 19:
                int i6 = PerpetualAccountFrg.INITIAL_PAGE_INDEX;
                return CollectionsKt.j(new MyBaseFragment[]{new PerpetualCoinListFrg(), new PerpetualPositionListFrg()});
            case 20:
                // Modes 20 and 21 each return a new MediatorLiveData that is not shared with any
                // other call.
                return new MediatorLiveData();
            case 21:
                return new MediatorLiveData();
            case 22:
                SingleLiveEvent singleLiveEvent2 = CalculatorPageAct.tabSelectEvent;
                // Modes 22 to 25 each build one calculator fragment.
                return new ProfitLossCalcFragment();
            case 23:
                SingleLiveEvent singleLiveEvent3 = CalculatorPageAct.tabSelectEvent;
                return new TargetPriceCalcFragment();
            case 24:
                SingleLiveEvent singleLiveEvent4 = CalculatorPageAct.tabSelectEvent;
                return new LiquidationPriceCalcFragment();
            case 25:
                SingleLiveEvent singleLiveEvent5 = CalculatorPageAct.tabSelectEvent;
                return new AverageEntryPriceCalcFragment();
            case 26:
                int i7 = CopyTPSLControllerAct.DEFAULT_INDEX;
                // Modes 13, 15 and 26 return only Unit.
                return Unit.INSTANCE;
            case 27:
                int i8 = LeaderPortRecordsAct.DEFAULT_TAB;
                TeacherOpenOrderFrg teacherOpenOrderFrg = new TeacherOpenOrderFrg();
                // Each fragment gets an empty Bundle, so its getArguments() is non-null rather
                // than null.
                teacherOpenOrderFrg.setArguments(new Bundle());
                TeacherOrderHistoryFrg teacherOrderHistoryFrg = new TeacherOrderHistoryFrg();
                teacherOrderHistoryFrg.setArguments(new Bundle());
                TeacherTradeHistoryFrg teacherTradeHistoryFrg = new TeacherTradeHistoryFrg();
                teacherTradeHistoryFrg.setArguments(new Bundle());
                TeacherProfitFrg teacherProfitFrg = new TeacherProfitFrg();
                teacherProfitFrg.setArguments(new Bundle());
                return CollectionsKt.j(new MyBaseFragment[]{teacherOpenOrderFrg, teacherOrderHistoryFrg, teacherTradeHistoryFrg, teacherProfitFrg});
            case 28:
                HashMap hashMap2 = StudentCopiedRecordsAct.fragmentCache;
                StudentCopiedCopyFrg studentCopiedCopyFrg = new StudentCopiedCopyFrg();
                studentCopiedCopyFrg.setArguments(new Bundle());
                StudentClosedCopyFrg studentClosedCopyFrg = new StudentClosedCopyFrg();
                studentClosedCopyFrg.setArguments(new Bundle());
                StudentOrderCopyFrg studentOrderCopyFrg = new StudentOrderCopyFrg();
                studentOrderCopyFrg.setArguments(new Bundle());
                StudentTradeCopyFrg studentTradeCopyFrg = new StudentTradeCopyFrg();
                studentTradeCopyFrg.setArguments(new Bundle());
                return CollectionsKt.j(new MyBaseFragment[]{studentCopiedCopyFrg, studentClosedCopyFrg, studentOrderCopyFrg, studentTradeCopyFrg});
            default:
                LiveDataInstrument liveDataInstrument = CopyMainFragment.instrumentData;
                // Every mode not listed above, including negative modes, builds a new
                // ProjectManagementFrg.
                return new ProjectManagementFrg();
        }
    }
}
