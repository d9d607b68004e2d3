package com.ralbevio.grandrounds.data.remote.util

import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.extensions.getAccount

/** The signed-in member's account id, from the account kept with the member; "" when none is kept. */
internal val AppLevelData.accountId: String
    get() = loggedInUser.getAccount()?.id.orEmpty()
