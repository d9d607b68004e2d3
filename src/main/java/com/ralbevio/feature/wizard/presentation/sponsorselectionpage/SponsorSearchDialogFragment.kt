/*
 * Full-screen dialog that searches the sponsor-selection page's sponsors and answers for that
 * page. It shares the parent fragment's SponsorSelectionPageViewModel: each edit of the search
 * field goes to it as SponsorSearchChanged, and the dialog redraws from its stateFlow. It filters
 * the page's sponsors by the term held in the page data, and updateSearchState switches between
 * help text, result list and no-match card. Tapping a sponsor or the continue button sends
 * SponsorSelected or SkipNoMatches and then dismisses the dialog. The view is bound by hand in
 * onCreateView and must exist before onViewCreated and onResume read the binding.
 */
package com.ralbevio.feature.wizard.presentation.sponsorselectionpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import base.initialStateExtras
import flows.collectWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sponsorselection.SkipNoMatches
import sponsorselection.SponsorSearchChanged
import sponsorselection.SponsorSelected
import dagger.hilt.android.AndroidEntryPoint
import modalbinding.ConversationModalViewBinding
import sponsor.SponsorSearchAdapter
import sponsorselection.SponsorSearchState
import ui.ViewUtils

@AndroidEntryPoint(DialogFragment::class)
class SponsorSearchDialogFragment : Hilt_SponsorSearchDialogFragment() {

