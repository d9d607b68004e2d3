/*
 * Re-exports the library's R.styleable attribute arrays as JvmField static fields on one object.
 * Java and Kotlin views can then pass them to obtainStyledAttributes without naming the library's
 * R class.
 */
package styleables

import com.ralbevio.grandrounds.R

/** The attribute sets the design system's views read from their XML. */
object ComponentStyleables {
    /**
     * Each array holds the attribute ids of one declare-styleable. The index constants for reading
     * its values stay in R.styleable under the same prefix.
     */
    @JvmField val AnatomyBadge: IntArray = R.styleable.AnatomyBadge
    @JvmField val Banner: IntArray = R.styleable.Banner
    @JvmField val Button: IntArray = R.styleable.Button
    @JvmField val Card: IntArray = R.styleable.Card
    @JvmField val CheckBoxStyleable: IntArray = R.styleable.CheckBoxStyleable
    @JvmField val ContactCareCard: IntArray = R.styleable.ContactCareCard
    @JvmField val CustomFieldView: IntArray = R.styleable.CustomFieldView
    @JvmField val CustomMapView: IntArray = R.styleable.CustomMapView
    @JvmField val DropdownStyleable: IntArray = R.styleable.DropdownStyleable
    @JvmField val ProgressBarStyleable: IntArray = R.styleable.ProgressBarStyleable
    @JvmField val RadioButtonStyleable: IntArray = R.styleable.RadioButtonStyleable
    @JvmField val RadioGroup: IntArray = R.styleable.RadioGroup
    @JvmField val TextArea: IntArray = R.styleable.TextArea
    @JvmField val TextField: IntArray = R.styleable.TextField
    @JvmField val TokenAutoCompleteTextField: IntArray = R.styleable.TokenAutoCompleteTextField
    /**
     * These lower-case names keep their declare-styleable names as they stand.
     */
    @JvmField val backButtonView: IntArray = R.styleable.backButtonView
    @JvmField val benefitListItemView: IntArray = R.styleable.benefitListItemView
}
