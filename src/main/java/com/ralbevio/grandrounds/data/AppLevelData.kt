package com.ralbevio.grandrounds.data

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.grandrounds.data.repositories.LocalRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import location.FindCareLocation
import dispatchers.DispatcherProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the running app knows about the signed-in member and this session, one per process. The
 * member ([loggedInUser]) is kept in the local database through [localRepo] and read back from it
 * on first use; the session's flags live in memory only and are reset at logout.
 */
class AppLevelData(
    private val localRepo: LocalRepo,
    private val spHelper: SPHelper,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) {
    private var cachedUser: LoggedInUserLocal? = null

    /**
     * The signed-in member: the one last saved, else the one in the local database, else an empty
     * member (nothing saved yet).
     */
    val loggedInUser: LoggedInUserLocal
        @JvmName("loggedInUserValue") get() = synchronized(this) {
            cachedUser ?: (localRepo.getCurrentUser() ?: LoggedInUserLocal()).also { cachedUser = it }
        }

    fun getLoggedInUser(): LoggedInUserLocal = loggedInUser

    /** Keeps [user] as the signed-in member at once and writes it to the local database. */
    fun saveLoggedInUser(user: LoggedInUserLocal) {
        synchronized(this) { cachedUser = user }
        appCoroutineScope.launch(dispatcherProvider.io) { localRepo.saveCurrentUser(user) }
    }

    /** The signed-in member's account id, from the profile kept with the member; "" when none is kept. */
    val accountId: String
        get() = profile()?.account?.id.orEmpty()

    /**
     * The signed-in member's id and their sponsor's id, from the profile kept with the member. The
     * profile (MemberInfoQuery) carries the member's ids only, so the sponsor's is null.
     */
    val memberIdAndSponsorId: Pair<String?, String?>
        get() = Pair(profile()?.member?.id, null)

    /** The profile kept as JSON with the member ([LoggedInUserLocal.profile]); null when none is kept. */
    private fun profile(): MemberInfoQuery.Me? =
        loggedInUser.profile.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, MemberInfoQuery.Me::class.java) }

    /** The analytics session id: new for each process and each change of credentials. */
    var sessionToken: String = UUID.randomUUID().toString()
        @JvmName("sessionTokenValue") get

    fun getSessionToken(): String = sessionToken

    /** Posted true when the member's account activation status changed, for home's event banner. */
    val shouldShowEventBanner = MutableLiveData<Boolean>()

    /** Start and end of the care team's support hours, each (hour, minute), once worked out. */
    var supportStartEndHourPair: Pair<Pair<Int, Int>, Pair<Int, Int>>? = null
        private set

    private var appLinks = ""
    private var showNetworkErrorScreen = false
    private var freshLogin = true
    private var highVolumeDialogShownInSession = false
    private var doctorMatchSearchSuccess = false
    private var newMessageFromCareTeamReceivedAndRead = false
    private var activationBannerShown = false

    /** A link the app was opened with, kept until the member is signed in to follow it; "" when none. */
    fun saveAppLinks(appLinks: String) {
        this.appLinks = appLinks
    }

    fun retrieveAppLinks(): String = appLinks

    /** Whether losing the connection shows the network error screen (while signed in). */
    fun saveShouldShowNetworkErrorScreen(show: Boolean) {
        showNetworkErrorScreen = show
    }

    fun shouldShowNetworkErrorScreen(): Boolean = showNetworkErrorScreen

    /** True until the first trip home after this process started or after a logout. */
    fun isFreshLogin(): Boolean = freshLogin

    fun setIsFreshLogin(isFreshLogin: Boolean) {
        freshLogin = isFreshLogin
    }

    fun saveHighVolumeDialogShownInSession(shown: Boolean) {
        highVolumeDialogShownInSession = shown
    }

    fun saveDoctorMatchSearchSuccess(success: Boolean) {
        doctorMatchSearchSuccess = success
    }

    fun isDoctorMatchSearchSuccess(): Boolean = doctorMatchSearchSuccess

    fun isNewMessageFromCareTeamReceivedAndRead(): Boolean = newMessageFromCareTeamReceivedAndRead

    fun removeNewMessageFromCareTeamReceivedAndRead() {
        newMessageFromCareTeamReceivedAndRead = false
    }

    fun saveActivationBannerStatus(shown: Boolean) {
        activationBannerShown = shown
    }

    fun saveSupportStartEndHourPair(hours: Pair<Pair<Int, Int>, Pair<Int, Int>>) {
        supportStartEndHourPair = hours
    }

    /** The member's saved addresses that find care can search around, newest profile first. */
    var recentAddresses: List<FindCareLocation> = emptyList()
        private set

    fun saveRecentAddresses(addresses: List<FindCareLocation>) {
        recentAddresses = addresses
    }

    /** Forgets the member and this session's flags, and empties the local database. */
    fun clearAllUserDataForLogout() {
        synchronized(this) { cachedUser = null }
        appLinks = ""
        showNetworkErrorScreen = false
        freshLogin = true
        highVolumeDialogShownInSession = false
        doctorMatchSearchSuccess = false
        newMessageFromCareTeamReceivedAndRead = false
        activationBannerShown = false
        supportStartEndHourPair = null
        recentAddresses = emptyList()
        localRepo.clearAllData()
    }
}
