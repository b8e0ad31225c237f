package com.zalvara.android.chat.recentchat.viewmodel

// Events posted by the recent chat view models
sealed class ChatEvent
