package com.solrador.android.patient.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the older app's Kotlin fragments: the same progress dialog and keyboard helpers as
 * their activities. The host's dialog is used when the host is a ProgressDialogHelper.
 */
open class BaseFragment2 : Fragment() {

    private val progress = ProgressDialogToggle()

    open fun onToggleProgressDialog(show: Boolean) {
        val host = activity ?: return
        if (host is ProgressDialogHelper) host.onToggleProgressDialog(show) else progress.toggle(host, show)
    }

    /**
     * The analytics instance of the older app's graph that this fragment's view models track
     * with; null (nothing tracked) outside that app.
     */
    protected val viewModelDependencies: com.mixpanel.android.mpmetrics.MixpanelAPI?
        get() = (activity?.application as? DoDApplication)?.appComponent?.mixpanel()

    /** Called once the fragment's screen is set up. */
    open fun onSetupComplete() {}

    /** Whether the fragment handles Back itself. */
    open fun handlesBackPress(): Boolean = false

    /** The analytics instance of the older app's graph, for the fragment's events. */
    protected val mixpanel: com.mixpanel.android.mpmetrics.MixpanelAPI?
        get() = viewModelDependencies

    /** The progress dialog was taken away. */
    open fun onLoadingDismissed() {}

    /** Whether the host shows its toolbar over this fragment. */
    open fun isToolbarVisible(): Boolean = true

    /** The analytics instance, under the name the fragments hand their view models. */
    protected val dependencies: com.mixpanel.android.mpmetrics.MixpanelAPI?
        get() = viewModelDependencies

    /** The screen that hosts this fragment (null once detached). */
    fun hostContext(): android.content.Context? = activity

    /** What Back does on a fragment that handles it itself (handlesBackPress). */
    open fun handleBack() {}

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        if (handlesBackPress()) {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBack()
            })
        }
    }

    fun closeKeyboard() {
        activity?.let { ProgressDialogHelper.hideKeyboard(it) }
    }

    override fun onDestroyView() {
        activity?.let { if (it !is ProgressDialogHelper) progress.toggle(it, false) }
        super.onDestroyView()
    }

    // myhealth: the hooks the My Health and profile fragments override

    /** The analytics instance (as viewModelDependencies). */
    protected val analytics: com.mixpanel.android.mpmetrics.MixpanelAPI?
        get() = viewModelDependencies

    protected val appContext: Context
        get() = requireContext().applicationContext

    /** Whether the host's action bar shows over this fragment. */
    open fun shouldShowToolbar(): Boolean = hasToolbar()

    open fun hasToolbar(): Boolean = true

    /** Whether Back goes to onCancel instead of the host (handlesBackPress sends it to handleBack). */
    open fun shouldHandleBack(): Boolean = false

    /** Back, when the fragment handles it (shouldHandleBack). */
    open fun onCancel() {}

    /** The action bar's Up, when the host leaves it to the fragment. */
    open fun onEmptyEvent() {}

    /** Called once the fragment's view is created. */
    open fun onPostCreate() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(shouldHandleBack() || !allowsBackNavigation()) {
            override fun handleOnBackPressed() = onCancel()
        })
        (activity as? AppCompatActivity)?.supportActionBar?.let { if (shouldShowToolbar()) it.show() else it.hide() }
        onPostCreate()
        onSetup()
        if (isBackEnabled()) requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishFlow()
        })
    }

    /** Called once the fragment's view is set up (after onPostCreate). */
    open fun onSetup() {}

    /** Whether Back ends the fragment's flow (finishFlow). */
    open fun isBackEnabled(): Boolean = false

    /** Ends the flow the fragment is in: its screen closes. */
    open fun finishFlow() {
        activity?.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onEmptyEvent()
        return true
    }

    // visit flow: the hooks the after-visit fragments override

    /** The analytics instance (as viewModelDependencies). */
    protected val activityInjector: com.mixpanel.android.mpmetrics.MixpanelAPI?
        get() = viewModelDependencies

    /** Whether Back leaves this fragment; when not, Back goes to onCancel. */
    open fun allowsBackNavigation(): Boolean = true

    open fun onReset() {}

    open fun onResetState() {}

    open fun onRefresh() {}

    /** Whether the host's Up shows a close mark over this fragment. */
    open fun shouldShowCloseButton(): Boolean = false

    /** Called when the screen has nothing to show (a hook; nothing by default). */
    open fun onEmptyHook() {}

    /** Whether the screen's views are tracked for analytics. */
    open fun isTrackingEnabled(): Boolean = true

    /** Whether the fragment's layout brings its own toolbar. */
    open fun isCustomToolbar(): Boolean = false

    /** The screen's data changed elsewhere (a hook; nothing by default). */
    open fun onDataRefresh() {}

    /** Whether this fragment handles Back itself (as shouldHandleBack). */
    open fun hasCustomBack(): Boolean = shouldHandleBack()

    /** Whether the fragment sets its own toolbar (as isCustomToolbar). */
    open fun usesCustomToolbar(): Boolean = isCustomToolbar()

    /** The flow came back to this screen (a hook; nothing by default). */
    open fun onFlowResumed() {}

    /** The visit flow's state is dropped (the fragment's own); nothing by default. */
    open fun resetFlow() {}

    /** Whether the host shows Back over this fragment. */
    open fun shouldShowBackButton(): Boolean = isBackEnabled()

    /** Whether the host's toolbar shows over this fragment. */
    open fun showToolbar(): Boolean = isToolbarVisible()

    /** The fragment's views are set up (after onActivityCreated). */
    open fun onSetupViews() {}

    // the health profile's hooks

    /** The progress dialog shown or taken away ([cancelable] is not offered here). */
    open fun showProgress(show: Boolean, cancelable: Boolean) = onToggleProgressDialog(show)

    open fun showLoading(show: Boolean, cancelable: Boolean) = showProgress(show, cancelable)

    /** Called once the fragment's view is ready (a hook; nothing by default). */
    open fun onViewReady() {}

    /** Whether the fragment's Back goes back in its graph (a hook; the host's Back by default). */
    open fun usesBackNavigation(): Boolean = true

    // the health profile: the conditions' and family history's add screens

    /** The fragment's subscriptions, ended with it. */
    protected val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    protected val hostActivity: androidx.fragment.app.FragmentActivity get() = requireActivity()

    fun hideSoftKeyboard(focused: View?) = closeKeyboard()

    /** Whether the toolbar's Up goes back in the graph (a hook, as usesBackNavigation). */
    open fun usesToolbarBack(): Boolean = usesBackNavigation()

    /** Whether Back goes back in the graph (a hook, as usesBackNavigation). */
    open fun shouldPopOnBack(): Boolean = usesBackNavigation()

    /** Whether the fragment shows no toolbar of its own (a hook). */
    open val isToolbarHidden: Boolean get() = true

    // what a fragment lets go of (a hook)
    open fun releaseResources() {}

    // the coaching fragments' hooks

    /** The analytics instance, under the name the coaching fragments hand their view models. */
    protected val dataRepository: com.mixpanel.android.mpmetrics.MixpanelAPI?
        get() = viewModelDependencies

    /** Whether the host shows the screen's title over this fragment. */
    open val shouldShowTitle: Boolean get() = true
}
