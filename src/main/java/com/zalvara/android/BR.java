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

  public static final int isContacted = 63;

  public static final int isCtaVisible = 64;

  public static final int isFemale = 65;

  public static final int isFreeAccess = 66;

  public static final int isIgnored = 67;

  public static final int isMale = 68;

  public static final int isMemberContact = 69;

  public static final int isVip = 70;

  public static final int isWhatsappEnabled = 71;

  public static final int item = 72;

  public static final int justJoined = 73;

  public static final int keyValue = 74;

  public static final int label = 75;

  public static final int layoutCallbacks = 76;

  public static final int linkHandler = 77;

  public static final int listener = 78;

  public static final int male = 79;

  public static final int matchActions = 80;

  public static final int memberHandler = 81;

  public static final int membershipTag = 82;

  public static final int membershipType = 83;

  public static final int message = 84;

  public static final int mobileNumber = 85;

  public static final int model = 86;

  public static final int notificationEnabled = 87;

  public static final int otp = 88;

  public static final int partnerInfo = 89;

  public static final int phoneNumber = 90;

  public static final int premiumFlag = 91;

  public static final int presenter = 92;

  public static final int privacy = 93;

  public static final int profileAction = 94;

  public static final int profileActionsListener = 95;

  public static final int profileCardItem = 96;

  public static final int profileCtaHost = 97;

  public static final int profileDetailItem = 98;

  public static final int rejectHandler = 99;

  public static final int relationAction = 100;

  public static final int relationHandler = 101;

  public static final int relationMember = 102;

  public static final int relationModel = 103;

  public static final int relationState = 104;

  public static final int relationship = 105;

  public static final int relationshipAction = 106;

  public static final int relationshipCallback = 107;

  public static final int relationshipHandler = 108;

  public static final int relationshipListener = 109;

  public static final int request = 110;

  public static final int secondText = 111;

  public static final int section = 112;

  public static final int selected = 113;

  public static final int settingsListener = 114;

  public static final int showActions = 115;

  public static final int showCta = 116;

  public static final int showDottedLine = 117;

  public static final int showInfo = 118;

  public static final int state = 119;

  public static final int stateFlag = 120;

  public static final int stateInfo = 121;

  public static final int status = 122;

  public static final int statusModel = 123;

  public static final int statusText = 124;

  public static final int subtitleText = 125;

  public static final int telephone = 126;

  public static final int text = 127;

  public static final int thirdText = 128;

  public static final int title = 129;

  public static final int titleText = 130;

  public static final int toolbarText = 131;

  public static final int undoHandler = 132;

  public static final int user = 133;

  public static final int userType = 134;

  public static final int verifyEnabled = 135;

  public static final int viaMatchPool = 136;

  public static final int viewModel = 137;

  public static final int viewState = 138;

  public static final int vipViewState = 139;

  public static final int visible = 140;

  public static final int whatsappCtaEnabled = 141;

  public static final int whatsappVisible = 142;
}
