package pageerrors

import com.ralbevio.data.wizard.domain.model.PageData

/**
 * The errors the back end returned with the page: whether there are any, and their messages; null
 * for a page that carries no error list.
 */
fun PageData.getPageErrors(): Pair<Boolean, List<String>>? = when (this) {
    is PageData.LabSearchResultsPageData -> labSearchResultsPageContext.errors
    else -> null
}?.let { it.isNotEmpty() to it }

@JvmName("pageErrorsOf")
fun getPageErrors(pageData: PageData): Pair<Boolean, List<String>>? = pageData.getPageErrors()
