/*
 * Runs each player sampler through Samplers.run and checks either the reply text or what the
 * sampler recorded as its request headers. Every successful case goes through ok, which puts the
 * USER session arguments ahead of the test's own. Samplers.run removes a name before adding it, so
 * a later pair with the same name replaces an earlier one. ok then requires a successful sample
 * with response code 0. Whole replies are compared with assertEquals where the full text is fixed,
 * and with contains where only a fragment is checked. Board and wager files are read from
 * src/test/resources through resource.
 */
package com.quaneria.esi.nz.test.request;

import static com.quaneria.esi.nz.test.Samplers.resource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaneria.esi.nz.test.Samplers;
import com.quaneria.esi.nz.test.request.changepassword.ChangePasswordRequest;
import com.quaneria.esi.nz.test.request.deletefavourite.DeleteFavouriteRequest;
import com.quaneria.esi.nz.test.request.editfavourite.EditFavouriteRequest;
import com.quaneria.esi.nz.test.request.editlockedgames.EditLockedGamesRequest;
import com.quaneria.esi.nz.test.request.editspendinglimits.EditSpendingLimitsRequest;
import com.quaneria.esi.nz.test.request.fastvalidation.FastValidationRequest;
import com.quaneria.esi.nz.test.request.forgotpassword.GetHintQuestionRequest;
import com.quaneria.esi.nz.test.request.forgotpassword.GetHintQuestionsRequest;
import com.quaneria.esi.nz.test.request.forgotpassword.ResetPasswordRequest;
import com.quaneria.esi.nz.test.request.forgotpassword.ValidateHintRequest;
import com.quaneria.esi.nz.test.request.gaminghist.GamingHistRequest;
import com.quaneria.esi.nz.test.request.gaminghist.GamingHistRequestWithFastValidation;
import com.quaneria.esi.nz.test.request.getlockedgames.GetLockGamesRequest;
import com.quaneria.esi.nz.test.request.getticketdetails.GetTicketDetailsRequest;
import com.quaneria.esi.nz.test.request.listclaims.ListClaimsRequest;
import com.quaneria.esi.nz.test.request.listfavourites.ListFavouriteRequest;
import com.quaneria.esi.nz.test.request.loadglobal.LoadGlobalRequest;
import com.quaneria.esi.nz.test.request.loadplayerprofile.LoadPlayerProfileRequest;
import com.quaneria.esi.nz.test.request.loadwallet.LoadWalletRequest;
import com.quaneria.esi.nz.test.request.loadwalletconfirm.LoadWalletConfirmRequest;
import com.quaneria.esi.nz.test.request.loadwalletvalidate.LoadWalletValidateRequest;
import com.quaneria.esi.nz.test.request.login.LoginRequest;
import com.quaneria.esi.nz.test.request.loginformation.LogInformationRequest;
import com.quaneria.esi.nz.test.request.logout.LogoutRequest;
import com.quaneria.esi.nz.test.request.notifications.DeleteNotificationRequest;
import com.quaneria.esi.nz.test.request.notifications.NotificationsRequest;
import com.quaneria.esi.nz.test.request.payprize.PayPrizeRequest;
import com.quaneria.esi.nz.test.request.purchaseticket.PurchaseBigWedTicketRequest;
import com.quaneria.esi.nz.test.request.purchaseticket.PurchaseBullseyeTicketRequest;
import com.quaneria.esi.nz.test.request.purchaseticket.PurchaseKenoTicketRequest;
import com.quaneria.esi.nz.test.request.purchaseticket.PurchaseLottoTicketRequest;
import com.quaneria.esi.nz.test.request.purchaseticket.PurchasePlay3Request;
import com.quaneria.esi.nz.test.request.registration.ActivationConfirmRequest;
import com.quaneria.esi.nz.test.request.registration.ApplicationNumTLAAreaLocRequest;
import com.quaneria.esi.nz.test.request.registration.ApplicationNumberRequest;
import com.quaneria.esi.nz.test.request.registration.CloseAccountRequest;
import com.quaneria.esi.nz.test.request.registration.EmailActivationRequest;
import com.quaneria.esi.nz.test.request.registration.InfoRegistrationRequest;
import com.quaneria.esi.nz.test.request.registration.SecurityRegistrationRequest;
import com.quaneria.esi.nz.test.request.registration.SecurityTnCRegistrationRequest;
import com.quaneria.esi.nz.test.request.registration.SpendingLimitsRequest;
import com.quaneria.esi.nz.test.request.registration.TermsAndConditionsRequest;
import com.quaneria.esi.nz.test.request.resethint.ChangeHintQuestionsAnswers2Request;
import com.quaneria.esi.nz.test.request.resethint.ChangeHintQuestionsAnswersRequest;
import com.quaneria.esi.nz.test.request.savefavourite.SaveFavouriteRequest;
import com.quaneria.esi.nz.test.request.spendingLimits.ViewSpendingLimitsRequest;
import com.quaneria.esi.nz.test.request.transhist.TransHistoryRequest;
import com.quaneria.esi.nz.test.request.unloadwallet.UnLoadWalletRequest;
import com.quaneria.esi.nz.test.request.updatePassword.UpdatePasswordRequest;
import com.quaneria.esi.nz.test.request.updateplayerprofile.UpdatePlayerProfileRequest;
import com.quaneria.esi.nz.test.request.validatepurchase.ValidatePurchaseBigWedRequest;
import com.quaneria.esi.nz.test.request.validatepurchase.ValidatePurchaseKenoRequest;
import com.quaneria.esi.nz.test.request.validatepurchase.ValidatePurchaseLottoRequest;
import com.quaneria.esi.nz.test.request.validatepurchase.ValidatePurchaseRequest;
import com.quaneria.esi.nz.test.request.validatepurchasebullseye.ValidatePurchaseBullseyeRequest;
import com.quaneria.esi.nz.test.request.validationinquiry.ValidationInquiryInstantRequest;
import com.quaneria.esi.nz.test.request.validationinquiry.ValidationInquiryOnlineRequest;

