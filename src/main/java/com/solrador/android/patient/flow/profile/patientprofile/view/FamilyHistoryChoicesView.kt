package com.solrador.android.patient.flow.profile.patientprofile.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.FamilyHistoryChoicesObject
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDInputLayout

/** What the relatives' screen does for its conditions' views. */
interface FamilyHistoryChoicesCallbacks {
    /** Another view for [item] (another type of it), after the one at [indexInParent]. */
    fun onAddAnother(item: Condition, indexInParent: Int)

    /** The view at [index] (for [item]) taken away, once confirmed. */
    fun onRemove(item: Condition, index: Int)

    fun hideKeyboard()

    fun onNavigateBack()
}

/**
 * One condition on the family history's relatives screen: its title (tapped: shown again once collapsed), the
 * relatives who had it (a row each; "add relative" adds a row), the type of it for a condition that asks
 * ([Condition.prompt]), "add another type", remove. [savedItem]: the choices kept from an earlier visit.
 */
class FamilyHistoryChoicesView(
    context: Context,
    val item: Condition,
    private val callbacks: FamilyHistoryChoicesCallbacks,
    savedItem: List<FamilyHistoryChoicesObject>
) : LinearLayout(context) {

    /** A relative's row: [inputLayout] carries its error. */
    class RelativeInput(val view: DoDInputLayout) {
        val inputLayout: TextInputLayout get() = view.findViewById(R.id.view_dod_input_layout)
    }

    private val body = LinearLayout(context).apply { orientation = VERTICAL }
    private val relatives = ArrayList<RelativeInput>()
    val typeInput = DoDInputLayout(context).apply { setHint(R.string.family_history_choice_type_hint) }

    val lastInputLayout: RelativeInput? get() = relatives.lastOrNull()

    /** The relatives filled in. */
    val relativeList: List<String> get() = relatives.map { it.view.value }.filter { it.isNotBlank() }

    /** The type of the condition filled in (for a condition that asks for it). */
    val type: String? get() = typeInput.value.takeIf { item.prompt == true }

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(CustomFontTextView(context).apply {
                id = R.id.family_history_choice_title
                text = item.name
                setOnClickListener { body.visibility = View.VISIBLE }
            })
        })
        addView(body)
        if (item.prompt == true) {
            typeInput.setText(savedItem.firstOrNull()?.type ?: "")
            body.addView(typeInput)
        }
        savedItem.mapNotNull { it.relative }.ifEmpty { listOf("") }.forEach { addRelative(it) }
        body.addView(CustomFontButton(context, null).apply {
            setText(R.string.family_history_add_relative)
            setOnClickListener { addRelative("") }
        })
        if (item.prompt == true) body.addView(CustomFontButton(context, null).apply {
            text = context.getString(R.string.add_another_type_of, item.name)
            setOnClickListener {
                callbacks.hideKeyboard()
                callbacks.onAddAnother(item, indexInParent())
            }
        })
        body.addView(CustomFontButton(context, null).apply {
            setText(R.string.family_history_remove)
            setOnClickListener { callbacks.onRemove(item, indexInParent()) }
        })
    }

    private fun indexInParent() = (parent as ViewGroup).indexOfChild(this)

    private fun addRelative(relative: String) {
        val input = DoDInputLayout(context).apply {
            setHint(R.string.family_history_relative_hint)
            setText(relative)
        }
        body.addView(input, (if (item.prompt == true) 1 else 0) + relatives.size)
        relatives.add(RelativeInput(input))
    }

    /** Only the title shows (tapped, the rest again). */
    fun collapse() {
        callbacks.hideKeyboard()
        body.visibility = View.GONE
    }

    /** The view's entries: one a relative, named "condition - type" for a condition with a type. */
    fun toChoices(userUuid: String?): ArrayList<FamilyHistoryChoicesObject> {
        val name = if (type.isNullOrBlank()) item.name else "${item.name} - $type"
        return ArrayList(relativeList.map { FamilyHistoryChoicesObject(userUuid, it, name) })
    }
}
