/*
 * Shows lab search results from an XML layout: a header, a map of the labs and a RecyclerView list
 * of rows built from the page context. onCreateView binds the required views by hand and fails if
 * any of them is missing. onViewCreated attaches the adapter and collects the view model's state,
 * which redraws the header, list and map each time. A tapped row is recorded as the selected index
 * and then turned into a selection effect, which the second collector submits to the wizard host
 * as the page's form. The cached results list has to match what the adapter shows, because click
 * handling looks rows up in it by index.
 */
package com.ralbevio.feature.wizard.presentation.labsearchresultspage

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.legacy.component.CustomMapView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import com.ralbevio.data.wizard.domain.model.labsearchresultspage.LabSearchResultsPageForm
import databinding.FragmentLabSearchResultsPageBinding
import flows.collectFlow
import labsearchresults.LabSearchItemClicked
import labsearchresults.LabSearchResultsPageState
import labsearchresults.NoResultSelected
import labsearchresults.SelectResult
import wizardhost.wizardHost

@AndroidEntryPoint(Fragment::class)
class LabSearchResultsPageFragment : Hilt_LabSearchResultsPageFragment() {

    //region View Binding
    private var binding: FragmentLabSearchResultsPageBinding? = null
    //endregion

    //region ViewModel
    private val viewModel: LabSearchResultsPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LabSearchResultsPageViewModelFactory> { factory ->
                factory.create(state = LabSearchResultsPageState(null, null, null, null, null))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )
    //endregion

    //region RecyclerView
    private val resultsAdapter = LabSearchResultsAdapter { index: Int ->
        viewModel.process(LabSearchItemClicked(index))
        // The click index refers to results, the same list last passed to submitList. A lab row
        // yields its lab id and the no-result row yields NoResultSelected. Both are processed
        // after LabSearchItemClicked has stored the index.
        when (val row = results[index]) {
            is LabSearchDisplayable.LabRow -> viewModel.process(SelectResult(row.lab.id))
            is LabSearchDisplayable.NoResultRow -> viewModel.process(NoResultSelected)
        }
    }
    //endregion

    //region Google Map
    private val mapHelper by lazy { LabSearchResultsMapHelper(context) }
    //endregion

    private var results: List<LabSearchDisplayable> = emptyList()

    /**
     * Plain text wins when both arguments are given. If both are null, the header keeps its
     * current text. The state collector only ever passes plain text.
     */
    private fun setHeaderText(text: String? = null, spannableText: SpannableString? = null) {
        if (text != null) {
            (binding!!.header as AppCompatTextView).text = text
            return
        }
        if (spannableText != null) {
            (binding!!.header as AppCompatTextView).text = spannableText
        }
    }

    //region UI Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the XML layout instead of using Compose content
        val view = inflater.inflate(R.layout.fragment_lab_search_results_page, container, false)
        // id holds the view currently being checked, so the exception names the first one missing.
        // For example, with the header present but no list container, the message names
        // labSearchResultsListContainer.
        var id = R.id.labSearchResultsHeader
        val header = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labSearchResultsHeader)
        if (header != null) {
            id = R.id.labSearchResultsListContainer
            // The list container is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.labSearchResultsListContainer) != null) {
                id = R.id.labSearchResultsMapView
                val mapView = ViewBindings.findChildViewById<CustomMapView>(view, R.id.labSearchResultsMapView)
                if (mapView != null) {
                    id = R.id.labSearchResultsRecyclerView
                    val recyclerView =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.labSearchResultsRecyclerView)
                    if (recyclerView != null) {
                        binding = FragmentLabSearchResultsPageBinding(view, header, mapView, recyclerView)
                        return view
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null here because onCreateView either set it or threw.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = resultsAdapter

        // Collect state changes
        collectFlow(viewModel.stateFlow) { state ->
            setHeaderText(text = state.headerText)
            // results is assigned before submitList so that clicks on the new rows index into the
            // same list the adapter received.
            results = LabSearchDisplayable.rows(state.labResultsPageContext)
            resultsAdapter.submitList(results)
            // Map labs default to an empty list when the page context or its labs are null.
            // mapHelper is created here on first use, while the fragment is attached and context
            // is available.
            binding?.let { mapHelper.showLabs(it.mapView, state.labResultsPageContext?.labs.orEmpty()) }
        }

        // The chosen lab (or none) is the page's answer.
        collectFlow(viewModel.actionFlow) { effect ->
            val pageType = viewModel.stateValue.labResultsPageData?.supportedPage ?: return@collectFlow
            // The effect is dropped when the page data or its supported page type is missing, or
            // when wizardHost() yields null. A null message, from NoResultSelected, submits a form
            // with no lab chosen.
            requireContext().wizardHost()?.submitPage(pageType, LabSearchResultsPageForm(effect.message).toJson())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The adapter is a field that outlives the view, so it is detached and results is cleared
     * before the binding is dropped. A new view gets both again in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        results = emptyList()
        binding?.recyclerView?.adapter = null
        binding = null
    }
    //endregion
}