import org.apache.jmeter.protocol.java.sampler.JavaSamplerClient;
import org.apache.jmeter.samplers.SampleResult;
import org.junit.Test;

/**
 * One test for each player job, P1 to P19 of JOBS.md, against the player server stand-in of
 * stubs/, which answers each command with what it was sent.
 */
public class PlayerSamplersTest {

    /** The session arguments that most player samplers take. */
    private static final String[] USER = {"sessionId", "s-1", "userId", "u-1", "adminUserName", "admin"};

    /**
     * Joins USER and the test's values into one name-value array, USER first, and runs the
     * sampler. Because Samplers.run replaces an earlier pair of the same name, a value given here
     * for sessionId, userId or adminUserName would override USER's. It returns the whole
     * SampleResult so that callers can read the request headers as well as the message.
     */
    private static SampleResult ok(JavaSamplerClient sampler, String... values) {
        String[] arguments = new String[USER.length + values.length];
        System.arraycopy(USER, 0, arguments, 0, USER.length);
        System.arraycopy(values, 0, arguments, USER.length, values.length);
        SampleResult result = Samplers.run(sampler, arguments);
        // The response message is the assertion's text, so a failing sampler reports its own error
        // rather than a bare false. The code check follows, because a sample could succeed with a
        // code other than 0.
        assertTrue(result.getResponseMessage(), result.isSuccessful());
        assertEquals("0", result.getResponseCode());
        return result;
    }

    /**
     * For tests that need only the reply text of a sample that must succeed with code 0.
     */
    private static String message(JavaSamplerClient sampler, String... values) {
        return ok(sampler, values).getResponseMessage();
    }

    /**
     * Passes the whole text as the failure message, so a mismatch shows what came back instead of
     * only the missing fragment.
     */
    private static void contains(String text, String part) {
        assertTrue(text, text.contains(part));
    }

    @Test
    public void p1LogsInAndOut() {
        // Login gets its user name and password here, and sessionId s-1 from USER. The expected
        // reply carries that sessionId back, with userId and lastLogon null.
        assertEquals("sessionId=s-1;userId=null;lastLogon=null;",
                message(new LoginRequest(), "userName", "player001@testplayers.example", "password", "Password1"));
        // Logout's reply is only OK, so its request headers show that the userId from USER was
        // sent.
        SampleResult logout = ok(new LogoutRequest());
        assertEquals("OK", logout.getResponseMessage());
        contains(logout.getRequestHeaders(), "userId=u-1");
    }

