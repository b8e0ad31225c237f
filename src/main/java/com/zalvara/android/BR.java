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

  public static final int countryCode = 31;

  public static final int ctaAnimationState = 32;

  public static final int ctaLayoutCallbacks = 33;

  public static final int ctaState = 34;

  public static final int ctaVisible = 35;

  public static final int data = 36;

  public static final int delegate = 37;

  public static final int detailHandler = 38;

  public static final int details = 39;

  public static final int dialogState = 40;

  public static final int disableBottomBorder = 41;

  public static final int displayText = 42;

  public static final int drVisible = 43;

  public static final int email = 44;

  public static final int experimentState = 45;

  public static final int experimentViewState = 46;

  public static final int firstText = 47;

  public static final int flag = 48;

  public static final int fragment = 49;

  public static final int friend = 50;

  public static final int gender = 51;

  public static final int handler = 52;

  public static final int headerText = 53;

  public static final int heading = 54;

  public static final int hiddenHandler = 55;

  public static final int host = 56;

  public static final int inboxItem = 57;

  public static final int isConsultant = 58;

  public static final int isCtaVisible = 59;

  public static final int isFemale = 60;

  public static final int isFreeAccess = 61;

  public static final int isIgnored = 62;

  public static final int isMale = 63;

  public static final int isVip = 64;

  public static final int isWhatsappEnabled = 65;

  public static final int item = 66;

  public static final int justJoined = 67;

  public static final int keyValue = 68;

  public static final int label = 69;

  public static final int layoutCallbacks = 70;

  public static final int linkHandler = 71;

  public static final int listener = 72;

  public static final int male = 73;

  public static final int matchActions = 74;

  public static final int memberHandler = 75;

  public static final int membershipTag = 76;

  public static final int membershipType = 77;

  public static final int message = 78;

  public static final int mobileNumber = 79;

  public static final int model = 80;

  public static final int notificationEnabled = 81;

  public static final int otp = 82;

  public static final int partnerInfo = 83;

  public static final int phoneNumber = 84;

  public static final int premiumFlag = 85;

  public static final int presenter = 86;

  public static final int privacy = 87;

  public static final int profileAction = 88;

  public static final int profileActionsListener = 89;

  public static final int profileCardItem = 90;

  public static final int profileCtaHost = 91;

  public static final int profileDetailItem = 92;

  public static final int rejectHandler = 93;

  public static final int relationAction = 94;

  public static final int relationHandler = 95;

  public static final int relationMember = 96;

  public static final int relationModel = 97;

  public static final int relationState = 98;

  public static final int relationship = 99;

  public static final int relationshipAction = 100;

  public static final int relationshipCallback = 101;

  public static final int relationshipHandler = 102;

  public static final int relationshipListener = 103;

  public static final int request = 104;

  public static final int secondText = 105;

  public static final int section = 106;

  public static final int selected = 107;

  public static final int settingsListener = 108;

  public static final int showActions = 109;

  public static final int showCta = 110;

  public static final int showDottedLine = 111;

  public static final int showInfo = 112;

  public static final int state = 113;

  public static final int stateFlag = 114;

  public static final int stateInfo = 115;

  public static final int status = 116;

  public static final int statusModel = 117;

  public static final int statusText = 118;

  public static final int subtitleText = 119;

  public static final int telephone = 120;

  public static final int thirdText = 121;

  public static final int title = 122;

  public static final int titleText = 123;

  public static final int toolbarText = 124;

  public static final int undoHandler = 125;

  public static final int user = 126;

  public static final int userType = 127;

  public static final int verifyEnabled = 128;

  public static final int viaMatchPool = 129;

  public static final int viewModel = 130;

  public static final int viewState = 131;

  public static final int vipViewState = 132;

  public static final int visible = 133;

  public static final int whatsappCtaEnabled = 134;

  public static final int whatsappVisible = 135;
}
