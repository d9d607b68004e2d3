/*
 * A wizard address page's state keeps the street lines, city and zip typed, plus the state and
 * country picked, all as options built from the page's data. Loading a page fills the fields from
 * the answer already saved on the page. The state and country lists are derived on each read from
 * the current page, so they follow whichever page is held. The actions carry one field change
 * each, or the submit.
 */
package addressui

import com.ralbevio.data.wizard.domain.model.PageData

/** The street lines typed. */
data class AddressLineInput(val firstAddressLine: String? = null, val secondAddressLine: String? = null)

data class CityField(val input: String? = null)

data class ZipField(val input: String? = null)

/** A state of the page's list, by its code. */
data class StateOption(val stateCode: String, val name: String)

data class CountryOption(val countryCode: String, val name: String)

data class StateField(val selection: StateOption? = null)

data class CountryField(val selection: CountryOption? = null)

/** Whether the required fields are all given. */
data class ValidationState(val formValid: Boolean = false)

data class AddressPageState(
    val page: PageData.AddressPageData?,
    val submitted: Boolean?,
    val addressInput: AddressLineInput,
    val cityInput: CityField,
    val stateSelection: StateField,
    val zipInput: ZipField,
    val countrySelection: CountryField,
    val errors: ValidationState,
) {
    /**
     * Options without an abbreviation are dropped, and a missing name falls back to the code. For
     * example, abbreviation "NY" with no name gives StateOption("NY", "NY").
     */
    val states: List<StateOption>
        get() = page?.addressPageContext?.stateField?.options.orEmpty().mapNotNull { option ->
            option.abbreviation?.let { StateOption(it, option.name ?: it) }
        }

    /**
     * The country's code is its code if present, else its abbreviation, and an option with neither
     * is dropped.
     */
    val countries: List<CountryOption>
        get() = page?.addressPageContext?.countryField?.options.orEmpty().mapNotNull { option ->
            (option.code ?: option.abbreviation)?.let { CountryOption(it, option.name ?: it) }
        }

    /** The state for [page]: the answer given before, if any; the country starts on the page's first. */
    fun load(page: PageData.AddressPageData): AddressPageState {
        // The page is set first so that loaded.states and loaded.countries read the new page's
        // options, not the old page's.
        val loaded = copy(page = page)
        val form = page.addressPageForm
        // The state is matched only by code, so an unknown or missing saved state leaves none
        // picked. The country falls back to the first option, or to none if the page lists no
        // countries.
        return loaded.copy(
            addressInput = AddressLineInput(form?.address1, form?.address2),
            cityInput = CityField(form?.city),
            zipInput = ZipField(form?.zip),
            stateSelection = StateField(loaded.states.firstOrNull { it.stateCode == form?.state }),
            countrySelection = CountryField(loaded.countries.firstOrNull { it.countryCode == form?.country } ?: loaded.countries.firstOrNull()),
        )
    }
}

sealed interface AddressAction

data class FirstAddressChanged(val address: String) : AddressAction

data class SecondAddressChanged(val address: String) : AddressAction

data class CityChanged(val city: String) : AddressAction

/** The state picked, by its code. */
data class StateChanged(val state: String) : AddressAction

data class CountryChanged(val country: String) : AddressAction

data class ZipChanged(val zip: String) : AddressAction

data object SubmitClicked : AddressAction
