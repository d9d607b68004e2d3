package com.solrador.android.patient.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.AnalyticsTracker

/**
 * Base of the older app's screens: their progress calls (showProgress, setLoading, showLoading
 * all turn the one progress dialog on or off), the toolbar and the name a screen goes by in
 * analytics. A screen says through its hooks what its title is (getScreenTitle), whether it shows
 * an Up arrow (isBackEnabled) and what its Next action does (getNextButtonListener; none when
 * null); taps are tracked under the screen's name (trackTap). A screen that names a navigation
 * graph (getNavGraphId) hosts it: the graph's start destination gets
 * getStartDestinationFragmentBundle as its arguments.
 */
open class BaseActivity2 : ProgressDialogHelper() {

    /** The analytics instance; nothing is tracked while it is null. */
    @JvmField
    protected var tracker: MixpanelAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graphId = getNavGraphId()
        if (graphId != 0) {
            setContentView(getLayoutId())
            if (savedInstanceState == null) {
                val host = NavHostFragment.create(graphId, getStartDestinationFragmentBundle())
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow()
                configureNavGraph(host, host.navController.graph)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getScreenTitle()?.let { title = it }
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackEnabled())
        getVideoId()?.let { com.solrador.android.common.util.InAppHelpController.setupVideo(this, supportFragmentManager, window.decorView, it, title.toString(), tracker, false) }
    }

    // a screen's help video (its help_video_header row plays it); none when null
    protected open fun getVideoId(): String? = null

    /** The navigation graph this screen hosts; 0 for a screen with its own layout. */
    open fun getNavGraphId(): Int = 0

    /** The layout of a screen hosting a graph: it holds the graph's host, nav_host_fragment. */
    open fun getLayoutId(): Int = R.layout.activity_base_nav_host

    /** Adjusts the hosted graph once it is set (e.g. another start destination, then set again); nothing by default. */
    open fun configureNavGraph(navHostFragment: NavHostFragment, graph: androidx.navigation.NavGraph) = Unit

    /** The arguments of the hosted graph's start destination. */
    open fun getStartDestinationFragmentBundle(): Bundle? = null

    /** The title shown for the screen; null keeps the one it has. */
    protected open fun getScreenTitle(): String? = getTitleText()

    /** Whether the action bar shows an Up arrow that goes back. */
    protected open fun isBackEnabled(): Boolean = hasBackNavigation()

    /** What the Next action does; null when the screen has none. */
    protected open fun getNextButtonListener(): View.OnClickListener? = getNextClickListener()

    /** The older screens' spellings of the title and Next hooks above, and whether they show a bottom bar (Next). */
    protected open fun getTitleText(): String? = null

    protected open fun getNextClickListener(): View.OnClickListener? = getBottomButtonListener()

    /** The second generation's spellings of the Up and Next hooks. */
    protected open fun hasBackNavigation(): Boolean = shouldShowUpButton()

    // the card screens' spelling of the Up hook
    protected open fun shouldShowUpButton(): Boolean = false

    protected open fun getBottomButtonListener(): View.OnClickListener? = null

    protected open fun hasBottomBar(): Boolean = false

    /** Tracks a tap on the control named [label] under this screen's name. */
    protected open fun trackTap(label: String?) {
        AnalyticsTracker.track(tracker, getScreenName(), AnalyticsTracker.withValue(label))
    }

    /** The Next action's label; null keeps the menu's own. */
    protected open fun getNextButtonText(): String? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (getNextButtonListener() != null) menuInflater.inflate(R.menu.next, menu)
        getNextButtonText()?.let { menu.findItem(R.id.action_next)?.title = it }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val next = getNextButtonListener()
        return when {
            item.itemId == android.R.id.home && isBackEnabled() -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            item.itemId == R.id.action_next && next != null -> {
                next.onClick(item.actionView ?: window.decorView)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    open fun showProgress(show: Boolean) = onToggleProgressDialog(show)

    open fun setLoading(loading: Boolean) = showProgress(loading)

    open fun showLoading(show: Boolean) = showProgress(show)

    /** The screen's name in analytics: its class name unless the screen names itself. */
    protected open fun getScreenName(): String = javaClass.simpleName

    /** Makes the layout's toolbar (id "toolbar") the action bar, with an Up arrow. */
    protected open fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        /** A screen shows its progress dialog (a load under way): a link waits for it rather than loading again. */
        @JvmField
        var isLoading = false
    }
}
