/*
 * A lifecycle observer for the self-withdraw view model whose action code picks its behaviour.
 * Code 0 ignores the value and calls refreshAssets with false. Any other code treats the value as
 * a QryUserInfoRsp and writes the daily limit text from today's withdrawn amount and the KYC
 * amount. It then reads the store's cached user info to set the USDT bonus flag from the whitelist
 * setting and the email verify flag from the address-book-only setting. Last, it passes the bonus
 * flag to updateConfirmTip.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.KycConfig;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.utils.StringsManager;

public final class WithDrawSelfObserver implements Observer {
    // 0 refreshes the assets, anything else handles a user info update.
    public final int action;
    public final WithDrawSelfViewModle viewModel;

    public WithDrawSelfObserver(WithDrawSelfViewModle withDrawSelfViewModle, int i) {
        this.action = i;
        this.viewModel = withDrawSelfViewModle;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        String str = null;
        WithDrawSelfViewModle withDrawSelfViewModle = this.viewModel;
        switch (i) {
            case 0:
                withDrawSelfViewModle.refreshAssets(false);
                return;
            default:
                QryUserInfoRsp qryUserInfoRsp = (QryUserInfoRsp) obj;
                ObservableField<String> observableField = withDrawSelfViewModle.dailyLimitText;
                // A null response leaves both amounts null, and formatSeparated still receives
                // them, so how a missing value is shown depends on that method.
                String today_withdrawn = qryUserInfoRsp != null ? qryUserInfoRsp.getToday_withdrawn() : null;
                StringsManager stringsManager = withDrawSelfViewModle.stringsManager;
                String formatSeparated = stringsManager.formatSeparated(today_withdrawn);
                if (qryUserInfoRsp != null) {
                    KycConfig kyc_config = qryUserInfoRsp.getKyc_config();
                    if (kyc_config != null) {
                        str = kyc_config.getAmount();
                    }
                }
                // The text takes the form withdrawn/limit USDT, with each part formatted by
                // formatSeparated.
                observableField.set(formatSeparated + "/" + stringsManager.formatSeparated(str) + " USDT");
                UserAccountDataStore userAccountDataStore = withDrawSelfViewModle.userAccountStore;
                // Both flags read the cached user info in the account store, not the object this
                // observer received.
                QryUserInfoRsp qryUserInfoRsp2 = (QryUserInfoRsp) userAccountDataStore.userInfoCache.getState().userInfo.getValue();
                boolean z = false;
                ObservableField observableBoolean = withDrawSelfViewModle.isUsdtBonus;
                // When there is no cached user info, the flag is set to false.
                if (qryUserInfoRsp2 != null && qryUserInfoRsp2.getWithdraw_whitelist_enable()) {
                    observableBoolean.set(Boolean.TRUE);
                } else {
                    observableBoolean.set(Boolean.FALSE);
                }
                QryUserInfoRsp qryUserInfoRsp3 = (QryUserInfoRsp) userAccountDataStore.userInfoCache.getState().userInfo.getValue();
                // A missing cached user info also leaves z false, which turns the email verify
                // flag off.
                if (qryUserInfoRsp3 != null && qryUserInfoRsp3.getWithdrawAddressBookOnly()) {
                    z = true;
                }
                ObservableField observableBoolean2 = withDrawSelfViewModle.emailVerifyEnabled;
                if (z) {
                    observableBoolean2.set(Boolean.TRUE);
                } else {
                    observableBoolean2.set(Boolean.FALSE);
                }
                // The bonus flag is read back just after being set, so updateConfirmTip always
                // receives a non-null Boolean.
                Boolean bool = (Boolean) observableBoolean.get();
                withDrawSelfViewModle.updateConfirmTip(bool);
                return;
        }
    }
}
