/*
 * Holds the names and default values of the JMeter sampler parameters used by the player request
 * classes, plus the response codes a sample can report. Most constants come in pairs: a PARAM_
 * name, which is the argument key, and a matching _DEFAULT value offered when the test plan gives
 * none. PlayerRequest implements this interface, so it and its subclasses use every name
 * unqualified. Defaults written as ${name} use JMeter's variable syntax, so the value comes from a
 * variable with that name defined in the test plan.
 */
package com.quaneria.esi.nz.test.request;

/**
 * All fields of an interface are implicitly public static final, so the modifiers written on each
 * line change nothing. Implementing the interface is how a class gets unqualified access to the
 * constants.
 */
public interface Const {
    /**
     * Shared empty value, reused as the default for many optional parameters.
     * PlayerRequest.formatDate and formatTimestamp also return it when the date is null.
     */
    public static final String DEFAULT_EMPTY = "";

    /**
     * PlayerRequest.createRequestArguments offers this argument with SERVER_DEFAULT, and
     * initResults copies its value into the server field.
     */
    public static final String PARAM_SERVER = "server";
    /**
     * Given in host:port form; 1099 is the usual RMI registry port.
     */
    public static final String SERVER_DEFAULT = "localhost:1099";

    /**
     * Read by PlayerRequest.initResults into the SampleResult message; the default leaves the
     * message empty.
     */
    public static final String PARAM_RESPONSE_MESSAGE = "responseMessage";
    public static final String RESPONSE_MESSAGE_DEFAULT = DEFAULT_EMPTY;

    /**
     * initResults falls back to RESPONSE_CODE_OK when the plan omits this parameter, so a sample
     * reports "0" unless told otherwise.
     */
    public static final String PARAM_RESPONSE_CODE = "responseCode";
    public final static String RESPONSE_CODE_OK = "0";
    /**
     * The codes are kept as Strings, like the OK code, because SampleResult.setResponseCode takes
     * text.
     */
    public final static String RESPONSE_CODE_CMD_ERROR = "1000";
    public final static String RESPONSE_CODE_TECH_ERROR = "9000";

    // --- Common parameters -----------------------------
    public static final String PARAM_APPLICATION_NUMBER = "applicationNumber";
    /**
     * A variable reference rather than a literal, so each test plan can supply its own application
     * number.
     */
    public static final String APPLICATION_NUMBER_DEFAULT = "${applicationNumber}";

    public static final String PARAM_PAGE_ID = "pageId";
    /**
     * Free-text page label; it is passed as one whole value, commas and spaces included.
     */
    public static final String PAGE_ID_DEFAULT = "01-02 All About You, Security Details";

    // --- End common parameters -------------------------

    // --- Login -----------------------------------------
    public static final String PARAM_USERTYPE = "userType";
    /**
     * Left empty, so a plan that needs a user type must set it.
     */
    public static final String USERTYPE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_USERNAME = "userName";
    /**
     * Holds only the part from the @ onward. USERNAME_DEFAULT2 is the alternative that takes the
     * whole name from the userName variable.
     */
    public static final String USERNAME_DEFAULT = "@vendor.example";
    public static final String USERNAME_DEFAULT2 = "${userName}";

    public static final String PARAM_PASSWORD = "password";
    /**
     * Both password defaults are variable references, so no literal password value appears among
     * these constants.
     */
    public static final String PASSWORD_DEFAULT = "${defaultPassword}";

    public static final String PARAM_NEW_PASSWORD = "newPassword";
    public static final String NEW_PASSWORD_DEFAULT = "${defaultNewPassword}";

    public static final String PARAM_USER_AGREED = "userAgreed";
    /**
     * Boolean-like defaults are stored as the text "true" or "false", because JMeter argument
     * values are text.
     */
    public static final String USER_AGREED_DEFAULT = "true";

    public static final String PARAM_SUPERUSER = "isSuperUser";
    public static final String SUPERUSER_DEFAULT = "false";

    public static final String PARAM_MULTIDEVICE = "multideviceLogin";
    public static final String MULTIDEVICE_DEFAULT = "true";

    public static final String PARAM_LOGIN_DATE_UPDATE = "loginDateUpdateRequired";
    /**
     * Empty rather than "false", which distinguishes a value that was not given from one
     * explicitly set to false.
     */
    public static final String LOGIN_DATE_UPDATE_DEFAULT = "";

