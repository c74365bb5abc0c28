/*
 * Shows one asset verification record, using the order id and business type passed in by the list
 * screen for a single detail request made in onCreate. On success the reply fills the header text
 * views and replaces the contents of coinList, the list the detail connector was built over, then
 * tells the connector to redraw. A failed request only closes the loading dialog and leaves the
 * views untouched.
 */
package com.ixberel.exchange.future.assets.ui.activity

import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityAssetVerifyDetailBinding
import com.ixberel.exchange.future.assets.ui.adapter.AssetVerificationDetailConnector
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAssetDetail
import com.ixberel.exchange.netWork.shortNetWork.entity.ReqVerifyAssetDetail
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssetVerifyInfoAct : Hilt_AssetVerifyInfoAct() {

    val mStringManager: StringsManager get() = stringsManager

    private lateinit var mBinding: ActivityAssetVerifyDetailBinding
    val coinList = ArrayList<com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifiyAssetDetailCoin>()
    private var orderId: Long? = null
    private var bizType: String? = null

    private val connector by lazy {
        AssetVerificationDetailConnector(coinList, mStringManager)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityAssetVerifyDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // A missing orderId extra yields Long.MAX_VALUE, which is then sent as the order id.
        orderId = intent.getLongExtra("orderId", Long.MAX_VALUE)
        bizType = intent.getStringExtra("bizType")
        userAccountDataStore.getVerifiyAssetDetail(ReqVerifyAssetDetail(orderId = orderId ?: Long.MAX_VALUE, bizType = bizType ?: ""))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<QryVerifiyAssetDetail>(mExceptionManager) {
                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    this@AssetVerifyInfoAct.dismissLoadingDialog()
                }

                override fun onSuccess(data: QryVerifiyAssetDetail?) {
                    super.onSuccess(data)
                    // A null reply changes nothing on screen.
                    if (data != null) {
                        mBinding.verifyAmount.text = "≈ ${mStringManager.showWithAccuracy(2, data.verifiyAssetListRes.verifiyAmount)}"
                        mBinding.verifyCoin.text = data.verifiyAssetListRes.verifiyCoin
                        // The numeric status becomes a string key, so status 2 looks up "2" in
                        // assetStatusNames, and the resource name found there is localized for
                        // display.
                        val statusStr = data.verifiyAssetListRes.status.toString()
                        val resourceId = mConfigManager.assetStatusNames[statusStr] as String?
                        mBinding.verifyStatus.text = mStringManager.getLocalizedString(resourceId, "")

                        // biztype
                        val lowerBizType = data.verifiyAssetListRes.bizType.lowercase()
                        val bizAssetId = mStringManager.getLocalizedString(lowerBizType, "")
                        mBinding.bizTypeName.text = bizAssetId
                        // Amount then coin, separated by a space, so 100 and ABC give "100 ABC".
                        mBinding.bizAmount.text = "${data.verifiyAssetListRes.bizAmount} ${data.verifiyAssetListRes.bizCoin}"
                        mBinding.createTime.text = DateUtil.formatDateTime(data.verifiyAssetListRes.createTime)
                        mBinding.expirationTime.text = DateUtil.formatDateTime(data.verifiyAssetListRes.expirationTime)
                        // Clearing before adding keeps a repeated reply from doubling the rows,
                        // and null entries are dropped; notifyDataSetChanged is needed because the
                        // connector was built over this same list.
                        coinList.clear()
                        coinList.addAll(data.verifiyAssetDetailCoinList.filterNotNull())
                        connector.notifyDataSetChanged()
                    }
                }

                override fun onComplete() {}
            })

        // Rows are separated by a 1 dp spacing drawn in common_BD_bg.
        UIUtils.setupListWithColor(context = this, listView = mBinding.recyclerView, adapter = connector, spacing = CommonUtilsOfSystem.dpToPx(context = this, dp = 1F), color = R.color.common_BD_bg)

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object
}
