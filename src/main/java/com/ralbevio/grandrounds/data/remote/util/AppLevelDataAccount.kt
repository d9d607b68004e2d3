package com.ralbevio.grandrounds.data.remote.util

import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.extensions.getProfile

/** The signed-in member's account id, from the profile kept with the member; "" when none is kept. */
internal val AppLevelData.accountId: String
    get() = loggedInUser.getProfile()?.account?.id.orEmpty()
