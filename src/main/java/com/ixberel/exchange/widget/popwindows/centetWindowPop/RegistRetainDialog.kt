/*
 * Builds a centred dialog whose texts come either from a server dialog configuration or from fixed
 * local strings. onViewCreated logs a view event, then takes the configured path only when
 * dialogConfig is non-null and shouldShowRetainDialog returns true. Otherwise it picks texts by
 * variant and showReward. On both paths, a reward amount inside a text is drawn bold in the theme
 * color. At the end, views c and d get a RegistRetainClickListener with indexes 0 and 1.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogRegistRetainBinding
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigHelper
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RetainEntity
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Variant 0 picks one set of strings, and every other value picks the second set. Either
 * retainEntity or dialogConfig may be null; a null value leads to the fallback texts.
 */
@AndroidEntryPoint
class RegistRetainDialog(private val showReward: Boolean,private val variant: Int,private val retainEntity: RetainEntity?,private val dialogConfig: DialogConfigRsp?,val positiveAction: (() -> Unit)?,val negativeAction: (() -> Unit)?) :
    Hilt_RegistRetainDialog<DialogRegistRetainBinding>() {

    @Inject
    lateinit var mStringsManager: StringsManager

    @Inject
    lateinit var mColorManager: ColorManager

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DialogRegistRetainBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //create 事件
        mFireBase.logEvent(SensorsEventName.Identity_Popup_View,null)

        val group = variant

        // Both conditions are needed: a config that exists but says not to show falls back to the
        // local texts.
        val isShowPop = dialogConfig != null && dialogConfig.shouldShowRetainDialog()

        if (isShowPop) {

            if (group == 0) {
                mBinding.d.text = mStringsManager.getOnlineString(context, 2131953281)
            } else {
                mBinding.d.text = mStringsManager.getOnlineString(context, 2131954403)
            }

            // 使用服务端返回的参数进行占位符替换
            // 提取 USDT 金额
            var amount: String? = null
            // Only the "reward" entry of contentParams is read, and it highlights both title and
            // content. A missing params object or entry leaves amount null, so both texts stay
            // plain.
            val contentParams = dialogConfig!!.contentParams
            if (contentParams != null) {
                val usdtElem = contentParams.get("reward")
                if (usdtElem != null) {
                    amount = usdtElem.asString
                }
            }

            // A title that is empty or exactly "0" after replacement hides e instead of showing
            // that text.
            val finalTitle = DialogConfigHelper.replacePlaceholders(dialogConfig.title, dialogConfig!!.titleParams)


            // 处理弹窗标题
            if (finalTitle.isNotEmpty() && !"0".equals(finalTitle)) {
                mBinding.e.visibility = View.VISIBLE
                // 设置标题文本，包含金额则加粗显示
                if (amount != null && !amount.isEmpty() && finalTitle.contains(amount)) {
                    // Highlighting needs the amount to appear literally. For example, the title
                    // "Win 50 USDT" with reward "50 USDT" is styled, while "Win 50" is shown
                    // plain.
                    val spannableString = SpannableStringBuilder(finalTitle)
                    StringsManager.colorizeWithBold(spannableString, amount, mColorManager.getThemeColor(), true)
                    mBinding.e.text = spannableString

                } else {
                    mBinding.e.text = finalTitle
                }
            } else {
                mBinding.e.visibility = View.GONE
            }
            //奖励额度标题
            val finalContent = DialogConfigHelper.replacePlaceholders(dialogConfig.content, dialogConfig.contentParams)
            // Color and bold weight are set before the visibility check, so they apply even when b
            // ends up hidden.
            mBinding.b.setTextColor(requireContext().getColor(2131101053))
            mBinding.b.setRough(CustomTextView.Rough.Bold)

            // Same rule as the title: empty or "0" hides b, and the amount is highlighted only
            // when the text contains it.
            if (finalContent.isNotEmpty() && !"0".equals(finalContent)) {
                mBinding.b.visibility = View.VISIBLE
                if (amount != null && !amount.isEmpty() && finalContent.contains(amount)) {
                    val spannableString = SpannableStringBuilder(finalContent)
                    StringsManager.colorizeWithBold(spannableString, amount, mColorManager.getThemeColor(), true)
                    mBinding.b.setText(spannableString)
                } else {
                    mBinding.b.setText(finalContent)
                }
            } else {
                mBinding.b.visibility = View.GONE
            }


        } else {
            //默认展示文字
            val defaultText = "50 USDT"
            // From here the texts depend only on variant and showReward, using local templates
            // whose {rewards} token is replaced.
            val isShowRetain = showReward
            //文案

            if (group == 0) {
                mBinding.d.text = mStringsManager.getOnlineString(context, 2131953281)
                if (isShowRetain) {
                    mBinding.b.visibility = View.VISIBLE
                    mBinding.e.text =
                        mStringsManager.getOnlineString(context, 2131954001)
                    // 优先使用服务端返回的 rewards 值，若无则回退默认
                    val rewardsValue = retainEntity?.ko ?: defaultText
                    val template: String =
                        mStringsManager.getOnlineString(context, 2131953999)
                    // For example, with ko null and a template "Get {rewards}", the result is "Get
                    // 50 USDT", with "50 USDT" highlighted.
                    val content: String = template.replace("{rewards}", rewardsValue)
                    val spannableString = SpannableStringBuilder(content)
                    //文案高亮
                    StringsManager.colorizeWithBold(spannableString, rewardsValue, mColorManager.getThemeColor(), true)

                    mBinding.b.text = spannableString
                } else {
                    // Without showReward, the reward comes from other, falling back to "$3000". It
                    // goes into e, and b is hidden.
                    val rewardsValue = retainEntity?.other?:"$3000"

                    val template: String =
                        mStringsManager.getOnlineString(context, 2131954000)


                    val content: String = template.replace("{rewards}", rewardsValue)

                    val spannableString = SpannableStringBuilder(content)
                    StringsManager.colorizeWithBold(spannableString, rewardsValue, mColorManager.getThemeColor(), true)

                    mBinding.e.text = spannableString

                    mBinding.b.visibility = View.GONE
                }
            } else {
                mBinding.d.text = mStringsManager.getOnlineString(context, 2131954403)
                if (isShowRetain) {
                    mBinding.b.visibility = View.VISIBLE
                    mBinding.e.text = mStringsManager.getOnlineString(context, 2131953093)
                    // 优先使用服务端返回的 rewards 值，若无则回退默认
                    val rewardsValue = retainEntity?.ko ?: defaultText
                    val template: String =
                        mStringsManager.getOnlineString(context, 2131953091)
                    val content: String = template.replace("{rewards}", rewardsValue)
                    val spannableString = SpannableStringBuilder(content)
                    StringsManager.colorizeWithBold(spannableString, rewardsValue, mColorManager.getThemeColor(), true)

                    mBinding.b.text = spannableString
                } else {
                    // In this variant without showReward, e gets a fixed string with no reward
                    // inserted, and b is hidden.
                    mBinding.e.text = mStringsManager.getOnlineString(
                        context,
                        2131953092
                    )
                    mBinding.b.visibility = View.GONE
                }
            }
        }


        // Both views share one listener type and are told apart by the index: 0 for c and 1 for d.
        mBinding.c.setDebouncedClickListener(RegistRetainClickListener(this,0))
        mBinding.d.setDebouncedClickListener(RegistRetainClickListener(this,1))
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER

    override fun getGravity(): Int = Gravity.CENTER
}
