/*
 * Supplies the standard kotlinx Dispatchers through DispatcherProvider; each getter reads
 * Dispatchers anew, so nothing is cached here.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The platform dispatchers. */
class DispatcherProviderImpl : DispatcherProvider {
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val default: CoroutineDispatcher get() = Dispatchers.Default
}
