/*
 * Shows a searchable checklist page built from XML views bound by hand, with a view model that
 * starts from an empty state. When the view is created it loads the page data from the arguments
 * once, attaches the checklist adapter, and wires the search box and next button to view model
 * actions. State updates refill the list and set the title and description. Each event from the
 * view model is treated as a list of selected ids; the ids are turned to strings and submitted to
 * WizardActivity as the check box page's JSON answer.
 */
package com.ralbevio.feature.wizard.presentation.checkboxpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.VisitDetailsViewBinding
import checkbox.CheckBoxItemToggled
import checkbox.CheckBoxItemsLoaded
import checkbox.CheckBoxPageLoaded
import checkbox.CheckBoxPageState
import checkbox.CheckBoxSearchQueryChanged
import checklist.CheckListItemsAdapter
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import com.ralbevio.data.wizard.domain.model.checkboxpage.CheckBoxPageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import ic.PageType
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CheckBoxPageFragment : Hilt_CheckBoxPageFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: VisitDetailsViewBinding? = null

    private val viewModel: CheckBoxPageViewModel by CheckBoxPageState(null, emptyList(), emptyList())
        .let { initialState ->
            viewModels<CheckBoxPageViewModel>(
                extrasProducer = {
                    defaultViewModelCreationExtras.withCreationCallback<CheckBoxPageViewModel.Factory> { factory ->
                        factory.create(initialState)
                    }
                },
                factoryProducer = { defaultViewModelProviderFactory }
            )
        }

    /**
     * One adapter lives as long as the fragment and is reused across view recreations. Each
     * checkbox toggle it reports becomes a CheckBoxItemToggled action.
     */
    private val adapter by lazy {
        CheckListItemsAdapter { item -> viewModel.process(CheckBoxItemToggled(item)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_check_box_page, container, false)
        // missingId always holds the id being looked up next. When any lookup returns null, the
        // nesting falls through to the throw with that id; for example, a missing search view
        // leaves it at R.id.searchView.
        var missingId = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById<Button>(view, R.id.btnNext)
        if (btnNext != null) {
            missingId = R.id.medicationList
            val medicationList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.medicationList)
            if (medicationList != null) {
                missingId = R.id.searchView
                val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.searchView)
                if (searchView != null) {
                    missingId = R.id.txtDescription
                    val txtDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtDescription)
                    if (txtDescription != null) {
                        missingId = R.id.txtTitle
                        val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtTitle)
                        if (txtTitle != null) {
                            // Casting fails with ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            val root = view as ConstraintLayout
                            binding = VisitDetailsViewBinding(
                                root,
                                btnNext,
                                medicationList,
                                searchView,
                                txtDescription,
                                txtTitle,
                                3
                            )
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Failing here means later code can assume every bound view exists.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding?.medicationList as? RecyclerView)?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageData = BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.CheckBoxPageData::class.java
        )
        // Loading resets the items and clears selections, so it runs only while the state has no
        // page data. A recreated view that reuses the same view model keeps the user's ticks.
        if (pageData != null && viewModel.stateFlow.value.pageData == null) {
            viewModel.process(CheckBoxPageLoaded(pageData))
        }

        // This cannot be null here, because onCreateView returns only after setting binding.
        val viewBinding = binding!!
        (viewBinding.medicationList as RecyclerView).adapter = adapter
        (viewBinding.btnNext as Button).setOnClickListener {
            // This sends the selected ids as an event, and the events collector below sends them
            // on as the page's answer.
            viewModel.process(CheckBoxItemsLoaded)
        }

        (viewBinding.searchView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView, since filtering already
            // happens on each text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Sent for every change, including empty text, which restores the full list.
                viewModel.process(CheckBoxSearchQueryChanged(newText))
                return true
            }

        })

        // Each state submits its visible items. The title and description change only when page
        // data with a context is present.
        collectFlow(viewModel.stateFlow) { state ->
            adapter.submitList(state.items)
            state.pageData?.checkBoxPageContext?.let {
                (binding?.txtTitle as? AppCompatTextView)?.text = it.title
                (binding?.txtDescription as? AppCompatTextView)?.text = it.description
            }
        }
        // The ids ticked go to the wizard's host as the page's answer
        collectFlow(viewModel.events) { ids ->
            (requireActivity() as WizardActivity).submitPage(PageType.CHECK_BOX_PAGE, CheckBoxPageForm((ids as List<*>).map(Any?::toString)).toJson())
        }
    }
}
