package sexpage

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.sexpage.SexOption

/** The page's heading: its text (the page's title until read) and the lines it may take. */
data class SexPageInfo(val heading: String?, val maxLines: Int)

enum class SexPageStatus { IDLE }

data class SexPageState(
    val info: SexPageInfo,
    val title: String,
    val page: PageData.SexPageData?,
    val selectedOption: SexOption?,
    val error: String?,
    val status: SexPageStatus,
) {
    val sexQuestion get() = page?.sexPageContext?.sexQuestion
}

sealed interface SexPageAction {
    data class Select(val id: String) : SexPageAction
    data object Continue : SexPageAction
}
