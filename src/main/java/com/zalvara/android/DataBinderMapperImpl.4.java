package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.databinding.ListItemSectionOnlyTextRowV2Binding;
import com.zalvara.android.databinding.ProfileDetailSectionBinding;
import com.zalvara.android.databinding.ContactFilterCheckBinding;
import com.zalvara.android.databinding.ContactFilterSubValueBinding2;
import com.zalvara.android.databinding.MiscOptionBinding;
import com.zalvara.android.databinding.ListItemSpinnerDelegateCfValueBinding;
import com.zalvara.android.databinding.MatchPoolSuggestionsBinding;
import com.zalvara.android.databinding.MPValueBinding;
import com.zalvara.android.databinding.ListItemSuggestionsMatchPoolBinding;
import com.zalvara.android.databinding.FrameContainerBinding2;
import com.zalvara.android.databinding.ListItemViewRecentMyMatchesCarouselBinding;
import com.zalvara.android.databinding.LoginDialogBinding2;
import com.zalvara.android.databinding.LoginSceneBinding2;
import com.zalvara.android.databinding.MyshaadiViewedItemsBinding;
import com.zalvara.android.databinding.SearchSummaryBinding;
import com.zalvara.android.databinding.ActionViewBinding;
import com.zalvara.android.databinding.ProfilePhotoBinding2;
import com.zalvara.android.databinding.ProfilePhotoBinding;
import com.zalvara.android.databinding.PhotoStatusRequestMiniBinding;
import com.zalvara.android.databinding.IconTextBinding2;
import com.zalvara.android.databinding.IconTextBinding;
import com.zalvara.android.databinding.PhotoStatusVisibleOnAcceptMiniBinding;
import com.zalvara.android.databinding.PhotoStatusVisibleOnUpgradeBinding3;
import com.zalvara.android.databinding.PhotoStatusVisibleOnUpgrade2Binding;
import com.zalvara.android.databinding.PhotoStatusVisibleOnUpgradeMiniBinding;
import com.zalvara.android.databinding.PhotoUploadStoppageFragmentBinding;
import com.zalvara.android.databinding.PowerOptimizeLayerBinding2;
import com.zalvara.android.databinding.NewMatchesUpgradeBinding;
import com.zalvara.android.databinding.ProfileCardBinding6;
import com.zalvara.android.databinding.ProfileCardBindingImpl;
import com.zalvara.android.databinding.ProfileCardMiniBinding2;
import com.zalvara.android.databinding.ProfileDetailsCardImageContainer2Binding;
import com.zalvara.android.databinding.ProfileCardBinding2;
import com.zalvara.android.databinding.ProfileDeletedBinding;
import com.zalvara.android.databinding.RegPhotoUploadBinding;
import com.zalvara.android.databinding.RogMultipleProfileBinding;
import com.zalvara.android.databinding.RogMultipleProfileWtngBinding;
import com.zalvara.android.databinding.RowFaqBinding;
import com.zalvara.android.databinding.RowPlanGroupBinding;
import com.zalvara.android.databinding.SceneChatWindowListHiddenMessageBinding;
import com.zalvara.android.databinding.UpgradeMessageBinding;
import com.zalvara.android.databinding.HiddenMemberSceneBinding;
import com.zalvara.android.databinding.HiddenMemberCardBinding;
import com.zalvara.android.databinding.SceneRelationJustJoinedUpgradeBinding;
import com.zalvara.android.databinding.SceneRelationJustJoinedUpgradeV2Binding;
import com.zalvara.android.databinding.SceneRelationMemberDeclinedBinding;
import com.zalvara.android.databinding.RequestStatusBinding;
import com.zalvara.android.databinding.SceneRelationNotContactedV2Binding;
import com.zalvara.android.databinding.SceneRelationProfileContactedBinding;
import com.zalvara.android.databinding.SceneRelationProfileContactedV2Binding;
import com.zalvara.android.databinding.SceneRelationStatusMessageBinding;
import com.zalvara.android.databinding.SceneRelationStatusMessageV2Binding;
import com.zalvara.android.databinding.ZalvaraMeetCallScreenBinding2;
import com.zalvara.android.databinding.RemoteCallUserBinding;
import com.zalvara.android.databinding.VideoCallBinding2;
import com.zalvara.android.databinding.ZalvaraMeetIncomingVoiceCallScreenBinding;
import com.zalvara.android.databinding.ZalvaraVoiceCallEndedScreenBinding;
import com.zalvara.android.databinding.VideoCallBinding;
import com.zalvara.android.databinding.SmsHistoryBinding2;
import com.zalvara.android.databinding.ToolbarBinding;
import com.zalvara.android.databinding.ToolbarChatBinding;
import com.zalvara.android.databinding.ToolbarSearchViewBinding;
import com.zalvara.android.databinding.VerifyOtpLayoutBinding;
import com.zalvara.android.databinding.ViewChatListBinding;
import com.zalvara.android.databinding.ViewConnectedProfilesCounterBinding;
import com.zalvara.android.databinding.ViewProfileChatListItemBinding;
import com.zalvara.android.databinding.ChatListItemBinding;
import com.zalvara.android.databinding.MatchesCarouselBinding;
import com.zalvara.android.databinding.ViewZalvaraLiveCoachmarkBinding;
import com.zalvara.android.databinding.ViewZalvaraLiveWidgetBinding;
import com.zalvara.android.databinding.FrameContainerBinding;
import com.zalvara.android.databinding.ViewZalvaraMeetPermissionBinding;
import com.zalvara.android.databinding.AvatarPlaceholderBinding;
import com.zalvara.android.databinding.WidgetQuickInfoBinding2;

