package com.zalvara.android.feature.chat.presentation.chat_list.widget

/**
 * Enum class representing the different types of bubbles.
 */
enum class BubbleType {
    /**
     * Represents profile bubbles.
     */
    Profile,

    /**
     * Represents member bubbles.
     */
    Member
}
