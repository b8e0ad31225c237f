package com.zalvara.android.ui.matches.factories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvozo.helpers.arch.Status;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.model.relationship.ActionResponse;
import com.zalvara.android.ui.matches.revamp.data.SimilarProfileInput;

/**
 * Turns the results of actions taken on listed profiles into the similar profiles state the
 * matches list and the profile detail screen observe.
 */
public class MatchesPresenter extends ViewModel {

    private final MatchesInteractor interactor;

    private final MutableLiveData<SimilarActionState> similarActionState = new MutableLiveData<>();

    public MatchesPresenter(MatchesInteractor interactor) {
        this.interactor = interactor;
    }

    public LiveData<SimilarActionState> similarActionState() {
        return similarActionState;
    }

    /**
     * Consumes the last state, so a re-observing screen does not load the same similar profiles
     * again.
     */
    public void clearSimilarActionState() {
        similarActionState.setValue(null);
    }

    /**
     * A successful action that the interactor follows with similar profiles posts SimilarActionDone
     * with the acted-on profile's input; loading, failed and other actions post nothing.
     */
    public void handleActionState(Resource<ActionResponse> resource) {
        if (resource == null || resource.getStatus() != Status.SUCCESS || resource.getData() == null) {
            return;
        }
        ActionResponse response = resource.getData();
        if (interactor.showsSimilarProfiles(response.getActions())) {
            SimilarProfileInput input = interactor.getSimilarProfileInput(response.getProfileId());
            if (input != null) {
                similarActionState.postValue(new SimilarActionDone(input));
            }
        }
    }
}
