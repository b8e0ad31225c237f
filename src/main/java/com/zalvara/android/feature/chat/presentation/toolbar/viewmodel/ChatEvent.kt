package com.zalvara.android.feature.chat.presentation.toolbar.viewmodel

// Events of the chat window's toolbar; its presenter hands each one to the screen's listener
sealed class ChatEvent
