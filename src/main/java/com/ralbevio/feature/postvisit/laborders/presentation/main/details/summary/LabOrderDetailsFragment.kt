/*
 * Shows one lab order's details. The fragment binds its layout by hand and builds its view model
 * from a starting state through an assisted factory. When the view is created, it subscribes to
 * the view model's state and asks it to load the care team and the order named by the "order_id"
 * argument. Each state sets which of the loading, content and error views shows and, once an order
 * is present, rebuilds the text sections and the test count. Tapping the tests card hands the
 * current test list to the test-list destination, and the error card's main button retries the
 * load.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary

import an.LabOrderDetailsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import performance.PageAttributesProvider
import com.solrador.android.patient.R
import com.google.android.material.divider.MaterialDivider
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.feature.presentation.CardErrorView
import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import hb.LoadState
import android.widget.TextView
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import hn.LabOrderDetailsState
import hn.LoadCareTeamAction
import hn.LoadLabOrderAction
import flows.collectWithLifecycle
import widget.FeedbackDialogClickListener
import z9.LoadingLayoutBinding

@AndroidEntryPoint(Fragment::class)
internal class LabOrderDetailsFragment : Hilt_LabOrderDetailsFragment(), PageAttributesProvider {
    /**
     * A new PageAttributes is built on every read; it names this page, its journey and its team
     * for the performance provider interface.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Lab Order Details",
            journey = EssentialJourney.MANAGE_CARE,
            team = IHTeam.POST_VISIT_EXPERIENCE
        )
    /**
     * Assigned in init rather than by delegation so the extras lambda can capture initialState;
     * the view model is created on the first read of value.
     */
    private val viewModelLazy: Lazy<LabOrderDetailsViewModel>
    private var _binding: LabOrderDetailsBinding? = null
    /**
     * Throws if read before onCreateView binds the layout or after onDestroyView clears it, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!

    init {
        // Starts in LoadState.LOADING with empty lists and null values; the view model replaces
        // this state as loads finish.
        val initialState = LabOrderDetailsState(
            LoadState.LOADING,
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            null,
            null
        )
        viewModelLazy = viewModels<LabOrderDetailsViewModel>(
            // Hands the initial state to the assisted view model factory
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<LabOrderDetailsViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_lab_order_details, container, false)
        // Binds the inflated layout, failing on the first missing required view
        var missingId = R.id.cardItemsForVisit
        // missingId is updated before each lookup, so when a lookup fails and return@run leaves
        // the block, it names the view that was absent; lookups whose result is discarded still
        // require the view to exist.
        run {
            ViewBindings.findChildViewById<Card>(view, missingId) ?: return@run
            missingId = R.id.cardItemsForVisitRequired
            val cardItemsForVisitRequired = ViewBindings.findChildViewById<Card>(view, missingId) ?: return@run
            missingId = R.id.cardOrderForm
            ViewBindings.findChildViewById<Card>(view, missingId) ?: return@run
            missingId = R.id.dividerTitle
            ViewBindings.findChildViewById<MaterialDivider>(view, missingId) ?: return@run
            missingId = R.id.labOrderDetailContent
            val labOrderDetailContent =
                ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.labOrderDetailErrorCard
            val labOrderDetailErrorCard =
                ViewBindings.findChildViewById<CardErrorView>(view, missingId) ?: return@run
            missingId = R.id.labOrderDetailLoading
            val labOrderDetailLoading = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The loading view is an included layout whose root must be a LinearLayout; the cast
            // throws otherwise.
            val loadingBinding = LoadingLayoutBinding(labOrderDetailLoading as LinearLayout)
            missingId = R.id.labOrderDetailSections
            val labOrderDetailSections =
                ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.labOrdersContactCareCard
            val labOrdersContactCareCard =
                ViewBindings.findChildViewById<ContactCareCardRedesignView>(view, missingId) ?: return@run
            missingId = R.id.labOrdersFaqTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.labOrdersForm
            val labOrdersForm = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.labOrdersNeedHelpTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.layoutFaqQuestions
            val layoutFaqQuestions = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutFaqQuestionsContainer
            ViewBindings.findChildViewById<Card>(view, missingId) ?: return@run
            missingId = R.id.mapView
            val mapView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.txtOrderForm
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.txtPreparingVisitTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            // The inflated root must be a ConstraintLayout for this cast to succeed.
            val root = view as ConstraintLayout
            _binding = LabOrderDetailsBinding(
                root,
                cardItemsForVisitRequired,
                labOrderDetailContent,
                labOrderDetailErrorCard,
                loadingBinding,
                labOrderDetailSections,
                labOrdersContactCareCard,
                labOrdersForm,
                layoutFaqQuestions,
                mapView
            )
            // Returning here from inside run skips the throw below, which is reached only after a
            // failed lookup.
            return root
        }
        // getResourceName gives the full resource name of the missing ID for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state the view model emits is passed to render.
        collectWithLifecycle(viewModelLazy.value.stateFlow) { render(it) }
        // The listener passes this fragment so the companion function can read the tests from the
        // latest state at tap time.
        binding.cardItemsForVisitRequired.setOnClickListener { navigateToLabOrderDetails(this) }
        // The care team and the order are requested again every time the view is recreated.
        viewModelLazy.value.process(LoadCareTeamAction(requireContext()))
        loadLabOrder()

        binding.labOrderDetailErrorCard.run {
            setDescription(requireContext().getString(R.string.lab_order_summary_error))
            listener = object : FeedbackDialogClickListener {
                // Retry sends the same load action again; the secondary button does nothing.
                override fun onMainButtonClickListener() = loadLabOrder()

                override fun onSecondaryButtonClickListener() = Unit
            }
        }
    }

    /**
     * For example, loading=true shows the spinner and hides the content; loading=false with
     * error=true hides the content and shows the error card; both false shows only the content.
     */
    private fun updateVisibility(isLoading: Boolean, isError: Boolean) {
        binding.run {
            labOrderDetailLoading.root.isVisible = isLoading
            labOrderDetailContent.isGone = isLoading || isError
            labOrderDetailErrorCard.isVisible = isError
        }
    }

    /** The order's sections (what, where, when, how to prepare) and its tests' count, once loaded. */
    private fun render(state: LabOrderDetailsState) {
        updateVisibility(state.isLabOrderLoading, state.isError)
        // With no order yet, the previous sections and the test count are left as they were.
        val order = state.order ?: return
        // The sections are cleared and rebuilt on every emission so that repeated states do not
        // stack duplicates. Lines follow this order: the order's name and ordered-at value with
        // nulls dropped, then the lab lines, then the instructions, one TextView each. For
        // example, name "CBC", no date, lab lines ["Lab A", "1 Main St"] and one instruction give
        // four lines.
        binding.labOrderDetailSections.run {
            removeAllViews()
            (listOfNotNull(order.name, order.orderedAt) + state.labAddress + state.instructions).forEach { line ->
                addView(TextView(context).apply { text = line })
            }
        }
        // The count is formatted into the tv_testrequested string; three tests pass 3.
        binding.cardItemsForVisitRequired.findViewById<TextView>(R.id.labOrderTestsRequested).text =
            getString(R.string.tv_testrequested, state.tests.size)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may outlive it.
        _binding = null
    }

    private fun loadLabOrder() {
        // requireArguments throws if the fragment was created without arguments.
        val orderId = requireArguments().getString("order_id") ?: ""
        viewModelLazy.value.process(
            LoadLabOrderAction(
                orderId = orderId,
                context = requireContext()
            )
        )
    }

    companion object {

        /** Opens the order's list of tests (the lab orders' graph's test list page). */
        @JvmStatic
        fun navigateToLabOrderDetails(fragment: LabOrderDetailsFragment) {
            // Reads the state's current value, so the list is whatever the latest successful load
            // stored.
            val tests = fragment.viewModelLazy.value.stateFlow.value.tests
            val navController = fragment.findNavController()
            // The destination is found by the activity's ORDER_TESTS node, and the tests go as an
            // array under "order_tests", the key LabOrderTestListFragment reads with
            // getStringArray.
            navController.navigate(navController.graph.findNode(LabOrdersActivity.ORDER_TESTS)!!.id,
                bundleOf("order_tests" to tests.toTypedArray()))
        }
    }
}
