/*
 * Supplies values to many different dialogs from one class, picked by caseId. Each case casts the
 * owner to the dialog type it expects, so pairing a caseId with any other owner type fails with
 * ClassCastException. Depending on the case, the result is a ColorManager for the owner's context,
 * a two-item list of localized labels, an adapter built from the owner's data, a pixel size, or
 * Unit after a side effect. Labels are fetched through the owner's stringsManager and context on
 * each call, so every call builds a fresh result.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Intent
import android.util.TypedValue
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.CountrySupport
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.utils.PermissionUtils
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter3
import com.ixberel.exchange.widget.popwindows.adapter.SelectCardTypeAdapter
import com.ixberel.exchange.widget.popwindows.adapter.WithdrawTransferAdapter

class DialogValueProvider(
    private val owner: MyBaseDialogFragment<*>,
    private val caseId: Int
) : () -> Any? {

    /**
     * The caller must cast the returned Any? to the type its caseId yields, because the cases
     * share no common result type.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Cases 0, 3, 4, 5, 8 and 18 differ only in the owner type they require;
            // requireContext throws if the dialog is not attached.
            0 -> ColorManager.getInstance((owner as CopyReversalPositionDialog).requireContext())
            // Label order follows list order. Cases 1 and 9 return the same two strings, and so do
            // cases 2 and 17.
            1 -> listOf(
                owner.stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_68_easy_easytradespattycomplex3003thousand
                ),
                owner.stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_72_easy_easytradespattycomplex3004thousand
                )
            )

            2 -> listOf(
                owner.stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_1_hypo_7c_fladzsi2024093000390037
                ),
                owner.stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_113_moc_8m_fladzalcrossreduce
                )
            )

            3 -> ColorManager.getInstance((owner as CopyTradeChangeMarginModeDialog).requireContext())
            4 -> ColorManager.getInstance((owner as CopyTradeClosePositionDialogNew).requireContext())
            5 -> ColorManager.getInstance((owner as CopyTradeFastClosePositionPop).requireContext())
            // Launches OTPFirstAct through the owner's tfaLauncher only when the context is
            // present, the AccountTfa feature permission check passes, and the stored user info
            // exists with loginEnable true. In every other case nothing happens and Unit is
            // returned.
            6 -> {
                val self = owner as DeletePhoneWarnEmailTFADialog
                val context = self.context
                if (context != null) {
                    if (PermissionUtils.checkFeaturePermission(
                            context,
                            FeatureModuleEnum.AccountTfa
                        )
                    ) {
                        val userInfo = UserManager
                            .getInstance().getUserProfileDataStore().userInfo.value
                        if (userInfo != null && userInfo.loginEnable) {
                            val intent = Intent(self.context, OTPFirstAct::class.java)
                            // The launched activity receives finishAfterSuccess set to true.
                            intent.putExtra("finishAfterSuccess", true)
                            self.tfaLauncher.launch(intent)
                        }
                    }
                }
                Unit
            }
            7 -> {
                listOf(
                    (owner as InternalAddAddressDialog).stringsManager.getOnlineString(
                        owner.context,
                        R.string.i10xw_3_39_easy_easyotc1001favoriteaddressnetwork
                    ),
                    owner.stringsManager.getOnlineString(
                        owner.context,
                        R.string.i10xw_3_38_easy_easyotc1001favoriteaddressaddress
                    )
                )
            }
            8 -> ColorManager.getInstance((owner as PerpReversalPositionDialog).requireContext())
            9 -> listOf(
                owner.stringsManager.getOnlineString(owner.context, R.string.i10xw_3_68_easy_easytradespattycomplex3003thousand),
                owner.stringsManager.getOnlineString(owner.context, R.string.i10xw_3_72_easy_easytradespattycomplex3004thousand)
            )
            10 -> ColorManager.getInstance((owner as PerpTradeChangeMarginModeDialog).requireContext())
            // The cast only checks that mData is an ArrayList, since element types are erased at
            // runtime.
            11 -> SelectCardTypeAdapter((owner as SelectCardTypeDialog).mData as ArrayList<CountrySupport>, owner.stringsManager)
            12 -> CommonItemBottomAdapter3(
                (owner as SelectCoinNameDialog3).dataList, owner.initialQuery, owner.adapterStringsManager
            )
            13 -> listOf(
                (owner as SelectFloatMarketCoinDialog).stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_6_4ma_flaeex001coinfilter1
                ),
                owner.stringsManager.getOnlineString(owner.context, R.string.i10xw_3_4_4mb_flaeex001coinfilter3)
            )
            // This converts 300 dp to pixels for the current display. At a density of 2.0 that
            // gives 600, and toInt drops any fraction, so 787.5 becomes 787.
            14 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300f, (owner as SelectItemDialogNew<*>).resources.displayMetrics
            ).toInt()
            // The height depends on showNetworkHint: 556 dp when it is set, otherwise 516 dp. At a
            // density of 3.0 these give 1668 and 1548 pixels.
            15 -> (if ((owner as SelectNetworkDialog).showNetworkHint)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 556f, owner.resources.displayMetrics)
            else
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 516f, owner.resources.displayMetrics)).toInt()
            16 -> listOf(
                (owner as TradeChangeBasicPriceDialog).stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_10_ma_1j_marketbestprice
                ),
                (owner as TradeChangeBasicPriceDialog).stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_9_ma_1j_limitprice
                )
            )
            17 -> listOf(
                (owner as TradeChangeMarginDialog).stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_1_hypo_7c_fladzsi2024093000390037
                ),
                owner.stringsManager.getOnlineString(
                    owner.context,
                    R.string.i10xw_3_113_moc_8m_fladzalcrossreduce
                )
            )
            18 -> ColorManager.getInstance((owner as TradeFastClosePositionPop).requireContext())
            // This case dismisses the owner and returns Unit instead of a value.
            19 -> (owner as TradeSelectCoinWithMarketDialog).dismissAllowingStateLoss()
            else -> WithdrawTransferAdapter((owner as WithdrawTransferDialog).innerBeans, owner.stringsManager)
        }
    }
}
