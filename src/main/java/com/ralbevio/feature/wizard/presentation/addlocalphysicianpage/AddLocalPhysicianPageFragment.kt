/*
 * Shows the add-local-physician wizard page with a view-binding layout. Page data from the "page"
 * argument is sent to the view model as LoadPage. The resulting state fills the header, labels and
 * dropdown lists, and every input change is sent back as an action. The view model's
 * isContinueEnabled flow toggles Continue, and its events flow carries the submitted form, which
 * goes as JSON to WizardActivity.submitPage. The id of the focused field is saved across
 * recreation and refocused once the inputs are bound.
 */
package com.ralbevio.feature.wizard.presentation.addlocalphysicianpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.feature.wizard.presentation.WizardActivity
import ic.PageType
import localphysician.Address1Changed
import localphysician.Address2Changed
import localphysician.CityChanged
import localphysician.CountryChanged
import localphysician.LocalPhysicianNameChanged
import localphysician.StateChanged
import localphysician.SubmitClick
import localphysician.ZipChanged
import com.solrador.android.patient.R
import com.solrador.android.patient.databinding.FragmentAddLocalPhysicianPageBinding
import com.google.android.material.textfield.TextInputEditText
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectWithLifecycle
import localphysician.AddLocalPhysicianPageInitialState
import localphysician.LoadPage

@AndroidEntryPoint(Fragment::class)
class AddLocalPhysicianPageFragment : Hilt_AddLocalPhysicianPageFragment() {

