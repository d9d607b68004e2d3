/*
 * Shows a wizard page of choices read from the parcelable argument "page", with three header texts
 * and the choices in a RecyclerView. onCreateView checks each required child and builds the
 * binding or throws; onViewCreated loads the page into the view model, attaches the adapter,
 * renders each state that has a page context and submits the tapped choice. A tap goes from the
 * adapter callback to SelectChoiceAction, comes back as a Choice on eventFlow, and reaches
 * WizardActivity as a MultiChoicePageForm of its choiceValue in JSON.
 */
package com.ralbevio.feature.wizard.presentation.multichoicepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.multichoicepage.MultiChoicePageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.extensions.hiltViewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMultiChoicePageBinding
import flows.collectFlow
import ic.PageType
import pr.LoadPageAction
import pr.MultiChoicePageState
import pr.SelectChoiceAction

@AndroidEntryPoint(Fragment::class)
class MultiChoicePageFragment : Hilt_MultiChoicePageFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window.
     */
    var binding: FragmentMultiChoicePageBinding? = null

    /**
     * Starts from a state with no page; the view model is built on the first read of
     * viewModelLazy.value.
     */
    val viewModelLazy: Lazy<MultiChoicePageViewModel> = hiltViewModels(MultiChoicePageState(null))

    /** The page's choices; tapping one answers the page. */
    private val adapter = MultiChoiceAdapter { choice -> viewModelLazy.value.process(SelectChoiceAction(choice)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_multi_choice_page, container, false)
        // missingId is set before each lookup, so the exception names the first required view the
        // layout lacks, e.g. tvBody when border and rvMultiChoiceSelection exist but tvBody does
        // not.
        var missingId = R.id.border
        val border = ViewBindings.findChildViewById<View>(view, R.id.border)
        if (border != null) {
            missingId = R.id.rvMultiChoiceSelection
            val rvMultiChoiceSelection = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvMultiChoiceSelection)
            if (rvMultiChoiceSelection != null) {
                missingId = R.id.tvBody
                val tvBody = ViewBindings.findChildViewById<TextView>(view, R.id.tvBody)
                if (tvBody != null) {
                    missingId = R.id.tvHeader
                    val tvHeader = ViewBindings.findChildViewById<TextView>(view, R.id.tvHeader)
                    if (tvHeader != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                        if (tvTitle != null) {
                            val layout = view as ConstraintLayout
                            binding = FragmentMultiChoicePageBinding(layout, border, rvMultiChoiceSelection, tvBody, tvHeader, tvTitle)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        val page = BundleCompat.getParcelable(args, "page", PageData.MultiChoicePageData::class.java)
        // Without a page no LoadPageAction is sent and the state's page stays null, so the
        // collector renders nothing.
        if (page != null) {
            viewModelLazy.value.process(LoadPageAction(page))
        }

        // The adapter is a fragment field, so the same one is attached again to each new
        // RecyclerView after the view is recreated.
        binding!!.rvMultiChoiceSelection.adapter = adapter
        collectFlow(this, viewModelLazy.value.stateFlow) { state ->
            val context = state.multiChoicePageData?.multiChoicePageContext ?: return@collectFlow
            // The texts are skipped when binding is null, but the choices are still submitted to
            // the adapter.
            binding?.run {
                tvTitle.text = context.title
                tvHeader.text = context.header
                tvBody.text = context.body
            }
            adapter.submitList(context.choices)
        }
        // The choice tapped goes to the wizard's host as the page's answer
        collectFlow(this, viewModelLazy.value.eventFlow) { choice ->
            (requireActivity() as WizardActivity).submitPage(PageType.MULTI_CHOICE_PAGE, MultiChoicePageForm(choice.choiceValue).toJson())
        }
    }
}
