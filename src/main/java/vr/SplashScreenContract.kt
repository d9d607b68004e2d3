/*
 * Holds the pharmacy cost splash screen's title and page data, and its one continue action.
 */
package vr

import com.ralbevio.data.wizard.domain.model.PageData

data class SplashScreenState(val title: String, val pageData: PageData.PharmacyCostSplashScreenData?)

/** The member goes on. */
data object SplashScreenAction
