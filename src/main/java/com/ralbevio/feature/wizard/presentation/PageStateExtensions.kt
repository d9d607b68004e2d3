package com.ralbevio.feature.wizard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import base.BaseViewModel

/** The page's state as Compose state: the screen recomposes on each new one. */
@Composable
fun <S> BaseViewModel<S, *>.collectStateAsState(): State<S> = stateFlow.collectAsState()
