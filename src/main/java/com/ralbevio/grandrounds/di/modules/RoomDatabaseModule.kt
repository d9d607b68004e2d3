/*
 * Exposes the Room database to the singleton graph, stored under the file name ih_app_database.
 */
package com.ralbevio.grandrounds.di.modules

import android.content.Context
import androidx.room.Room
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Builds the app's one Room database from the application context. */
@Module
@InstallIn(SingletonComponent::class)
object RoomDatabaseModule {
    /**
     * The context here is unqualified, unlike the ApplicationContext-qualified ones elsewhere, so
     * the graph must bind a plain Context.
     */
    @Provides
    @Singleton
    fun provideIhAppDatabase(appContext: Context): IhAppDatabase =
        Room.databaseBuilder(appContext, IhAppDatabase::class.java, "ih_app_database").build()
}
