/*
 * Builds a shareable card for a copy-trading portfolio and hands an image of it to the optional
 * callback. onViewCreated fills the avatar initial, the names, the share time, the seven-day
 * return and profit coloured by sign, the recent symbols and a QR code, in that order. After a 500
 * ms delay it renders frameLayout into an image Uri for the callback. Text formatting goes through
 * the injected StringsManager, which Hilt sets during attach, before onViewCreated runs, and the
 * close and cancel buttons only dismiss.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.databinding.DialogShareCopyPortfolioBinding
import com.ixberel.exchange.future.copy.data.entity.PortSharePageRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.QRCodeUtil
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject

@AndroidEntryPoint
class SharePortfolioPnlCodeDialog(val shareInfo: PortSharePageRsp,val callBack: ShareCallBack?
) : Hilt_SharePortfolioPnlCodeDialog<DialogShareCopyPortfolioBinding>() {
	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareCopyPortfolioBinding {
		return DialogShareCopyPortfolioBinding.inflate(inflater, container, false)
	}

	@Inject
	lateinit var mStringManager: StringsManager

	/**
	 * Lazy because requireContext only works once the fragment is attached, so evaluating this at
	 * construction would throw.
	 */
	private val colorManager by lazy { ColorManager.getInstance(requireContext()) }

	override fun getDialogStyle(): DialogStyle {
		return DialogStyle.Share
	}

	override fun getGravity(): Int {
		return Gravity.CENTER
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The avatar shows the uppercased first character of the trader name, so "alice" gives
		// "A".
		mBinding.tvAvatar.text =shareInfo.trader_display_name.first().toString().uppercase()
		mBinding.tvPortfolioName.text = "${shareInfo.portfolio_display_name} ~ ${shareInfo.trader_display_name}"
		mBinding.tvShareTime.text = mStringManager.getOnlineString(context, R.string.key_on_orangex) + ": " + DateUtil.formatDateTime(System.currentTimeMillis())
		// The rate string is parsed as a float only to pick colour and prefix; zero falls to the
		// else branch, coloured like a gain but without a leading plus.
		if (shareInfo.week_return_rate.toFloat() > 0.0f) {
			mBinding.tvReturnRate.setTextColor(colorManager.getColorUp())
			mBinding.tvProfitAmount.setTextColor(colorManager.getColorUp())
			mBinding.tvReturnRate.text ="+" + mStringManager.formatPercentWithAccuracy(2,shareInfo.week_return_rate)
		} else if (shareInfo.week_return_rate.toFloat() < 0.0f) {
			mBinding.tvReturnRate.setTextColor(colorManager.getColorDown())
			mBinding.tvProfitAmount.setTextColor(colorManager.getColorDown())
			mBinding.tvReturnRate.text = mStringManager.formatPercentWithAccuracy(2,shareInfo.week_return_rate)
		} else {
			mBinding.tvReturnRate.setTextColor(colorManager.getColorUp())
			mBinding.tvProfitAmount.setTextColor(colorManager.getColorUp())
			mBinding.tvReturnRate.text = mStringManager.formatPercentWithAccuracy(2,shareInfo.week_return_rate)
		}
		//近七日收益额
		if (NumberUtils.isStringGreaterOrEqualInteger(0,shareInfo.week_profit_amount)) {
			mBinding.tvProfitAmount.text ="+"+ mStringManager.showWithAccuracy(2,shareInfo.week_profit_amount )
		}else{
			mBinding.tvProfitAmount.text = mStringManager.showWithAccuracy(2,shareInfo.week_profit_amount)
		}
		// Joins the symbols with commas and trims the trailing one, so ["BTC","ETH"] becomes
		// "BTC,ETH," and then "BTC,ETH"; if the list is null or empty, tvSymbols keeps its layout
		// text.
		if (!shareInfo.recent_trade_symbols.isNullOrEmpty()) {
			var result = ""
			shareInfo.recent_trade_symbols.forEach {
				result += "$it,"
			}
			if (result.last().toString() == ",") {
				result = result.substring(0, result.length - 1)
			}
			mBinding.tvSymbols.text = result
		}
		// QR code points to a web link that hands the portfolio page over to the app
		val orderUrl = "${AppBuildConfig.websiteUrl}/language/copy-trading/portfolios/${shareInfo.portfolio_identifier}".replace("language", LanguageUtils.htmlLanguageTag)
		val realPath = "${AppBuildConfig.websiteUrl}/internal-app-navigation?url=" + URLEncoder.encode(orderUrl.replace("https://", "exchangeapp://"), "UTF-8")+"&from=android"

		// The QR bitmap size is 80dp converted to pixels for this screen.
		val codeImg=QRCodeUtil.createQrCode(CommonUtilsOfSystem.dpToPx(requireContext(),80f),realPath)
		mBinding.ivQrCode.setImageBitmap(codeImg)
		// The capture is posted 500 ms late, giving frameLayout time to lay out; if the fragment
		// is detached by then, context is null and nothing is shared.
		mBinding.btnCancel.postDelayed({
			val ctx = context ?: return@postDelayed
			// A null Uri from getShareUri skips the callback silently.
			ImageUtils.getShareUri(ctx, mBinding.frameLayout)?.let { uri -> callBack?.onShare(uri) }
		},500)
		mBinding.ivClose.setDebouncedClickListener { dismiss() }
		mBinding.btnCancel.setDebouncedClickListener { dismiss() }
	}

	/**
	 * Receives the Uri of the rendered card image.
	 */
	interface ShareCallBack {
		fun onShare(imagePath: Uri,)
	}
}
