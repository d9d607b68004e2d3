package model

import java.io.Serializable

/** A sanction on a provider's record: when it was recorded ([date]), when it took effect, and the state that issued it. */
data class Sanction(val date: String?, val effectiveDate: String?, val state: String?) : Serializable
