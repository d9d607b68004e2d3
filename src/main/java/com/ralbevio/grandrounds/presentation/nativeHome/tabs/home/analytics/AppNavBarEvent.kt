/*
 * Turns a bottom navigation tab index into the tab name that navbar click analytics report.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics

enum class AppNavBarEvent(val tabName: String) {
    MESSAGING("Messaging"),
    ACTIVITY("Activity"),
    GET_CARE("Get care"),
    ME("Me"),
    HOME("Home"),
    UNDEFINED("Undefined");

    companion object {
        /**
         * Index order differs from declaration order (0 is HOME, 2 is MESSAGING), and any negative
         * or out-of-range index gives UNDEFINED.
         */
        fun getEventByTabClicked(tabIndex: Int): AppNavBarEvent {
            return when (tabIndex) {
                0 -> HOME
                1 -> GET_CARE
                2 -> MESSAGING
                3 -> ACTIVITY
                4 -> ME
                else -> UNDEFINED
            }
        }
    }
}
