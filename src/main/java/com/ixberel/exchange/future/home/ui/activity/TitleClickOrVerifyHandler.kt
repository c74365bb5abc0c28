/*
 * Handles two unrelated callbacks in one Function1, chosen by altKind, and casts context and
 * verifyEvent to a different type for each kind. Kind 0 handles a tab title tap in
 * AllFeaturesActivity: it marks the title view selected, moves the magic indicator to index, sets
 * isScrollingFromTabClick and posts a ScrollAdjustRunnable to bring that position under the
 * indicator. Any other kind takes VerifyCallbackData, calls the passkeyStart endpoint with its
 * ticket, and subscribes a PasskeyCreateCallback carrying index. Arguments of the wrong type fail
 * with ClassCastException at the casts.
 */
package com.ixberel.exchange.future.home.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyCreateCallback
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * 标题点击和验证处理器
 * altKind=0: 标题点击事件，包含Tab切换和列表滚动
 * 其他: 验证通过后用ticket开始创建Passkey
 * context: altKind=0时的SecondColorTransitionPagerTitleView，其他时的PasskeyViewModel
 * index: altKind=0时的标题索引，其他时传给创建回调的参数
 * verifyEvent: altKind=0时的AllFeaturesActivity，其他时的VerifyThreeCodeEvent
 */
class TitleClickOrVerifyHandler(
    private val context: Any,
    private val index: Int,
    private val altKind: Int,
    private val verifyEvent: Any,
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(title: Any): Unit {
        when (altKind) {
            0 -> {
                val titleView = title as SecondColorTransitionPagerTitleView
                // 选中态
                (context as SecondColorTransitionPagerTitleView).setSelectType(2)
                val ctx = verifyEvent as AllFeaturesActivity

                ctx.mMagicIndicator.onPageSelected(index)
                // A scroll offset of 0 places the indicator fully on the page, with no partial
                // transition.
                ctx.mMagicIndicator.onPageScrolled(index, 0f, 0)

                // The flag is set before the scroll is posted, so BottomSpacerRunnable's indicator
                // sync is skipped until kind 2 clears it.
                ctx.isScrollingFromTabClick = true

                val layoutManager = ctx.mFunctionListRecyclerView.layoutManager as? LinearLayoutManager
                // Without a LinearLayoutManager nothing is posted, so nothing queues kind 2 and
                // the flag stays true.
                layoutManager?.let { lm ->
                    ctx.mFunctionListRecyclerView.post(
                        ScrollAdjustRunnable(ctx, lm, index)
                    )
                }
            }
            else -> {
                val passkeyVm = context as PasskeyViewModel
                val md = title as VerifyCallbackData
                val ticket = md.ticket
                // A null ticket skips both the request and onFirstSend.
                ticket?.let { t: String ->
                    passkeyVm.let { vm ->
                        val store = vm.userAccountDataStore
                        val url = store.urlProvider.getUrl("private/passkeyStart")
                        store.apiService.passkeyStart(url, WebRequest(hashMapOf("ticket" to t)))
                            .compose(vm.observableHelper.lifecycleTransformer(vm.lifecycleOwner, null))
                            .subscribe(PasskeyCreateCallback(vm, index, vm.exceptionManager))
                    }

                    // onFirstSend is called right after subscribing, without waiting for the
                    // response.
                    val event = verifyEvent as VerifyThreeCodeEvent
                    event.let { evt: VerifyThreeCodeEvent ->
                        evt.onFirstSend?.invoke()
                    }
                }
            }
        }
    }
}