    public static final String PARAM_ADMIN_USER_NAME = "adminUserName";
    /**
     * Refers to an adminUserName variable, kept separate from the userName used by the ordinary
     * login.
     */
    public static final String ADMIN_USER_NAME_DEFAULT = "${adminUserName}";

    // --- End Login --------------------------------------

    // --- GetNewAccount ----------------------------------
    public static final String PARAM_HINT_ID_1 = "hintId1";
    /**
     * The three hint slots pair a numeric id ("1", "2", "3") with an answer. The ids differ per
     * slot, while all three answers share the same text.
     */
    public static final String HINT_ID_1_DEFAULT = "1";
    public static final String PARAM_HINT_1_ANS = "hint1Ans";
    public static final String HINT_1_ANS_DEFAULT = "MyAnswer";

    public static final String PARAM_HINT_ID_2 = "hintId2";
    public static final String HINT_ID_2_DEFAULT = "2";
    public static final String PARAM_HINT_2_ANS = "hint2Ans";
    public static final String HINT_2_ANS_DEFAULT = "MyAnswer";

    public static final String PARAM_HINT_ID_3 = "hintId3";
    public static final String HINT_ID_3_DEFAULT = "3";
    public static final String PARAM_HINT_3_ANS = "hint3Ans";
    public static final String HINT_3_ANS_DEFAULT = "MyAnswer";

    public static final String PARAM_QUESTION_TYPE = "questionType";
    /**
     * Question type and answer are the single-question counterparts of the hint id and answer
     * pairs above.
     */
    public static final String QUESTION_TYPE_DEFAULT = "1";

    public static final String PARAM_ANSWER = "answer";
    public static final String ANSWER_DEFAULT = "MyAnswer";
    // --- End GetNewAccount ------------------------------

    // --- Activate ---------------------------------------
    public static final String PARAM_ACTIVATION_ID = "activationId";
    /**
     * Taken from an activationId variable, so an earlier step in the plan has to define it before
     * this default resolves.
     */
    public static final String ACTIVATION_ID_DEFAULT = "${activationId}";
    // --- End Activate -----------------------------------

    // --- LogoutAccount ----------------------------------
    public static final String PARAM_SESSION_ID = "sessionId";
    /**
     * The session id comes from a sessionId variable. This is separate from
     * PlayerRequest.getSessionId, which asks SessionFactory.
     */
    public static final String SESSION_ID_DEFAULT = "${sessionId}";
    // --- End LogoutAccount ------------------------------

    // --- SetNewPassword ---------------------------------
    public static final String PARAM_USER_ID = "userId";
    /**
     * Refers to a userId variable in the same way as the session and activation ids.
     */
    public static final String USER_ID_DEFAULT = "${userId}";
    // --- End SetNewPassword -----------------------------

    // --- GetLimitParams ---------------------------------
    public static final String PARAM_SYSTEM_MONTHLY_LIMIT = "systemMonthlyLimit";
    /**
     * "N/A" is not a number, so a caller that needs a numeric limit must handle this default
     * separately.
     */
    public static final String SYSTEM_MONTHLY_LIMIT_DEFAULT = "N/A";

    public static final String PARAM_SYSTEM_WEEKLY_LIMIT = "systemWeeklyLimit";
    public static final String SYSTEM_WEEKLY_LIMIT_DEFAULT = "N/A";
    // --- End GetLimitParams -----------------------------

    // --- create wager, power ball parameters -----------------------------
    public static final String PARAM_NUMBER_OF_BOARDS = "numberOfBoards";
    /**
     * Unlike most defaults this one is an int. Arguments.addArgument takes String values, so it
     * must be converted to text before it is registered.
     */
    public static final int NUMBER_OF_BOARDS_DEFAULT = 0;

    public static final String PARAM_PRICE_PER_BOARD = "pricePerBoard";
    /**
     * A decimal written as text, so the reading code decides the numeric type.
     */
    public static final String PRICE_PER_BOARD_DEFAULT = "1.0";
    // --- End create wager, power ball parameters -------------------------