    @Test
    public void p2RegistersAPlayer() {
        // The fragment that the security and terms requests must carry in their headers once A-7
        // is passed as applicationNumber.
        String application = "applicationNumber=A-7";
        // The first two registration samplers get no applicationNumber, and their expected replies
        // carry it as null.
        assertEquals("applicationNumber=null;", message(new ApplicationNumberRequest()));
        contains(message(new ApplicationNumTLAAreaLocRequest()), "applicationNumber=null;TLAAreaLocationListInfo=null");
        assertEquals("maxCodeFailures=0;isCaptchaEnableFlag=false;applicationNumber=A-7;",
                message(new InfoRegistrationRequest(), "applicationNumber", "A-7"));
        SampleResult security = ok(new SecurityRegistrationRequest(), "applicationNumber", "A-7");
        assertEquals("playerStatus=null;userId=null;", security.getResponseMessage());
        contains(security.getRequestHeaders(), application);
        SampleResult securityTnC = ok(new SecurityTnCRegistrationRequest(), "applicationNumber", "A-7");
        assertEquals("playerStatus=null;userId=null;", securityTnC.getResponseMessage());
        SampleResult terms = ok(new TermsAndConditionsRequest(), "applicationNumber", "A-7");
        assertEquals("playerStatus=null;userId=null;", terms.getResponseMessage());
        contains(terms.getRequestHeaders(), application);
        // Only spentToDateWeekly is set, to 250, yet the fragment checked is SpentToDateMonth=250;
        // the test expects that figure to reach the monthly field of the reply.
        contains(message(new SpendingLimitsRequest(), "spentToDateWeekly", "250"), "SpentToDateMonth=250;");
        // The whole expected reply for email activation is empty.
        assertEquals("", message(new EmailActivationRequest()));
        // The activation reply is not checked; only the request headers show that activationId
        // act-1 reached the sampler.
        contains(ok(new ActivationConfirmRequest(), "activationId", "act-1").getRequestHeaders(), "activationId=act-1");
    }

    @Test
    public void p3ClosesAnAccount() {
        assertEquals("Account_closed_successfully", message(new CloseAccountRequest(), "reasonText", "moving"));
    }

    @Test
    public void p4ChangesAndUpdatesAPassword() {
        // A successful password change is expected to reply with nothing, while the update reports
        // isPasswordUpdated=false.
        assertEquals("", message(new ChangePasswordRequest(), "password", "Password1", "newPassword", "Password2"));
        assertEquals("isPasswordUpdated=false;", message(new UpdatePasswordRequest(), "userName", "player001", "newPassword", "Password2"));
    }

    @Test
    public void p5RecoversAForgottenPassword() {
        // The list of hint questions is checked only at entry 9, with type 0 and a null question.
        contains(message(new GetHintQuestionsRequest()), "questionType9=0;question9=null;");
        assertEquals("questionType=0;question=null;", message(new GetHintQuestionRequest(), "userName", "player001"));
        assertEquals("isHintAnswerTrue=false;", message(new ValidateHintRequest(), "userName", "player001", "questionType", "2"));
        assertEquals("emailAddress=null;", message(new ResetPasswordRequest(), "userName", "player001", "dob", "1976-12-20"));
    }

    @Test
    public void p6ChangesHintQuestionsAndAnswers() {
        // Both hint-change samplers reply with userId u-1 and sessionId s-1 from USER, in that
        // order, whichever hint id is passed.
        assertEquals("userId=u-1;sessionId=s-1;", message(new ChangeHintQuestionsAnswersRequest(), "hintId3", "4"));
        assertEquals("userId=u-1;sessionId=s-1;", message(new ChangeHintQuestionsAnswers2Request(), "hintId1", "2"));
    }

    @Test
    public void p7LoadsAndUpdatesThePlayerProfile() {
        contains(message(new LoadPlayerProfileRequest()), "firstName=null;");
        // The update replies only OK, so the request headers are what show that firstName Ann was
        // sent.
        SampleResult update = ok(new UpdatePlayerProfileRequest(), "firstName", "Ann", "dob", "20/12/1976");
        assertEquals("OK", update.getResponseMessage());
        contains(update.getRequestHeaders(), "firstName=Ann");
    }

    @Test
    public void p8LoadsTheGlobalSettings() {
        contains(message(new LoadGlobalRequest()), "lottoGameActive=false;");
    }

    @Test
    public void p9LoadsAndUnloadsTheWallet() {
        // The same three wallet arguments go to load, validate and confirm. Each reply must hold
        // the whole expected string, including an expirationDate that is not among these
        // arguments.
        String[] wallet = {"DPSBillingID", "B-7", "NZLReferenceNumber", "42", "truncatedCardNumber", "424242........42"};
        String expected = "DPSBillingID=B-7;expirationDate=1010;truncatedCardNumber=424242........42;walletStatus=null;NZLReferenceNumber=42;";
        contains(message(new LoadWalletRequest(), wallet), expected);
        contains(message(new LoadWalletValidateRequest(), wallet), expected);
        contains(message(new LoadWalletConfirmRequest(), wallet), expected);
        // Unload replies in newline-separated lines rather than in the semicolon form of the other
        // wallet replies.
        assertEquals("walletbalance=null\nWalletStatus=null\n", message(new UnLoadWalletRequest(), "transferAmount", "20"));
    }

