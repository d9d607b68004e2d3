package com.ralbevio.grandrounds.presentation.communities.dataCollection

/** The member data collection screen's toolbar, whose header each page sets. */
interface ToolbarController {
    fun updateToolbarHeader(header: String)
}
