/*
 * Shows the user's asset verification orders as a paged list that can be filtered by status.
 * onCreate wires up the toolbar help link, the verified-asset total, the list adapter, load-more,
 * pull-to-refresh and the status picker. Each of these paths sets or advances currentPage and then
 * calls initData with an AssetListStatus built from the current status list. initData clears mData
 * only when the page is 1 and otherwise appends to it. So currentPage, mData and the adapter's
 * load-more flag are shared state for every caller, and onResume reloads page 1 whenever the
 * screen is shown.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityAssetVerifyBinding
import com.ixberel.exchange.future.assets.ui.adapter.AssetVerifyAdapter
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAsset
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAssetItem
import com.ixberel.exchange.netWork.shortNetWork.entity.AssetListStatus
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssetVerifyActivity : Hilt_AssetVerifyActivity() {

    private lateinit var mBinding: ActivityAssetVerifyBinding

    @Inject
    lateinit var mStringManager: StringsManager


    /**
     * One-based page number sent as the request offset. Load-more raises it; refresh, a filter
     * change and onResume reset it to 1; a failed later page lowers it back.
     */
    private var currentPage = 1
    /**
     * The adapter holds this same list, so click positions index it directly and every change is
     * followed by notifyDataSetChanged.
     */
    private val mData: MutableList<QryVerifiyAssetItem> = mutableListOf()
    /**
     * Display labels for the status picker. A label's position in this list is what becomes the
     * status filter value.
     */
    private val statuList: MutableList<String> = mutableListOf()
    /**
     * Built lazily so the injected fields are set before first use. Hilt injects during
     * super.onCreate, which runs before this is first read.
     */
    private val adapter: AssetVerifyAdapter by lazy {
        AssetVerifyAdapter(mData, mStringManager, mConfigManager)
    }

    /**
     * Status codes sent with every request. The list starts as 0 and 1 and becomes a single entry
     * once the user picks a status.
     */
    private var status = arrayListOf<Int>(0,1)

    companion object {

        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, AssetVerifyActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityAssetVerifyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.topToolView.setToolBarEndIcon(R.drawable.ic_tip)
        // Opens the help article matching the app language, English by default
        mBinding.topToolView.setToolBarEndIconClicker {
            // The match ignores case, so "KO" also picks the ko article.
            val mLanguage = mmkvUtil.getStringValue("orangex_Language")
            val helpManualLink =
                if (mLanguage.equals("ko", true)) {
                    "https://help.example/hc/ko-kr/articles/7105988774423"
                } else if (mLanguage.equals("ja", true)) {
                    "https://help.example/hc/ja/articles/7105988774423"
                } else if (mLanguage.equals("en", true)) {
                    "https://help.example/hc/en-us/articles/7105988774423"
                } else if (mLanguage.equals("es", true)) {
                    "https://help.example/hc/es/articles/7105988774423"
                } else if (mLanguage.equals("vi", true)) {
                    "https://help.example/hc/vi-vn/articles/7105988774423"
                } else {
                    "https://help.example/hc/en-us/articles/7105988774423"
                }
            WebViewActivity.start(this@AssetVerifyActivity, helpManualLink)
        }

        mBinding.assetStatus.setText(getString(R.string.invited_status))

        // The spot value is read once here, so the label does not follow later changes to the spot
        // data.
        val mAssetData = userAccountDataStore.mUserManager.getAssetDataStore().spot.value
        val assetData = mAssetData?.total_verify_asset
        mBinding.tvAllAssetValue.setText("≈ ${mStringManager.showWithAccuracy(2, assetData)}")


        initStatus()
        initData(AssetListStatus(status))
        SystemUtils.initRecycleViewAdapter(this, mBinding.assetVerifyRcy, adapter)
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Stops further load-more triggers while this page is in flight; each response
            // turns it back on.
            adapter.loadMoreModule.isEnableLoadMore = false
            currentPage += 1
            initData(AssetListStatus(status))
        }

        adapter.setOnItemChildClickListener { adapter, view, i ->
            when(view.id){
                R.id.btnApply -> {
                    // Both buttons pass the tapped row's orderId and bizType to the next screen.
                    AssetApplyVerifyActivity.start(this, mData[i].orderId, mData[i].bizType)
                }
                R.id.btnDetail -> {
                    AssetVerifyDetailActivity.start(this, mData[i].orderId, mData[i].bizType)
                }
            }
        }

        mBinding.assetStatus.clickWithTrigger {
            // The list is cleared first so that repeated taps do not add the labels twice. Labels
            // follow the map's iteration order.
            statuList.clear()
            val map = mConfigManager.mAssetVerifyStatusMap
            map.forEach {
                statuList.add(mStringManager.getErrorByNet(it.value))
            }
            showSelectPop()
        }

        mBinding.assetVerifyRefresh.setOnRefreshListener {
            currentPage = 1
            initStatus()
            initData(AssetListStatus(status))
            // The spinner stops after a fixed delay, not when the request returns.
            it.finishRefresh(200)
        }
    }

    private fun showSelectPop() {
        val selectItemDialog = SelectItemDialog<String>(
            CommonItemBottomAdapter(statuList, mStringManager), object :
                SelectItemDialog.CallBack<String> {
                override fun confirm(key: String) {
                    // The picked label's position becomes the only status code. For example,
                    // picking the third label sends [2]. Resetting to page 1 makes the response
                    // replace the list rather than append to it.
                    status = arrayListOf(statuList.indexOf(key))
                    mBinding.assetStatus.setText(key)
                    currentPage = 1
                    initData(AssetListStatus(status))
                }

            })

        selectItemDialog.show(supportFragmentManager, "")
    }

    private fun initStatus() {
        // Asks mConfigManager for the status list that the picker later reads from
        // mAssetVerifyStatusMap.
        mConfigManager.getAssetVerifyStatus()
    }

    private fun initData(status: AssetListStatus) {
        // The offset is the page number, not an item count. After two load-mores, offset is 3.
        status.offset = currentPage
        userAccountDataStore.qryVerifyAssetList(status)
            .compose(
                mObservableHelper.lifecycleTransformer(
                    this
                )
            )
            .subscribe(object : WebRequestObserver<QryVerifiyAsset?>(mExceptionManager) {
                override fun onSuccess(result: QryVerifiyAsset?) {
                    super.onSuccess(result)
                    result?.let {
                        // The list and adapter are changed on the main thread because the adapter
                        // shares mData.
                        runOnUiThread {
                            if (currentPage == 1) {
                                mData.clear()
                            }
                            mData.addAll(it.data)
                            adapter.notifyDataSetChanged()
                            // With total 25 and pages of 10, 10 and 5, the size reaches 25 on the
                            // third page, so loadMoreEnd stops further paging. While fewer items
                            // are held, loadMoreComplete lets the next scroll load another page.
                            if (mData.size >= it.total) {
                                adapter.loadMoreModule.isEnableLoadMore = true
                                adapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                adapter.loadMoreModule.isEnableLoadMore = true
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }

                    }

                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    messageShowManager.switchNoticeTip(this@AssetVerifyActivity)
                    // Only a later page is rolled back, so that a retry asks for the same page
                    // again. A failed first page leaves the list as it was and only shows the
                    // notice.
                    if (currentPage > 1) {
                        currentPage -= 1
                        adapter.loadMoreModule.isEnableLoadMore = true
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // Reloads with the current filter from the first page each time the screen comes back, such
        // as after the apply or detail screens.
        currentPage = 1
        initData(AssetListStatus(status))
    }
}
