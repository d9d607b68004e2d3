/*
 * Lays out a vertical list of check boxes over the offered conditions, one per entry in the same
 * order, and answers the screen's Next clicks. updateConditions rebuilds the rows and then calls
 * configure, which swaps in the callbacks and resubscribes to nextClicks; the subscription ends on
 * detach.
 */
package com.solrador.android.patient.flow.profile.patientprofile.view

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import com.solrador.android.patient.flow.profile.patientprofile.contract.ProfileView
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import io.reactivex.disposables.Disposable

/**
 * The conditions' add screens' picker (the screens inject it as IntakeView): a row to tick for each condition
 * offered. Next hands the ticked ones to the screen ([ProfileView.loadFeatures]); Next again with none ticked, once
 * the screen has said so, goes on without any ([configure]'s features callback).
 */
class ConditionsPickerView(context: Context, private val profileView: ProfileView) : LinearLayout(context) {

    private var conditions: List<Condition> = emptyList()
    private var onSelectionChanged: (Int, Int) -> Unit = { _, _ -> }
    private var onFeaturesSelected: (List<ProfileFeature>?) -> Unit = {}
    private var noneSubmitted = false
    private var nextClicks: Disposable? = null

    init {
        orientation = VERTICAL
    }

    fun updateConditions(
        flowType: Int, conditions: List<Condition>, isNewProfile: Boolean, onSelectionChanged: (Int, Int) -> Unit,
        onActionSelected: (Int, String) -> Unit, onFeaturesSelected: (List<ProfileFeature>?) -> Unit
    ) {
        this.conditions = conditions
        // Old rows go first, so child index i is again conditions[i], which selected() depends on.
        removeAllViews()
        conditions.forEachIndexed { index, condition ->
            addView(CheckBox(context).apply {
                text = condition.name
                setOnCheckedChangeListener { _, checked ->
                    onActionSelected(index, if (checked) "SELECT" else "DESELECT")
                    // Reports the ticked count against the total, e.g. 2 of 5, through the
                    // callback configure last stored.
                    this@ConditionsPickerView.onSelectionChanged(selected().size, conditions.size)
                }
            })
        }
        configure(flowType, isNewProfile, onSelectionChanged, onFeaturesSelected)
    }

    fun configure(
        flowType: Int, isNewProfile: Boolean, onSelectionChanged: (Int, Int) -> Unit,
        onFeaturesSelected: (List<ProfileFeature>?) -> Unit
    ) {
        this.onSelectionChanged = onSelectionChanged
        this.onFeaturesSelected = onFeaturesSelected
        // Drops the earlier subscription so one Next click runs onNext only once.
        nextClicks?.dispose()
        nextClicks = profileView.nextClicks().subscribe { onNext() }
    }

    /**
     * Casts each child at a condition's index, so the layout must hold nothing but those check
     * boxes.
     */
    private fun selected(): ArrayList<Condition> =
        ArrayList(conditions.filterIndexed { index, _ -> (getChildAt(index) as CheckBox).isChecked })

    private fun onNext() {
        val chosen = selected()
        // First Next with nothing ticked: noneSubmitted becomes true and the screen gets an empty
        // list; a second empty Next then calls the features callback with it. Ticking anything in
        // between resets the flag.
        if (chosen.isEmpty() && noneSubmitted) {
            onFeaturesSelected(chosen)
        } else {
            noneSubmitted = chosen.isEmpty()
            profileView.loadFeatures(chosen)
        }
    }

    override fun onDetachedFromWindow() {
        nextClicks?.dispose()
        super.onDetachedFromWindow()
    }
}
