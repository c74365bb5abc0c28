/*
 * Lets the user crop an image file to a circle: the caller passes a path in "image_path", the
 * activity decodes it and shows it in the crop view, and the confirm button saves the circular
 * crop as a JPEG in the cache directory and returns that path. Cancel, a missing path or a null
 * crop all end as canceled.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityCropBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.CircleCropOverlayView
import java.io.File
import java.io.FileOutputStream

class CropActivity : BaseActivity2() {
    lateinit var mBinding: ActivityCropBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityCropBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.root.setupWindowInsets()
        val imagePath = intent.getStringExtra("image_path")
        // With no path there is nothing to crop; finishing without setResult leaves the default
        // RESULT_CANCELED.
        if (imagePath.isNullOrEmpty()) {
            Toast.makeText(this, R.string.System_exce, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val bitmap = BitmapFactory.decodeFile(imagePath)

        mBinding.cropImageView.setImageBitmap(bitmap)

        // Deferred with post so configure runs once the view has been laid out, not during
        // onCreate.
        mBinding.cropImageView.post {
            mBinding.cropImageView.configure(
                defaultValue, CircleCropOverlayView()
            )
        }

        mBinding.btnConfirmCrop.setOnClickListener {
            val croppedBitmap = mBinding.cropImageView.cropCircleAndRotate()
            if (croppedBitmap != null) {
                // The crop goes back as a cache file's path ("crop_path", which the caller reads),
                // not as a bitmap extra.
                val file = File(cacheDir, "crop_result_${System.currentTimeMillis()}.jpg")
                // use closes the stream even if compress throws; 90 is the JPEG quality out of
                // 100.
                FileOutputStream(file).use { croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                val resultIntent = Intent().apply {
                    putExtra("crop_path", file.absolutePath)
                }
                setResult(RESULT_OK, resultIntent)
            } else {
                // A null crop still closes the screen, reported to the caller as canceled.
                setResult(RESULT_CANCELED)
            }
            finish()
        }

        mBinding.btnCancelCrop.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        private val defaultValue = 0
    }
}
