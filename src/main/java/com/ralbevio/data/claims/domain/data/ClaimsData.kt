package com.ralbevio.data.claims.domain.data

import android.os.Parcelable
import claims.ClaimCategory
import filters.DateRange
import kotlinx.parcelize.Parcelize

/** What the claims history shows: the members picked ([dependentIds]) and the care categories picked; null is all. */
@Parcelize
data class ClaimHistoryFilters(
    val dependentIds: Set<String>?,
    val categories: Set<ClaimCategory>?,
    val dateRanges: Set<DateRange>? = null,
) : Parcelable

/** A member whose claims the account sees: the member's id and first name. */
@Parcelize
data class AccountMetadata(val memberId: String, val firstName: String) : Parcelable
