/*
 * Runs a camera scanning screen in which each onResume builds a fresh CameraManager, gives it to
 * the viewfinder overlay and then opens the camera in one of two ways. If the preview surface
 * already exists, it opens the camera at once. Otherwise it opens it from surfaceCreated once the
 * surface appears. The hasSurface flag is the state shared between the lifecycle callbacks and the
 * surface callbacks, and it decides which path opens the driver. onPause undoes this by stopping
 * the CaptureActivityHandler, closing the driver and detaching the surface callback. Messages
 * posted to resultEvent and image-picker results go to separate dispatchers.
 */
package com.ixberel.exchange.widget.zxing.android

import android.app.AlertDialog
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityCaptureBinding
import com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher
import com.ixberel.exchange.presentation.viewmodels.CpatureViewModel
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.StatusBarUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction
import com.ixberel.exchange.widget.zxing.camera.CameraManager
import com.ixberel.exchange.widget.zxing.view.ViewfinderView
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.lang.ref.WeakReference

@AndroidEntryPoint
class CaptureAct : Hilt_CaptureAct(), SurfaceHolder.Callback {

    companion object {
        const val FINISH_CODE = 0
    }

    private lateinit var cameraManager: CameraManager
    /**
     * This is null whenever the camera is not running, because it is only created after openDriver
     * succeeds. It is cleared in both onPause and onResume, so a handler from an earlier session
     * is never reused.
     */
    private var captureHandler : CaptureActivityHandler? = null
    private lateinit var viewfinderView: ViewfinderView
    /**
     * This is true between surfaceCreated and surfaceDestroyed, which lets onResume open the
     * camera directly when the surface survived a pause.
     */
    private var hasSurface = false
    private lateinit var inactivityTimer: InactivityTimer
    private lateinit var beepManager: BeepManager
    var pendingPath: String? = null
    lateinit var mBinding: ActivityCaptureBinding
    private val viewModel: CpatureViewModel by viewModels()
    /**
     * Each posted message is delivered once to the observer registered in onCreate, which passes
     * it to ViewActionFunction.
     */
    val resultEvent = SingleLiveEvent<Message>()

    /**
     * This is created as a property initializer so it is registered before the activity starts.
     * The chooser launched by CaptureActClickListener returns its result here.
     */
    val imagePickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CallbackDispatcher(this, 21).onActivityResult(it) }

    /**
     * Both the confirm button and cancelling the dialog are routed to FinishListener.
     */
    private fun showCameraErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(StringsManager.getOnlineString(stringsManager, this, R.string.warning, 4))
        builder.setMessage(StringsManager.getOnlineString(stringsManager, this, R.string.camera_open_failed, 4))
        builder.setPositiveButton(R.string.confirm, FinishListener(this))
        builder.setOnCancelListener(FinishListener(this))
        builder.show()
    }


    /**
     * This is reached from onResume or surfaceCreated, and the isOpen check stops the driver from
     * being opened a second time in the same session.
     */
    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            throw IllegalStateException("No SurfaceHolder provided")
        }
        if (cameraManager.isOpen()) {
            return
        }
        try {
            cameraManager.openDriver(surfaceHolder)
            // Because the handler is created only after openDriver returns, a failed open leaves
            // captureHandler null.
            if (captureHandler == null) {
                captureHandler = CaptureActivityHandler(this, cameraManager)
            }
        } catch (ioe: IOException) {
            Log.w("CaptureAct", ioe)
            showCameraErrorDialog()
        } catch (e: RuntimeException) {
            Log.w("CaptureAct", "Unexpected error initializing camera", e)
            showCameraErrorDialog()
        }

    }

    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        StatusBarUtil.setStatusBarColor(this, getColor(R.color.white))
        StatusBarUtil.setDarkStatusIcon(WeakReference(this).get()?.window, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_capture)
        mBinding.viewModel = viewModel

        hasSurface = false
        inactivityTimer = InactivityTimer(this)
        beepManager = BeepManager(this)

        val backView: ImageView = findViewById(R.id.back_icon)
        backView.setOnClickListener(CaptureActClickListener(this, 0))

        val picView: ImageButton = findViewById(R.id.pic_icon)
        picView.setOnClickListener(CaptureActClickListener(this, 1))

        resultEvent.observe(this) { ViewActionFunction(this, 16)(it) }

        val root = mBinding.root
        UIUtils.setupWindowInsets(root)
    }

    override fun onDestroy() {
        inactivityTimer.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        if (captureHandler != null) {
            // The handler is stopped before closeDriver, which is the reverse of the order in
            // initCamera.
            captureHandler?.quitSynchronously()
            captureHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager.closeDriver()
        // Without a surface, the callback added in onResume is still registered, and removing it
        // keeps surfaceCreated from opening the camera while the activity is paused.
        if (!hasSurface) {
            val surfaceView: SurfaceView = findViewById(R.id.preview_view)
            val surfaceHolder = surfaceView.holder
            surfaceHolder.removeCallback(this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A new manager is created on each resume because onPause closed the previous driver. It
        // must be assigned here before initCamera or surfaceCreated reads it.
        cameraManager = CameraManager(getApplication())
        viewfinderView = findViewById<ViewfinderView>(R.id.viewfinder_view)
        viewfinderView.setCameraManager(cameraManager)
        captureHandler = null
        val surfaceView: SurfaceView = findViewById(R.id.preview_view)
        val surfaceHolder = surfaceView.holder
        if (hasSurface) {
            initCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
        }
        beepManager.updatePrefs()
        inactivityTimer.onResume()
    }


    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the flag is reset here, because the camera itself is closed in onPause.
        hasSurface = false
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }
}
