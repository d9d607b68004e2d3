package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters
