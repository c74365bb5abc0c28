/*
 * Shows a centered, cancelable pop-up of ad banners and reports what the user saw and chose when
 * it closes. The secondary constructor fills banners from the event, and onViewCreated shows the
 * first one and attaches SplashPageListener. That listener keeps currentIndex and currentBannerId
 * matched to the visible page. A tap stores selectedBanner. onDismiss logs the close, then either
 * sends a confirm-viewing request for a logged-in user or opens the tapped banner's link.
 */
package com.ixberel.exchange.baseConfig

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ixberel.exchange.adapter.SplashBannerConnector
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.databinding.DialogSplashBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.ConfirmViewingReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Banner
import com.ixberel.exchange.presentation.viewevents.BaseSplashDialogEvent
import com.ixberel.exchange.sensors.PopUpAds_Close
import com.ixberel.exchange.sensors.PopUpAds_View
import com.ixberel.exchange.sensors.SensorsEventName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixberel.exchange.core.di.modules.ioThenMain

/*
splash
 */
@AndroidEntryPoint
class BaseSplashDialog() : Hilt_BaseSplashDialog<DialogSplashBinding>() {
  @Inject
  lateinit var mUserManager: UserAccountDataStore
  @Inject
  lateinit var mTradeRepo: TradingDataStore
  /**
   * Index into banners of the page on screen; SplashPageListener writes it, and the close event
   * reads it.
   */
  var currentIndex = 0
  var currentBannerId: String? = null
  /**
   * Lazy, so it is built from banners after the constructor has filled the list.
   */
  val bannerConnector by lazy { SplashBannerConnector(banners) }
  val banners = arrayListOf<Banner>()
  /**
   * Keeps only items that are Banner; a null items list leaves banners empty.
   */
  constructor(event: BaseSplashDialogEvent) : this() { event.items?.filterIsInstance<Banner>()?.let { banners.addAll(it) } }
  /**
   * When false, onDismiss skips the close event but still runs the confirm and link steps.
   */
  var reportCloseOnDismiss: Boolean = true
  private var selectedBanner: Banner? = null

  override fun getDialogStyle(): DialogStyle {
    return DialogStyle.Splash
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  interface CallBack {

  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    DialogSplashBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // currentIndex is still 0 here, so the first image and the first view event both belong to
    // position 0.
    val imgUrl = banners[currentIndex]?.fileUrl
    Glide.with(requireContext()).load(imgUrl).into(mBinding.ivBg)
    // Stays hidden until the posted block runs after layout, which attaches the page listener and
    // then shows the image.
    mBinding.ivBg.visibility = View.INVISIBLE
    currentBannerId = banners[currentIndex]?.bannerId
    mFireBase.logEvent(
      SensorsEventName.PopUpAds_View,
      PopUpAds_View(ads_position = currentIndex, popupads_id = banners[currentIndex].bannerId, current_popupads_name = banners[currentIndex].bannerName)
    )
    mBinding.ivBg.post {
      mBinding.banner.addOnPageChangeListener(SplashPageListener(this))
      mBinding.ivBg.visibility = View.VISIBLE
    }

    // The tapped banner is only remembered here; acting on it waits for onDismiss.
    bannerConnector.setOnBannerListener { banner, position ->
      selectedBanner = banner
    }
    BannerLogUtils.d("bannlist===${banners?.size}")
    dialog?.setCanceledOnTouchOutside(true)
    dialog?.setCancelable(true)
    mBinding.ivClose.setDebouncedClickListener {
      dismiss()
    }
    // The checkbox is offered to logged-in users; its state becomes tick in the request and
    // is_nmrft in the close event.
    if (mUserManager.loginStatus.isLoggedIn()) {
      BannerLogUtils.d("userIslogin====")
      mBinding.checkBox.visibility = View.VISIBLE
    } else {
      mBinding.checkBox.visibility = View.GONE
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    BannerLogUtils.d("dialog===dimiss===")
    mBinding.banner.destroy()
    if (reportCloseOnDismiss) {
      mFireBase.logEvent(
        SensorsEventName.PopUpAds_Close,
        PopUpAds_Close(
          ads_position = currentIndex,
          popupads_id = banners[currentIndex].bannerId,
          current_popupads_name = banners[currentIndex].bannerName,
          is_nmrft = mBinding.checkBox.isChecked
        )
      )
    }
    // getConfirmViewReq never returns null, so this block runs on every dismissal. Login decides
    // between reporting to the server and opening the tapped banner's link. A signed-out user who
    // tapped nothing gets no navigation.
    getConfirmViewReq(selectedBanner)?.apply {
      if (mUserManager.loginStatus.isLoggedIn()) {
        val observable = mTradeRepo.confirmViewing(this@apply)
        ioThenMain(mObservableHelper, observable)
          .subscribe(ConfirmViewObserver(mExceptionManager))

      } else {
        selectedBanner?.apply {
          // "outUrl" opens the system browser; any other value, including null, opens the page in
          // WebViewAct.
          when (inOutUrl) {
            "outUrl" -> {
              val intent = Intent(Intent.ACTION_VIEW, Uri.parse(selectedBanner?.url))
              startActivity(intent)
            }
            else -> {
              WebViewAct.openUrl(requireContext(), url)
            }
          }
        }
      }
    }
    super.onDismiss(dialog)
  }

  /**
   * Example: banner B is shown on page 2, the box is ticked and nothing was tapped. The request
   * then has tick true, no bannerId, countBannerId B and location all. The parameter shadows the
   * field of the same name.
   */
  private fun getConfirmViewReq(selectedBanner: Banner? = null): ConfirmViewingReq? {
    return ConfirmViewingReq().apply {
      tick = mBinding.checkBox.isChecked
      selectedBanner?.let {
        bannerId = it.bannerId
      }
      currentBannerId?.let {
        countBannerId = it
      }
      if (tick == true) {
        location = "all"
      }
    }
  }
}
