package com.ralbevio.grandrounds.providermatch.domain.model

/** A provider's estimated cost for a service; errorMessage tells why no estimate came back. */
data class PriceRangeDomainModel(
    val errorMessage: String? = null,
)
