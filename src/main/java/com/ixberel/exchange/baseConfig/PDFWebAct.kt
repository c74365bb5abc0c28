/*
 * Activity that loads a document into a WebView while a progress bar tracks the load. onCreate
 * inflates the layout, configures the WebView, attaches the progress listener and starts loading.
 * onDestroy stops the WebView and destroys it.
 */
package com.ixberel.exchange.baseConfig

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityPdfBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PDFWebAct : Hilt_PDFWebAct() {
    private lateinit var mBinding: ActivityPdfBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // 设置 WebView
        mBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = false
            // With no cache, every opening fetches the document from the network again.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW  // 允许加载混合内容

            // 显示加载进度条
            mBinding.progressBar.progress = 0
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.webView.visibility = View.VISIBLE

            // 设置 WebChromeClient 来监听加载进度
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, progress: Int) {
                    super.onProgressChanged(view, progress)
                    mBinding.progressBar.progress = progress
                    if (progress > 50) {
                        mBinding.webView.visibility = View.VISIBLE  // 加载到一定进度后显示 WebView
                    }
                    // The bar is hidden only when progress reaches exactly 100; a load that stops
                    // earlier leaves it showing.
                    if (progress == 100) {
                        mBinding.progressBar.visibility = View.GONE // 加载完成后隐藏进度条
                    }
                }
            }

            // 使用 Google Docs Viewer 显示 PDF
            loadUrl("https://docs.google.com/gview?embedded=true&url=https://www.company.example/terms")
        }

        // 设置 Window Insets
        UIUtils.setupWindowInsets(mBinding.root)
    }

    // 清理 WebView 资源
    override fun onDestroy() {
        // mBinding is assigned in onCreate, so the lateinit WebView is already set by the time
        // this runs.
        super.onDestroy()
        mBinding.webView.apply {
            stopLoading()
            destroy()
        }
    }

    companion object
}