    @Test
    public void p10ViewsAndEditsSpendingLimits() {
        // Viewing expects spentToDateMonth in the reply, and the edit with weeklyActual 500
        // expects an empty reply.
        contains(message(new ViewSpendingLimitsRequest()), "spentToDateMonth=null;");
        assertEquals("", message(new EditSpendingLimitsRequest(), "weeklyActual", "500"));
    }

    @Test
    public void p11GetsAndEditsLockedGames() {
        // The bullseye block as both lock samplers must write it into their request headers: each
        // pair on its own line, the date line indented by three spaces.
        String bullseye = "bullseyeExcluded=true\n   bullseyeReactivationDate=01/03/2027\n";
        // The get sampler echoes the lotto exclusion and its date in the reply, and is checked for
        // the bullseye exclusion in its request headers.
        SampleResult get = ok(new GetLockGamesRequest(), "lottoExcluded", "true", "lottoReactivationDate", "01/02/2027",
                "bullseyeExcluded", "true", "bullseyeReactivationDate", "01/03/2027");
        contains(get.getResponseMessage(), "lottoExcluded=true;lottoReactivationDate=01/02/2027;");
        contains(get.getRequestHeaders(), bullseye);
        // The edit sends a keno exclusion and the same bullseye pair as the get. Its reply is OK,
        // and its headers must hold the same bullseye block.
        SampleResult edit = ok(new EditLockedGamesRequest(), "kenoExcluded", "true",
                "bullseyeExcluded", "true", "bullseyeReactivationDate", "01/03/2027");
        assertEquals("OK", edit.getResponseMessage());
        contains(edit.getRequestHeaders(), bullseye);
    }

    @Test
    public void p12KeepsFavourites() {
        // The favourite name and one board file per game, each resolved to a file path under
        // src/test/resources. Save and edit both take this whole set.
        String[] boards = {"favouriteName", "fav-1", "lottoBoardFile", resource("lotto-boards.txt"),
            "kenoBoardFile", resource("keno-boards.txt"), "bigWedBoardFile", resource("bigwed-boards.txt"),
            "strikeBoardFile", resource("strike-boards.txt"), "bullseyeBoardFile", resource("bullseye-boards.txt"),
            "play3BoardFile", resource("play3.txt")};
        // With only USER arguments, the list reply is checked for the start of its lotto board
        // section.
        contains(message(new ListFavouriteRequest()), "LottoBoardDetails:\n 0@ 0;\n");
        SampleResult save = ok(new SaveFavouriteRequest(), boards);
        // The save headers show the lotto board file parsed into picked numbers, beginning with 2
        // and then 14.
        contains(save.getRequestHeaders(), "lottoBoard=[{lottoNumbersPicked=[{lottoNumber=2}, {lottoNumber=14}");
        // Edit reuses the same files; its headers are checked for the keno board's group number.
        contains(ok(new EditFavouriteRequest(), boards).getRequestHeaders(), "kenoBoard=[{groupNumber=1302");
        // Delete needs only the favourite name, which must appear in its request headers.
        contains(ok(new DeleteFavouriteRequest(), "favouriteName", "fav-1").getRequestHeaders(), "favouriteName=fav-1");
    }

    @Test
    public void p13Notifications() {
        // The notifications reply carries the messageId 5 that was sent, wrapped in a list of
        // maps.
        assertEquals("This_is_test_response: [{messageId=5}]", message(new NotificationsRequest(), "messageId", "5"));
        assertEquals("Notification successfully deleted", message(new DeleteNotificationRequest(), "messageId", "5"));
    }

    @Test
    public void p14LogsInformation() {
        // Logging information replies with a fixed sentence, so the headers are what show pageId
        // home was passed.
        SampleResult result = ok(new LogInformationRequest(), "pageId", "home");
        assertEquals("Information logged successfully", result.getResponseMessage());
        contains(result.getRequestHeaders(), "pageId=home");
    }

    @Test
    public void p15GamingAndTransactionHistory() {
        // Given a start and an end date, the reply must hold one game history whose draw history
        // has a single empty entry.
        contains(message(new GamingHistRequest(), "gameHistStartDate", "01/01/2026", "gameHistEndDate", "01/03/2026"),
                "gameHistory=[{drawHistoryInfo=[{}]}];");
        // With no ticket arguments, the fast-validation variant reports an empty list of tickets.
        contains(message(new GamingHistRequestWithFastValidation()), "fastValTickets=[];");
        // Transaction history with only USER arguments is expected to reply with an empty map, {}.
        assertEquals("{}", message(new TransHistoryRequest()));
    }

