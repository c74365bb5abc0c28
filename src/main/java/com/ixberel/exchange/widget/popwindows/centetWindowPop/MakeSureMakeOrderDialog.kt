/*
 * Shows a centered confirmation dialog that summarises an order before it is placed: instrument
 * name, order type, amount, price, an optional trigger price and a colored direction. All data
 * comes in through the constructor, and onViewCreated reads it once to fill the bound rows. Units
 * and row visibility depend on whether the request is a market-amount order, whether its type is
 * "market", and the direction. Hilt injects the string manager before onViewCreated runs, and the
 * color manager is built lazily there because it needs an attached context.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopMakesureOrderBinding
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 下单确认弹窗
 */
@AndroidEntryPoint
internal class MakeSureMakeOrderDialog(
    private val fragmentManager: FragmentManager,
    private val type: MakeOrderDir,
    private val makeOrderReq: MakeOrderReq,
    private val instrument: Instrument?,
    private val triggerPrice:String?,
    ) :
    Hilt_MakeSureMakeOrderDialog<PopMakesureOrderBinding>() {


    interface CallBack

    /**
     * Hilt fills this during fragment attachment, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mStringManager: StringsManager


    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = PopMakesureOrderBinding.inflate(layoutInflater, container, false)

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


    //是否为按数量下单页面
    private val isAmountOrderView: Boolean = true


    /**
     * This is lazy because requireContext throws until the fragment is attached. The first .value
     * read, in onViewCreated, creates the single ColorManager instance.
     */
    val colorManagerLazy = lazy { ColorManager(requireContext()) }


    lateinit var makeSureCallback: CallBack


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化ui
        val localColor = colorManagerLazy
        val isAmountOrderPage = isAmountOrderView

        val localOrderDir = type
        val currentOrderData = makeOrderReq
        val currentInstrument = instrument
        //按数量下单
        if (isAmountOrderPage) {
            //一般类型
            if (currentInstrument != null) {
                // When instrument is null, none of the rows below is set and the layout keeps its
                // defaults.
                mBinding.instrumentName.setValue(currentInstrument.showName)
                mBinding.orderType.setValue(StringsManager.capitalize(currentOrderData.type))


                // For a market-amount order, the amount is shown in the instrument's priceUnit,
                // not its volumeUnit. For example, amount "500" with priceUnit "USDT" becomes the
                // formatted 500 followed by " USDT".
                if (currentOrderData.market_amount_order) {
                    mBinding.orderAmount.visibility = View.VISIBLE
                    // A market order has no limit price, so the price row shows "--". Any other
                    // type shows the request's price.
                    if ("market" == currentOrderData.type) {
                        mBinding.orderAmount.setValue(
                            mStringManager.formatSeparated( currentOrderData.amount)
                                    + " " + currentInstrument.priceUnit
                        )

                        //市价
                        mBinding.orderPrice.setValue("--")

                    } else {

                        mBinding.orderAmount.setValue(
                            mStringManager.formatSeparated( currentOrderData.amount) + " " + currentInstrument.priceUnit
                        )
                        //限价
                        mBinding.orderPrice.setValue(mStringManager.formatSeparated(currentOrderData.price  ))

                    }
                } else {
                    // The amount row is hidden first and then shown again for every case except a
                    // market buy. A market buy that is not in amount mode therefore shows no
                    // amount row.
                    mBinding.orderAmount.visibility = View.GONE
                    if ("market" == currentOrderData.type) {
                        if (localOrderDir == MakeOrderDir.Sell) {
                            mBinding.orderAmount.visibility = View.VISIBLE
                            // A market sell shows its amount in volumeUnit, the quantity being
                            // sold.
                            mBinding.orderAmount.setValue(
                                mStringManager.formatSeparated( currentOrderData.amount) + " " + currentInstrument.volumeUnit
                            )
                        }else{
                            mBinding.orderAmount.visibility = View.GONE

                        }
                        //市价
                        mBinding.orderPrice.setValue("--")

                    } else {

                        // A non-market order in quantity mode always shows its amount in
                        // volumeUnit, next to the formatted limit price.
                        mBinding.orderAmount.visibility = View.VISIBLE
                        //按数量下单
                        mBinding.orderAmount.setValue(
                            mStringManager.formatSeparated( currentOrderData.amount) + " " + currentInstrument.volumeUnit
                        )
                        //限价
                        mBinding.orderPrice.setValue(mStringManager.formatSeparated( currentOrderData.price  ))

                    }
                }

                // The trigger row is shown only when triggerPrice is neither null nor empty. It
                // uses priceUnit, so "2500" with priceUnit "USDT" reads as the formatted 2500 plus
                // " USDT".
                if (!triggerPrice.isNullOrEmpty()) {
                    mBinding.orderTriggerPrice.visibility = View.VISIBLE
                    mBinding.orderTriggerPrice.setValue(
                        mStringManager.formatSeparated(triggerPrice)+ " " + currentInstrument.priceUnit
                    )
                } else {
                    mBinding.orderTriggerPrice.visibility = View.GONE
                }


                // Buy uses the long color, and every other direction uses the short color. The
                // label is the capitalized direction value in both cases.
                if (localOrderDir == MakeOrderDir.Buy) {
                    mBinding.orderDirection.setValueWithColor(
                        localColor.value.getColorLong(),
                        StringsManager.capitalize(localOrderDir.value)
                    )


                } else {
                    mBinding.orderDirection.setValueWithColor(
                        localColor.value.getColorShort(),
                        StringsManager.capitalize(localOrderDir.value)
                    )

                }
            }


        } else {
            // In this branch the amount is always shown in volumeUnit, the trigger row is hidden,
            // and the price row is not touched.
            if (currentInstrument != null) {
                mBinding.instrumentName.setValue(currentInstrument.showName)
                mBinding.orderType.setValue(StringsManager.capitalize(currentOrderData.type))
                mBinding.orderAmount.visibility = View.VISIBLE
                mBinding.orderAmount.setValue(
                   mStringManager.formatSeparated( currentOrderData.amount)
                            + " " + currentInstrument.volumeUnit
                )
                mBinding.orderTriggerPrice.visibility = View.GONE


                // The direction coloring here follows the same rule as the quantity-mode branch:
                // long color for Buy, short color otherwise.
                if (localOrderDir == MakeOrderDir.Buy) {
                    mBinding.orderDirection.setValueWithColor(
                        localColor.value.getColorLong(),
                        StringsManager.capitalize(localOrderDir.value)
                    )


                } else {
                    mBinding.orderDirection.setValueWithColor(
                        localColor.value.getColorShort(),
                        StringsManager.capitalize(localOrderDir.value)
                    )

                }
            }
        }

        //确认
        mBinding.confirm.setOnClickListener {
            // This listener only closes the dialog, the same as cancel. It does nothing else.
            dismiss()
        }



        //不在提醒
        mBinding.noRemind.setOnCheckedChangeListener { checkBox, isCheck ->
            checkBox.isSelected = isCheck
        }

        //取消
        mBinding.cancel.setOnClickListener {
            // Cancel closes the dialog without changing any state, and it does not read the
            // no-remind checkbox.
            dismiss()
        }
    }
}
