/*
 * Decides when an enablement nudge is due and shows it, keeping a count and a time per nudge type
 * in private shared preferences. getNudgeToShow reads the flag's JSON and checks the stored count
 * and time against the interval list. showNudge increments the count, stamps the time and opens
 * the bottom sheet. showNudge does not check whether a nudge is due, so callers should ask
 * getNudgeToShow first and pass on the nudge and config it returns.
 */
package nudgemanager

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.gson.Gson
import com.ralbevio.data.member.enablementnudge.data.models.EnablementNudgeResponse
import com.ralbevio.data.member.enablementnudge.data.models.toNudgeListDomain
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeCoreConfig
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItem
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItemType
import com.ralbevio.feature.user.enablementnudge.ui.EnablementNudgeBottomSheetDialog
import dagger.hilt.android.qualifiers.ApplicationContext
import featureflags.FeatureFlagClient
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nudge.NudgeManager

/**
 * The nudges and their settings come from the feature flag [FLAG] (JSON: enabled, nudgeInterval, nudges). A nudge is
 * due the first time, then each time the interval's next number of days has passed since it was last shown; past the
 * last interval it is not shown again.
 */
class NudgeEnablementManagerImpl @Inject constructor(
    private val ffClient: FeatureFlagClient,
    @ApplicationContext context: Context,
) : NudgeManager {
    /**
     * Both methods read and write the same keys: the type's name plus COUNT or LAST.
     */
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override suspend fun getNudgeToShow(type: EnablementNudgeItemType): Pair<EnablementNudgeItem?, EnablementNudgeCoreConfig?> {
        // A flag whose JSON fails to parse, or parses to null, gives two nulls rather than an
        // exception.
        val response = runCatching {
            Gson().fromJson(ffClient.getString(FLAG, ""), EnablementNudgeResponse::class.java)
        }.getOrNull() ?: return null to null
        val config = EnablementNudgeCoreConfig(response.enabled, response.nudgeInterval)
        val nudge = response.toNudgeListDomain().firstOrNull { it.id == type }
        if (!config.isEnabled || nudge == null) return null to null
        val shown = prefs.getInt(type.name + COUNT, 0)
        if (shown > 0) {
            // After n showings the nudge waits interval[n-1] days. With [3, 7] it waits 3 days
            // after one showing and 7 after two. After three, getOrNull(2) is null, so it stays
            // hidden; a null interval hides it after the first showing.
            val days = config.interval?.getOrNull(shown - 1) ?: return null to null
            val since = System.currentTimeMillis() - prefs.getLong(type.name + LAST, 0L)
            // Three days is 259,200,000 ms. The check is strict, so exactly that much elapsed time
            // already counts as due.
            if (since < TimeUnit.DAYS.toMillis(days.toLong())) return null to null
        }
        return nudge to config
    }

    override fun showNudge(
        fragmentManager: FragmentManager,
        nudge: EnablementNudgeItem,
        config: EnablementNudgeCoreConfig,
        navController: NavController,
        onDismiss: (() -> Unit)?,
    ) {
        // The count and the time are written in one edit. apply updates memory at once and writes
        // to disk later, so the next getNudgeToShow already sees both.
        prefs.edit()
            .putInt(nudge.id.name + COUNT, prefs.getInt(nudge.id.name + COUNT, 0) + 1)
            .putLong(nudge.id.name + LAST, System.currentTimeMillis())
            .apply()
        EnablementNudgeBottomSheetDialog.newInstance(nudge, onDismiss).show(fragmentManager, EnablementNudgeBottomSheetDialog.TAG)
    }

    private companion object {
        const val FLAG = "enablement-nudges"
        const val PREFS = "enablement_nudges"
        const val COUNT = "_shown"
        const val LAST = "_last_shown"
    }
}