    // --- create wager, quick pay parameters ------------------------------
    public static final String PARAM_DRAW_ID = "drawId";
    /**
     * The draw id comes from a drawId variable, which lets a plan carry a draw chosen in one step
     * into later requests.
     */
    public static final String DRAW_ID_DEFAULT = "${drawId}";

    public static final String PARAM_ADVANCE_DRAW = "advancedDraw";
    /**
     * Another int default, which needs the same text conversion as NUMBER_OF_BOARDS_DEFAULT.
     */
    public static final int ADVANCE_DRAW_DEFAULT = 0;

    public static final String PARAM_TICKET_NUMBER = "ticketNumber";
    /**
     * "N/A" serves as the no-value marker for the ticket number and for the favourite, game name
     * and payslip defaults below.
     */
    public static final String TICKET_NUMBER_DEFAULT = "N/A";
    // --- End create wager, quick pay parameters --------------------------

    public static final String PARAM_FAVOURITE_ID = "favouriteId";
    public static final String FAVOURITE_ID_DEFAULT = "N/A";

    public static final String PARAM_FAVOURITE_NAME = "favouriteName";
    public static final String FAVOURITE_NAME_DEFAULT = "N/A";

    public static final String PARAM_CHANNEL_ID = "channelId";
    /**
     * The channel id is an int, unlike the String-typed ids around it.
     */
    public static final int CHANNEL_ID_DEFAULT = 0;

    public static final String PARAM_GAME_NAME = "gameName";
    public static final String GAME_NAME_DEFAULT = "N/A";

    public static final String PARAM_GAME_ID = "gameId";
    /**
     * The game id comes from a variable, while the game name defaults to the "N/A" marker.
     */
    public static final String GAME_ID_DEFAULT = "${gameId}";

    public static final String PARAM_PAYSLIP_ID = "payslipId";
    public static final String PAYSLIP_ID_DEFAULT = "N/A";

    // GetFavouriteWagerDetails, PlaceBuyAgainWagerById parameters
    public static final String PARAM_SEQUENCE_ID = "sequenceId";
    /**
     * This is the only negative default, so it cannot be mistaken for any zero or positive
     * sequence id a plan supplies.
     */
    public static final int SEQUENCE_ID_DEFAULT = -1;
    // end

    // PlaceSystemWager, PlaceCustomSystemNumbersWager parameters
    public static final String PARAM_SYSTEM_NUMBER = "systemNumber";
    /**
     * The system number starts at 0 and is an int like the other count-style defaults.
     */
    public static final int SYSTEM_NUMBER_DEFAULT = 0;
    // end

    // PlaceStandardWager, PlaceStandardSystemWager parameters
    public static final String PARAM_NUMBER_OF_DRAWS = "numberOfDraws";
    /**
     * The number of draws defaults to 1, while the other counts here default to 0.
     */
    public static final int NUMBER_OF_DRAWS_DEFAULT = 1;

    public static final String PARAM_COUPON_TYPE = "couponType";
    /**
     * Despite its name, the coupon type defaults to the boolean-like text "false".
     */
    public static final String COUPON_TYPE_DEFAULT = "false";
    // end

    public static final String PARAM_DRAW_TIMES = "drawTimes";
    /**
     * A comma-separated list. PlayerRequest.stringToSet would split it into the four elements
     * "10", "13", "15" and "18", in no particular order.
     */
    public static final String DRAW_TIMES_DEFAULT = "10,13,15,18";

    public static final String PARAM_WAGER_AMOUNT = "wagerAmount";
    public static final String WAGER_AMOUNT_DEFAULT = "1.0";

    public static final String PARAM_PRICES_PER_BOARD = "pricesPerBoard";
    /**
     * Note the plural name: this is a different parameter from PARAM_PRICE_PER_BOARD, with its own
     * default of "0".
     */
    public static final String PRICES_PER_BOARD_DEFAULT = "0";

    public static final String PARAM_PURCHASE_TYPE = "purchaseType";
    public static final String PURCHASE_TYPE_DEFAULT = "Default";

    public static final String PARAM_NUMBER_POWERBALL_BOARDS = "numberPowerballBoards";
    /**
     * Board counts for individual games are ints that default to 0.
     */
    public static final int NUMBER_POWERBALL_BOARDS_DEFAULT = 0;

