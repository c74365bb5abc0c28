package com.ixberel.exchange.future.personal.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityCropBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.CircleCropOverlayView

class CropActivity : BaseActivity2() {
    lateinit var mBinding: ActivityCropBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityCropBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.root.setupWindowInsets()
        val imagePath = intent.getStringExtra("image_path")
        // A missing or empty path finishes the activity before decoding, so the crop buttons never
        // get listeners.
        if (imagePath.isNullOrEmpty()) {
            Toast.makeText(this, R.string.System_exce, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // decodeFile returns null for an unreadable or undecodable file.
        val bitmap = BitmapFactory.decodeFile(imagePath)

        mBinding.cropImageView.setImageBitmap(bitmap)

        // Posting delays configure until after the current layout pass, when the view has its
        // size.
        mBinding.cropImageView.post {
            mBinding.cropImageView.configure(
                defaultValue, CircleCropOverlayView()
            )
        }

        mBinding.btnConfirmCrop.setOnClickListener {
            val croppedBitmap = mBinding.cropImageView.cropCircleAndRotate()
            if (croppedBitmap != null) {
                val resultIntent = Intent().apply {
                    putExtra("cropped_bitmap", croppedBitmap)
                }
                setResult(RESULT_OK, resultIntent)
            } else {
                // A null crop result is reported like a cancel, so the caller never receives a
                // null bitmap.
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
