/*
 * Shows the triage step where focus areas are picked. The view model loads the data and pushes
 * selection updates, which the fragment hands to a list adapter, while taps on list items go back
 * to the view model as select or remove calls. The primary button asks the view model to judge the
 * current selection, and it navigates to the provider list, intake, check-in or summary
 * destination that the view model chooses. An expand link, shown only when the view model says so,
 * opens a FocusAreaDialogFragment whose result feeds one more focus area back into the selection.
 */
package com.solrador.android.patient.flow.visitation.bhtriage.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.FilterArgs
import com.solrador.android.patient.flow.visitation.intake.FocusAreaDialogFragment
import com.solrador.android.patient.model.ProviderFilter
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import shared.core.android.ui.error.handling.reportError
import com.solrador.android.util.AnnotationType
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.toSpannableString

class BHTriageFocusAreasFragment : BaseTriageFragment() {
    /**
     * Empties the shared selection first, then lets the base class finish its own reset.
     */
    override fun resetState() {
        selectionState.selectedItems.clear()
        super.resetState()
    }

    /**
     * Stays null until setupRecyclerView runs in onViewCreated, which is why the click and
     * selection callbacks read it with safe calls.
     */
    private var adapter: BHTriageItemAdapter? = null

    /**
     * Both listeners ignore items that have no focus area. The non-null assertion needs the
     * fragment's view to exist, which holds because this is only called from onViewCreated.
     */
    private fun setupRecyclerView() {
        // Initialize the adapter
        val adapter = BHTriageItemAdapter(
                semiTapListener = { item -> item.focusArea?.let { viewModel.selectFocusArea(it) } },
                tapListener = { item -> item.focusArea?.let { viewModel.removeFocusArea(it) } }
        )
        this.adapter = adapter
        // Set the adapter to the RecyclerView
        with(view?.findViewById<RecyclerView>(R.id.recyclerView)!!) { this.adapter = adapter }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_bh_triage_item_list, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the title by whether the member is the main member or not. It then joins that
        // title to the subtitle with two line breaks between them, each part styled through its
        // own annotation.
        viewModel.isMainMember().observe(viewLifecycleOwner) { isMainMember ->
            val titleString = getString(
                    if (isMainMember) R.string.title_bh_triage_focus_areas
                    else R.string.title_bh_triage_focus_areas_custodial
            )
            val title = titleString.addAnnotation(AnnotationType.TITLE)
            val description = "\n\n${getString(R.string.subtitle_bh_triage_focus_areas)}"
                    .addAnnotation(AnnotationType.BODY)

            val spannableText = TextUtils.concat(title, description).toSpannableString(requireContext())
            view.findViewById<CustomFontTextView>(R.id.titleTextView).text = spannableText
        }
        viewModel.trackMixpanel("BH TRIAGE FOCUS AREAS")
        viewModel.loadData()
        setupRecyclerView()

        view.findViewById<CustomFontButton>(R.id.primaryButton).setOnClickListener {
            // Is null if the adapter has not been set. handleSelection receives that value
            // unchanged and reports back through onError or one of the navigation lambdas.
            val selectedCount = adapter?.selectedItems?.size
            viewModel.handleSelection(
                    selectedCount = selectedCount,
                    onError = { error -> this.reportError(error) },
                    onProviders = {
                        findNavController()
                                .navigate(
                                        BHTriageFocusAreasFragmentDirections
                                                .actionToProviderList(viewModel.selectedProviders)
                                )
                    },
                    onIntake = {
                        findNavController().navigate(BHTriageFocusAreasFragmentDirections.actionToIntake())
                    },
                    onCheckIn = {
                        findNavController().navigate(BHTriageFocusAreasFragmentDirections.actionToCheckIn())
                    },
                    onSummary = {
                        findNavController().navigate(BHTriageFocusAreasFragmentDirections.actionToSummary())
                    }
            )
        }
        // Each emission refreshes the adapter with the new items and selection and makes the
        // primary button visible. The expand link is shown with a click handler only when
        // shouldShowExpand is true, and is hidden otherwise.
        viewModel.observeSelection(
                onSelection = { array, selectedItems, shouldShowExpand ->
                    adapter?.updateSelection(array, selectedItems)
                    view.findViewById<CustomFontButton>(R.id.primaryButton).visibility = View.VISIBLE
                    val expandView = view.findViewById<CustomFontTextView>(R.id.expandTextView)
                    if (shouldShowExpand) {
                        expandView.visibility = View.VISIBLE
                        expandView.setOnClickListener {
                            viewModel.trackAction("BH TRIAGE FOCUS AREAS ACTION", "EXPAND")
                            val dialog = FocusAreaDialogFragment()
                            dialog.arguments = FilterArgs(
                                    providers = viewModel.providers.toTypedArray(),
                                    type = VisitType.Psychology,
                                    filter = ProviderFilter()
                            ).toBundle()
                            // The listener is registered on every expand click, before the dialog
                            // opens. A new registration for the same key replaces the earlier one,
                            // and the listener is removed when the view's lifecycle is destroyed.
                            parentFragmentManager.setFragmentResultListener(
                                    "bh_triage_focus_area_request_key",
                                    viewLifecycleOwner
                            ) { requestKey: String, result: Bundle ->
                                if (requestKey == "bh_triage_focus_area_request_key") {
                                    val resultArgs = FocusAreaResultArgs.fromBundle(result)
                                    // A result with no filter, or a filter with no focus area,
                                    // changes nothing. Otherwise the view model applies the area,
                                    // and the callback refreshes the adapter with the updated
                                    // items.
                                    resultArgs.filter?.focusArea?.let { focusArea ->
                                        viewModel.applyFocusArea(focusArea) { array, selectedItems ->
                                            adapter?.updateSelection(array, selectedItems)
                                        }
                                    }
                                }
                            }
                            dialog.show(parentFragmentManager, "FocusAreaDialogFragment")
                            viewModel.trackMixpanel("BH TRIAGE FOCUS AREAS MODAL")
                        }
                    } else {
                        expandView.visibility = View.GONE
                    }
                },
                onError = { error ->
                    this.reportError(error)
                }
        )
    }
}
