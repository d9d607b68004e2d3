package navigation

import com.ralbevio.data.shared.ScreenFlowControl
import ya.ScreenFlowDirections

/** Where a back end's screen flow leads, as the home's view model asks it. */
object ScreenFlowNavigator {
    fun destinationFor(flowControl: ScreenFlowControl) = ScreenFlowDirections.create(flowControl)
}
