/*
 * Assigns an int id to each of 146 names, from _all at 0 up to subtitle at 145, each value one
 * above the last, so no two names share an id. All are public static final ints with constant
 * initializers, so Java copies each value into every class that reads it at build time. Changing
 * or renumbering one therefore leaves classes built earlier using the old number until they are
 * rebuilt.
 */
package com.zalvara.android;

/**
 * Holds only static constants and no instance state, so callers read the ids as BR.name without
 * making an instance.
 */
public class BR {
  /**
   * _all is the only name with a leading underscore, and '_' has a lower character code than any
   * lowercase letter, so it sorts first and takes 0.
   */
  public static final int _all = 0;

  /**
   * From here the names run in order of their character codes, with ids given in that order:
   * acceptedConversationState 1, acceptedCtaState2 2, then accessCtaState 3, since 'p' precedes
   * 's'.
   */
  public static final int acceptedConversationState = 1;

  public static final int acceptedCtaState2 = 2;

  public static final int accessCtaState = 3;

  public static final int accessState = 4;

  public static final int actionCallback = 5;

  public static final int actionHandler = 6;

  public static final int actionListener = 7;

  public static final int actionState = 8;

  public static final int actions = 9;

  public static final int active = 10;

  public static final int animationState = 11;

  public static final int borderType = 12;

  public static final int callType = 13;

  public static final int callback = 14;

  public static final int cancelledViewState = 15;

  public static final int caption = 16;

  public static final int cardHandler = 17;

  public static final int chatMessage = 18;

  public static final int chips = 19;

  public static final int clickCallback = 20;

  public static final int clickListener = 21;

  public static final int confirmCallback = 22;

  public static final int contact = 23;

  public static final int contactDetail = 24;

  public static final int contactFilterSubValueModel = 25;

  public static final int contactInfo = 26;

  public static final int contactModel = 27;

  public static final int contactPerson = 28;

  public static final int contactState = 29;

  public static final int contacted = 30;

  public static final int contactsAvailable = 31;

  public static final int convenientTime = 32;

  public static final int countryCode = 33;

  /**
   * ctaAnimationState (34) follows countryCode (33) because the names first differ at their second
   * letter, and 'o' precedes 't'.
   */
  public static final int ctaAnimationState = 34;

  public static final int ctaLayoutCallbacks = 35;

  public static final int ctaState = 36;

  public static final int ctaVisible = 37;

  public static final int data = 38;

  public static final int delegate = 39;

  public static final int detailHandler = 40;

  public static final int details = 41;

  public static final int dialogState = 42;

  public static final int disableBottomBorder = 43;

  public static final int displayText = 44;

  public static final int drVisible = 45;

  public static final int email = 46;

  public static final int experimentState = 47;

  public static final int experimentViewState = 48;

  public static final int female = 49;

  public static final int firstText = 50;

  public static final int flag = 51;

  public static final int fragment = 52;

  public static final int friend = 53;

  public static final int gender = 54;

  public static final int group = 55;

  public static final int handler = 56;

  public static final int hasPhoneAccess = 57;

  public static final int headerText = 58;

  public static final int heading = 59;

  public static final int hiddenHandler = 60;

  public static final int host = 61;

  public static final int inboxItem = 62;

  public static final int isConsultant = 63;

  public static final int isContacted = 64;

  public static final int isCtaVisible = 65;

  public static final int isFemale = 66;

  public static final int isFreeAccess = 67;

  public static final int isIgnored = 68;

  public static final int isMale = 69;

  public static final int isMemberContact = 70;

  public static final int isVip = 71;

  public static final int isWhatsappEnabled = 72;

  /**
   * item (73) comes after isWhatsappEnabled (72) because the names first differ at their second
   * letter, and 's' precedes 't'.
   */
  public static final int item = 73;

  public static final int justJoined = 74;

  public static final int keyValue = 75;

  public static final int label = 76;

  public static final int layoutCallbacks = 77;

  public static final int linkHandler = 78;

  public static final int listener = 79;

  public static final int male = 80;

  public static final int matchActions = 81;

  public static final int memberHandler = 82;

  public static final int membershipTag = 83;

  public static final int membershipType = 84;

  public static final int message = 85;

  public static final int mobileNumber = 86;

  public static final int model = 87;

  public static final int notificationEnabled = 88;

  public static final int otp = 89;

  public static final int partnerInfo = 90;

  public static final int phoneNumber = 91;

  public static final int premiumFlag = 92;

  public static final int presenter = 93;

  public static final int privacy = 94;

  public static final int profileAction = 95;

  public static final int profileActionsListener = 96;

  public static final int profileCardItem = 97;

  public static final int profileCtaHost = 98;

  public static final int profileDetailItem = 99;

  public static final int rejectHandler = 100;

  /**
   * The order goes by character code, so capitals come before lowercase: relationAction (101) and
   * relationState (105) both sit before relationship (106), whose ninth letter is a lowercase 's'.
   */
  public static final int relationAction = 101;

  public static final int relationHandler = 102;

  public static final int relationMember = 103;

  public static final int relationModel = 104;

  public static final int relationState = 105;

  public static final int relationship = 106;

  public static final int relationshipAction = 107;

  public static final int relationshipCallback = 108;

  public static final int relationshipHandler = 109;

  public static final int relationshipListener = 110;

  public static final int request = 111;

  public static final int secondText = 112;

  public static final int section = 113;

  public static final int selected = 114;

  public static final int settingsListener = 115;

  public static final int showActions = 116;

  public static final int showCta = 117;

  public static final int showDottedLine = 118;

  public static final int showInfo = 119;

  public static final int state = 120;

  public static final int stateFlag = 121;

  public static final int stateInfo = 122;

  public static final int status = 123;

  public static final int statusModel = 124;

  public static final int statusText = 125;

  public static final int subtitleText = 126;

  public static final int telephone = 127;

  public static final int text = 128;

  public static final int thirdText = 129;

  /**
   * title (130) precedes titleText (131) because a name sorts before any longer name that begins
   * with it; text (128) and thirdText (129) sit just above it.
   */
  public static final int title = 130;

  public static final int titleText = 131;

  public static final int toolbarText = 132;

  public static final int undoHandler = 133;

  public static final int user = 134;

  public static final int userType = 135;

  public static final int verifyEnabled = 136;

  public static final int viaMatchPool = 137;

  public static final int viewModel = 138;

  public static final int viewState = 139;

  public static final int vipViewState = 140;

  public static final int visible = 141;

  public static final int whatsappCtaEnabled = 142;

  /**
   * whatsappVisible (143) is the last name in character order; whatsappCtaEnabled (142) comes
   * before it because capital 'C' precedes capital 'V'.
   */
  public static final int whatsappVisible = 143;

  /**
   * photoUrl stands outside the order: by character codes it would fall between phoneNumber (91)
   * and premiumFlag (92), yet it takes 144, after every sorted name, leaving ids 0 to 143 as they
   * are.
   */
  public static final int photoUrl = 144;

  /**
   * subtitle also stands outside the order: by character codes it would fall between statusText
   * (125) and subtitleText (126). It holds 145, the highest id, so the ids run from 0 to 145 with
   * no gap.
   */
  public static final int subtitle = 145;
}
