package freetext

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.freetextpage.FreeTextPageForm
import com.ralbevio.feature.wizard.presentation.freetextpage.FreeTextPageViewModel

/** The free-text page: the page shown (null until it is read). */
data class FreeTextPageState(val pageData: PageData.FreeTextPageData?)

/** The member sends [text] as the answer. */
data class FreeTextPageAction(val text: String)

/** Hands the answer [text] on, as the page's form, to whoever collects the view model's effects. */
class FreeTextPageSubmitEffect(private val viewModel: FreeTextPageViewModel, val text: String) {
    val form: FreeTextPageForm get() = FreeTextPageForm(text)

    suspend operator fun invoke() = viewModel.effects.emit(this)
}
