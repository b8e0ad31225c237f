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

  public static final int active = 9;

  public static final int animationState = 10;

  public static final int borderType = 11;

  public static final int callType = 12;

  public static final int callback = 13;

  public static final int cancelledViewState = 14;

  public static final int caption = 15;

  public static final int cardHandler = 16;

  public static final int chatMessage = 17;

  public static final int chips = 18;

  public static final int clickCallback = 19;

  public static final int clickListener = 20;

  public static final int confirmCallback = 21;

  public static final int contact = 22;

  public static final int contactFilterSubValueModel = 23;

  public static final int contactInfo = 24;

  public static final int contactModel = 25;

  public static final int contactPerson = 26;

  public static final int contactState = 27;

  public static final int contacted = 28;

  public static final int contactsAvailable = 29;

  public static final int convenientTime = 30;

  public static final int ctaAnimationState = 31;

  public static final int ctaLayoutCallbacks = 32;

  public static final int ctaState = 33;

  public static final int ctaVisible = 34;

  public static final int data = 35;

  public static final int delegate = 36;

  public static final int detailHandler = 37;

  public static final int details = 38;

  public static final int dialogState = 39;

  public static final int disableBottomBorder = 40;

  public static final int displayText = 41;

  public static final int drVisible = 42;

  public static final int email = 43;

  public static final int experimentState = 44;

  public static final int experimentViewState = 45;

  public static final int firstText = 46;

  public static final int flag = 47;

  public static final int fragment = 48;

  public static final int gender = 49;

  public static final int handler = 50;

  public static final int headerText = 51;

  public static final int heading = 52;

  public static final int hiddenHandler = 53;

  public static final int host = 54;

  public static final int inboxItem = 55;

  public static final int isConsultant = 56;

  public static final int isCtaVisible = 57;

  public static final int isFemale = 58;

  public static final int isFreeAccess = 59;

  public static final int isIgnored = 60;

  public static final int isMale = 61;

  public static final int isVip = 62;

  public static final int isWhatsappEnabled = 63;

  public static final int item = 64;

  public static final int justJoined = 65;

  public static final int keyValue = 66;

  public static final int label = 67;

  public static final int layoutCallbacks = 68;

  public static final int linkHandler = 69;

  public static final int listener = 70;

  public static final int male = 71;

  public static final int matchActions = 72;

  public static final int memberHandler = 73;

  public static final int membershipTag = 74;

  public static final int membershipType = 75;

  public static final int message = 76;

  public static final int model = 77;

  public static final int notificationEnabled = 78;

  public static final int otp = 79;

  public static final int partnerInfo = 80;

  public static final int phoneNumber = 81;

  public static final int premiumFlag = 82;

  public static final int presenter = 83;

  public static final int privacy = 84;

  public static final int profileAction = 85;

  public static final int profileActionsListener = 86;

  public static final int profileCardItem = 87;

  public static final int profileCtaHost = 88;

  public static final int profileDetailItem = 89;

  public static final int rejectHandler = 90;

  public static final int relationAction = 91;

  public static final int relationHandler = 92;

  public static final int relationMember = 93;

  public static final int relationModel = 94;

  public static final int relationState = 95;

  public static final int relationship = 96;

  public static final int relationshipAction = 97;

  public static final int relationshipCallback = 98;

  public static final int relationshipHandler = 99;

  public static final int relationshipListener = 100;

  public static final int secondText = 101;

  public static final int section = 102;

  public static final int selected = 103;

  public static final int settingsListener = 104;

  public static final int showActions = 105;

  public static final int showCta = 106;

  public static final int showDottedLine = 107;

  public static final int showInfo = 108;

  public static final int state = 109;

  public static final int stateFlag = 110;

  public static final int stateInfo = 111;

  public static final int statusModel = 112;

  public static final int statusText = 113;

  public static final int subtitleText = 114;

  public static final int telephone = 115;

  public static final int thirdText = 116;

  public static final int title = 117;

  public static final int titleText = 118;

  public static final int toolbarText = 119;

  public static final int undoHandler = 120;

  public static final int userType = 121;

  public static final int verifyEnabled = 122;

  public static final int viaMatchPool = 123;

  public static final int viewModel = 124;

  public static final int viewState = 125;

  public static final int vipViewState = 126;

  public static final int visible = 127;

  public static final int whatsappCtaEnabled = 128;

  public static final int whatsappVisible = 129;
}
