package com.ixberel.exchange.future.personal.ui.activity

import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

/** Environment picker on the personal screen: the picked entry's key becomes the app environment. */
class EnvSwitchDialogCallback(val act: MyMainAct) : SelectItemDialog.CallBack<SelectEntity> {
    override fun onSelect(data: SelectEntity?) {
        AppBuildConfig.environment = data?.key ?: return
    }
}
