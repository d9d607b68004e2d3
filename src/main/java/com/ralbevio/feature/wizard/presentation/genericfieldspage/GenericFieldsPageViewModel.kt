package com.ralbevio.feature.wizard.presentation.genericfieldspage

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.genericfieldspage.FieldType
import com.ralbevio.data.wizard.domain.model.genericfieldspage.FieldValue
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsPageForm
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import dates.DateUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import viewmodel.AssistedViewModelFactory
import vq.loaded
import vq.FieldChangedAction
import vq.FieldValidityAction
import vq.GenericFieldsPageAction
import vq.GenericFieldsPageEvent
import vq.GenericFieldsPageState
import vq.SubmitAction
import vq.ValidateAllAction

/**
 * ViewModel for the generic fields page.
 * Manages field values and validation state.
 */
@HiltViewModel(assistedFactory = GenericFieldsPageViewModel.Factory::class)
class GenericFieldsPageViewModel @AssistedInject constructor(
    @Assisted initialState: GenericFieldsPageState,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GenericFieldsPageState, GenericFieldsPageAction>(
    initialState = initialState
) {

    /**
     * This init block runs before eventChannel and fieldValidity below are initialized, so nothing
     * reached from here may use them.
     */
    init {
        // Initialize state from the saved page data, if present
        val data = savedStateHandle.get<PageData.GenericFieldsPageData>("page")
        // Without a saved "page" entry the constructor's initial state is kept unchanged.
        if (data != null) {
            setState {
                loaded(
                    data.genericFieldsPageContext,
                    data.genericFieldsPageForm.fieldValues.associate { it.id to it.value },
                )
            }
        }
    }

    private val eventChannel = Channel<GenericFieldsPageEvent>()
    val events: Flow<GenericFieldsPageEvent> = eventChannel.receiveAsFlow()

    // Track validation state per field (for phone fields)
    private val fieldValidity = LinkedHashMap<String, Boolean>()

    override fun processImpl(action: GenericFieldsPageAction) {
        when (action) {
            is FieldChangedAction -> {
                setState {
                    copy(values = values + (action.fieldId to action.value))
                }
                // This runs after the state update so validity reflects the new value. A phone
                // field keeps its last tracked result until a validity or validate-all action
                // arrives.
                updateValidity(action.context)
            }
            is FieldValidityAction -> {
                setState {
                    copy(values = values + (action.fieldId to action.value))
                }
                // Update custom validator result
                fieldValidity[action.fieldId] = action.isValid
                // The validator result is stored before recomputing, so the recompute sees it.
                updateValidity(action.context)
            }
            is ValidateAllAction -> {
                // Re-validate phone fields against the current values
                stateValue.values.forEach { (id, value) ->
                    val field = stateValue.fields.find { it.id == id }
                    // Empty phone values are skipped and keep any earlier tracked result.
                    if (field?.type == FieldType.PHONE_NUMBER && value.isNotEmpty()) {
                        // Only length is checked: "555123456" (9 chars) is invalid, while
                        // "5551234567" (10 chars) is valid.
                        fieldValidity[id] = value.length >= 10
                    }
                }
                updateValidity(action.context)
            }
            is SubmitAction -> {
                // Convert all values to FieldValue list
                val fieldValues = stateValue.values.map { (id, value) ->
                    FieldValue(id = id, value = value)
                }
                // Only ids present in values are submitted, so fields never edited are left out of
                // the form.
                val submission = GenericFieldsPageForm(
                    action.pageId,
                    fieldValues
                )
                // trySend never suspends. With the default rendezvous channel, the event is
                // delivered only if a collector is already waiting on events; otherwise it is
                // dropped.
                eventChannel.trySend(GenericFieldsPageEvent(submission.toJson()))
            }
        }
    }

    /**
     * Updates validity based on all required fields being filled and valid.
     * For phone fields, checks the tracked validator result.
     */
    fun updateValidity(context: Context) {
        // all() returns true for an empty field list, and optional fields always pass, so a page
        // with no required fields counts as valid.
        val allFieldsValid = stateValue.fields.all { field ->
            if (!field.required) return@all true

            val value = stateValue.values[field.id]

            when (field.type) {
                FieldType.DOB, FieldType.DATE -> {
                    // The normalizer returns an error message; the field is valid
                    // when there is no normalizer or it returns null
                    val normalizer = field.normalizer
                    // A required date field with no normalizer passes even when its value is
                    // missing.
                    val error = if (normalizer == null) {
                        null
                    } else {
                        val parsedDate = if (value != null) {
                            DateUtils.parse(value)
                        } else {
                            null
                        }
                        normalizer.invoke(parsedDate, context)
                    }
                    error == null
                }
                // A phone field stays invalid until a validator result or validate-all has
                // recorded true for its id.
                FieldType.PHONE_NUMBER -> {
                    // Custom validator: use our tracked validity result
                    // (field must also have a non-empty value)
                    !value.isNullOrEmpty() && fieldValidity.getOrDefault(field.id, false)
                }
                else -> {
                    // For other fields: require non-empty value,
                    // and if a validator is defined, it must also pass
                    val customValidator = field.validator
                    when {
                        // The emptiness check comes first, so the custom validator only ever
                        // receives non-empty input.
                        value.isNullOrEmpty() -> false
                        customValidator != null -> customValidator(value)
                        else -> true
                    }
                }
            }
        }

        setState {
            copy(flags = flags.copy(isValid = allFieldsValid))
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<GenericFieldsPageState, GenericFieldsPageViewModel>
}
