package com.ralbevio.grandrounds.presentation.developerMenu

import androidx.lifecycle.ViewModel
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo

/** The developer menu's ids of the signed-in member: their account id and their patient (Jarvis) id. */
class DeveloperMenuViewModel(
    private val remoteRepo: RemoteRepo,
    private val appLevelData: AppLevelData,
) : ViewModel() {
    val accountId: String get() = appLevelData.accountId

    val jarvisId: String get() = appLevelData.jarvisPatientId
}
