package com.zalvara.android.model.relationship

import com.zalvara.android.ui.profile.itsamatch.ItsAMatchInput
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchMetaData

/**
 * A premium member's accept shown with the match celebration; the accept is sent once the
 * callback is confirmed.
 */
data class PrimiumAcceptWithCelebration(val input: ItsAMatchInput,
                                        val metaData: ItsAMatchMetaData,
                                        val callback: IAcceptCallback) : RelationshipEvents()
