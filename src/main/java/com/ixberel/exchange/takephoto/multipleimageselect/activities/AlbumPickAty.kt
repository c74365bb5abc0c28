/*
 * Multiple-image picker screen that lists image folders once read access is granted. onCreate
 * wires the grid and the grant button, then asks the permission helper. A grant hides the button
 * and starts the loader; a denial shows the button and an error text. The loader reports back
 * through the fetch callbacks, which toggle the progress bar and refill the list the adapter
 * shows.
 */
package com.ixberel.exchange.takephoto.multipleimageselect.activities

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.login.dialog.ViewClickDispatcher
import com.ixberel.exchange.takephoto.R
import com.ixberel.exchange.takephoto.multipleimageselect.adapters.MyAlbumSelectAdapter
import com.ixberel.exchange.takephoto.multipleimageselect.helpers.AlbumLoader
import com.ixberel.exchange.takephoto.multipleimageselect.helpers.PermissionHelper
import com.ixberel.exchange.takephoto.multipleimageselect.models.Album

/**
 * Album step of the multiple-image picker: asks for read access to the device's images, then lists
 * the image folders (AlbumLoader on a worker thread) in a three-column grid. After a denial the
 * grant button asks again.
 */
class AlbumPickAty : AppCompatActivity(), PermissionHelper.Callback, AlbumLoader.Callback {
    private val permissionHelper by lazy {
        // Android 13 and later asks for READ_MEDIA_IMAGES, older versions for
        // READ_EXTERNAL_STORAGE; 1000 is the request code handed to the helper.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        PermissionHelper(this, arrayOf(permission), 1000)
    }
    /**
     * The adapter keeps this same list, so onFetchCompleted refills it in place rather than
     * replacing it.
     */
    private val albums = ArrayList<Album>()
    private val adapter by lazy { MyAlbumSelectAdapter(this, albums) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_select)
        val grid = findViewById<GridView>(R.id.grid_view_album_select)
        // Three cells across the screen width.
        adapter.setLayoutParams(resources.displayMetrics.widthPixels / 3)
        // The cell size is set before the adapter goes to the grid, so the first getView already
        // uses it.
        grid.adapter = adapter
        findViewById<View>(R.id.button_grant_permission).setOnClickListener(ViewClickDispatcher(this, 24))
        // Asked last, after the views exist, since either result callback touches them.
        permissionHelper.checkAndRequest(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the same helper that made the request.
        permissionHelper.handleRequestResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionGranted() {
        findViewById<View>(R.id.button_grant_permission).visibility = View.GONE
        // Albums are loaded only after a grant.
        onPostedRun(this)
    }

    override fun onPermissionDenied() {
        findViewById<View>(R.id.button_grant_permission).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_view_error).apply {
            setText(R.string.permission_denied_albums)
            visibility = View.VISIBLE
        }
    }

    override fun onFetchStarted() {
        findViewById<View>(R.id.progress_bar_album_select).visibility = View.VISIBLE
        findViewById<View>(R.id.text_view_error).visibility = View.GONE
    }

    override fun onFetchCompleted(arrayList: ArrayList<Album>) {
        findViewById<View>(R.id.progress_bar_album_select).visibility = View.GONE
        albums.clear()
        albums.addAll(arrayList)
        adapter.notifyDataSetChanged()
    }

    override fun onError(e: Exception) {
        findViewById<View>(R.id.progress_bar_album_select).visibility = View.GONE
        findViewById<TextView>(R.id.text_view_error).apply {
            // Any exception shows the same null-cursor message.
            setText(R.string.error_null_cursor)
            visibility = View.VISIBLE
        }
    }

    companion object {
        /** The grant-permission button: asks for read access again. */
        @JvmStatic
        fun handleClick(aty: AlbumPickAty, view: View?) = aty.permissionHelper.checkAndRequest(aty)

        /** Loads the album list on a worker thread; results come back through the callbacks above. */
        @JvmStatic
        fun onPostedRun(aty: AlbumPickAty) {
            // Asks only for each image's folder name and file path.
            val projection = arrayOf(
                android.provider.MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                android.provider.MediaStore.Images.Media.DATA
            )
            // A new thread on each call, so every grant starts another load.
            Thread(AlbumLoader(aty, projection, aty)).start()
        }
    }
}
