package nudge

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeCoreConfig
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItem
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItemType

/** The enablement nudges: a sheet asking the member to turn a feature on, shown now and then on the screens that offer it. */
interface NudgeManager {
    /** The nudge of [type] that is due now, with the nudges' settings; two nulls when none is. */
    suspend fun getNudgeToShow(type: EnablementNudgeItemType): Pair<EnablementNudgeItem?, EnablementNudgeCoreConfig?>

    /** Shows [nudge] and counts it as shown. */
    fun showNudge(
        fragmentManager: FragmentManager,
        nudge: EnablementNudgeItem,
        config: EnablementNudgeCoreConfig,
        navController: NavController,
        onDismiss: (() -> Unit)?,
    )
}
