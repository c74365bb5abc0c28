/*
 * Reacts to LiveData emissions on the perpetual trade fragment, with the mode choosing one of two
 * paths. Mode 0 refreshes the login state. Any other mode treats the value as a possibly null
 * PerpAsset. It marks asset arrival in assetState, updates total equity, and sends a fresh
 * PlaceOrderUserEntity to the active order fragment. Unless the instrument's user config has
 * margin type multi, it then switches the order panel to Bilateral or Single. Neither path runs
 * before the fragment's view is created.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import androidx.lifecycle.Observer;

import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment;
import com.ixberel.exchange.future.common.trade.PlaceOrderType;
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity;
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig;

public final class PerpTradeLiveDataObserver implements Observer {
    public final int mode;
    public final PerpetualTradeFragment fragment;

    public PerpTradeLiveDataObserver(PerpetualTradeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PerpetualTradeFragment fragment = this.fragment;
        PerpAsset asset;
        PlaceOrderUserEntity entity;
        String marginType;
        PlaceOrderType type;
        Instrument instrument;
        UserPerpetualConfig config;
        Double availableFunds;
        String availableValue;
        switch (this.mode) {
            case 0:
                if (fragment.getViewCreated()) {
                    // The emitted value is ignored; only the emission itself triggers the refresh.
                    fragment.refreshLoginState();
                }

                return;
            default:
                // A null asset is handled throughout: every entity field falls back to an empty
                // string, null, false or 0.
                asset = (PerpAsset) value;
                if (fragment.getViewCreated()) {
                    // Mark the asset data as received
                    fragment.setAssetState(fragment.getAssetState() | 1);
                    // Total equity is updated even when no order fragment is active.
                    fragment.updateTotalEquity(asset);
                    BasePlaceOrderFragment placeOrderFragment = fragment.getActiveOrderFragment();
                    if (placeOrderFragment != null) {
                        // A new entity is built for each emission, carrying whether the user is
                        // logged in.
                        entity = new PlaceOrderUserEntity(fragment.userAccountDataStore.getUserManager().isLoggedIn());
                        if (asset != null) {
                            availableFunds = asset.getAvailable_funds();
                        } else {
                            availableFunds = null;
                        }

                        // For example, available funds of 12.5 become the text "12.5", and a
                        // missing asset or a null funds value becomes an empty string.
                        if (availableFunds != null) {
                            availableValue = String.valueOf(asset.getAvailable_funds());
                        } else {
                            availableValue = "";
                        }

                        entity.setAvailableValue(availableValue);
                        // The bonus is passed through unchanged and stays null when there is no
                        // asset.
                        entity.setBonus(asset != null ? asset.getBonus_max() : null);
                        boolean advancedBonus;
                        if (asset != null) {
                            advancedBonus = asset.isAdvancedBonus();
                        } else {
                            advancedBonus = false;
                        }

                        entity.setAdvancedBonus(advancedBonus);
                        long bonusExpiredTime;
                        if (asset != null) {
                            bonusExpiredTime = asset.getBonusExpiredTime();
                        } else {
                            bonusExpiredTime = 0L;
                        }

                        entity.setBonusExpiredTime(bonusExpiredTime);
                        placeOrderFragment.onUserEntityChanged(entity);
                    }

                    // A one-way position result maps to Bilateral and anything else to Single, and
                    // this choice is made whether or not an order fragment was updated.
                    if (UserManager.Companion.isOneWayPosition(asset)) {
                        type = PlaceOrderType.Bilateral;
                    } else {
                        type = PlaceOrderType.Single;
                    }

                    instrument = fragment.getMInstrument();
                    if (instrument != null) {
                        // The instrument name is the key into the user's perpetual config map, and
                        // a missing instrument makes the key null.
                        marginType = instrument.getInstrument_name();
                    } else {
                        marginType = null;
                    }

                    config = fragment.userAccountDataStore.getUserManager().getMUserPerpetualHM().get(marginType);
                    if (config != null) {
                        // marginType is reused, first as the map key and now as the config's
                        // margin type.
                        marginType = config.getMargin_type();
                    } else {
                        marginType = null;
                    }

                    // Outside multi-margin mode the order panel follows the single/bilateral type
                    if (!"multi".equalsIgnoreCase(marginType) && type != fragment.getPlaceOrderType()) {
                        // For example, a margin type of "Multi" or "MULTI" leaves the panel alone,
                        // while a missing config or any other margin type switches it whenever the
                        // computed type differs from the current one.
                        fragment.switchPlaceOrderTypeSafely(type);
                    }
                }

                return;
        }
    }
}
