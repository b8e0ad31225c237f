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

  public static final int contact = 21;

  public static final int contactFilterSubValueModel = 22;

  public static final int contactInfo = 23;

  public static final int contactModel = 24;

  public static final int contactState = 25;

  public static final int contacted = 26;

  public static final int ctaAnimationState = 27;

  public static final int ctaLayoutCallbacks = 28;

  public static final int ctaState = 29;

  public static final int ctaVisible = 30;

  public static final int data = 31;

  public static final int delegate = 32;

  public static final int detailHandler = 33;

  public static final int details = 34;

  public static final int dialogState = 35;

  public static final int disableBottomBorder = 36;

  public static final int displayText = 37;

  public static final int drVisible = 38;

  public static final int experimentState = 39;

  public static final int experimentViewState = 40;

  public static final int firstText = 41;

  public static final int flag = 42;

  public static final int fragment = 43;

  public static final int gender = 44;

  public static final int handler = 45;

  public static final int headerText = 46;

  public static final int heading = 47;

  public static final int hiddenHandler = 48;

  public static final int host = 49;

  public static final int inboxItem = 50;

  public static final int isConsultant = 51;

  public static final int isCtaVisible = 52;

  public static final int isFemale = 53;

  public static final int isFreeAccess = 54;

  public static final int isIgnored = 55;

  public static final int isMale = 56;

  public static final int isVip = 57;

  public static final int isWhatsappEnabled = 58;

  public static final int item = 59;

  public static final int justJoined = 60;

  public static final int keyValue = 61;

  public static final int label = 62;

  public static final int layoutCallbacks = 63;

  public static final int linkHandler = 64;

  public static final int listener = 65;

  public static final int male = 66;

  public static final int matchActions = 67;

  public static final int memberHandler = 68;

  public static final int membershipTag = 69;

  public static final int membershipType = 70;

  public static final int message = 71;

  public static final int model = 72;

  public static final int otp = 73;

  public static final int partnerInfo = 74;

  public static final int phoneNumber = 75;

  public static final int premiumFlag = 76;

  public static final int presenter = 77;

  public static final int profileAction = 78;

  public static final int profileActionsListener = 79;

  public static final int profileCardItem = 80;

  public static final int profileCtaHost = 81;

  public static final int profileDetailItem = 82;

  public static final int rejectHandler = 83;

  public static final int relationAction = 84;

  public static final int relationHandler = 85;

  public static final int relationMember = 86;

  public static final int relationModel = 87;

  public static final int relationState = 88;

  public static final int relationship = 89;

  public static final int relationshipAction = 90;

  public static final int relationshipCallback = 91;

  public static final int relationshipHandler = 92;

  public static final int relationshipListener = 93;

  public static final int secondText = 94;

  public static final int section = 95;

  public static final int selected = 96;

  public static final int settingsListener = 97;

  public static final int showActions = 98;

  public static final int showCta = 99;

  public static final int showInfo = 100;

  public static final int state = 101;

  public static final int stateFlag = 102;

  public static final int stateInfo = 103;

  public static final int statusModel = 104;

  public static final int statusText = 105;

  public static final int subtitleText = 106;

  public static final int thirdText = 107;

  public static final int title = 108;

  public static final int titleText = 109;

  public static final int toolbarText = 110;

  public static final int undoHandler = 111;

  public static final int verifyEnabled = 112;

  public static final int viaMatchPool = 113;

  public static final int viewModel = 114;

  public static final int viewState = 115;

  public static final int vipViewState = 116;

  public static final int visible = 117;

  public static final int whatsappCtaEnabled = 118;

  public static final int whatsappVisible = 119;
}
