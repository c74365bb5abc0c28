/*
 * Shrinks an image file by passing it repeatedly through Compressor, using WEBP at quality 88
 * within 1680×2560. This continues until the file falls under a size limit or the pass cap repeat
 * is reached. Each pass runs on the IO scheduler and reports on the main thread. A pass either
 * hands its output to the callback or starts another pass on that output. Every nested
 * subscription joins one CompositeDisposable, so disposing the returned handle cancels the
 * remaining chain. count is instance state, so chains running at the same time on one instance
 * share one pass count.
 */
package com.ixberel.exchange.widget.compressor

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Locale

/**
 * 重复压缩直到符合设定大小条件
 */
class RepeatCompressor(
    private val context:Context,
    //默认一直调用直到符合压缩大小条件 重复调用可能会压缩到无法查看，与压缩规则有关
    private val repeat: Int = Int.MAX_VALUE
) {
    /**
     * Reset when a file's chain finishes, so repeat caps the passes per file.
     */
    private var count = 0

    /**
     * 压缩图片文件
     * @param file 文件
     * @param maxFileSize 文件大小条件
     * @param callback 回调
     */
    fun compressorImageFile(
        file: File, maxFileSize: Int = 2, fileSizeUnit: String = "M",
        callback: (File) -> Unit
    ): Disposable {
        val disposable = CompositeDisposable()
        //如果当前文件小于设定大小, 则返回当前文件
        if (file.checkSize(maxFileSize,fileSizeUnit)) {
            // A file already under the limit reaches the callback at once on the calling thread,
            // and the returned disposable holds nothing.
            callback.invoke(file)
            return disposable
        }

        // If a pass fails, count is reset and the callback gets the input of that pass rather than
        // an error.
        Compressor(context)
            .setMaxHeight(2560)//设置最大长度
            .setMaxWidth(1680)//设置最大宽度
            .setQuality(88)//设置质量
            .setCompressFormat(Bitmap.CompressFormat.WEBP)
            .compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    count = 0
                    callback(file)
                },
                onNext = {
                    count += 1
                    if (it.checkSize(maxFileSize, fileSizeUnit) || count >= repeat) {
                        // Reset so the next file starts counting passes from zero.
                        count = 0
                        callback(it)
                    } else {
                        // The recursive call returns its own CompositeDisposable, which is added
                        // here so that disposing the outer handle also stops later passes.
                        compressorImageFile(it, maxFileSize, fileSizeUnit, callback).addTo(disposable)
                    }
                }
            ).addTo(disposable)
        return disposable
    }

    /**
     * 生成临时图片文件
     */
    fun generatePhotoFile(context: Context): File? {
        // Returns null when external cache storage is unavailable or the photo directory cannot be
        // created.
        val cachePath = context.externalCacheDir ?: return null
        val photoDir = File(cachePath.path + "/photo")
        if (!photoDir.exists() && !photoDir.mkdirs()) return null
        // Only a path is built; the file itself is not created, and two calls in the same
        // millisecond yield the same path.
        val filePath = cachePath.path + "/photo" + File.separator + System.currentTimeMillis() + "Photo.jpg"
        return File(filePath)
    }

    /**
     * 判断当前文件大小是否小于给定大小
     * @param size 需要比较的大小
     * @param unit 单位-默认K
     */
    fun File.checkSize(size: Int, unit: String = "K"): Boolean {
        val bytes = length().toDouble()
        // The comparison is strict: 2,097,152 bytes with "M" is 2.0, which is not below 2, so the
        // method returns false. An unknown unit compares raw bytes.
        return when (unit.uppercase(Locale.ENGLISH)) {
            "B" -> bytes
            "K" -> bytes / 1024
            "M" -> bytes / 1024 / 1024
            "G" -> bytes / 1024 / 1024 / 1024
            else -> bytes
        } < size
    }
}
