/*
 * Shows a menu of informational sections. Each section is a shared list-item layout given an icon,
 * a label and a click action that navigates elsewhere, and two of the actions log an analytics
 * event first. Sections are bound after the fragment's view exists. They are found through a
 * per-view cache that is emptied when the view is destroyed.
 */
package com.solrador.android.patient.flow.shared.informational

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.ViewIds
import com.solrador.android.common.util.InAppHelpController
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.flow.help.AboutActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.view.CustomFontTextView
import java.util.HashMap

class MeetUsFragment : BaseFragment2() {

    /**
     * Obtained through ViewModelProvider, so the tracker is scoped to this fragment and retained
     * across configuration changes rather than rebuilt.
     */
    private val viewModel: MixpanelTracker by lazy {
        ViewModelProvider(this, ViewModelFactory { MixpanelTracker(analytics) }).get(MixpanelTracker::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_meet_us, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreate because findCachedView needs this.view, which only
        // exists after onCreateView.
        setupSections()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true)
    }

    private fun setupSections() {
        // Every section id must be present in the inflated layout, since the !! throws when
        // findCachedView returns null.
        findCachedView(ViewIds.meetOurDoctorsLayout)!!.bindSection(R.drawable.meet_doctors_icon, R.string.meet_our_providers) {
            Navigator.showProviders(context, null, false)
        }
        findCachedView(ViewIds.howItWorksLayout)!!.bindSection(R.drawable.question_mark, R.string.title_how_it_works) {
            Navigator.showHowItWorks(context)
        }
        findCachedView(ViewIds.pressTvLayout)!!.bindSection(R.drawable.press_tv_icon, R.string.press_and_media) {
            viewModel.trackMixpanel("Press & Media")
            Navigator.showPressAndMedia(context)
        }
        findCachedView(ViewIds.learnMoreLayout)!!.bindSection(R.drawable.dr_logo_grey, R.string.about_doctor_on_demand) {
            startActivity(AboutActivity.newIntent(context))
        }
        findCachedView(ViewIds.healthNewsLayout)!!.bindSection(R.drawable.press_tv_icon, R.string.our_blog) {
            viewModel.trackMixpanel("Blog")
            Navigator.openWebPage(context, getString(R.string.our_blog), "https://blog.example/news")
        }
        // Needs the inflated root view, so it relies on the same ordering as the section bindings.
        InAppHelpController.setupVideo(requireContext(), childFragmentManager, view!!, "rCa-TYJabNY", getString(R.string.tab_meetus), analytics, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.action_help) {
            Navigator.showHelp(activity)
        }

        // The help item is not reported as consumed, so the super implementation decides the
        // returned value.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The section layout must contain both listItemIconImageView and listItemTextView. The label
     * is resolved to a string before being set.
     */
    private fun View.bindSection(icon: Int, textRes: Int, action: () -> (Unit)) {
        this.findViewById<ImageView>(R.id.listItemIconImageView).setImageResource(icon)
        this.findViewById<CustomFontTextView>(R.id.listItemTextView).setText(context.getString(textRes))
        setOnClickListener {
            action()
        }
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    fun onHidden() {

    }

    /**
     * Maps view ids to looked-up views and stays null until the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns the cached view when present and otherwise searches the current root and caches the
     * result. It returns null without caching if there is no view yet. A missing id is stored as
     * null, so it is searched again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!![id]
        if (view == null) {
            val root = this.view ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops a recreated view from receiving stale references from the old
        // hierarchy.
        clearViewCache()
    }
}
