package labsavedmodel

import com.ralbevio.data.wizard.domain.model.PageData

data class SavedPageState(
    val data: PageData.PreferredLabSavedPageData?,
    val title: String,
)

/** The member goes on from the page. */
data object PageAction
