package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Hilt keeps one instance per activity component. It holds no state.
 */
@ActivityScoped
class ChartTabLayoutManager @Inject constructor(private val stringsManager: StringsManager) {

}
