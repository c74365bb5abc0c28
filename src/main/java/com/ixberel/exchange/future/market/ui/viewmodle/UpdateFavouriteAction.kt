/*
 * Removes one instrument from the user's favourites. It sends an update request through the user
 * repository, bound to the given lifecycle. On an "ok" reply, it drops the entry from the
 * in-memory favourite list, reloads the view model's data, shows a success tip and queries the
 * favourite list again. A failure shows its error message as an error tip.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq

//设置为取消关注
internal class UpdateFavouriteAction(private val detail: InstrumentMarketDetail, private val viewModel: FavoListViewModle,
                             private val lifecycle: LifecycleOwner
) : () -> Unit {

    override operator fun invoke() {
        //收藏操作
        val req = UpdateFavouriteReq(
            detail.instrument?.kind_2?.value, detail.instrument_name, false)
        viewModel.mUserRepo.updateFavouriteLists(req)
            .compose(viewModel.observableHelper.lifecycleTransformer(lifecycle))
            .subscribe(object : WebRequestObserver<String>(viewModel.mExceptionManager) {

                override fun onComplete() {
                    super.onComplete()
                }
                override fun onSuccess(rsp:String?) {
                    // Any other reply, null included, is ignored without a message or a local
                    // change.
                    if(rsp.equals("ok", ignoreCase = true)) {
                        val mFavoraCoinList =viewModel.mUserUseCase.mUserRepository.mUserManager.mFavoraCoinList
                        // Matching is by instrument_name, so every entry with that name is
                        // removed.
                        mFavoraCoinList.removeIf{it.instrument_name==detail.instrument_name}
                        viewModel.getData()
                        viewModel.showMsgEvent(viewModel.ctx.getString(R.string.trade_favo_remove_success), NoticeTipType.SUCCESS)
                        viewModel.mUserRepo.qryUserFavoList()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    viewModel.showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }
            })
    }
}
