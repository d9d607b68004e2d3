package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.extensions.defaultIfNull
import providers.ProviderResult
import providers.ProviderWithTerm
import providers.ProviderWithTermAlt

/**
 * Filters run in order: distance, then gender, then language, and each narrows the previous
 * result.
 */
fun List<ProviderResult>.applyFilterOptions(options: Options): List<ProviderResult> {
    // Only the first location's distance is checked; providers without one are dropped
    val locationFiltered = filter {
        // Bounds are inclusive, so a distance of exactly 10.0 passes TEN_MILES. ANY still drops
        // providers with no distance.
        it.provider.locations.firstOrNull()?.geoLocation?.distance?.let { distance: Double ->
            when (options.distanceOption) {
                DistanceOption.FIVE_MILES -> distance <= 5.0
                DistanceOption.TEN_MILES -> distance <= 10.0
                DistanceOption.TWENTY_MILES -> distance <= 20.0
                DistanceOption.ANY -> true
            }
        } ?: return@filter false
    }

    val genderFiltered =
            locationFiltered.filter {
                // Only these two provider types are kept. Any other type is dropped whatever the
                // gender option is.
                when (it.provider) {
                    is ProviderWithTerm -> {
                        it.provider.gender.let { providerGender ->
                            when (options.genderOption) {
                                // Matching ignores case, so a gender of "m" passes MALE_ONLY.
                                GenderOption.MALE_ONLY -> providerGender.equals(other = GenderOption.MALE,
                                    ignoreCase = true)
                                GenderOption.FEMALE_ONLY -> providerGender.equals(other = GenderOption.FEMALE,
                                    ignoreCase = true)
                                GenderOption.ANY -> true
                            }
                        }
                    }
                    is ProviderWithTermAlt -> {
                        it.provider.gender.let { providerGender ->
                            when (options.genderOption) {
                                GenderOption.MALE_ONLY -> providerGender.equals(other = GenderOption.MALE,
                                    ignoreCase = true)
                                GenderOption.FEMALE_ONLY -> providerGender.equals(other = GenderOption.FEMALE,
                                    ignoreCase = true)
                                GenderOption.ANY -> true
                            }
                        }
                    }
                    else -> false
                }
            }

    return genderFiltered.filter {
        // Only the keys of languageOption are matched; its values are never read.
        if (options.languageOption.isEmpty()) {
            // If no languageOption is specified, include the provider.
            return@filter true
        }

        // For each location in the provider
        return@filter it.provider.locations.any { location ->
            val locationLanguages = location.languages
            // Check the special case where you only want providers whose languages is empty
            // aka default English providers
            if (options.languageOption.size == 1 &&
                options.languageOption.keys.single() == "en" &&
                (locationLanguages == null || locationLanguages.isEmpty())
            ) {
                return@any true
            }

            // if any locations contain ALL of the languages that the user wants

            val hasAllLanguages = locationLanguages?.containsAll(options.languageOption.keys).defaultIfNull(false)

            // A null language list counts as having none. Every selected key must appear at one
            // location, so {es, fr} needs both there.
            if (hasAllLanguages) {
                return@any true
            }
            return@any false
        }
    }
}

/**
 * Each language appears once, in order of first appearance. Locations with null languages add
 * nothing.
 */
fun List<ProviderResult>.getLanguagesForFilter(): ArrayList<String> {
    val languages  = this.flatMap { it.provider.locations.mapNotNull { location ->  location.languages } }
    return ArrayList(languages.flatten().toSet())
}
