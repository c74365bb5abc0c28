/*
 * Frames travel in a loop between two threads. The constructor starts the preview and asks the
 * camera for one frame, sent to the worker's decodeHandler. The worker decodes it and posts
 * SUCCEEDED or FAILED back to this main-thread handler. A failure requests the next frame, so only
 * one frame is ever in flight, and a success ends the loop and closes the screen. The running flag
 * is shared across these steps. Its owner calls quitSynchronously before closing the camera.
 */
package com.ixberel.exchange.widget.zxing.android

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.google.zxing.common.HybridBinarizer
import com.ixberel.exchange.widget.zxing.camera.CameraManager

/**
 * Runs the preview and decodes its frames on a worker thread until a code is read; the text goes
 * back to the caller as "codedContent" with RESULT_OK, as the photo scan does.
 */
class CaptureActivityHandler(private val activity: Activity, private val cameraManager: CameraManager) :
    Handler(Looper.getMainLooper()) {
    private val decodeThread = HandlerThread("decode").apply { start() }
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.CHARACTER_SET to "UTF8"))
    }
    /**
     * Runs on the worker thread; arg1 and arg2 carry the preview width and height, and obj carries
     * the frame bytes, as CameraManager's callback sends them.
     */
    private val decodeHandler = Handler(decodeThread.looper) { msg -> decode(msg.obj as ByteArray, msg.arg1, msg.arg2); true }
    private var running = true

    init {
        cameraManager.startPreview()
        cameraManager.requestPreviewFrame(decodeHandler, DECODE)
    }

    private fun decode(data: ByteArray, width: Int, height: Int) {
        // The whole frame is scanned, not just the framing rectangle, and only its leading
        // luminance plane is read.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            // Reset after every frame, read or not, so no state from one frame carries into the
            // next.
            reader.reset()
        }
        if (result != null) obtainMessage(SUCCEEDED, result).sendToTarget() else obtainMessage(FAILED).sendToTarget()
    }

    override fun handleMessage(msg: Message) {
        // Drops any result that arrives after a success or after quitSynchronously.
        if (!running) return
        when (msg.what) {
            SUCCEEDED -> {
                running = false
                val text = ResultParser.parseResult(msg.obj as Result).toString()
                val data = Intent()
                if (text.startsWith("orangex://appQRcodeLogin")) { // a web log-in code: typed, its code after "qrcode="
                    data.putExtra("type", "qrLogin")
                    text.split("qrcode=").getOrNull(1)?.let { data.putExtra("codedContent", it) }
                } else data.putExtra("codedContent", text)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            // Each failed frame asks for exactly one more, so decoding repeats until a code is
            // read or the preview stops.
            FAILED -> cameraManager.requestPreviewFrame(decodeHandler, DECODE)
        }
    }

    fun quitSynchronously() {
        running = false
        cameraManager.stopPreview()
        // Waits at most half a second for the worker to end, and ignores an interrupt.
        decodeThread.quit()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
        }
        // Removes results the worker posted before it stopped.
        removeMessages(SUCCEEDED)
        removeMessages(FAILED)
    }

    companion object {
        private const val DECODE = 1
        private const val SUCCEEDED = 2
        private const val FAILED = 3
    }
}