    /**
     * Set in onCreateView and read with !! in onViewCreated, onResume and updateSearchState, so
     * each of those needs the view to exist.
     */
    var binding: ConversationModalViewBinding? = null
    /**
     * Assigned in onViewCreated; the page-data collector calls submitList on it, so any read
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var sponsorSearchAdapter: SponsorSearchAdapter

    /** The sponsor page's own view model: the dialog searches that page's sponsors and answers for it. */
    internal val viewModel: SponsorSelectionPageViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { initialStateExtras(SponsorSearchState(null)) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built; onStart then stretches
        // the window to full size.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialogTransparentStatusBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching. Each required child is looked up in turn, and missingId
        // follows the lookup in progress so the exception below names the first absent view.
        val view = inflater.inflate(R.layout.dialog_fragment_sponsor_search, container, false)
        var missingId = R.id.circleImageView
        val circleImageView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.circleImageView)
        if (circleImageView != null) {
            missingId = R.id.closeView
            val closeView = ViewBindings.findChildViewById<ImageView>(view, R.id.closeView)
            if (closeView != null) {
                missingId = R.id.continueButton
                val continueButton = ViewBindings.findChildViewById<Button>(view, R.id.continueButton)
                if (continueButton != null) {
                    missingId = R.id.customerSearch
                    val customerSearch =
                        ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.customerSearch)
                    if (customerSearch != null) {
                        missingId = R.id.customerSearchDescription
                        val customerSearchDescription =
                            ViewBindings.findChildViewById<TextView>(view, R.id.customerSearchDescription)
                        if (customerSearchDescription != null) {
                            missingId = R.id.customerSearchNoResultCard
                            val customerSearchNoResultCard =
                                ViewBindings.findChildViewById<Card>(view, R.id.customerSearchNoResultCard)
                            if (customerSearchNoResultCard != null) {
                                missingId = R.id.screenTitle
                                val screenTitle = ViewBindings.findChildViewById<TextView>(view, R.id.screenTitle)
                                if (screenTitle != null) {
                                    missingId = R.id.sponsorListRecyclerView
                                    val sponsorListRecyclerView =
                                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.sponsorListRecyclerView)
                                    if (sponsorListRecyclerView != null) {
                                        missingId = R.id.subtitle
                                        val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                                        if (subtitle != null) {
                                            missingId = R.id.title
                                            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                            if (title != null) {
                                                // The cast requires the layout's root to be a
                                                // ConstraintLayout.
                                                val root = view as ConstraintLayout
                                                binding = ConversationModalViewBinding(
                                                    root,
                                                    circleImageView,
                                                    closeView,
                                                    continueButton,
                                                    sponsorListRecyclerView,
                                                    customerSearch,
                                                    customerSearchDescription,
                                                    customerSearchNoResultCard,
                                                    screenTitle,
                                                    subtitle,
                                                    title,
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
        }
        // Reached only when one of the lookups above returned null; the resource name of missingId
        // goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Done in onStart because the dialog's window exists by then. MATCH_PARENT in both
            // directions makes the dialog cover the screen, and the slide style sets its enter and
            // exit animations.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local non-null copy that the listeners and collectors below capture.
        val binding = binding!!

        // Created before it is attached to the list below. A tapped sponsor is the page's answer.
        sponsorSearchAdapter = SponsorSearchAdapter { sponsor ->
            viewModel.process(SponsorSelected(sponsor))
            // Dismissed right after reporting, so one tap gives exactly one answer from this
            // dialog.
            dismiss()
        }

        ViewUtils.setClickListener(binding.closeView) { dismiss() }

        // Shown with the no-match card: go on without a sponsor.
        ViewUtils.setClickListener(binding.continueButton) {
            viewModel.process(SkipNoMatches)
            dismiss()
        }

        binding.sponsorListRecyclerView.apply {
            // Uses the app's divider drawable when it resolves; otherwise the decoration keeps its
            // default divider.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.recycler_view_item_divider)?.let(::setDrawable)
            })
            adapter = sponsorSearchAdapter
        }

        // Every edit of the search field is reported to the view model.
        binding.customerSearch.doAfterTextChanged { viewModel.process(SponsorSearchChanged(it?.toString().orEmpty())) }

        // The dialog's texts, for each page loaded.
        collectWithLifecycle(viewModel.stateFlow.map { it.pageData?.sponsorSelectionPageContext?.searchModal }.distinctUntilChanged()) { modal ->
            modal ?: return@collectWithLifecycle
            // Thanks to distinctUntilChanged, these texts are set again only when searchModal
            // changes, and a null modal leaves the earlier texts in place.
            binding.screenTitle.text = modal.title
            binding.continueButton.setText(modal.continueButtonLabel)
        }
        // The search term and the sponsors matching it (case aside), as the term changes.
        collectWithLifecycle(viewModel.stateFlow.map { it.pageData }.distinctUntilChanged()) { pageData ->
            val term = pageData?.sponsorSelectionPageForm?.selectedSponsor.orEmpty()
            val sponsors = pageData?.sponsorSelectionPageContext?.sponsors.orEmpty()
            // A blank term shows no results. Otherwise the trimmed term is matched as a substring
            // ignoring case, so " alp " matches both "Alpha Group" and "Zalpo".
            val results = if (term.isBlank()) emptyList() else sponsors.filter { it.contains(term.trim(), ignoreCase = true) }
            sponsorSearchAdapter.submitList(results)
            // Passes this fragment because updateSearchState is static and reaches binding and
            // viewModel through it.
            updateSearchState(this, term, results)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view exists once onResume runs, so binding!! holds here; the field takes focus on
        // each resume.
        val binding = binding!!
        (binding.customerSearch as AppCompatEditText).requestFocus()
    }

    companion object {
        /**
         * Picks one of three layouts. A blank term shows only the help text. A term with no
         * results shows the no-match text and card. Otherwise it shows the result list with the
         * autocomplete text. In both text cases the literal {PLACEHOLDER_USER_ENTRY} is replaced
         * by the term, so "No match for {PLACEHOLDER_USER_ENTRY}" with "abc" reads "No match for
         * abc". The bare term is shown when the text is missing.
         */
        @JvmStatic
        fun updateSearchState(
            fragment: SponsorSearchDialogFragment,
            searchTerm: String,
            searchResults: List<*>
        ) {

            with(fragment.binding!!) {
                val noResultCard = customerSearchNoResultCard as Card
                val searchResultCard = sponsorListRecyclerView as RecyclerView
                val description = customerSearchDescription
                val pageData =
                    (fragment.viewModel.stateValue as SponsorSearchState).pageData
                val searchModal = pageData?.sponsorSelectionPageContext?.searchModal

                when {
                    searchTerm.isBlank() -> {
                        description.visibility = View.VISIBLE
                        description.text = searchModal?.helpText ?: ""
                        searchResultCard.visibility = View.GONE
                        noResultCard.visibility = View.GONE
                    }

                    searchResults.isEmpty() -> {
                        description.visibility = View.VISIBLE
                        description.text =
                            searchModal?.noMatchesHelpText?.replace(
                                "{PLACEHOLDER_USER_ENTRY}",
                                searchTerm
                            )
                                ?: searchTerm
                        noResultCard.visibility = View.VISIBLE
                        searchResultCard.visibility = View.GONE
                    }

                    else -> {
                        searchResultCard.visibility = View.VISIBLE
                        description.visibility = View.VISIBLE
                        description.text =
                            searchModal?.autocompleteHelpText?.replace(
                                "{PLACEHOLDER_USER_ENTRY}",
                                searchTerm
                            )
                                ?: searchTerm
                        noResultCard.visibility = View.GONE
                    }
                }
            }
        }
    }

}
