/*
 * Describes the insurance details page as data: the state the screen draws, the actions the screen
 * reports and the events it emits. Every field state is nullable, null meaning the page does not
 * ask for it. Each action carries one edit or tap, and each event carries either an error message
 * or the page type with its form to submit.
 */
package insurance

import com.ralbevio.data.wizard.domain.model.insuranceinfocollectionpage.InsuranceOption
import ic.PageType

/** The insurance details page: its header, the fields it asks for (null: not asked), its buttons. */
data class InsuranceInfoCollectionPageState(
    val pageHeaderState: PageHeaderState,
    val firstNameField: FieldState? = null,
    val lastNameField: FieldState? = null,
    val dateOfBirthField: FieldState? = null,
    val memberIdField: FieldState? = null,
    val groupIdField: FieldState? = null,
    val legalSexField: DropdownFieldState? = null,
    val submitEnabled: Boolean = false,
    val showSkipButton: Boolean = false,
    val proceedButtonText: String = "",
    val skipButtonText: String = "",
)

/**
 * The visibility flags are kept apart from the texts, so a header can hold text and still be
 * hidden; both texts default to empty.
 */
data class PageHeaderState(
    val shouldDisplayHeader: Boolean = false,
    val shouldDisplaySubHeader: Boolean = false,
    val headerText: String = "",
    val subHeaderText: String = "",
)

data class FieldState(val value: String?, val required: Boolean, val label: String? = null)

/**
 * selectedIndex compares with equals, so a null selection or one not in options gives -1, and
 * among equal duplicates the first one's index wins.
 */
data class DropdownFieldState(
    val options: List<InsuranceOption>,
    val selectedOption: InsuranceOption?,
    val isRequired: Boolean,
    val contentDescription: String?,
    val fieldHint: String?,
) {
    /** The chosen option's place in [options]; -1 for none. */
    val selectedIndex: Int get() = options.indexOf(selectedOption)
}

sealed interface InsuranceInfoAction

data class OptionSelected(val index: Int) : InsuranceInfoAction
data class FirstNameChanged(val value: String) : InsuranceInfoAction
data class LastNameChanged(val value: String) : InsuranceInfoAction
data class MemberIdChanged(val value: String) : InsuranceInfoAction
data class DateOfBirthChanged(val value: String) : InsuranceInfoAction
data class GroupIdChanged(val value: String) : InsuranceInfoAction
data object SubmitClicked : InsuranceInfoAction
data object SkipClicked : InsuranceInfoAction
/**
 * RefreshRequested is a plain class rather than a data object, so each instance equals only itself
 * and two refresh requests in a row are never equal values.
 */
class RefreshRequested : InsuranceInfoAction

sealed interface InsuranceInfoEvent

/** The back end's error about the page. */
data class WizardErrorAction(val errorMessage: String?) : InsuranceInfoEvent

/** The page's answer to send. */
data class SubmitPageAction(val pageType: PageType, val form: String) : InsuranceInfoEvent
