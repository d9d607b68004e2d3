/*
 * Builds navigation routes and directions for the wizard and for flow-control screens.
 * PageDestination0 to PageDestination89 each fix one ordinal, and their route is the name of the
 * PageType entry at that ordinal, or a wizard_page_ fallback when PageType has fewer entries.
 * WizardDestination fills its {wizard_id} placeholder with a wizard id and, when started from a
 * flow, bundles the flow under FLOW; WizardNavigation forwards to it. FlowControlDestination
 * passes its control under "flow_control" to createDirections.
 */
package wa

import androidx.core.os.bundleOf
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.WizardScreenFlow
import e8.NavArgsProvider
import ic.PageType

/** The wizard page of the [PageType] with this ordinal: its route is the page type's name. */
open class PageDestination(private val ordinal: Int) : NavArgsProvider {
    /**
     * Computed on each read. For example, ordinal 3 gives the fourth PageType entry's name; if
     * PageType had only three entries it would give "wizard_page_3", because getOrNull returns
     * null instead of throwing.
     */
    override val route: String get() = PageType.entries.getOrNull(ordinal)?.name ?: "wizard_page_$ordinal"
}

/**
 * Each object below is a singleton fixed to one ordinal. The ninety objects 0 to 89 cover that
 * many PageType positions, so any position past PageType's last entry falls back to the
 * wizard_page_ route with its number.
 */
object PageDestination0 : PageDestination(0)
object PageDestination1 : PageDestination(1)
object PageDestination2 : PageDestination(2)
object PageDestination3 : PageDestination(3)
object PageDestination4 : PageDestination(4)
object PageDestination5 : PageDestination(5)
object PageDestination6 : PageDestination(6)
object PageDestination7 : PageDestination(7)
object PageDestination8 : PageDestination(8)
object PageDestination9 : PageDestination(9)
object PageDestination10 : PageDestination(10)
object PageDestination11 : PageDestination(11)
object PageDestination12 : PageDestination(12)
object PageDestination13 : PageDestination(13)
object PageDestination14 : PageDestination(14)
object PageDestination15 : PageDestination(15)
object PageDestination16 : PageDestination(16)
object PageDestination17 : PageDestination(17)
object PageDestination18 : PageDestination(18)
object PageDestination19 : PageDestination(19)
object PageDestination20 : PageDestination(20)
object PageDestination21 : PageDestination(21)
object PageDestination22 : PageDestination(22)
object PageDestination23 : PageDestination(23)
object PageDestination24 : PageDestination(24)
object PageDestination25 : PageDestination(25)
object PageDestination26 : PageDestination(26)
object PageDestination27 : PageDestination(27)
object PageDestination28 : PageDestination(28)
object PageDestination29 : PageDestination(29)
object PageDestination30 : PageDestination(30)
object PageDestination31 : PageDestination(31)
object PageDestination32 : PageDestination(32)
object PageDestination33 : PageDestination(33)
object PageDestination34 : PageDestination(34)
object PageDestination35 : PageDestination(35)
object PageDestination36 : PageDestination(36)
object PageDestination37 : PageDestination(37)
object PageDestination38 : PageDestination(38)
object PageDestination39 : PageDestination(39)
object PageDestination40 : PageDestination(40)
object PageDestination41 : PageDestination(41)
object PageDestination42 : PageDestination(42)
object PageDestination43 : PageDestination(43)
object PageDestination44 : PageDestination(44)
object PageDestination45 : PageDestination(45)
object PageDestination46 : PageDestination(46)
object PageDestination47 : PageDestination(47)
object PageDestination48 : PageDestination(48)
object PageDestination49 : PageDestination(49)
object PageDestination50 : PageDestination(50)
object PageDestination51 : PageDestination(51)
object PageDestination52 : PageDestination(52)
object PageDestination53 : PageDestination(53)
object PageDestination54 : PageDestination(54)
object PageDestination55 : PageDestination(55)
object PageDestination56 : PageDestination(56)
object PageDestination57 : PageDestination(57)
object PageDestination58 : PageDestination(58)
object PageDestination59 : PageDestination(59)
object PageDestination60 : PageDestination(60)
object PageDestination61 : PageDestination(61)
object PageDestination62 : PageDestination(62)
object PageDestination63 : PageDestination(63)
object PageDestination64 : PageDestination(64)
object PageDestination65 : PageDestination(65)
object PageDestination66 : PageDestination(66)
object PageDestination67 : PageDestination(67)
object PageDestination68 : PageDestination(68)
object PageDestination69 : PageDestination(69)
object PageDestination70 : PageDestination(70)
object PageDestination71 : PageDestination(71)
object PageDestination72 : PageDestination(72)
object PageDestination73 : PageDestination(73)
object PageDestination74 : PageDestination(74)
object PageDestination75 : PageDestination(75)
object PageDestination76 : PageDestination(76)
object PageDestination77 : PageDestination(77)
object PageDestination78 : PageDestination(78)
object PageDestination79 : PageDestination(79)
object PageDestination80 : PageDestination(80)
object PageDestination81 : PageDestination(81)
object PageDestination82 : PageDestination(82)
object PageDestination83 : PageDestination(83)
object PageDestination84 : PageDestination(84)
object PageDestination85 : PageDestination(85)
object PageDestination86 : PageDestination(86)
object PageDestination87 : PageDestination(87)
object PageDestination88 : PageDestination(88)
/**
 * The last fixed ordinal is 89; an entry PageType holds beyond that position has no destination
 * object here.
 */
object PageDestination89 : PageDestination(89)

/** A wizard run, started from the flow under [FLOW]. */
object WizardDestination : NavArgsProvider {
    /**
     * The bundle key toDirections stores the flow under; whatever reads the flow back has to use
     * the same key.
     */
    const val FLOW = "wizard_flow"
    /**
     * {wizard_id} is replaced as literal text by both direction builders here; ScreenRoute in the
     * wizard package fills it from a Bundle argument of the same name.
     */
    override val route = "wizard/{wizard_id}"

    /**
     * Example: a flow whose wizardId is "intake" gives the route "wizard/intake" and a bundle
     * holding the flow under "wizard_flow". bundleOf throws IllegalArgumentException if the flow's
     * type is not one a Bundle can hold.
     */
    fun toDirections(flow: WizardScreenFlow): AppNavDirections =
        AppNavDirections(route.replace("{wizard_id}", flow.wizardId), bundleOf(FLOW to flow))

    // the wizard [wizardId] (the developer menu's form)
    fun directions(wizardId: String): AppNavDirections = AppNavDirections(route.replace("{wizard_id}", wizardId), bundleOf())
}

/** The same destination under the name the family screens use. */
object WizardNavigation {
    /**
     * Only delegates, so the route and bundle are exactly those of WizardDestination.toDirections.
     */
    fun createDirections(flow: WizardScreenFlow): AppNavDirections = WizardDestination.toDirections(flow)
}

/** The app's screen for a flow control (workflow, video visit, ...), which gets it under "flow_control". */
object FlowControlDestination : NavArgsProvider {
    /**
     * A fixed route with no placeholder, so every flow control goes to the same destination and is
     * told apart only by the bundled control.
     */
    override val route = "screen_flow"

    /**
     * The key "flow_control" is a literal here rather than a constant, so the screen reading the
     * control must spell it the same way.
     */
    fun toDirections(control: ScreenFlowControl): AppNavDirections = createDirections(bundleOf("flow_control" to control))
}
