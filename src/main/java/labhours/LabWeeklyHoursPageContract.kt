/*
 * Holds the lab weekly hours page's state, made from page data, and the field action that carries
 * the hours text.
 */
package labhours

import com.ralbevio.data.wizard.domain.model.PageData

data class LabWeeklyHoursPageState(
    val page: PageData.LabWeeklyHoursPageData?,
    val title: String,
) {
    companion object {
        /**
         * Takes the title from the page context's header, so the title always comes from the same
         * page the state holds.
         */
        fun from(page: PageData.LabWeeklyHoursPageData) = LabWeeklyHoursPageState(page, page.labWeeklyHoursPageContext.header)
    }
}

data class LabWeeklyHoursPageFieldAction(val weeklyHours: String)
