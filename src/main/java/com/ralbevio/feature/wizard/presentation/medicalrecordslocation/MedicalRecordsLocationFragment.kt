/*
 * Shows the medical records location page with a view-based layout. Users enter provider details,
 * pick one doctor-type token and a state, and see the provider list held by the view model.
 * onCreateView checks every required child view and builds the binding, onViewCreated loads the
 * page into the view model and wires the listeners, and onDestroyView drops the binding. The view
 * model's state feeds the list adapter, each view-model event clears the inputs, and submitting
 * turns the view model's providers into JSON for the host activity.
 */
package com.ralbevio.feature.wizard.presentation.medicalrecordslocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.braintreepayments.api.b1_2
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.legacy.component.TokenAutoCompleteTextFieldWithError
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.medicalrecordslocation.MedicalRecordsLocationForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.MedicalRecordsLocationBinding
import lifecycle.collectWhileStarted
import recordslocation.LoadPage
import recordslocation.MedicalRecordsLocationFieldState
import recordslocation.MedicalRecordsLocationFormState
import recordslocation.ProviderAdapter
import recordslocation.ProviderFieldState
import recordslocation.ProviderListState
import recordslocation.SelectKey
import recordslocation.SelectState
import wizardpage.WizardPageType

/**
 * Hilt generates Hilt_MedicalRecordsLocationFragment, which this class extends to receive
 * injection.
 */
