package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solrador.android.patient.flow.visitation.intake.input.IntakeFlowInputPresenter
import com.solrador.android.patient.model.response.IntakeFlowInput

/**
 * One input of an intake screen: its label, prefix, suffix and placeholder from the input's
 * options, and the member's answer kept in the input as it is typed or chosen. The field's
 * layout shows the input's error.
 */
abstract class InputFieldView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val presenter: IntakeFlowInputPresenter
) : LinearLayout(context, attrs, defStyleAttr) {

    var inputLayout: TextInputLayout? = null
        protected set

    protected var input: IntakeFlowInput? = null

    init {
        orientation = VERTICAL
    }

    abstract fun createEditText(input: IntakeFlowInput): EditText

    /** The answer the member's [text] gives for the input, or null when it gives none. */
    open fun valueOf(input: IntakeFlowInput, text: String): Any? = text.ifBlank { null }

    fun bind(input: IntakeFlowInput) {
        this.input = input
        val layout = TextInputLayout(context)
        val editText = createEditText(input)
        layout.addView(editText)
        input.options?.let { options ->
            layout.hint = options.label ?: options.placeHolder
            options.prefix?.let { layout.prefixText = it }
            options.suffix?.let { layout.suffixText = it }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                input.value = valueOf(input, s?.toString() ?: "")
                layout.isErrorEnabled = false
            }
        })
        val shown = input.value?.let { v ->
            if (input.type == "select") input.options?.choices?.firstOrNull { it.choiceValue == v }?.choiceName ?: v else v
        }
        (shown ?: input.options?.preFilledText)?.let { editText.setText(it.toString()) }
        addView(layout)
        inputLayout = layout
    }
}

/**
 * A short input: a choice (select), a number (integer, decimal), a height or a blood pressure.
 * A choice's answer is the chosen entry's value; a number's is the number typed.
 */
class InputView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, presenter: IntakeFlowInputPresenter) :
    InputFieldView(context, attrs, defStyleAttr, presenter) {

    override fun createEditText(input: IntakeFlowInput): EditText = when (input.type) {
        "select" -> AutoCompleteTextView(context).apply {
            inputType = InputType.TYPE_NULL
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, input.options?.choices.orEmpty().map { it.choiceName }))
            setOnClickListener { showDropDown() }
        }
        "integer" -> TextInputEditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        "decimal" -> TextInputEditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        else -> TextInputEditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT }
    }

    override fun valueOf(input: IntakeFlowInput, text: String): Any? = when (input.type) {
        "select" -> input.options?.choices?.firstOrNull { it.choiceName == text }?.choiceValue
        "integer" -> text.trim().toIntOrNull()
        "decimal" -> text.trim().toDoubleOrNull()
        else -> text.ifBlank { null }
    }
}

/** A free-text input over several lines. */
class TextAreaInputView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, presenter: IntakeFlowInputPresenter) :
    InputFieldView(context, attrs, defStyleAttr, presenter) {

    override fun createEditText(input: IntakeFlowInput): EditText = TextInputEditText(context).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        minLines = 3
    }
}
