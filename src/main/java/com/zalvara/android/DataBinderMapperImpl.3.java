package com.zalvara.android;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.zalvara.android.databinding.TextOnlyBinding;
import com.zalvara.android.databinding.MatchesCardBinding;
import com.zalvara.android.databinding.DummyMiniProfileBinding;
import com.zalvara.android.databinding.ListItemSectionImageTextRowBinding;
import com.zalvara.android.databinding.ListItemDelegateMatchPoolScreenHint2Binding;
import com.zalvara.android.databinding.MatchesSectionCardBinding;
import com.zalvara.android.databinding.ShimmerBinding;
import com.zalvara.android.databinding.SectionDataBinding;
import com.zalvara.android.databinding.SingleTextBinding;
import com.zalvara.android.databinding.MiniProfileCardBinding;
import com.zalvara.android.databinding.MatchPoolOptionBinding;
import com.zalvara.android.databinding.SectionDataBinding2;
import com.zalvara.android.databinding.ListItemDelegateMatchPoolScreenIncomeSelectionBinding;
import com.zalvara.android.databinding.ListItemDelegateProfileMiniCardLoaderBinding;
import com.zalvara.android.databinding.ListItemMoreMatchRowBinding;
import com.zalvara.android.databinding.ListItemSectionInterestsChipsBinding;
import com.zalvara.android.databinding.TextViewBinding;
import com.zalvara.android.databinding.ShimmerProfileCardBinding;
import com.zalvara.android.databinding.ContactFilterCheckBoxBinding;
import com.zalvara.android.databinding.ShimmerFeedBinding;
import com.zalvara.android.databinding.RangeFilterBinding;
import com.zalvara.android.databinding.InboxRequestBinding;
import com.zalvara.android.databinding.NotificationItemBinding;
import com.zalvara.android.databinding.ListItemSectionMessageStateV3Binding;
import com.zalvara.android.databinding.LinearLabelBinding;
import com.zalvara.android.databinding.LinearLabelOtherBinding;
import com.zalvara.android.databinding.CardLayoutBinding;
import com.zalvara.android.databinding.SectionDataBinding3;
import com.zalvara.android.databinding.ListItemDelegateMatchPoolScreenSingleSelectionBinding;
import com.zalvara.android.databinding.ListItemDelegateSimpleListMatchPoolBinding;
import com.zalvara.android.databinding.ListItemPlaceHolderBinding;
import com.zalvara.android.databinding.ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBinding;
import com.zalvara.android.databinding.ListItemDelegateMatchesPremiumCarouselCardBinding;
import com.zalvara.android.databinding.ListItemDelegateSimpleListV3Binding;
import com.zalvara.android.databinding.ListItemProfileOptionBinding;
import com.zalvara.android.databinding.ProfileCardBinding4;
import com.zalvara.android.databinding.ContactFilterBinding;
import com.zalvara.android.databinding.SectionTextBinding;
import com.zalvara.android.databinding.ListItemDelegateMatchPoolRedesignScreenHintBinding;
import com.zalvara.android.databinding.ProfileCardBinding5;
import com.zalvara.android.databinding.ContactFilterSubValueBinding;
import com.zalvara.android.databinding.SectionBinding2;
import com.zalvara.android.databinding.ListItemAddMoreBinding;
import com.zalvara.android.databinding.LinearLayoutBinding;
import com.zalvara.android.databinding.ShimmerPlaceholderBinding2;
import com.zalvara.android.databinding.SectionDetailBinding2;
import com.zalvara.android.databinding.ListItemDelegateMatchPoolScreenCountryFooterBinding;
import com.zalvara.android.databinding.ListItemDelegatePartnerPreferenceV3Binding;
import com.zalvara.android.databinding.TextBinding;
import com.zalvara.android.databinding.SectionDataBinding4;

