package com.ixberel.exchange.future.chart.ui.manager

import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Activity-scoped holder; the chart listeners reach its three dependencies through it rather than
 * taking them one by one.
 */
@ActivityScoped
class ChartListenerManager @Inject constructor(
    val permissionUseCase: KLinePermissionUseCase,
    val mMessageShowUtil: MessageShowManager,
    val mStringManager: StringsManager,
) {
}
