/*
 * Declares local storage of the logged-in user: saving, reading back and clearing everything
 * stored.
 */
package com.ralbevio.grandrounds.data.repositories

import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal

interface LocalRepo {
    suspend fun saveCurrentUser(user: LoggedInUserLocal)

    fun getCurrentUser(): LoggedInUserLocal?

    fun clearAllData()
}
