package com.zalvara.android.ui.chat.member_chat

import android.os.Bundle
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * The chat with one member, opened with the member's chat data as its extras. The app component
 * fills its members (PrivateChatActivityInjector) as it is created; the chat window fragment
 * shows the chat, with the extras as its arguments.
 */
class PrivateChatActivity : BaseActivity() {

    lateinit var matchExperimentBucket: ExperimentBucket

    lateinit var chatExperimentBucket: ExperimentBucket

    lateinit var appRatingManager: AppRatingLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.getInjector().inject(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatWindowFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }
}
