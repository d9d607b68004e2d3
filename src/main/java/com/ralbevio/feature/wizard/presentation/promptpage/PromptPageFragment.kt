/*
 * Shows the prompt page as a view layout with a header, a description, a dropdown of options and a
 * continue button. onCreateView binds the views by hand. onViewCreated passes the page data from
 * the arguments to the view model as a load action, and turns dropdown changes and button taps
 * into select and submit actions. The views are redrawn from every state the view model emits.
 * Each submit event goes on to the hosting activity when that activity is a WizardPageHost.
 */
package com.ralbevio.feature.wizard.presentation.promptpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.data.wizard.domain.model.PageData
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import com.ralbevio.feature.wizard.presentation.WizardPageHost
import pagebinding.ChiefConcernConfirmationPageBinding
import promptmodel.PromptChoice
import promptmodel.PromptFormData
import promptmodel.PromptLoadAction
import promptmodel.PromptSelectAction
import promptmodel.PromptState
import promptmodel.PromptSubmitAction
import views.setSafeClickListener

@AndroidEntryPoint(Fragment::class)
class PromptPageFragment : Hilt_PromptPageFragment() {

    // The initial state is handed to the assisted factory when the view model is created.
    private val viewModel: PromptPageViewModel by PromptState(
        "",
        "",
        "",
        PromptFormData("", "", "", emptyList(), null),
        PromptChoice("", false),
        null,
    ).let { initialState ->
        viewModels<PromptPageViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PromptPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            }
        )
    }

    /**
     * Set in onCreateView and replaced on each view creation. It is cleared in onDestroyView.
     */
    private var binding: ChiefConcernConfirmationPageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the views of fragment_prompt_page by hand; a missing view is reported by its resource name.
        val view = inflater.inflate(R.layout.fragment_prompt_page, container, false)
        // id always holds the ID being looked up, so a failed lookup names that view in the
        // exception. For example, a missing screenDescription leaves id at R.id.screenDescription.
        var id = R.id.continueButton
        val continueButton = ViewBindings.findChildViewById<Button>(view, id)
        if (continueButton != null) {
            id = R.id.promptOptionsDropdown
            val promptOptionsDropdown = ViewBindings.findChildViewById<Dropdown>(view, id)
            if (promptOptionsDropdown != null) {
                id = R.id.screenDescription
                val screenDescription = ViewBindings.findChildViewById<TextView>(view, id)
                if (screenDescription != null) {
                    id = R.id.screenHeader
                    val screenHeader = ViewBindings.findChildViewById<TextView>(view, id)
                    if (screenHeader != null) {
                        val binding = ChiefConcernConfirmationPageBinding(
                            view as ScrollView,
                            continueButton,
                            promptOptionsDropdown,
                            screenDescription,
                            screenHeader,
                            7
                        )
                        this.binding = binding
                        return binding.root
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it means the fragment keeps no reference to a destroyed view tree while the
        // fragment outlives its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view gets its selection worked out
        // again from the form in the arguments. If the arguments hold no PromptPageData under
        // "page", no load happens and the state keeps its blank defaults.
        BundleCompat.getParcelable(requireArguments(), "page", PageData.PromptPageData::class.java)?.let {
            viewModel.process(PromptLoadAction(it))
        }

        binding!!.run {
            (continueButton as Button).setSafeClickListener {
                viewModel.process(PromptSubmitAction)
            }

            (promptOptionsDropdown as Dropdown).setOnItemChangeListener { label, _ ->
                viewModel.process(PromptSelectAction(label))
            }
        }

        collectFlow(viewModel.stateFlow) { state ->
            binding!!.run {
                // Continue can be pressed only once an option is selected, either matched at load
                // or picked from the dropdown.
                continueButton.isEnabled = state.form.selectedOption != null
                (promptOptionsDropdown as Dropdown).setItemsList(state.form.options.map { option -> option.label })
                screenHeader.text = state.header
                screenDescription.text = state.description
            }
        }

        // Events reach the activity only if it implements WizardPageHost; otherwise they are taken
        // from the channel and dropped.
        collectFlow(viewModel.eventFlow) { event ->
            (activity as? WizardPageHost)?.onPageEffect(event)
        }
    }
}
