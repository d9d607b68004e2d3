/*
 * Shows an authenticated web page in a WebView and passes page events to the hosting activity,
 * which must implement Listener. newInstance packs the options into arguments. onViewCreated reads
 * them, wires the toolbar, and sets up the web view with a BrowserWebViewCallBack. It then
 * restores the saved history or calls loadURL, which waits for a refreshed token before sending a
 * POST or a GET with a Bearer header. The callback drives the loaders: a matching find-care URL
 * path starts a loading animation that is ended by hideLoader or by a 45-second timeout. File
 * picking stores the WebView's ValueCallbacks on the fragment until onActivityResult answers them.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.databinding.FragmentBrowserBinding
import com.ralbevio.grandrounds.extensions.hide
import com.ralbevio.grandrounds.extensions.smoothScrollToTop
import com.ralbevio.grandrounds.helpers.Do
import com.ralbevio.grandrounds.presentation.findCareInterview.FindCareInterviewVM
import com.ralbevio.grandrounds.views.CustomWebView
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlert
import fragmentutils.isAlive
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogEvent
import logging.LogAttributes
import logging.LoggerFactory
import viewutils.takeClickEventWithFlow
import javax.inject.Inject

/**
 * The binding comes from BindingDelegate and is created in onCreateView, so every binding access
 * below expects the view to exist.
 */
