package com.ralbevio.grandrounds.data.model.claims

/** A row under "manage your request": its title, a short indicator line and where it leads. */
data class ManagementOptionsItem(
    val title: String,
    val subtitle: String?,
    val action: ClaimsSupportAction,
)
