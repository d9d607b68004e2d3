package com.solrador.android.patient.widget.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet of reasons under a header: tapping one hands it to [onReasonSelected] (the sheet
 * stays up until its owner dismisses it).
 */
class ReasonDialog(context: Context, private val onReasonSelected: (Reason) -> Unit) : BottomSheetDialog(context) {

    /** A reason by its view id and the text shown (and reported) for it. */
    data class Reason(val id: Int, val text: String)

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val header = TextView(context)

    init {
        content.addView(header)
        setContentView(content)
    }

    fun setHeaderTitle(titleRes: Int) = header.setText(titleRes)

    fun setReasons(reasons: MutableList<Reason>) {
        while (content.childCount > 1) content.removeViewAt(1)
        reasons.forEach { reason ->
            content.addView(TextView(context).apply {
                id = reason.id
                text = reason.text
                setOnClickListener { onReasonSelected(reason) }
            })
        }
    }
}
