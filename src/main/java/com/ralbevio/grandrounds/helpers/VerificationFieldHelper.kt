package com.ralbevio.grandrounds.helpers

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.ralbevio.grandrounds.helpers.textWatcher.MaskedEditable
import com.ralbevio.grandrounds.helpers.textWatcher.SS4TextWatcher
import com.ralbevio.grandrounds.views.designSystem.TextInputField
import unnamed.VerificationAnswer
import workflow.QuestionField
import workflow.VerificationQuestion

/** The fields of a verification screen, one for each question the workflow asks. */
object VerificationFieldHelper {

    fun getInputType(question: VerificationQuestion): Int =
        if (question.field == QuestionField.SS_LAST_4) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT

    /** The last four of a social security number fill the field's mask (it shows the placeholder and the masked digits). */
    fun getValidator(question: VerificationQuestion): (String) -> Boolean =
        if (question.field == QuestionField.SS_LAST_4) {
            { SS4TextWatcher.matchSSNMaxNumber(it) }
        } else {
            { it.isNotBlank() }
        }

    /** Masks a social security answer (starting from [defaultText]) as it is typed; [handler] runs after each change. */
    fun getTextChangedListener(
        question: VerificationQuestion,
        field: TextInputField,
        defaultText: String,
        handler: () -> Unit = {},
    ): TextWatcher =
        if (question.field == QuestionField.SS_LAST_4) {
            SS4TextWatcher(field, handler, MaskedEditable(MaskedEditable.MaskType.SSN4, defaultText))
        } else {
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) = handler()
            }
        }

    /** The member's answer (unmasked) to the field's question. */
    fun getAnswer(pair: Pair<TextInputField, VerificationQuestion>): VerificationAnswer =
        VerificationAnswer(field = pair.second.field.value, value = pair.first.getTextValue())

    /** True when the answer matches the question's pattern, or the question has none. */
    fun validateRegex(pair: Pair<TextInputField, VerificationQuestion>): Boolean {
        val pattern = pair.second.regex ?: return true
        return Regex(pattern).matches(pair.first.getTextValue())
    }
}
