package com.zalvara.android.ui.matches.factories

import com.zalvara.android.ui.matches.revamp.data.SimilarProfileInput

/**
 * What the matches presenter reports after a relationship action on a card: the screens observe
 * it and load the profiles similar to the one acted on.
 */
sealed class SimilarActionState

/**
 * An action on a card succeeded; input names the profile whose similar profiles are to be loaded.
 */
data class SimilarActionDone(val input: SimilarProfileInput) : SimilarActionState()
