/*
 * Runs a barcode scanning screen that decodes either frames from a live camera preview or an image
 * picked from the gallery, and hands the decoded text back to the caller as the activity result.
 * The camera starts only when the activity is resumed and the preview surface exists. Both
 * onResume and surfaceCreated can call initCamera, and the hasSurface flag decides which one does.
 * Live results arrive in handleDecode, which sends KYC links to the view model, turns login links
 * into a qrLogin result and returns any other text as it is. Picked images are decoded on a worker
 * thread, which reports through myMsg; the activity observes myMsg to show an error toast.
 */
package com.ixberel.exchange.widget.zxing.android

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.google.zxing.client.result.ResultParser
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ActivityCaptureBinding
import com.ixberel.exchange.future.common.HttpProgressRequestBody
import com.ixberel.exchange.presentation.viewmodels.CpatureViewModel
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.StatusBarUtil
import com.ixberel.exchange.widget.zxing.BitmapUtils
import com.ixberel.exchange.widget.zxing.camera.CameraManager
import com.ixberel.exchange.widget.zxing.decode.BitmapDecoder
import com.ixberel.exchange.widget.zxing.view.ViewfinderView
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 * Implements SurfaceHolder.Callback so that the arrival and loss of the preview surface can gate
 * camera start-up.
 */
@AndroidEntryPoint
class CaptureActivity : Hilt_CaptureActivity(), SurfaceHolder.Callback {
    private val viewModel: CpatureViewModel by viewModels()


    private lateinit var mBinding: ActivityCaptureBinding

    /**
     * Built in initCamera once the driver opens, and quit and cleared in onPause. Null means no
     * decode handler is running.
     */
    private var handler: CaptureActivityHandler?=null
    var cameraManager: CameraManager? = null
        private set
    var viewfinderView: ViewfinderView?=null
        private set
    /**
     * True from surfaceCreated until surfaceDestroyed. It is not reset on pause, so onResume can
     * start the camera at once instead of waiting for a new surface callback.
     */
    private var hasSurface=false
    private var inactivityTimer: InactivityTimer?=null
    private var beepManager: BeepManager?=null
    private var imageButton_back: ImageView?=null
    private var chooseImage: ImageButton?=null
    /**
     * Carries PARSE_BARCODE_SUC or PARSE_BARCODE_FAIL from the picker flow. The worker thread uses
     * postValue because it runs off the main thread, and the observer acts only on the failure
     * code.
     */
    var myMsg:SingleLiveEvent<Message> = SingleLiveEvent<Message>()
    /**
     * Filled from the picked image's MediaStore DATA column and reset to null on each pick, so a
     * path from an earlier pick is never decoded.
     */
    private var photoPath :String?=null

    /**
     * source, decodeFormats and characterSet are reset on each resume. decodeHints is never
     * assigned in this class, so initCamera always passes null hints to CaptureActivityHandler.
     */
    private var source: IntentSource? = null
    private var decodeFormats: Collection<BarcodeFormat>? = null
    private var decodeHints: Map<DecodeHintType,*>? = null
    private var characterSet: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        StatusBarUtil.setColor(this,getColor(R.color.white))
        StatusBarUtil.setDarkMode(this)

        // Keeps the display on while the preview runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_capture)
        mBinding.viewModel = viewModel

        hasSurface = false
        inactivityTimer = InactivityTimer(this)
        beepManager = BeepManager(this)


    imageButton_back = findViewById<View>(R.id.capture_imageview_back) as ImageView


    imageButton_back!!.setOnClickListener {
        finish()
    }


            chooseImage  = findViewById<View>(R.id.image_choose) as ImageButton

        chooseImage!!.setOnClickListener {
            val intent: Intent = Intent(Intent.ACTION_PICK)
            intent.type="image/*"
            val wrapIntent = Intent.createChooser(intent, "choose Image")
            choseImgIntent(wrapIntent)
        }


