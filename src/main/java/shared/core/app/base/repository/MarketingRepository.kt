package shared.core.app.base.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's marketing content, handed to the waiting room's presenter with its other sources; no
 * caller in the tree reads anything from it, so it has no members.
 */
@Singleton
class MarketingRepository @Inject constructor()
