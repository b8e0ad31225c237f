package com.zalvara.android.ui.relationship

/**
 * A sent interest as the member-contacted layouts bind it (their access state).
 */
interface MemberContactedState
