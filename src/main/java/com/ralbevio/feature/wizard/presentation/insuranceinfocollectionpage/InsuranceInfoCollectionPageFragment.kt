/*
 * Shows the insurance information page of the wizard through a view binding and keeps it in step
 * with its view model. Each edit, choice and button tap becomes an action passed to process, and
 * each state emission redraws the headers, buttons, field texts, labels and legal sex dropdown.
 * One-off events from the model show an error toast or hand the filled form to the wizard host.
 * Each pause of the host activity asks the model to recompute whether submit is allowed.
 */
package com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ralbevio.feature.wizard.presentation.WizardActivity
import androidx.fragment.app.Fragment
import com.ralbevio.core.designsystem.component.TextField
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import insurance.DateOfBirthChanged
import insurance.FirstNameChanged
import insurance.GroupIdChanged
import insurance.InsuranceInfoCollectionPageState
import insurance.LastNameChanged
import insurance.MemberIdChanged
import insurance.OptionSelected
import insurance.PageHeaderState
import insurance.RefreshRequested
import insurance.SkipClicked
import insurance.SubmitClicked
import insurance.SubmitPageAction
import insurance.FieldState
import wizardhost.wizardHost
import insurance.WizardErrorAction
import insurancebinding.FragmentInsuranceInfoCollectionPageBinding
import lifecycleobservers.ActivityLifecycleObserver

@AndroidEntryPoint(Fragment::class)
class InsuranceInfoCollectionPageFragment : Hilt_InsuranceInfoCollectionPageFragment() {
  /**
   * The header state starts with its default values; the model fills in the page's texts and
   * fields from saved state when it is built.
   */
  private val initialState =
    InsuranceInfoCollectionPageState(
      pageHeaderState = PageHeaderState(),
    )
  private val viewModel by viewModels<InsuranceInfoCollectionPageViewModel>(
    extrasProducer = {
      defaultViewModelCreationExtras.withCreationCallback<InsuranceInfoCollectionPageViewModel.Factory> { factory ->
        factory.create(initialState)
      }
    },
    factoryProducer = { defaultViewModelProviderFactory },
  )

  /**
   * Set in onCreateView and cleared when either the view or the fragment is destroyed; the
   * collectors reach it through a null check.
   */
  private var binding: FragmentInsuranceInfoCollectionPageBinding? = null

  override fun onDestroy() {
    super.onDestroy()

    binding = null
  }

  override fun onDestroyView() {
    super.onDestroyView()

    binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    FragmentInsuranceInfoCollectionPageBinding.inflate(inflater, container, false).also {
      binding = it
    }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The binding was set in onCreateView, which runs before this, so the !! holds here.
    binding!!.apply {
      // The field and dropdown listeners only report input; the model stores it and recomputes
      // whether submit is allowed.
      legalSexField.setOnItemChangeListener { _, itemIndex ->
        viewModel.process(action = OptionSelected(index = itemIndex))
      }
      nextButton.setOnClickListener {
        viewModel.process(action = SubmitClicked)
      }
      skipButton.setOnClickListener {
        viewModel.process(action = SkipClicked)
      }
      firstNameField.addTextChangedCallback { text ->
        viewModel.process(action = FirstNameChanged(value = text))
      }
      lastNameField.addTextChangedCallback { text ->
        viewModel.process(action = LastNameChanged(value = text))
      }
      memberIdField.addTextChangedCallback { text ->
        viewModel.process(action = MemberIdChanged(value = text))
      }
      groupIdField.addTextChangedCallback { text ->
        viewModel.process(action = GroupIdChanged(value = text))
      }
      dateOfBirthInput.setDateChangeListener {
        viewModel.process(action = DateOfBirthChanged(value = it.toString()))
      }
    }

    viewModel.run {
      collectFlow(this@InsuranceInfoCollectionPageFragment, stateFlow) { state ->
        binding?.apply {
          headerText.isVisible = state.pageHeaderState.shouldDisplayHeader
          subHeaderText.isVisible = state.pageHeaderState.shouldDisplaySubHeader

          // Each text is written only when its view is shown.
          if (state.pageHeaderState.shouldDisplayHeader) {
            headerText.text = state.pageHeaderState.headerText
          }
          if (state.pageHeaderState.shouldDisplaySubHeader) {
            subHeaderText.text = state.pageHeaderState.subHeaderText
          }

          skipButton.isVisible = state.showSkipButton
          // The next button is tappable only while the model finds every shown required field
          // filled.
          nextButton.isEnabled = state.submitEnabled

          nextButton.text = state.proceedButtonText

          if (state.showSkipButton) {
            skipButton.text = state.skipButtonText
          }

          // A null field state gives an empty text, and each emission writes all four texts back
          // from the state.
          firstNameField.setText(state.firstNameField?.value.orEmpty())
          lastNameField.setText(state.lastNameField?.value.orEmpty())
          memberIdField.setText(state.memberIdField?.value.orEmpty())
          groupIdField.setText(state.groupIdField?.value.orEmpty())
          // The date is written only when it differs from what the input already shows, so an
          // unchanged date is not set again.
          state.dateOfBirthField?.value.orEmpty().let { if (dateOfBirthInput.getDateText() != it) dateOfBirthInput.setDateText(it) }
          // Fields the page does not ask for are hidden; the others carry the page's labels.
          fun TextField.show(field: FieldState?) { isVisible = field != null; setFormLabel(field?.label, field?.required == true) }
          firstNameField.show(state.firstNameField)
          lastNameField.show(state.lastNameField)
          memberIdField.show(state.memberIdField)
          groupIdField.show(state.groupIdField)
          dateOfBirthInput.isVisible = state.dateOfBirthField != null
          legalSexField.isVisible = state.legalSexField != null

          // With no dropdown in the state, its hint, options and value are left as last set.
          state.legalSexField?.let { fieldState ->
            legalSexField.contentDescription = fieldState.contentDescription
            legalSexField.setPlaceHolder(fieldState.fieldHint.orEmpty())
            legalSexField.setItemsList(items = fieldState.options.map { it.value })
            // A selected index outside the options list gives null, which is passed to setValue.
            legalSexField.setValue(fieldState.options.getOrNull(fieldState.selectedIndex)?.value)
          }
        }
      }

      // Events arrive one at a time from the model's channel. An error shows as a long toast, with
      // an empty text for a null message. A submission is passed to the wizard host with its page
      // type and form JSON, and it is dropped when wizardHost returns null.
      collectFlow(this@InsuranceInfoCollectionPageFragment, actionFlow) { event ->
        when (event) {
          is WizardErrorAction -> {
            Toast.makeText(requireContext(), event.errorMessage.orEmpty(), Toast.LENGTH_LONG).show()
          }
          is SubmitPageAction -> requireContext().wizardHost()?.submitPage(event.pageType, event.form)
        }
      }

      // With no activity the observer is not added; otherwise the cast throws if the host is not a
      // WizardActivity.
      activity?.let { host ->
        viewLifecycleOwner.lifecycle.addObserver(
          ActivityLifecycleObserver(
            activity = host as WizardActivity,
            lifecycle = viewLifecycleOwner.lifecycle,
            onPause = {
              binding?.apply {
                // On each host pause while the view exists, RefreshRequested makes the model
                // recompute submitEnabled from the current state.
                viewModel.process(
                  action = RefreshRequested(),
                )
              }
            },
          ),
        )
      }
    }
  }
}
