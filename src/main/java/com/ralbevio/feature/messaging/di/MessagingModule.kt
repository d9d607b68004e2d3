package com.ralbevio.feature.messaging.di

import chat.ChatClientConnectionStateManager
import chat.ChatClientConnectionStateManagerImpl
import chat.ConversationManager
import chat.ConversationManagerImpl
import chat.MessageManager
import chat.MessageManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The messaging feature's chat bindings. */
@Module
@InstallIn(SingletonComponent::class)
interface MessagingModule {
    @Binds
    fun bindChatClientConnectionStateManager(impl: ChatClientConnectionStateManagerImpl): ChatClientConnectionStateManager

    @Binds
    fun bindConversationManager(impl: ConversationManagerImpl): ConversationManager

    @Binds
    fun bindMessageManager(impl: MessageManagerImpl): MessageManager
}
