/*
 * Starts the login, register and secure-settings screens, resolving each activity from a
 * class-name string through packageToClass and passing options as intent extras. The login and
 * register starters always launch. The secure-settings starter first checks login state and the
 * profile held by UserManager, and returns silently when a check fails.
 */
package com.ixberel.exchange.const_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixberel.exchange.core.constant.Consts
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity

object ClassConsts {
    // 登录
    fun startLoginActivity(ctx: Context, entity: BannerEntity?, from: String? = null) {
        // bundleOf stores "from" even when it is null. The banner is added as a Serializable under
        // "banner" only when entity is non-null.
        var intent = Intent(ctx, packageToClass(Consts.LOGIN_ACTIVITY))
        intent.putExtras(
            bundleOf(
                "from" to from,

                ).apply {
                entity?.let {

                    putSerializable(
                        "banner",
                        it
                    )

                }
            }
        )
        ctx.startActivity(intent)
    }

    // 登录，不带banner
    fun startLogin(context: Context, from: String? = null) {
        startLoginActivity(context, null, from)
    }

    // 注册
    fun startRegisterActivity(context: Context, isActivity: Boolean = false, inviteCode: String? = null, from: String? = null) {
        val intent = Intent(context, packageToClass(Consts.REGISTER_ACTIVITY))
        val bundle = Bundle()
        // "from" is stored only when non-null, while isActivity and inviteCode are always stored.
        // The final putExtras carries every key the bundle holds.
        if (null != from) {
            bundle.putString("from", from)
            intent.putExtras(bundle)
        }
        bundle.putBoolean("isActivity", isActivity)
        bundle.putString("inviteCode", inviteCode)
        intent.putExtras(bundle)

        context.startActivity(intent)
    }

    fun startSecureSetActivity(ctx: Context, isBindPhone: Boolean?) {
        if (!UserManager.instance.ensureLoggedIn(ctx)) return //登录未打开
        var rsp = UserManager.instance.getUserProfileDataStore().userInfo.value
        // Requires emailSetted to be exactly true, so a null profile or a null flag also returns.
        if (rsp?.emailSetted != true) return
        if (isBindPhone == false && UserManager.instance.getUserProfileDataStore().userInfo.value?.tfa_enabled == true) return

        // false opens SecureSetAct with isBindPhone=false. true or null opens it with no extra;
        // for example, isBindPhone=null with the user logged in and email set opens the screen
        // with no extra.
        if (isBindPhone == false) {
            var intent = Intent(ctx, packageToClass("com.ixberel.exchange.future.personal.ui.activity.SecureSetAct"))
            intent.putExtra("isBindPhone", isBindPhone!!)
            ctx.startActivity(intent)
        } else {
            ctx.startActivity(
                Intent(
                    ctx, packageToClass(
                        "com.ixberel.exchange.future.personal.ui.activity.SecureSetAct"
                    )
                )
            )
        }

    }
}
