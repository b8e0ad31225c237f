package com.zalvara.android.ui.relationship

/**
 * A state shown in the inbox as a status line (hidden profile, cancelled invitation).
 */
interface RelationshipStatus2
