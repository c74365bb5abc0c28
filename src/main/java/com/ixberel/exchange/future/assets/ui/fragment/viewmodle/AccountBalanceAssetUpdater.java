/*
 * Keeps a shared map of per-account totals in AccountBalanceVm's balance LiveData up to date, one
 * account per instance, chosen by the kind given at construction. The same object can be
 * registered as a LiveData Observer or passed as a one-argument Kotlin function, because onChanged
 * just forwards to invoke. invoke reads the current map, creates an empty one if the LiveData
 * holds nothing yet, writes the single key for its kind and sets the map back. Kinds 0 to 5 write
 * perp, spot, margin, btc, eth and copy, and every other kind writes funding.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import com.ixberel.exchange.future.common.user.data.entity.DTAassetBean;
import com.ixberel.exchange.future.common.user.data.entity.MARGIN;
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset;
import com.ixberel.exchange.future.common.user.data.entity.SPOT;
import com.ixberel.exchange.future.common.user.data.entity.Wallet;
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountBalanceAssetUpdater implements Function1, androidx.lifecycle.Observer {
    /**
     * Picks both the payload type that invoke casts to and the map key it writes; only 0 to 5 are
     * matched explicitly, so any other value, negative ones included, takes the Wallet/funding
     * branch.
     */
    public final int kind;
    public final AccountBalanceVm viewModel;

    public AccountBalanceAssetUpdater(AccountBalanceVm accountBalanceVm, int kind) {
        this.kind = kind;
        this.viewModel = accountBalanceVm;
    }

    @Override
    public final void onChanged(Object value) {
        // The Unit returned by invoke is dropped here; the Observer path exists only so LiveData
        // emissions reach the same update logic.
        invoke(value);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        double d;
        Unit unit2 = Unit.INSTANCE;
        AccountBalanceVm accountBalanceVm = this.viewModel;
        // Each branch casts obj to the type its kind expects, so pairing a kind with the wrong
        // source type throws ClassCastException; a null payload passes the cast and records 0.0
        // for that key.
        switch (this.kind) {
            case 0:
                PerpAsset perpAsset = (PerpAsset) obj;
                // Reusing the existing map keeps other accounts' keys, so updates accumulate: with
                // {spot=30.0} already set, a perp update of 120.0 leaves {spot=30.0, perp=120.0};
                // only the first update ever creates the map.
                HashMap hashMap3 = (HashMap) accountBalanceVm.getBalanceLiveData().getValue();
                if (hashMap3 == null) {
                    hashMap3 = new HashMap();
                }
                hashMap3.put("perp", perpAsset != null ? perpAsset.getTotal() : 0.0);
                // setValue is needed because changing the map in place does not notify observers;
                // LiveData requires setValue on the main thread, so every source feeding this
                // updater must deliver there.
                accountBalanceVm.getBalanceLiveData().setValue(hashMap3);
                return unit2;
            case 1:
                SPOT spot = (SPOT) obj;
                HashMap hashMap5 = (HashMap) accountBalanceVm.getBalanceLiveData().getValue();
                if (hashMap5 == null) {
                    hashMap5 = new HashMap();
                }
                hashMap5.put("spot", spot != null ? spot.getTotal() : 0.0);
                accountBalanceVm.getBalanceLiveData().setValue(hashMap5);
                return unit2;
            case 2:
                MARGIN margin = (MARGIN) obj;
                HashMap hashMap2 = (HashMap) accountBalanceVm.getBalanceLiveData().getValue();
                if (hashMap2 == null) {
                    hashMap2 = new HashMap();
                }
                hashMap2.put("margin", margin != null ? margin.getTotal() : 0.0);
                accountBalanceVm.getBalanceLiveData().setValue(hashMap2);
                return unit2;
            case 3:
                DTAassetBean dTAassetBean = (DTAassetBean) obj;
                HashMap hashMap6 = (HashMap) accountBalanceVm.getBalanceLiveData().getValue();
                if (hashMap6 == null) {
                    hashMap6 = new HashMap();
                }
                // The btc entry uses equity rather than a total, falling back to 0.0 when the bean
                // is null, the same as the other branches.
                if (dTAassetBean != null) {
                    double equity = dTAassetBean.getEquity();
                    d = equity;
                    unit = unit2;
                } else {
                    unit = unit2;
                    d = 0.0;
                }
                hashMap6.put("btc", Double.valueOf(d));
                accountBalanceVm.getBalanceLiveData().setValue(hashMap6);
                return unit;
            case 4:
                DTAassetBean dTAassetBean2 = (DTAassetBean) obj;
                HashMap hashMap7 = (HashMap) accountBalanceVm.getBalanceLiveData().getValue();
                if (hashMap7 == null) {
                    hashMap7 = new HashMap();
                }
                // Same payload type as kind 3 but a different key, so the kind alone decides
                // whether an equity value is stored as btc or eth.
                hashMap7.put("eth", dTAassetBean2 != null ? dTAassetBean2.getEquity() : 0.0);
                accountBalanceVm.getBalanceLiveData().setValue(hashMap7);
                return unit2;
            case 5:
                CopyAssetMarginRsp copyAssetMarginRsp = (CopyAssetMarginRsp) obj;
                HashMap hashMap = (HashMap) accountBalanceVm.getBalanceLiveData().getValue();
                if (hashMap == null) {
                    hashMap = new HashMap();
                }
                // The copy entry is the total margin balance of the response, not a plain total.
                hashMap.put("copy", copyAssetMarginRsp != null ? copyAssetMarginRsp.getTotalMarginBalance() : 0.0);
                accountBalanceVm.getBalanceLiveData().setValue(hashMap);
                return unit2;
            default:
                // Reached for kind 6 and any other unmatched kind.
                Wallet wallet = (Wallet) obj;
                HashMap hashMap4 = (HashMap) accountBalanceVm.getBalanceLiveData().getValue();
                if (hashMap4 == null) {
                    hashMap4 = new HashMap();
                }
                hashMap4.put("funding", wallet != null ? wallet.getTotal() : 0.0);
                accountBalanceVm.getBalanceLiveData().setValue(hashMap4);
                return unit2;
        }
    }
}
