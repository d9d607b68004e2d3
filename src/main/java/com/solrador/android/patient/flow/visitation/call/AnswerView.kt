package com.solrador.android.patient.flow.visitation.call

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.solrador.android.patient.model.survey.Answer

/** One answer of a question asked after a visit; tapping it chooses it. */
class AnswerView(context: Context) : AppCompatTextView(context) {
    init {
        isClickable = true
        setPadding(32, 32, 32, 32)
    }

    fun setContent(answer: Answer) {
        text = answer.text
        answer.iconResource?.toInt()?.takeIf { it != 0 }?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
    }
}
