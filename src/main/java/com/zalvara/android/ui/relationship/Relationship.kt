package com.zalvara.android.ui.relationship

/**
 * The relationship as the profile detail screen's component hands it out.
 */
interface Relationship