/**
 * Maps each layout id in this block to the binding class for that layout. A lookup goes by the int
 * constant first and by the root view's tag string second, so both must stay in step with the
 * layout they name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 501 to 550 without gaps, one per layout, in alphabetical order of the layout
   * name. A new id placed in this range must not reuse a number, or two switch cases would collide
   * and the class would not compile.
   */
  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLREDESIGNSCREENHINT = 501;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENADDMORE = 502;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENCOUNTRYFOOTER = 503;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENFREQUENTCOUNTRYHEADER = 504;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT = 505;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT2 = 506;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENINCOMESELECTION = 507;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENPARENTTITLE = 508;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENRANGE = 509;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSHOWMORE = 510;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSINGLESELECTION = 511;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHESPREMIUMCAROUSELCARD = 512;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHESPROFILECARD = 513;

  private static final int LAYOUT_LISTITEMDELEGATEMATCHESPROFILECARD2 = 514;

  private static final int LAYOUT_LISTITEMDELEGATEOLDSECTIONDATAV3 = 515;

  private static final int LAYOUT_LISTITEMDELEGATEPARTNERPREFERENCEV3 = 516;

  private static final int LAYOUT_LISTITEMDELEGATEPARTNERPREFERENCEWITHDETAILSDRV3 = 517;

  private static final int LAYOUT_LISTITEMDELEGATEPARTNERPREFERENCEWITHDETAILSV3 = 518;

  private static final int LAYOUT_LISTITEMDELEGATEPROFILEMINICARD = 519;

  private static final int LAYOUT_LISTITEMDELEGATEPROFILEMINICARDLOADER = 520;

  private static final int LAYOUT_LISTITEMDELEGATEPROFILEMINICARDLOADERMAIN = 521;

  private static final int LAYOUT_LISTITEMDELEGATEREQUESTSV3 = 522;

  private static final int LAYOUT_LISTITEMDELEGATESHOWMORE = 523;

  private static final int LAYOUT_LISTITEMDELEGATESIMPLELISTMATCHPOOL = 524;

  private static final int LAYOUT_LISTITEMDELEGATESIMPLELISTV3 = 525;

  private static final int LAYOUT_LISTITEMDELEGATESINGLESELECTION = 526;

  /**
   * The empty-view layout is bound with ContactFilterSubValueBinding, not a class named after the
   * layout. The binding class name and the layout name need not match.
   */
  private static final int LAYOUT_LISTITEMEMPTYVIEW = 527;

  private static final int LAYOUT_LISTITEMLOADINGCAROUSEL = 528;

  private static final int LAYOUT_LISTITEMMATCHPOOLDELEGATESUBHEADER = 529;

  private static final int LAYOUT_LISTITEMMATCHESCARDLOADINGSTATE = 530;

  private static final int LAYOUT_LISTITEMMATCHESHEADERLOADINGSTATE = 531;

  private static final int LAYOUT_LISTITEMMATCHESPOOLIMAGETEXT = 532;

  private static final int LAYOUT_LISTITEMMOREMATCHROW = 533;

  private static final int LAYOUT_LISTITEMMULTISELECTION = 534;

  private static final int LAYOUT_LISTITEMNOTIFICATIONCENTER = 535;

  private static final int LAYOUT_LISTITEMNOTIFICATIONLOADINGSTATE = 536;

  private static final int LAYOUT_LISTITEMPLACEHOLDER = 537;

  private static final int LAYOUT_LISTITEMPROFILEOPTION = 538;

  private static final int LAYOUT_LISTITEMSECTIONCHIPSROWV2 = 539;

  private static final int LAYOUT_LISTITEMSECTIONCHIPSTICKROWV2 = 540;

  private static final int LAYOUT_LISTITEMSECTIONDETAILSV2 = 541;

  private static final int LAYOUT_LISTITEMSECTIONIMAGETEXTONLYVALUEROWV2 = 542;

  private static final int LAYOUT_LISTITEMSECTIONIMAGETEXTROW = 543;

  private static final int LAYOUT_LISTITEMSECTIONIMAGETEXTROWV2 = 544;

  private static final int LAYOUT_LISTITEMSECTIONINTEREST = 545;

  private static final int LAYOUT_LISTITEMSECTIONINTERESTSCHIPS = 546;

  private static final int LAYOUT_LISTITEMSECTIONLOADINGSTATEV3 = 547;

  private static final int LAYOUT_LISTITEMSECTIONMESSAGESTATEV3 = 548;

  private static final int LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFS = 549;

  private static final int LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFSSUBHEADER = 550;

  // Creates the binding for layout ids 501 to 550 after checking the root view's tag; null for other ids.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // An id outside 501 to 550 matches no case and falls through to the null return. Callers can
    // then try another range or treat the layout as having no binding.
    switch(layoutId) {
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLREDESIGNSCREENHINT: {
        // The literal goes on the left of equals, so a null tag returns false instead of throwing
        // NullPointerException. A view with no tag then lands on the IllegalArgumentException
        // below. The "_0" suffix is part of the expected tag, so a tag with any other suffix is
        // rejected too.
        if ("layout/list_item_delegate_match_pool_redesign_screen_hint_0".equals(tag)) {
          return new ListItemDelegateMatchPoolRedesignScreenHintBinding(component, view);
        }
        // This throws rather than returning null. A known layout id with the wrong tag means the
        // view does not belong to this layout, and creating a binding over it would bind the wrong
        // views. The received tag is put in the message, and it may be null.
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_redesign_screen_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENADDMORE: {
        if ("layout/list_item_delegate_match_pool_screen_add_more_0".equals(tag)) {
          // The add-more layout maps to ListItemAddMoreBinding, not a class named after the match
          // pool screen. Renaming either side means changing this line.
          return new ListItemAddMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_add_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENCOUNTRYFOOTER: {
        if ("layout/list_item_delegate_match_pool_screen_country_footer_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenCountryFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_country_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENFREQUENTCOUNTRYHEADER: {
        if ("layout/list_item_delegate_match_pool_screen_frequent_country_header_0".equals(tag)) {
          // TextOnlyBinding serves the frequent-country header. TextViewBinding, SingleTextBinding
          // and TextBinding serve other text rows, so these similar names are not interchangeable.
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_frequent_country_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT: {
        if ("layout/list_item_delegate_match_pool_screen_hint_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENHINT2: {
        if ("layout/list_item_delegate_match_pool_screen_hint_2_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenHint2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENINCOMESELECTION: {
        if ("layout/list_item_delegate_match_pool_screen_income_selection_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenIncomeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_income_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENPARENTTITLE: {
        if ("layout/list_item_delegate_match_pool_screen_parent_title_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_parent_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENRANGE: {
        if ("layout/list_item_delegate_match_pool_screen_range_0".equals(tag)) {
          return new RangeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_range is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSHOWMORE: {
        if ("layout/list_item_delegate_match_pool_screen_show_more_0".equals(tag)) {
          // The match pool show-more layout uses LinearLabelBinding. The plain show-more layout at
          // 523 uses LinearLabelOtherBinding. The two must not be swapped.
          return new LinearLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_show_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHPOOLSCREENSINGLESELECTION: {
        if ("layout/list_item_delegate_match_pool_screen_single_selection_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenSingleSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHESPREMIUMCAROUSELCARD: {
        if ("layout/list_item_delegate_matches_premium_carousel_card_0".equals(tag)) {
          return new ListItemDelegateMatchesPremiumCarouselCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_premium_carousel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHESPROFILECARD: {
        if ("layout/list_item_delegate_matches_profile_card_0".equals(tag)) {
          // Profile card maps to ProfileCardBinding5 and profile card 2 maps to
          // ProfileCardBinding4. The numeric suffixes of these classes do not follow the layout
          // order.
          return new ProfileCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEMATCHESPROFILECARD2: {
        if ("layout/list_item_delegate_matches_profile_card_2_0".equals(tag)) {
          return new ProfileCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_profile_card_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEOLDSECTIONDATAV3: {
        if ("layout/list_item_delegate_old_section_data_v3_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_old_section_data_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEPARTNERPREFERENCEV3: {
        if ("layout/list_item_delegate_partner_preference_v3_0".equals(tag)) {
          return new ListItemDelegatePartnerPreferenceV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEPARTNERPREFERENCEWITHDETAILSDRV3: {
        if ("layout/list_item_delegate_partner_preference_with_details_dr_v3_0".equals(tag)) {
          // The "dr" variant of the details layout is bound with MatchesCardBinding, while the
          // plain variant below uses MatchesSectionCardBinding.
          return new MatchesCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_dr_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEPARTNERPREFERENCEWITHDETAILSV3: {
        if ("layout/list_item_delegate_partner_preference_with_details_v3_0".equals(tag)) {
          return new MatchesSectionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEPROFILEMINICARD: {
        if ("layout/list_item_delegate_profile_mini_card_0".equals(tag)) {
          return new MiniProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEPROFILEMINICARDLOADER: {
        if ("layout/list_item_delegate_profile_mini_card_loader_0".equals(tag)) {
          return new ListItemDelegateProfileMiniCardLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEPROFILEMINICARDLOADERMAIN: {
        if ("layout/list_item_delegate_profile_mini_card_loader_main_0".equals(tag)) {
          // The loader-main layout uses ShimmerProfileCardBinding. The plain loader at 520 has its
          // own class, so the two ids are not aliases.
          return new ShimmerProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATEREQUESTSV3: {
        if ("layout/list_item_delegate_requests_v3_0".equals(tag)) {
          return new InboxRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_requests_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATESHOWMORE: {
        if ("layout/list_item_delegate_show_more_0".equals(tag)) {
          return new LinearLabelOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_show_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATESIMPLELISTMATCHPOOL: {
        if ("layout/list_item_delegate_simple_list_match_pool_0".equals(tag)) {
          return new ListItemDelegateSimpleListMatchPoolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_match_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATESIMPLELISTV3: {
        if ("layout/list_item_delegate_simple_list_v3_0".equals(tag)) {
          return new ListItemDelegateSimpleListV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDELEGATESINGLESELECTION: {
        if ("layout/list_item_delegate_single_selection_0".equals(tag)) {
          return new ContactFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYVIEW: {
        if ("layout/list_item_empty_view_0".equals(tag)) {
          return new ContactFilterSubValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOADINGCAROUSEL: {
        if ("layout/list_item_loading_carousel_0".equals(tag)) {
          return new ShimmerPlaceholderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATCHPOOLDELEGATESUBHEADER: {
        if ("layout/list_item_match_pool_delegate_sub_header_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_match_pool_delegate_sub_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATCHESCARDLOADINGSTATE: {
        if ("layout/list_item_matches_card_loading_state_0".equals(tag)) {
          // The matches card loading state is bound with DummyMiniProfileBinding. The header
          // loading state below uses ShimmerBinding.
          return new DummyMiniProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_card_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATCHESHEADERLOADINGSTATE: {
        if ("layout/list_item_matches_header_loading_state_0".equals(tag)) {
          return new ShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_header_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATCHESPOOLIMAGETEXT: {
        if ("layout/list_item_matches_pool_image_text_0".equals(tag)) {
          return new MatchPoolOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_pool_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOREMATCHROW: {
        if ("layout/list_item_more_match_row_0".equals(tag)) {
          return new ListItemMoreMatchRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_match_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMULTISELECTION: {
        if ("layout/list_item_multi_selection_0".equals(tag)) {
          return new ContactFilterCheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multi_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATIONCENTER: {
        if ("layout/list_item_notification_center_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATIONLOADINGSTATE: {
        if ("layout/list_item_notification_loading_state_0".equals(tag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLACEHOLDER: {
        if ("layout/list_item_place_holder_0".equals(tag)) {
          return new ListItemPlaceHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILEOPTION: {
        if ("layout/list_item_profile_option_0".equals(tag)) {
          return new ListItemProfileOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONCHIPSROWV2: {
        if ("layout/list_item_section_chips_row_v2_0".equals(tag)) {
          return new SectionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_chips_row_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONCHIPSTICKROWV2: {
        if ("layout/list_item_section_chips_tick_row_v2_0".equals(tag)) {
          return new SectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_chips_tick_row_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONDETAILSV2: {
        if ("layout/list_item_section_details_v2_0".equals(tag)) {
          return new SectionDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONIMAGETEXTONLYVALUEROWV2: {
        if ("layout/list_item_section_image_text_only_value_row_v2_0".equals(tag)) {
          // The numbered SectionDataBinding classes map to different layouts: plain to 544, 2 to
          // 545, 3 to 549 and 4 to 542. The suffix is not a layout version.
          return new SectionDataBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_image_text_only_value_row_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONIMAGETEXTROW: {
        if ("layout/list_item_section_image_text_row_0".equals(tag)) {
          return new ListItemSectionImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_image_text_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONIMAGETEXTROWV2: {
        if ("layout/list_item_section_image_text_row_v2_0".equals(tag)) {
          // The v2 image-text row uses SectionDataBinding. The v1 row at 543 keeps
          // ListItemSectionImageTextRowBinding, so both ids must remain while either layout is
          // inflated.
          return new SectionDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_image_text_row_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONINTEREST: {
        if ("layout/list_item_section_interest_0".equals(tag)) {
          return new SectionDataBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONINTERESTSCHIPS: {
        if ("layout/list_item_section_interests_chips_0".equals(tag)) {
          return new ListItemSectionInterestsChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_interests_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONLOADINGSTATEV3: {
        if ("layout/list_item_section_loading_state_v3_0".equals(tag)) {
          return new ShimmerFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_loading_state_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONMESSAGESTATEV3: {
        if ("layout/list_item_section_message_state_v3_0".equals(tag)) {
          return new ListItemSectionMessageStateV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_message_state_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFS: {
        if ("layout/list_item_section_only_text_row_partner_prefs_0".equals(tag)) {
          return new SectionDataBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFSSUBHEADER: {
        if ("layout/list_item_section_only_text_row_partner_prefs_sub_header_0".equals(tag)) {
          return new ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs_sub_header is invalid. Received: " + tag);
      }
    }
    // A null result is the only outcome for ids outside this block. A matched id always returns a
    // binding or throws.
    return null;
  }

}
