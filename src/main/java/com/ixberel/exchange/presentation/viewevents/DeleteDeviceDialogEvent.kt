/*
 * Dialog event for deleting a device, carrying the device id and a chart action, both null until
 * set.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.chart.ui.activity.ChartActionTask

class DeleteDeviceDialogEvent() : DialogEvent() {
    /**
     * Runs after the property defaults, so the given class is the one kept.
     */
    constructor(sourceClass: Class<*>?) : this() { this.sourceClass = sourceClass }
    var sourceClass: Class<*>? = null
    var deviceId: String? = null
    var chartAction: ChartActionTask? = null
    override fun getFromClass(): Class<*>? {
        return sourceClass
    }
}
