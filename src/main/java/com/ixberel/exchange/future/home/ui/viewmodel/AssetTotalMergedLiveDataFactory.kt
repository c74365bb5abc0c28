/*
 * Supplies a fresh, empty MediatorLiveData of string-to-double maps each time the factory function
 * is invoked.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import androidx.lifecycle.MediatorLiveData

class AssetTotalMergedLiveDataFactory : () -> MediatorLiveData<HashMap<String, Double>> {
    override fun invoke(): MediatorLiveData<HashMap<String, Double>> = MediatorLiveData()
}
