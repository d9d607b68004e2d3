package com.ralbevio.grandrounds.data

import androidx.lifecycle.MutableLiveData
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.grandrounds.data.repositories.LocalRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.serializeAndSetAvailableInsurancePlans
import com.ralbevio.grandrounds.extensions.serializeAndSetDependentsList
import com.ralbevio.grandrounds.extensions.serializedAndSetProfile
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.model.VirtualCareProvider
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.presentation.findcare.Dependent
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import careteam.CareTeamSupportDetails
import location.FindCareLocation
import dispatchers.DispatcherProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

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
        appCoroutineScope.launch(dispatcherProvider.io) {
            // The check and the write hold the lock that logout's wipe also takes.
            synchronized(this@AppLevelData) { if (cachedUser === user) runBlocking { localRepo.saveCurrentUser(user) } }
        }
    }

    /** The signed-in member's account id, from the account kept with the member; "" when none is kept. */
    val accountId: String
        get() = loggedInUser.getAccount()?.id.orEmpty()

    /**
     * The signed-in member's member id and their sponsor's id, from the profile kept with the
     * member. The profile (MemberInfoQuery) names the sponsor but carries no id for it, so the
     * second is null.
     */
    val memberIdAndSponsorId: Pair<String?, String?>
        get() = Pair(loggedInUser.getProfile()?.member?.memberId, null)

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

    /** Whether [member]'s account is active (verified) and the activation banner has not been shown for it yet. */
    fun hasMembersAccountActivationStatusChanged(member: MemberInfoQuery.Me): Boolean =
        member.accountVerified == true && !activationBannerShown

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
        synchronized(this) { localRepo.clearAllData() }
    }

    // The screens of the launcher's compile cycle read these from the kept member and the session.

    /** The care team's support details, kept for the session once the home screen has read them. */
    var careTeamSupport: CareTeamSupportDetails? = null
        private set

    fun saveCareTeamSupport(details: CareTeamSupportDetails) {
        careTeamSupport = details
    }

    /** The signed-in member's id (the patient id the care services know them by). */
    val jarvisPatientId: String get() = loggedInUser.getProfile()?.member?.id.orEmpty()

    /** The benefits the member's account offers. */
    val availableBenefits: List<MemberInfoQuery.AvailableBenefit>?
        get() = loggedInUser.getAccount()?.availableBenefits?.filterNotNull()

    fun hasBenefit(slug: String): Boolean = availableBenefits?.any { it.id == slug } == true

    /** Benefit ids of member [memberId]: the signed-in member's own, a dependent's from the client's features. */
    fun availableBenefitsOf(memberId: String): List<String> =
        if (memberId == jarvisPatientId) {
            availableBenefits.orEmpty().map { it.id }
        } else {
            spHelper.getClientFeatures()?.findCarePage?.patientOptions
                ?.firstOrNull { it.member?.id == memberId }?.member?.account?.availableBenefits
                ?.mapNotNull { it?.id }.orEmpty()
        }

    /** The member's sponsor (customer) id, when the kept profile names one as a number. */
    @get:JvmName("customerIdValue")
    val customerId: Int? get() = loggedInUser.getProfile()?.member?.coverage?.sponsor?.organization?.toIntOrNull()

    fun getCustomerId(): Int? = customerId

    /** Where the member changes their primary care provider (the insurance card's link), when known. */
    var insuranceInfoChangePCPURL: String? = null

    /** The account holder's virtual primary care provider, when the member has one. */
    var accountHolderVirtualCareProvider: VirtualCareProvider? = null

    val appHelper: UnifiedAppHelper get() = UnifiedAppHelper(this, spHelper)

    /** Keeps the fetched [member] as the signed-in member's profile. */
    fun saveMember(member: MemberInfoQuery.Me?) {
        val user = loggedInUser
        user.serializedAndSetProfile(member)
        saveLoggedInUser(user)
    }

    fun setDependentList(dependents: List<Dependent>) {
        val user = loggedInUser
        user.serializeAndSetDependentsList(dependents)
        saveLoggedInUser(user)
    }

    fun saveInsuranceList(plans: List<InsurancePlan>) {
        val user = loggedInUser
        user.serializeAndSetAvailableInsurancePlans(plans)
        saveLoggedInUser(user)
    }
}