@AndroidEntryPoint
class MedicalRecordsLocationFragment : Hilt_MedicalRecordsLocationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below depends on running
     * between those two calls.
     */
    private var binding: MedicalRecordsLocationBinding? = null
    /**
     * The arguments fill the state's constructor by position: true first, then empty strings and
     * lists, fresh field states, and a provider list state ending in true. If the order of those
     * constructor parameters changes and the types still line up, this still compiles but fills
     * the wrong fields.
     */
    val viewModel: MedicalRecordsLocationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MedicalRecordsLocationViewModel.Factory> { factory ->
                factory.create(
                    MedicalRecordsLocationFormState(
                        true, "", "", "", "", emptyList(), emptyList(), "", "",
                        MedicalRecordsLocationFieldState(), MedicalRecordsLocationFieldState(),
                        ProviderFieldState(), MedicalRecordsLocationFieldState(), MedicalRecordsLocationFieldState(),
                        ProviderListState("", emptyList(), true), "",
                    )
                )
            }
        },
    )
    /**
     * Created on first use in onViewCreated and then kept for the fragment's whole life, across
     * every view it creates. It is given the fragment itself.
     */
    val providerAdapter by lazy { ProviderAdapter(this) }

    /**
     * Needs a live binding, so it may only run between onCreateView and onDestroyView. The event
     * collector in onViewCreated calls it while the fragment is started.
     */
    fun clearInputs() {
        val binding = binding!!
        binding.providerFirstNameField.setText(null)
        binding.providerLastNameField.setText(null)
        val tokenView = binding.doctorTypeTokenField.tokenView
        // The token clear is posted to the token view's queue, so it runs after the current pass
        // instead of inline with the other resets.
        tokenView.post { tokenView.clear() }
        binding.facilityNameField.setText(null)
        binding.cityField.setText(null)
        binding.stateDropdown.value = null
    }

    /**
     * The form holds only the providers' values, in the order the keys were first added. For
     * example, adding keys A then B and adding A again gives [A's new value, B's value].
     */
    fun submitForm() {
        val form = MedicalRecordsLocationForm(viewModel.providers.values.toList())
        // When this lookup returns null, nothing is submitted. Otherwise the result is cast to
        // WizardActivity, so it must be one or the cast throws.
        val listener = b1_2.s(this)
        if (listener != null) {
            val pageType = WizardPageType.MEDICAL_RECORDS_LOCATION
            val json = form.toJson()
            (listener as WizardActivity).onPageCompleted(pageType, json)
        }
    }

    /**
     * Inflates the layout and then looks up each required child in a fixed order. The binding is
     * built only when all of them are found; otherwise the first missing id is reported. For
     * example, if add_provider_button is absent, missingId already holds that id when the lookup
     * fails, so the exception names it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_medical_records_location, container, false)
        // Tracks the view being looked up so the first missing one can be reported.
        var missingId = R.id.add_another_provider_button
        val addAnotherProviderButton = ViewBindings.findChildViewById<Button>(view, R.id.add_another_provider_button)
        if (addAnotherProviderButton != null) {
            missingId = R.id.add_provider_button
            val addProviderButton = ViewBindings.findChildViewById<Button>(view, R.id.add_provider_button)
            if (addProviderButton != null) {
                missingId = R.id.add_provider_input_container
                val addProviderInputContainer = ViewBindings.findChildViewById<ConstraintLayout>(view,
                    R.id.add_provider_input_container)
                if (addProviderInputContainer != null) {
                    missingId = R.id.add_providers_subtitle
                    val addProvidersSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.add_providers_subtitle)
                    if (addProvidersSubtitle != null) {
                        missingId = R.id.add_providers_title
                        val addProvidersTitle = ViewBindings.findChildViewById<TextView>(view, R.id.add_providers_title)
                        if (addProvidersTitle != null) {
                            missingId = R.id.button_container
                            // button_container only has to exist; it is not kept in the binding.
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_container) != null) {
                                missingId = R.id.cancel_button
                                val cancelButton = ViewBindings.findChildViewById<Button>(view, R.id.cancel_button)
                                if (cancelButton != null) {
                                    missingId = R.id.city_field
                                    val cityField = ViewBindings.findChildViewById<TextField>(view, R.id.city_field)
                                    if (cityField != null) {
                                        missingId = R.id.doctor_type_token_field
                                        val doctorTypeTokenField = ViewBindings.findChildViewById<TokenAutoCompleteTextFieldWithError>(view,
                                            R.id.doctor_type_token_field)
                                        if (doctorTypeTokenField != null) {
                                            missingId = R.id.facility_name_field
                                            val facilityNameField = ViewBindings.findChildViewById<TextField>(view,
                                                R.id.facility_name_field)
                                            if (facilityNameField != null) {
                                                missingId = R.id.frame
                                                // frame, like button_container, is checked for
                                                // presence only.
                                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.frame) != null) {
                                                    missingId = R.id.list_title
                                                    val listTitle = ViewBindings.findChildViewById<TextView>(view, R.id.list_title)
                                                    if (listTitle != null) {
                                                        missingId = R.id.page_header
                                                        val pageHeader = ViewBindings.findChildViewById<TextView>(view, R.id.page_header)
                                                        if (pageHeader != null) {
                                                            missingId = R.id.page_subheader
                                                            val pageSubheader = ViewBindings.findChildViewById<TextView>(view,
                                                                R.id.page_subheader)
                                                            if (pageSubheader != null) {
                                                                missingId = R.id.progress
                                                                val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                                                                if (progress != null) {
                                                                    missingId = R.id.provider_first_name_field
                                                                    val providerFirstNameField = ViewBindings.findChildViewById<TextField>(view,
                                                                        R.id.provider_first_name_field)
                                                                    if (providerFirstNameField != null) {
                                                                        missingId = R.id.provider_last_name_field
                                                                        val providerLastNameField = ViewBindings.findChildViewById<TextField>(view,
                                                                            R.id.provider_last_name_field)
                                                                        if (providerLastNameField != null) {
                                                                            missingId = R.id.provider_list
                                                                            val providerList = ViewBindings.findChildViewById<RecyclerView>(view,
                                                                                R.id.provider_list)
                                                                            if (providerList != null) {
                                                                                missingId = R.id.scroll_view
                                                                                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view,
                                                                                    R.id.scroll_view)
                                                                                if (scrollView != null) {
                                                                                    missingId = R.id.state_dropdown
                                                                                    val stateDropdown = ViewBindings.findChildViewById<Dropdown>(view,
                                                                                        R.id.state_dropdown)
                                                                                    if (stateDropdown != null) {
                                                                                        missingId = R.id.submitButton
                                                                                        val submitButton = ViewBindings.findChildViewById<Button>(view,
                                                                                            R.id.submitButton)
                                                                                        if (submitButton != null) {
                                                                                            // The layout's root must be a ConstraintLayout, or
                                                                                            // this cast throws.
                                                                                            val root = view as ConstraintLayout
                                                                                            // binding is assigned only here, after every lookup
                                                                                            // has succeeded. A failed lookup leaves it unset and
                                                                                            // throws instead.
                                                                                            binding = MedicalRecordsLocationBinding(root,
                                                                                                addAnotherProviderButton, addProviderButton,
                                                                                                addProviderInputContainer, addProvidersSubtitle,
                                                                                                addProvidersTitle, cancelButton, cityField,
                                                                                                doctorTypeTokenField, facilityNameField, listTitle,
                                                                                                pageHeader, pageSubheader, progress,
                                                                                                providerFirstNameField, providerLastNameField,
                                                                                                providerList, scrollView, stateDropdown,
                                                                                                submitButton)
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified "type/name" form of the id, so the message
        // names the exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Called after the view is torn down while the fragment and its adapter live on. Clearing
     * binding here drops the references to the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The page is loaded first, then the listeners are wired, then the flows are collected.
     * Collection must come last because the event handler calls clearInputs, which needs the
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        val arguments = requireArguments()
        // Returns null when "page" is missing or has another type. LoadPage is then skipped and
        // the view model keeps its starting state.
        val page = BundleCompat.getParcelable(arguments, "page", PageData.MedicalRecordsLocationData::class.java)
        if (page != null) {
            viewModel.process(LoadPage(page))
        }

        binding!!.apply {
            providerList.layoutManager = LinearLayoutManager(context)
            providerList.adapter = providerAdapter

            // The input container is shown by the two add buttons and hidden only by cancel.
            // Cancel and add both clear the inputs first.
            addAnotherProviderButton.setOnClickListener {
                addProviderInputContainer.isVisible = true
            }
            cancelButton.setOnClickListener {
                clearInputs()
                addProviderInputContainer.isVisible = false
            }
            addProviderButton.setOnClickListener {
                clearInputs()
                addProviderInputContainer.isVisible = true
            }

            // Any edit in any of the five inputs enables the add button: the two name fields, the
            // token field, the facility and the city.
            providerFirstNameField.addTextChangedListener { addProviderButton.isEnabled = true }
            providerLastNameField.addTextChangedListener { addProviderButton.isEnabled = true }

            val tokenView = doctorTypeTokenField.tokenView
            // Each chosen token is sent as SelectKey. The view model requires the token to be a
            // key of its field lookup map and throws IllegalArgumentException otherwise.
            tokenView.setTokenListener { token -> viewModel.process(SelectKey(token)) }
            // Allows at most one doctor-type token at a time.
            tokenView.setTokenLimit(1)
            // Of the three callbacks, only afterTextChanged acts; it enables the add button like
            // the other fields do.
            tokenView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    addProviderButton.isEnabled = true
                }
            })

            facilityNameField.addTextChangedListener { addProviderButton.isEnabled = true }
            cityField.addTextChangedListener { addProviderButton.isEnabled = true }

            // The chosen state goes to the view model as SelectState. As with tokens, a value
            // missing from its state lookup map makes requireNotNull throw there.
            stateDropdown.setOnItemChangeListener { _, selectedState ->
                viewModel.process(
                    SelectState(
                        selectedState
                    )
                )
            }

            submitButton.setOnClickListener { submitForm() }
        }

        // Each new state hands providerList to the adapter, so the list always mirrors the view
        // model's state.
        collectWhileStarted(viewModel.stateFlow) { state ->
            providerAdapter.submitList(state.providerList)
        }
        // Every event clears the inputs, whatever its value. The events channel is a rendezvous
        // channel, so a send made while this fragment is stopped waits until collection resumes.
        collectWhileStarted(viewModel.events) {
            clearInputs()
        }
    }
}
