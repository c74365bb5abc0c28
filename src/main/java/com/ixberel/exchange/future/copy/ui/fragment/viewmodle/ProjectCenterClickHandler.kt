/*
 * Gathers the project-center list screen's callbacks onto one object that acts on ProjectCenterVm.
 * A banner tap opens a web page. Load-more moves to the next page. Child taps on list items post
 * dialog events. An activity result can replace the list filter. All the state it changes, page
 * and listRequest, lives on the view model, and loadList reads it there, so each path updates that
 * state before calling loadList. Every dialog event has the same shape: title and body from the
 * string manager, style One, and targetClassName from the view model's fragmentClass.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.youth.banner.listener.OnBannerListener
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.baseConfig.subtractValues
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.netWork.shortNetWork.entity.CopyBannerRspItem
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class ProjectCenterClickHandler(
    private val viewModel: ProjectCenterVm
): OnLoadMoreListener, OnBannerListener<CopyBannerRspItem>, OnItemChildClickListener, ActivityResultCallback<ActivityResult> {

    /**
     * Banner点击监听 - 处理 Banner 区域的点击事件
     * 此方法会跳转到对应的 URL 页面
     * @param data Banner项数据
     * @param position Banner位置
     */
    override fun OnBannerClick(data: CopyBannerRspItem?, position: Int) {
        // A null banner item fails this cast, so the banner must always supply data.
        val bannerInfo: CopyBannerRspItem = data as CopyBannerRspItem
        var url = bannerInfo.url
        // The {language} placeholder becomes ja-jp only when the app language equals ja-jp
        // ignoring case, and every other language gets en-us; for example "help/{language}/faq"
        // becomes "help/en-us/faq" for French.
        url = if (LanguageUtils.getLanguage()
                .equals("ja-jp", ignoreCase = true)
        ) {
            // 处理日语环境的 URL
            url.replace("{language}", "ja-jp")
        } else {
            // 处理英语环境的 URL
            url.replace("{language}", "en-us")
        }
        LogUtil.logMessage("url=====$url")
        val bundle = Bundle()
        bundle.putString(WebViewAct.EXTRA_URL, url)
        // The finished URL reaches WebViewAct through the EXTRA_URL extra.
        viewModel.startActivity(bundle, WebViewAct::class.java)
    }
    
    /**
     * 加载更多监听 - 当用户滑动到底部时触发
     * 此方法会加载下一页数据
     */
    override fun onLoadMore() {
        // Load-more is re-enabled and page is incremented before loadList, so loadList asks for
        // the next page; page 1 becomes 2, for example.
        viewModel.listConnector.loadMoreModule.setEnableLoadMore(true)
        viewModel.page++
        // 加载下一页数据
        viewModel.loadList()
    }
    
    /**
     * RecyclerView 子项点击监听 - 处理用户点击项目列表中按钮的事件
     * 此方法会根据用户点击的控件 ID 执行不同的操作
     * @param adapter RecyclerView 适配器
     * @param view 被点击的视图控件
     * @param position 项目位置
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 获取点击的项目数据
        val data = viewModel.listConnector.data[position] as PortfolioItemRsp
        // 获取点击的控件 ID
        val id = view.id
        // The item at position has already been cast to PortfolioItemRsp, so every list item must
        // be of that type. Every dialog below reads its text through this manager with the view
        // model's context.
        val stringsManager: StringsManager = viewModel.mStringManager
        // aClass holds the view model's fragmentClass and feeds targetClassName. The local named
        // fragmentClass holds vmClass and is passed as the event's first argument.
        val aClass = viewModel.fragmentClass
        val fragmentClass = viewModel.vmClass
        // 风险按钮：显示提示对话框
        if (id == R.id.riskBtn) {
            // Each button is tested in its own if rather than else-if, but a view has one id, so
            // at most one dialog is posted per click.
            val event = CommonNewDialogEvent(
                fragmentClass, DialogShowEntity(
                    stringsManager.getOnlineString(
                        viewModel.context,
                        R.string.str_risk_indicator
                    ), stringsManager.getOnlineString(viewModel.context, R.string.str_risk_tip)
                )
            )
            // Style One is set on every event this handler posts.
            event.style = CommonDialogNew.DialogShowStyle.One
            event.targetClassName = aClass.name
            viewModel.eventManager.postEvent(event)
        }
        // 提示按钮：根据状态显示相应的提示信息
        if (view.id == R.id.tipsBtn) {
            // event starts unassigned and each posting branch assigns it once; approve 6 leaves it
            // unassigned and posts nothing.
            val event: CommonNewDialogEvent?
            // 根据状态显示不同的提示信息，状态 6 不提示
            when (data.approve) {
                // approve 4 shows the reviewing text and 5 the initializing text; every other
                // value except 6, such as 1 or 7, falls through to the closing dialog.
                4 -> {
                    event = CommonNewDialogEvent(
                        fragmentClass, DialogShowEntity(
                            stringsManager.getOnlineString(
                                viewModel.context,
                                R.string.str_reviewing
                            ), stringsManager.getOnlineString(viewModel.context, R.string.str_reviewing_tip)
                        )
                    )
                    event.style = CommonDialogNew.DialogShowStyle.One
                    event.targetClassName = aClass.name
                    viewModel.eventManager.postEvent(event)
                }
                5 -> {
                    event = CommonNewDialogEvent(
                        fragmentClass, DialogShowEntity(
                            stringsManager.getOnlineString(
                                viewModel.context,
                                R.string.str_initializing
                            ), stringsManager.getOnlineString(viewModel.context, R.string.str_initializing_tip)
                        )
                    )
                    event.style = CommonDialogNew.DialogShowStyle.One
                    event.targetClassName = aClass.name
                    viewModel.eventManager.postEvent(event)
                }

                6 -> {}
                // 其他状态
                else -> {
                    event = CommonNewDialogEvent(
                        fragmentClass, DialogShowEntity(
                            stringsManager.getOnlineString(
                                viewModel.context,
                                R.string.str_closing
                            ), stringsManager.getOnlineString(viewModel.context, R.string.str_closing_tip)
                        )
                    )
                    event.style = CommonDialogNew.DialogShowStyle.One
                    event.targetClassName = aClass.name
                    viewModel.eventManager.postEvent(event)
                }
            }
        }
        // ID 按钮：显示提示信息
        if (view.id == R.id.idBtn) {
            // The ID button's dialog pairs the ID title with the strategy-ID tip.
            val event = CommonNewDialogEvent(
                fragmentClass, DialogShowEntity(
                    stringsManager.getOnlineString(
                        viewModel.context,
                        R.string.str_id_btn
                    ), stringsManager.getOnlineString(viewModel.context, R.string.str_strategy_id_tip)
                )
            )
            event.style = CommonDialogNew.DialogShowStyle.One
            event.targetClassName = aClass.name
            viewModel.eventManager.postEvent(event)
        }
        // 策略代币费用按钮：显示无标题的提示信息
        if (view.id == R.id.strategyTokenFeeBtn) {
            // The null title is cast explicitly to String?, so the dialog shows only the token-fee
            // body.
            val event = CommonNewDialogEvent(
                fragmentClass, DialogShowEntity(
                    null as String?, stringsManager.getOnlineString(
                        viewModel.context,
                        R.string.str_strategy_token_fee_tip
                    )
                )
            )
            event.style = CommonDialogNew.DialogShowStyle.One
            event.targetClassName = aClass.name
            viewModel.eventManager.postEvent(event)
        }
        // 跟单者盈亏分摊按钮：显示包含分摊百分比的提示信息
        if (view.id == R.id.copierShareBtn) {
            // 计算 1 - shareRate，shareRate 为空时按 0 计算
            val copierRatio = 1.subtractValues(data.shareRate ?: 0)
            // 格式化为百分比字符串
            val copierShare = stringsManager.formatPercentWithAccuracy(0, copierRatio)
            // The copier share is 1 minus shareRate, with a null rate counted as 0. For shareRate
            // 0.2, subtractValues gives 0.8, which formatPercentWithAccuracy renders as a
            // percentage with accuracy 0. That string then replaces {shareRate} in the tip.
            val event = CommonNewDialogEvent(
                fragmentClass, DialogShowEntity(
                    null as String?, stringsManager.getOnlineString(
                        viewModel.context,
                        R.string.str_copier_pnl_share_tip
                    ).replace("{shareRate}", copierShare)
                )
            )
            event.style = CommonDialogNew.DialogShowStyle.One
            event.targetClassName = aClass.name
            viewModel.eventManager.postEvent(event)
        }
    }
    
    /**
     * Activity Result 回调处理 - 处理从其他 Activity 返回的结果
     * @param result ActivityResult 对象，包含返回的数据
     */
    override fun onActivityResult(result: ActivityResult) {
        // 获取返回的数据
        val data = result.data
        // A result with no Intent, or with no "set" extra, changes nothing and loads nothing.
        if (data != null) {
            // The "set" extra must be a PortfolioListReq, since it is cast directly when assigned
            // to listRequest.
            val extras = data.extras
            // 检查是否包含筛选数据
            if (extras != null && extras.containsKey("set")) {
                // 更新列表请求参数
                viewModel.listRequest = extras["set"] as PortfolioListReq
                // The new filter replaces the whole listRequest and is logged as JSON. page then
                // resets to 1 before loadList, so the filtered list starts from its first page
                // rather than from the last page loaded.
                LogUtil.logMessage(
                    "set====center" +
                    Gson().toJson(viewModel.listRequest)
                )
                // 重置页码
                viewModel.page = 1
                // 重新加载列表数据
                viewModel.loadList()
            }
        }
    }
}
