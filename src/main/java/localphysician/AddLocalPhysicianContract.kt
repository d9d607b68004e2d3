/*
 * Defines the add-local-physician page's initial state and the actions its view sends: one per
 * edited address field carrying the new text, plus loading the page data and the submit click.
 */
package localphysician

import com.ralbevio.data.wizard.domain.model.PageData

/**
 * The page data is nullable, so this state can exist before any page data has been supplied.
 */
data class AddLocalPhysicianPageInitialState(val addLocalPhysicianPageData: PageData.AddLocalPhysicianPageData?)

sealed interface AddLocalPhysicianPageAction

data class LoadPage(val addLocalPhysicianPageData: PageData.AddLocalPhysicianPageData) : AddLocalPhysicianPageAction

data class LocalPhysicianNameChanged(val value: String) : AddLocalPhysicianPageAction

data class Address1Changed(val value: String) : AddLocalPhysicianPageAction

data class Address2Changed(val value: String) : AddLocalPhysicianPageAction

data class CityChanged(val value: String) : AddLocalPhysicianPageAction

/** The state picked, by its abbreviation. */
data class StateChanged(val value: String) : AddLocalPhysicianPageAction

data class ZipChanged(val value: String) : AddLocalPhysicianPageAction

data class CountryChanged(val value: String) : AddLocalPhysicianPageAction

data object SubmitClick : AddLocalPhysicianPageAction
