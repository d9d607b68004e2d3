package lazyinit

/** The initializer of a `lazy`: produces the value with [producer]. [id] names the call site. */
class LazyInitializer<T>(private val producer: () -> T, val id: Int = 0) : () -> T {
    override fun invoke(): T = producer()
}