    public static final String PARAM_POWERBALL_NUMBER = "powerballNumber";
    public static final String POWERBALL_NUMBER_DEFAULT = "N/A";

    public static final String PARAM_LOTTO_BOARD_FILE = "lottoBoardFile";
    /**
     * File parameters default to empty, meaning no file is named. The Play3 wager details file is
     * the exception and names a sample file.
     */
    public static final String LOTTO_BOARD_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_LOTTO_WAGER_DETAILS_FILE = "lottoWagerDetails";
    public static final String LOTTO_WAGER_DETAILS_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_BIG_WED_BOARD_FILE = "bigWedBoardFile";
    public static final String BIG_WED_BOARD_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_BIG_WED_WAGER_DETAILS_FILE = "bigWedWagerDetails";
    public static final String BIG_WED_WAGER_DETAILS_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_KENO_BOARD_FILE = "kenoBoardFile";
    public static final String KENO_BOARD_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_KENO_WAGER_DETAILS_FILE = "kenoWagerDetails";
    public static final String KENO_WAGER_DETAILS_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_STRIKE_BOARD_FILE = "strikeBoardFile";
    public static final String STRIKE_BOARD_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_NUMBER_STRIKE_BOARDS = "numberStrikeBoards";
    /**
     * The Strike board count sits between its board file and wager file pairs and is an int like
     * the Powerball count.
     */
    public static final int NUMBER_STRIKE_BOARDS_DEFAULT = 0;

    public static final String PARAM_STRIKE_WAGER_DETAILS_FILE = "strikeWagerDetails";
    public static final String STRIKE_WAGER_DETAILS_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_BULLSEYE_BOARD_FILE = "bullseyeBoardFile";
    public static final String BULLSEYE_BOARD_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_PLAY3_BOARD_FILE = "play3BoardFile";
    public static final String PLAY3_BOARD_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_BULLSEYE_WAGER_DETAILS_FILE = "bullseyeWagerDetails";
    public static final String BULLSEYE_WAGER_DETAILS_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_PLAY3_WAGER_DETAILS_FILE = "play3WagerDetails";
    /**
     * The only file default that is not empty: a bare file name with no directory part.
     */
    public static final String PLAY3_WAGER_DETAILS_FILE_DEFAULT = "Play3-single-exact-sample.txt";

    public static final String PARAM_TH_START_DATE = "transHistoryStartDate";
    /**
     * Transaction history bounds are two-digit, slash-separated date text, the same layout as
     * PlayerRequest.DATE_FORMAT.
     */
    public static final String TH_START_DATE_DEFAULT = "01/01/2009";

    public static final String PARAM_TH_END_DATE = "transHistoryEndDate";
    public static final String TH_END_DATE_DEFAULT = "01/04/2009";

    public static final String PARAM_TRANSACTION_TYPE = "transactionType";
    /**
     * "All" is text, to be matched by whatever reads the transaction type.
     */
    public static final String TRANSACTION_TYPE_DEFAULT = "All";

    public static final String PARAM_GAME_HIST_START_DATE = "gameHistStartDate";
    /**
     * Game history dates default to empty. PlayerRequest.parseDate and parseSQLDate return null
     * for empty input without trying to parse it.
     */
    public static final String GAME_HIST_START_DATE_DEFAULT = "";

    public static final String PARAM_GAME_HIST_END_DATE = "gameHistEndDate";
    public static final String GAME_HIST_END_DATE_DEFAULT = "";

    public static final String PARAM_LOTTO_GAME_CATEGORY = "lottoGameCategory";
    /**
     * Every game category flag defaults to "true".
     */
    public static final String LOTTO_GAME_CATEGORY_DEFAULT = "true";

    public static final String PARAM_BIG_WED_GAME_CATEGORY = "bigWedGameCategory";
    public static final String BIG_WED_GAME_CATEGORY_DEFAULT = "true";

    public static final String PARAM_KENO_GAME_CATEGORY = "kenoGameCategory";
    public static final String KENO_GAME_CATEGORY_DEFAULT = "true";

    public static final String PARAM_STRIKE_GAME_CATEGORY = "strikeGameCategory";
    public static final String STRIKE_GAME_CATEGORY_DEFAULT = "true";

