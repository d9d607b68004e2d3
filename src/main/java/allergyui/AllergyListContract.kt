package allergyui

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyItemAction
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListAllergy
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListPageForm

/** The allergy list page: the member's allergies (null until the page is read) and the page. */
data class AllergyListState(
    val allergies: List<AllergyListAllergy>?,
    val page: PageData.AllergyListPageData? = null,
)

sealed class AllergyAction

data object AddAllergyClick : AllergyAction()

data object ConfirmAllergyClick : AllergyAction()

data object SkipAllergyClick : AllergyAction()

/** The member picked [listItem] for [allergy] on its edit sheet. */
data class RemoveAllergyClick(val allergy: AllergyListAllergy, val listItem: AllergyItemAction) : AllergyAction()

data class AllergyPageLoaded(val pageData: PageData.AllergyListPageData) : AllergyAction()

/** The page's answer. */
data class SubmitForm(val form: AllergyListPageForm)
