/*
 * Hosts a WebView that shows one of three things, chosen from intent extras that the companion's
 * start helpers set: a remote page, inline HTML passed as a message, or a generated video player.
 * onCreate reads those extras, decides whether to wipe web storage, cache and form data, loads the
 * content, and installs clients that drive the progress bar, the file chooser and URL
 * interception. Addresses on the website host are rewritten by handleInnerUrl into a wv-hub
 * address that carries the original path and query as an encoded callback. onResume reloads mUrl
 * when a userManager flag is set or login state has changed, adding parameters that
 * doUpdateVisitedHistory gathered in paramMap. Every back path steps back through web history
 * first, then finishes, opening MainActivity when splash is non-empty.
 */
package com.ixberel.exchange.baseConfig

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityWebViewBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.common.user.data.entity.AssetThirdFiatOrderRsp
import com.ixberel.exchange.future.crypto.ui.activity.BuyCryptoSuccesActivity
import com.ixberel.exchange.future.crypto.ui.activity.CryptoBillsActivity
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.netWork.webNetWork.JsApi
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.UrlUtils

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Bundle keys shared by the start helpers and onCreate; each helper fills only the keys its
     * case needs, and onCreate reads whichever are present.
     */
    companion object {
        val keyMessageData = "MessageData"
        val keyUrl = "url"
        val keyAction = "ACTION"
        val keySplash = "splash"
        val keyBanner = "banner"
        val keyOrderId = "orderId"
        val keyFrom = "From"
        val isDefalut = "isDefalut"

        /**
         * The string is shown as HTML through loadDataWithBaseURL, and it takes priority over any
         * URL or video extra.
         */
        fun startMessage(ctx: Context, data: String) {
            val intent = Intent(ctx, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(keyMessageData, data)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        /**
         * Launches the activity only when SystemUtils.goToPage returns false for the URL.
         */
        fun start(ctx: Context, url: String) {

            if (!SystemUtils.goToPage(url, ctx)) {
                val intent = Intent(ctx, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(keyUrl, url)
                bundle.putString(keySplash, "")

                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }

        }

        /**
         * Read by onCreate, which wraps the address in an HTML5 video element instead of loading
         * it as a page.
         */
        const val KEY_VIDEO_URL = "key_video_url"

        fun startVideo(ctx: Context, url: String) {
            val intent = Intent(ctx, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(KEY_VIDEO_URL, url)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }

        /**
         * The flag lands in defalutUrl, which makes refresh and onResume load the URL unchanged
         * instead of passing it through handleInnerUrl.
         */
        fun start(ctx: Context, url: String, defalut: Boolean) {

            if (!SystemUtils.goToPage(url, ctx)) {
                val intent = Intent(ctx, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(keyUrl, url)
                bundle.putString(keySplash, "")
                bundle.putBoolean(isDefalut, defalut)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }

        }

        /**
         * FLAG_ACTIVITY_NEW_TASK allows starting this from a non-activity context. The From value
         * "notice" makes onCreate finish when goToPage handles the action.
         */
        fun startNotice(ctx: Context, action: String) {

            val intent = Intent(ctx, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(keyAction, action)
            bundle.putString(keyFrom, "notice")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            ctx.startActivity(intent)


        }

        /**
         * onCreate runs goToPage on the action again, and uses it as mUrl only when that call
         * returns false.
         */
        fun startAction(ctx: Context, url: String) {

            if (!SystemUtils.goToPage(url, ctx)) {
                val intent = Intent(ctx, WebViewActivity::class.java)

                val bundle = Bundle()
                bundle.putString(keyAction, url)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }

        }


        /**
         * The banner travels as a Serializable extra; onCreate reads it back and the web client
         * passes it to goToPage.
         */
        fun start(ctx: Context, url: String, banner: BannerEntity) {

            if (!SystemUtils.goToPage(url, ctx)) {
                val intent = Intent(ctx, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(keyUrl, url)
                bundle.putString(keySplash, "")
                bundle.putSerializable(keyBanner, banner)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }

        }


        /**
         * A null isSplash or orderId is left out of the bundle, so onCreate reads null for it.
         */
        fun start(ctx: Context, url: String, isSplash: String?, orderId: String?) {

            if (!SystemUtils.goToPage(url, ctx)) {
                val intent = Intent(ctx, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(keyUrl, url)
                isSplash?.let {
                    bundle.putString(keySplash, isSplash)
                }
                orderId?.let {
                    bundle.putString(keyOrderId, it)
                }

                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }

        }
    }

    @Inject
    lateinit var mStringManager: StringsManager


    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    @Inject
    lateinit var mUserRepository: UserRepository

    @Inject
    lateinit var mUserUseCase: com.ixberel.exchange.future.common.appConfig.data.UserUseCase

    private lateinit var mBinding: ActivityWebViewBinding

    /**
     * Page address used by refresh and onResume; doUpdateVisitedHistory replaces it with every
     * visited URL that goToPage does not take.
     */
    var mUrl: String? = null
    var splash: String? = null
    var bannerEntity: BannerEntity? = null
    /**
     * Query parameters taken from intercepted URLs that contain "cb". They are appended to mUrl on
     * the next flagged onResume and then cleared, and they are also cleared in onDestroy.
     */
    var paramMap: MutableMap<String, String> = HashMap()
    var cancelOrderUrl: String? = null

    /**
     * Set once in onCreate from mUrl; when true, web storage, cache and form data survive every
     * reload.
     */
    var isSaveUrl = false
    /**
     * Login state at the last load; onResume compares against it to decide whether to reload.
     */
    var loginStatus = false

    /**
     * Matched in onActivityResult to route the picker's result back to the page.
     */
    val YOUR_FILE_CHOOSER_REQUEST_CODE = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)

        mBinding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true

        // Serves cached resources whenever they exist, even expired ones, and uses the network
        // only otherwise.
        mBinding.webview.settings.cacheMode =
            WebSettings.LOAD_CACHE_ELSE_NETWORK

        mBinding.webview.settings.mediaPlaybackRequiresUserGesture = false //需要一个用户手势来开始播放音频/视频

        // Page scripts reach this api object under the name OrangeX.
        val api = JsApi(this, mFireBase)

        mBinding.webview.addJavascriptObject(api, "OrangeX")

        intent?.extras?.getString(keyUrl)?.let {
            mUrl = it
        }
        // Bundle.getBoolean yields false when the extra is absent, so only the three-argument
        // start sets this.
        defalutUrl = intent?.extras?.getBoolean(isDefalut) == true
        splash = intent?.extras?.getString(keySplash)

        LogUtil.log("msg===" + mUrl + "===splash==" + splash)


        if (intent?.extras?.get(keyBanner) != null) {
            bannerEntity = intent.extras?.get(keyBanner) as BannerEntity
        }
        val messageData = intent?.extras?.getString(keyMessageData)
        orderId = intent?.extras?.getString(keyOrderId)
        val actionUrl = intent?.extras?.getString(keyAction)
        val from = intent?.extras?.getString(keyFrom)

        // A non-empty action replaces mUrl only when goToPage returns false. Otherwise a notice
        // launch finishes, but the rest of onCreate still runs.
        if (!StringsManager.isNullOrEmpty(actionUrl)) {

            if (!SystemUtils.goToPage(actionUrl!!, this)) {
                mUrl = actionUrl
            } else {
                if ("notice".equals(from, true)) {
                    finish()
                }
            }


        }

        // Must come after mUrl reaches its final value, because isSaveUrlLoading only inspects
        // mUrl.
        isSaveUrl = isSaveUrlLoading()

        LogUtil.log("isSave====url==" + isSaveUrl)

        if (!isSaveUrl) {
            //删除缓存
            WebStorage.getInstance().deleteAllData()

            //清理缓存
            mBinding.webview?.clearCache(true)

            //清理表单数据
            mBinding.webview?.clearFormData()
        }
        val videoUrl = intent?.extras?.getString(KEY_VIDEO_URL)
        // Priority: message HTML first, then video, then mUrl.
        when {
            !messageData.isNullOrEmpty() -> mBinding.webview.loadDataWithBaseURL(
                null,
                messageData,
                "text/html",
                "utf-8",
                null
            )

            !videoUrl.isNullOrEmpty() -> {
                // The video address goes into the src attribute as is, without escaping.
                val html =
                    "<html><body><video width='100%' height='100%' controls autoplay><source src='$videoUrl' type='video/mp4'></video></body></html>"

                mBinding.webview.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "utf-8",
                    null
                )
            }

            else -> {
                mUrl?.let {
                    if (!SystemUtils.goToPage(it, this)) {

                        // The page stays hidden and the bar starts at 0 until onProgressChanged
                        // reports 100.
                        mBinding.webview.loadUrl(handleInnerUrl(it))
                        mBinding.progressBar.progress = 0
                        mBinding.progressBar.visibility = View.VISIBLE
                        mBinding.webview.visibility = View.INVISIBLE
                    }


                }
            }
        }


        // Baseline for onResume's login-change check.
        loginStatus = userAccountDataStore.loginStatus.isLoggedIn()

        mBinding.webview.webChromeClient = object :
            WebChromeClient() {

            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
                mBinding.progressBar.progress = newProgress
                // Only a complete load reveals the page and hides the bar; partial progress just
                // moves the bar.
                if (newProgress == 100) {
                    mBinding.webview.visibility = View.VISIBLE
                    mBinding.progressBar.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Wraps the WebView callback so that onActivityResult can deliver it; the wrapper
                // nulls itself after one delivery, so a later result is not sent to a spent
                // callback.
                fileChooserCallback = object : ActivityResultCallback {
                    override fun onReceiveValue(value: Array<Uri>?) {
                        filePathCallback?.onReceiveValue(value)
                        fileChooserCallback = null
                    }
                }
                val chooseIntent = fileChooserParams?.createIntent()

                startActivityForResult(chooseIntent!!, YOUR_FILE_CHOOSER_REQUEST_CODE)
                // Returning true tells the WebView this activity will answer through
                // filePathCallback.
                return true
            }
        }


        mBinding.webview.webViewClient = object :
            WebViewClient() {

            // Checks run in order: blob and "/download" URLs are swallowed, then goToPage, then
            // non-own hosts open externally, and everything else stays in the view. Returning true
            // cancels the WebView's own navigation.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {

                // 检查URL是否是你不希望打开的URL
                if (url?.startsWith("blob:") == true) {
                    return true
                }

                if (url?.endsWith("/download") == true) {
                    return true
                }
                // 根据特定条件拦截和处理URL
                if (url != null && SystemUtils.goToPage(url, this@WebViewActivity, bannerEntity)) {
                    return true
                }
                // Only the app's own hosts and the opened page's load here, beside the JS bridge;
                // any other address opens outside the app.
                if (url != null && !isOwnHost(url)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // No app opens it; the page stays as it is.
                    }
                    return true
                }

                // 加载URL
                if (url != null && !url.contains("/login") && !url.contains("ko-kr")) {
                    view.loadUrl(url)
                }
                // false lets the WebView carry on with the navigation itself.
                return false
            }

            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                LogUtil.log("TAG2323", "doUpdateVisitedHistory===" + url)
                // When goToPage takes a visited URL, any query parameters are saved if the URL
                // contains "cb", and the view steps back 100 ms later, off this callback. Other
                // URLs become the new mUrl.
                if (url != null && SystemUtils.goToPage(url, this@WebViewActivity, bannerEntity)) {
                    if (url.contains("cb")) {
                        // Unchecked cast; later values overwrite earlier ones for the same key.
                        val urlParamMap = UrlUtils.parseQueryParams(url) as Map<String, String>
                        urlParamMap.forEach { k, v ->
                            paramMap[k] = v
                        }
                    }
                    if (view?.canGoBack() == true) {
                        view.postDelayed({
                            view.goBack()
                        }, 100)
                    }
                } else {
                    mUrl = url
                }

                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }

        // Close ignores web history; a non-empty splash sends the user to MainActivity before
        // finishing.
        mBinding.topToolView.setCloseClicker {
            if (splash.isNullOrEmpty()) {
                finish()
            } else {
                MainActivity.start(this)
                finish()
            }
        }
        // Steps back through web history before leaving the screen.
        mBinding.topToolView.setBackClicker {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
            } else {
                if (splash.isNullOrEmpty()) {
                    finish()
                } else {
                    MainActivity.start(this)
                    finish()
                }
            }

        }



        mBinding.topToolView.setToolBarEndIcon(R.drawable.ic_refresh)
        // With history present this reloads the current page; otherwise it loads mUrl fresh,
        // honouring defalutUrl.
        mBinding.topToolView.setToolBarEndIconClicker {
            mBinding.progressBar.progress = 0
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.webview.visibility = View.INVISIBLE
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.reload()
            } else {
                mUrl?.let {
                    LogUtil.log("handlerUrl=444=" + handleInnerUrl(it))

                    if (defalutUrl) {
                        mBinding.webview.loadUrl(it)
                    } else {
                        mBinding.webview.loadUrl(handleInnerUrl(it))
                    }
                }

            }


        }
    }


    /**
     * Substring tests on mUrl; the first match returns true. For example, an address containing
     * "/report" keeps storage, while a null mUrl returns false.
     */
    fun isSaveUrlLoading(): Boolean {

        if (mUrl?.contains("deposit-listing") == true) {
            return true
        }

        if (mUrl?.contains("support/help") == true) {
            return true

        }
        if (mUrl?.contains("invite") == true) {
            return true

        }
        if (mUrl?.contains("fiat-trade/credit") == true) {
            return true

        }
        if (mUrl?.contains("rewards") == true) {
            return true

        }
        if (mUrl?.contains("terms/crypto") == true) {
            return true

        }
        if (mUrl?.contains("agreement/founding-rates") == true) {
            return true

        }
        if (mUrl?.contains("/report") == true) {
            return true

        }
        return false
    }

    var orderId: String? = null
    /**
     * Does nothing without an orderId. Status 1 opens the success screen and any other result
     * opens the bills list, and the activity finishes after either.
     */
    fun buyCryptoStatus() {
        if (orderId != null) {


            mUserRepository.getThirFiatOrderStatus(orderId!!)
                .compose(
                    mObservableHelper.lifecycleTransformer(
                        this
                    )
                ).subscribe(object :
                    WebRequestObserver<AssetThirdFiatOrderRsp>(mExceptionManager) {
                    override fun onSuccess(data: AssetThirdFiatOrderRsp?) {
                        if (data != null && data.status == 1) {
                            BuyCryptoSuccesActivity.start(this@WebViewActivity)
                        } else {
                            CryptoBillsActivity.start(this@WebViewActivity)
                        }
                        finish()
                    }
                })
        }


    }

    /**
     * Refreshes user info only when logged in.
     */
    override fun onResume() {
        super.onResume()
        if (userAccountDataStore.loginStatus.isLoggedIn()) {
            mUserUseCase.getAllUserInfo()
        }

        // Flag kept in userManager and reset by onDestroy; while set, every resume reloads the
        // page.
        val isNeedRegist = userAccountDataStore.userManager.isActivityRegist

        if (isNeedRegist) {

            loginStatus = userAccountDataStore.loginStatus.isLoggedIn()
            if (!isSaveUrl) {
                //删除缓存
                WebStorage.getInstance().deleteAllData()

                //清理缓存
                mBinding.webview?.clearCache(true)

                //清理表单数据
                mBinding.webview?.clearFormData()
            }
            mBinding.progressBar.progress = 0
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.webview.visibility = View.INVISIBLE

            // Joins paramMap into a query string, skipping the key cb in any case, in map
            // iteration order. For example, {cb=x, a=1} gives "a=1", which is appended to mUrl
            // with "?", or with "&" if mUrl already has a query.
            var cbValue = ""
            paramMap.forEach { k, v ->
                if ("cb".equals(k, true)) {

                } else {
                    if (cbValue.isNotEmpty()) cbValue += "&"
                    cbValue += k + "=" + v
                }
            }

            mUrl = if (mUrl == null || cbValue.isEmpty()) {
                mUrl
            } else if (mUrl?.contains("?") == true) {
                "$mUrl&$cbValue"
            } else {
                "$mUrl?$cbValue"
            }
            paramMap.clear()
            // Turns ".../page/?a=1" into ".../page?a=1".
            mUrl = mUrl?.replace("/?", "?")

            mUrl?.let {

                LogUtil.log("handlerUrl=111=" + handleInnerUrl(it))

                if (defalutUrl) {
                    mBinding.webview.loadUrl(it)
                } else {
                    mBinding.webview.loadUrl(handleInnerUrl(it))
                }

            }


        } else {
            // Without the flag, the page reloads only when login state differs from the last load.
            if (loginStatus != userAccountDataStore.loginStatus.isLoggedIn()) {
                loginStatus = userAccountDataStore.loginStatus.isLoggedIn()
                if (!isSaveUrl) {
                    //删除缓存
                    WebStorage.getInstance().deleteAllData()

                    //清理缓存
                    mBinding.webview?.clearCache(true)

                    //清理表单数据
                    mBinding.webview?.clearFormData()
                }
                mBinding.progressBar.progress = 0
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.webview.visibility = View.INVISIBLE

                mUrl?.let {
                    if (defalutUrl) {
                        mBinding.webview.loadUrl(it)
                    } else {
                        mBinding.webview.loadUrl(handleInnerUrl(it))
                    }
                }
            }
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag means a later instance does the full onResume reload only if it is set
        // again.
        userAccountDataStore.userManager.isActivityRegist = false
        paramMap.clear()
    }

    /**
     * OTPNoticeEvent is the single entry in the ignored-event list the base activity asks for.
     */
    override fun getIgnoredEvents(): ArrayList<Class<*>> {
        return arrayListOf(
            OTPNoticeEvent::class.java
        )
    }

    /**
     * Set from the isDefalut extra; when true, refresh and onResume skip handleInnerUrl, although
     * onCreate's first load always uses it.
     */
    var defalutUrl = false


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {


        // Both BACK and UNKNOWN key codes take the history-then-exit path on key down and return
        // false; all other keys go to super.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_UNKNOWN, KeyEvent.KEYCODE_BACK -> {
                    if (mBinding.webview.canGoBack()) {
                        mBinding.webview.goBack()
                    } else {
                        if (splash.isNullOrEmpty()) {
                            finish()
                        } else {
                            MainActivity.start(this)
                            finish()
                        }
                    }

                    return false
                }

            }

        }


        return super.onKeyDown(keyCode, event)
    }


    /**
     * With no web history left, super runs first, then the same splash-dependent exit as the
     * toolbar.
     */
    override fun onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            super.onBackPressed()
            if (splash.isNullOrEmpty()) {
                finish()
            } else {
                MainActivity.start(this)
                finish()
            }
        }
    }

    /**
     * Set by onShowFileChooser and cleared after its one delivery.
     */
    private var fileChooserCallback: ActivityResultCallback? = null

    interface ActivityResultCallback {
        fun onReceiveValue(value: Array<Uri>?)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == YOUR_FILE_CHOOSER_REQUEST_CODE) {
            // parseResult gives null when the picker was cancelled or returned no data; the null
            // is passed on so the page learns nothing was chosen.
            val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            fileChooserCallback?.onReceiveValue(results)
        }
    }

    /** Whether [url] is on one of the app's own hosts (its website's, its API's or its static files') or the opened page's. */
    private fun isOwnHost(url: String): Boolean {
        val urlManager = userAccountDataStore.urlManager
        // Compares the URL's host with the hosts of the website, API and static-file bases and the
        // two launch extras. Entries without a host are dropped, so a URL that has no host, such
        // as about:blank, counts as foreign and opens outside the app.
        return Uri.parse(url).host in listOfNotNull(AppBuildConfig.getWebsiteUrl(), urlManager.getHostBaseUrl(), urlManager.getAppLocalBaseUrl(), intent?.extras?.getString(keyUrl), intent?.extras?.getString(keyAction)).mapNotNull { Uri.parse(it).host }
    }

    // URLs on the web view base host are routed through the wv-hub page
    private fun handleInnerUrl(url: String): String {

        // A prefix test on the website URL. For example, "<site>/a/b?x=1" becomes
        // "<site>/wv-hub?callback=%2Fa%2Fb%3Fx%3D1", where %3F is the encoded "?" that joins path
        // and query.
        return if (url.startsWith(AppBuildConfig.getWebsiteUrl())) {
            val callback = URLEncoder.encode(URL(url).path, StandardCharsets.UTF_8.toString())
            val query = URL(url).query
            if (query != null) {
                val queryEncode = URLEncoder.encode(query, StandardCharsets.UTF_8.toString())
                "${AppBuildConfig.getWebsiteUrl()}/wv-hub?callback=${callback}%3F$queryEncode"
            } else {
                "${AppBuildConfig.getWebsiteUrl()}/wv-hub?callback=${callback}"
            }
        } else {
            url
        }
    }
}