@AndroidEntryPoint(DashboardBaseFragment::class)
class BrowserFragment : Hilt_BrowserFragment(),
    BindingFragment<FragmentBrowserBinding> by BindingDelegate<FragmentBrowserBinding>() {

    /**
     * Hilt injects this; it is used only by the callback's downloadIfPDF.
     */
    @Inject
    lateinit var remoteRepo: RemoteRepo

    private lateinit var title: String
    /**
     * This is null when the argument is missing in onViewCreated, but onHiddenChanged replaces a
     * missing value with an empty string.
     */
    private var urlToOpen: String? = null
    private lateinit var rightButton: String
    private var shouldShowBackButton: Boolean = false
    /**
     * Passed to wvContent.setup, and also checked by the callback's showLoader before it starts
     * any find-care animation.
     */
    internal var shouldHandleWebLoadingMessages: Boolean = false
    private var isFromFindCare: Boolean = false
    /**
     * Holds the token from the last getRefreshedToken success. reloadScreen falls back to it, and
     * downloadIfPDF sends it.
     */
    var accessToken: String = ""
    /**
     * POST is used only when both postUrl and postUrlBody are non-null.
     */
    private var postUrl: String? = null
    private var postUrlBody: String? = null

    /**
     * showLoader sets this when the URL path matches and hideLoader clears it. While it is true,
     * plain hides are ignored and the label cycle keeps going.
     */
    var isFindCareCustomLoadAnimationRunning: Boolean = false
    /**
     * Starts as the argument list, but showLoader may replace it with the message list for the
     * matched search type.
     */
    internal lateinit var webLoadingMessagesList: Array<String>
    /**
     * While true, web progress goes to findCareRecommendationLoader, and hideLoader hides the
     * loader at once instead of fading it.
     */
    var isDoctorMatchAnimationRunning = false
    /**
     * showLoader sets this type from the matched URL pattern. pageLoadSuccess reads it once and
     * then clears it.
     */
    var findCareSearchType: String? = null

    /**
     * Set in onAttach and cleared in onDetach, so every call through it is null-safe.
     */
    var listener: Listener? = null

    /**
     * onActivityResult compares against this request code to recognise the chooser result.
     */
    internal var mRequestCodeFilePicker = 51427
    internal var mUploadableFileTypes = "*/*"
    /**
     * Only one of these two callbacks is answered per result. The first takes a single Uri, the
     * second an array, and each is nulled after delivery.
     */
    internal var mFileUploadCallbackFirst: ValueCallback<Uri>? = null
    internal var mFileUploadCallbackSecond: ValueCallback<Array<Uri>>? = null

    private var shouldHideToolbar = false

    /**
     * Reloads the page currently shown, with a fresh Bearer header. The token comes from the
     * listener when attached, otherwise from the cached accessToken. The userProfile and
     * interactionList arguments are not used.
     */
    override fun reloadScreen(userProfile: MemberInfoQuery.Me?, interactionList: List<Interaction>?) {
        if (!isAlive()) return

        val urlToLoad = binding.wvContent.url
        val token = listener?.getAccessToken() ?: accessToken
        binding.wvContent.run {
            loadUrl(
                urlToLoad!!, mutableMapOf(
                    "Authorization" to "Bearer $token"
                )
            )
        }
    }

    override fun getTagText(): String? = "BrowserFragment"

    /**
     * The host must implement Listener. Any other host fails here at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is Listener) {
            throw IllegalStateException("activity containing this fragment must implement BrowserFragment.Listener")
        }
        listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = initBinding(this) { FragmentBrowserBinding.inflate(inflater, container, false) }

    /**
     * When the fragment is shown again without the retain-state flag, it re-reads the title and
     * URL from its arguments and reloads. Hiding it does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        val shouldRetainState: Boolean =
            arguments?.getBoolean(SHOULD_RETAIN_STATE, false)
                ?: false
        if (!hidden) {
            if (!shouldRetainState) {
                title = arguments?.getString(TITLE) ?: ""
                urlToOpen = arguments?.getString(URL_TO_OPEN) ?: ""
                loadURL()
            }
        }
    }

    /**
     * getBoolean returns false for a missing key, so the fallbacks after ?: apply only when
     * arguments is null. The fields must be filled before setListeners and setupView, because both
     * read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = arguments?.getString(TITLE) ?: ""
        urlToOpen = arguments?.getString(URL_TO_OPEN)
        postUrl = arguments?.getString(POST_URL)
        postUrlBody = arguments?.getString(POST_URL_BODY)
        rightButton = arguments?.getString(RIGHT_BUTTON) ?: ""
        shouldShowBackButton = arguments?.getBoolean(SHOULD_SHOW_BACK) ?: true
        shouldHideToolbar = arguments?.getBoolean(SHOULD_HIDE_TOOLBAR) ?: false
        shouldHandleWebLoadingMessages =
            arguments?.getBoolean(SHOULD_HANDLE_WEB_LOADING_MSG) ?: false
        webLoadingMessagesList =
            arguments?.getStringArray(WEB_LOADING_MSG_LIST) ?: arrayOf()
        isFromFindCare = arguments?.getBoolean(IS_FROM_FIND_CARE) ?: false
        setListeners()
        // This bundle is the one written under WEB_VIEW_STATE in onSaveInstanceState.
        setupView(savedInstanceState?.getBundle(WEB_VIEW_STATE))
    }

    private fun setListeners() {
        // The back click is wired only when the back button is shown.
        if (shouldShowBackButton)
            binding.browserFragmentToolbar.ivBackBtn.takeClickEventWithFlow {
                goBack()
            }
        binding.browserFragmentToolbar.btnAtRight.takeClickEventWithFlow { listener?.rightButtonClick() }

        // The error panel's button sends the user to the find-care tab, tagged with this source
        // text.
        binding.findCareError.btnErrorAction.takeClickEventWithFlow {
            listener?.takeToFindCareTab("Web view error.")
        }
    }

    /**
     * The web view calls this for links that leave the app. It asks for confirmation first, and
     * nothing starts on cancel or when no installed activity resolves the intent.
     */
    private val leaveAppCallback: (intent: Intent) -> Unit = { leaveAppIntent ->

        val activity = requireActivity()

        activity.showAlert(
            "",
            activity.getString(R.string.leave_app_msg),
            activity.getString(R.string.okay),
            activity.getString(R.string.cancel),
            {
                // Start the intent only if an installed app can handle it
                if (leaveAppIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(leaveAppIntent)
                }
            },
        )
    }

    /**
     * There is one callback per fragment; it keeps the find-care timeout job between showLoader
     * and hideLoader.
     */
    private val customWebViewCallBack = BrowserWebViewCallBack(this)


    /**
     * The callback and flags must be set before any load, so setupView calls this before
     * restoreState or loadURL.
     */
    private fun setupBrowser() {
        binding.wvContent.setup(
            customWebViewCallBack, shouldHideToolbar, shouldHandleWebLoadingMessages
        )
        binding.wvContent.leaveAppCallback = leaveAppCallback
    }

    private fun setupView(state: Bundle?) {
        with(binding.browserFragmentToolbar.ivBackBtn) {
            // isInvisible keeps the back button's space in the toolbar; the right button below
            // uses isGone instead.
            isInvisible = !shouldShowBackButton
        }
        with(binding.browserFragmentToolbar.tvToolbarTitle) {
            isVisible = true
            text = title
        }
        if (rightButton.isNotEmpty()) {
            binding.browserFragmentToolbar.btnAtRight.isVisible = true
            binding.browserFragmentToolbar.btnAtRight.text = rightButton
        } else {
            binding.browserFragmentToolbar.btnAtRight.isGone = true
        }

        setupBrowser()
        // restoreState returns null when it cannot restore, so a fresh load happens both then and
        // when no state was saved.
        if (state == null || binding.wvContent.restoreState(state) == null) {
            loadURL()
        }
    }

    /**
     * The loader shows at once, but the request waits for the listener's token callback, so
     * nothing loads if onSuccess never runs. The POST path sends the body as UTF-8 bytes without
     * the Authorization header. A URL whose member_apps_webview_nav_history query parameter equals
     * "false" sets closeWebView, and goBack uses that flag.
     */
    private fun loadURL() {
        binding.customLoader.isVisible = true
        listener?.getRefreshedToken(
            onSuccess = { refreshedToken ->
                accessToken = refreshedToken
                val headers = mutableMapOf(
                    "Authorization" to "Bearer $accessToken"
                )
                val cookieManager: CookieManager = CookieManager.getInstance()
                cookieManager.setAcceptThirdPartyCookies(binding.wvContent, true)
                val pUrl = postUrl
                val pUrlBody = postUrlBody
                if (pUrl != null && pUrlBody != null) {
                    binding.wvContent.postUrl(
                        pUrl,
                        pUrlBody.toByteArray()
                    )

                } else
                    binding.wvContent.loadUrl(urlToOpen!!, headers)


                if (urlToOpen != null && Uri.parse(urlToOpen)
                        .getQueryParameter("member_apps_webview_nav_history") == "false"
                ) {
                    binding.wvContent.closeWebView = true
                }
            }
        )
    }

    fun showLoader(show: Boolean) {
        binding.customLoader.isVisible = show
    }

    /**
     * Checks are made in this order. A non-find-care screen always lets the listener go back. On a
     * find-care page whose URL contains "/cases/", closeWebView also hands back to the listener.
     * shouldSkipBackNav instead jumps back backSteps entries at once: with backSteps 3 and
     * maxStepsItCanGoBack 5, it calls goBackOrForward(-3), leaves max at 2 and resets backSteps to
     * 0. Otherwise it steps back once through web history, or hands back to the listener when
     * there is no history.
     */
    fun goBack() {

        try {
            val fromActiveCare = arguments?.getBoolean(KEY_FROM_ACTIVE_CARE) ?: false
            val fromActiveCareInActivity =
                arguments?.getBoolean(KEY_FROM_ACTIVE_CARE_IN_ACTIVITY) ?: false

            val isMobileResponsePage =
                binding.wvContent.url?.contains("/cases/")
                    ?: false

            if (!isFromFindCare) {
                listener?.goBack(fromActiveCare, fromActiveCareInActivity)
            } else if (binding.wvContent.closeWebView && isMobileResponsePage) {
                listener?.goBack(fromActiveCare, fromActiveCareInActivity)
            } else if (binding.wvContent.shouldSkipBackNav && isMobileResponsePage) {
                binding.wvContent.apply {
                    shouldSkipBackNav = false
                    maxStepsItCanGoBack -= backSteps
                    goBackOrForward(-backSteps)
                    backSteps = 0
                }
            } else if (binding.wvContent.canGoBack()) {
                binding.wvContent.apply {
                    maxStepsItCanGoBack -= 1
                    backSteps -= 1
                    goBack()
                }
            } else {
                listener?.goBack(fromActiveCare, fromActiveCareInActivity)
            }
        } catch (illegalStateException: IllegalStateException) {
            val logger = LoggerFactory.logger
            val attributes = LogAttributes()
            attributes.put("Lifecycle State", viewLifecycleOwner.lifecycle.currentState.name)
            logger.log(
                LogEvent(
                    "Crash when attempting to trigger back handling on" + " ${getTagText()}",
                    illegalStateException,
                    logger.config.level,
                    attributes
                )
            )
        }
    }

    override fun scrollToTop() {
        binding.wvContent.smoothScrollToTop()
    }

    /**
     * Returns 0 when the fragment is not alive, so the binding is never touched then.
     */
    override fun scrollY(): Int =
        if (!isAlive()) {
            0
        } else {
            binding.wvContent.scrollY
        }

    override fun stopSwipeRefreshing() {
    }

    /**
     * Fades the label out over 400 ms, swaps in the message at position, then fades it back in
     * over 400 ms. The 800 ms total fits inside the 1500 ms label period.
     */
    private fun animateLabel(position: Int) {
        val updateLabelAlpha: ((ValueAnimator) -> Unit) = {
            binding.tvLoadingMsg.alpha =
                it.animatedValue as Float
        }

        val fadeOut = ValueAnimator.ofFloat(1f, 0f)
        fadeOut.duration = DEFAULT_ANIMATION_DURATION
        fadeOut.addUpdateListener(updateLabelAlpha)

        fadeOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.tvLoadingMsg.alpha = 0f
                binding.tvLoadingMsg.text = webLoadingMessagesList[position]

                val fadeIn = ValueAnimator.ofFloat(0f, 1f)
                fadeIn.duration = DEFAULT_ANIMATION_DURATION
                fadeIn.addUpdateListener(LabelAlphaUpdateListener(this@BrowserFragment))

                fadeIn.start()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        fadeOut.start()
    }


    /**
     * Shows the first message, then advances one message per LABEL_ANIMATION_TIME. Once
     * isFindCareCustomLoadAnimationRunning turns false, it clears the text and stops.
     */
    internal fun animateLabels() {
        var labelIndex = 0

        // Shows the next loading message every LABEL_ANIMATION_TIME while the animation runs
        fun loadLabel() {
            Do.after(LABEL_ANIMATION_TIME) {
                if (isAlive()) {
                    // The index wraps around: with 3 messages it goes 1, 2, 0, 1.
                    labelIndex = (labelIndex + 1) % webLoadingMessagesList.size
                    if (isFindCareCustomLoadAnimationRunning) {
                        // loadLabel calls itself from its own block, so the cycle continues only
                        // while the flag stays set.
                        loadLabel()
                        animateLabel(labelIndex)
                    } else {
                        binding.tvLoadingMsg.text = ""
                    }
                }
            }
        }

        // An empty list returns before loadLabel runs, so the modulo above never divides by zero
        // on the first tick.
        if (webLoadingMessagesList.isEmpty()) {
            return
        }

        binding.tvLoadingMsg.isVisible = true
        binding.tvLoadingMsg.text = webLoadingMessagesList.first()

        loadLabel()
    }

    /**
     * Only the picker's request code is handled. On success, data.data goes to the single-Uri
     * callback, or triggerFileUpload fills the array callback. Any non-OK result answers the
     * pending callback with null and clears it. super is called in every case.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == mRequestCodeFilePicker) {

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst?.onReceiveValue(data.data)
                        mFileUploadCallbackFirst = null
                    } else if (mFileUploadCallbackSecond != null) {
                        triggerFileUpload(data)
                    }
                }
            } else {
                if (mFileUploadCallbackFirst != null) {
                    mFileUploadCallbackFirst!!.onReceiveValue(null)
                    mFileUploadCallbackFirst = null
                } else {
                    if (mFileUploadCallbackSecond != null) {
                        mFileUploadCallbackSecond!!.onReceiveValue(null)
                        mFileUploadCallbackSecond = null
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A dataString gives a one-element array. Otherwise clipData fills an array pre-set to
     * Uri.EMPTY. If item 2 of 3 throws, the loop stops and the result is [uri0, uri1, EMPTY]. With
     * neither source, or after any outer exception, the callback gets null.
     */
    private fun triggerFileUpload(data: Intent?) {
        var results: Array<Uri>? = null

        try {
            //Check if response is a single file or multiple.
            data?.let {
                if (data.dataString != null) {
                    results = arrayOf(Uri.parse(data.dataString!!))
                } else if (data.clipData != null) {
                    results = Array(data.clipData!!.itemCount) { Uri.EMPTY }
                    for (i in results!!.indices) {
                        try {
                            results!![i] = data.clipData!!.getItemAt(i).uri
                        } catch (e: Exception) {
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            results = null
        }

        mFileUploadCallbackSecond?.onReceiveValue(results)
        mFileUploadCallbackSecond = null
    }

    /**
     * This is the contract the host activity must implement; onAttach enforces it.
     */
    interface Listener {
        fun saveDoctorMatchSuccess()
        fun getAccessToken(): String

        fun rightButtonClick()

        fun takeToHome()

        fun takeToFindCareTab(source: String)

        fun takeToMessageTab(source: String)

        fun logout()

        /**
         * loadURL continues only inside onSuccess, because this interface has no failure path.
         */
        fun getRefreshedToken(onSuccess: (token: String) -> Unit)

        fun goBack(fromActiveCare: Boolean = false, fromActiveCareInActivity: Boolean = false)

        fun openClinicalVisitConfirmationPage(visitId: String)
    }

    /**
     * The WebView history is nested under WEB_VIEW_STATE and given back to setupView by
     * onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val webViewState = Bundle()
        binding.wvContent.saveState(webViewState)
        outState.putBundle(WEB_VIEW_STATE, webViewState)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Turns web view events into Listener calls and loader UI changes, reaching the fragment
     * through the reference it holds.
     */
    class BrowserWebViewCallBack(private val fragment: BrowserFragment) : CustomWebView.CallBack {
        /**
         * Read live from the listener on each access; it is an empty string when the fragment is
         * detached.
         */
        override val accessToken: String
            get() = fragment.listener?.getAccessToken() ?: ""

        /**
         * Started by showLoader and cancelled at the end of hideLoader.
         */
        var onTimeOutRemoveLoader: Job? = null
        override fun navigateAndFinish(intent: Intent) {
        }

        override fun takeToClinicalVisitConfirmation(visitId: String) {
            fragment.listener?.openClinicalVisitConfirmationPage(visitId)
        }

        override fun takeToHome() {
            fragment.listener?.takeToHome()
        }

        override fun takeToMessageTab() {
            fragment.listener?.takeToMessageTab("Web Page")
        }

        override fun takeToFindCareTab() {
            fragment.listener?.takeToFindCareTab("Web Page")
        }

        override fun logout() {
            fragment.listener?.logout()
        }

        /**
         * Calls the listener's goBack with both active-care flags at their false defaults.
         */
        override fun closeWebView() {
            fragment.listener?.goBack()
        }

        /**
         * This is null when newInstance received no destinationKey.
         */
        override fun destinationToCloseWebView(): String? {
            return fragment.arguments?.getString(DESTINATION_KEY_TO_CLOSE)
        }

        /**
         * doctor_match success is reported at most once per matched type, because the type is
         * cleared after every page load.
         */
        override fun pageLoadSuccess() {
            if (fragment.findCareSearchType == "doctor_match") {
                fragment.listener?.saveDoctorMatchSuccess()
            }
            fragment.findCareSearchType = null
        }

        /**
         * Runs on the main thread and always shows customLoader. The find-care animation starts
         * only when messages are enabled, no animation is running and a loading URL is known.
         * URL.path drops the host and query, and the first pattern that fully matches wins.
         * doctor_match shows the recommendation loader; other types swap in their message list and
         * start the label cycle.
         */
        override fun showLoader() {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                if (!fragment.isAlive()) return@launch
                fragment.binding.customLoader.isVisible = true
                if (fragment.shouldHandleWebLoadingMessages && !fragment.isFindCareCustomLoadAnimationRunning && fragment.binding.wvContent.currentLoadingURL != null) {
                    val currentLoadingPath =
                        URL(fragment.binding.wvContent.currentLoadingURL!!).path

                    for (pattern in FindCareInterviewVM.Companion.urlRelativePathToTypeMapping.keys) {
                        if (pattern.matcher(currentLoadingPath).matches()) {
                            fragment.findCareSearchType =
                                FindCareInterviewVM.Companion.urlRelativePathToTypeMapping[pattern]
                            fragment.isFindCareCustomLoadAnimationRunning = true
                            if (fragment.findCareSearchType == "doctor_match") {
                                fragment.isDoctorMatchAnimationRunning = true
                                fragment.binding.findCareRecommendationLoader.showWebViewVersion()
                            } else {
                                fragment.webLoadingMessagesList =
                                    FindCareInterviewVM.Companion.directToWizardCompletionTypes[fragment.findCareSearchType]!!
                                fragment.animateLabels()
                            }
                            // This child of the lifecycleScope coroutine waits 45 s, then shows
                            // the error panel and forces hideLoader. It nulls the job first, so
                            // the later cancel does not target this coroutine.
                            onTimeOutRemoveLoader = launch {
                                delay(TIMEOUT)
                                onTimeOutRemoveLoader = null
                                fragment.binding.findCareError.root.isVisible = true
                                hideLoader(true)
                            }
                            break
                        }
                    }
                }
            }
        }

        /**
         * Shows the error panel, then forces the loader down even while an animation is running.
         */
        override fun showNativeRecommendationError() {
            fragment.binding.findCareError.root.isVisible = true
            hideLoader(true)
        }

        /**
         * The condition reduces to !running || onStopLoadingMessage. With running=true and false
         * passed, nothing happens, so page-finish events cannot end an animation. With true
         * passed, the recommendation loader completes and the flag clears. Each hide that does run
         * cancels the timeout.
         */
        override fun hideLoader(onStopLoadingMessage: Boolean) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                if (!fragment.isAlive()) return@launch
                if ((fragment.isFindCareCustomLoadAnimationRunning && onStopLoadingMessage) || !fragment.isFindCareCustomLoadAnimationRunning) {
                    if (fragment.isFindCareCustomLoadAnimationRunning) {
                        fragment.binding.findCareRecommendationLoader.setPageLoadingCompleted()
                    }
                    fragment.isFindCareCustomLoadAnimationRunning = false
                    if (fragment.isDoctorMatchAnimationRunning) {
                        fragment.isDoctorMatchAnimationRunning = false
                        fragment.showLoader(false)
                    } else {
                        fragment.binding.customLoader.hide(DEFAULT_ANIMATION_DURATION)
                    }
                    onTimeOutRemoveLoader?.cancel()
                }
            }
        }

        /**
         * Progress is forwarded only while the doctor-match animation is running.
         */
        override fun onProgressChange(progress: Int) {
            if (fragment.isDoctorMatchAnimationRunning) {
                fragment.binding.findCareRecommendationLoader.onLoadingProgress(progress)
            }
        }

        /**
         * Runs the repo call on the IO dispatcher, using the token cached by loadURL and the fixed
         * cache file name temp.pdf, so each download reuses that name.
         */
        override suspend fun downloadIfPDF(url: String): Result<Uri?> = withContext(Dispatchers.IO) {
            fragment.remoteRepo.downloadIfPDF(
                url,
                fragment.accessToken,
                fragment.requireContext().cacheDir.absolutePath,
                "temp.pdf"
            )
        }

        /**
         * Any pending callbacks are answered with null first, so only the newest request stays
         * open. The chooser result comes back to onActivityResult under mRequestCodeFilePicker.
         */
        override fun openFileInput(
            fileUploadCallbackFirst: ValueCallback<Uri>?,
            fileUploadCallbackSecond: ValueCallback<Array<Uri>>?,
            allowMultiple: Boolean
        ) {
            fragment.mFileUploadCallbackFirst?.onReceiveValue(null)
            fragment.mFileUploadCallbackFirst = fileUploadCallbackFirst
            fragment.mFileUploadCallbackSecond?.onReceiveValue(null)
            fragment.mFileUploadCallbackSecond = fileUploadCallbackSecond

            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            if (allowMultiple) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            intent.type = fragment.mUploadableFileTypes
            fragment.startActivityForResult(
                Intent.createChooser(intent, "Choose a file"),
                fragment.mRequestCodeFilePicker
            )
        }

    }

    companion object {
        private const val TITLE = "title"
        private const val URL_TO_OPEN = "url_to_open"
        private const val POST_URL = "post_url"
        private const val POST_URL_BODY = "post_url_body"
        private const val RIGHT_BUTTON = "right_button"
        private const val SHOULD_SHOW_BACK = "should_show_back"
        private const val SHOULD_HIDE_TOOLBAR = "should_hide_toolbar"
        private const val SHOULD_HANDLE_WEB_LOADING_MSG = "should_handle_web_loading_msg"
        private const val WEB_LOADING_MSG_LIST = "web_loading_msg_list"
        private const val WEB_VIEW_STATE = "web_view_state"
        private const val SHOULD_RETAIN_STATE = "should_retain_state"
        /**
         * In milliseconds, used for each label fade and for the loader hide.
         */
        private const val DEFAULT_ANIMATION_DURATION = 400L
        private const val IS_FROM_FIND_CARE = "is_from_find_care_recommendation"
        /**
         * Find-care animation timeout in milliseconds, 45 seconds.
         */
        private const val TIMEOUT: Long = 45_000
        /**
         * Label period in milliseconds, 1.5 seconds.
         */
        private const val LABEL_ANIMATION_TIME = 1_500L
        private const val DESTINATION_KEY_TO_CLOSE = "destination_key_to_close"
        private const val KEY_FROM_ACTIVE_CARE = "fromActiveCare"
        private const val KEY_FROM_ACTIVE_CARE_IN_ACTIVITY = "fromActiveCareInActivity"

        /**
         * Nullable strings are stored only when non-null, so later reads get null instead of a
         * value. shouldHideToolbar defaults to true here, whereas onViewCreated's false fallback
         * applies only when there are no arguments.
         */
        fun newInstance(
            title: String = "",
            urlToOpen: String? = null,
            postUrl: String? = null,
            postUrlBody: String? = null,
            rightButton: String = "",
            shouldShowBack: Boolean = true,

            shouldHideToolbar: Boolean = true,
            shouldHandleWebLoadingMessages: Boolean = false,
            webLoadingMessagesList: Array<String> = arrayOf(),
            shouldRetainState: Boolean = false,
            isFromFindCareRecommendation: Boolean = false,
            destinationKey: String? = null
        ): BrowserFragment {
            return BrowserFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    urlToOpen?.let {
                        putString(URL_TO_OPEN, it)
                    }
                    postUrl?.let {
                        putString(POST_URL, it)
                    }
                    postUrlBody?.let {
                        putString(POST_URL_BODY, it)
                    }
                    putString(RIGHT_BUTTON, rightButton)
                    putBoolean(SHOULD_SHOW_BACK, shouldShowBack)
                    putBoolean(SHOULD_HIDE_TOOLBAR, shouldHideToolbar)
                    putBoolean(SHOULD_HANDLE_WEB_LOADING_MSG, shouldHandleWebLoadingMessages)
                    putStringArray(WEB_LOADING_MSG_LIST, webLoadingMessagesList)
                    putBoolean(SHOULD_RETAIN_STATE, shouldRetainState)
                    putBoolean(IS_FROM_FIND_CARE, isFromFindCareRecommendation)
                    destinationKey?.let {
                        putString(DESTINATION_KEY_TO_CLOSE, it)
                    }
                }
            }
        }

    }

}