    public static final String PARAM_BULLSEYE_GAME_CATEGORY = "bullseyeGameCategory";
    public static final String BULLSEYE_GAME_CATEGORY_DEFAULT = "true";

    public static final String PARAM_PLAY3_GAME_CATEGORY = "play3GameCategory";
    public static final String PLAY3_GAME_CATEGORY_DEFAULT = "true";

    public static final String PARAM_LOTTO_EXCLUDED = "lottoExcluded";
    /**
     * Every exclusion flag defaults to "false".
     */
    public static final String LOTTO_EXCLUDED_DEFAULT = "false";

    public static final String PARAM_LOTTO_REACTIVATION_DATE = "lottoReactivationDate";
    /**
     * This is the four-letter text, not an empty value. parseDate only skips parsing on null or
     * empty input, so this text would still be passed to DateTimeUtils.toDate.
     */
    public static final String LOTTO_REACTIVATION_DATE_DEFAULT = "null"; // means null

    public static final String PARAM_BIG_WED_EXCLUDED = "bigWedExcluded";
    public static final String BIG_WED_EXCLUDED_DEFAULT = "false";

    public static final String PARAM_BIG_WED_REACTIVATION_DATE = "bigWedReactivationDate";
    public static final String BIG_WED_REACTIVATION_DATE_DEFAULT = "null"; // means null

    /**
     * The Play3 reactivation date appears before its exclusion flag, unlike the other games, but
     * it follows the same "null" text convention.
     */
    public static final String PARAM_PLAY3_REACTIVATION_DATE = "play3ReactivationDate";
    public static final String PLAY3_REACTIVATION_DATE_DEFAULT = "null"; // means null

    public static final String PARAM_KENO_EXCLUDED = "kenoExcluded";
    public static final String KENO_EXCLUDED_DEFAULT = "false";

    public static final String PARAM_KENO_REACTIVATION_DATE = "kenoReactivationDate";
    public static final String KENO_REACTIVATION_DATE_DEFAULT = "null"; // means null

    public static final String PARAM_BULLSEYE_EXCLUDED = "bullseyeExcluded";
    public static final String BULLSEYE_EXCLUDED_DEFAULT = "false";

    public static final String PARAM_BULLSEYE_REACTIVATION_DATE = "bullseyeReactivationDate";
    public static final String BULLSEYE_REACTIVATION_DATE_DEFAULT = "null"; // means null

    public static final String PARAM_PLAY3_EXCLUDED = "play3Excluded";
    public static final String PLAY3_EXCLUDED_DEFAULT = "false";

    // --- Update account ---------------------------------------
    public static final String PARAM_ADDRESS_LINE_1 = "addressLine1";

    /**
     * Address defaults are fixed literal text rather than variable references.
     */
    public static final String ADDRESS_LINE_1_DEFAULT = "Street of far far land";

    public static final String PARAM_ADDRESS_LINE_2 = "addressLine2";

    public static final String ADDRESS_LINE_2_DEFAULT = "N/A";

    public static final String PARAM_CITY = "city";

    public static final String CITY_DEFAULT = "Belgrade";

    public static final String PARAM_POSTAL_CODE = "postalCode";

    /**
     * The postal code and PO box are int defaults, while postCode further down is a String
     * variable reference.
     */
    public static final int POSTAL_CODE_DEFAULT = 11090;

    public static final String PARAM_PO_BOX = "poBox";

    public static final int PO_BOX_DEFAULT = 8002;

    public static final String PARAM_PHONE_NUMBER = "phoneNumber";

    /**
     * The phone and home-number defaults are the same spaced digit groups.
     */
    public static final String PHONE_NUMBER_DEFAULT = "111 222 333 444";

    public static final String PARAM_HOME_PHONE = "homeNumber";

    public static final String HOME_PHONE_DEFAULT = "111 222 333 444";

    // --- End Update account
    // -----------------------------------------

    // --- User information ---------------
    public static final String PARAM_BANK_ACCOUNT_CONFIRMED = "bankAccountConfirmed";
    /**
     * The variable referenced is accountStatus, which is not the same as the parameter name.
     */
    public static final String BANK_ACCOUNT_CONFIRMED_DEFAULT = "${accountStatus}";

    public static final String PARAM_BANK_ACCOUNT_NUMBER = "bankAccountNumber";
    public static final String BANK_ACCOUNT_NUMBER_DEFAULT = "${bankAccountNumber}";

