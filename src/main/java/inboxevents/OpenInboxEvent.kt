package inboxevents

import inbox.InboxAction

/** Sent when the home opens the Messages tab: the inbox reads its conversations anew. */
val OpenInboxEvent: InboxAction = InboxAction.Resume
