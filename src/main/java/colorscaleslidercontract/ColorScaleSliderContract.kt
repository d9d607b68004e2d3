package colorscaleslidercontract

import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSliderPageContext
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSliderPageForm
import com.ralbevio.feature.wizard.presentation.WizardPageAnswer
import ic.PageType
import kotlinx.collections.immutable.toImmutableList
import slider.SliderSettings

/** The colour-scale slider page: its texts, the value picked and its [description], the slider, and whether it is being sent. */
data class ColorScaleSliderState(
    val title: String,
    val subtitle: String?,
    val selectedValue: Long,
    val navigationTitle: String?,
    val settings: SliderSettings,
    val buttonText: String,
    val isSubmitting: Boolean,
    val description: String? = null,
)

/** The state for [context]: the value answered before ([form]) or the page's starting value, described by [describe]. */
fun ColorScaleSliderState.loaded(
    context: ColorScaleSliderPageContext,
    form: ColorScaleSliderPageForm?,
    describe: (min: Long, max: Long, value: Long) -> String?,
): ColorScaleSliderState {
    val value = (form?.selectedValue ?: context.defaultValue).coerceIn(context.minValue, context.maxValue)
    return copy(
        title = context.title,
        subtitle = context.subtitle,
        selectedValue = value,
        navigationTitle = context.navigationTitle,
        settings = SliderSettings(
            context.minValue, context.maxValue, context.defaultValue, context.hashMarkLabelFrequency, context.hashMarkValue,
            context.colorScaleSections.toImmutableList(), context.valueDescription,
        ),
        buttonText = context.colorScaleConfirmationButton.text,
        description = describe(context.minValue, context.maxValue, value),
    )
}

interface ColorScaleSliderAction

data class SliderChangedAction(val value: Long) : ColorScaleSliderAction

data object SubmitAction : ColorScaleSliderAction

/** The value picked, sent as the answer of [pageType]. */
data class SliderSubmitted(override val pageType: PageType, override val form: String) : ColorScaleSliderAction, WizardPageAnswer