        // Only a failed image decode shows a toast. A successful one has already finished the
        // activity through setCaptureResult.
        myMsg.observe(this) {
            if (it.what == PARSE_BARCODE_FAIL) {
                Toast.makeText(this,getString(R.string.scan_img_error),Toast.LENGTH_SHORT).show()
            }

        }
    }


    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    var chooseImglauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == RESULT_OK){
            val cursor = contentResolver.query(it?.data?.data!!, null, null, null, null)
            val photoUri: Uri = it?.data?.data!!
            photoUri.path

            // A null cursor skips the whole flow, with no toast and no result.
            if (cursor != null) {
                photoPath = null
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the provider has no DATA column. That leaves
                    // photoPath null and leads to the failure message below.
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (columnIndex >= 0) {
                        photoPath = cursor.getString(columnIndex)
                    }
                }
                cursor.close()
                if (photoPath == null) {
                    val msg: Message = Message()
                    msg.what = PARSE_BARCODE_FAIL
                    myMsg.postValue(msg)
                    return@registerForActivityResult
                }

                // Not cancelable, so the user stays on the screen while the worker thread decodes.
                val dialog= ProgressDialog(this )
                dialog.setMessage(getString(R.string.scan_scanning))
                dialog.setCancelable(false)
                dialog.show()

                // Decodes a compressed copy of the file off the main thread. On success,
                // setCaptureResult sets RESULT_OK with the parsed text and finishes the activity.
                // On failure, the observer shows the error toast.
                Thread{
                    val scanBitmap = BitmapUtils.getCompressedBitmap(photoPath)
                    val decoder = BitmapDecoder(this )
                    val result: Result? = decoder.getRawResult(scanBitmap)
                    if (result != null) {
                        val msg: Message = Message()
                        msg.what = PARSE_BARCODE_SUC
                        // ResultParser turns the raw Result into a typed parsed result, and its
                        // toString is the text returned to the caller.
                        val resultText = ResultParser.parseResult(result).toString()
                        msg.obj = resultText
                        setCaptureResult(resultText)
                        myMsg.postValue(msg)
                    } else {
                        val msg: Message = Message()
                        msg.what = PARSE_BARCODE_FAIL
                        myMsg.postValue(msg)
                    }
                    dialog.dismiss()
                }.start()

                cursor.close()
            }

        }
    }

    private fun choseImgIntent(intent: Intent) {
        chooseImglauncher.launch(intent)
    }

    override fun onDestroy() {
        inactivityTimer!!.shutdown()
        super.onDestroy()
    }

    /**
     * The decode handler is quit and cleared before the camera driver closes, so the next
     * initCamera builds a fresh handler for the new CameraManager.
     */
    override fun onPause() {
        handler?.quitSynchronously()
        handler = null

        inactivityTimer!!.onPause()
        beepManager!!.close()
        cameraManager!!.closeDriver()
        // The callback is removed only when no surface exists, and onResume adds it back only in
        // that same case, so it is never registered twice.
        if (!hasSurface) {
            val surfaceView = findViewById<View>(R.id.preview_view) as SurfaceView
            val surfaceHolder = surfaceView.holder
            surfaceHolder.removeCallback(this)
        }
        super.onPause()


    }

    override fun onResume() {
        super.onResume()

        // A new CameraManager is built on every resume, and the viewfinder is given it before any
        // frame can be drawn.
        cameraManager = CameraManager(application)

        viewfinderView = findViewById<View>(R.id.viewfinder_view) as ViewfinderView
        viewfinderView!!.cameraManager=cameraManager



        handler = null
        val surfaceView = findViewById<View>(R.id.preview_view) as SurfaceView
        val surfaceHolder = surfaceView.holder
        // Either opens the camera now, because the surface survived the pause, or leaves that to
        // surfaceCreated.
        if (hasSurface) {

            initCamera(surfaceHolder)

        } else {

            surfaceHolder.addCallback(this)
        }
        beepManager!!.updatePrefs()
        inactivityTimer!!.onResume()
        source = IntentSource.NONE

        decodeFormats = null
        characterSet = null

    }


    fun getHandler(): Handler? {
        return handler
    }



    fun drawViewfinder() {
        viewfinderView!!.drawViewfinder()
    }

    /**
     * Acts only when a barcode bitmap comes with the result. A null bitmap just records activity
     * and leaves the screen scanning.
     */
    fun handleDecode(rawResult: Result, barcode: Bitmap?, scaleFactor: Float) {
        inactivityTimer!!.onActivity()
        if (barcode != null) {
            beepManager!!.playBeepSoundAndVibrate()

            getMMessageShowUtil().makeToast(resources.getString(R.string.system_success))
            //扫面二维码潞的kyc信息
            if (rawResult.text != null && rawResult.text.startsWith("orangex://appKYCVerify")) {
                // The KYC link is split on '&' into exactly three pairs, read in order as token,
                // status and reference id. Each value is the text after the last '=', so
                // '<prefix>?t=a&s=b&r=c' gives a, b and c. A pair such as 'k=' yields an empty
                // value, and any pair count other than three leaves all three values empty.
                val response = rawResult.text.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                var custToken: String
                var custStatus: String
                var kycRefId: String
                if (response.size == 3) {
                    var temp = response.get(0).split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    custToken = if (temp.size > 1) {
                        temp[temp.size - 1]
                    } else {
                        ""
                    }
                    temp = response.get(1).split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    custStatus = if (temp.size > 1) {
                        temp[temp.size - 1]
                    } else {
                        ""
                    }
                    temp = response.get(2).split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    kycRefId = if (temp.size > 1) {
                        temp[temp.size - 1]
                    } else {
                        ""
                    }
                } else {
                    custToken = ""
                    custStatus = ""
                    kycRefId = ""
                }
                // The values are passed as token, reference id, then status, which is not the
                // order they were parsed in. No result is set on this path before finish.
                viewModel.startKyc(this, this, custToken, kycRefId, custStatus, Lifecycle.Event.ON_PAUSE, object :
                    HttpProgressRequestBody.ProgressListener {
                    override fun onProgress(currentBytesCount: Long, totalBytesCount: Long) {

                    }
                })

            } else if (rawResult.text != null && rawResult.text.startsWith("orangex://appQRcodeLogin")) {
                // Reuses the launching Intent as the result and marks it as qrLogin. Only the text
                // between the first and second 'qrcode=' is returned, and nothing is returned when
                // the marker is absent.
                val intent = intent
                intent.putExtra("type", "qrLogin")

                val result = rawResult.text
                val response = result.split("qrcode=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                if (response.size > 1) {
                    intent.putExtra(DECODED_CONTENT_KEY, response[1])
                }

                setResult(RESULT_OK, intent)

            } else {
                // Any other text is returned unchanged, together with the barcode bitmap under
                // 'codedBitmap'.
                val intent = intent
                intent.putExtra(DECODED_CONTENT_KEY, rawResult.text)
                intent.putExtra("codedBitmap", barcode)

                setResult(RESULT_OK, intent)
            }
            // Every branch closes the screen after a successful scan.
            finish()
        }
    }

    /**
     * Returns early if the driver is already open, so a second call from onResume or
     * surfaceCreated is harmless. The handler is created only after openDriver succeeds.
     */
    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        if (cameraManager!!.isOpen) {

            return

        }
        try {

            cameraManager!!.openDriver(surfaceHolder)

            if (handler == null) {
                handler = CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager)
            }
        } catch (ioe: IOException) {
            Log.w(TAG, ioe)
            displayFrameworkBugMessageAndExit()


        } catch (e: RuntimeException) {

            Log.w(TAG, "Unexpected error initializing camera", e)
            displayFrameworkBugMessageAndExit()
        }
    }

    private fun displayFrameworkBugMessageAndExit() {
        val builder = AlertDialog.Builder(this /*activity*/)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(getString(R.string.camera_framework_bug))
        builder.setPositiveButton(R.string.system_ok, FinishListener(this))
        builder.setOnCancelListener(FinishListener(this))
        builder.show()
    }

    /**
     * 将解析结果通过Intent传回调用方
     *
     * @param resultString 返回的字符串结果
     */
    private fun setCaptureResult(resultString: String) {
        // Builds a fresh Intent rather than reusing the launching one as handleDecode does, so
        // extras from the launching Intent are not echoed back.
        val resultIntent = Intent()
        resultIntent.putExtra(DECODED_CONTENT_KEY, resultString)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Ignores a repeated callback so the camera is not initialised twice for the same surface.
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)

        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only clears the flag; the camera itself is closed in onPause.
        hasSurface = false
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    companion object {
        private const val TAG = "CaptureActivity"
        private const val REQUEST_CODE = 100
        /**
         * Message.what codes shared by the picker worker thread and the myMsg observer.
         */
        private val PARSE_BARCODE_SUC = 200
        private val PARSE_BARCODE_FAIL = 300
        /**
         * Extra key under which the decoded text is returned in every result path.
         */
        private const val DECODED_CONTENT_KEY = "codedContent"
    }

}
