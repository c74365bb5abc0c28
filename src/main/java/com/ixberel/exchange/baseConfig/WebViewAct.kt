/*
 * Hosts a WebView screen that loads a page chosen from intent extras, with a JS bridge and
 * navigation rules around it. onCreate configures the WebView, registers the JsApi bridge, reads
 * the extras in handleIntentParameters (which loads raw HTML, a video page or a URL rewritten by
 * toHubUrl), then installs the clients. The WebViewClient sends PDFs, banner links and foreign
 * hosts elsewhere; every other history change is recorded in urlString, while addresses taken by
 * banner rules add their query parameters to queryMap. onResume compares the login state with
 * lastLoginState and reloads urlString, adding those parameters when loginChanged is set. isSave
 * decides whether web storage and cache are wiped before these loads.
 */
package com.ixberel.exchange.baseConfig

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.databinding.ActivityWebViewBinding
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.netWork.webNetWork.JsApi
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NavigationUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UrlUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class WebViewAct : Hilt_WebViewAct() {

    // ==================== 常量定义 ====================
    companion object {
        /**
         * Key for the flag that makes login-driven reloads load urlString directly instead of
         * through toHubUrl; senders must use this exact spelling.
         */
        const val EXTRA_IS_DEFAULT = "isDefalut"

        // 对外使用的常量
        const val EXTRA_URL = "url"
        /**
         * Key for an address that is first offered to CommonUtilsOfSystem.openUrl; only when that
         * declines does it become the page loaded here.
         */
        const val EXTRA_ACTION = "ACTION"
        /**
         * Key whose non-empty value makes leaving the screen open the main screen before
         * finishing; openUrl sets it empty, so screens started that way just finish.
         */
        const val EXTRA_SPLASH = "splash"
        /**
         * Key for raw HTML that is loaded instead of any URL; it takes precedence over the video
         * and URL extras.
         */
        const val EXTRA_MESSAGE_DATA = "MessageData"
        /**
         * Key for a BannerEntity handed to NavigationUtils.handleBannerUrl on every navigation;
         * handleIntentParameters casts it directly, so any other type throws.
         */
        const val EXTRA_BANNER = "banner"
        /**
         * Key whose value "notice" (any case) closes this screen when the action extra was already
         * opened elsewhere.
         */
        const val EXTRA_FROM = "From"
        const val EXTRA_ORDER_ID = "orderId"
        // Names other screens use for the same keys.
        const val PARAMS_URL = EXTRA_URL
        const val KEY_URL = EXTRA_URL
        const val WEB_URL = EXTRA_URL
        const val PARAMS_SPLASH = EXTRA_SPLASH
        const val KEY_FROM = EXTRA_FROM
        const val KEY_TITLE = "title"
        const val KEY_SHOW_TITLE = "showTitle"

        /** Opens [url] in this screen. */
        fun start(context: android.content.Context, url: String) {
            // Only the URL extra is set, so splash stays null and back simply finishes; unlike
            // openUrl, the address is not offered to CommonUtilsOfSystem.openUrl first.
            context.startActivity(android.content.Intent(context, WebViewAct::class.java).putExtra(EXTRA_URL, url))
        }

        /**
         * Rewrites addresses under the website base into its wv-hub page, passing the URL-encoded
         * path and query as the callback; any other address is returned unchanged. Example with
         * base W: W/a/b?x=1 becomes W/wv-hub?callback=%2Fa%2Fb?x%3D1, and W/a becomes
         * W/wv-hub?callback=%2Fa.
         */
        fun toHubUrl(url: String): String {
            return if (url.startsWith(AppBuildConfig.getWebsiteUrl())) {
                val encodedPath = URLEncoder.encode(URL(url).path, "UTF-8")
                val query = URL(url).query
                if (query != null) {
                    val encodedQuery = URLEncoder.encode(query, "UTF-8")
                    "${AppBuildConfig.getWebsiteUrl()}/wv-hub?callback=${encodedPath}?${encodedQuery}"
                } else {
                    AppBuildConfig.getWebsiteUrl() + "/wv-hub?callback=" + encodedPath
                }
            } else {
                url
            }
        }
        /**
         * Lets CommonUtilsOfSystem.openUrl handle the address first; only when it returns false is
         * this screen started, with the URL and an empty splash.
         */
        fun openUrl(ctx: Context, url: String) {
            val isOpen = CommonUtilsOfSystem.openUrl(ctx, url)
            if (!isOpen) {
                val intent = Intent(ctx, WebViewAct::class.java)
                val bundle = Bundle()
                bundle.putString(EXTRA_URL, url)
                bundle.putString(EXTRA_SPLASH, "")
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }

        /**
         * Same fallback as openUrl, but the address travels as the action extra, which
         * handleIntentParameters offers to CommonUtilsOfSystem.openUrl once more before loading
         * it.
         */
        fun openAction(activity: Context, action: String) {
            val isOpen = CommonUtilsOfSystem.openUrl(activity, action)
            if (!isOpen) {
                val intent = Intent(activity, WebViewAct::class.java)
                val bundle = Bundle()
                bundle.putString(EXTRA_ACTION, action)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

    }

    // ==================== 成员变量 ====================
    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Address of the current page. It is set from the intent and replaced by the action extra when
     * that is not opened elsewhere. It is updated on each history change that no banner rule
     * takes. Reloads after login changes use it.
     */
    var urlString: String?=null
    /**
     * Holds the WebView's pending file callback between onShowFileChooser and onActivityResult; it
     * is cleared once the result has been delivered.
     */
    private var fileChooserCallback: FileChooserCallback? = null
    /**
     * Request code that onActivityResult matches to recognise the file chooser's result.
     */
    private val fileChooserRequestCode = 1000

    lateinit var binding: ActivityWebViewBinding
    /**
     * Passed to NavigationUtils.handleBannerUrl on history updates and link clicks; stays null
     * when no banner extra was sent.
     */
    private var banner: BannerEntity? = null
    var splash: String? = null
    var orderId: String? = null
    var isDefault: Boolean = false
    /**
     * True when the start URL contains one of the listed fragments; web storage, cache and form
     * data are then kept instead of being wiped before each load.
     */
    private var isSave: Boolean = false
    /**
     * Login state seen at the last load; onResume compares it with the current state to detect a
     * login or logout that happened elsewhere.
     */
    private var lastLoginState: Boolean = false

    // 页面回传的查询参数
    private val queryMap: MutableMap<String, String> = HashMap()

    // ==================== 生命周期方法 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this@WebViewAct)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 初始化WebView配置
        setupWebView()

        // 注册 JS 方法（JsApi），供 H5 调用 Android 原生
        val jsObj = JsApi(activity = this, firSupervisor = mFireBase)
        // Registered before handleIntentParameters starts any load, so the first page can already
        // reach the bridge under that name.
        binding.webView.addJavascriptObject(jsObj, "OrangeX")

        // 处理Intent参数
        handleIntentParameters()

        // 保存登录状态
        lastLoginState = userAccountDataStore.loginStatus.isLoggedIn()

        // 设置WebView客户端
        setupWebViewClients()

        // 设置工具栏
        setupToolbar()
        UIUtils.setupWindowInsets(container = binding.root)
    }

    /**
     * Blanks the page and clears its history, then detaches the WebView from its parent, and only
     * after that destroys it. The shared loginChanged flag, which onResume reads to choose a
     * reload with collected parameters, is reset afterwards.
     */
    override fun onDestroy() {
        // 清理WebView资源
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()

        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.destroy()

        super.onDestroy()
        userAccountDataStore.loginStatus.loginChanged = false
        // 清理缓存
        queryMap.clear()
    }

    override fun onResume() {
        super.onResume()

        // 已登录时刷新用户信息
        if (userAccountDataStore.loginStatus.isLoggedIn()) {
            userAccountDataStore.qryUserInfo()
        }

        // 处理登录状态变化
        if (userAccountDataStore.loginStatus.loginChanged) {
            // A flagged login change reloads the page with the query parameters gathered from
            // banner callbacks.
            handleLoginStateChange()
        } else if (lastLoginState != userAccountDataStore.loginStatus.isLoggedIn()) {
            // Example: the page was loaded while logged in (lastLoginState true) and the user then
            // logged out elsewhere without loginChanged being set. The states differ, so the page
            // reloads without extra parameters.
            lastLoginState = userAccountDataStore.loginStatus.isLoggedIn()
            handleSessionExpired()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the file chooser's request code is handled. parseResult turns the result into the
        // Uri array, which is null when cancelled. The callback is then dropped through its
        // activity reference so it is not answered twice.
        if (requestCode == fileChooserRequestCode) {
            val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            fileChooserCallback?.callback?.onReceiveValue(results)
            fileChooserCallback?.activity?.fileChooserCallback = null
        }
    }

    /**
     * Web history is stepped back first. Only on the first page does the activity close, and it
     * opens the main screen when a splash value was passed.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            if (splash.isNullOrEmpty()) {
                finish()
            } else {
                MainNavigator.startMain(this@WebViewAct)
                finish()
            }
        }
    }

    /**
     * Treats an ACTION_DOWN of BACK, or of KEYCODE_UNKNOWN, like onBackPressed but without calling
     * the superclass; after handling the key it returns false instead of the superclass result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val RETURN_KEY = event?.action == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK
        val RETURN_KEY_NESS = event?.action == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_UNKNOWN
        if (RETURN_KEY || RETURN_KEY_NESS) {
            if(binding.webView.canGoBack()){
                binding.webView.goBack()
            }else{
                if (splash.isNullOrEmpty()) {
                    finish()
                } else {
                    MainNavigator.startMain(this)
                    finish()
                }
            }
            return  false
        }
        return super.onKeyDown(keyCode, event)
    }

    // ==================== 设置方法 ====================

    /**
     * 设置WebView配置
     */
    private fun setupWebView() {
        with(binding.webView) {
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            // LOAD_CACHE_ELSE_NETWORK serves cached copies even when they have expired and uses
            // the network only when none exists; pages that are not isSave wipe that cache before
            // loading.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
            //视频播放不需要用户手势
            settings.mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * 处理Intent参数
     */
    private fun handleIntentParameters() {

        // 获取默认标志
        isDefault = intent.extras?.getBoolean(EXTRA_IS_DEFAULT) ?: false
        urlString = intent.extras?.getString(EXTRA_URL)
        splash = intent.extras?.getString(EXTRA_SPLASH)
        LogUtil.loggerD("msg===" + urlString+"===splash=="+splash)
        // 获取广告信息
        if (intent.extras?.get(EXTRA_BANNER) != null) {
            // The extra is cast directly, so anything other than a BannerEntity throws
            // ClassCastException.
            banner = intent.extras?.get(EXTRA_BANNER) as BannerEntity
        }

        // 处理不同类型的URL
        val messageData = intent.extras?.getString(EXTRA_MESSAGE_DATA)
        orderId = intent.extras?.getString(EXTRA_ORDER_ID)
        val urlAction = intent.extras?.getString(EXTRA_ACTION)
        val fromIntent = intent.extras?.getString(EXTRA_FROM)

        if (!StringsManager.isNullOrEmpty(urlAction)) {

            // When the action address opens elsewhere, this screen keeps the URL extra, unless it
            // came from a notice, in which case the screen closes.
            val isOpen = CommonUtilsOfSystem.openUrl(this, urlAction!!)
            if (!isOpen) {
                urlString = urlAction
            } else {
                if ("notice".equals(fromIntent, true)) {
                    finish()
                }
            }
        }

        // 判断是否需要保留缓存
        isSave = urlString != null && (
                urlString!!.contains("deposit-listing") ||
                        urlString!!.contains("support/help") ||
                        urlString!!.contains("invite") ||
                        urlString!!.contains("fiat-trade/credit") ||
                        urlString!!.contains("rewards") ||
                        urlString!!.contains("terms/crypto") ||
                        urlString!!.contains("agreement/founding-rates") ||
                        urlString!!.contains("/report") ||
                        urlString!!.contains("/user-center/api") ||
                        urlString!!.contains("fiat/trade-crypto")
                )
        LogUtil.loggerD("isSave====url==" + isSave)
        // The check runs after the action may have replaced urlString, so the fragments are tested
        // against the address actually loaded. Example: an address containing /report keeps its
        // storage; any other address has web storage, HTTP cache and form data cleared.
        if (!isSave) {
            WebStorage.getInstance().deleteAllData()
            //删除缓存文件
            binding.webView.clearCache(true)
            //清除表单缓存
            binding.webView.clearFormData()
        }

        // 处理Video
        val listData =
            intent.extras?.getString("key_video_url")
        // Content precedence: the raw HTML extra, then the key_video_url extra, then urlString;
        // only the URL path shows the progress bar.
        if (!messageData.isNullOrEmpty()) {
            binding.webView.loadDataWithBaseURL(null, messageData, "text/html", "utf-8", null)
        } else if (!listData.isNullOrEmpty()) {
            // The video address is HTML-escaped so that quotes in it cannot break out of the src
            // attribute.
            val videoHtml = "<html><body><video width='100%' height='100%' controls autoplay><source src='" +
                    TextUtils.htmlEncode(listData) + "' type='video/mp4'></video></body></html>"
            binding.webView.loadDataWithBaseURL(null, videoHtml, "text/html", "utf-8", null)
        } else {
            urlString?.let { url ->
                val isOpen = CommonUtilsOfSystem.openUrl(this, url)
                if (!isOpen) {
                    // The WebView stays invisible, with the progress bar reset to 0, until
                    // onProgressChanged reports 100.
                    binding.webView.loadUrl(toHubUrl(url))
                    binding.progressBar.progress = 0
                    binding.progressBar.visibility = View.VISIBLE
                    binding.webView.visibility = View.INVISIBLE
                }
            }

        }
    }

    /**
     * 设置WebView客户端
     */
    private fun setupWebViewClients() {
        // 进度监听
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // At 100 the page counts as loaded: the hidden WebView is shown and the bar
                // removed; lower values only move the bar.
                if (newProgress == 100) { // 网页加载完毕，关闭ProgressBar
                    binding.webView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that the callback will be answered later from
                // onActivityResult; a null fileChooserParams throws on the next line.
                fileChooserCallback = FileChooserCallback(filePathCallback, this@WebViewAct)
                val intent = fileChooserParams!!.createIntent()
                this@WebViewAct.startActivityForResult(intent, fileChooserRequestCode)
                return true
            }
        }

        // 页面加载监听
        binding.webView.webViewClient = object : WebViewClient() {
            /** 更新历史记录  */
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                // 检查广告导航是否拦截到指定页面
                LogUtil.logDebug("#WV#", "doUpdateVisitedHistory===" + url)
                // A null url falls through to the elvis branch, which sets urlString to null.
                url?.run {
                    // When a banner rule takes the address, its query parameters are collected
                    // only if the address contains "cb". The WebView then steps back after 100 ms,
                    // when it can, to leave the intercepted page. Otherwise the address becomes
                    // urlString.
                    val isHandle =
                        NavigationUtils.handleBannerUrl(this@WebViewAct, banner, url)
                    if (isHandle) {
                        if (url.contains("cb")) {
                            // Parameters overwrite earlier ones that have the same key;
                            // handleLoginStateChange later leaves the cb key itself out.
                            val paramsMap = UrlUtils.parseQueryParams(url) as Map<String, String>
                            paramsMap.forEach { key, value ->
                                queryMap[key] = value
                            }
                        }
                        if(view !=null && view.canGoBack()){
                            view.postDelayed({ view.goBack() }, 100)

                        }
                    } else {
                        urlString = url
                    }

                } ?: run {
                    urlString = url
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtil.logDebug("#WV#", "onPageStarted:" + url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                LogUtil.logInfo("#WV#", "onReceivedError:" + error?.errorCode + " " + error?.description + " " + request?.url)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtil.logInfo("#WV#", "onReceivedHttpError:" + errorResponse?.statusCode + " " + request?.url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The superclass is called, so the default handling for SSL errors, which cancels
                // the load, applies; the error is only logged here.
                super.onReceivedSslError(view, handler, error)
                LogUtil.logInfo("#WV#", "onReceivedSslError:" + error?.toString() + " " + error?.url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                LogUtil.logDebug("#WV#", "shouldOverrideUrlLoading:" + url)
                // Matches .pdf at the end of the address or just before a query, ignoring case.
                // Example: .../file.PDF?v=2 lowercases to contain .pdf? and goes to an outside
                // viewer; when no viewer exists, false lets the WebView load it.
                val isPdf = url?.lowercase(Locale.getDefault())?.endsWith(".pdf") ==
                        true || url?.lowercase(Locale.getDefault())?.contains(".pdf?") == true

                if (isPdf) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(intent)
                        return true
                    }catch (e: ActivityNotFoundException){
                        LogUtil.loge("WebViewAct ActivityNotFoundException", e)
                    }
                    return false
                } else {
                    // blob URL 处理
                    if (url != null && url.startsWith("blob:")) {
                        // blob addresses load in the WebView only when they contain one of the two
                        // fragments; all others are swallowed by returning true.
                        if (url.contains("orngx")||url.contains("orangex")) {
                            return super.shouldOverrideUrlLoading(view, url)
                        } else {
                            return true
                        }
                    }

                    // Addresses ending in /download are dropped without loading.
                    if (url?.endsWith("/download") == true) {
                        return true
                    }
                    // Checked before the host test, so banner rules can claim addresses on any
                    // host.
                    val isHandle = url != null &&
                        NavigationUtils.handleBannerUrl(this@WebViewAct, banner, url)
                    if (isHandle) {
                        return true
                    } else {
                        // Only the app's own hosts and the opened page's load here, beside the JS
                        // bridge; any other address opens outside the app.
                        if (url != null && !isOwnHost(url)) {
                            // Foreign addresses, and those without a host such as mailto:, go to
                            // an outside app; returning true keeps them out of the WebView even
                            // when no app can open them.
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // No app opens it; the page stays as it is.
                            }
                            return true
                        }
                        // Own-host addresses are loaded explicitly unless they contain /login or
                        // ko-kr; those are left to the WebView's default loading by returning
                        // false.
                        if (url != null && !url.contains("/login") && !url.contains("ko-kr")) {
                            view.loadUrl(url)
                        } else {
                            return false
                        }
                    }
                }
                return false
            }
        }
    }

    /** Whether [url] is on one of the app's own hosts (its website's, its API's or its static files') or the opened page's. */
    private fun isOwnHost(url: String): Boolean {
        val urlManager = userAccountDataStore.urlManager
        // Builds the allowed hosts from the website base, the two urlManager bases and the URL and
        // action extras, dropping nulls and entries that parse without a host; an address whose
        // own host is null never matches.
        return Uri.parse(url).host in listOfNotNull(AppBuildConfig.getWebsiteUrl(), urlManager.getHostBaseUrl(), urlManager.getAppLocalBaseUrl(), intent.extras?.getString(EXTRA_URL), intent.extras?.getString(EXTRA_ACTION)).mapNotNull { Uri.parse(it).host }
    }

    /**
     * 设置工具栏
     */
    private fun setupToolbar() {
        // 设置工具栏点击事件
        binding.navigationBar.setCloseClicker { finish() }
        // The back button runs onBackPressed, so it steps through web history before closing.
        binding.navigationBar.setBackClicker { onBackPressed() }
        binding.navigationBar.setToolBarEndIcon(R.drawable.new_home_star)
        // The end icon reloads the current page.
        binding.navigationBar.setToolBarEndIconClicker { binding.webView.reload() }
    }

    // ==================== 状态管理 ====================
    /**
     * 处理登录状态变化
     */
    private fun handleLoginStateChange() {
        // The new state is recorded first so the next onResume does not reload again for the same
        // change.
        lastLoginState = userAccountDataStore.loginStatus.isLoggedIn()
        if (!isSave) {
            WebStorage.getInstance().deleteAllData()
            //删除缓存文件
            binding.webView.clearCache(true)
            //清除表单缓存
            binding.webView.clearFormData()
        }
        binding.progressBar.progress = 0
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.visibility = View.INVISIBLE

        // 构建查询参数字符串
   val queryString =  buildString {
            // Joins every collected parameter except cb (any case) as key=value separated by &,
            // appending each value as stored without further encoding.
            for ((key, value) in queryMap) {
                if("cb".equals(key, true)) continue
                if (isNotEmpty()) append("&")
                 append("$key=$value")
            }
        }

        // 处理URL参数
        urlString = when {
            // Example: urlString W/page/ with queryMap {token=abc, cb=1} gives W/page/?token=abc,
            // and the replace below turns it into W/page?token=abc. If urlString already has a ?,
            // the parameters are joined with & instead.
            urlString == null || queryString.isEmpty() -> urlString
            urlString?.contains("?") == true ->
                "${urlString}&${queryString}"
            else ->
                "${urlString}?${queryString}"
        }
        // Cleared so the collected parameters apply to one reload only.
        queryMap.clear()

        // 修复URL格式
        urlString = urlString?.replace("/?", "?")
        urlString?.let { url ->
            LogUtil.loggerD("handlerUrl=111=" + toHubUrl(url))
            // 加载URL
            if (isDefault) {
                // isDefault skips the hub rewrite and loads the address as built.
                binding.webView.loadUrl(url)
            } else {
                binding.webView.loadUrl(toHubUrl(url))
            }
        }
    }

    /**
     * 处理会话过期
     */
    private fun handleSessionExpired() {
        // Uses the same wipe and hidden-until-loaded reload as a flagged login change, but
        // urlString is reloaded as it is; any collected parameters stay in queryMap.
        lastLoginState = userAccountDataStore.loginStatus.isLoggedIn()
        // 清除缓存
        if (!isSave) {
            WebStorage.getInstance().deleteAllData()
            //删除缓存文件
            binding.webView.clearCache(true)
            //清除表单缓存
            binding.webView.clearFormData()
        }

        binding.progressBar.progress = 0
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.visibility = View.INVISIBLE

        // 重新加载URL
        urlString?.let {
            if (isDefault) {
                binding.webView.loadUrl(it)
            } else {
                binding.webView.loadUrl(toHubUrl(it))
            }
        }
    }
    // ==================== 编译期注册契约 ====================
    /** 返回 OTPNoticeEvent 事件类型 */
    override fun getIgnoredEvents(): ArrayList<Class<*>> {
        return arrayListOf(OTPNoticeEvent::class.java)
    }
    // ==================== 内部类 ====================
    interface ActivityResultCallback

    /**
     * 文件选择回调
     */
    private class FileChooserCallback(
        val callback: ValueCallback<Array<Uri>>?,
        val activity: WebViewAct
    ) : ActivityResultCallback {
    }

}
