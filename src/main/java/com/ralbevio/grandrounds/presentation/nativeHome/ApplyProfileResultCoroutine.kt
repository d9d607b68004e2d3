/*
 * Pushes a member profile result into the home view model, first emitting a load-complete effect,
 * then publishing account and me as a pair.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success

class ApplyProfileResultCoroutine(private val vm: NativeHomeVM,
                                  private val profileResult: Result<MemberInfoQuery.Data>) {
    fun run() {
            vm.homeViewEffect.setValue(HomeViewEffects.DataLoadComplete(true))
            // Needs a Success; after the cast, profileResult reads as Success.
            vm.userProfile.value = (
                Pair(
                    (profileResult as Success).data.account,
                    profileResult.data.me
                )
            )
    }
}
