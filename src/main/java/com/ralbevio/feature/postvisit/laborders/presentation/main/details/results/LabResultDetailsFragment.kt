/*
 * Shows one lab result. The fragment inflates its layout by hand into a LabResultDetailsBinding
 * and asks the view model to load the result named by the "result_id" argument. It then redraws on
 * each state the view model emits: updateVisibility switches between the loading, error and
 * content views, and render fills the card, the provider header and the test list only once the
 * state holds loaded LabResultDetails. The error card's main button reruns loadResult, and a
 * report link tracks a click before navigating to the report page with the URL as a query value.
 * All of these methods use the binding, which exists only between onCreateView and onDestroyView.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.details.results

import an.DteMessageViewBinding
import an.LabResultCardBinding
import an.LabResultDetailsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import gn.ClickResultAction
import performance.PageAttributesProvider
import com.solrador.android.patient.R
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.feature.presentation.CardErrorView
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import gn.LabResultDetailsState
import gn.LabResultDetailsViewModelFactory
import gn.LoadResultAction
import hb.ClaimDetailsDefaults
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import hb.PreferencesLoaded
import hh.LabResultDetails
import widget.FeedbackDialogClickListener
import z9.LoadingLayoutBinding

/**
 * The Hilt-generated base class injects the fragment, and pageAttributes supplies the page name,
 * journey and team.
 */
