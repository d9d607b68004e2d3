package vq

import android.content.Context
import com.ralbevio.data.wizard.domain.model.genericfieldspage.FieldType
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsButton
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsPageContext
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsPageOption
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsScreenHeader
import com.solrador.android.patient.R
import java.util.Date

/**
 * A field as the page checks it: [validator] (the page's pattern) must accept a typed value; [normalizer]
 * gives a date field's error for the date read (null when it is fine).
 */
data class GenericField(
    val id: String,
    val type: FieldType,
    val required: Boolean,
    val label: String?,
    val placeholder: String,
    val helpText: String?,
    val options: List<GenericFieldsPageOption>,
    val validationMessage: String?,
    val validator: ((String) -> Boolean)?,
    val normalizer: ((Date?, Context) -> String?)?,
)

data class GenericFieldsPageHeaderState(
    val navTitle: String?,
    val screenHeader: GenericFieldsScreenHeader,
    val subHeader: String?,
    val pageError: String?,
)

/** [isValid]: every required field is filled and passes its checks. */
data class GenericFieldsPageFlags(val isValid: Boolean, val isSubmitting: Boolean)

/** The generic fields page: its fields, buttons, the values typed or picked (by field id), its header, footer and flags. */
data class GenericFieldsPageState(
    val fields: List<GenericField>,
    val buttons: List<GenericFieldsButton>,
    val values: Map<String, String>,
    val header: GenericFieldsPageHeaderState,
    val footer: String,
    val flags: GenericFieldsPageFlags,
)

/** The state for [context], with the [values] answered before. */
fun GenericFieldsPageState.loaded(context: GenericFieldsPageContext, values: Map<String, String>) = copy(
    fields = context.fields.map { field ->
        val pattern = field.validation?.regex?.let(::Regex)
        GenericField(
            field.id, field.fieldType, field.isRequired, field.label, field.placeholder, field.helpText, field.options.orEmpty(),
            field.validation?.message, pattern?.let { regex -> { value: String -> regex.matches(value) } },
            when (field.fieldType) {
                FieldType.DATE -> { date, android -> if (date == null) android.getString(R.string.wizard_invalid_date) else null }
                FieldType.DOB -> { date, android ->
                    when {
                        date == null -> android.getString(R.string.wizard_invalid_date)
                        date.after(Date()) -> android.getString(R.string.wizard_future_birth_date)
                        else -> null
                    }
                }
                else -> null
            },
        )
    },
    buttons = context.buttons,
    values = values,
    header = GenericFieldsPageHeaderState(context.navTitle, context.screenHeader, context.subHeader, context.pageError),
    footer = context.footerSection?.text.orEmpty(),
)

sealed interface GenericFieldsPageAction

/** [value] typed or picked in the field [fieldId]; [context] reads the checks' messages. */
data class FieldChangedAction(val fieldId: String, val value: String, val context: Context) : GenericFieldsPageAction

/** [value] typed in a field checked as it is typed (a phone number), with the check's result. */
data class FieldValidityAction(val fieldId: String, val value: String, val isValid: Boolean, val context: Context) : GenericFieldsPageAction

data class ValidateAllAction(val context: Context) : GenericFieldsPageAction

/** The button [pageId] was pressed: the page's answer names it. */
data class SubmitAction(val pageId: String) : GenericFieldsPageAction

/** The page's answer, as JSON. */
data class GenericFieldsPageEvent(val form: String)
