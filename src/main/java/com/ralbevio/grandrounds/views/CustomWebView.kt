/*
 * A WebView subclass that sets up JavaScript, DOM storage and file-access settings, and serves
 * bundled assets and a cache folder through WebViewAssetLoader. When a page asks for a new window,
 * it captures the requested URL. It then either loads that URL in this view or has the listener
 * download it and shows it in the bundled PDF viewer. A JavaScript bridge passes page loading
 * messages to the CallBack listener, which setup assigns. Coroutines run on the main dispatcher
 * under a job created on attach and cancelled on detach; because the job is lateinit, reading
 * coroutineContext before the first attach throws.
 */
package com.ralbevio.grandrounds.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build.VERSION_CODES
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.webkit.WebViewAssetLoader
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.Constants
import config.AppConfig
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.ralbevio.core.foundation.logging.Logger as AppLogger
import logging.LoggerFactory

@SuppressLint("SetJavaScriptEnabled")
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), CoroutineScope {
    private lateinit var job: Job
    var currentLoadingURL: String? = null
        set(value) {
            // Assignments are kept only while the view is VISIBLE; while hidden or gone the old
            // value stays.
            if (this.visibility == View.VISIBLE) {
                field = value
            }
        }
    var backSteps = 0
    var shouldSkipBackNav = false
    var closeWebView = false
    var leaveAppCallback: ((Intent) -> Unit)? = null
    /**
     * Each log entry from this view carries the attribute implementation=WebView.
     */
    private val webViewLogger: AppLogger = LoggerFactory.withAttributes {
        put("implementation", "WebView")
    }
    /**
     * JSBridge compares incoming messages to these two strings exactly; any other message is
     * ignored.
     */
    private val stopLoadingMessageSuccess = "PROVIDER_RESULTS:STOP_LOADING"
    private val stopLoadingMessageFailure = "PROVIDER_RESULTS:ERROR"

    /**
     * The init block reads appConfig, so in practice this Hilt lookup happens during construction.
     */
    private val entryPoint: CustomWebViewEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            CustomWebViewEntryPoint::class.java
        )
    }

    private val  baseURL: String by lazy { entryPoint.spHelper().getSelectedGRUrl() }

    /**
     * The bundled viewer's file=/public/temp.pdf parameter maps through the /public/ handler to
     * temp.pdf inside this cache folder.
     */
    val tempDir = File(context.cacheDir, "public")
    /**
     * Uses the loader's default domain appassets.androidplatform.net, where /assets/ maps to the
     * APK assets folder, for example assets/pdfjs/web/viewer.html.
     */
    val assetLoader =
        WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
            .addPathHandler(
                "/public/",
                WebViewAssetLoader.InternalStoragePathHandler(context, tempDir),
            )
            .build()

    // Links that ask for a new window are opened in this view; PDFs are shown in the bundled viewer
    private fun getCustomChromeClient() = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Forwards progress values in the 0 to 100 range to the listener, if one is set.
            listener?.onProgressChange(newProgress)
        }

        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // A short-lived WebView receives the new window's navigation so the requested URL is known.
            val message = resultMsg ?: return false
            // If the message holds no transport, returning false means no window is created.
            val transport = message.obj as? WebView.WebViewTransport ?: return false
            // Bridges the popup's page callback and the coroutine below; only the first complete
            // call has any effect.
            val requestedUrl = CompletableDeferred<String>()
            // This WebView is never added to the layout; it exists only to receive the new
            // window's first navigation.
            val popup = WebView(view.context)
            popup.webViewClient = object : WebViewClient() {
                override fun onPageStarted(popupView: WebView, url: String?, favicon: Bitmap?) {
                    // The blank page a script-opened window starts with carries no target.
                    if (url == null || url == "about:blank") return
                    popupView.stopLoading()
                    // Destroy is posted so it runs after this callback on the popup has returned.
                    popupView.post { popupView.destroy() }
                    requestedUrl.complete(url)
                }
            }
            transport.webView = popup
            message.sendToTarget()
            // If the popup never starts a non-blank page, this coroutine waits until the job is
            // cancelled on detach.
            launch {
                val url = requestedUrl.await()
                val uri = Uri.parse(url)
                if (uri.path?.endsWith(".pdf") == true) {
                    // With no listener the result is null, the else branch runs and nothing is
                    // loaded.
                    val showProgressWheel = listener?.downloadIfPDF(url)

                    when (showProgressWheel) {
                        is Success -> {
                            view.loadUrl(
                                "https://appassets.androidplatform.net/assets/pdfjs/web/viewer.html?file=/public/temp.pdf "
                            )
                        }

                        is Failure -> {
                            // On Failure in the PDF branch, the view stays on its current page.
                            Toast.makeText(
                                context,
                                "Couldn't fetch the file. Please try again",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        else -> {

                        }
                    }
                } else {
                    val path = uri.path
                    // The regex must match the whole path: /cases/12/resources/a passes,
                    // /cases/12/notes is loaded directly, and empty segments such as
                    // /cases//resources/ also pass.
                    if (path == null || !Regex("/cases/\\S*/resources/\\S*").matches(path)) {
                        view.loadUrl(url)
                        return@launch
                    }

                    val showProgressWheel = listener?.downloadIfPDF(url)

                    when (showProgressWheel) {
                        is Success -> {
                            view.loadUrl(
                                "https://appassets.androidplatform.net/assets/pdfjs/web/viewer.html?file=/public/temp.pdf "
                            )
                        }

                        is Failure -> {
                            // Unlike the PDF branch, a failed download here falls back to loading
                            // the link itself.
                            view.loadUrl(url)
                        }

                        else -> {

                        }
                    }
                }
            }
            // The short-lived WebView only captures the requested URL; the link is always handled in
            // this view.
            return true
        }
    }

    private fun getCustomWebViewClient() = object : WebViewClient() {
        @RequiresApi(VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Requests outside the loader's domain and paths get null, so the WebView fetches them
            // normally.
            return assetLoader.shouldInterceptRequest(request.url)
        }
    }

    var listener: CallBack? = null
    var shouldHandleWebLoadingMessages: Boolean = false
    private var shouldHideToolBar: Boolean = false


    /**
     * Until this is called, the listener is null and every listener call in this class does
     * nothing.
     */
    fun setup(
        callBack: CallBack,
        shouldHideToolBar: Boolean = false,
        shouldHandleWebLoadingMessages: Boolean = false
    ) {
        this.listener = callBack
        this.shouldHideToolBar = shouldHideToolBar
        this.shouldHandleWebLoadingMessages = shouldHandleWebLoadingMessages
    }

    init {
        webViewClient = getCustomWebViewClient()
        webChromeClient = getCustomChromeClient()
        // Without multiple-window support, onCreateWindow is not called for links that open a new
        // window.
        settings.setSupportMultipleWindows(true)
        // Replaces the default user agent entirely with the app's header value followed by
        // "/webview".
        settings.userAgentString = Constants.getUserAgentHeaderValue(entryPoint.appConfig().appVersion) + "/webview"
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Disable local file access from file:// URLs
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        // Disable file and content URL access
        settings.allowFileAccess = false
        settings.allowContentAccess = false

        // Let the platform decide which mixed (HTTP in HTTPS) content may load
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Scripts on any page this view loads can call
        // window.JSBridge.loadingPageContentController(message).
        addJavascriptInterface(JSBridge(), "JSBridge")

        // Pages are laid out with a wide viewport and first shown zoomed out to fit the screen.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
    }

    /**
     * Counts how many steps the history can go back. When back navigation is skipped,
     * the newly found steps are added to backSteps.
     */
    private fun computeBackSteps() {
        // Probes the history one step further each pass and never lowers the count; for example,
        // if the count was 2 and history allows 5, the loop ends at 5 and, when skipping,
        // backSteps grows by 3.
        val maxStepsItCanGoBackBefore = maxStepsItCanGoBack
        while (canGoBackOrForward(-(maxStepsItCanGoBack + 1))) {
            maxStepsItCanGoBack++
        }
        if (shouldSkipBackNav) {
            backSteps += (maxStepsItCanGoBack - maxStepsItCanGoBackBefore)
        }
    }

    private fun isErrorPage(onResult: (Boolean) -> Unit) {
        // Execute JavaScript to check if the element 'return_home' is present
        val script =
            "(function() { var element = document.getElementById('return_home'); return element.id })();"

        // The result arrives as a JSON string; a found element gives its quoted id, and any value
        // other than "null" or "undefined" counts as an error page.
        evaluateJavascript(script) {
            if (it != "null" && it != "undefined") {
                onResult.invoke(true)
            } else {
                onResult.invoke(false)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh job on each attach lets a reattached view launch again, and being a supervisor,
        // one failing child does not cancel the others.
        job = SupervisorJob()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending new-window coroutines, including those still waiting for a URL.
        job.cancel()
    }

    /**
     * Every member has a default except downloadIfPDF and accessToken, which implementers must
     * provide.
     */
    interface CallBack {
        fun takeToHome() {}

        fun takeToMessageTab() {}

        fun takeToFindCareTab() {}

        fun showLoader() {}
        fun hideLoader(onStopLoadingMessage: Boolean) {}

        fun pageLoadSuccess() {}

        fun onProgressChange(progress: Int) {}

        fun logout() {}

        fun navigateAndFinish(intent: Intent) {}
        /**
         * In the new-window handler, Success opens the bundled viewer on /public/temp.pdf, and
         * Failure is handled differently in the PDF and resources branches.
         */
        suspend fun downloadIfPDF(url: String): Result<Uri?>
        fun openFileInput(
            fileUploadCallbackFirst: ValueCallback<Uri>?,
            fileUploadCallbackSecond: ValueCallback<Array<Uri>>?,
            allowMultiple: Boolean
        ) {
        }

        val accessToken: String

        fun closeWebView() {}

        fun destinationToCloseWebView(): String? = null
        fun showNativeRecommendationError() {}

        fun takeToClinicalVisitConfirmation(visitId: String) {}
    }

    /**
     * Methods marked JavascriptInterface run on a WebView background thread, so these listener
     * calls happen off the main thread.
     */
    inner class JSBridge {
        @JavascriptInterface
        fun loadingPageContentController(message: String) {
            if (message == stopLoadingMessageSuccess) {
                listener?.hideLoader(true)
                listener?.pageLoadSuccess()
            } else if (message == stopLoadingMessageFailure) {
                listener?.showNativeRecommendationError()
            }
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CustomWebViewEntryPoint {
        fun appConfig(): AppConfig
        fun spHelper(): SPHelper
    }

    companion object {
        private const val ID_INDEX = 4
        const val NAV_HISTORY = "member_apps_webview_nav_history"
        private const val PROGRESS_COMPLETE = 100
        const val SOURCE = "WebView"
    }
    /**
     * Only computeBackSteps changes this count here, and only by increasing it.
     */
    var maxStepsItCanGoBack = 0
}
