/*
 * Hosts the logged-out experience: four tab views, each paired by index with a tab description and
 * a fragment, with one fragment shown at a time. onCreate inflates the binding, creates the
 * fragments, sizes and fills the tabs, wires click listeners, opens the first tab and then
 * collects window insets into side margins. tabDataList, tabList, fragmentList and the TAB_
 * constants must keep the same order, because every lookup goes by index. Switching tabs emits an
 * analytics event, marks the tab selected and shows its fragment, adding it hidden on first use.
 * Sign-in and sign-up also emit an event before starting their screen.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.solrador.android.patient.R as PatientR
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ActivityLoggedOutModeBinding
import com.ralbevio.grandrounds.extensions.getWidth
import com.ralbevio.grandrounds.extensions.setDimension
import com.ralbevio.grandrounds.extensions.sp
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMRegistrationActionEvent
import com.ralbevio.grandrounds.presentation.loggedoutmode.analytics.LOMViewTabEvent
import com.ralbevio.grandrounds.views.TabData
import com.ralbevio.grandrounds.views.TabView
import clicks.clicksThrottled
import dagger.hilt.android.AndroidEntryPoint
import insets.GlobalInsets
import insets.GlobalInsetsImpl
import insets.insetsFlow
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import performance.PageAttributesProvider

@AndroidEntryPoint(BaseActivity::class)
internal class LoggedOutActivity :
    Hilt_LoggedOutActivity(),
    PageAttributesProvider,
    LoggedOutActions {
    /**
     * Assigned in onCreate. The lazy tabList and InsetsMarginCollector both read it, so neither
     * can be used before inflation.
     */
    lateinit var binding: ActivityLoggedOutModeBinding

    /**
     * Created anew by initFragments. fragmentList captures these instances on first access, so
     * they must be assigned before goToTab runs.
     */
    lateinit var loggedOutHomeFragment: LoggedOutHomeFragment
    lateinit var loggedOutMessagesFragment: LoggedOutMessagesFragment
    lateinit var loggedOutActivityFragment: LoggedOutActivityFragment
    lateinit var loggedOutMeFragment: LoggedOutMeFragment
    /**
     * onCreate reads insetsFlow through a cast to GlobalInsetsImpl, so the injected instance must
     * be of that type.
     */
    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * Order is home, messages, activity, me. Being lazy defers getString until first use in
     * setUpView. The last entry uses its full text as its abbreviation too.
     */
    private val tabDataList: List<TabData> by lazy {
        listOf(
            TabData(
                shouldShow = true,
                tabSelectedIcon = R.drawable.house_icon_selected,
                tabUnSelectedIcon = R.drawable.house_icon_unselected,
                tabText = getString(PatientR.string.home),
                tabAbbreviatedText = getString(PatientR.string.home_abbreviation),
            ),
            TabData(
                shouldShow = true,
                tabSelectedIcon = R.drawable.chat_selected,
                tabUnSelectedIcon = R.drawable.chat_unselected,
                tabText = getString(PatientR.string.messages),
                tabAbbreviatedText = getString(PatientR.string.messages_abbreviation),
                tabSelectedNotifIcon = R.drawable.ic_nav_chat_sel_notif,
                tabUnSelectedNotifIcon = R.drawable.ic_nav_chat_unsel_notif,
            ),
            TabData(
                shouldShow = true,
                tabSelectedIcon = R.drawable.activity_selected,
                tabUnSelectedIcon = R.drawable.activity_unselected,
                tabText = getString(PatientR.string.activity),
                tabAbbreviatedText = getString(PatientR.string.activity_abbreviation),
            ),
            TabData(
                shouldShow = true,
                tabSelectedIcon = R.drawable.person_selected,
                tabUnSelectedIcon = R.drawable.person_unselected,
                tabText = getString(PatientR.string.me),
                tabAbbreviatedText = getString(PatientR.string.me),
                tabSelectedNotifIcon = R.drawable.ic_me_sel_notif,
                tabUnSelectedNotifIcon = R.drawable.ic_me_unsel_notif,
            )
        )
    }
    /**
     * Built once and passed to every TabView.setupView call, with 11 sp text and letter spacing of
     * one sixteenth of an em.
     */
    private val tabTextPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@LoggedOutActivity.sp(11).toFloat()
            typeface = ResourcesCompat.getFont(this@LoggedOutActivity, PatientR.font.roobert_medium)
            letterSpacing = 1.00f / 16
        }
    }

    /**
     * Lazy because binding only exists after onCreate inflates it.
     */
    private val tabList: List<TabView> by lazy {
        listOf(
            binding.tabViewHome,
            binding.tabViewMessages,
            binding.tabViewActivity,
            binding.tabViewMe,
        )
    }

    /**
     * The fragment currently shown, or null before the first goToTab. showFragment uses it to skip
     * reselection and to hide the previous fragment.
     */
    private var selectedFragment: Fragment? = null

    private val fragmentList: List<Fragment> by lazy {
        listOf(
            loggedOutHomeFragment,
            loggedOutMessagesFragment,
            loggedOutActivityFragment,
            loggedOutMeFragment
        )
    }

    /**
     * Must run before the first access of fragmentList, which keeps whatever these four fields
     * hold at that moment.
     */
    private fun initFragments() {
        loggedOutHomeFragment = LoggedOutHomeFragment.newInstance()
        loggedOutMessagesFragment = LoggedOutMessagesFragment.newInstance()
        loggedOutActivityFragment = LoggedOutActivityFragment.newInstance()
        loggedOutMeFragment = LoggedOutMeFragment.newInstance()
    }

    /**
     * Splits the screen width among tabs in proportion to label length, with each length raised to
     * at least MINIMUM_TAB_TEXT_LENGTH. Example: on 1080 px with labels of 4, 8, 8 and 2
     * characters, lengths become 6, 8, 8, 6 for a sum of 28. Integer division then gives widths of
     * 231, 308, 308 and 231, leaving 2 px unassigned.
     */
    private fun setUpView() {
        val screenWidth: Int = this.getWidth()
        val tabTextLengthList = tabDataList.map { max(it.tabText.length, MINIMUM_TAB_TEXT_LENGTH) }
        // Only shown tabs count toward the divisor. A width is still computed for hidden tabs, but
        // they are set to GONE below.
        val totalEnabledTabTextLength: Int =
            tabTextLengthList.filterIndexed { index, _ -> tabDataList[index].shouldShow }.sum()
        tabList.forEachIndexed { index, tabView ->
            val tabWidth = screenWidth * tabTextLengthList[index] / totalEnabledTabTextLength
            tabView.calculatedWidth = tabWidth
            tabView.setDimension(width = tabWidth)
        }
        // If any shown tab's setupView returns false, every tab is switched to abbreviated text,
        // so all labels match.
        var isAbbreviatedTabText = false
        tabList.indices.forEach { index ->
            if (tabDataList[index].shouldShow) {
                if (!tabList[index].setupView(tabDataList[index], tabTextPaint)) isAbbreviatedTabText =
                    true
            } else {
                tabList[index].visibility = View.GONE
            }
        }
        tabList.forEach { view -> view.showHideAbbreviateText(isAbbreviatedTabText) }
    }

    /**
     * Always reports the home tab surface and the header button entry point, whichever tab is
     * open.
     */
    override fun goToSignIn() {
        LOMRegistrationActionEvent(
            activeBrand = getActiveBrand(),
            surface = "home_tab",
            entryPoint = "header_sign_in_button"
        ).emitEvent()
        startActivity(
            loginIntent(),
        )
    }

    /**
     * Unlike goToSignIn, the caller supplies the surface and entry point for the event.
     */
    override fun goToSignUp(surface: String, entryPoint: String) {
        LOMRegistrationActionEvent(
            activeBrand = getActiveBrand(),
            surface = surface,
            entryPoint = entryPoint
        ).emitEvent()
        startActivity(
            signUpIntent(),
        )
    }

    private fun getActiveBrand(): String {
        return if (appConfig.isAlternateBrand) "BRAND_B" else "BRAND_A"
    }

    private fun setListeners() {
        tabList.forEachIndexed { index, tabView ->
            tabView.clicksThrottled {
                if (!tabView.isSelected) goToTab(index)
            }
        }
    }

    private fun goToTab(index: Int) {
        // Indices outside 0 to 3 map to an empty surface string.
        val surface = when (index) {
            TAB_HOME -> "home_tab"
            TAB_MESSAGES -> "messages_tab"
            TAB_ACTIVITY -> "activity_tab"
            TAB_ME -> "me_tab"
            else -> ""
        }
        LOMViewTabEvent(
            activeBrand = getActiveBrand(),
            surface = surface,
        ).emitEvent()

        selectTab(index)
        loadNativeTab(index)
    }

    private fun loadNativeTab(index: Int) {
        // getOrNull turns an index without a fragment into a no-op.
        fragmentList.getOrNull(index)?.let { fragment -> showFragment(fragment = fragment) }
    }

    private fun selectTab(index: Int) {
        // Every tab is deselected first, so only the requested one ends up selected.
        tabList.forEach { view -> view.select(isSelected = false) }
        tabList[index].select()
    }

    private fun showFragment(fragment: Fragment, enterExitAnimations: Pair<Int, Int>? = null) {
        // Returns early while the activity is finishing, or when the fragment is already shown,
        // leaving selectedFragment unchanged.
        if (isFinishing || selectedFragment == fragment) return

        val tag = getTagForFragment(fragment = fragment)
        // If the fragment is not added to the container view hierarchy, add it
        if (supportFragmentManager.findFragmentByTag(tag) == null) addFragment(fragment = fragment)

        // Animate fragment transitions
        val fragmentTransaction =
            supportFragmentManager.beginTransaction().apply {
                // Its only caller, loadNativeTab, passes no animations, so this step is skipped
                // there.
                enterExitAnimations?.let { setCustomAnimations(it.first, it.second) }

                // Show the selected fragment
                show(fragment)

                // Hide the last selected fragment, if present
                selectedFragment?.takeIf { supportFragmentManager.findFragmentByTag(getTagForFragment(it)) != null }?.let { hide(it) }
            }
        // commitNow applies the show and hide at once, so selectedFragment matches the screen when
        // this method returns.
        fragmentTransaction.commitNow()

        selectedFragment = fragment
    }

    /**
     * Adds the fragment hidden, leaving showFragment's transaction to make it visible. The three
     * checks keep it from being added twice.
     */
    private fun addFragment(fragment: Fragment) {
        val tag = getTagForFragment(fragment = fragment)
        if (!isFinishing &&
            supportFragmentManager.findFragmentByTag(tag) == null &&
            !fragment.isAdded
        ) {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction().apply {
                add(R.id.activity_logged_out_mode_fragment_container, fragment, tag)
                hide(fragment)
            }
            fragmentTransaction.commitNow()
        }
    }

    /**
     * The simple class name serves as the tag, and each tab uses a different fragment class, so
     * the four tags differ.
     */
    private fun getTagForFragment(fragment: Fragment) = fragment::class.java.simpleName

    companion object {
        /**
         * Lower bound for label length in setUpView, so tabs with short labels still get a usable
         * share of the width.
         */
        private const val MINIMUM_TAB_TEXT_LENGTH = 6
        private const val INITIAL_TAB = 0
        private const val TAB_MESSAGES = 1
        private const val TAB_ACTIVITY = 2
        private const val TAB_HOME = 0
        private const val TAB_ME = 3
    }

    /**
     * Identifies this screen to the performance tracking as part of the registration journey.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Logged Out Mode",
            journey = EssentialJourney.REGISTRATION,
            team = IHTeam.GROWTH
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoggedOutModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters here: fragments must exist before goToTab reads fragmentList, and
        // setUpView must follow inflation because tabList reads binding.
        initFragments()
        setUpView()
        setListeners()
        goToTab(INITIAL_TAB)
        // Tied to lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            (globalInsets as GlobalInsetsImpl).insetsFlow.collect(InsetsMarginCollector(this@LoggedOutActivity))
        }
    }
}
