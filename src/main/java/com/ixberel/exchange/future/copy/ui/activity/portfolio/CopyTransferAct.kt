/*
 * Opens a transfer screen for one portfolio. The id comes in through the intent, a
 * CopyTradingTransferVm is bound to the data-binding layout, and a portfolio-details request is
 * started whose result goes to the view model's PortfolioInfoObserver; the view model then
 * refreshes. Three event streams from the view model (finish, select and message events) are each
 * filtered, tied to the lifecycle and forwarded to dispatchEvent through their own consumer class.
 * onCreate must set the view model's lifecycleOwner before the request is built, because the
 * request reads it.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.databinding.ActivityCopyTransferBinding
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsReq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CopyTradingTransferVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopyTransferAct : Hilt_CopyTransferAct() {
    private val viewModel : CopyTradingTransferVm by viewModels();
    private lateinit var mBinding : ActivityCopyTransferBinding
    companion object{
        /**
         * Does nothing when portId is null. Otherwise it stores the id under the key portID, which
         * onCreate reads back, so both keys must stay the same.
         */
        public fun start(mContext: Context, portId : String?) {
            portId?.let { it  ->
                val intent = Intent(mContext, CopyTransferAct::class.java)
                val bundle = Bundle()
                bundle.putString("portID", portId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Each of the three subscriptions takes only events sent from CopyTradingTransferVm to this
     * activity type, passes them through HandleEventFilter, binds them to the lifecycle with
     * lifecycleTransformer and reports stream errors to HandleEventErrorHandler.
     */
    override fun onViewEvents() {
        val finishDisposable = eventManager
            .observeEvent(
                CopyTradingTransferVm::class.java,
                CopyTransferAct::class.java,
                FinishActivityEvent::class.java
            )
            .filter(HandleEventFilter<FinishActivityEvent>(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                FinishEventConsumer(this),
                HandleEventErrorHandler<FinishActivityEvent>(
                    FinishActivityEvent::class.java
                )
            )
        // Kept in compositeDisposable with the other two subscriptions so all of them can be
        // disposed together.
        compositeDisposable.add(finishDisposable)

        val selectDisposable = eventManager
            .observeEvent(
                CopyTradingTransferVm::class.java,
                CopyTransferAct::class.java,
                SelectItemReturnIndexPopEvent::class.java
            )
            .filter(HandleEventFilter<SelectItemReturnIndexPopEvent>(this, SelectItemReturnIndexPopEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                SelectEventConsumer(this),
                HandleEventErrorHandler<SelectItemReturnIndexPopEvent>(
                    SelectItemReturnIndexPopEvent::class.java
                )
            )
        compositeDisposable.add(selectDisposable)


        val messageDisposable = eventManager
            .observeEvent(
                CopyTradingTransferVm::class.java,
                CopyTransferAct::class.java,
                ShowMessageUtilEvent::class.java
            )
            .filter(HandleEventFilter<ShowMessageUtilEvent>(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                MessageEventConsumer(this),
                HandleEventErrorHandler<ShowMessageUtilEvent>(
                    ShowMessageUtilEvent::class.java
                )
            )
        compositeDisposable.add(messageDisposable)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_copy_transfer,null,false)
        setContentView(mBinding.root)
        mBinding.viewModel = viewModel;

        //获取数据
        viewModel.portfolioId = intent.extras?.getString("portID");

        // Overwritten only when the extra exists; start never adds portName, so launches through
        // start keep the view model's own value.
        if (intent.extras?.containsKey("portName") == true) {
            viewModel.portfolioName = intent.extras?.getString("portName");
        }

        // Must come before the request below, whose lifecycleTransformer reads
        // viewModel.lifecycleOwner.
        viewModel.lifecycleOwner = this;

        val icon = viewModel.context.getDrawable(
            R.mipmap.ic_copy_order_arrow
        );
        viewModel.transferAmount.set(icon);
        // Loading is switched on before the call; the response and its errors go to
        // PortfolioInfoObserver with the view model's exceptionManager.
        viewModel.portfolioId?.let { it ->
            viewModel.setActivityLoading(true);
            //获取投资组合信息
            val portfolioDetailsReq = PortfolioDetailsReq(it);
            val webRequest = WebRequest<PortfolioDetailsReq>();
            webRequest.params = portfolioDetailsReq;
            viewModel.copyRepo.api.queryPortfolioDetails(viewModel.copyRepo.urlManager.buildApiUrl("public/copy/portfolioDetails"), webRequest).compose(
                viewModel.observableHelper.lifecycleTransformer(
                    viewModel.lifecycleOwner, null
                )
            ).subscribe(viewModel.PortfolioInfoObserver(viewModel.exceptionManager))
        }
        // The label text is the localized transaction type of sourceAccount.
        viewModel.fromLabel.set(
            viewModel.stringManager.localizeTransactionType(
                viewModel.context,
                viewModel.sourceAccount
            )
        )

        // Called only after the id, name and lifecycle owner have been set on the view model.
        viewModel.onRefresh();

        UIUtils.setupWindowInsets(mBinding.root)
    }

}
