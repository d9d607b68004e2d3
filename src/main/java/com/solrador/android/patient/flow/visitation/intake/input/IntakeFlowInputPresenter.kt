package com.solrador.android.patient.flow.visitation.intake.input

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.response.InputGroup
import com.solrador.android.patient.model.response.IntakeFlowInput
import com.solrador.android.patient.model.response.IntakeFlowInputGroupInputOptionsAlert

/** What the intake's input screen shows for its presenter. */
interface IntakeFlowInputView {
    fun showFieldError(tagName: String, stringResource: Int)

    fun showInputAlertDialog(inputErrorFlag: Boolean, alertObject: ArrayList<IntakeFlowInputGroupInputOptionsAlert>)
}

/**
 * An intake screen of inputs: each input's value as the member enters it, checked before the
 * screen is finished (every shown input is answered; a number outside the input's range raises
 * the input's alert, which the member confirms), and saved to the member intake at the back end.
 */
class IntakeFlowInputPresenter(
    private val view: IntakeFlowInputView,
    private val intakeMemberFlowHelper: IntakeMemberFlowHelper,
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper
) {
    private val inputs = mutableListOf<IntakeFlowInput>()

    fun setInputGroups(groups: List<InputGroup>?) {
        inputs.clear()
        groups?.forEach { inputs.addAll(it.inputs) }
    }

    fun setInputs(list: List<IntakeFlowInput>?) {
        inputs.clear()
        list?.let { inputs.addAll(it) }
    }

    /** The tag of an input's view: its name and id, unique on the screen. */
    fun createTag(name: String): String = "input_$name"

    /**
     * Whether every input is answered within its range. Unanswered inputs show their error; a
     * number below the input's minimum or above its maximum raises its alert (not shown when a
     * field is in error), and the screen goes on only once the member confirms it.
     */
    fun validateInputs(): Boolean {
        var fieldError = false
        val alerts = ArrayList<IntakeFlowInputGroupInputOptionsAlert>()
        for (input in inputs) {
            if (input.type == "hidden") continue
            val value = input.value
            val tag = createTag(input.name + input.id)
            if (value == null || value.toString().isBlank()) {
                view.showFieldError(tag, R.string.required_field)
                fieldError = true
                continue
            }
            if (value is Number) {
                val options = input.options ?: continue
                val number = value.toDouble()
                options.min?.let { min -> if (number < min.toDouble()) options.min_alert?.let { alerts.add(it) } }
                options.max?.let { max -> if (number > max.toDouble()) options.max_alert?.let { alerts.add(it) } }
            }
        }
        if (alerts.isNotEmpty()) {
            view.showInputAlertDialog(fieldError, alerts)
            return false
        }
        return !fieldError
    }

    /** Saves the answers (by their destination) to the member's intake. */
    fun saveInputs() {
        intakeMemberFlowHelper.saveAnswers(inputs.mapNotNull { input -> input.value?.let { input.destination to it } }.toMap())
    }

    fun trackScreenView(screen: String?, authToken: String?) =
        AnalyticsTracker.track(mixpanel, "INTAKE SCREEN", AnalyticsTracker.properties("SCREEN", screen))

    fun trackButtonClick(screen: String?, button: String?, validated: String?, authToken: String?) =
        AnalyticsTracker.track(mixpanel, "INTAKE ACTION", AnalyticsTracker.properties("SCREEN", screen, "ACTION", button, "VALID", validated))

    fun trackAlertShown(screen: String?, authToken: String?, source: String?, title: String?) =
        AnalyticsTracker.track(mixpanel, "INTAKE ALERT", AnalyticsTracker.properties("SCREEN", screen, "ALERT", title))

    fun trackAlertButtonClick(screen: String?, authToken: String?, source: String?, title: String?, button: String?) =
        AnalyticsTracker.track(mixpanel, "INTAKE ALERT ACTION", AnalyticsTracker.properties("SCREEN", screen, "ALERT", title, "ACTION", button))
}
