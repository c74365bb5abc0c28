/*
 * Cancels one open demo-trading order once the user confirms in the cancel dialog, reporting the
 * outcome through the owning order-list fragment. onConfirm shows a success notice first and then
 * sends the cancel request through the fragment's repository. The request's lifecycle is tied to
 * the fragment. It relies on the fragment for its notice, error and loading-dialog helpers, so it
 * must only be used while that fragment is attached.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog

/**
 * 取消订单回调类，实现MakeSureCancleOrderDialog的确认回调接口
 * @property frg 订单列表Fragment
 * @property order 待取消的订单
 */
class CancelOrderCallBack(
    private val frg: DemoOpenOrderListFrg,
    private val order: QryOpenOrderRsp
) : MakeSureCancleOrderDialog.CallBack {
    /**
     * The success notice appears before the request is sent, so the user sees it even if the
     * cancel later fails and an error tip follows.
     */
    override fun onConfirm() {
        // 显示提示消息
        frg.messageShowManager.showNotice(
            frg.requireActivity(), frg.mStringManager.getLocalizedString(
                "5917",
                ""
            ), NoticeTipType.SUCCESS
        )

        // 构建取消订单请求参数
        val webRequest: WebRequest<CopyTradeCancelOrderReq> =
            WebRequest<CopyTradeCancelOrderReq>()
        // Only orderId is filled in, taken from the order handed to the constructor.
        val params = CopyTradeCancelOrderReq("")
        params.orderId = order.order_id
        webRequest.params = params

        // 发起取消订单网络请求
        val orderRsp = frg.demoTradingRepo.cancelOrder(webRequest)
            .compose(frg.observableHelper.lifecycleTransformer(frg, null))

        // 订阅请求结果
        orderRsp.subscribe(object :
            WebRequestObserver<CopyTradeCancelOrderRsp>(frg.exceptionManager) {
            /**
             * 处理请求结果
             * @param o 取消订单响应数据
             */
            override fun onResult(o: CopyTradeCancelOrderRsp?) {
                // 取消成功无需额外处理
            }

            /**
             * 处理请求错误
             * @param errorData 错误信息
             */
            override fun handleError(errorData: ErrorData) {
                // The base observer's handling runs with the fragment's exception manager before
                // the error text is shown as a tip.
                super.handleError(errorData)
                // 显示错误提示消息
                frg.messageShowManager.showTipForCode(
                    frg.requireActivity(),
                    errorData.errorMessage, NoticeTipType.ERROR
                )
            }

            /**
             * 请求完成回调
             */
            override fun onComplete() {
                // 关闭加载对话框
                frg.dismissLoadingDialog()
            }
        })
    }
}
