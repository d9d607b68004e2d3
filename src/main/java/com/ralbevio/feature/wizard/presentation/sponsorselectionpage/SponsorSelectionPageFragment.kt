/*
 * Shows the wizard's sponsor-selection page, bound by hand to a view binding. On view creation it
 * reads the page from the "page" argument, hands it to its SponsorSelectionPageViewModel as a load
 * action, and wires the buttons to actions. Tapping the search field opens
 * SponsorSearchDialogFragment as a child, and the page texts are bound from the view model's
 * state. The view model's effects submit the page to the wizard host, track an analytics event, or
 * show and dismiss the soft-close dialog. The search dialog, added through childFragmentManager,
 * gets this same view model by naming this fragment as its owner.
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
import androidx.constraintlayout.widget.Group
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.wizard.domain.model.PageData
import analytics.AnalyticsTracker
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import base.initialStateExtras
import flows.collectWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sponsorselection.CharacterLimitState
import sponsorselection.CloseEffect
import sponsorselection.DefaultState
import sponsorselection.DisabledState
import sponsorselection.SkipAlternate
import sponsorselection.ViewContinueWithoutInsurance
import wizardhost.wizardHost
import dagger.hilt.android.AndroidEntryPoint
import pagebinding.SponsorSelectionPageBinding
import sponsorselection.SponsorSearchState
import sponsorselection.SponsorSelectionPageLoadAction
import ui.ViewUtils

@AndroidEntryPoint(Fragment::class)
class SponsorSelectionPageFragment : Hilt_SponsorSelectionPageFragment() {

    /**
     * Created in onCreateView and set back to null in onDestroyView. The binding!! uses below assume
     * the view exists.
     */
    var binding: SponsorSelectionPageBinding? = null

    /**
     * Scoped to this fragment; the search dialog asks for the same instance through
     * requireParentFragment, so both read and update one state.
     */
    internal val viewModel: SponsorSelectionPageViewModel by viewModels(
        extrasProducer = { initialStateExtras(SponsorSearchState(null)) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Same hand-written binding pattern as the search dialog: missingId follows the lookups so
        // the exception names the first absent view.
        val view = inflater.inflate(R.layout.fragment_sponsor_selection_page, container, false)
        var missingId = R.id.alternateSectionButton
        val alternateSectionButton = ViewBindings.findChildViewById<Button>(view, R.id.alternateSectionButton)
        if (alternateSectionButton != null) {
            missingId = R.id.alternateSectionHeader
            val alternateSectionHeader = ViewBindings.findChildViewById<TextView>(view, R.id.alternateSectionHeader)
            if (alternateSectionHeader != null) {
                missingId = R.id.customer_selection_screen_scroll_view
                // The scroll view is only checked for presence; the binding does not keep it.
                if (ViewBindings.findChildViewById<NestedScrollView>(
                        view,
                        R.id.customer_selection_screen_scroll_view
                    ) != null
                ) {
                    missingId = R.id.endDividerOr
                    val endDividerOr = ViewBindings.findChildViewById<View>(view, R.id.endDividerOr)
                    if (endDividerOr != null) {
                        missingId = R.id.labelOr
                        val labelOr = ViewBindings.findChildViewById<TextView>(view, R.id.labelOr)
                        if (labelOr != null) {
                            missingId = R.id.orDividerGroup
                            val orDividerGroup = ViewBindings.findChildViewById<Group>(view, R.id.orDividerGroup)
                            if (orDividerGroup != null) {
                                missingId = R.id.screenDescription
                                val screenDescription =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.screenDescription)
                                if (screenDescription != null) {
                                    missingId = R.id.screenTitle
                                    val screenTitle = ViewBindings.findChildViewById<TextView>(view, R.id.screenTitle)
                                    if (screenTitle != null) {
                                        missingId = R.id.skipSectionButton
                                        val skipSectionButton =
                                            ViewBindings.findChildViewById<Button>(view, R.id.skipSectionButton)
                                        if (skipSectionButton != null) {
                                            missingId = R.id.sponsorSearch
                                            val sponsorSearch =
                                                ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.sponsorSearch)
                                            if (sponsorSearch != null) {
                                                missingId = R.id.sponsorSelectionScreenImageView
                                                val sponsorSelectionScreenImageView =
                                                    ViewBindings.findChildViewById<ImageView>(
                                                        view,
                                                        R.id.sponsorSelectionScreenImageView
                                                    )
                                                if (sponsorSelectionScreenImageView != null) {
                                                    missingId = R.id.startDividerOr
                                                    val startDividerOr =
                                                        ViewBindings.findChildViewById<View>(view, R.id.startDividerOr)
                                                    if (startDividerOr != null) {
                                                        val root = view as ConstraintLayout
                                                        binding = SponsorSelectionPageBinding(
                                                            root,
                                                            alternateSectionButton,
                                                            alternateSectionHeader,
                                                            endDividerOr,
                                                            labelOr,
                                                            orDividerGroup,
                                                            screenDescription,
                                                            screenTitle,
                                                            skipSectionButton,
                                                            sponsorSearch,
                                                            sponsorSelectionScreenImageView,
                                                            startDividerOr,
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
            }
        }
        // Reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets null a second time; onDestroyView runs before onDestroy whenever a view was
        // created.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, so a recreated view sends the load action again. A missing
        // or wrong-type "page" entry sends nothing, while missing arguments make requireArguments
        // throw.
        BundleCompat.getParcelable(
            requireArguments(),
            "page",
            PageData.SponsorSelectionPageData::class.java
        )?.run {
            viewModel.process(
                SponsorSelectionPageLoadAction(this)
            )
        }

        // Local non-null copy captured by the listeners and collectors below, so they keep the
        // view from this call.
        val binding = binding!!
        ViewUtils.setClickListener(binding.alternateSectionButton) { viewModel.process(SkipAlternate) }

        // The search field acts as a button here. Tapping it opens the search dialog rather than
        // typing on this page.
        ViewUtils.setClickListener(binding.sponsorSearch) {
            // Shown through childFragmentManager so the dialog's requireParentFragment is this
            // fragment and it shares this view model.
            SponsorSearchDialogFragment().show(childFragmentManager, SponsorSearchDialogFragment::class.java.name)
        }

        // The skip button only reports ViewContinueWithoutInsurance; any navigation comes back as
        // an effect.
        ViewUtils.setClickListener(binding.skipSectionButton) { viewModel.process(ViewContinueWithoutInsurance) }

        // The page's texts are bound once for each page loaded.
        collectWithLifecycle(viewModel.stateFlow.map { it.pageData?.sponsorSelectionPageContext }.distinctUntilChanged()) { context ->
            context ?: return@collectWithLifecycle
            // Runs only when the context object changes; before a page is loaded the context is
            // null and the views keep their inflated state.
            binding.screenTitle.text = context.title
            binding.screenDescription.text = context.description
            binding.sponsorSearch.hint = context.searchPlaceholder
            binding.alternateSectionHeader.text = context.alternateSectionHeader
            binding.alternateSectionButton.setText(context.alternateButtonLabel)
            // The alternate header, button and "or" divider group appear only when the context has
            // an alternate button label; a null label hides all three.
            val hasAlternate = context.alternateButtonLabel != null
            binding.alternateSectionHeader.isVisible = hasAlternate
            binding.alternateSectionButton.isVisible = hasAlternate
            binding.orDividerGroup.isVisible = hasAlternate
            binding.skipSectionButton.setText(context.skipButtonLabel)
        }
        // Each effect is handled as it arrives. DefaultState submits the page type and data to the
        // wizard host when wizardHost() returns one. DisabledState tracks its event name with null
        // as the second argument. CharacterLimitState shows the soft-close dialog, and CloseEffect
        // dismisses it.
        collectWithLifecycle(viewModel.effects) { effect ->
            when (effect) {
                is DefaultState -> requireContext().wizardHost()?.submitPage(effect.pageType, effect.data)
                is DisabledState -> AnalyticsTracker.track(effect.eventName, null)
                // Tagged with its class name so the CloseEffect branch can find it again.
                CharacterLimitState -> SponsorSelectionSoftCloseDialogFragment()
                    .show(childFragmentManager, SponsorSelectionSoftCloseDialogFragment::class.java.name)
                // Looked up by the same tag; if no such fragment is showing, or it is not a
                // DialogFragment, the as? cast and ?. make this a no-op.
                CloseEffect -> (childFragmentManager.findFragmentByTag(SponsorSelectionSoftCloseDialogFragment::class.java.name)
                    as? DialogFragment)?.dismiss()
            }
        }
    }
}
