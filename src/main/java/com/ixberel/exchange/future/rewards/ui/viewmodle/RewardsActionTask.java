/*
 * Bundles six numbered rewards-screen actions plus a fallback into one Kotlin Function0, and
 * invoke picks one by the caseIndex fixed at construction. Dialog branches read localized text
 * through the view model's StringsManager. They either call showOneButtonDialog or post a
 * CommonNewDialogEvent on the view model's event manager, aimed at its model class and target
 * activity name. Navigation branches go through navigateToActivity, and one branch builds the
 * rewards list adapter instead of acting.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import android.content.Context;
import android.os.Bundle;

import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.baseConfig.MakeOrderDir;
import com.ixberel.exchange.baseConfig.MathScopeLogicKt;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.rewards.data.entity.BonusActivityRsp;
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct;
import com.ixberel.exchange.future.rewards.ui.adapter.RewardsNewListAdapter;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct;
import com.ixberel.exchange.navigation.MainNavigator;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import app.ui.style.SingletonFactory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Runs one of the rewards screen actions, chosen by caseIndex.
public final class RewardsActionTask implements Function0 {
    /**
     * Chooses the branch in invoke: 0 to 5 each have their own case, and any other value, negative
     * included, falls to the default dialog.
     */
    public final int caseIndex;
    /**
     * Supplies context, strings, bonus data, items and navigation to every branch; its getters are
     * called on each invoke, so every run sees the view model's current state.
     */
    public final RewardsFragmentViewModle viewModel;

    public RewardsActionTask(final RewardsFragmentViewModle rewardsFragmentViewModle, final int n) {
        this.caseIndex = n;
        this.viewModel = rewardsFragmentViewModle;
    }

    /**
     * Returns Unit.INSTANCE from every branch except case 2, which returns a new
     * RewardsNewListAdapter, so a caller using index 2 must treat the result as that adapter.
     */
    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final RewardsFragmentViewModle viewModel = this.viewModel;
        switch (this.caseIndex) {
            // Goes through the view model's showOneButtonDialog helper instead of building and
            // posting an event itself, unlike cases 3 to 5.
            default: {
                final StringsManager stringsManager = viewModel.getMStringManager();
                final Context appContext = viewModel.getContext();
                final String title = StringsManager.getOnlineString(stringsManager, appContext, 2131954140, 4);
                final String content = StringsManager.getOnlineString(stringsManager, appContext, 2131954172, 4);
                viewModel.showOneButtonDialog(new DialogShowEntity(title, content), new SingletonFactory(15));
                return instance;
            }
            case 5: {
                final BonusActivityRsp bonusActivity = viewModel.getBonusActivity();
                // With no bonus activity loaded, no dialog is posted and the branch just returns
                // Unit.
                if (bonusActivity != null) {
                    final Context context = viewModel.getContext();
                    final StringsManager stringsManager = viewModel.getMStringManager();
                    final String title = StringsManager.getOnlineString(stringsManager, context, 2131954115, 4);
                    final String template = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954116, 4);
                    final Integer value = 2;
                    final String rate = bonusActivity.getRate();
                    // Double.parseDouble throws NumberFormatException on a non-numeric rate, while
                    // a null rate passes null to showWithAccuracy. The product with 100 is
                    // formatted with accuracy 2 and RoundingMode.DOWN, then "%" is appended, and
                    // the replacement is case-sensitive and hits every occurrence.
                    final String withRatio = StringsKt.replace(template, "{distribution ratio}",
                            stringsManager.showWithAccuracy(value,
                            rate != null
                            ? MathScopeLogicKt.multiplyAll(Double.valueOf(Double.parseDouble(rate)), Integer.valueOf(100))
                            : null, java.math.RoundingMode.DOWN).concat("%"), false);
                    final String volumeThreshold = bonusActivity.getVolumeThreshold();
                    // A missing volume threshold is written as 0.0, so the {distribution cap}
                    // placeholder never stays in the text.
                    final String content = StringsKt.replace(withRatio, "{distribution cap}",
                            volumeThreshold == null ? "0.0" : volumeThreshold, false);
                    final String buttonText = StringsManager.getOnlineString(stringsManager, viewModel.getContext(), 2131954445, 4);
                    final DialogShowEntity dialogShowEntity = new DialogShowEntity(title, content, buttonText);
                    final Class modelClass = viewModel.getModelClass();
                    final CommonNewDialogEvent commonNewDialogEvent = new CommonNewDialogEvent(modelClass, dialogShowEntity);
                    // One-button dialog. It uses the same SingletonFactory(15) button config as
                    // the default branch and targets viewModel.getTargetActivityName().
                    commonNewDialogEvent.setStyle(CommonDialogNew.DialogShowStyle.One);
                    commonNewDialogEvent.setOnConfirm(new SingletonFactory(15));
                    commonNewDialogEvent.setTargetName(viewModel.getTargetActivityName());
                    viewModel.getEventManager().postEvent(commonNewDialogEvent);
                }
                return instance;
            }
            case 4: {
                final BonusActivityRsp bonusActivity2 = viewModel.getBonusActivity();
                // Same null guard as case 5: without bonus data the branch does nothing.
                if (bonusActivity2 != null) {
                    final Context context = viewModel.getContext();
                    final StringsManager stringsManager2 = viewModel.getMStringManager();
                    final String title = StringsManager.getOnlineString(stringsManager2, context, 2131953934, 4);
                    final String template = StringsManager.getOnlineString(stringsManager2, viewModel.getContext(), 2131954113, 4);
                    final Integer value = 2;
                    final String rate = bonusActivity2.getRate();
                    // Uses the same ratio formatting as case 5 but fills only the {ratio}
                    // placeholder and has no cap.
                    final String content = StringsKt.replace(template, "{ratio}",
                            stringsManager2.showWithAccuracy(value,
                            rate != null
                            ? MathScopeLogicKt.multiplyAll(Double.valueOf(Double.parseDouble(rate)), Integer.valueOf(100))
                            : null, java.math.RoundingMode.DOWN).concat("%"), false);
                    final String buttonText = StringsManager.getOnlineString(stringsManager2, viewModel.getContext(), 2131954445, 4);
                    final DialogShowEntity dialogShowEntity2 = new DialogShowEntity(title, content, buttonText);
                    final Class modelClass2 = viewModel.getModelClass();
                    final CommonNewDialogEvent commonNewDialogEvent2 = new CommonNewDialogEvent(modelClass2, dialogShowEntity2);
                    commonNewDialogEvent2.setStyle(CommonDialogNew.DialogShowStyle.One);
                    commonNewDialogEvent2.setOnConfirm(new SingletonFactory(15));
                    commonNewDialogEvent2.setTargetName(viewModel.getTargetActivityName());
                    viewModel.getEventManager().postEvent(commonNewDialogEvent2);
                }
                return instance;
            }
            case 3: {
                final Context context = viewModel.getContext();
                final StringsManager stringsManager3 = viewModel.getMStringManager();
                final String title = StringsManager.getOnlineString(stringsManager3, context, 2131954135, 4);
                final String content = StringsManager.getOnlineString(stringsManager3, viewModel.getContext(), 2131954136, 4);
                // Uses the two-argument entity with no button text, and unlike cases 4 and 5 no
                // confirm callback is set on the event.
                final DialogShowEntity dialogShowEntity3 = new DialogShowEntity(title, content);
                final Class modelClass3 = viewModel.getModelClass();
                final CommonNewDialogEvent commonNewDialogEvent3 = new CommonNewDialogEvent(modelClass3, dialogShowEntity3);
                commonNewDialogEvent3.setStyle(CommonDialogNew.DialogShowStyle.One);
                commonNewDialogEvent3.setTargetName(viewModel.getTargetActivityName());
                viewModel.getEventManager().postEvent(commonNewDialogEvent3);
                return instance;
            }
            case 2: {
                final ArrayList items = viewModel.getItems();
                final StringsManager stringsManager = viewModel.getMStringManager();
                final UserAccountDataStore userAccountDataStore = viewModel.getUserAccountDataStore();
                // The only branch that returns a value other than Unit; each invoke builds a fresh
                // adapter from the view model's current items list.
                return new RewardsNewListAdapter(items, stringsManager, userAccountDataStore);
            }
            case 1: {
                // The deposit screen opens only when the access check for MyRewardsAct passes;
                // otherwise the branch does nothing. The bundle carries COINTYPE set to USDT.
                if (viewModel.getAccessControlHandler().checkDepositAccess(MyRewardsAct.class)) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("COINTYPE", "USDT");
                    viewModel.navigateToActivity(bundle, DepositMainAct.class);
                }
                return instance;
            }
            case 0: {
                // Navigates to MainActivity first with no extras, then asks MainNavigator to open
                // the perpetual trade view with a null argument.
                viewModel.navigateToActivity(null, MainActivity.class);
                final MakeOrderDir dir = MakeOrderDir.Buy;
                MainNavigator.INSTANCE.openPerpetualTrade(null);
                return instance;
            }
        }
    }
}