    @Test
    public void p16BuysTickets() {
        // Only this sampler and Play3 get a wagerAmount argument. Keno, bullseye and both big-wed
        // samplers are given none and are expected to report 1.0.
        contains(message(new PurchaseLottoTicketRequest(), "wagerAmount", "2.5",
                "lottoWagerDetails", resource("lotto-wager.txt"), "strikeWagerDetails", resource("strike-wager.txt")),
                "wagerAmount=2.5;");
        contains(message(new PurchaseKenoTicketRequest(), "kenoWagerDetails", resource("keno-wager.txt")), "wagerAmount=1.0;");
        contains(message(new PurchaseBullseyeTicketRequest(), "bullseyeWagerDetails", resource("bullseye-wager.txt")),
                "wagerAmount=1.0;");
        // Shared by the two big-wed samplers, which have the same simple class name in different
        // packages.
        String[] bigWed = {"couponType", "true", "numberOfBoards", "1", "bigWedWagerDetails", resource("bigwed-wager.txt")};
        contains(message(new PurchaseBigWedTicketRequest(), bigWed), "wagerAmount=1.0;");
        // Written with the full package name, because the purchaseticket class of the same simple
        // name is already imported.
        contains(message(new com.quaneria.esi.nz.test.request.purchasebullseye.PurchaseBigWedTicketRequest(), bigWed),
                "wagerAmount=1.0;");
        contains(message(new PurchasePlay3Request(), "wagerAmount", "3.0", "play3WagerDetails", resource("play3.txt")),
                "wagerAmount=3.0;");
    }

    @Test
    public void p17ValidatesAPurchase() {
        // Validation of lotto, keno, big wed and the by-game-name request must reply with an empty
        // string, while the bullseye one replies OK.
        assertEquals("", message(new ValidatePurchaseLottoRequest(), "lottoWagerDetails", resource("lotto-wager.txt")));
        assertEquals("", message(new ValidatePurchaseKenoRequest(), "kenoWagerDetails", resource("keno-wager.txt")));
        assertEquals("", message(new ValidatePurchaseBigWedRequest(), "couponType", "true", "numberOfBoards", "1",
                "bigWedWagerDetails", resource("bigwed-wager.txt")));
        assertEquals("", message(new ValidatePurchaseRequest(), "gameName", "Lotto"));
        assertEquals("OK", message(new ValidatePurchaseBullseyeRequest(), "bullseyeWagerDetails", resource("bullseye-wager.txt")));
    }

    @Test
    public void p18ChecksAndClaimsPrizes() {
        // The drawId argument comes back in the reply under the key drawID.
        contains(message(new FastValidationRequest(), "ticketNumber", "T-9", "drawId", "77"), "drawID=77;");
        // Both inquiry replies put a space before the equals sign of amount and cashAmount, so the
        // fragments keep it.
        contains(message(new ValidationInquiryInstantRequest(), "ticketNumber", "T-9"), "amount =null;");
        contains(message(new ValidationInquiryOnlineRequest(), "ticketNumber", "T-9"), "cashAmount =null;");
        // ListClaims replies one pair per line; here favouriteId carries the ticket number.
        contains(message(new ListClaimsRequest(), "drawId", "77", "favouriteId", "T-9"), "drawId=77\n");
        // PayPrize is checked only through its request headers.
        contains(ok(new PayPrizeRequest(), "drawId", "77", "ticketNumber", "T-9").getRequestHeaders(), "drawId=77");
    }

    @Test
    public void p19TicketDetails() {
        // Ticket details echo the ticket number sent.
        contains(message(new GetTicketDetailsRequest(), "ticketNumber", "T-9"), "ticketNumber=T-9;");
    }

    @Test
    public void inputMistakesFailTheSampleWithCode9000() {
        // Calls Samplers.run directly, without USER or ok. A non-numeric numberOfBoards must come
        // back as a failed sample with code 9000; the test would fail if runTest threw instead.
        SampleResult boards = Samplers.run(new ValidatePurchaseLottoRequest(), "numberOfBoards", "x");
        assertFalse(boards.isSuccessful());
        assertEquals("9000", boards.getResponseCode());
        // a Strike wager file read as a Lotto one: its board line has four numbers, not six
        String wager = resource("strike-wager.txt");
        SampleResult file = Samplers.run(new PurchaseLottoTicketRequest(), "lottoWagerDetails", wager);
        assertFalse(file.isSuccessful());
        assertEquals("9000", file.getResponseCode());
        // The failure message must contain the path of the file that was read, in the form file =
        // path.
        contains(file.getResponseMessage(), "file = " + wager);
    }
}
