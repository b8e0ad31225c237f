/*
 * Shows a list of mini profiles as cards in a RecyclerView, opens a tapped card's full profile,
 * and lets the user send interest in a member or accept one straight from the card. On each bind
 * the holder is handed to a MatchCardPresenter as its card view, and the holder's show and set
 * methods put the card into one of its states. Binding the last card asks the
 * SimilarProfilesController for the next page, unless the page limit is reached or a load is still
 * pending. addProfiles appends that page and clears the pending flag. Card actions animate the
 * card, record the new contact status and send the request through the network manager; premium
 * members first get a dialog to write a message.
 */
package com.zalvara.android.ui.matches;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateReqDataModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.monetization.proposition.ProfileImageLoader;
import com.zalvara.android.monetization.proposition.ProfileActionFactory;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;
import com.zalvara.android.ui.custom.ActionButtonView;
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.utils.DialogUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.SoundUtils;
import com.zalvara.android.utils.UserActionUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the similar-profile cards. All rows share the click debounce time, the loading flag
 * and the latest presenter, so these fields describe the list as a whole rather than one card.
 */
public class SimilarProfileAdapter
    extends RecyclerView.Adapter<SimilarProfileAdapter.SimilarProfileViewHolder> {
  /**
   * Used as the context for dialogs, images and resources, and as the activity that starts the
   * profile detail screen for a result.
   */
  Activity activity;
  /**
   * Overwritten on every bind, so it holds the presenter of the most recently bound card, not the
   * presenter of any particular row.
   */
  protected ProfileActionState itemPresenter;
  PreferenceUtil preferenceUtil;
  /**
   * Supplies totalCount and currentPage for the page check, and loadMore for fetching the next
   * page.
   */
  private final SimilarProfilesController pager;
  /**
   * The same list object the caller passed in; addProfiles and clearProfiles change it in place
   * and then notify the RecyclerView.
   */
  private final List<MiniProfileData> profiles;
  /**
   * True from the moment a next page is requested until addProfiles has inserted it, so rebinding
   * the last card does not request the same page twice.
   */
  private boolean isLoading;
  /**
   * Elapsed-realtime time of the last accepted card tap. It is shared by every card, so a tap on
   * any card blocks taps on all cards for the next second.
   */
  private long lastClickTime = 0;

  public SimilarProfileAdapter(
      List<MiniProfileData> profiles,
      Activity activity,
      PreferenceUtil preferenceUtil,
      SimilarProfilesController pager) {
    this.profiles = profiles;
    this.activity = activity;
    this.preferenceUtil = preferenceUtil;
    this.pager = pager;
  }

  /**
   * Collects member logins in list order, so index i of the result is the member shown at position
   * i. openProfileDetail relies on this when it sends the tapped position alongside this list.
   */
  private ArrayList<String> getMemberLogins() {
    ArrayList<String> memberLogins = new ArrayList<>(getItemCount());
    for (MiniProfileData profile : profiles) {
      memberLogins.add(profile.getMemberlogin());
    }
    return memberLogins;
  }

  /**
   * Forwards a failed request's status and message shortcode to the shared error handler, with
   * this adapter's activity as the context.
   */
  private void handleError(
      String status,
      String messageShortcode,
      MiniProfileData miniProfileData,
      boolean shouldBeRefreshed) {
    ZalvaraUtils.handleErrorResponse(
        activity, status, messageShortcode, miniProfileData, shouldBeRefreshed);
  }

  @Override
  public int getItemCount() {
    return profiles.size();
  }

  /**
   * Appends a fetched page. The insertion start is the item count read now, before the post; for
   * example, with 10 cards and 5 new ones, items 10 to 14 are reported as inserted.
   */
  public void addProfiles(List<MiniProfileData> newProfiles) {
    int currItemCount = (getItemCount());
    // The list change, the notification and the reset of isLoading run in a later message on this
    // thread's looper, so they never run inside the current call stack, such as a bind that
    // requested the page.
    new Handler()
        .post(
            new Runnable() {
              @Override
              public void run() {
                profiles.addAll(newProfiles);
                notifyItemRangeInserted(currItemCount, newProfiles.size());
                // Cleared only after the new rows are in, so binding the new last card can request
                // the following page.
                isLoading = false;
              }
            });
  }

  /**
   * Empties the list and redraws every row; isLoading and the pager's counters are left as they
   * are.
   */
  public void clearProfiles() {
    profiles.clear();
    notifyDataSetChanged();
  }

  /**
   * Returns true once the current page has reached or passed the page count, at five profiles per
   * page. For example, totalCount 12 gives ceil(2.4) = 3 pages: currentPage 2 returns false, so
   * more are loaded, and currentPage 3 returns true, so loading stops. With totalCount 0 the page
   * count is 0, and any non-negative page returns true.
   */
  public boolean hasMorePages() {
    int totalPageCount = (int) Math.ceil(pager.totalCount / 5f);
    return (pager.currentPage >= totalPageCount);
  }

  @Override
  public void onBindViewHolder(SimilarProfileViewHolder holder, @SuppressLint("RecyclerView") int position) {
    MiniProfileData profileData = profiles.get(position);

    // Only the last position triggers paging. For example, with 10 cards, binding position 9 calls
    // loadMore(true) and sets isLoading, so rebinding position 9 waits until addProfiles has run.
    if (position == getItemCount() - 1 && !hasMorePages() && !isLoading) {
      pager.loadMore(true);
      isLoading = true;
    }

    // The listener captures the position passed to this bind, and openProfileDetail uses that
    // position to pick the member and the index it sends.
    holder.parentLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Preventing multiple clicks, using threshold of 1 second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
              return;
            }
            // The time is stored before the screen opens, so a second tap within 1000 ms of this
            // one returns early above.
            lastClickTime = SystemClock.elapsedRealtime();
            openProfileDetail(position);
          }
        });

    // The holder rebuilds the whole card from this profile on every bind, since a recycled holder
    // keeps the views of whatever card it last showed.
    holder.bindData(position, profileData);
  }

  @Override
  public SimilarProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Inflated against the parent so the root gets its layout params, but not attached, because
    // RecyclerView adds the view itself.
    View v =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.similar_profile_item, viewGroup, false);
    return new SimilarProfileViewHolder(v);
  }

  /**
   * Starts the profile detail screen for the card at position, with request code 2022 for the
   * activity's result handling. The extras carry the tapped member's login, its position, every
   * login in the adapter in the same order, a similar_profile referrer and fixed flags.
   */
  public void openProfileDetail(int position) {

    ServerDataState serverDataState = new ServerDataState();
    serverDataState.source = AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal();
    serverDataState.position = position;
    serverDataState.type = AppConstants.PROFILE_DATA_TYPE.PROFILE.toString();
    serverDataState.dbType = 10;

    Intent intent = new Intent(activity, ProfileDetailActivity3.class);
    Bundle extras = new Bundle();
    extras.putString("profile_type", ProfileTypeConstants.def.toString());
    extras.putString("profile_id", profiles.get(position).getMemberlogin());
    // This is the same index as position, so it points at the tapped member inside the profiles
    // list extra.
    extras.putInt("selected_position", serverDataState.position);
    // Built fresh on each tap, so the list covers every page loaded so far.
    extras.putStringArrayList("profiles", getMemberLogins());
    extras.putString("evt_ref", "similar_profile");
    extras.putBoolean("isFromSimilarProfile", true);
    extras.putBoolean("static", true);
    intent.putExtras(extras);
    activity.startActivityForResult(intent, 2022);
  }

  /**
   * Card holder that also serves as the presenter's card view. Each show method sets the full
   * visible state of the action area, and the action methods send requests and animate the card
   * into its new state.
   */
  public class SimilarProfileViewHolder extends RecyclerView.ViewHolder implements MatchCardView {
    public TextView nameText;
    public TextView locationText;
    public TextView actionTakenText;
    /**
     * Primary button, used either to accept or to send interest, depending on which show method
     * last set its click listener.
     */
    private final ActionButtonView actionButton;
    RelativeLayout parentLayout;
    ImageView thumbnail, tickIcon, premiumBadge;
    LinearLayout actionTakenLayout;

    /**
     * Secondary button, shown only by showLimitedAction; tapping it loads the member's disc
     * picture.
     */
    private final ActionButtonView actionButton2;
    private final View recentlyJoinedBadge;
    /**
     * The action text's colours as inflated, kept so bindData can undo the red colour set by
     * showAcceptAction or showHiddenProfile.
     */
    private final ColorStateList actionTakenTextColors;

    public SimilarProfileViewHolder(View view) {
      super(view);
      nameText = (TextView) view.findViewById(R.id.SimilarProfileAdapter_tv_name);
      thumbnail = (ImageView) view.findViewById(R.id.SimilarAdapter_thumbnail);
      locationText = (TextView) view.findViewById(R.id.SimilarAdapter__tv_physical_caste_city_country_detail);
      actionTakenText = (TextView) view.findViewById(R.id.SimilarAdapter_tv_action_taken);
      // Read in the constructor, before any state method runs, so it always holds the layout's own
      // colours.
      actionTakenTextColors = actionTakenText.getTextColors();
      actionButton = (ActionButtonView) view.findViewById(R.id.SimilarAdapter_action);
      parentLayout = (RelativeLayout) view.findViewById(R.id.rl_similar_profile_parent);
      actionTakenLayout = (LinearLayout) view.findViewById(R.id.SimilarAdapter_ll_action_taken);
      premiumBadge = view.findViewById(R.id.SimilarAdapter__img_premium);
      tickIcon = view.findViewById(R.id.SimilarAdapter_img_tick);
      actionButton2 = view.findViewById(R.id.SimilarAdapter_action2);
      recentlyJoinedBadge = view.findViewById(R.id.iv_recently_joined_badge);
    }

    /**
     * Hands the image loader the profile's disc picture, its gender mapped to GenderEnum, and an
     * action object built for this member. That action object carries view-tracking and
     * batch-tracking helpers and a similar_profile event label.
     */
    private void showDiscProfilePic(MiniProfileData profileData, View view) {
      ProfileImageLoader.INSTANCE.loadProfileImage(
              activity,
          profileData.getDisc_profile_pic(),
          GenderEnum.Companion.getEnum(profileData.getGender()),
          ProfileActionFactory.INSTANCE.create(
              activity,
              profileData.getMemberlogin(),
              new TrueViewTracking(AppPreferenceHelper.getInstance(activity)),
                  new SnowPlowBatchTracker(AppPreferenceHelper.getInstance(activity)),
              new EventTrackingData(
                  "similar_profile",
                  "similar_profile",
                  "",
                  "",
                      "",
                      "",
                      null,
                  null)));
    }

    /**
     * Records a new contact status on the in-memory profile and on the first stored row with the
     * same MEMBERLOGIN. If no row matches, only the in-memory copy changes. Any database exception
     * is printed and swallowed, so the caller's card update goes ahead either way.
     */
    private void updateContactsStatus(MiniProfileData profileData, String contacts_status) {
      profileData.setContacts_status(contacts_status);
      try {
        AbstractDao<MiniProfileData, String> dao =
            new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
        List<MiniProfileData> daoData =
            dao.queryDeep(new AbstractDao.ColumnPair<>("MEMBERLOGIN", profileData.getMemberlogin()));
        if (daoData.size() > 0) {
          daoData.get(0).setContacts_status(contacts_status);
          dao.insertInTx(daoData, true);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    /**
     * Each state method sets all five of the primary button, tick, action text area, secondary
     * button and new-member badge, because a recycled holder keeps whatever its previous card
     * showed. This one shows only the text "Ignored Member".
     */
    @Override
    public void showNoAction(MiniProfileData miniProfileData) {
      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.VISIBLE);
      actionTakenText.setText("Ignored\nMember");
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
    }

    /**
     * Shows the hidden-profile message in the error colour, built with
     * PreferenceManager.getHisHerPartner, and hides every button.
     */
    @Override
    public void showAcceptAction(MiniProfileData miniProfileData) {
      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.VISIBLE);
      // This red text colour is reset to the original colours on the next bind.
      actionTakenText.setTextColor(activity.getResources().getColor(R.color.errorColor));
      actionTakenText.setText(
          "Member\n"
              + "has hidden\n"
              + PreferenceManager.getHisHerPartner(activity)
              + " profile");
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
    }

    /**
     * Shows only the primary button and wires it to accept this member's request. Non-premium
     * members accept at once, with an empty message and no draft; premium members get the message
     * dialog first and accept when they submit it.
     */
    @Override
    public void showViewProfileAction(MiniProfileData miniProfileData) {
      actionButton.setVisibility(View.VISIBLE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.GONE);
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
      actionButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (!AppConstants.isPremium(preferenceUtil)) {
                // buildUpdateRequest drops the empty message, so this request carries no message
                // object.
                sendAcceptedUpdate(miniProfileData, "", false, "similar_profile");
                // The card animates without waiting for the request, whose listener takes no
                // action on any outcome.
                animateAcceptedTransition(miniProfileData);
                // Then marks the member as accepted in memory and in the local database, so the
                // stored profile matches the card.
                updateContactsStatus(miniProfileData, "member_accepted");
              } else {
                showAcceptDialog(miniProfileData, "similar_profile");
              }
            }
          });
    }

    /**
     * Shows only the text "Declined Member".
     */
    @Override
    public void showMessageAction(MiniProfileData miniProfileData) {
      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.VISIBLE);
      actionTakenText.setText("Declined\nMember");
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
    }

    /**
     * Hides the premium badge first so a recycled card never keeps it, then shows it for the
     * membership values premium, select, plus and vip. A null or any other value leaves it hidden;
     * the switch matches case-sensitively, so "Premium" would not show it.
     */
    @Override
    public void showProfileExtras(MiniProfileData miniProfileData) {
      premiumBadge.setVisibility(View.GONE);
      if (miniProfileData.getMembership() != null) {
        switch (miniProfileData.getMembership()) {
          case "premium": // Highlight Premium
          case "select":
          case "plus":
          case "vip":
            premiumBadge.setVisibility(View.VISIBLE);
            break;
          default:
        }
      }
    }

    /**
     * Shows only the text "Blocked Member".
     */
    @Override
    public void showCancelAction(MiniProfileData miniProfileData) {
      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.VISIBLE);
      actionTakenText.setText("Blocked\nMember");
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
    }

    /**
     * Builds the tracking metadata for both request types. type is set only when it is non-empty.
     * Source 100 fills source and source 101 fills actionSource, both with searchresult; both
     * builders here pass 100. connectSource fills all four event location and referrer fields.
     */
    protected Metadata buildMetadata(
        MiniProfileData profileData,
        int source,
        String type,
        String connectSource) {
      Metadata metaDataModel = new Metadata();
      metaDataModel.setSe(profileData.getSe());
      if (!TextUtils.isEmpty(type))
        metaDataModel.setFrom_action(type);
      metaDataModel.setChannel("mobile_profile");
      String evtRef = "searchresult";
      if (!TextUtils.isEmpty(evtRef)) {
        if (source == 100) {
          metaDataModel.setSource("searchresult");
        } else if (source == 101) {
          metaDataModel.setActionSource("searchresult");
        }
      }
      metaDataModel.setEntryPoint(EncodedValueStore.INSTANCE.getValue());
      metaDataModel.setEvtLoc(connectSource);
      metaDataModel.setEventLoc(connectSource);
      metaDataModel.setEventReferrer(connectSource);
      metaDataModel.setEvtRef(connectSource);
      metaDataModel.setPlatform(AppConstants.OS);
      return metaDataModel;
    }

    @Override
    public void setName(String name) {
      nameText.setText(name);
    }

    /**
     * Builds the body of a connect request: the sender is the login stored under
     * logger_memberlogin and the recipient is this profile's login. A message object is attached
     * whenever message is not null, so an empty string still sends an empty personalised message,
     * which is what the direct non-premium send does with "".
     */
    protected SaveRequestRawReqestModel buildSaveRequest(
        MiniProfileData profileData,
        String message,
        boolean isDraft,
        String action,
        String evtRef) {
      String from = preferenceUtil.getPreference("logger_memberlogin");
      SaveRequestRawReqestModel saveRequestRawReqestModel = new SaveRequestRawReqestModel();
      SaveReqDataModel data = new SaveReqDataModel();
      data.setType(action);
      data.setFrom(from);
      data.setTo(profileData.getMemberlogin());
      data.setDraft(isDraft);
      if (message != null) {
        Message messageModel = new Message();
        messageModel.setPersonalizedMessage(message);
        saveRequestRawReqestModel.setMessage(messageModel);
      }

      saveRequestRawReqestModel.setData(data);
      Metadata metaDataModel = buildMetadata(profileData, 100, null, evtRef);
      saveRequestRawReqestModel.setMetadata(metaDataModel);
      return saveRequestRawReqestModel;
    }

    /**
     * Clears the image first, then shows the female placeholder for "Female" in any letter case,
     * and the male placeholder for every other value, null included.
     */
    @Override
    public void showPlaceholderAvatar(String gender) {
      thumbnail.setImageDrawable(null);
      if ("Female".equalsIgnoreCase(gender)) {
        thumbnail.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
      } else {
        thumbnail.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
      }
    }

    /**
     * Builds the body for updating an existing request: the action and draft flag go in the data,
     * and a message object is attached only when message is non-empty, so both null and "" send
     * none. Unlike the save request, the members involved are not in this body but in the fields
     * map the caller passes.
     */
    protected UpdateRequestRawReqestModel buildUpdateRequest(
        MiniProfileData profileData,
        String message,
        boolean isDraft,
        String action,
        String evtRef) {
      UpdateRequestRawReqestModel updateRequestRawReqestModel = new UpdateRequestRawReqestModel();
      UpdateReqDataModel data = new UpdateReqDataModel();
      data.setAction(action);
      data.setDraft(isDraft);
      updateRequestRawReqestModel.setData(data);
      Metadata metaDataModel = buildMetadata(profileData, 100, null, evtRef);
      updateRequestRawReqestModel.setMetadata(metaDataModel);
      if (!TextUtils.isEmpty(message)) {
        com.zalvara.android.data.network.models.UpdateRequestReqModel.Message messageObj =
            new com.zalvara.android.data.network.models.UpdateRequestReqModel.Message();
        messageObj.setPersonalizedMessage(message);
        updateRequestRawReqestModel.setMessage(messageObj);
      }
      return updateRequestRawReqestModel;
    }

    @Override
    public void setSubtitle(String subtitle) {
      locationText.setText(subtitle);
    }

    /**
     * Shows the secondary button and the new-member badge, and hides the action text area, tick
     * and primary button.
     */
    @Override
    public void showLimitedAction(MiniProfileData miniProfileData) {
      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.GONE);
      actionButton2.setVisibility(View.VISIBLE);
      recentlyJoinedBadge.setVisibility(View.VISIBLE);
      // The listener is set again on each call, so a recycled card always loads the picture of the
      // profile it now shows.
      actionButton2.setOnClickListener(view -> showDiscProfilePic(miniProfileData, view));
    }

    /**
     * Sends an "accepted" update for this member, with the same type, to and from fields as a
     * connect request; source fills the metadata's event fields. The response listener does
     * nothing, so callers update the card without waiting for the result.
     */
    public void sendAcceptedUpdate(
        MiniProfileData profileData, String acceptMessage, boolean isDraft, String source) {
      String from = preferenceUtil.getPreference("logger_memberlogin");
      HashMap<String, String> fields = new HashMap<>();
      fields.put("type", "connect");
      fields.put("to", profileData.getMemberlogin());
      fields.put("from", from);

      new ZalvaraNetworkManager(
              preferenceUtil,
              new ZalvaraNetworkManager.RetrofitResponseListener<Void>() {
                @Override
                public void onSuccessResponse(Void successDataModel) {}

                @Override
                public void onApiFailed(Throwable t) {}

                @Override
                public void onFailureResponse(SOARecommendationModel.Error data) {}
              })
          .updateRequest(
              fields,
              buildUpdateRequest(
                  profileData, acceptMessage, isDraft, "accepted", source));
    }

    /**
     * Shows the tick and "Invitation Sent", with no buttons.
     */
    @Override
    public void showDefaultAction(MiniProfileData miniProfileData) {
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.VISIBLE);
      actionTakenLayout.setVisibility(View.VISIBLE);
      actionTakenText.setText("Invitation\nSent");
    }

    /**
     * Sends a new connect request to this member through saveRequestConnect. Only an error body is
     * acted on: it goes to handleError with no profile and the refresh flag set. A null error
     * body, a transport failure and a success are all left without action.
     */
    public void sendConnectRequest(
        MiniProfileData profileData, String message, boolean isDraft, String evtRef) {
      String from = preferenceUtil.getPreference("logger_memberlogin");
      HashMap<String, String> fields = new HashMap<>();
      fields.put("type", "connect");
      fields.put("to", profileData.getMemberlogin());
      fields.put("from", from);

      new ZalvaraNetworkManager(
              preferenceUtil,
              new ZalvaraNetworkManager.RetrofitResponseListener<Void>() {

                @Override
                public void onFailureResponse(SOARecommendationModel.Error data) {
                  if (data != null) {
                    handleError(data.getStatus(), data.getMessageShortcode(), null, true);
                  }
                }

                @Override
                public void onSuccessResponse(Void response) {}

                @Override
                public void onApiFailed(Throwable t) {}
              })
          .saveRequestConnect(buildSaveRequest(profileData, message, isDraft, "connect", evtRef));
    }

    /**
     * Restores the inflated text colours, then creates a presenter from this profile, this holder
     * as its view, and a premium flag. The flag is true only when the stored premium status is
     * exactly "true". bindAll is then called to bind the card.
     */
    public void bindData(int position, MiniProfileData profileData) {
      actionTakenText.setTextColor(actionTakenTextColors);
      itemPresenter =
          new MatchCardPresenter(
              profileData,
              this,
              "true".equals(AppPreferenceHelper.getInstance(activity).getMemberInfo().getPremiumStatus()));
      itemPresenter.bindAll();
    }

    /**
     * Plays the accept animation as a chain of three fade transitions on the card. The first ends
     * by hiding the primary button and starting the second. When the second ends, a task posted 10
     * ms later starts the third and shows the tick with "Invitation Accepted".
     */
    public void animateAcceptedTransition(final MiniProfileData profileData) {
      final TransitionSet fadeOutTransition = new TransitionSet();
      fadeOutTransition.addTransition(new Fade());
      fadeOutTransition.setInterpolator(new LinearInterpolator());
      fadeOutTransition.addListener(
          new Transition.TransitionListener() {
            private void runSecondTransition() {
              TransitionSet set = new TransitionSet();
              set.addTransition(new Fade());
              set.setInterpolator(new LinearInterpolator());
              set.addListener(
                  new Transition.TransitionListener() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                      new Handler()
                          .postDelayed(
                              new Runnable() {
                                @Override
                                public void run() {
                                  TransitionSet set = new TransitionSet();
                                  set.addTransition(new Fade());
                                  set.setInterpolator(new LinearInterpolator());
                                  // Each transition begins before the views it covers change,
                                  // because TransitionManager records the starting state at this
                                  // call and animates the changes that follow.
                                  TransitionManager.beginDelayedTransition(parentLayout, set);
                                  tickIcon.setVisibility(View.VISIBLE);
                                  actionTakenLayout.setVisibility(View.VISIBLE);
                                  actionTakenText.setText("Invitation\nAccepted");
                                }
                              },
                              10);
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {}

                    @Override
                    public void onTransitionPause(Transition transition) {}

                    @Override
                    public void onTransitionResume(Transition transition) {}

                    @Override
                    public void onTransitionStart(Transition transition) {}
                  });
              TransitionManager.beginDelayedTransition(parentLayout, set);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
              // Hidden only after the first fade ends, and just before the second begins.
              actionButton.setVisibility(View.GONE);
              runSecondTransition();
            }

            @Override
            public void onTransitionCancel(Transition transition) {}

            @Override
            public void onTransitionPause(Transition transition) {}

            @Override
            public void onTransitionResume(Transition transition) {}

            @Override
            public void onTransitionStart(Transition transition) {}
          });
      TransitionManager.beginDelayedTransition(parentLayout, fadeOutTransition);
    }

    /**
     * The same chain as animateAcceptedTransition, except that the last step plays the fadein
     * animation on the action text instead of a third transition, and shows "Invitation Sent".
     */
    public void animateSentTransition(final MiniProfileData profileData) {
      final TransitionSet fadeOutTransition = new TransitionSet();
      fadeOutTransition.addTransition(new Fade());
      fadeOutTransition.setInterpolator(new LinearInterpolator());
      fadeOutTransition.addListener(
          new Transition.TransitionListener() {
            private void runSecondTransition() {
              TransitionSet set = new TransitionSet();
              set.addTransition(new Fade());
              set.setInterpolator(new LinearInterpolator());
              set.addListener(
                  new Transition.TransitionListener() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                      new Handler()
                          .postDelayed(
                              new Runnable() {
                                @Override
                                public void run() {
                                  Animation animation =
                                      AnimationUtils.loadAnimation(activity, R.anim.fadein);
                                  actionTakenText.startAnimation(animation);
                                  tickIcon.setVisibility(View.VISIBLE);
                                  actionTakenLayout.setVisibility(View.VISIBLE);
                                  actionTakenText.setText("Invitation\nSent");
                                }
                              },
                              10);
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {}

                    @Override
                    public void onTransitionPause(Transition transition) {}

                    @Override
                    public void onTransitionResume(Transition transition) {}

                    @Override
                    public void onTransitionStart(Transition transition) {}
                  });
              TransitionManager.beginDelayedTransition(parentLayout, set);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
              actionButton.setVisibility(View.GONE);
              runSecondTransition();
            }

            @Override
            public void onTransitionCancel(Transition transition) {}

            @Override
            public void onTransitionPause(Transition transition) {}

            @Override
            public void onTransitionResume(Transition transition) {}

            @Override
            public void onTransitionStart(Transition transition) {}
          });
      TransitionManager.beginDelayedTransition(parentLayout, fadeOutTransition);
    }

    /**
     * Premium accept flow: logs a tracker event, then, when a connection is available, opens a
     * message dialog. The dialog is prefilled with the saved accept message, or left empty when
     * none is saved. Offline, only a toast is shown and nothing is sent.
     */
    public void showAcceptDialog(MiniProfileData profileData, String evtRef) {
      ZalvaraUtils.gaTracker(activity, "Premium Accept");
      String existingMessage = preferenceUtil.getPreference("accept_interest");
      if (existingMessage == null) {
        existingMessage = "";
      }
      if (ZalvaraUtils.checkInternetAvailable(activity)) {
        // keyboard response for the edittext in a dialog
        ZalvaraUtils.enableKeyboardForEditableDialog(
            DialogUtils.createInputTextDialog(
                activity,
                "Write a Message",
                existingMessage,
                activity.getString(R.string.dialog_btn_send),
                new DialogUtils.InputTextDialogCallback() {
                  @Override
                  public void onSubmit(String submittedMessage, boolean keepCopy) {
                    // The message is saved for next time only when it is non-null and keepCopy is
                    // set.
                    if (submittedMessage != null && keepCopy) {
                      ZalvaraUtils.updateAcceptMsgPreference(activity, submittedMessage);
                    }
                    // keepCopy is passed as isDraft, so a message kept as a copy is sent with the
                    // draft flag true.
                    sendAcceptedUpdate(profileData, submittedMessage, keepCopy, evtRef);
                    animateAcceptedTransition(profileData);
                    updateContactsStatus(profileData, "member_accepted");
                  }
                },
                activity.getString(R.string.dialog_btn_cancel),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(final DialogInterface dialog, final int id) {
                    // Cancel only closes the dialog; nothing is sent and the card stays as it was.
                    dialog.dismiss();
                  }
                },
                2).show());
      } else {
        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
      }
    }

    /**
     * Premium interest flow that mirrors showAcceptDialog. It uses the saved express-interest
     * message, plays the connect sound on send, and sends a connect request instead of an accept.
     */
    public void showExpressInterestDialog(MiniProfileData profileData, String evtRef) {
      ZalvaraUtils.gaTracker(activity, "Premium EOI");
      String existingMessage = preferenceUtil.getPreference("express_interest");
      if (existingMessage == null) {
        existingMessage = "";
      }

      SoundUtils soundUtils = new SoundUtils(activity, R.raw.connect_button_sound);
      if (ZalvaraUtils.checkInternetAvailable(activity)) {
        ZalvaraUtils.enableKeyboardForEditableDialog(
            DialogUtils.createInputTextDialog(
                activity,
                "Write a Message",
                existingMessage,
                activity.getString(R.string.dialog_btn_send),
                new DialogUtils.InputTextDialogCallback() {
                  @Override
                  public void onSubmit(String submittedMessage, boolean keepCopy) {
                    soundUtils.playSound();
                    if (submittedMessage != null && keepCopy) {
                      ZalvaraUtils.updateEOIMsgPreference(activity, submittedMessage);
                    }
                    // Order on send: the stored action state is updated, the card animates to
                    // "Invitation Sent", the request goes out, and the in-memory status becomes
                    // member_contacted_today. None of these steps waits for the server.
                    UserActionUtils.updateCtaNewActionStateToDb(profileData);
                    animateSentTransition(profileData);
                    sendConnectRequest(profileData, submittedMessage, keepCopy, evtRef);
                    profileData.setContacts_status("member_contacted_today");
                  }
                },
                activity.getString(R.string.dialog_btn_cancel),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(final DialogInterface dialog, final int id) {
                    // Cancel releases the sound player before closing, since no sound will be
                    // played.
                    soundUtils.release();
                    dialog.dismiss();
                  }
                },
                1).show());
      } else {
        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
      }
    }

    /**
     * Shows the gender placeholder at once, then loads avatarUrl into the thumbnail through
     * Picasso with a circle crop, and restores the placeholder if the load fails. "Female" in any
     * letter case picks the female image; any other gender, null included, picks the male one.
     */
    @Override
    public void setUserAvatar(String gender, String avatarUrl) {
      // Cleared first so a recycled card does not show the previous member's picture while the new
      // one loads.
      thumbnail.setImageDrawable(null);
      if ("Female".equalsIgnoreCase(gender)) {
        thumbnail.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
        RequestCreator requestCreator = Picasso.with(activity).load(avatarUrl);
        requestCreator.transform(new CircleCropTransformation(200, 1));
        requestCreator.into(
            thumbnail,
            new com.squareup.picasso.Callback() {
              @Override
              public void onSuccess() {}

              @Override
              public void onError() {
                thumbnail.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
              }
            });
      } else {
        thumbnail.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
        RequestCreator requestCreator = Picasso.with(activity).load(avatarUrl);
        requestCreator.transform(new CircleCropTransformation(200, 1));
        requestCreator.into(
            thumbnail,
            new com.squareup.picasso.Callback() {
              @Override
              public void onSuccess() {}

              @Override
              public void onError() {
                thumbnail.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
              }
            });
      }
    }

    /**
     * Like showAcceptAction, but the message says the member has deleted the profile.
     */
    @Override
    public void showHiddenProfile(MiniProfileData miniProfileData) {
      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.VISIBLE);
      actionTakenText.setTextColor(activity.getResources().getColor(R.color.errorColor));
      actionTakenText.setText(
          "Member\n"
              + "has deleted\n"
              + PreferenceManager.getHisHerPartner(activity)
              + " profile");
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
    }

    /**
     * Shows the tick and "Invitation Accepted", with no buttons.
     */
    @Override
    public void showInterestAction(MiniProfileData miniProfileData) {

      actionButton.setVisibility(View.GONE);
      tickIcon.setVisibility(View.VISIBLE);
      actionTakenLayout.setVisibility(View.VISIBLE);
      actionTakenText.setText("Invitation\nAccepted");
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
    }

    /**
     * Shows only the primary button and wires it to send interest. Non-premium members send at
     * once with an empty message, which buildSaveRequest still attaches as an empty personalised
     * message; premium members get showExpressInterestDialog instead.
     */
    @Override
    public void showPendingAction(MiniProfileData miniProfileData) {
      actionButton2.setVisibility(View.GONE);
      recentlyJoinedBadge.setVisibility(View.GONE);
      actionButton.setVisibility(View.VISIBLE);
      tickIcon.setVisibility(View.GONE);
      actionTakenLayout.setVisibility(View.GONE);
      actionButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (!AppConstants.isPremium(preferenceUtil)) {
                // Follows the same order as the dialog's submit: stored action state, animation,
                // request, then in-memory status.
                UserActionUtils.updateCtaNewActionStateToDb(miniProfileData);
                animateSentTransition(miniProfileData);
                sendConnectRequest(miniProfileData, "", false, "similar_profile");
                miniProfileData.setContacts_status("member_contacted_today");
              } else {
                showExpressInterestDialog(miniProfileData, "similar_profile");
              }
            }
          });
    }
  }
}
