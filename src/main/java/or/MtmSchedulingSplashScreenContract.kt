package or

import com.ralbevio.data.wizard.domain.model.PageData

/** The scheduling splash: the page as the server sent it (null until loaded). */
data class MtmSchedulingSplashScreenState(val page: PageData.MtmSchedulingSplashScreenData?)

sealed interface MtmSchedulingSplashScreenAction

data class LoadSplashData(val mtmSchedulingSplashScreenContext: PageData.MtmSchedulingSplashScreenData) : MtmSchedulingSplashScreenAction

/** The member goes on from the splash. */
data object ContinueAction : MtmSchedulingSplashScreenAction

/** The page is answered: the member went on. */
data object ContinueEvent
