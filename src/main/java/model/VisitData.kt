package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A scheduled visit as a conversation message tells of it: its title and when, and the message's item that leads on. */
@Parcelize
data class VisitData(val title: String, val scheduledTime: String?, val messageItem: MessageItem?) : Parcelable

/** An item of a conversation message: its label and the app link it opens. */
@Parcelize
data class MessageItem(val label: String, val deeplinkUrl: String?) : Parcelable
