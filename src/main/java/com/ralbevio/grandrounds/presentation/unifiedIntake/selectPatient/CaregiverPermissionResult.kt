package com.ralbevio.grandrounds.presentation.unifiedIntake.selectPatient

/** Whether asking to become a member's caregiver went through. */
enum class CaregiverResultEnum {
    Succeed,
    Failed,
}

/** The outcome of a caregiver request, with the server's message when it failed. */
data class CaregiverPermissionResult(
    val result: CaregiverResultEnum,
    val errorMessage: String?,
)
