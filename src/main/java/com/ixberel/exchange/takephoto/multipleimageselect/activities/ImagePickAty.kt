package com.ixberel.exchange.takephoto.multipleimageselect.activities

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AppCompatActivity
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import com.ixberel.exchange.takephoto.R
import com.ixberel.exchange.takephoto.multipleimageselect.adapters.MyImageSelectAdapter
import com.ixberel.exchange.takephoto.multipleimageselect.helpers.ImageLoader
import com.ixberel.exchange.takephoto.multipleimageselect.models.Image

/**
 * Image step of the multiple-image picker: lists the images of the album named by the "album"
 * extra (ImageLoader on a worker thread) in a three-column grid, newest first.
 */
class ImagePickAty : AppCompatActivity(), ImageLoader.Callback {
    private val images = ArrayList<Image>()
    private val adapter by lazy { MyImageSelectAdapter(this, images) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_select)
        val grid = findViewById<GridView>(R.id.grid_view_image_select)
        // Three cells across the screen width.
        adapter.setLayoutParams(resources.displayMetrics.widthPixels / 3)
        grid.adapter = adapter
        grid.post(ActionRunnable(this, 4))
    }

    override fun onFetchStarted() {
        findViewById<View>(R.id.progress_bar_image_select).visibility = View.VISIBLE
    }

    override fun onFetchCompleted(images: ArrayList<Image>, selectedCount: Int) {
        findViewById<View>(R.id.progress_bar_image_select).visibility = View.GONE
        this.images.clear()
        this.images.addAll(images)
        adapter.notifyDataSetChanged()
    }

    override fun onError(e: Exception) {
        findViewById<View>(R.id.progress_bar_image_select).visibility = View.GONE
    }

    companion object {
        /** Loads the album's images on a worker thread; results come back through the callbacks above. */
        @JvmStatic
        fun onPostedRun(aty: ImagePickAty) {
            val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA)
            Thread(ImageLoader(aty, aty.intent.getStringExtra("album"), projection, null, aty)).start()
        }
    }
}
