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

  public static final int firstText = 49;

  public static final int flag = 50;

  public static final int fragment = 51;

  public static final int friend = 52;

  public static final int gender = 53;

  public static final int group = 54;

  public static final int handler = 55;

  public static final int hasPhoneAccess = 56;

  public static final int headerText = 57;

  public static final int heading = 58;

  public static final int hiddenHandler = 59;

  public static final int host = 60;

  public static final int inboxItem = 61;

  public static final int isConsultant = 62;

  public static final int isCtaVisible = 63;

  public static final int isFemale = 64;

  public static final int isFreeAccess = 65;

  public static final int isIgnored = 66;

  public static final int isMale = 67;

  public static final int isMemberContact = 68;

  public static final int isVip = 69;

  public static final int isWhatsappEnabled = 70;

  public static final int item = 71;

  public static final int justJoined = 72;

  public static final int keyValue = 73;

  public static final int label = 74;

  public static final int layoutCallbacks = 75;

  public static final int linkHandler = 76;

  public static final int listener = 77;

  public static final int male = 78;

  public static final int matchActions = 79;

  public static final int memberHandler = 80;

  public static final int membershipTag = 81;

  public static final int membershipType = 82;

  public static final int message = 83;

  public static final int mobileNumber = 84;

  public static final int model = 85;

  public static final int notificationEnabled = 86;

  public static final int otp = 87;

  public static final int partnerInfo = 88;

  public static final int phoneNumber = 89;

  public static final int premiumFlag = 90;

  public static final int presenter = 91;

  public static final int privacy = 92;

  public static final int profileAction = 93;

  public static final int profileActionsListener = 94;

  public static final int profileCardItem = 95;

  public static final int profileCtaHost = 96;

  public static final int profileDetailItem = 97;

  public static final int rejectHandler = 98;

  public static final int relationAction = 99;

  public static final int relationHandler = 100;

  public static final int relationMember = 101;

  public static final int relationModel = 102;

  public static final int relationState = 103;

  public static final int relationship = 104;

  public static final int relationshipAction = 105;

  public static final int relationshipCallback = 106;

  public static final int relationshipHandler = 107;

  public static final int relationshipListener = 108;

  public static final int request = 109;

  public static final int secondText = 110;

  public static final int section = 111;

  public static final int selected = 112;

  public static final int settingsListener = 113;

  public static final int showActions = 114;

  public static final int showCta = 115;

  public static final int showDottedLine = 116;

  public static final int showInfo = 117;

  public static final int state = 118;

  public static final int stateFlag = 119;

  public static final int stateInfo = 120;

  public static final int status = 121;

  public static final int statusModel = 122;

  public static final int statusText = 123;

  public static final int subtitleText = 124;

  public static final int telephone = 125;

  public static final int text = 126;

  public static final int thirdText = 127;

  public static final int title = 128;

  public static final int titleText = 129;

  public static final int toolbarText = 130;

  public static final int undoHandler = 131;

  public static final int user = 132;

  public static final int userType = 133;

  public static final int verifyEnabled = 134;

  public static final int viaMatchPool = 135;

  public static final int viewModel = 136;

  public static final int viewState = 137;

  public static final int vipViewState = 138;

  public static final int visible = 139;

  public static final int whatsappCtaEnabled = 140;

  public static final int whatsappVisible = 141;
}
