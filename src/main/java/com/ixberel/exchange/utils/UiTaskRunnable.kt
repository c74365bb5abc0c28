/*
 * Runs one of several small UI tasks chosen by kind, so a single Runnable type can be posted for
 * each of them. Each branch casts target and arg to the types it expects, so a mismatched pair
 * throws ClassCastException when the task runs. The branches keep no state here and touch only the
 * objects passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.ixberel.exchange.utils

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Message
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.common.HybridBinarizer
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.core.FloatingWindowHelper
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.data.FloatConfig
import com.ixberel.exchange.databinding.PopShareRoeNewBinding
import com.ixberel.exchange.views.TradePromotionBar
import com.ixberel.exchange.views.definedSystemView.MarqueeTextView
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.kLine.orderline.tradeview.TradingInterfacePanel
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog
import com.ixberel.exchange.widget.zxing.android.CaptureAct
import com.ixberel.exchange.widget.zxing.decode.BitmapLuminanceSource
import com.ixberel.exchange.widget.zxing.decode.DecodeFormatManager
import java.util.Hashtable
import java.util.Vector
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext
import zendesk.core.Callback

class UiTaskRunnable(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val mView = arg as View
        val hashCode = mView.hashCode()
        // Dismiss the in-app notice only while it still shows this view
        if (EasyFloat.isShow("AppInnerNotice")) {
          val config: FloatConfig? = FloatingWindowManager.getHelper("AppInnerNotice")?.b
          val layoutView = config?.layoutView
          // If the notice now shows a different view, the hash codes differ and that newer notice
          // stays up.
          if (hashCode == (layoutView?.hashCode() ?: 0)) {
            FloatingWindowManager.dismiss("AppInnerNotice", true)
          }
        }
      }
      1->{
        val bar = target as TradePromotionBar
        val textView = arg as MarqueeTextView
        // A delayed start does nothing if the bar has already swapped this text view out, or if
        // the bar is hidden or stopped.
        if (bar.visibility == View.VISIBLE && !bar.isStopped) {
          if (bar.currentTextView == textView) {
            textView.startMarquee()
          }
        }
      }

      2 -> {
        val mView = target as TradeChartView
        val underView = mView.guideView

        if (underView != null) {
          val heightTochart: Int = mView.kLineChart.height
          val l = heightTochart - CommonUtilsOfSystem.dpToPx(mView.context, 40f)
          // Margin = chart height − 40 dp − provider value × list size. For example, 1000 px − 120
          // px (40 dp at density 3) − 50 × 4 gives 680.
          val math =
            (l - (com.ixberel.exchange.views.kLine.klineView.ChartDimensionProvider(mView.kLineChart, 4).invoke() as Int) * (arg as ArrayList<*>).size).toInt()
          TradeChartView.setViewTopMargin(math, underView)
        }
      }

      3-> {
        (target as TradingInterfacePanel).postPlaceOrderEvent(arg as FragmentActivity)
      }
      // A null arg is passed to setImageBitmap as is.
      4->{
        ((target as ShareOrderDialog).mBinding as PopShareRoeNewBinding).qrCodeImage.setImageBitmap(arg as Bitmap?)
      }
      5->{
        // Decodes a barcode from the image at the activity's pendingPath, reports the outcome
        // through resultEvent and then dismisses the ProgressDialog given as arg.
        val `this` = target as CaptureAct
        val mPhotoPath = `this`.pendingPath

        val options = BitmapFactory.Options()
        // This first decode reads only the dimensions, so no pixels are loaded before the sample
        // size is picked.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mPhotoPath, options)
        // Large images are scaled down by the smaller of the two ratios
        var heightRatio = 1
        if (options.outHeight > 800 || options.outWidth > 480) {
          // A 3000×4000 photo gives round(4000/800)=5 and round(3000/480)=6, so a sample size of 5
          // is requested. A 100×900 image gives 1 and 0, and BitmapFactory treats a sample size
          // below 1 as 1.
          heightRatio = Math.round(
            options.outHeight.toFloat() / 800
          )
          val widthRatio = Math.round(
            options.outWidth.toFloat() / 480
          )
          if (heightRatio >= widthRatio) heightRatio = widthRatio
        }
        options.inSampleSize = heightRatio

        options.inJustDecodeBounds = false
        // If the file cannot be decoded, scanBitmap is null, no barcode decode is tried and code
        // 300 is posted.
        val scanBitmap: Bitmap? = BitmapFactory.decodeFile(mPhotoPath, options)
        val reader = MultiFormatReader()

        val hints1 = Hashtable<DecodeHintType, Any>(2)
        var decodeFormats = Vector<BarcodeFormat>()
        // decodeFormats is always empty here, so the hints always list the QR Code, Aztec and Data
        // Matrix formats.
        if ((decodeFormats == null) || decodeFormats.isEmpty()) {
          decodeFormats = Vector<BarcodeFormat>()

          decodeFormats.addAll(DecodeFormatManager.AZTEC_FORMATS)
          decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS)
          decodeFormats.add(BarcodeFormat.QR_CODE)
        }
        hints1[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        hints1[DecodeHintType.CHARACTER_SET] = "UTF8"

        reader.setHints(hints1)
        var rawResult: Result? = null

        // 开始对图像资源解码
        var src: BitmapLuminanceSource? = null
        if (scanBitmap != null) {
          try {
            src = BitmapLuminanceSource(scanBitmap)
            // Only NotFoundException, thrown when no code is found in the image, is caught, and
            // rawResult then stays null.
            rawResult = reader.decodeWithState(BinaryBitmap(HybridBinarizer(src)))
          } catch (e: NotFoundException) {
            e.printStackTrace()
          }
        }


        val err: SingleLiveEvent<Message> = `this`.resultEvent

        if (rawResult != null) {
          val m = Message()
          // Code 200 carries the parsed text. The same text goes back to the caller as the
          // "codedContent" extra with RESULT_OK before the activity finishes.
          m.what = 200
          val toString = ResultParser.parseResult(rawResult).toString()
          m.obj = toString

          val intent = Intent()
          intent.putExtra("codedContent", toString)
          `this`.setResult(android.app.Activity.RESULT_OK, intent)
          `this`.finish()

          err.postValue(m)
        } else {
          val e = Message()
          // Code 300 means no barcode was read and carries no payload.
          e.what = 300
          err.postValue(e)
        }
        (arg as ProgressDialog).dismiss()
      }

      6-> {
        val worker = target as ConstraintTrackingWorker
        @Suppress("UNCHECKED_CAST")
        val innerFuture = arg as ListenableFuture<ListenableWorker.Result>
        // The stop check and the cancel run under the worker's monitor, so they do not interleave
        // with other code that locks the same worker.
        synchronized(worker) {
          // work-runtime 2.10.0 has no settable result future on the worker: its doWork() awaits the
          // delegate's future itself and a stopped worker is retried by WorkManager, so a stopped
          // worker only cancels the inner future.
          if (worker.isStopped) {
            innerFuture.cancel(true)
          }
        }
      }

      7->{
        @Suppress("UNCHECKED_CAST")
        val this1 = target as CancellableContinuationImpl<Unit>
        // with makes the continuation the receiver that resumeUndispatched extends, so the
        // continuation resumes with Unit on the current thread instead of through another
        // dispatch.
        with(this1) {
          (arg as HandlerContext).resumeUndispatched(Unit)
        }
      }

      8->{
        @Suppress("UNCHECKED_CAST")
        val onCreated = target as (Any?) -> Unit
        onCreated((arg as FloatingWindowHelper).b())
      }

      else -> {
        // Any kind not matched above, negative values included, lands here and needs a Callback as
        // target.
        @Suppress("UNCHECKED_CAST")
        val callback = target as Callback<Any?>
        Callback.a(callback, arg)
      }

    }
  }
}
