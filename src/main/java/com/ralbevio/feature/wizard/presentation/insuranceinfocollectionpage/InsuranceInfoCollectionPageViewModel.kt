package com.ralbevio.feature.wizard.presentation.insuranceinfocollectionpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import insurance.DateOfBirthChanged
import insurance.FieldState
import insurance.FirstNameChanged
import insurance.GroupIdChanged
import insurance.InsuranceInfoAction
import insurance.InsuranceInfoCollectionPageState
import insurance.LastNameChanged
import insurance.MemberIdChanged
import insurance.OptionSelected
import insurance.RefreshRequested
import insurance.SkipClicked
import insurance.SubmitClicked
import insurance.WizardErrorAction
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.AppLoggerHolder

@HiltViewModel(assistedFactory = InsuranceInfoCollectionPageViewModel.Factory::class)
class InsuranceInfoCollectionPageViewModel
@AssistedInject
constructor(
  @Assisted initialState: InsuranceInfoCollectionPageState,
  private val dispatcherProvider: DispatcherProvider,
  private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<InsuranceInfoCollectionPageState, InsuranceInfoAction>(initialState) {

  // Channel of one-off events collected by the fragment
  private val actionChannel = Channel()

  val actionFlow = actionChannel.receiveAsFlow()

  // Runs once per view model on the main dispatcher, so the first page error is sent once, not on
  // every view recreation.
  init {
    viewModelScope.launch(context = dispatcherProvider.main) {
      sendFirstPageError()
    }
  }

  // Only the first error is sent, and nothing is sent for an empty list; getPageData throws if
  // "page" is missing.
  private suspend fun sendFirstPageError() {
    getPageData().wizardPageErrors.firstOrNull()?.let {
      actionChannel.send(element = WizardErrorAction(errorMessage = it.errorMessage))
    }
  }

  override fun processImpl(action: InsuranceInfoAction) {
    when (action) {
      is OptionSelected -> {
        // An out-of-range index throws from get; a null dropdown or null options list ends in
        // error(...).
        val selectedOption =
          stateValue.legalSexField?.options?.get(
            action.index
          )
            ?: error("Unexpected null selectedOption value for index ${action.index}")

        AppLoggerHolder.logger.log("Selected item is $selectedOption")

        setState(
          reducer = {
            copy(
              legalSexField =
              legalSexField?.copy(
                selectedOption = selectedOption,
              ),
            )
          },
        )

        // Every field change recomputes submitEnabled after the state update, so the check sees
        // the new value.
        updateSubmitEnabledState()
      }
      is FirstNameChanged -> {
        // A field that is null in state stays null, so edits to a field the page lacks are
        // dropped.
        setState(
          reducer = {
            copy(
              firstNameField =
              firstNameField?.copy(
                value = action.value,
              ),
            )
          },
        )

        updateSubmitEnabledState()
      }
      is LastNameChanged -> {
        setState(
          reducer = {
            copy(
              lastNameField =
              lastNameField?.copy(
                value = action.value,
              ),
            )
          },
        )

        updateSubmitEnabledState()
      }
      is MemberIdChanged -> {
        setState(
          reducer = {
            copy(
              memberIdField =
              memberIdField?.copy(
                value = action.value,
              ),
            )
          },
        )

        updateSubmitEnabledState()
      }
      is DateOfBirthChanged -> {
        setState(
          reducer = {
            copy(
              dateOfBirthField =
              dateOfBirthField?.copy(
                value = action.value,
              ),
            )
          },
        )

        updateSubmitEnabledState()
      }
      is GroupIdChanged -> {
        setState(
          reducer = {
            copy(
              groupIdField =
                groupIdField?.copy(
                  value = action.value,
                ),
            )
          },
        )

        updateSubmitEnabledState()
      }
      is SubmitClicked -> {
        // Submit and skip both read the page data here, which throws if the "page" argument is
        // missing.
        viewModelScope.launch(context = dispatcherProvider.main) {
          getPageData()
        }
      }
      is SkipClicked -> {
        viewModelScope.launch(context = dispatcherProvider.main) {
          getPageData()
        }
      }
      is RefreshRequested -> {
        // A refresh only recomputes whether submit is enabled.
        updateSubmitEnabledState()
      }
    }
  }

  // Throws IllegalArgumentException with this message when "page" is absent.
  private fun getPageData(): PageData.InsuranceInfoCollectionPageData {
    return requireNotNull(savedStateHandle.get<PageData.InsuranceInfoCollectionPageData>("page")) {
      "Unexpected null page data object"
    }
  }

  // For example, a required first name of "" disables submit, while an empty non-required field
  // does not block it.
  private fun updateSubmitEnabledState() {
    val state = stateValue
    val firstNameFilled = isFieldFilled(fieldState = state.firstNameField)
    val lastNameFilled = isFieldFilled(fieldState = state.lastNameField)
    val dateOfBirthFilled = isFieldFilled(fieldState = state.dateOfBirthField)
    val memberIdFilled = isFieldFilled(fieldState = state.memberIdField)
    val groupIdFilled = isFieldFilled(fieldState = state.groupIdField)
    val dropdown = state.legalSexField
    // A null or non-required dropdown counts as filled; a required one needs a non-empty selected
    // value.
    val dropdownFilled =
      if (dropdown?.isRequired == true) {
        dropdown.selectedOption?.value?.isNotEmpty() == true
      } else {
        true // Treat non-required dropdowns as "filled"
      }
    val isEnabled =
      firstNameFilled &&
        lastNameFilled &&
        dateOfBirthFilled &&
        memberIdFilled &&
        groupIdFilled &&
        dropdownFilled

    setState(
      reducer = {
        copy(
          submitEnabled = isEnabled,
        )
      },
    )
  }

  @AssistedFactory
  interface Factory {
    fun create(initialState: InsuranceInfoCollectionPageState): InsuranceInfoCollectionPageViewModel
  }

  companion object {
    /**
     * A null field counts as filled, so fields absent from the page never block submit; a required
     * field with null or "" value does.
     */
    private fun isFieldFilled(fieldState: FieldState?): Boolean {
      return fieldState == null ||
        !fieldState.required ||
        !fieldState.value.isNullOrEmpty()
    }
  }
}
