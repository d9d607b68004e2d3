package notificationchannels

/** The ways a notification reaches the member. */
enum class NotificationChannelType {
    UNSPECIFIED,
    Email,
    Text,
    PushNotification,
    InApp;

    companion object {
        /** The channel names the settings analytics use. */
        val SMS: NotificationChannelType get() = Text
        val MOBILE_PUSH: NotificationChannelType get() = PushNotification
        val EMAIL: NotificationChannelType get() = Email
    }
}
