/*
 * Fetches member info through the view model's remote repository and returns its Result as is.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.model.Result

internal suspend fun MemberInfoLoader(vm: NativeHomeVM): Result<MemberInfoQuery.Data> = vm.remoteRepo.getMemberInfo()
