/*
 * Fills a MatchCardView from one MiniProfileData: the name, the avatar, an age/height/location
 * subtitle, a call to action chosen from the relationship state, and extra profile details.
 * bindAll runs these steps in that order against the profile given at construction, and each bind
 * method can also be called directly with another profile. The presenter holds no mutable state.
 * viewerMale is used only for the call-to-action lookup.
 */
package com.zalvara.android.ui.matches;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.utils.RelationshipState;
import com.zalvara.android.utils.ZalvaraUtils;

public class MatchCardPresenter implements ProfileActionState {


    private final MiniProfileData profile;
    private final MatchCardView view;
    /**
     * Passed with the profile to RelationshipState.getCallToActionCase.
     */
    private final boolean viewerMale;

    public MatchCardPresenter(MiniProfileData profile, MatchCardView view, boolean viewerMale) {
        this.profile = profile;
        this.view = view;
        this.viewerMale = viewerMale;
    }

    @Override
    public void bindAll() {
        bindName(profile);
        bindAvatar(profile);
        bindSubtitle(profile);
        bindCallToAction(profile);
        bindProfileExtras(profile);
    }

    public void bindCallToAction(MiniProfileData profile) {
        int callToActionCase = RelationshipState.getCallToActionCase(profile, viewerMale);
        // If the hidden flag is "Y" in any case, the hidden state is shown and the relationship
        // case is ignored.
        boolean profilehidden = "Y".equalsIgnoreCase(profile.getProfilehidden());
        if (profilehidden) {
            view.showHiddenProfile(profile);
        } else {
            // Case numbers as returned by RelationshipState.getCallToActionCase
            switch (callToActionCase) {

                // Cases 4 and 11 both show the default action. Cases with no label here, such as 9
                // or 10, make no view call.
                case 1:
                    view.showAcceptAction(profile);
                    break;
                case 2:
                case 8:
                    view.showPendingAction(profile);
                    break;
                case 3:
                    view.showViewProfileAction(profile);
                    break;
                case 4:
                    view.showDefaultAction(profile);
                    break;
                case 5:
                case 6:
                    view.showInterestAction(profile);
                    break;
                case 7:
                    view.showMessageAction(profile);
                    break;
                case 12:
                    view.showCancelAction(profile);
                    break;
                case 15:
                    view.showLimitedAction(profile);
                    break;
                case 11:
                    view.showDefaultAction(profile);
                default:
                    break;
            }
        }

        // Checked after the switch, even for hidden profiles. When the flag is "N" in any case,
        // showNoAction is called in addition to whichever action was already shown.
        boolean no_action = "N".equalsIgnoreCase(profile.getNo_action());
        if (no_action) {
            view.showNoAction(profile);
        }
    }

    public void bindSubtitle(MiniProfileData profile) {

        // Non-empty parts are joined with ", " in a fixed order: age, height, mother tongue,
        // district, country. For age "28", height "66" and country "India", the result is "28 yrs,
        // ", then the text from ZalvaraUtils.inchesToFeetConvert(66), then ", India".
        StringBuilder subtitle = new StringBuilder();

        if (!TextUtils.isEmpty(profile.getAge())) {
            subtitle.append(profile.getAge());
            subtitle.append(" yrs");
        }
        // Height is skipped unless ZalvaraUtils.isInteger accepts it, which protects the
        // Integer.parseInt call below.
        if (!TextUtils.isEmpty(profile.getHeight()) && ZalvaraUtils.isInteger(profile.getHeight())) {
            if (subtitle.length() > 0) {
                subtitle.append(", ");
            }
            subtitle.append(ZalvaraUtils.inchesToFeetConvert(Integer.parseInt(profile.getHeight())));
        }
        if (!TextUtils.isEmpty(profile.getMothertongue())) {
            if (subtitle.length() > 0) {
                subtitle.append(", ");
            }
            subtitle.append(profile.getMothertongue());
        }
        if (!TextUtils.isEmpty(profile.getDistrict())) {
            if (subtitle.length() > 0) {
                subtitle.append(", ");
            }
            subtitle.append(profile.getDistrict());
        }
        if (!TextUtils.isEmpty(profile.getCountry())) {
            if (subtitle.length() > 0) {
                subtitle.append(", ");
            }
            subtitle.append(profile.getCountry());
        }

        // When every part is empty, setSubtitle is not called, so the view keeps its previous
        // subtitle text.
        if (subtitle.length() > 0) {
            view.setSubtitle(subtitle.toString());
        }
    }

    public void bindProfileExtras(MiniProfileData profile) {
        view.showProfileExtras(profile);
    }


    public void bindAvatar(MiniProfileData profile) {
        // Only a null path selects the placeholder; an empty path string still goes to
        // setUserAvatar.
        if (profile.getPhotograph_medium_img_path() != null) {
            view.setUserAvatar(profile.getGender(), profile.getPhotograph_medium_img_path());
        } else {
            view.showPlaceholderAvatar(profile.getGender());
        }
    }

    public void bindName(MiniProfileData profile) {
        view.setName(profile.getDisplay_name());
    }
}
