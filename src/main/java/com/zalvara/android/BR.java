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

  public static final int contactFilterSubValueModel = 24;

  public static final int contactInfo = 25;

  public static final int contactModel = 26;

  public static final int contactPerson = 27;

  public static final int contactState = 28;

  public static final int contacted = 29;

  public static final int contactsAvailable = 30;

  public static final int convenientTime = 31;

  public static final int countryCode = 32;

  public static final int ctaAnimationState = 33;

  public static final int ctaLayoutCallbacks = 34;

  public static final int ctaState = 35;

  public static final int ctaVisible = 36;

  public static final int data = 37;

  public static final int delegate = 38;

  public static final int detailHandler = 39;

  public static final int details = 40;

  public static final int dialogState = 41;

  public static final int disableBottomBorder = 42;

  public static final int displayText = 43;

  public static final int drVisible = 44;

  public static final int email = 45;

  public static final int experimentState = 46;

  public static final int experimentViewState = 47;

  public static final int firstText = 48;

  public static final int flag = 49;

  public static final int fragment = 50;

  public static final int friend = 51;

  public static final int gender = 52;

  public static final int group = 53;

  public static final int handler = 54;

  public static final int hasPhoneAccess = 55;

  public static final int headerText = 56;

  public static final int heading = 57;

  public static final int hiddenHandler = 58;

  public static final int host = 59;

  public static final int inboxItem = 60;

  public static final int isConsultant = 61;

  public static final int isCtaVisible = 62;

  public static final int isFemale = 63;

  public static final int isFreeAccess = 64;

  public static final int isIgnored = 65;

  public static final int isMale = 66;

  public static final int isMemberContact = 67;

  public static final int isVip = 68;

  public static final int isWhatsappEnabled = 69;

  public static final int item = 70;

  public static final int justJoined = 71;

  public static final int keyValue = 72;

  public static final int label = 73;

  public static final int layoutCallbacks = 74;

  public static final int linkHandler = 75;

  public static final int listener = 76;

  public static final int male = 77;

  public static final int matchActions = 78;

  public static final int memberHandler = 79;

  public static final int membershipTag = 80;

  public static final int membershipType = 81;

  public static final int message = 82;

  public static final int mobileNumber = 83;

  public static final int model = 84;

  public static final int notificationEnabled = 85;

  public static final int otp = 86;

  public static final int partnerInfo = 87;

  public static final int phoneNumber = 88;

  public static final int premiumFlag = 89;

  public static final int presenter = 90;

  public static final int privacy = 91;

  public static final int profileAction = 92;

  public static final int profileActionsListener = 93;

  public static final int profileCardItem = 94;

  public static final int profileCtaHost = 95;

  public static final int profileDetailItem = 96;

  public static final int rejectHandler = 97;

  public static final int relationAction = 98;

  public static final int relationHandler = 99;

  public static final int relationMember = 100;

  public static final int relationModel = 101;

  public static final int relationState = 102;

  public static final int relationship = 103;

  public static final int relationshipAction = 104;

  public static final int relationshipCallback = 105;

  public static final int relationshipHandler = 106;

  public static final int relationshipListener = 107;

  public static final int request = 108;

  public static final int secondText = 109;

  public static final int section = 110;

  public static final int selected = 111;

  public static final int settingsListener = 112;

  public static final int showActions = 113;

  public static final int showCta = 114;

  public static final int showDottedLine = 115;

  public static final int showInfo = 116;

  public static final int state = 117;

  public static final int stateFlag = 118;

  public static final int stateInfo = 119;

  public static final int status = 120;

  public static final int statusModel = 121;

  public static final int statusText = 122;

  public static final int subtitleText = 123;

  public static final int telephone = 124;

  public static final int text = 125;

  public static final int thirdText = 126;

  public static final int title = 127;

  public static final int titleText = 128;

  public static final int toolbarText = 129;

  public static final int undoHandler = 130;

  public static final int user = 131;

  public static final int userType = 132;

  public static final int verifyEnabled = 133;

  public static final int viaMatchPool = 134;

  public static final int viewModel = 135;

  public static final int viewState = 136;

  public static final int vipViewState = 137;

  public static final int visible = 138;

  public static final int whatsappCtaEnabled = 139;

  public static final int whatsappVisible = 140;
}
