/*
 * Records a color picked for one indicator row in the adapter's indicatorColors under the row's
 * name, then tints that row's swatch with the color resource it resolves.
 */
package com.ixberel.exchange.views.kLine.set

import android.content.res.ColorStateList
import com.ixberel.exchange.widget.popwindows.specialPop.KLineColorSettingPop

class IndicatorColorChangeCallback(val outerAdapter: UpdateSetAdapter,val item: KLineSetEntity,val views: UpdateSetAdapter.Views) : KLineColorSettingPop.IndicatorColorCallBack {
    override fun onIndicatorColorChanged(color: Int) {
        outerAdapter.indicatorColors[item.name]=color
        views.indicatorColor.imageTintList = ColorStateList.valueOf(outerAdapter.context.resources.getColor(color,null))
    }
}
