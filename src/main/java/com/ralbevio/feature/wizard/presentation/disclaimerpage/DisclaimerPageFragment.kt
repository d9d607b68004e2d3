/*
 * Shows the disclaimer page from an XML layout and reports acceptance to the wizard. onCreateView
 * binds the layout. onViewCreated then loads the page data from the fragment arguments into the
 * view model, wires the accept button and collects two flows. State updates fill in the title,
 * body and button text, and a submit event makes the host WizardActivity submit the disclaimer
 * page with an accepted form as JSON.
 */
package com.ralbevio.feature.wizard.presentation.disclaimerpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.solrador.android.patient.R
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentDisclaimerPageBinding
import disclaimer.DisclaimerLoadAction
import disclaimer.DisclaimerPageStateHolder
import disclaimer.DisclaimerSubmitAction
import flows.collectFlow
import androidx.fragment.app.Fragment
import com.ralbevio.data.wizard.domain.model.disclaimerpage.DisclaimerPageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import ic.PageType

@AndroidEntryPoint(Fragment::class)
class DisclaimerPageFragment : Hilt_DisclaimerPageFragment() {

    /**
     * This is set in onCreateView and null before that and after onDestroyView.
     */
    private var binding : FragmentDisclaimerPageBinding? = null
    /**
     * The initial state has no page data; it is only used when the store holds no view model yet,
     * and the page data arrives afterwards through DisclaimerLoadAction.
     */
    private val viewModel by run {
        val initialState = DisclaimerPageStateHolder(null)
        viewModels<DisclaimerPageViewModel>(
            // The initial state reaches the view model through the creation extras
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<DisclaimerPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory }
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_disclaimer_page, container, false)
        binding = FragmentDisclaimerPageBinding.bind(view)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the arguments hold no "page" parcelable nothing is loaded, so pageData stays null
        // and the state collector returns early on every update.
        BundleCompat.getParcelable(requireArguments(), "page", PageData.DisclaimerPageData::class.java)?.let {
            viewModel.process(DisclaimerLoadAction(it))
        }

        binding?.btnAccept?.setOnClickListener { viewModel.process(DisclaimerSubmitAction) }
        // Views are reached through the nullable binding, so a state update that arrives after
        // onDestroyView changes nothing.
        collectFlow(viewModel.stateFlow) { state ->
            val context = state.pageData?.disclaimerPageContext ?: return@collectFlow
            binding?.run {
                txtDisclaimerTitle.text = context.title
                txtDisclaimerBody.text = context.body
                // A null buttonText leaves the button with the text it got from the layout.
                context.buttonText?.let(btnAccept::setText)
            }
        }
        // Accepting is the page's answer
        collectFlow(viewModel.eventFlow) { event ->
            if (event is DisclaimerEvent.ActionTrigger.Submit) {
                (requireActivity() as WizardActivity).submitPage(PageType.DISCLAIMER_PAGE, DisclaimerPageForm(true).toJson())
            }
        }

    }
}
