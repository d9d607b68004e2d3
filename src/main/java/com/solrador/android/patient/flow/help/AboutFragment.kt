/*
 * Shows the about screen as three tappable rows, each of which logs an analytics event and opens a
 * titled content page. The layout is inflated in onCreateView, and onActivityCreated then logs the
 * screen view and binds the rows, which relies on the synthetic row views already existing. A
 * lazily built MixpanelTracker view model, scoped to this fragment, serves every tracking call.
 */
package com.solrador.android.patient.flow.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.MixpanelTracker
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.widget.view.CustomFontTextView
import kotlinx.android.synthetic.main.fragment_about.*

class AboutFragment : BaseFragment2() {

    // Created on first use, which is the screen-view event in onActivityCreated; the factory
    // passes viewModelDependencies into the tracker.
    private val viewModel by lazy { ViewModelProvider(this, ViewModelFactory { MixpanelTracker(viewModelDependencies) }).get(MixpanelTracker::class.java) }

    // Each row layout must contain a listItemTextView child, which receives the label.
    private fun bindSection(section: View, displayedText: String, action: View.OnClickListener) {
        section.findViewById<CustomFontTextView>(R.id.listItemTextView).text = displayedText

        section.setOnClickListener(action)
    }

    // All three rows follow the same pattern: the click logs the row's event name before opening
    // its page, two pages from bundled assets and one from the web.
    private fun setupSections() {
        var section: View = aboutOurMissionLayout
        with(section) {
            bindSection(this, getString(R.string.our_mission), object : View.OnClickListener {
                override fun onClick(view: View) {
                    viewModel.trackMixpanel("Mission")

                    Navigator.openContent(requireContext(), getString(R.string.our_mission), "file:///android_asset/content/our_mission.html")
                }
            })
        }

        section = aboutTeamLayout
        with(section) {
            bindSection(this, getString(R.string.team), object : View.OnClickListener {
                override fun onClick(view: View) {
                    viewModel.trackMixpanel("Team")

                    Navigator.openContent(requireContext(), getString(R.string.team), "https://www.telehealth.example/our-team/")
                }
            })
        }

        section = aboutPrivacyLayout
        with(section) {
            bindSection(this, getString(R.string.privacy), object : View.OnClickListener {
                override fun onClick(view: View) {
                    viewModel.trackMixpanel("Privacy")

                    Navigator.openContent(requireContext(), getString(R.string.privacy), "file:///android_asset/content/privacy.html")
                }
            })
        }
    }

    override fun onSetupComplete() {

    }

    override fun handlesBackPress(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs each time onActivityCreated does, before the rows are bound.
        viewModel.trackMixpanel("ABOUT")

        setupSections()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The framework attaches the view itself, hence false for attachToRoot.
        return inflater.inflate(R.layout.fragment_about, container, false)
    }
}
