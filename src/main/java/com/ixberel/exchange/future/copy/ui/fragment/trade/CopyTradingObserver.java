/*
 * Feeds values from an androidx Observer into a CopyTradingFrg, and kind picks the branch that
 * handles each value. Two Hashtable kinds refresh the tab titles and checked counts, and the
 * Boolean kind refreshes the portfolio list. The portfolio-asset kind passes available funds to
 * the place-order fragment, and any other kind only logs an account flag. Every branch first
 * checks the fragment's viewCreated flag and does nothing while it is false, so values that arrive
 * before the view exists are dropped here.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import androidx.lifecycle.Observer;

import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment;
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity;
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp;
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp;

import java.util.Hashtable;

public final class CopyTradingObserver implements Observer {

    // selects which of the bundled observers runs
    public final int kind;

    public final CopyTradingFrg fragment;

    public CopyTradingObserver(CopyTradingFrg copyTradingFrg, int i) {
        this.kind = i;
        this.fragment = copyTradingFrg;
    }

    @Override
    public final void onChanged(Object obj) {
        CopyTradingFrg copyTradingFrg = this.fragment;
        switch (this.kind) {
            case 0:
                Hashtable hashtable = (Hashtable) obj;
                int i = CopyTradingFrg.DEFAULT_TAB_INDEX;
                if (copyTradingFrg.viewCreated) {
                    copyTradingFrg.refreshTabTitles();
                    copyTradingFrg.updateCheckedCounts();
                    return;
                }
                return;
            case 1:
                ((Boolean) obj).getClass();
                int i2 = CopyTradingFrg.DEFAULT_TAB_INDEX;
                if (copyTradingFrg.viewCreated) {
                    copyTradingFrg.updatePortfolioList();
                    return;
                }
                return;
            case 2:
                Hashtable hashtable2 = (Hashtable) obj;
                int i3 = CopyTradingFrg.DEFAULT_TAB_INDEX;
                if (copyTradingFrg.viewCreated) {
                    copyTradingFrg.refreshTabTitles();
                    copyTradingFrg.updateCheckedCounts();
                    return;
                }
                return;
            case 3:
                Hashtable hashtable3 = (Hashtable) obj;
                int i4 = CopyTradingFrg.DEFAULT_TAB_INDEX;
                if (copyTradingFrg.viewCreated) {
                    // Funds are looked up by the fragment's current portfolioId. If an id is set
                    // but the map is null or has no entry for it, nothing is pushed, so the
                    // place-order form keeps its last value. A null id is handled below.
                    String str = copyTradingFrg.portfolioId;
                    if (str != null) {
                        if (hashtable3 != null) {
                            QueryPortfolioAssetRsp queryPortfolioAssetRsp = (QueryPortfolioAssetRsp) hashtable3.get(str);
                            if (queryPortfolioAssetRsp != null) {
                                BasePlaceOrderFragment basePlaceOrderFragment = copyTradingFrg.placeOrderFragment;
                                if (basePlaceOrderFragment != null) {
                                    // A new PlaceOrderUserEntity is built from the current user
                                    // info on each update. Only its available value is then
                                    // overridden with the asset's available funds.
                                    PlaceOrderUserEntity placeOrderUserEntity = new PlaceOrderUserEntity(copyTradingFrg.getUserAccountDataStore().userAccount.getUserInfo());
                                    placeOrderUserEntity.setAvailableValue(queryPortfolioAssetRsp.getAvailable_funds());
                                    basePlaceOrderFragment.onUserEntityChanged(placeOrderUserEntity);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    // When no portfolio is selected, the place-order fragment still gets an
                    // entity, but with an empty available value instead of funds.
                    BasePlaceOrderFragment basePlaceOrderFragment2 = copyTradingFrg.placeOrderFragment;
                    if (basePlaceOrderFragment2 != null) {
                        PlaceOrderUserEntity placeOrderUserEntity2 = new PlaceOrderUserEntity(copyTradingFrg.getUserAccountDataStore().userAccount.getUserInfo());
                        placeOrderUserEntity2.setAvailableValue("");
                        basePlaceOrderFragment2.onUserEntityChanged(placeOrderUserEntity2);
                        return;
                    }
                    return;
                }
                return;
            default:
                GetAccountInfoRsp getAccountInfoRsp = (GetAccountInfoRsp) obj;
                int i5 = CopyTradingFrg.DEFAULT_TAB_INDEX;
                if (copyTradingFrg.viewCreated) {
                    // Logs the isTeacher flag, or null when the response is null. Nothing on
                    // screen changes in this branch.
                    LogUtil.logMessage("copyInfo=====" + (getAccountInfoRsp != null ? Boolean.valueOf(getAccountInfoRsp.isTeacher()) : null));
                    return;
                }
                return;
        }
    }
}
