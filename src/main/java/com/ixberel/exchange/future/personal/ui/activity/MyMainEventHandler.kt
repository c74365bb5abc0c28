/*
 * Shows a dialog on MyMainAct, with caseValue picking which one. Case 0 opens an environment
 * picker with the current environment preselected. Case 1 may show the passkey creation prompt.
 * Case 2 opens the profile editor filled from the event. Any other value shows the email-binding
 * recommendation. The incoming value is cast to the type each case expects, so a mismatch throws
 * ClassCastException.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import com.ixberel.exchange.baseConfig.BaseEvnParam
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog
import com.ixberel.exchange.presentation.viewevents.BindEmailRecommendEvent
import com.ixberel.exchange.presentation.viewevents.EditProfileDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasskeyNoticeEvent
import com.ixberel.exchange.utils.DataSaveUtils.SHOW_GOOGLE_REMIND_STATUS
import com.ixberel.exchange.utils.DataSaveUtils.SHOW_GOOGLE_REMIND_TIME
import com.ixberel.exchange.views.AtyCustomItemView
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.BindEmailRecommendDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CreatePasskeyDialog
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class MyMainEventHandler(
    private val act: MyMainAct,
    private val caseValue: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseValue) {
            //环境切换
            0 -> {
                it as AtyCustomItemView
                val list = mutableListOf<SelectEntity>(
                    SelectEntity("dev", "开发环境 (Dev)"),
                    SelectEntity("stgPro", "生产预发布环境 (StgPro)"),
                    SelectEntity("pro", "生产环境 (Pro)")
                )
                // 初始化默认选中
                // 把当前选择设为默认选中
                val currentKey = AppBuildConfig.environment
                val selectAdapter = CommonItemBottomAdapter2(list)
                // find returns null when AppBuildConfig.environment matches none of the three
                // keys, and then nothing is preselected.
                val currentEntity = list.find { it.key == currentKey }
                selectAdapter.selectedEntity = currentEntity
                val dialog = SelectItemDialog(
                    selectAdapter,
                    EnvSwitchDialogCallback(
                        act = act,
                    )
                )
                // 显示对话框
                dialog.show(act.supportFragmentManager, "EnvSwitchDialog")
            }

            1 -> {
                it as PasskeyNoticeEvent
                // The passkey prompt is only considered for a logged-in user.
                if (act.mUserCase.userManager.isLoggedIn) {
                    val nowTs = System.currentTimeMillis()
                    val value = act.mmkvUtil.getLong(SHOW_GOOGLE_REMIND_TIME)
                    val diff = nowTs - value
                    // The prompt is due only when the time since the stored reminder timestamp
                    // exceeds BaseEvnParam.THREE_DAYS_MILLIS and the stored remind flag is true.
                    val isShow =
                        diff > BaseEvnParam.THREE_DAYS_MILLIS &&
                                act.mmkvUtil.getBoolean(SHOW_GOOGLE_REMIND_STATUS)

                    if (isShow) {
                        //更新时间戳
                        act.mmkvUtil
                            .put(nowTs, SHOW_GOOGLE_REMIND_TIME)
                        // No second dialog is created while one is visible; the close callback
                        // (MyMainActionCallback case 0) sets passkeyDialog back to null.
                        if (act.passkeyDialog?.isVisible != true) {
                            act.passkeyDialog = CreatePasskeyDialog(
                                MyMainActionCallback(act,0),
                                MyMainActionCallback(act,1),
                            )
                            act.passkeyDialog?.show(act.supportFragmentManager, "")
                        }
                    }
                }

            }

            2 -> {
                it as EditProfileDialogEvent
                val uid = it.uid
                val editProfileDialog = EditProfileDialog()
                // The profile dialog receives uid, the event's name as nickname and the event's
                // signature as avatar_url.
                val args = Bundle().apply {
                    putString("uid", uid)
                    putString("nickname", it.name)
                    putString("avatar_url", it.signature)
                }
                editProfileDialog.arguments = args
                editProfileDialog.show(
                    act.supportFragmentManager,
                    "EditProfileDialog"
                )
            }

            else -> {
                it as BindEmailRecommendEvent
                // The dialog's action runs the event's navAction; nothing happens when navAction
                // is null.
                val dialog = BindEmailRecommendDialog { it.navAction?.invoke() }
                dialog.show(act.supportFragmentManager, "")
            }
        }

    }
}