    /**
     * Starts with no page data. The real data arrives later through LoadPage in onViewCreated.
     */
    private val viewModel: AddLocalPhysicianPageViewModel by run {
        val initialState = AddLocalPhysicianPageInitialState(null)
        viewModels<AddLocalPhysicianPageViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<AddLocalPhysicianPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            }
        )
    }
    /**
     * Filled from saved state in onViewCreated and used up by a single scrollToPendingFocus call.
     */
    private var pendingFocusId: Int? = null

    private var binding: FragmentAddLocalPhysicianPageBinding? = null

    /**
     * Called only from onViewCreated, after the binding exists. For a TextField, focus goes to its
     * inner TextInputEditText. Each request is posted, so it runs after onViewCreated has
     * returned.
     */
    private fun scrollToPendingFocus() {
        val id = pendingFocusId ?: return
        val scrollView = binding!!.root
        val view = scrollView.findViewById<View>(id)
        if (view is TextField) {
            val editText = view.findViewById<TextInputEditText>(R.id.textInputEditText)
            if (editText != null) {
                editText.post { editText.requestFocus() }
            } else {
                view.post { view.requestFocus() }
            }
        } else if (view != null) {
            view.post { view.requestFocus() }
        }

        // Cleared even when no view with that id is found, so restoring focus is tried only once.
        pendingFocusId = null
    }

    /** The page's texts and the state and country lists. */
    private fun bindPage(page: PageData.AddLocalPhysicianPageData) {
        val binding = binding ?: return
        val context = page.addLocalPhysicianPageContext
        binding.pageHeader.text = context.title
        // When the page context has no name field data, the label falls back to a string resource.
        binding.physicianNameField.setFormLabel(context.physicianFullName?.title ?: getString(R.string.wizard_details_physician_name), true)
        context.physicianFullName?.placeholder?.let { binding.physicianNameField.setPlaceholderText(it) }
        binding.stateDropdown.setTitle(context.stateField?.title ?: getString(R.string.wizard_details_state), true)
        // Labels keep the order of the options list, so a dropdown position maps straight back to
        // an option by index. A label is the name, then the abbreviation, then "".
        binding.stateDropdown.setItemsList(context.stateField?.options.orEmpty().map { it.name ?: it.abbreviation.orEmpty() })
        binding.countryDropdown.setTitle(context.countryField?.title ?: getString(R.string.wizard_details_country), true)
        binding.countryDropdown.setItemsList(context.countryField?.options.orEmpty().map { it.name ?: it.code.orEmpty() })
        context.buttonText?.let { binding.pageContinueButton.setText(it) }
    }

    /** Each field's change goes to the view model; Continue sends the form. */
    private fun bindInputs() {
        val binding = binding ?: return
        binding.address1Field.setFormLabel(getString(R.string.wizard_details_address1), true)
        binding.address2Field.setFormLabel(getString(R.string.wizard_details_address2), false)
        binding.cityField.setFormLabel(getString(R.string.wizard_details_city), true)
        binding.zipField.setFormLabel(getString(R.string.wizard_details_zip), true)
        binding.physicianNameField.addTextChangedCallback { viewModel.process(LocalPhysicianNameChanged(it)) }
        binding.address1Field.addTextChangedCallback { viewModel.process(Address1Changed(it)) }
        binding.address2Field.addTextChangedCallback { viewModel.process(Address2Changed(it)) }
        binding.cityField.addTextChangedCallback { viewModel.process(CityChanged(it)) }
        binding.zipField.addTextChangedCallback { viewModel.process(ZipChanged(it)) }
        // The option is read from the current view-model state at selection time. For example,
        // options [{name "Ohio", abbreviation "OH"}] and position 0 send StateChanged("OH"). An
        // out-of-range position or a null abbreviation sends nothing.
        binding.stateDropdown.setOnItemChangeListener { _, position ->
            val options = viewModel.stateValue.addLocalPhysicianPageData?.addLocalPhysicianPageContext?.stateField?.options.orEmpty()
            options.getOrNull(position)?.abbreviation?.let { viewModel.process(StateChanged(it)) }
        }
        // Unlike the state dropdown, a found country always sends an action: the code, else the
        // abbreviation, else "".
        binding.countryDropdown.setOnItemChangeListener { _, position ->
            val options = viewModel.stateValue.addLocalPhysicianPageData?.addLocalPhysicianPageContext?.countryField?.options.orEmpty()
            options.getOrNull(position)?.let { viewModel.process(CountryChanged(it.code ?: it.abbreviation.orEmpty())) }
        }
        binding.pageContinueButton.setOnClickListener { viewModel.process(SubmitClick) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept so that bindPage, bindInputs and the focus save can reach the views.
        // They return early or find nothing once it is null.
        return FragmentAddLocalPhysicianPageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // findFocus gives the focused descendant of the root, or null when nothing inside it has
        // focus.
        val focusedView = binding?.root?.findFocus()
        val focusedId = run {
            // One does not simply get the focused view in an Android app
            var currentViewParent = focusedView?.parent
            var inputContainerFocused: TextField? = null

            // Walks up from the focused view to the nearest TextField ancestor. The walk stops at
            // the first parent that is not a View, which is the window root. Focus in a
            // TextField's inner edit text therefore saves the TextField's id, the id that
            // scrollToPendingFocus looks up.
            while (currentViewParent != null) {
                if (currentViewParent is TextField) {
                    inputContainerFocused = currentViewParent
                    break
                } else if (currentViewParent is View) {
                    currentViewParent = currentViewParent.parent
                } else {
                    break
                }
            }

            when {
                // The container id is preferred. The focused view's own id is used only when it
                // has no TextField ancestor.
                inputContainerFocused != null -> inputContainerFocused.id
                focusedView != null -> focusedView.id
                else -> null
            }?.takeUnless { it == View.NO_ID || it == 0 }
        }

        // NO_ID (-1) and 0 were filtered out above, so only a real id is written.
        if (focusedId != null) {
            outState.putInt("AddLocalPhysicianPageFragment.focusedFieldId", focusedId)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, so the 0 check also covers "nothing saved".
        pendingFocusId = savedInstanceState
            ?.getInt("AddLocalPhysicianPageFragment.focusedFieldId")
            ?.takeIf { it != View.NO_ID && it != 0 }

        // requireArguments throws if the fragment has no arguments. If "page" is missing, no
        // LoadPage is sent and the page texts stay unbound.
        val pageData =
            BundleCompat.getParcelable(requireArguments(), "page", PageData.AddLocalPhysicianPageData::class.java)

        // Sent on every view creation, so after recreation the state is set again to the same
        // data.
        pageData?.let {
            viewModel.process(LoadPage(it))
        }

        collectWithLifecycle(viewModel.isContinueEnabled) { isEnabled ->
            binding!!.pageContinueButton.isEnabled = isEnabled
        }

        // bindPage runs for each collected state that carries page data, resetting texts and
        // dropdown items each time.
        collectWithLifecycle(viewModel.stateFlow) { state -> state.addLocalPhysicianPageData?.let { bindPage(it) } }

        // The form is serialized with toJson and submitted together with its page type.
        collectWithLifecycle(viewModel.events) { form ->
            (requireActivity() as WizardActivity).submitPage(PageType.ADD_LOCAL_PHYSICIAN_PAGE, form.toJson())
        }
        // The dropdown listeners read the view-model state when an item is picked, not now, so
        // binding before LoadPage is handled still sees the loaded options.
        bindInputs()

        // Runs after bindInputs, so the restored focus lands on views whose callbacks are already
        // attached.
        scrollToPendingFocus()
    }
}
