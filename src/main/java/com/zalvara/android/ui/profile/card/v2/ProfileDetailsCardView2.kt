package com.zalvara.android.ui.profile.card.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.ProfileDetailsCardImageContainer2Binding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestProfileDetailUseCase
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.RelationshipViewModel

/**
 * Profile details card view. The details image container is inflated and the fields below are
 * injected while the view is being constructed; ProfileCardBinder.bindCard sets the layout's
 * variables through binding.
 */
class ProfileDetailsCardView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    lateinit var binding: ProfileDetailsCardImageContainer2Binding
    lateinit var viewModel: ProfileCardOptionsViewModel
    lateinit var relationshipViewModel: RelationshipViewModel
    lateinit var repo: RelationshipRepositoryImpl
    lateinit var preferenceHelper: AppPreferenceHelper
    lateinit var whatsappCtaExperiment: ExperimentBucket
    lateinit var focUsecase: FilteredOutCommunicationUseCase
    lateinit var expiringInterestProfileDetailsUseCase: ExpiringInterestProfileDetailUseCase

    /**
     * Binding is inflated before injection, as in the other v2 cards.
     */
    init {
        binding = ProfileDetailsCardImageContainer2Binding.inflate(LayoutInflater.from(context), this, true)
        InjectorHolder.injector.inject(this)
    }
}
