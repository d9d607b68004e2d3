/*
 * Holds a GraphQL input object whose only field, accountId, is required.
 */
package com.ralbevio.core.network.type

data class FamilyMedicineCabinetInput(
	val accountId: String
)
