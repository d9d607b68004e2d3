package core

/** One piece of start-up work, run once by the Application's onCreate. */
interface AppInitializer {
    fun init()
}
