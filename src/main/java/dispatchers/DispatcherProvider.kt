package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** Hands out the coroutine dispatchers, so tests can swap them. */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher

    fun main(): CoroutineDispatcher = main
    fun io(): CoroutineDispatcher = io
    fun getDefaultContext(): CoroutineContext = default
}
