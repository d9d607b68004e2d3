/*
 * Builds an intake screen from the IntakeFlowResponse passed in the intent: a heading, a
 * description, input views (either grouped into titled cards or laid out flat in inputsContainer)
 * and a column of buttons. Each input view gets a tag from the presenter and is bound to its
 * IntakeFlowInput. The presenter validates and saves the inputs, and it reports problems back
 * through showFieldError and showInputAlertDialog. Buttons can advance the flow, validate and
 * save, or open a link. Moving forward and back is handed to intakeMemberFlowHelper, but only for
 * three care types. Injection in onCreate must come before init, because the lazy presenter reads
 * the injected fields.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import shared.core.android.base.util.ErrorLogger
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.util.nonEmptyOrNull
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.input.IntakeFlowInputPresenter
import com.solrador.android.patient.flow.visitation.intake.input.IntakeFlowInputView
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.response.InputGroup
import com.solrador.android.patient.model.response.IntakeFlowInput
import com.solrador.android.patient.model.response.IntakeFlowInputGroupInputOptionsAlert
import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.InputFieldView
import com.solrador.android.patient.widget.view.InputView
import com.solrador.android.patient.widget.view.TextAreaInputView
import com.solrador.android.patient.widget.view.FontCache
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_intake_flow_input.*
import kotlinx.android.synthetic.main.layout_input_card_view.view.*

class IntakeFlowInputActivity : ProgressDialogHelper(), IntakeFlowInputView {

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    // Read from the session holder the first time it is used, which is the trackScreenView call in
    // onCreate, and then reused for every tracking call.
    private val authToken by lazy { IntakeNavigator.AppSessionHolder.getInstance().getAuthToken() }

    // Lazy, so the presenter is built only after injection; creating it earlier would read the
    // uninitialized lateinit intakeMemberFlowHelper and throw.
    private val presenter by lazy { IntakeFlowInputPresenter(this, intakeMemberFlowHelper, mixpanel, dataStoreHelper) }
    private val careType by lazy {
        // Both lookups read the same key. A missing extra, or one that is not a CareType, gives
        // UNKNOWN, and then next and onBackPressed skip the flow helper.
        intent.getSerializableExtra("care_type") as? CareType ?: intent.getSerializableExtra("care_type") as? CareType
                ?: CareType.UNKNOWN
    }
    // A hard cast, so this throws on first access if the extra is absent or is another Parcelable
    // type.
    private val intakeResponse by lazy { intent.getParcelableExtra<Parcelable>("intake_response_extra") as IntakeFlowResponse }
    // Increases once per input rendered, hidden ones included, so each input on this screen gets a
    // distinct id.
    private var inputIdCounter = 0
    // Becomes true only when at least one card group is rendered, and it decides whether a failed
    // finish shows a snackbar.
    private var showErrorSnackBarIfRequired = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intake_flow_input)

        (application as DoDApplication).appComponent.inject(this)

        init()
        presenter.trackScreenView(intakeResponse.name, authToken)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    private fun init() {
        intakeFlowInputHeadingTextView.text = intakeResponse.header?.text
        descriptionView.text = intakeResponse.bodyText?.bodyText

        renderInputGroups()
        addButtons()
        buttonsContainer.requestFocus()
    }

    private fun renderInputGroups() {
        val inputGroups = intakeResponse.inputGroups
        // The horizontal padding of the container follows the last rendered group
        val numPtsLeft = if (inputGroups != null) {
            presenter.setInputGroups(intakeResponse.inputGroups)
            // The fold's starting value of 0 means an empty group list leaves zero horizontal
            // padding. For groups [card, plain], the result is margin_normal.
            inputGroups.fold(0, { x, i ->
                if (i.isCard) {
                    showErrorSnackBarIfRequired = true
                    addInputCard(i)
                    resources.getDimensionPixelSize(R.dimen.margin_inset_plus)
                } else {
                    i.inputs.forEach {
                        addInput(it, inputsContainer)
                    }
                    resources.getDimensionPixelSize(R.dimen.margin_normal)
                }
            })
        } else {
            // With no groups, the flat inputs list is used. If that list is also null, no views
            // are added, but the padding is still margin_normal.
            presenter.setInputs(intakeResponse.inputs)
            intakeResponse.inputs?.forEach {
                addInput(it, inputsContainer)
            }
            resources.getDimensionPixelSize(R.dimen.margin_normal)
        }
        // Top padding is zeroed, while the bottom padding set in the layout is kept.
        inputsContainer.setPadding(numPtsLeft, 0, numPtsLeft, inputsContainer.paddingBottom)
        inputsContainer.requestFocus()
    }


    private fun addInput(input: IntakeFlowInput, parent: ViewGroup) {
        // The id is set before the tag is built, so the tag is the name joined to the id. For
        // example, name "weight" with id 3 gives createTag("weight3").
        input.id = inputIdCounter++
        when (input.type) {
            "text_area" -> {
                val ta = TextAreaInputView(this, null, 0, presenter)
                ta.tag = presenter.createTag(input.name + input.id)
                ta.bind(input)
                parent.addView(ta)
            }
            "select", "height", "blood_pressure", "decimal", "integer" -> {
                val iv = InputView(this, null, 0, presenter)
                iv.tag = iv.presenter.createTag(input.name + input.id)
                iv.bind(input)
                parent.addView(iv)
            }
            "hidden" -> input.value = input.options?.preFilledText
        }

    }


    override fun showFieldError(tagName: String, stringResource: Int) {

        // The search covers card contents too, because cards are added to inputsContainer. If no
        // view matches the tag, nothing happens.
        val tag = inputsContainer.findViewWithTag<InputFieldView>(tagName)

        if (tag != null) {
            tag.inputLayout?.isErrorEnabled = true

            tag.inputLayout?.error = getString(stringResource)
        }
    }

    private fun addInputCard(inputGroup: InputGroup) {
        // The title and an optional description are joined by a blank line. For example, "Vitals"
        // and "Enter today" give "Vitals\n\nEnter today".
        val sb = StringBuilder().apply {
            append(inputGroup.title.nonEmptyOrNull() ?: "")
            append(if (inputGroup.description.nonEmptyOrNull() != null) "\n\n" + inputGroup.description else "")
        }
        val text = SpannableString(sb)
        // The first newline marks where the title ends, and only the text before it gets the
        // heading style and font.
        val index = text.indexOf("\n")

        if (text.isNotEmpty()) {
            // When the title is empty but a description exists, the text starts with "\n\n". The
            // index is then 0, so the whole text is styled; the same happens when there is no
            // newline at all.
            text.setSpan(TextAppearanceSpan(this, R.style.DoDText_H4), 0, if (index > 0) index else text.length, 0)
            with(FontCache.get("font/Graphik-Medium.ttf", this)) {
                text.setSpan(CustomTypefaceSpan(this), 0, if (index > 0) index else text.length, 0)
            }

        }

        // Inflated with no parent, so the card has no layout params until inputsContainer adds it.
        // That is why the margin is set after addView.
        val v = View.inflate(this, R.layout.layout_input_card_view, null)
        v.cardTextView.text = text
        inputGroup.inputs.forEach {
            addInput(it, v.cardContentView)
        }
        inputsContainer.addView(v)
        (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_inset)
    }


    private fun setButtonClickListener(view: View, b: com.solrador.android.patient.model.response.IntakeFlowButton) {
        view.setOnClickListener {
            // "next" advances without validating or saving. "finish" validates, tracks the result
            // as "TRUE" or "FALSE", and saves and advances only when every field passed. Other
            // types do nothing.
            when (b.type) {
                "next" -> {
                    this.presenter.trackButtonClick(intakeResponse.name, b.name, "BLANK", authToken)
                    next()
                }
                "finish" -> {
                    val allFieldsValidated = this.presenter.validateInputs()

                    this.presenter.trackButtonClick(intakeResponse.name, b.name, if (allFieldsValidated) "TRUE" else "FALSE", authToken)
                    if (allFieldsValidated) {
                            presenter.saveInputs()
                            next()
                    } else if (showErrorSnackBarIfRequired) {
                        ServiceStatusDialogs.showDoDSnackBar(parentView, getString(R.string.required_fields_unfilled_error_message))
                    }
                }
                "link" -> if (!b.href.isNullOrEmpty()) ServiceStatusDialogs.openLink(this, b.href)
            }

        }
    }

    private fun createButton(response: com.solrador.android.patient.model.response.IntakeFlowButton): CustomFontButton {
        // The button's theme and style both come from BlueButton, so its look is set by that style
        // rather than in code.
        val contextThemeWrapper: Context = ContextThemeWrapper(this, R.style.BlueButton)
        return CustomFontButton(contextThemeWrapper, null, R.style.BlueButton).apply {
            text = response.text
            setButtonClickListener(this, response)
        }

    }

    private fun addButtons() {

        intakeResponse.inputScreenButtons?.forEach { inputScreenButton ->
            inputScreenButton.buttons.forEach { buttonResponse ->

                when (buttonResponse.style) {
                    // Styles 1 and 2 produce the same full-width button with normal side margins,
                    // style 3 produces a tertiary text button, and any other style is skipped.
                    // Buttons appear in the order they arrive in the response.
                    1, 2 -> buttonsContainer.addView(createButton(buttonResponse),
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                marginStart = resources.getDimensionPixelSize(R.dimen.margin_normal)
                                marginEnd = resources.getDimensionPixelSize(R.dimen.margin_normal)
                            })
                    3 -> addTertiaryButton(buttonResponse)
                }
            }
        }
    }

    fun next() {
        // For any other care type, next does nothing, so a successful finish saves the inputs but
        // does not navigate.
        when (careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT, CareType.BH_APPOINTMENT -> intakeMemberFlowHelper.makeMemberIntakeFlow(this)
            else -> Unit
        }
    }

    private fun addTertiaryButton(response: com.solrador.android.patient.model.response.IntakeFlowButton) {
        val contextThemeWrapper: Context = ContextThemeWrapper(this, R.style.TertiaryButton)
        CustomFontTextView(contextThemeWrapper, null, R.style.TertiaryButton).apply {
            text = response.text

            setButtonClickListener(this, response)

        }.also {
            buttonsContainer.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.margin_small_plus)
                marginStart = resources.getDimensionPixelSize(R.dimen.margin_large)
                marginEnd = resources.getDimensionPixelSize(R.dimen.margin_large)
            })
        }
    }

    override fun onBackPressed() {
        // The keyboard is closed first, then the flow helper is told, and only then does super
        // finish the activity.
        closeKeyboard()
        when (careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT, CareType.BH_APPOINTMENT -> intakeMemberFlowHelper.handleBack()
            else -> Unit
        }
        super.onBackPressed()
    }

    override fun showInputAlertDialog(inputErrorFlag: Boolean, alertObject: ArrayList<IntakeFlowInputGroupInputOptionsAlert>) {

        // When the error flag is set, no alert is shown and nothing is saved or advanced.
        if (inputErrorFlag) return
        // An empty list is logged and the method returns without showing a dialog.
        val alert = alertObject.lastOrNull() ?: return ErrorLogger.log(Exception("showInputAlertDialog empty?"))
        presenter.trackAlertShown(intakeResponse.name, authToken, intakeResponse.name, alert.title)
        // Alerts are shown from the last one to the first. Each Continue shows the list again
        // without its last element, so [A, B, C] shows C, then B, then A. Only the Continue on A
        // saves the inputs and calls next. Go back and dismiss are only tracked and leave the
        // screen as it is.
        Dialogs.newBuilder(this, alert.title).run {
            setMixpanel(mixpanel)
            setMessage(alert.message.joinToString("\n\n"))
            setPositiveButton(R.string.text_continue) {
                presenter.trackAlertButtonClick(intakeResponse.name, authToken, intakeResponse.name, alert.title, getString(R.string.text_continue))
                if (alertObject.size > 1) showInputAlertDialog(inputErrorFlag, ArrayList<IntakeFlowInputGroupInputOptionsAlert>(alertObject.dropLast(1)))
                else {
                    presenter.saveInputs()
                    next()
                }
            }
            setNegativeButton(R.string.go_back_txt) { presenter.trackAlertButtonClick(intakeResponse.name, authToken, intakeResponse.name, alert.title, getString(R.string.go_back_txt)) }
            setOnDismiss {
                presenter.trackAlertButtonClick(intakeResponse.name, authToken, intakeResponse.name, alert.title, "DISMISS")
            }

            // If no dialog is returned, the failure is logged with the same message as the empty
            // case.
            if (show() == null) ErrorLogger.log(Exception("showInputAlertDialog empty?"))
        }
    }


}
