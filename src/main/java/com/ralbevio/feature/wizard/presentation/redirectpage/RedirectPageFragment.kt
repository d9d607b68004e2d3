/*
 * Shows a wizard redirect page with a title, an optional subtitle and an optional note, then
 * submits the page to the wizard activity when the view model emits an effect. onCreateView
 * inflates the layout and checks each required view by hand before building the binding. The
 * binding is held until the view or fragment is destroyed. onViewCreated passes the "page"
 * argument to the view model, renders every state that has a redirect context, and submits on each
 * effect. onStart sends ScreenStarted each time the fragment starts.
 */
package com.ralbevio.feature.wizard.presentation.redirectpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.extensions.hiltViewModels
import ic.PageType
import androidx.viewbinding.ViewBindings
import bindings.VisitDetailsViewBinding
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import flows.collectFlow
import redirect.PageDataLoaded
import redirect.RedirectPageState
import redirect.ScreenStarted

@AndroidEntryPoint(Fragment::class)
class RedirectPageFragment : Hilt_RedirectPageFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The state collector reaches it with a
     * safe call.
     */
    var binding: VisitDetailsViewBinding? = null

    // The creation extras carry the screen's initial state to the view model.
    private val viewModel: RedirectPageViewModel by hiltViewModels(RedirectPageState(null))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_redirect_page, container, false)
        // Each required view is looked up in turn; the first one missing is reported by name.
        var missingId = R.id.detailsGroup
        val detailsGroup = ViewBindings.findChildViewById<Group>(view, R.id.detailsGroup)
        if (detailsGroup != null) {
            missingId = R.id.noteCard
            val noteCard = ViewBindings.findChildViewById<Card>(view, R.id.noteCard)
            if (noteCard != null) {
                missingId = R.id.noteIcon
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.noteIcon) != null) {
                    missingId = R.id.noteText
                    val noteText = ViewBindings.findChildViewById<TextView>(view, R.id.noteText)
                    if (noteText != null) {
                        missingId = R.id.subtitleText
                        val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleText)
                        if (subtitleText != null) {
                            missingId = R.id.titleText
                            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.titleText)
                            if (titleText != null) {
                                // The layout's root must be a ScrollView, or this cast throws.
                                val root = view as ScrollView
                                // The note icon is checked for presence above but is not kept in
                                // the binding.
                                this.binding = VisitDetailsViewBinding(
                                    root,
                                    detailsGroup,
                                    noteCard,
                                    noteText,
                                    subtitleText,
                                    titleText,
                                    5,
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried, which is the first view that was absent. For example,
        // if the note card is found but the note icon is not, missingId is noteIcon.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops state updates from writing into views that no longer exist.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Every start sends this, and each ScreenStarted schedules one more timer task in the view
        // model.
        viewModel.process(ScreenStarted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args = requireArguments()
        val pageData = BundleCompat.getParcelable(
            args,
            "page",
            PageData.RedirectPageData::class.java,
        )
        // If the page is absent, no PageDataLoaded is sent, the state's pageData stays null and
        // the collector below renders nothing.
        pageData?.let {
            viewModel.process(PageDataLoaded(it))
        }

        collectFlow(this, viewModel.stateFlow) { state ->
            val context = state.pageData?.redirectPageContext ?: return@collectFlow
            binding?.run {
                titleText.text = context.title
                subtitleText.text = context.subtitle
                // The details group is shown only when the page has a subtitle.
                detailsGroup.isVisible = context.subtitle != null
                noteText.text = context.note
                // The note card is shown only when the page has a note.
                noteCard.isVisible = context.note != null
            }
        }
        // When the redirect is due, the page is sent on (it has no answer of its own)
        collectFlow(this, viewModel.effectFlow) {
            (requireActivity() as WizardActivity).submitPage(PageType.REDIRECT_PAGE, "{}")
        }
    }
}
