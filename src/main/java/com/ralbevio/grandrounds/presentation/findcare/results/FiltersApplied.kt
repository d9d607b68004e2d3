package com.ralbevio.grandrounds.presentation.findcare.results

/** The filters [options] apply, comma-joined (distance, gender, then each language); null when none is applied. */
fun filtersApplied(options: Options): String? = buildList {
    if (options.distanceOption != DistanceOption.ANY) add(options.distanceOption.eventValue)
    if (options.genderOption != GenderOption.ANY) add(options.genderOption.eventValue)
    addAll(options.languageOption.values)
}.takeIf { it.isNotEmpty() }?.joinToString(",")
