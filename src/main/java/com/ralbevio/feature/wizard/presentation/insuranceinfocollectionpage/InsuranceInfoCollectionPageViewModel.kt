/*
 * Turns the insurance page's data, read under the "page" key of the saved state, into field states
 * and decides when the page may be submitted. At creation it fills the state from the page and
 * queues the page's first error as an event. Each input action updates one field and then
 * recomputes submitEnabled. Submit and skip build a form, turn it into JSON and send it as an
 * event, which the fragment hands to the wizard host.
 */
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
import insurance.InsuranceInfoEvent
import insurance.DropdownFieldState
import insurance.PageHeaderState
import insurance.SubmitPageAction
import com.ralbevio.data.wizard.domain.model.insuranceinfocollectionpage.InsuranceInfoCollectionPageForm
import com.ralbevio.data.wizard.domain.model.insuranceinfocollectionpage.InsuranceInputField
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
import logging.LoggerFactory

@HiltViewModel(assistedFactory = InsuranceInfoCollectionPageViewModel.Factory::class)
class InsuranceInfoCollectionPageViewModel
@AssistedInject
constructor(
  @Assisted initialState: InsuranceInfoCollectionPageState,
  private val dispatcherProvider: DispatcherProvider,
  private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<InsuranceInfoCollectionPageState, InsuranceInfoAction>(initialState) {

  // Channel of one-off events collected by the fragment
  private val actionChannel = Channel<InsuranceInfoEvent>()

  // The channel has no buffer, so each send waits until the fragment collects it, and
  // receiveAsFlow gives each event to one collector.
  val actionFlow = actionChannel.receiveAsFlow()

  init {
    // The state is filled synchronously here, so it is complete before the fragment first collects
    // it.
    showPage(getPageData())
    viewModelScope.launch(context = dispatcherProvider.main) {
      sendFirstPageError()
    }
  }

  private suspend fun sendFirstPageError() {
    // Only the first of the page's errors is sent, and its send waits until the fragment is
    // collecting; with no errors, nothing is sent.
    getPageData().wizardPageErrors.firstOrNull()?.let {
      actionChannel.send(element = WizardErrorAction(errorMessage = it.errorMessage))
    }
  }

  override fun processImpl(action: InsuranceInfoAction) {
    when (action) {
      is OptionSelected -> {
        // A null dropdown throws IllegalStateException through error, and an index outside the
        // options throws from get.
        val selectedOption =
          stateValue.legalSexField?.options?.get(
            action.index
          )
            ?: error("Unexpected null selectedOption value for index ${action.index}")

        LoggerFactory.general.log("Selected item is $selectedOption")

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

        updateSubmitEnabledState()
      }
      is FirstNameChanged -> {
        // Each text change replaces only its own field's value; a field the page does not have
        // stays null, because copy is not called on null.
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
        // Submit and skip run in coroutines on the main dispatcher because submit suspends on the
        // channel send.
        viewModelScope.launch(context = dispatcherProvider.main) {
          submit(getPageData(), skipped = false)
        }
      }
      is SkipClicked -> {
        viewModelScope.launch(context = dispatcherProvider.main) {
          submit(getPageData(), skipped = true)
        }
      }
      is RefreshRequested -> {
        updateSubmitEnabledState()
      }
    }
  }

  private fun getPageData(): PageData.InsuranceInfoCollectionPageData {
    // Throws IllegalArgumentException with this message when no page data is stored under "page";
    // init and both submit paths depend on it.
    return requireNotNull(savedStateHandle.get<PageData.InsuranceInfoCollectionPageData>("page")) {
      "Unexpected null page data object"
    }
  }

  /** The page's texts and fields (with their first values) into the state. */
  private fun showPage(page: PageData.InsuranceInfoCollectionPageData) {
    val context = page.insuranceInfoCollectionPageContext
    // Each input becomes a field with its default value, required flag and label; an input the
    // page lacks stays null, so the fragment hides it.
    fun field(input: InsuranceInputField?) = input?.let { FieldState(it.defaultValue, it.isRequired, it.label) }
    // A header or sub-header is marked shown only when the page has it, and the skip button only
    // when the page gives skip text. The dropdown starts on the option whose id equals
    // defaultValueId, or on none.
    setState(
      reducer = {
        copy(
          pageHeaderState = PageHeaderState(context.header != null, context.subHeader != null, context.header.orEmpty(), context.subHeader.orEmpty()),
          firstNameField = field(context.firstName),
          lastNameField = field(context.lastName),
          dateOfBirthField = field(context.dateOfBirth),
          memberIdField = field(context.memberId),
          groupIdField = field(context.groupId),
          legalSexField = context.legalSex?.let { dropdown ->
            DropdownFieldState(dropdown.options, dropdown.options.firstOrNull { it.id == dropdown.defaultValueId },
              dropdown.isRequired, dropdown.contentDescription, dropdown.hint)
          },
          showSkipButton = context.skipButtonText != null,
          proceedButtonText = context.proceedButtonText,
          skipButtonText = context.skipButtonText.orEmpty(),
        )
      },
    )
    // Runs after setState, so the check sees the default values just put in.
    updateSubmitEnabledState()
  }

  /** Sends the fields as entered, or that the member skipped; a submit while a required field is empty is not sent. */
  private suspend fun submit(page: PageData.InsuranceInfoCollectionPageData, skipped: Boolean) {
    // Without a supported page type, neither submit nor skip sends anything.
    val pageType = page.supportedPage ?: return
    val state = stateValue
    // A skip goes through even with required fields empty, while a submit is checked again here
    // against the latest state.
    if (!skipped && !state.submitEnabled) return
    // A skip form carries six nulls and true; a submit form carries the five field texts, the
    // chosen option's id and false.
    val form = if (skipped) InsuranceInfoCollectionPageForm(null, null, null, null, null, null, true) else InsuranceInfoCollectionPageForm(
      state.firstNameField?.value, state.lastNameField?.value, state.dateOfBirthField?.value, state.memberIdField?.value,
      state.groupIdField?.value, state.legalSexField?.selectedOption?.id, false,
    )
    actionChannel.send(SubmitPageAction(pageType, form.toJson()))
  }

  private fun updateSubmitEnabledState() {
    val state = stateValue
    val firstNameFilled = isFieldFilled(fieldState = state.firstNameField)
    val lastNameFilled = isFieldFilled(fieldState = state.lastNameField)
    val dateOfBirthFilled = isFieldFilled(fieldState = state.dateOfBirthField)
    val memberIdFilled = isFieldFilled(fieldState = state.memberIdField)
    val groupIdFilled = isFieldFilled(fieldState = state.groupIdField)
    val dropdown = state.legalSexField
    // Example: a required dropdown with no choice, or with a choice whose value is empty, gives
    // false; a non-required or absent dropdown gives true.
    val dropdownFilled =
      if (dropdown?.isRequired == true) {
        dropdown.selectedOption?.value?.isNotEmpty() == true
      } else {
        true // Treat non-required dropdowns as "filled"
      }
    // Example: a required first name set to an empty string makes this false and disables the next
    // button, even when every other field is filled.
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
     * A field counts as filled when the page lacks it, when it is not required, or when its value
     * is neither null nor empty; a required field with null or "" fails.
     */
    private fun isFieldFilled(fieldState: FieldState?): Boolean {
      return fieldState == null ||
        !fieldState.required ||
        !fieldState.value.isNullOrEmpty()
    }
  }
}
