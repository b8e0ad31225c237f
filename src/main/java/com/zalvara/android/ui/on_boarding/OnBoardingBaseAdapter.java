/*
 * Empty abstract base for onboarding RecyclerView adapters with generic view holders.
 */
package com.zalvara.android.ui.on_boarding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnBoardingBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