@AndroidEntryPoint(Fragment::class)
class LabResultDetailsFragment :
    Hilt_LabResultDetailsFragment(),
    PageAttributesProvider {

    /**
     * Set in onCreateView and read with !!, so any code that uses it must run while the view
     * exists. It is null before inflation and after onDestroyView.
     */
    var binding: LabResultDetailsBinding? = null

    /**
     * The initial state is built once when the delegate is set up. It reaches the view model only
     * through the assisted factory's create, which runs only when no view model of this type is
     * stored yet, so a view model kept across a configuration change keeps its own state.
     */
    private val viewModel: LabResultDetailsViewModel by run {
        val initialState = LabResultDetailsState(ClaimDetailsDefaults)
        viewModels<LabResultDetailsViewModel>(extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LabResultDetailsViewModelFactory> { it.create(initialState) }
        })
    }

    /**
     * Set by loadResult before each load; as with any lateinit property, reading it before the
     * first load throws.
     */
    lateinit var resultId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as onCreateView requires; the binding below
        // is then built by looking up each child by ID.
        val view = inflater.inflate(R.layout.fragment_lab_results_details, container, false)

        // A required view that is missing is reported by its resource name.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup throws with the missing view's resource name, so a layout that lacks a
        // required view fails here rather than later in render.
        val labResultCard = ViewBindings.findChildViewById<View>(view, R.id.labResultCard)
            ?: throw missingView(view, R.id.labResultCard)
        val labResultDateHeader =
            ViewBindings.findChildViewById<TextView>(labResultCard, R.id.labResultDateHeader)
                ?: throw missingView(labResultCard, R.id.labResultDateHeader)
        val labResultDoctorNote =
            ViewBindings.findChildViewById<TextView>(labResultCard, R.id.labResultDoctorNote)
                ?: throw missingView(labResultCard, R.id.labResultDoctorNote)
        val labResultHeaderLinkDivider =
            ViewBindings.findChildViewById<MaterialDivider>(labResultCard, R.id.labResultHeaderLinkDivider)
                ?: throw missingView(labResultCard, R.id.labResultHeaderLinkDivider)
        val labResultLinksLL =
            ViewBindings.findChildViewById<LinearLayout>(labResultCard, R.id.labResultLinksLL)
                ?: throw missingView(labResultCard, R.id.labResultLinksLL)
        // Groups the date header, doctor's note, divider and link container that render fills.
        val cardBinding = LabResultCardBinding(
            labResultCard as LinearLayout,
            labResultDateHeader,
            labResultDoctorNote,
            labResultHeaderLinkDivider,
            labResultLinksLL
        )

        val providerHeader = ViewBindings.findChildViewById<View>(view, R.id.labResultDetailsProviderHeader)
            ?: throw missingView(view, R.id.labResultDetailsProviderHeader)
        val providerHeaderBody =
            ViewBindings.findChildViewById<TextView>(providerHeader, R.id.labResultProviderHeaderBody)
                ?: throw missingView(providerHeader, R.id.labResultProviderHeaderBody)
        val providerHeaderImage =
            ViewBindings.findChildViewById<ShapeableImageView>(providerHeader, R.id.labResultProviderHeaderImage)
                ?: throw missingView(providerHeader, R.id.labResultProviderHeaderImage)
        // These two views are looked up only so that inflation fails when they are missing; the
        // header binding does not hold them.
        ViewBindings.findChildViewById<LinearLayout>(providerHeader, R.id.labResultProviderHeaderTextContainer)
            ?: throw missingView(providerHeader, R.id.labResultProviderHeaderTextContainer)
        ViewBindings.findChildViewById<TextView>(providerHeader, R.id.labResultProviderHeaderTitle)
            ?: throw missingView(providerHeader, R.id.labResultProviderHeaderTitle)
        val headerBinding = DteMessageViewBinding(
            providerHeader as ConstraintLayout,
            providerHeaderBody,
            providerHeaderImage,
            2
        )

        val labResultDetailsScrollView =
            ViewBindings.findChildViewById<ScrollView>(view, R.id.labResultDetailsScrollView)
                ?: throw missingView(view, R.id.labResultDetailsScrollView)
        val labResultTestsBody = ViewBindings.findChildViewById<TextView>(view, R.id.labResultTestsBody)
            ?: throw missingView(view, R.id.labResultTestsBody)
        val labResultTestsTitle = ViewBindings.findChildViewById<TextView>(view, R.id.labResultTestsTitle)
            ?: throw missingView(view, R.id.labResultTestsTitle)
        val labResultsErrorCard = ViewBindings.findChildViewById<CardErrorView>(view, R.id.labResultsErrorCard)
            ?: throw missingView(view, R.id.labResultsErrorCard)
        val loadingLayout = ViewBindings.findChildViewById<View>(view, R.id.loadingLayout)
            ?: throw missingView(view, R.id.loadingLayout)
        val loadingBinding = LoadingLayoutBinding(loadingLayout as LinearLayout)

        // render and updateVisibility reach every view through this binding.
        val root = view as ConstraintLayout
        binding = LabResultDetailsBinding(
            root,
            cardBinding,
            headerBinding,
            labResultDetailsScrollView,
            labResultTestsBody,
            labResultTestsTitle,
            labResultsErrorCard,
            loadingBinding,
            0
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested on every view creation, so coming back to this screen with a new
        // view fetches the result again.
        loadResult()
        collectFlow(this, viewModel.stateFlow) { render(it) }

        // The error card's main button retries the same load, and its secondary button does
        // nothing.
        with(binding!!.labResultsErrorCard as CardErrorView) {
            setDescription(requireContext().getString(R.string.lab_result_detail_error))
            listener = object : FeedbackDialogClickListener {
                override fun onMainButtonClickListener() = loadResult()

                override fun onSecondaryButtonClickListener() = Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views; any later binding!! throws.
        binding = null
    }

    fun loadResult() {
        // The id is read from the arguments on each call, so a retry from the error card reloads
        // the same result.
        resultId = requireArguments().getString("result_id").orEmpty()
        viewModel.process(LoadResultAction(resultId))
    }

    /**
     * Loading and error are separate flags, and the scroll view shows only when both are false.
     * For example, isLoading=false with isError=true shows only the error card, while
     * isLoading=true with isError=true shows both the loading layout and the error card.
     */
    fun updateVisibility(isLoading: Boolean, isError: Boolean) {
        with(binding!!) {
            (loadingLayout as LoadingLayoutBinding).root.isVisible = isLoading
            (labResultDetailsScrollView as ScrollView).isVisible = !isLoading && !isError
            (labResultsErrorCard as CardErrorView).isVisible = isError
        }
    }

    /** Shows the loading, error or loaded state; the loaded details fill the card, the provider header and the tests. */
    private fun render(state: LabResultDetailsState) {
        // Visibility is updated for every state, including one without loaded details.
        updateVisibility(state.isLoading, state.isError)
        // Any state without loaded LabResultDetails returns here, which leaves the texts from the
        // last loaded state in place.
        val details = (state.details as? PreferencesLoaded<*>)?.data as? LabResultDetails ?: return
        with(binding!!) {
            labResultCard.labResultDateHeader.text = details.resultedAt
            labResultCard.labResultDoctorNote.text = details.providerNote
            labResultDetailsProviderHeader.labResultProviderHeaderBody.text = details.providerName
            labResultTestsTitle.text = details.name
            // Each test becomes one line made of its non-null parts joined by spaces, with the
            // range in parentheses. Name "Hgb", value "13.5" and range "12-16" give "Hgb 13.5
            // (12-16)"; with a null value the line is "Hgb (12-16)".
            labResultTestsBody.text = details.tests.joinToString("\n") { test ->
                listOfNotNull(test.name, test.value, test.referenceRange?.let { "($it)" }).joinToString(" ")
            }
            // The report, where the result has one, opens in its own page.
            labResultCard.labResultLinksLL.removeAllViews()
            // The container is emptied just above, so repeated renders leave at most one link, and
            // a null reportUrl leaves the container empty.
            details.reportUrl?.let { url ->
                labResultCard.labResultLinksLL.addView(TextView(requireContext()).apply {
                    setText(R.string.lab_result_view_report)
                    setOnClickListener {
                        viewModel.process(ClickResultAction(details.id))
                        // The click is tracked before navigating. Uri.encode escapes characters
                        // such as "/", "?" and "&", so the whole URL travels as the single
                        // report_url query value of the route.
                        findNavController().navigate("${LabOrdersActivity.RESULT_REPORT}/${details.id}?report_url=${Uri.encode(url)}")
                    }
                })
            }
        }
    }

    /**
     * A new PageAttributes is built on each read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Lab Result Details",
            journey = EssentialJourney.MANAGE_CARE,
            team = IHTeam.POST_VISIT_EXPERIENCE
        )
}
