/*
 * Fills a bottom-anchored reward dialog from a DialogConfigRsp. Amount, coin type and reward type
 * are read from contentParams and substituted into online string templates for {num}, {coinType}
 * and {type}. When shouldShowPostRegistrationDialog() is true and params are non-empty, the
 * config's own content text is preferred over the default description. With a null config no text
 * is set. Debounced listeners are then attached to c and b, both routed through
 * ShowKycGuideRewardClickListener with indices 0 and 1.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogKycGuideRewardBinding
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigHelper
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.AndroidEntryPoint

/**
 * config may be null, and that case is handled in onViewCreated; dismissCallback is only stored
 * here as a public property.
 */
@AndroidEntryPoint
class ShowKycGuideRewardDialog(
    val config: DialogConfigRsp?,
    val dismissCallback: CallBack,
) : Hilt_ShowKycGuideRewardDialog<DialogKycGuideRewardBinding>() {
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogKycGuideRewardBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null config fails both this test and the else-if below, so the inflated views keep
        // their layout defaults and only the click listeners are wired.
        if (config != null && config.shouldShowPostRegistrationDialog()) {
            val params = config.contentParams
            // Missing or empty params hide e and b entirely here, instead of showing templates
            // with blank substitutions as the else-if branch does.
            if (params != null && params.size() != 0) {
                // Absent keys become empty strings, so a missing amount turns "{num}" into nothing
                // rather than failing.
                val num = params["amount"]?.asString ?: ""
                val coinType = params["coinType"]?.asString ?: ""
                val rewardType = (params["rewardType"]?.asString ?: "")
                val type =
                    if (rewardType.equals("COUPON", ignoreCase = true)) {
                        StringsManager.getOnlineString(stringsManager, context, R.string.Str_352_2, 4)
                    } else {
                        StringsManager.getOnlineString(stringsManager, context, R.string.Str_31_2, 4)
                    }

                // 设置默认标题
                val defaultTitle =
                    StringsManager.getOnlineString(
                        stringsManager,
                        context,
                        R.string.p2p_LeadingPopUp_18_2,
                        4,
                    ).replace("{num}", num)
                        .replace("{coinType}", coinType)
                        .replace("{type}", type)
                // For example, amount "10" and coinType "USDT" with a non-coupon type turn "{num}
                // {coinType}" in the template into "10 USDT", and {type} becomes the Str_31_2
                // text.
                mBinding.d.setText(defaultTitle)

                // 设置描述内容（content字段），替换后为空或为 "0" 时使用默认描述
                val content = DialogConfigHelper.replacePlaceholders(config.content, config.contentParams)
                if (content.isNotEmpty() && content != "0") {
                    mBinding.e.setText(content)
                    mBinding.e.visibility = View.VISIBLE
                } else {
                    val defaultContent =
                        StringsManager.getOnlineString(
                            stringsManager,
                            context,
                            R.string.p2p_LeadingPopUp_17_2,
                            4,
                        ).replace("{num}", num)
                            .replace("{coinType}", coinType)
                            .replace("{type}", type)
                    mBinding.e.setText(defaultContent)
                    mBinding.e.visibility = View.VISIBLE
                }
                // b is shown only when params exist; the branch below that hides params leaves
                // both e and b gone.
                mBinding.b.visibility = View.VISIBLE
            } else {
                mBinding.e.visibility = View.GONE
                mBinding.b.visibility = View.GONE
            }
        } else if (config != null) {
            // 不显示注册后弹窗配置时，使用默认标题和描述
            val params = config.contentParams
            // Safe calls are needed because this branch does not check params, so a null params
            // still yields the default title and description with empty values.
            val num = params?.get("amount")?.asString ?: ""
            val coinType = params?.get("coinType")?.asString ?: ""
            val rewardType = (params?.get("rewardType")?.asString ?: "")
            val type =
                if (rewardType.equals("COUPON", ignoreCase = true)) {
                    StringsManager.getOnlineString(stringsManager, context, R.string.Str_352_2, 4)
                } else {
                    StringsManager.getOnlineString(stringsManager, context, R.string.Str_31_2, 4)
                }

            // 设置默认标题
            val defaultTitle =
                StringsManager.getOnlineString(
                    stringsManager,
                    context,
                    R.string.p2p_LeadingPopUp_18_2,
                    4,
                ).replace("{num}", num)
                    .replace("{coinType}", coinType)
                    .replace("{type}", type)
            mBinding.d.setText(defaultTitle)

            // 设置默认描述
            val defaultContent =
                StringsManager.getOnlineString(
                    stringsManager,
                    context,
                    R.string.p2p_LeadingPopUp_17_2,
                    4,
                ).replace("{num}", num)
                    .replace("{coinType}", coinType)
                    .replace("{type}", type)
            mBinding.e.setText(defaultContent)
            mBinding.e.visibility = View.VISIBLE
            // Unlike the first branch, e and b are shown here even when params is null.
            mBinding.b.visibility = View.VISIBLE
        }

        // These listeners are attached on every path, including a null config, after the text has
        // been set.
        setDebouncedClickListener(
            mBinding.c,
            ShowKycGuideRewardClickListener(this, 0),
        )
        setDebouncedClickListener(
            mBinding.b,
            ShowKycGuideRewardClickListener(this, 1),
        )
    }

    /**
     * finishItem has an empty default body, so an implementer need not override it.
     */
    interface CallBack {
        /** Called when the user closes the dialog; the home page's callback does nothing more. */
        fun finishItem() {}
    }
}
