/*
 * Holds a notification's path, campaign id and category together as one immutable value.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler

data class NotificationMetadata(
    val path: String,
    val campaignId: String,
    val category: String
)
