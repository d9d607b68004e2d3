package redirect

import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.feature.wizard.presentation.redirectpage.RedirectPageViewModel
import java.util.TimerTask
import kotlinx.coroutines.launch

/** The redirect page: the page shown (null until it is loaded). */
data class RedirectPageState(val pageData: PageData.RedirectPageData?)

sealed interface RedirectPageAction

data class PageDataLoaded(val pageData: PageData.RedirectPageData) : RedirectPageAction

/** The screen is shown: the redirect is due a moment later. */
data object ScreenStarted : RedirectPageAction

/** The redirect is due: the wizard moves on. */
data object Redirect

/** Hands the redirect to the screen, on the main thread (the timer runs it on its own). */
class RedirectTimerTask(private val viewModel: RedirectPageViewModel) : TimerTask() {
    override fun run() {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) { viewModel.effects.emit(Redirect) }
    }
}