/**
 * Maps layout ids and their tags to the generated binding classes; a tag that
 * does not match the layout is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The layout constants form one unbroken run from 551 to 624, one value per layout. Each value
   * is used as a switch label, so two constants sharing a value would not compile. The numbers
   * only have to agree with the case labels below; the code compares them nowhere else.
   */
  private static final int LAYOUT_LISTITEMSECTIONONLYTEXTROWV2 = 551;

  private static final int LAYOUT_LISTITEMSECTIONPARTNERPREFERENCE = 552;

  private static final int LAYOUT_LISTITEMSELECTIONDELEGATE = 553;

  private static final int LAYOUT_LISTITEMSELECTIONSUBTITLEDELEGATE = 554;

  private static final int LAYOUT_LISTITEMSPINNERCHECKBOXDELEGATECFVALUE = 555;

  private static final int LAYOUT_LISTITEMSPINNERDELEGATECFVALUE = 556;

  private static final int LAYOUT_LISTITEMSPINNERSUGGESTIONDELEGATECFVALUE = 557;

  private static final int LAYOUT_LISTITEMSUGGESTIONCHIPSMATCHPOOL = 558;

  private static final int LAYOUT_LISTITEMSUGGESTIONSMATCHPOOL = 559;

  private static final int LAYOUT_LISTITEMVIEWHORIZONTALLOADERSMALL = 560;

  private static final int LAYOUT_LISTITEMVIEWRECENTMYMATCHESCAROUSEL = 561;

  private static final int LAYOUT_LOGINDIALOG = 562;

  private static final int LAYOUT_LOGINSCENE = 563;

  private static final int LAYOUT_MYSHAADIVIEWEDITEMS = 564;

  private static final int LAYOUT_NORESULTCASE = 565;

  private static final int LAYOUT_NORESULTINBOXCASEDATABINDING = 566;

  private static final int LAYOUT_PHOTOSTATUSREQUEST = 567;

  private static final int LAYOUT_PHOTOSTATUSREQUEST2 = 568;

  private static final int LAYOUT_PHOTOSTATUSREQUESTMINI = 569;

  private static final int LAYOUT_PHOTOSTATUSVISIBLEONACCEPT = 570;

  private static final int LAYOUT_PHOTOSTATUSVISIBLEONACCEPT2 = 571;

  private static final int LAYOUT_PHOTOSTATUSVISIBLEONACCEPTMINI = 572;

  private static final int LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE = 573;

  private static final int LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE2 = 574;

  private static final int LAYOUT_PHOTOSTATUSVISIBLEONUPGRADEMINI = 575;

  private static final int LAYOUT_PHOTOUPLOADSTOPPAGEFRAGMENT = 576;

  private static final int LAYOUT_POWEROPTIMIZELAYER = 577;

  private static final int LAYOUT_PROFILEACTIONSMASKED = 578;

  private static final int LAYOUT_PROFILECARDIMAGECONTAINER = 579;

  private static final int LAYOUT_PROFILECARDIMAGECONTAINER2 = 580;

  private static final int LAYOUT_PROFILECARDMINI = 581;

  private static final int LAYOUT_PROFILEDETAILSCARDIMAGECONTAINER2 = 582;

  private static final int LAYOUT_PROFILEDRIMAGECONTAINER2 = 583;

  private static final int LAYOUT_REACTIVATEDIALOG = 584;

  private static final int LAYOUT_REGPHOTOUPLOAD = 585;

  private static final int LAYOUT_ROGMULTIPLEPROFILE = 586;

  private static final int LAYOUT_ROGMULTIPLEPROFILEWTNG = 587;

  private static final int LAYOUT_ROWFAQ = 588;

  private static final int LAYOUT_ROWPLANGROUP = 589;

  private static final int LAYOUT_SCENECHATWINDOWLISTHIDDENMESSAGE = 590;

  private static final int LAYOUT_SCENECHATWINDOWUPGRADELAYOUT = 591;

  private static final int LAYOUT_SCENEMEMBERDELETED = 592;

  private static final int LAYOUT_SCENEMEMBERPROFILEDETAILSHIDDEN = 593;

  private static final int LAYOUT_SCENERELATIONJUSTJOINEDUPGRADE = 594;

  private static final int LAYOUT_SCENERELATIONJUSTJOINEDUPGRADEV2 = 595;

  private static final int LAYOUT_SCENERELATIONMEMBERDECLINED = 596;

  private static final int LAYOUT_SCENERELATIONNOTCONTACTED = 597;

  private static final int LAYOUT_SCENERELATIONNOTCONTACTEDV2 = 598;

  private static final int LAYOUT_SCENERELATIONPROFILECONTACTED = 599;

  private static final int LAYOUT_SCENERELATIONPROFILECONTACTEDV2 = 600;

  private static final int LAYOUT_SCENERELATIONSTATUSMESSAGE = 601;

  private static final int LAYOUT_SCENERELATIONSTATUSMESSAGEV2 = 602;

  private static final int LAYOUT_SHAADIMEETCALLSCREEN = 603;

  private static final int LAYOUT_SHAADIMEETENDEDSCREEN = 604;

  private static final int LAYOUT_SHAADIMEETINCOMINGCALLSCREEN = 605;

  private static final int LAYOUT_SHAADIMEETINCOMINGVOICECALLSCREEN = 606;

  private static final int LAYOUT_SHAADIVOICECALLENDEDSCREEN = 607;

  private static final int LAYOUT_SHAADIVOICECALLSCREEN = 608;

  private static final int LAYOUT_SMSHISTORY = 609;

  private static final int LAYOUT_TOOLBAR = 610;

  private static final int LAYOUT_TOOLBARCHAT = 611;

  private static final int LAYOUT_TOOLBARSEARCHVIEW = 612;

  private static final int LAYOUT_VERIFYOTPLAYOUT = 613;

  private static final int LAYOUT_VIEWCHATLIST = 614;

  private static final int LAYOUT_VIEWCONNECTEDPROFILESCOUNTER = 615;

  private static final int LAYOUT_VIEWPROFILECHATLISTITEM = 616;

  private static final int LAYOUT_VIEWPROFILECHATLISTITEMV2 = 617;

  private static final int LAYOUT_VIEWRECENTMYMATCHESCAROUSEL = 618;

  private static final int LAYOUT_VIEWSHAADILIVECOACHMARK = 619;

  private static final int LAYOUT_VIEWSHAADILIVEWIDGET = 620;

  private static final int LAYOUT_VIEWSHAADIMEETOPTINBANNER = 621;

  private static final int LAYOUT_VIEWSHAADIMEETPERMISSION = 622;

  private static final int LAYOUT_WIDGETAVATARBULKINTEREST = 623;

  private static final int LAYOUT_WIDGETQUICKINFO = 624;

  /**
   * Handles the layout ids from 551 (LAYOUT_LISTITEMSECTIONONLYTEXTROWV2) through 600
   * (LAYOUT_SCENERELATIONPROFILECONTACTEDV2). Any other id falls through the switch and returns
   * null, not an exception. A null result therefore means "not mine", while an exception means the
   * id matched but the tag did not. Each matching case is all-or-nothing: it either returns a new
   * binding bound to the given view or throws.
   */
  private final ViewDataBinding bindListAndProfileLayouts(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
            case LAYOUT_LISTITEMSECTIONONLYTEXTROWV2: {
              // The literal is the receiver of equals, so a null tag simply fails the match and is
              // not dereferenced. In that case the exception message reads "Received: null". A tag
              // of any non-String type also fails, because String.equals only matches another
              // String with the same characters.
              if ("layout/list_item_section_only_text_row_v2_0".equals(tag)) {
                return new ListItemSectionOnlyTextRowV2Binding(component, view);
              }
              // The tag is checked before any binding is created. A view inflated from a different
              // layout can therefore never be wrapped by the wrong binding class: it is rejected
              // instead. The message names the expected layout and appends the received tag, for
              // example "Received: layout/login_dialog_0".
              throw new IllegalArgumentException("The tag for list_item_section_only_text_row_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONPARTNERPREFERENCE: {
              if ("layout/list_item_section_partner_preference_0".equals(tag)) {
                // The binding class name does not follow the layout name here.
                // list_item_section_partner_preference is bound by ProfileDetailSectionBinding, so
                // renaming either side requires updating this pairing by hand.
                return new ProfileDetailSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_section_partner_preference is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELECTIONDELEGATE: {
              if ("layout/list_item_selection_delegate_0".equals(tag)) {
                return new ContactFilterCheckBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_selection_delegate is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELECTIONSUBTITLEDELEGATE: {
              if ("layout/list_item_selection_subtitle_delegate_0".equals(tag)) {
                return new ContactFilterSubValueBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_selection_subtitle_delegate is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPINNERCHECKBOXDELEGATECFVALUE: {
              if ("layout/list_item_spinner_checkbox_delegate_cf_value_0".equals(tag)) {
                return new MiscOptionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_spinner_checkbox_delegate_cf_value is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPINNERDELEGATECFVALUE: {
              if ("layout/list_item_spinner_delegate_cf_value_0".equals(tag)) {
                return new ListItemSpinnerDelegateCfValueBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_spinner_delegate_cf_value is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPINNERSUGGESTIONDELEGATECFVALUE: {
              if ("layout/list_item_spinner_suggestion_delegate_cf_value_0".equals(tag)) {
                return new MatchPoolSuggestionsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_spinner_suggestion_delegate_cf_value is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSUGGESTIONCHIPSMATCHPOOL: {
              if ("layout/list_item_suggestion_chips_match_pool_0".equals(tag)) {
                return new MPValueBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_suggestion_chips_match_pool is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSUGGESTIONSMATCHPOOL: {
              if ("layout/list_item_suggestions_match_pool_0".equals(tag)) {
                return new ListItemSuggestionsMatchPoolBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_suggestions_match_pool is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMVIEWHORIZONTALLOADERSMALL: {
              if ("layout/list_item_view_horizontal_loader_small_0".equals(tag)) {
                // list_item_view_horizontal_loader_small maps to FrameContainerBinding2.
                // view_zalvara_meet_opt_in_banner, further down, maps to FrameContainerBinding.
                // These are two distinct classes for two distinct layouts, so they must not be
                // swapped.
                return new FrameContainerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_view_horizontal_loader_small is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMVIEWRECENTMYMATCHESCAROUSEL: {
              if ("layout/list_item_view_recent_my_matches_carousel_0".equals(tag)) {
                return new ListItemViewRecentMyMatchesCarouselBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_item_view_recent_my_matches_carousel is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINDIALOG: {
              if ("layout/login_dialog_0".equals(tag)) {
                return new LoginDialogBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINSCENE: {
              if ("layout/login_scene_0".equals(tag)) {
                return new LoginSceneBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for login_scene is invalid. Received: " + tag);
            }
            case LAYOUT_MYSHAADIVIEWEDITEMS: {
              if ("layout/myshaadi_viewed_items_0".equals(tag)) {
                return new MyshaadiViewedItemsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for myshaadi_viewed_items is invalid. Received: " + tag);
            }
            case LAYOUT_NORESULTCASE: {
              if ("layout/no_result_case_0".equals(tag)) {
                // no_result_case is bound by SearchSummaryBinding. The layout name and the class
                // name differ, and this case is the only place that links them.
                return new SearchSummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for no_result_case is invalid. Received: " + tag);
            }
            case LAYOUT_NORESULTINBOXCASEDATABINDING: {
              if ("layout/no_result_inbox_case_databinding_0".equals(tag)) {
                // no_result_inbox_case_databinding is bound by ActionViewBinding, a class name
                // unrelated to the layout name.
                return new ActionViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for no_result_inbox_case_databinding is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSREQUEST: {
              if ("layout/photo_status_request_0".equals(tag)) {
                // The suffixes cross over here. photo_status_request is bound by
                // ProfilePhotoBinding2, while photo_status_request_2 is bound by
                // ProfilePhotoBinding. Keep this pairing exactly as written.
                return new ProfilePhotoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_request is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSREQUEST2: {
              if ("layout/photo_status_request_2_0".equals(tag)) {
                return new ProfilePhotoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_request_2 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSREQUESTMINI: {
              if ("layout/photo_status_request_mini_0".equals(tag)) {
                return new PhotoStatusRequestMiniBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_request_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONACCEPT: {
              if ("layout/photo_status_visible_on_accept_0".equals(tag)) {
                // The suffixes also cross here. photo_status_visible_on_accept uses
                // IconTextBinding2, and photo_status_visible_on_accept_2 uses IconTextBinding.
                return new IconTextBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_visible_on_accept is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONACCEPT2: {
              if ("layout/photo_status_visible_on_accept_2_0".equals(tag)) {
                return new IconTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_2 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONACCEPTMINI: {
              if ("layout/photo_status_visible_on_accept_mini_0".equals(tag)) {
                return new PhotoStatusVisibleOnAcceptMiniBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE: {
              if ("layout/photo_status_visible_on_upgrade_0".equals(tag)) {
                // photo_status_visible_on_upgrade maps to PhotoStatusVisibleOnUpgradeBinding3.
                // photo_status_visible_on_upgrade_2 maps to PhotoStatusVisibleOnUpgrade2Binding.
                // The trailing digit in a class name does not track the layout's suffix.
                return new PhotoStatusVisibleOnUpgradeBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE2: {
              if ("layout/photo_status_visible_on_upgrade_2_0".equals(tag)) {
                return new PhotoStatusVisibleOnUpgrade2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_2 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONUPGRADEMINI: {
              if ("layout/photo_status_visible_on_upgrade_mini_0".equals(tag)) {
                return new PhotoStatusVisibleOnUpgradeMiniBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOUPLOADSTOPPAGEFRAGMENT: {
              if ("layout/photo_upload_stoppage_fragment_0".equals(tag)) {
                return new PhotoUploadStoppageFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for photo_upload_stoppage_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_POWEROPTIMIZELAYER: {
              if ("layout/power_optimize_layer_0".equals(tag)) {
                return new PowerOptimizeLayerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for power_optimize_layer is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILEACTIONSMASKED: {
              if ("layout/profile_actions_masked_0".equals(tag)) {
                // profile_actions_masked is bound by NewMatchesUpgradeBinding. The name of the
                // class gives no hint of the layout it serves.
                return new NewMatchesUpgradeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_actions_masked is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILECARDIMAGECONTAINER: {
              if ("layout/profile_card_image_container_0".equals(tag)) {
                // Unlike every other case, this binding is built from a one-element View array
                // rather than a single View. The constructor of ProfileCardBinding6 is called with
                // that array shape. Passing the bare view, as the neighbouring cases do, would
                // call a different constructor or fail to compile.
                return new ProfileCardBinding6(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for profile_card_image_container is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILECARDIMAGECONTAINER2: {
              if ("layout/profile_card_image_container2_0".equals(tag)) {
                // profile_card_image_container2 is bound by ProfileCardBindingImpl.
                // profile_dr_image_container2, below, is bound by ProfileCardBinding2. Three
                // profile image container layouts therefore use three different classes.
                return new ProfileCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_card_image_container2 is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILECARDMINI: {
              if ("layout/profile_card_mini_0".equals(tag)) {
                return new ProfileCardMiniBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_card_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILEDETAILSCARDIMAGECONTAINER2: {
              if ("layout/profile_details_card_image_container2_0".equals(tag)) {
                return new ProfileDetailsCardImageContainer2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_details_card_image_container2 is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILEDRIMAGECONTAINER2: {
              if ("layout/profile_dr_image_container2_0".equals(tag)) {
                return new ProfileCardBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_dr_image_container2 is invalid. Received: " + tag);
            }
            case LAYOUT_REACTIVATEDIALOG: {
              if ("layout/reactivate_dialog_0".equals(tag)) {
                // reactivate_dialog is bound by ProfileDeletedBinding.
                return new ProfileDeletedBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for reactivate_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_REGPHOTOUPLOAD: {
              if ("layout/reg_photo_upload_0".equals(tag)) {
                return new RegPhotoUploadBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for reg_photo_upload is invalid. Received: " + tag);
            }
            case LAYOUT_ROGMULTIPLEPROFILE: {
              if ("layout/rog_multiple_profile_0".equals(tag)) {
                return new RogMultipleProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rog_multiple_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ROGMULTIPLEPROFILEWTNG: {
              if ("layout/rog_multiple_profile_wtng_0".equals(tag)) {
                return new RogMultipleProfileWtngBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rog_multiple_profile_wtng is invalid. Received: " + tag);
            }
            case LAYOUT_ROWFAQ: {
              // This is the only case here whose accepted tag starts with "layout-v21/" instead of
              // "layout/". Only that exact string passes, so a view tagged "layout/row_faq_0" is
              // rejected with IllegalArgumentException. Adding another folder variant of row_faq
              // means adding its tag here as a second accepted value.
              if ("layout-v21/row_faq_0".equals(tag)) {
                return new RowFaqBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for row_faq is invalid. Received: " + tag);
            }
            case LAYOUT_ROWPLANGROUP: {
              if ("layout/row_plan_group_0".equals(tag)) {
                return new RowPlanGroupBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for row_plan_group is invalid. Received: " + tag);
            }
            case LAYOUT_SCENECHATWINDOWLISTHIDDENMESSAGE: {
              if ("layout/scene_chat_window_list_hidden_message_0".equals(tag)) {
                return new SceneChatWindowListHiddenMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_chat_window_list_hidden_message is invalid. Received: " + tag);
            }
            case LAYOUT_SCENECHATWINDOWUPGRADELAYOUT: {
              if ("layout/scene_chat_window_upgrade_layout_0".equals(tag)) {
                // scene_chat_window_upgrade_layout is bound by UpgradeMessageBinding.
                return new UpgradeMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_chat_window_upgrade_layout is invalid. Received: " + tag);
            }
            case LAYOUT_SCENEMEMBERDELETED: {
              if ("layout/scene_member_deleted_0".equals(tag)) {
                // scene_member_deleted is bound by HiddenMemberSceneBinding.
                // scene_member_profile_details_hidden, next, is bound by HiddenMemberCardBinding.
                return new HiddenMemberSceneBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_member_deleted is invalid. Received: " + tag);
            }
            case LAYOUT_SCENEMEMBERPROFILEDETAILSHIDDEN: {
              if ("layout/scene_member_profile_details_hidden_0".equals(tag)) {
                return new HiddenMemberCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_member_profile_details_hidden is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONJUSTJOINEDUPGRADE: {
              if ("layout/scene_relation_just_joined_upgrade_0".equals(tag)) {
                return new SceneRelationJustJoinedUpgradeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONJUSTJOINEDUPGRADEV2: {
              if ("layout/scene_relation_just_joined_upgrade_v2_0".equals(tag)) {
                return new SceneRelationJustJoinedUpgradeV2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONMEMBERDECLINED: {
              if ("layout/scene_relation_member_declined_0".equals(tag)) {
                return new SceneRelationMemberDeclinedBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_member_declined is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONNOTCONTACTED: {
              if ("layout/scene_relation_not_contacted_0".equals(tag)) {
                // Only the first version of scene_relation_not_contacted uses
                // RequestStatusBinding. Its v2 layout has its own
                // SceneRelationNotContactedV2Binding.
                return new RequestStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_not_contacted is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONNOTCONTACTEDV2: {
              if ("layout/scene_relation_not_contacted_v2_0".equals(tag)) {
                return new SceneRelationNotContactedV2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_not_contacted_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONPROFILECONTACTED: {
              if ("layout/scene_relation_profile_contacted_0".equals(tag)) {
                return new SceneRelationProfileContactedBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_profile_contacted is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONPROFILECONTACTEDV2: {
              if ("layout/scene_relation_profile_contacted_v2_0".equals(tag)) {
                return new SceneRelationProfileContactedV2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_profile_contacted_v2 is invalid. Received: " + tag);
            }
    }
    // Reached only when layoutId matches no case above. A matching id never gets here, because
    // every case either returns or throws.
    return null;
  }

  /**
   * Handles the layout ids from 601 (LAYOUT_SCENERELATIONSTATUSMESSAGE) through 624
   * (LAYOUT_WIDGETQUICKINFO). Together with bindListAndProfileLayouts it covers the whole range
   * 551 to 624 with no gaps or overlaps. An id outside 601 to 624 returns null. A new constant
   * must get a case in exactly one of the two methods, or lookups for it silently return null.
   */
  private final ViewDataBinding bindMeetAndViewLayouts(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
            case LAYOUT_SCENERELATIONSTATUSMESSAGE: {
              if ("layout/scene_relation_status_message_0".equals(tag)) {
                return new SceneRelationStatusMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_status_message is invalid. Received: " + tag);
            }
            case LAYOUT_SCENERELATIONSTATUSMESSAGEV2: {
              if ("layout/scene_relation_status_message_v2_0".equals(tag)) {
                return new SceneRelationStatusMessageV2Binding(component, view);
              }
              throw new IllegalArgumentException("The tag for scene_relation_status_message_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_SHAADIMEETCALLSCREEN: {
              if ("layout/zalvara_meet_call_screen_0".equals(tag)) {
                return new ZalvaraMeetCallScreenBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvara_meet_call_screen is invalid. Received: " + tag);
            }
            case LAYOUT_SHAADIMEETENDEDSCREEN: {
              if ("layout/zalvara_meet_ended_screen_0".equals(tag)) {
                // zalvara_meet_ended_screen is bound by RemoteCallUserBinding.
                return new RemoteCallUserBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvara_meet_ended_screen is invalid. Received: " + tag);
            }
            case LAYOUT_SHAADIMEETINCOMINGCALLSCREEN: {
              if ("layout/zalvara_meet_incoming_call_screen_0".equals(tag)) {
                // The video-call bindings are paired with call-screen layouts.
                // zalvara_meet_incoming_call_screen uses VideoCallBinding2, and
                // zalvara_voice_call_screen, below, uses VideoCallBinding.
                return new VideoCallBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvara_meet_incoming_call_screen is invalid. Received: " + tag);
            }
            case LAYOUT_SHAADIMEETINCOMINGVOICECALLSCREEN: {
              if ("layout/zalvara_meet_incoming_voice_call_screen_0".equals(tag)) {
                return new ZalvaraMeetIncomingVoiceCallScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvara_meet_incoming_voice_call_screen is invalid. Received: " + tag);
            }
            case LAYOUT_SHAADIVOICECALLENDEDSCREEN: {
              if ("layout/zalvara_voice_call_ended_screen_0".equals(tag)) {
                return new ZalvaraVoiceCallEndedScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvara_voice_call_ended_screen is invalid. Received: " + tag);
            }
            case LAYOUT_SHAADIVOICECALLSCREEN: {
              if ("layout/zalvara_voice_call_screen_0".equals(tag)) {
                return new VideoCallBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for zalvara_voice_call_screen is invalid. Received: " + tag);
            }
            case LAYOUT_SMSHISTORY: {
              if ("layout/sms_history_0".equals(tag)) {
                return new SmsHistoryBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for sms_history is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBAR: {
              if ("layout/toolbar_0".equals(tag)) {
                return new ToolbarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBARCHAT: {
              if ("layout/toolbar_chat_0".equals(tag)) {
                return new ToolbarChatBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
            }
            case LAYOUT_TOOLBARSEARCHVIEW: {
              if ("layout/toolbar_search_view_0".equals(tag)) {
                return new ToolbarSearchViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for toolbar_search_view is invalid. Received: " + tag);
            }
            case LAYOUT_VERIFYOTPLAYOUT: {
              if ("layout/verify_otp_layout_0".equals(tag)) {
                return new VerifyOtpLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for verify_otp_layout is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCHATLIST: {
              if ("layout/view_chat_list_0".equals(tag)) {
                return new ViewChatListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_chat_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCONNECTEDPROFILESCOUNTER: {
              if ("layout/view_connected_profiles_counter_0".equals(tag)) {
                return new ViewConnectedProfilesCounterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_connected_profiles_counter is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROFILECHATLISTITEM: {
              if ("layout/view_profile_chat_list_item_0".equals(tag)) {
                return new ViewProfileChatListItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_profile_chat_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROFILECHATLISTITEMV2: {
              if ("layout/view_profile_chat_list_item_v2_0".equals(tag)) {
                // view_profile_chat_list_item_v2 is bound by ChatListItemBinding. Version 1 uses
                // ViewProfileChatListItemBinding.
                return new ChatListItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_profile_chat_list_item_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRECENTMYMATCHESCAROUSEL: {
              if ("layout/view_recent_my_matches_carousel_0".equals(tag)) {
                // view_recent_my_matches_carousel is bound by MatchesCarouselBinding.
                // list_item_view_recent_my_matches_carousel, in the other method, has its own
                // binding class.
                return new MatchesCarouselBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_recent_my_matches_carousel is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSHAADILIVECOACHMARK: {
              if ("layout/view_zalvara_live_coachmark_0".equals(tag)) {
                return new ViewZalvaraLiveCoachmarkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_zalvara_live_coachmark is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSHAADILIVEWIDGET: {
              if ("layout/view_zalvara_live_widget_0".equals(tag)) {
                return new ViewZalvaraLiveWidgetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_zalvara_live_widget is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSHAADIMEETOPTINBANNER: {
              if ("layout/view_zalvara_meet_opt_in_banner_0".equals(tag)) {
                return new FrameContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_zalvara_meet_opt_in_banner is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSHAADIMEETPERMISSION: {
              if ("layout/view_zalvara_meet_permission_0".equals(tag)) {
                return new ViewZalvaraMeetPermissionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_zalvara_meet_permission is invalid. Received: " + tag);
            }
            case LAYOUT_WIDGETAVATARBULKINTEREST: {
              if ("layout/widget_avatar_bulk_interest_0".equals(tag)) {
                // widget_avatar_bulk_interest is bound by AvatarPlaceholderBinding.
                return new AvatarPlaceholderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for widget_avatar_bulk_interest is invalid. Received: " + tag);
            }
            case LAYOUT_WIDGETQUICKINFO: {
              if ("layout/widget_quick_info_0".equals(tag)) {
                return new WidgetQuickInfoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for widget_quick_info is invalid. Received: " + tag);
            }
    }
    // Reached only for ids outside 601 to 624. Callers can use the null result to try another
    // lookup.
    return null;
  }
}
