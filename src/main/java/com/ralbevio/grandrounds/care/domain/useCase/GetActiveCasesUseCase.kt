/*
 * Returns the member's active cases as one flat list of interactions.
 */
package com.ralbevio.grandrounds.care.domain.useCase

import com.ralbevio.grandrounds.care.domain.model.Interaction

interface GetActiveCasesUseCase {
    suspend operator fun invoke(): List<Interaction>
}
