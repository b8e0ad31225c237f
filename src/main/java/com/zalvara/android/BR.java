package com.zalvara.android;

public class BR {
  public static final int _all = 0;

  public static final int acceptedConversationState = 1;

  public static final int acceptedCtaState2 = 2;

  public static final int accessCtaState = 3;

  public static final int accessState = 4;

  public static final int actionCallback = 5;

  public static final int actionHandler = 6;

  public static final int actionListener = 7;

  public static final int actions = 8;

  public static final int animationState = 9;

  public static final int borderType = 10;

  public static final int callType = 11;

  public static final int callback = 12;

  public static final int cancelledViewState = 13;

  public static final int caption = 14;

  public static final int cardHandler = 15;

  public static final int chatMessage = 16;

  public static final int chips = 17;

  public static final int clickCallback = 18;

  public static final int clickListener = 19;

  public static final int confirmCallback = 20;

  public static final int contactInfo = 21;

  public static final int contactModel = 22;

  public static final int contactState = 23;

  public static final int contacted = 24;

  public static final int ctaAnimationState = 25;

  public static final int ctaLayoutCallbacks = 26;

  public static final int ctaState = 27;

  public static final int ctaVisible = 28;

  public static final int data = 29;

  public static final int delegate = 30;

  public static final int detailHandler = 31;

  public static final int details = 32;

  public static final int dialogState = 33;

  public static final int disableBottomBorder = 34;

  public static final int displayText = 35;

  public static final int drVisible = 36;

  public static final int experimentState = 37;

  public static final int experimentViewState = 38;

  public static final int flag = 39;

  public static final int gender = 40;

  public static final int handler = 41;

  public static final int headerText = 42;

  public static final int heading = 43;

  public static final int hiddenHandler = 44;

  public static final int host = 45;

  public static final int inboxItem = 46;

  public static final int isConsultant = 47;

  public static final int isCtaVisible = 48;

  public static final int isFemale = 49;

  public static final int isFreeAccess = 50;

  public static final int isIgnored = 51;

  public static final int isMale = 52;

  public static final int isVip = 53;

  public static final int isWhatsappEnabled = 54;

  public static final int item = 55;

  public static final int keyValue = 56;

  public static final int layoutCallbacks = 57;

  public static final int listener = 58;

  public static final int membershipType = 59;

  public static final int message = 60;

  public static final int model = 61;

  public static final int otp = 62;

  public static final int partnerInfo = 63;

  public static final int phoneNumber = 64;

  public static final int premiumFlag = 65;

  public static final int presenter = 66;

  public static final int profileAction = 67;

  public static final int profileActionsListener = 68;

  public static final int profileCardItem = 69;

  public static final int profileCtaHost = 70;

  public static final int profileDetailItem = 71;

  public static final int rejectHandler = 72;

  public static final int relationAction = 73;

  public static final int relationMember = 74;

  public static final int relationModel = 75;

  public static final int relationship = 76;

  public static final int relationshipAction = 77;

  public static final int relationshipCallback = 78;

  public static final int relationshipHandler = 79;

  public static final int relationshipListener = 80;

  public static final int section = 81;

  public static final int selected = 82;

  public static final int settingsListener = 83;

  public static final int showActions = 84;

  public static final int showCta = 85;

  public static final int showInfo = 86;

  public static final int state = 87;

  public static final int stateFlag = 88;

  public static final int stateInfo = 89;

  public static final int statusModel = 90;

  public static final int statusText = 91;

  public static final int subtitleText = 92;

  public static final int title = 93;

  public static final int titleText = 94;

  public static final int toolbarText = 95;

  public static final int undoHandler = 96;

  public static final int verifyEnabled = 97;

  public static final int viaMatchPool = 98;

  public static final int viewModel = 99;

  public static final int viewState = 100;

  public static final int vipViewState = 101;

  public static final int visible = 102;

  public static final int whatsappCtaEnabled = 103;

  public static final int whatsappVisible = 104;
}
