package com.ralbevio.grandrounds.presentation.nativeHome

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The tab that a link or another screen asks the home screen to open. */
sealed class NativeHomeLaunchAction : Parcelable {
    @Parcelize
    data object OpenFindCare : NativeHomeLaunchAction()

    @Parcelize
    data object OpenMessages : NativeHomeLaunchAction()

    @Parcelize
    data object OpenMe : NativeHomeLaunchAction()
}
