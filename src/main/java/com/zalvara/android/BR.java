package com.zalvara.android;

public class BR {
  public static final int _all = 0;

  public static final int acceptedConversationState = 1;

  public static final int acceptedCtaState2 = 2;

  public static final int accessCtaState = 3;

  public static final int accessState = 4;

  public static final int actionCallback = 5;

  public static final int animationState = 6;

  public static final int borderType = 7;

  public static final int callback = 8;

  public static final int cancelledViewState = 9;

  public static final int caption = 10;

  public static final int chips = 11;

  public static final int clickCallback = 12;

  public static final int clickListener = 13;

  public static final int confirmCallback = 14;

  public static final int contactInfo = 15;

  public static final int contactModel = 16;

  public static final int contactState = 17;

  public static final int contacted = 18;

  public static final int ctaAnimationState = 19;

  public static final int ctaLayoutCallbacks = 20;

  public static final int ctaState = 21;

  public static final int ctaVisible = 22;

  public static final int data = 23;

  public static final int delegate = 24;

  public static final int details = 25;

  public static final int dialogState = 26;

  public static final int disableBottomBorder = 27;

  public static final int displayText = 28;

  public static final int drVisible = 29;

  public static final int experimentState = 30;

  public static final int experimentViewState = 31;

  public static final int gender = 32;

  public static final int handler = 33;

  public static final int headerText = 34;

  public static final int heading = 35;

  public static final int hiddenHandler = 36;

  public static final int host = 37;

  public static final int inboxItem = 38;

  public static final int isConsultant = 39;

  public static final int isCtaVisible = 40;

  public static final int isFreeAccess = 41;

  public static final int isIgnored = 42;

  public static final int isMale = 43;

  public static final int isVip = 44;

  public static final int isWhatsappEnabled = 45;

  public static final int item = 46;

  public static final int keyValue = 47;

  public static final int layoutCallbacks = 48;

  public static final int listener = 49;

  public static final int membershipType = 50;

  public static final int message = 51;

  public static final int otp = 52;

  public static final int partnerInfo = 53;

  public static final int phoneNumber = 54;

  public static final int premiumFlag = 55;

  public static final int presenter = 56;

  public static final int profileAction = 57;

  public static final int profileActionsListener = 58;

  public static final int profileCardItem = 59;

  public static final int profileCtaHost = 60;

  public static final int profileDetailItem = 61;

  public static final int rejectHandler = 62;

  public static final int relationAction = 63;

  public static final int relationMember = 64;

  public static final int relationModel = 65;

  public static final int relationship = 66;

  public static final int relationshipAction = 67;

  public static final int relationshipCallback = 68;

  public static final int relationshipHandler = 69;

  public static final int relationshipListener = 70;

  public static final int section = 71;

  public static final int selected = 72;

  public static final int settingsListener = 73;

  public static final int showActions = 74;

  public static final int showCta = 75;

  public static final int showInfo = 76;

  public static final int state = 77;

  public static final int stateFlag = 78;

  public static final int stateInfo = 79;

  public static final int statusModel = 80;

  public static final int statusText = 81;

  public static final int subtitleText = 82;

  public static final int title = 83;

  public static final int titleText = 84;

  public static final int toolbarText = 85;

  public static final int undoHandler = 86;

  public static final int verifyEnabled = 87;

  public static final int viaMatchPool = 88;

  public static final int viewModel = 89;

  public static final int viewState = 90;

  public static final int vipViewState = 91;

  public static final int visible = 92;

  public static final int whatsappCtaEnabled = 93;

  public static final int whatsappVisible = 94;
}
