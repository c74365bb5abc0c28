/*
 * Shows a paged list of asset verification records filtered by status, and opens the detail screen
 * for a tapped row. Every load goes through initData, which puts the shared page counter offset
 * into the request. On the reply it either replaces the list (page 1) or appends to it, then
 * updates the refresh and load-more widgets. Pull-to-refresh, a status choice and each later
 * resume reset offset to 1 before loading, while load-more raises it by one first. statusFilter is
 * read by every load, so a status choice changes all later pages.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityAssetVerifyBinding
import com.ixberel.exchange.future.assets.ui.adapter.AssetVerificationListConnector
import com.ixberel.exchange.future.common.user.data.entity.SPOT
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAsset
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAssetItem
import com.ixberel.exchange.netWork.shortNetWork.entity.AssetListStatus
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssetVerificationAct : Hilt_AssetVerificationAct() {

    val mStringManager: StringsManager get() = stringsManager

    lateinit var mBinding: ActivityAssetVerifyBinding
    /**
     * 1-based page number sent with each request; a failed load-more steps it back so that page is
     * asked for again.
     */
    var offset = 1
    val items = ArrayList<QryVerifiyAssetItem>()
    private val coinNames = ArrayList<String>()
    val connector by lazy {
        AssetVerificationListConnector(items, mStringManager, mConfigManager)
    }


    /**
     * Status codes sent with each request; starts as codes 0 and 1 and is replaced by a single
     * code when a state is picked in the dialog.
     */
    var statusFilter: ArrayList<Int> = arrayListOf(0, 1)

    /**
     * Lets onResume skip its first call, since onCreate has already loaded page 1.
     */
    private var firstResume = true


    /**
     * Requests page offset with the given statuses; callers set offset and statusFilter before
     * calling, and all widget updates are posted to the UI thread.
     */
    fun initData(assetListStatus: AssetListStatus) {
        assetListStatus.offset = offset
        userAccountDataStore.getVerifiyAssetList(assetListStatus)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<QryVerifiyAsset>(mExceptionManager) {
                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    dismissLoadingDialog()
                    runOnUiThread {
                        mBinding.refreshLayout.finishRefresh()
                        // Only a load-more can fail above page 1. For example, a failed page 3
                        // returns offset to 2, so the next load-more raises it to 3 and retries
                        // it; a failed page 1 just stops the refresh.
                        if (offset > 1) {
                            offset -= 1
                            connector.loadMoreModule.loadMoreFail()
                        }
                    }
                }

                override fun onSuccess(data: QryVerifiyAsset?) {
                    super.onSuccess(data)
                    if (data != null) {
                        runOnUiThread {
                            // The fetched page goes to the adapter together with the refresh
                            // layout.
                            // Page 1 replaces the list, later pages are appended; the last page ends load-more.
                            if (offset == 1) connector.setList(data.data) else connector.addData(data.data)
                            mBinding.refreshLayout.finishRefresh()
                            // With totalPage 3, page 3 ends load-more, while pages 1 and 2 leave
                            // it open for the next page.
                            if (offset >= data.totalPage) connector.loadMoreModule.loadMoreEnd() else connector.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        runOnUiThread {
                            mBinding.refreshLayout.finishRefresh()
                            connector.loadMoreModule.loadMoreEnd()
                        }
                    }
                }

                override fun onComplete() {}
            })
    }


    fun loadVerifyStatus() {
        mConfigManager.getAssetVerifyStatus()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityAssetVerifyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.navigationBar.setToolBarEndIcon(icon = R.drawable.bg_img_flow)
        mBinding.navigationBar.setToolBarEndIconClicker {
        }
        mBinding.statusSelect.text = stringsManager.getOnlineString(this, R.string.doc_22234099)
        // total verify money
        val verifySPOTData: SPOT? = userAccountDataStore.userManager.getAssetDataStore().spot.value
        val totalVerifyAsset = verifySPOTData?.total_verify_asset
        mBinding.totalVerifyAsset.text = "≈ ${mStringManager.showWithAccuracy(2, totalVerifyAsset)}"

        loadVerifyStatus()
        initData(AssetListStatus(status = statusFilter))


        UIUtils.setupListDefault(context = this, listView = mBinding.recyclerView, adapter = connector)
        // Raises offset first, so the request asks for the page after the last one shown.
        connector.loadMoreModule.setOnLoadMoreListener {
            offset += 1
            initData(AssetListStatus(status = statusFilter))
        }
        connector.setOnItemChildClickListener(AssetVerificationListener(this))
        // Opens the detail screen with the row's orderId and bizType, under the same keys that
        // screen reads them back with.
        connector.setOnItemClickListener { _, _, position ->
            val item = connector.getItem(position)
            val intent = Intent(this@AssetVerificationAct, AssetVerifyInfoAct::class.java).apply {
                putExtra("orderId", item.orderId)
                putExtra("bizType", item.bizType)
            }
            startActivity(intent)
        }


        mBinding.statusSelect.setDebouncedClickListener {
            // The states' words in status-code order (index = code), as the rows look them up.
            coinNames.clear()
            (0 until mConfigManager.verifyStatusKeys.size).mapTo(coinNames) { mStringManager.getLocalizedString(mConfigManager.verifyStatusKeys[it.toString()], "") }
            SelectItemDialog(com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter(coinNames, stringsManager), SelectPopCallBack(activity = this@AssetVerificationAct)).show(supportFragmentManager, "")

        }

        // Resetting offset makes the reply replace the list instead of appending to it.
        mBinding.refreshLayout.setOnRefreshListener {
            offset = 1
            initData(AssetListStatus(status = statusFilter))
        }

        UIUtils.applyWindowInsets(mBinding.root)
    }


    /**
     * Maps the picked word back to a status code by its index in coinNames, which must still hold
     * the list the dialog was built from; if two states share one word, indexOf returns the lower
     * code.
     */
    class SelectPopCallBack(private val activity: AssetVerificationAct) : SelectItemDialog.CallBack<String> {
        override fun onSelect(item: String?) {
            item ?: return
            activity.statusFilter = arrayListOf(activity.coinNames.indexOf(item))
            activity.mBinding.statusSelect.text = item
            // Starting again at page 1 makes the reply replace the rows loaded under the old
            // filter.
            activity.offset = 1
            activity.initData(AssetListStatus(status = activity.statusFilter))
        }

    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        // Reloads with the current filter from page 1 each time the screen returns.
        offset = 1
        initData(AssetListStatus(status = statusFilter))
    }

    companion object
}