    public static final String PARAM_CONTACT_PHONE = "contactPhone";
    public static final String CONTACT_PHONE_DEFAULT = "${contactPhone}";

    public static final String PARAM_DOB = "dob";
    /**
     * The date of birth uses year-month-day with dashes. This differs from the day/month/year
     * slash form used by the history dates and PlayerRequest.DATE_FORMAT.
     */
    public static final String DOB_DEFAULT = "1980-01-01";

    public static final String PARAM_EMAIL_ADDRESS = "emailAddress";
    /**
     * Like USERNAME_DEFAULT, this holds only the part from the @ onward.
     */
    public static final String EMAIL_ADDRESS_DEFAULT = "@vendor.example";

    public static final String PARAM_FIRST_NAME = "firstName";
    public static final String FIRST_NAME_DEFAULT = "Adam";

    public static final String PARAM_GENDER = "gender";
    public static final String GENDER_DEFAULT = "M";

    public static final String PARAM_HELP_FLAG_ENABLED = "helpFlagEnabled";
    public static final String HELP_FLAG_ENABLED_DEFAULT = "${helpFlagEnabled}";

    public static final String PARAM_LAST_NAME = "lastName";
    public static final String LAST_NAME_DEFAULT = "Smith";

    public static final String PARAM_MOBILE_PHONE = "mobilePhone";
    public static final String MOBILE_PHONE_DEFAULT = "${mobilePhone}";

    public static final String PARAM_OPT_IN_BIG_WED_RESULTS = "optInBigWedResults";
    /**
     * Every opt-in flag defaults to "false".
     */
    public static final String OPT_IN_BIG_WED_RESULTS_DEFAULT = "false";

    public static final String PARAM_OPT_IN_EMAIL_RESULTS_NOTIFY = "optInEmailResultsNotify";
    public static final String OPT_IN_EMAIL_RESULTS_NOTIFY_DEFAULT = "false";

    public static final String PARAM_OPT_IN_LOTTO_RESULTS = "optInLottoResults";
    public static final String OPT_IN_LOTTO_RESULTS_DEFAULT = "false";

    public static final String PARAM_POST_CODE = "postCode";
    /**
     * postCode is a separate parameter from PARAM_POSTAL_CODE and takes its value from a variable.
     */
    public static final String POST_CODE_DEFAULT = "${postCode}";

    public static final String PARAM_REFERENCE_NUMBER = "referenceNumber";
    public static final String REFERENCE_NUMBER_DEFAULT = "${referenceNumber}";

    public static final String PARAM_TLA_AREA = "TLAArea";
    /**
     * These parameter names start with capitals, and the key text must match exactly.
     */
    public static final String TLA_AREA_DEFAULT = "Auckland";

    public static final String PARAM_TLA_LOCATION = "TLALocation";
    public static final String TLA_LOCATION_DEFAULT = "Auckland";

    // --- Transfer money ----------------------------------
    public static final String PARAM_TRANS_ACCOUNT_ID = "transAccountId";
    /**
     * The transfer account id comes from a variable of the same name.
     */
    public static final String TRANS_ACCOUNT_ID_DEFAULT = "${transAccountId}";

    public static final String PARAM_TRANSFER_ID = "transferId";
    /**
     * The matching default is named USER_TRANSFER_ID_DEFAULT, so it does not follow the usual
     * name_DEFAULT pattern.
     */
    public static final String USER_TRANSFER_ID_DEFAULT = "${transferId}";

    public static final String PARAM_DPS_BILLING_ID = "DPSBillingID";
    /**
     * DPS parameter names are capitalised as written, and the key text must match exactly.
     */
    public static final String DPS_BILLING_ID_DEFAULT = "N/A";

    public static final String PARAM_DPS_REFERENCE_DATE = "DPSReferenceDate";
    public static final String DPS_REFERENCE_DATE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_DPS_TRANSACTION_REFERENCE = "DPSTransactionReference";
    public static final String DPS_TRANSACTION_REFERENCE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_EXPIRATION_DATE = "expirationDate";
    /**
     * The expiration date is four digits held as text, so any leading zero is kept.
     */
    public static final String EXPIRATION_DATE_DEFAULT = "1010";

