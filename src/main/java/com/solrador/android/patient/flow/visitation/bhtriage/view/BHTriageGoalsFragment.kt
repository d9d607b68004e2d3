/*
 * Shows a multi-select list of behavioural-health triage goals with a title, a subtitle and
 * continue and skip buttons. The view model is initialized first, then the adapter is built from a
 * string array and the goals already stored. Adding or removing an item updates the list returned
 * by selectedGoals() as the user goes. Continue passes the adapter's selection to submitGoals and
 * skip calls skipGoals. Both take an error reporter and four navigation callbacks, and the view
 * model picks which callback runs. Resetting state clears the stored goals.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.trackMixpanel
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.toSpannableString

class BHTriageGoalsFragment : BaseTriageFragment() {

    /**
     * Stays null until setupGoalsList runs, so the continue handler passes null for the selection
     * if the list has not been built.
     */
    private var adapter: BHTriageItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_bh_triage_item_list,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isMainMember().observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                val newStringId = if(it) {
                    R.string.title_bh_triage_goals
                } else {
                    R.string.title_bh_triage_goals_custodial
                }

                // The subtitle switches between member and custodial wording on the same flag as
                // the title.
                val newSubtitleStringId = if(it) {
                    R.string.subtitle_bh_triage_goals
                } else {
                    R.string.subtitle_bh_triage_goals_custodial
                }


                val title =
                    resources.getString(newStringId).addAnnotation(AnnotationType.TITLE)

                // The "\n\n" prefix puts the body-styled subtitle two lines below the title inside
                // the same TextView. Both parts are concatenated and converted with the context
                // before display.
                val subtitle =
                    ("\n\n" + resources.getString(newSubtitleStringId)).addAnnotation(AnnotationType.BODY)

                val titleTextView =
                    requireView().findViewById<CustomFontTextView>(R.id.titleTextView)

                titleTextView.text =
                    TextUtils.concat(title, subtitle).toSpannableString(requireContext())
            })

        // Must run before setupGoalsList, because the list reads selectedGoals() to restore
        // earlier choices.
        viewModel.initialize()
        setupGoalsList()

        val continueButton = requireView().findViewById<CustomFontButton>(R.id.continueButton)
        continueButton.visibility = View.VISIBLE
        continueButton.setOnClickListener {
            // Callbacks after the error reporter lead to the triage result, the triage end, gender
            // selection and focus areas, in that order.
            viewModel.submitGoals(
                adapter?.selectedItems(),
                { e: Throwable -> ErrorHandler.reportError(this, e) },
                { findNavController().navigate(BHTriageGoalsDirections.toTriageResult(viewModel.triageResult()))  },
                { findNavController().navigate(BHTriageGoalsDirections.toTriageEnd()) },
                { findNavController().navigate(R.id.fromGoalsToGenderSelectionFragment) },
                { findNavController().navigate(R.id.fromGoalsToFocusAreasFragment)}
            )
        }

        val skipButton = requireView().findViewById<CustomFontButton>(R.id.skipButton)
        skipButton.visibility = View.VISIBLE
        skipButton.setOnClickListener {
            // Same destinations as continue, but without passing any selection.
            viewModel.skipGoals(
                { e: Throwable -> ErrorHandler.reportError(this, e)},
                {  findNavController().navigate(BHTriageGoalsDirections.toTriageResult(viewModel.triageResult())) },
                { findNavController().navigate(BHTriageGoalsDirections.toTriageEnd()) },
                { findNavController().navigate(R.id.fromGoalsToGenderSelectionFragment) },
                { findNavController().navigate(R.id.fromGoalsToFocusAreasFragment) }
            )
        }

        viewModel.trackMixpanel("BH TRIAGE GOAL")
    }

    private fun setupGoalsList() {
        // Converts the goal strings from resources into items the adapter can show.
        val items = viewModel.toFlowItems(resources.getStringArray(R.array.bh_triage_goals))

        adapter = BHTriageItemAdapter(
            onAdd = {
                val selectedItems = viewModel.selectedGoals() ?: ArrayList()
                selectedItems.add(it)
            },
            onRemove = {
                val selectedItems = viewModel.selectedGoals() ?: ArrayList()
                selectedItems.remove(it)
            }
        ).also {
            // Passes the current selection with the items, so goals chosen earlier appear selected
            // when the screen is rebuilt.
            it.submitItems(items, viewModel.selectedGoals() ?: ArrayList())
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    override fun onResetState() {
        // Clears the goals before the base reset runs.
        triageState.goals().clear()
        super.onResetState()
    }
}
