package com.zalvara.android.ui.number_verification

import androidx.lifecycle.ViewModel

/**
 * The view model type that the phone verification screens ask ViewModelProvider for.
 */
abstract class NumberVerificationViewModel : ViewModel(), NumberVerificationViewModelContract
