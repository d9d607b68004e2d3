/*
 * Carries a panel coordinator's title, names, email and phone as required strings.
 */
package com.ralbevio.core.network.type

data class PanelCoordinatorInput(
    val title: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
)
