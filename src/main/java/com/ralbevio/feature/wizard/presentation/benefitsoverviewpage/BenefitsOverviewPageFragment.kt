/*
 * Shows a benefits overview page of the wizard and forwards the chosen answer to the wizard host.
 * onCreateView builds the view binding by hand and fails at once if a required view is missing.
 * onViewCreated reads the page from the arguments, hands it to the view model and redraws the page
 * on each state that carries one. A tapped button becomes a SubmitAction; the view model answers
 * with a navigation event, which is passed to the host's submitPage. The binding is shared between
 * these callbacks and is null outside the view's lifetime, so drawing then does nothing.
 */
package com.ralbevio.feature.wizard.presentation.benefitsoverviewpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import benefitsoverview.BenefitsOverviewPageState
import benefitsoverview.ShowPageAction
import bindings.FragmentBenefitsOverviewPageBinding
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.AnatomyBadge
import com.ralbevio.data.wizard.domain.model.PageData
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.initialStateExtras
import benefitsoverview.SubmitAction
import com.google.android.material.button.MaterialButton
import com.ralbevio.data.wizard.domain.model.benefitsoverviewpage.Benefit
import flows.collectWithLifecycle
import wizardhost.wizardHost
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through the generated base class this fragment extends.
 */
@AndroidEntryPoint(Fragment::class)
class BenefitsOverviewPageFragment : Hilt_BenefitsOverviewPageFragment() {
    /**
     * This holds a value only between a successful onCreateView and onDestroyView.
     */
    var binding: FragmentBenefitsOverviewPageBinding? = null
    /**
     * The view model is created on the first access to value, starting from a state with no page.
     */
    val viewModelLazy: Lazy<BenefitsOverviewPageViewModel> =
        viewModels(extrasProducer = { initialStateExtras(BenefitsOverviewPageState(null)) })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the fragment's view is attached by the fragment
        // machinery from the returned root.
        val view = inflater.inflate(R.layout.fragment_benefits_overview_page, container, false)
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        var missingId = R.id.benefitsRecyclerView
        val benefitsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.benefitsRecyclerView)
        if (benefitsRecyclerView != null) {
            missingId = R.id.benefits_screen_scroll_view
            // The scroll view and benefits_section must exist, but they are only checked and are
            // not kept in the binding.
            if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.benefits_screen_scroll_view) != null) {
                missingId = R.id.benefits_section
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.benefits_section) != null) {
                    missingId = R.id.buttonsContainer
                    val buttonsContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonsContainer)
                    if (buttonsContainer != null) {
                        missingId = R.id.carouselLabel
                        val carouselLabel = ViewBindings.findChildViewById<TextView>(view, R.id.carouselLabel)
                        if (carouselLabel != null) {
                            missingId = R.id.screenHeader
                            val screenHeader = ViewBindings.findChildViewById<TextView>(view, R.id.screenHeader)
                            if (screenHeader != null) {
                                missingId = R.id.screenSubHeader
                                val screenSubHeader =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.screenSubHeader)
                                if (screenSubHeader != null) {
                                    missingId = R.id.topServicesBadge
                                    val topServicesBadge =
                                        ViewBindings.findChildViewById<AnatomyBadge>(view, R.id.topServicesBadge)
                                    if (topServicesBadge != null) {
                                        missingId = R.id.verifiedText
                                        val verifiedText =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.verifiedText)
                                        if (verifiedText != null) {
                                            // The layout's root must be a ConstraintLayout;
                                            // otherwise this cast throws.
                                            val root = view as ConstraintLayout
                                            binding = FragmentBenefitsOverviewPageBinding(
                                                root, benefitsRecyclerView, buttonsContainer, carouselLabel,
                                                screenHeader, screenSubHeader, topServicesBadge, verifiedText,
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is set before each lookup, so if screenHeader is absent, the message names
        // screenHeader's resource rather than an earlier view.
        val resourceName = view.resources.getResourceName(missingId)
        // Throwing here makes the fragment's view creation fail.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping destroyed views, and later showPage
        // calls then return early.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the clearing from onDestroyView; setting null again has no further effect.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when the fragment was given no arguments.
        val args = requireArguments()
        // Yields null when "page" is absent or holds another type.
        val page = BundleCompat.getParcelable(args, "page", PageData.BenefitsOverviewPageData::class.java)
        // Sent on every view creation, so a recreated view stores the same page again.
        page?.let { viewModelLazy.value.process(ShowPageAction(page)) }
        // States without a page draw nothing.
        collectWithLifecycle(viewModelLazy.value.stateFlow) { state -> state.page?.let(::showPage) }
        // If wizardHost() finds no host, the navigation event is dropped.
        collectWithLifecycle(viewModelLazy.value.navigationFlow) { event ->
            requireContext().wizardHost()?.submitPage(event.pageType, event.form)
        }
    }

    /** The page's texts, its benefits and one button a way on (each sends its answer). */
    private fun showPage(page: PageData.BenefitsOverviewPageData) {
        // Null after the view is destroyed, so a late state is ignored.
        val binding = binding ?: return
        val context = page.benefitsOverviewPageContext
        binding.screenHeader.text = context.header
        binding.screenSubHeader.text = context.subHeader
        binding.verifiedText.text = context.verifiedText
        binding.carouselLabel.text = context.carouselLabel
        // The badge is hidden when there is no badge text; the text is still assigned, as null in
        // that case.
        binding.topServicesBadge.isVisible = context.topServicesBadge != null
        binding.topServicesBadge.text = context.topServicesBadge
        // A new layout manager and adapter are set on each drawn state, so the list always shows
        // the latest benefits, scrolling sideways.
        binding.benefitsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.benefitsRecyclerView.adapter = BenefitsAdapter(context.benefits)
        // Clears the buttons of the previous state, so repeated states do not add duplicates.
        binding.buttonsContainer.removeAllViews()
        context.buttons.forEach { button ->
            binding.buttonsContainer.addView(
                MaterialButton(requireContext()).apply {
                    text = button.label
                    // The button's value is the answer the view model wraps into the submitted
                    // form.
                    setOnClickListener { viewModelLazy.value.process(SubmitAction(button.value)) }
                },
            )
        }
    }

    /**
     * Each row is a bare TextView made in code, without a layout file.
     */
    private class BenefitsAdapter(val benefits: List<Benefit>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val benefit = benefits[position]
            (holder.itemView as TextView).text = listOfNotNull(benefit.title, benefit.description).joinToString("\n")
        }

        override fun getItemCount() = benefits.size
    }
}
