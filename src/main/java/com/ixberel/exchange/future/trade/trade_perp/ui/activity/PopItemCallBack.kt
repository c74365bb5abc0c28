/*
 * Applies a type chosen in SelectItemDialog. It maps the label back to its index in typeNames and,
 * only when that index differs from selectedIndex, clears d, shows the label in c and calls
 * applyWarnType.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

class PopItemCallBack(val activity: PriceAlertAddAct) : SelectItemDialog.CallBack<String> {

    override fun onSelect(t: String?) {
        // 更新选择项

        val newIndex = activity.typeNames.indexOf(t)
        // Picking the label that is already selected leaves d's text as it is.
        if (activity.selectedIndex != newIndex) {

            //情况金额选择
            activity.mBinding.d.setText("")

            activity.selectedIndex = newIndex
            if (activity.typeNames.size > activity.selectedIndex) {
                activity.mBinding.c.setValue(activity.typeNames[activity.selectedIndex])

                //处理初始化UI
                val selectItem = activity.typeList[activity.selectedIndex]

                activity.applyWarnType(selectItem)
            }

        }


    }
}
