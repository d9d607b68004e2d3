/*
 * Lists the tests passed in the "order_tests" argument. A header shows how many there are,
 * followed by one styled TextView per test, with dividers between neighbouring entries. The layout
 * is bound by hand in onCreateView, which also starts an initial-load trace span; onViewCreated
 * ends that span once the list is built.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary

import an.DteMessageViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import performance.PageAttributesProvider
import performance.TraceSpan
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Card
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import performance.startInitialLoadSpan
import i3.addDivider

@AndroidEntryPoint(Fragment::class)
internal class LabOrderTestListFragment : Hilt_LabOrderTestListFragment(), PageAttributesProvider {
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Lab Order List of Tests",
            journey = EssentialJourney.MANAGE_CARE,
            team = IHTeam.POST_VISIT_EXPERIENCE
        )

    /**
     * Started in onCreateView and ended in onViewCreated, so each recreated view gets its own
     * span.
     */
    private var traceSpan: TraceSpan? = null
    private var _binding: DteMessageViewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        traceSpan = startInitialLoadSpan()
        val view = inflater.inflate(R.layout.fragment_lab_order_details_test_list, container, false)
        // Binds the inflated layout, failing on the first missing required view
        var missingId = R.id.labOrdersTestsContainer
        // Same pattern as the details page: missingId always holds the ID of the lookup that just
        // failed when the block is left early.
        run {
            ViewBindings.findChildViewById<Card>(view, missingId) ?: return@run
            missingId = R.id.labOrdersTestsHeader
            val labOrdersTestsHeader =
                ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.labOrdersTestsLL
            val labOrdersTestsLL = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            val root = view as LinearLayout
            _binding = DteMessageViewBinding(root, labOrdersTestsHeader, labOrdersTestsLL, 0)
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing array yields an empty list, so the header shows a count of 0 and no rows are
        // added.
        val labOrderTests = requireArguments().getStringArray("order_tests")?.toList() ?: emptyList()
        binding.run {
            labOrdersTestsHeader.text =
                requireContext().getString(R.string.tv_testrequested, labOrderTests.size)
            labOrdersTestsLL.apply {
                // Cleared first so that rows from a previous build are not repeated.
                removeAllViews()
                labOrderTests.forEachIndexed { index, test ->
                    val textView = TextView(requireContext()).apply {
                        text = test
                    }
                    addView(textView)

                    // Each row fills the width and gets the margin_padding_16 dimension above and
                    // below.
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = requireContext().resources.getDimensionPixelSize(R.dimen.margin_padding_16)
                        topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.margin_padding_16)
                    }
                    textView.layoutParams = layoutParams

                    textView.setTextAppearance(R.style.FigTree_Body1_Medium)
                    // A divider follows every row except the last, so three tests give two
                    // dividers.
                    if (index != labOrderTests.lastIndex) {
                        addDivider(requireContext(), this@LabOrderTestListFragment, this)
                    }
                }
            }
        }
        // Ended after the rows exist, so the span covers everything from inflation to list
        // building.
        traceSpan?.end()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after it is destroyed.
        _binding = null
    }
}
