/*
 * The savings account parseSaving selects to show, or NONE when neither qualifies.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending

enum class SavingsAccountType {
    HRA, HSA, NONE
}