    public static final String PARAM_NZL_REFERENCE_NUMBER = "NZLReferenceNumber";
    public static final String NZL_REFERENCE_NUMBER_DEFAULT = "0";

    public static final String PARAM_TRANSACTION_STATUS = "transactionStatus";
    /**
     * The transaction status is boolean-like text, defaulting to "false".
     */
    public static final String TRANSACTION_STATUS_DEFAULT = "false";

    public static final String PARAM_TRANSFER_AMOUNT = "transferAmount";
    /**
     * The transfer amount is whole-number text.
     */
    public static final String TRANSFER_AMOUNT_DEFAULT = "11";

    public static final String PARAM_TRUNCATED_CARD_NUMBER = "truncatedCardNumber";
    public static final String TRUNCATED_CARD_NUMBER_DEFAULT = "424242........42";

    public static final String PARAM_TXN_MAX_CODE = "txnMaxCode";
    public static final String TXN_MAX_CODE_DEFAULT = DEFAULT_EMPTY;

    // --- BigWedBoard number file --------------------------------------
    public static final String PARAM_TICKET_NUMBERS_FILE = "ticketNumbersFile";
    /**
     * Ticket numbers file and check digits default to empty, so nothing is supplied unless the
     * plan sets them.
     */
    public static final String TICKET_NUMBERS_FILE_DEFAULT = DEFAULT_EMPTY;

    public static final String PARAM_CHECK_DIGITS = "checkDigits";
    public static final String CHECK_DIGITS_DEFAULT = DEFAULT_EMPTY;

    // --- SetAccountLimits ----------------------
    public static final String WEEKLY_ACTUAL_LIMIT_DEFAULT = "10000";
    public static final String PARAM_WEEKLY_ACTUAL_LIMIT = "weeklyActual";

    public static final String MONTHLY_ACTUAL_LIMIT_DEFAULT = "10000";
    public static final String PARAM_MONTHLY_ACTUAL_LIMIT = "monthlyActualLimit";

    public static final String SPENT_TO_DATE_MONTH_DEFAULT = "10000";
    public static final String PARAM_SPENT_TO_DATE_MONTH = "spentToDateWeekly";

    // --- StartRefreshStream ----------------------------
    public static final String PARAM_MESSAGE_ID = "messageId";
    /**
     * The message id and action code are int defaults of 0.
     */
    public static final int MESSAGE_ID_DEFAULT = 0;

    public static final String PARAM_REASON_TXT = "reasonText";
    /**
     * This is free text used as the reason when none is supplied.
     */
    public static final String REASON_TXT_DEFAULT = "Unnknown reason";

    public static final String PARAM_ACTION_CODE = "actionCode";
    public static final int ACTION_CODE_DEFAULT = 0;

    public static final String PARAM_ACTION_PERFORMED_TIME = "actionPerformedTime";
    /**
     * The action time is numeric text starting at "0", not an int like the neighbouring ids.
     */
    public static final String ACTION_PERFORMED_TIME_DEFAULT = "0";

    // --- LogPresentation ----------------------------------
    public static final String PARAM_TRANSACTION_ID = "transactionId";
    /**
     * LogPresentation defaults are mostly the text "0".
     */
    public static final String TRANSACTION_ID_DEFAULT = "0";

    public static final String PARAM_SUCCESS_FLAG = "successFlag";
    public static final String SUCCESS_FLAG_DEFAULT = "0";

    public static final String PARAM_BROWSER_AND_OS = "browserAndOs";
    public static final String BROWSER_AND_OS_DEFAULT = "0";

    public static final String PARAM_FLASH_VERSION = "flashVersion";
    public static final String FLASH_VERSION_DEFAULT = "1";
    
    public static final String PARAM_IP_ADDRESS = "iPAddress";
    /**
     * This is the unspecified IPv4 address in dotted form.
     */
    public static final String IP_ADDRESS_DEFAULT = "0.0.0.0";

    public static final String PARAM_ACCESS_DATA = "accessData";
    public static final String ACCESS_DATA_DEFAULT = "0";
    
    public static final String PARAM_RESULTS = "results";
    /**
     * "none" is the text marker used as the results default.
     */
    public static final String RESULTS_DEFAULT = "none";
    
}
