package slider

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.colorscalesliderpage.ColorScaleSection
import kotlinx.collections.immutable.ImmutableList

/** The slider page: the page, the value picked, whether it is being sent, the value's label and the slider's range. */
data class SliderPageState(
    val pageData: PageData.SliderPageData?,
    val selectedValue: Int,
    val isSubmitting: Boolean,
    val valueLabel: String,
    val maxValue: Int,
    val minValue: Int,
)

sealed interface SliderPageAction

data object BackAction : SliderPageAction

data object ContinueAction : SliderPageAction

/** The member moved the slider to [value]. */
data class PageSelectedAction(val value: Int) : SliderPageAction

sealed interface SliderPageEffect {
    /** [selectedValue] is the page's answer. */
    data class Submit(val selectedValue: Int) : SliderPageEffect

    data object Back : SliderPageEffect
}

/** A colour-scale slider's range, its starting value, its hash marks (a label every [hashMarkLabelFrequency] marks) and its coloured sections. */
data class SliderSettings(
    val minValue: Long,
    val maxValue: Long,
    val defaultValue: Long,
    val hashMarkLabelFrequency: Long,
    val hashMarkValue: Long,
    val sections: ImmutableList<ColorScaleSection>,
    val valueDescription: String?,
)
