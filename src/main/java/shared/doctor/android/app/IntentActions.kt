package shared.doctor.android.app

/** The broadcasts after which the home reads its data again: a new answer to a question, a new document. */
object IntentActions {
    fun firstAction() = "com.solrador.new_async_message"
    fun secondAction() = "com.solrador.new_document"
}
