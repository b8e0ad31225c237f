package com.zalvara.android.ui.relationship

/**
 * The connect queue as the relationship screens ask for it.
 */
interface RelationshipProvider
