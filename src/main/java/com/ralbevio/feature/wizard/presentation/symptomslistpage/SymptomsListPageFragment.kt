/*
 * Shows the symptoms-list wizard page. It inflates the layout by hand, checks that each required
 * child view exists and wraps them in a binding. The view model is built through Hilt's assisted
 * factory from an empty state. The factory callback raises loadPending, so onViewCreated sends
 * Load with the "page" argument only to a newly created view model and not to one kept across view
 * recreation. onViewCreated then attaches a section decoration, sets the adapter, wires the Next
 * button, feeds each state's sections into the adapter and passes effects to the host activity,
 * while item actions flow back through viewModel::process.
 */
package com.ralbevio.feature.wizard.presentation.symptomslistpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.DteMessageViewBinding
import com.solrador.android.patient.R
import com.google.android.material.appbar.AppBarLayout
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.feature.wizard.presentation.WizardPageHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import androidx.fragment.app.Fragment
import sectiondecoration.SectionDecoration
import sectiondecoration.SectionLayoutListener
import symptomlist.ItemViewType
import symptomlist.SymptomsAdapter
import symptomspage.SymptomsListPageAction.Load
import symptomspage.SymptomsListPageAction.Next
import symptomspage.SymptomsListPageState

@Keep
@AndroidEntryPoint(Fragment::class)
class SymptomsListPageFragment : Hilt_SymptomsListPageFragment() {

    private val initialState =
        SymptomsListPageState(
            page = null,
            sections = emptyList(),
        )

    /**
     * Set to true only inside the factory callback, so a view model kept across recreation is not
     * sent Load again.
     */
    private var loadPending = false

    private val viewModel by viewModels<SymptomsListPageViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SymptomsListPageViewModel.Factory> { factory ->
                loadPending = true
                factory.create(initialState)
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )
    /**
     * Built once per fragment and kept across view recreation; every item action it reports goes
     * straight to the view model's process.
     */
    private val adapter by lazy {
        SymptomsAdapter(viewModel::process)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the later !! reads are valid only
     * while a view exists.
     */
    private var binding: DteMessageViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_symptoms_list_page, container, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.appBarLayout
        // Each passing check moves id to the next required view. A miss falls through to the throw
        // with the first missing view's name; for example, a layout without btnNext reports
        // btnNext.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) != null) {
            id = R.id.btnNext
            val button = ViewBindings.findChildViewById<Button>(view, R.id.btnNext)
            if (button != null) {
                id = R.id.rvSymptoms
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvSymptoms)
                if (recyclerView != null) {
                    id = R.id.symptomsScrollView
                    if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.symptomsScrollView) != null) {
                        val root = view as CoordinatorLayout
                        // The button is stored as firstChild and the list as secondChild, and
                        // onViewCreated casts them back in that order.
                        binding = DteMessageViewBinding(root, button, recyclerView, 9)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val page = BundleCompat.getParcelable(arguments, "page", PageData.SymptomsListPageData::class.java)
        // Reading viewModel forces its lazy creation here, which must happen before loadPending is
        // checked, so that a fresh view model gets Load on this first view.
        val currentViewModel = viewModel
        // Without a "page" argument no Load is sent and the list stays empty.
        if (page != null && loadPending) {
            loadPending = false
            currentViewModel.process(Load(page))
        }
        val rvSymptoms = binding!!.secondChild as RecyclerView
        // If the divider drawable is missing, no section decoration is added, but the list is
        // still shown.
        val sectionDivider = ContextCompat.getDrawable(requireContext(), R.drawable.recycler_view_item_divider)
        if (sectionDivider != null) {
            val decoration = SectionDecoration(adapter, sectionDivider)
            val attachedRecyclerView = decoration.recyclerView
            // Rebinding happens only when the decoration is not already on this list, and it
            // detaches from any previous list first.
            if (attachedRecyclerView !== rvSymptoms) {
                attachedRecyclerView?.removeItemDecoration(decoration)
                decoration.recyclerView = rvSymptoms
                // The header view holder comes from the same adapter with the section-header view
                // type.
                decoration.headerViewHolder =
                    decoration.adapter.onCreateViewHolder(rvSymptoms, ItemViewType.SECTION_HEADER_VIEW_TYPE.ordinal)
                // The layout listener is registered before the decoration is added to the list.
                decoration.recyclerView!!.viewTreeObserver.addOnGlobalLayoutListener(SectionLayoutListener(decoration))
                decoration.recyclerView!!.addItemDecoration(decoration)
            }
        }
        rvSymptoms.adapter = adapter
        (binding!!.firstChild as Button).setOnClickListener { viewModel.process(Next) }

        collectFlow(viewModel.stateFlow) { state ->
            adapter.submitList(state.sections)
        }

        // Effects are handed on only when the activity implements WizardPageHost; otherwise they
        // are dropped.
        collectFlow(viewModel.effects) { effect ->
            (activity as? WizardPageHost)?.onPageEffect(effect)
        }
    }
}
