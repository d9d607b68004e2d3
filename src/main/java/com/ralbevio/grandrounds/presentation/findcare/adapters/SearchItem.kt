package com.ralbevio.grandrounds.presentation.findcare.adapters

/** A row of the find-care search list: a section header, a suggestion, a see-all row or the continue-with row. */
sealed class SearchItem

/** A section header ("People", "Places", ...). */
data class SearchItemSection(val title: String) : SearchItem()

/**
 * One suggestion: a medical term, a person or a place. [termType] is the source type of a term or
 * "Person"/"Place"; [providerType] the provider type the term or provider names.
 */
data class SearchItemResult(
    val title: String,
    val uid: String,
    val internalType: SearchItemResultType,
    val providerType: String?,
    val termType: String,
    val displayStreetAddress: String? = null,
    val displaySpecialty: String? = null,
) : SearchItem()

/** "See all people/places matching" a term, with the provider types the search covers. */
data class SearchItemSeeAllMatching(
    val type: SearchItemResultType,
    val searchTerm: String,
    val providerTypes: List<String>?,
    val termType: String?,
) : SearchItem()

/** "Continue with" the typed term. */
data class SearchItemContinueWith(val searchTerm: String) : SearchItem()

enum class SearchItemResultType {
    MEDICAL_TERM, PERSON, FACILITY, UNKNOWN;

    companion object {
        /** The type that a suggestion's value key names ("medicalTerm", "physician", "nonPhysician", "facility"). */
        fun getSearchItemResult(key: String): SearchItemResultType = when (key.replace("_", "").lowercase()) {
            "medicalterm" -> MEDICAL_TERM
            "physician", "nonphysician", "provider", "person" -> PERSON
            "facility", "place" -> FACILITY
            else -> UNKNOWN
        }
    }
}
