/*
 * Reacts to an update from one of three balance sources and republishes a merged balance map. The
 * constructor fixes which source this callback serves. Each invocation takes the new map from its
 * argument, reads the other two maps' current values from the view model's asset store, and calls
 * mergeBalances always in the order spot, perpetual coin, perpetual USDT. The merged map is posted
 * to combinedLiveData when that exists.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import androidx.lifecycle.LiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnifiedCoinListSourceCombiner implements Function1 {

	/**
	 * Chooses the branch in invoke: 0 is spot and 1 is perpetual coin; any other value, such as 2
	 * or -1, falls through to perpetual USDT.
	 */
	public final int changedSource;

	public final UnifiedCoinListVm viewModel;

	public UnifiedCoinListSourceCombiner(UnifiedCoinListVm viewModel, int changedSource) {
		this.changedSource = changedSource;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		// changedSource tells which of the three balance maps arrived as obj
		switch (this.changedSource) {
			case 0:
				onSpotChanged((Map) obj);
				// Unit.INSTANCE is the Kotlin no-result value that Function1 callers expect, since
				// invoke must return an Object.
				return Unit.INSTANCE;

			case 1:
				onPerpetualCoinListChanged((Map) obj);
				return Unit.INSTANCE;

			default:
				onPerpetualUsdtChanged((Map) obj);
				return Unit.INSTANCE;
		}
	}

	private void onPerpetualCoinListChanged(Map listCoinVoListMap) {
		UnifiedCoinListVm viewModel = this.viewModel;
		// A source that has never been set returns null from getValue, and that null is passed to
		// mergeBalances unchanged.
		Map spotMap = (Map) viewModel.dataStore.assetStore.getState().spotBalances.getValue();
		Map perpetualUsdtMap = (Map) viewModel.dataStore.assetStore.getState().perpetualUsdtBalances.getValue();
		// The fresh map replaces the store's perpetual coin value; keeping the argument in its
		// middle position ensures the merge ranks it the same way as the other handlers do.
		LinkedHashMap currentMap = viewModel.mergeBalances(spotMap, listCoinVoListMap, perpetualUsdtMap);
		LiveData liveData = viewModel.combinedLiveData;
		// If combinedLiveData is null, the merge is computed and discarded. postValue may be
		// called from any thread; when several posts arrive before the main thread runs, only the
		// latest map is delivered.
		if (liveData != null) {
			liveData.postValue(currentMap);
		}
	}

	private void onSpotChanged(Map spotMap) {
		UnifiedCoinListVm viewModel = this.viewModel;
		Map perpetualCoinListMap = (Map) viewModel.dataStore.assetStore.getState().perpetualCoinBalances.getValue();
		Map perpetualUsdtMap = (Map) viewModel.dataStore.assetStore.getState().perpetualUsdtBalances.getValue();
		// For example, when spot changes, the new spot map is combined with the stored perpetual
		// coin and USDT maps, so the other two sources always reflect their last known values.
		LinkedHashMap currentMap = viewModel.mergeBalances(spotMap, perpetualCoinListMap, perpetualUsdtMap);
		LiveData liveData = viewModel.combinedLiveData;
		if (liveData != null) {
			liveData.postValue(currentMap);
		}
	}

	private void onPerpetualUsdtChanged(Map perpetualUsdtMap) {
		UnifiedCoinListVm viewModel = this.viewModel;
		Map spotMap = (Map) viewModel.dataStore.assetStore.getState().spotBalances.getValue();
		Map perpetualCoinListMap = (Map) viewModel.dataStore.assetStore.getState().perpetualCoinBalances.getValue();
		// The new USDT map goes last in the call, matching its third position in the other two
		// handlers.
		LinkedHashMap currentMap = viewModel.mergeBalances(spotMap, perpetualCoinListMap, perpetualUsdtMap);
		LiveData liveData = viewModel.combinedLiveData;
		if (liveData != null) {
			liveData.postValue(currentMap);
		}
	}
}
