/*
 * Chooses, by action code, between one click action and three value builders for the self-withdraw
 * view model. Code 0 finds the first selected entry in the asset list. For the PERPETUAL coin it
 * posts a dialog event aimed at the view model's fragment class, and confirming that dialog runs a
 * PerpFragmentAction built with code 5. For any other coin it calls checkReceiver with the coin
 * code. Code 1 builds an AssetListAdapter over the asset list, code 2 returns the user info
 * observer and any other code returns the asset observer.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpFragmentAction;
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AssetListAdapter;
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.WithDrawAssetBean;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithDrawSelfCallback implements Function0<Object> {
    // Selects which of the callback bodies runs.
    public final int action;
    public final WithDrawSelfViewModle viewModel;

    public WithDrawSelfCallback(WithDrawSelfViewModle withDrawSelfViewModle, int action) {
        this.action = action;
        this.viewModel = withDrawSelfViewModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Only the first selected entry is acted on. If no entry is selected the loop ends
                // and NoSuchElementException is thrown, so code 0 needs at least one selected
                // asset.
                for (WithDrawAssetBean withDrawAssetBean : this.viewModel.getAssetList()) {
                    if (withDrawAssetBean.getSelected()) {
                        String coinCode = withDrawAssetBean.getCoinCode();
                        LogUtil.logMessage("asset===".concat(coinCode));
                        // The match is exact and case-sensitive.
                        boolean areEqual = coinCode.equals("PERPETUAL");
                        WithDrawSelfViewModle withDrawSelfViewModle = this.viewModel;
                        if (areEqual) {
                            PerpFragmentAction perpFragmentAction = new PerpFragmentAction(5, withDrawSelfViewModle, coinCode);
                            Class<WithDrawSelfViewModle> cls = WithDrawSelfViewModle.class;
                            // The two dialog texts are online strings looked up through the view
                            // model's strings manager and context. The first DialogShowEntity slot
                            // is left null.
                            CommonNewDialogEvent commonNewDialogEvent = new CommonNewDialogEvent(cls, new DialogShowEntity(null, StringsManager.getOnlineString(withDrawSelfViewModle.stringsManager, withDrawSelfViewModle.context, 2131954995, 4), StringsManager.getOnlineString(withDrawSelfViewModle.stringsManager, withDrawSelfViewModle.context, 2131954946, 4)));
                            commonNewDialogEvent.setStyle(CommonDialogNew.DialogShowStyle.Three);
                            commonNewDialogEvent.target = withDrawSelfViewModle.getFragmentClass().getName();
                            // The PerpFragmentAction is built before the dialog is posted, but it
                            // runs only when the user confirms.
                            commonNewDialogEvent.setOnConfirm(() -> { perpFragmentAction.invoke(); return Unit.INSTANCE; });
                            withDrawSelfViewModle.getEventManager().postEvent(commonNewDialogEvent);
                        } else {
                            withDrawSelfViewModle.checkReceiver(coinCode);
                        }
                        return Unit.INSTANCE;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 1:
                // Each call with code 1 creates a new adapter over the current list.
                return new AssetListAdapter(this.viewModel.getAssetList(), this.viewModel.stringsManager);
            case 2:
                return this.viewModel.getUserInfoObserver();
            default:
                return this.viewModel.getAssetObserver();
        }
    }
}
