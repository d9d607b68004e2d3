package com.solrador.android.patient.base

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.help.ContactReasonAdapter
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDMultilineInputLayout

/**
 * A screen that asks the member one question in their own words: its title, the prompt as the
 * field's hint, the reasons to choose from (none when [contactReasonAdapter] is null), its
 * disclaimer, and the flow's progress at [minStep] of [maxStep]. Send is offered once the text is
 * longer than the field's minimum, and hands the text to [sendMessage].
 */
abstract class BaseQuestionFragment : BaseFragment2() {

    abstract val contactReasonAdapter: ContactReasonAdapter?
    abstract val maxStep: Int
    abstract val minStep: Int
    abstract val promptText: String
    abstract val titleText: String
    abstract val disclaimerText: SpannableString

    abstract fun sendMessage(message: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_base_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.question_title).text = titleText
        view.findViewById<TextView>(R.id.question_disclaimer).text = disclaimerText
        view.findViewById<ProgressBar>(R.id.question_progress).apply { max = maxStep; progress = minStep }
        view.findViewById<AutoCompleteTextView>(R.id.question_reason).apply {
            contactReasonAdapter?.let { setAdapter(it) } ?: run { visibility = View.GONE }
        }
        val input = view.findViewById<DoDMultilineInputLayout>(R.id.question_input)
        input.setHint(promptText)
        val send = view.findViewById<CustomFontButton>(R.id.question_send)
        input.addTextChangedAction { send.isEnabled = input.value.length > input.MININUM_CHAR_COUNT }
        send.setOnClickListener {
            closeKeyboard()
            sendMessage(input.value)
        }
    }
}
