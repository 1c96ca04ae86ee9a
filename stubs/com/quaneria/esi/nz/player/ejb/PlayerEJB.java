/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.player.ejb;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.value.ActivationConfirmInput;
import com.quaneria.esi.nz.value.ActivationConfirmOutput;
import com.quaneria.esi.nz.value.ApplicationNumTLAAreaLocInput;
import com.quaneria.esi.nz.value.ApplicationNumTLAAreaLocOutput;
import com.quaneria.esi.nz.value.ApplicationNumberInput;
import com.quaneria.esi.nz.value.ApplicationNumberOutput;
import com.quaneria.esi.nz.value.ChangePasswordInput;
import com.quaneria.esi.nz.value.ClaimWinInput;
import com.quaneria.esi.nz.value.ClaimWinOutput;
import com.quaneria.esi.nz.value.CloseAccountInput;
import com.quaneria.esi.nz.value.DeleteFavInput;
import com.quaneria.esi.nz.value.EditFavInput;
import com.quaneria.esi.nz.value.EmailActivationInput;
import com.quaneria.esi.nz.value.GameHistInput;
import com.quaneria.esi.nz.value.GameHistOutput;
import com.quaneria.esi.nz.value.HintQuestionInput;
import com.quaneria.esi.nz.value.HintQuestionOutput;
import com.quaneria.esi.nz.value.HintQuestionsAnswersInput;
import com.quaneria.esi.nz.value.HintQuestionsOutput;
import com.quaneria.esi.nz.value.InfoRegistrationInput;
import com.quaneria.esi.nz.value.InfoRegistrationOutput;
import com.quaneria.esi.nz.value.ListFavInput;
import com.quaneria.esi.nz.value.ListFavOutput;
import com.quaneria.esi.nz.value.LoadGlobalOutput;
import com.quaneria.esi.nz.value.LoadPlayerProfileInput;
import com.quaneria.esi.nz.value.LoadPlayerProfileOutput;
import com.quaneria.esi.nz.value.LoadWalletInput;
import com.quaneria.esi.nz.value.LoadWalletOutput;
import com.quaneria.esi.nz.value.LockGamesInput;
import com.quaneria.esi.nz.value.LockGamesOutput;
import com.quaneria.esi.nz.value.LogInformationInput;
import com.quaneria.esi.nz.value.LogOutInput;
import com.quaneria.esi.nz.value.LoginInput;
import com.quaneria.esi.nz.value.LoginOutput;
import com.quaneria.esi.nz.value.NotificationsInput;
import com.quaneria.esi.nz.value.NotificationsOutput;
import com.quaneria.esi.nz.value.PasswordInput;
import com.quaneria.esi.nz.value.PasswordOutput;
import com.quaneria.esi.nz.value.ProfileInput;
import com.quaneria.esi.nz.value.PurchaseBigWedInput;
import com.quaneria.esi.nz.value.PurchaseBigWedOutput;
import com.quaneria.esi.nz.value.PurchaseBullseyeInput;
import com.quaneria.esi.nz.value.PurchaseBullseyeOutput;
import com.quaneria.esi.nz.value.PurchaseKenoInput;
import com.quaneria.esi.nz.value.PurchaseKenoOutput;
import com.quaneria.esi.nz.value.PurchaseLottoInput;
import com.quaneria.esi.nz.value.PurchaseLottoOutput;
import com.quaneria.esi.nz.value.PurchasePlay3Input;
import com.quaneria.esi.nz.value.PurchasePlay3Output;
import com.quaneria.esi.nz.value.SaveFavInput;
import com.quaneria.esi.nz.value.SecurityRegistrationInput;
import com.quaneria.esi.nz.value.SecurityRegistrationOutput;
import com.quaneria.esi.nz.value.SecurityTnCRegistrationInput;
import com.quaneria.esi.nz.value.SecurityTnCRegistrationOutput;
import com.quaneria.esi.nz.value.SpendingLimitsInput;
import com.quaneria.esi.nz.value.SpendingLimitsOutput;
import com.quaneria.esi.nz.value.TermsInput;
import com.quaneria.esi.nz.value.TermsOutput;
import com.quaneria.esi.nz.value.TicketDetailsInput;
import com.quaneria.esi.nz.value.TicketDetailsOutput;
import com.quaneria.esi.nz.value.TransHistInput;
import com.quaneria.esi.nz.value.TransHistOutput;
import com.quaneria.esi.nz.value.UnLoadWalletInput;
import com.quaneria.esi.nz.value.UnLoadWalletOutput;
import com.quaneria.esi.nz.value.UpdatePasswordInput;
import com.quaneria.esi.nz.value.UpdatePasswordOutput;
import com.quaneria.esi.nz.value.ValidateHintInput;
import com.quaneria.esi.nz.value.ValidateHintOutput;
import com.quaneria.esi.nz.value.ValidatePurchaseDrawGameInput;
import com.quaneria.esi.nz.value.ValidationInput;
import com.quaneria.esi.nz.value.ValidationInquiryInstantInput;
import com.quaneria.esi.nz.value.ValidationInquiryInstantOutput;
import com.quaneria.esi.nz.value.ValidationInquiryOnlineInput;
import com.quaneria.esi.nz.value.ValidationInquiryOnlineOutput;
import com.quaneria.esi.nz.value.ValidationOutput;

import java.rmi.RemoteException;

/**
 * The remote player bean: one method for each player command.
 */
public interface PlayerEJB {
    ActivationConfirmOutput activationConfirmCmd(ActivationConfirmInput input) throws CommandException, RemoteException;

    ApplicationNumberOutput applicationNumberCmd(ApplicationNumberInput input) throws CommandException, RemoteException;

    ApplicationNumTLAAreaLocOutput applicationNumTLAAreaLocCmd(ApplicationNumTLAAreaLocInput input) throws CommandException, RemoteException;

    void changeHintQuestionsAnswersCmd(HintQuestionsAnswersInput input) throws CommandException, RemoteException;

    void changePasswordCmd(ChangePasswordInput input) throws CommandException, RemoteException;

    void closeAccountCmd(CloseAccountInput input) throws CommandException, RemoteException;

    void deleteFavouriteCmd(DeleteFavInput input) throws CommandException, RemoteException;

    void deleteNotificationCmd(NotificationsInput input) throws CommandException, RemoteException;

    void editFavouriteCmd(EditFavInput input) throws CommandException, RemoteException;

    void editLockedGamesCmd(LockGamesInput input) throws CommandException, RemoteException;

    void editSpendingLimitsCmd(SpendingLimitsInput input) throws CommandException, RemoteException;

    void emailActivationCmd(EmailActivationInput input) throws CommandException, RemoteException;

    ValidationOutput fastValidationCmd(ValidationInput input) throws CommandException, RemoteException;

    GameHistOutput gamingHistCmd(GameHistInput input) throws CommandException, RemoteException;

    HintQuestionOutput getHintQuestionCmd(HintQuestionInput input) throws CommandException, RemoteException;

    HintQuestionsOutput getHintQuestionsCmd() throws CommandException, RemoteException;

    LockGamesOutput getLockedGamesCmd(LockGamesInput input) throws CommandException, RemoteException;

    TicketDetailsOutput getTicketDetailsCmd(TicketDetailsInput input) throws CommandException, RemoteException;

    InfoRegistrationOutput infoRegistrationCmd(InfoRegistrationInput input) throws CommandException, RemoteException;

    ClaimWinOutput listClaimsCmd(ClaimWinInput input) throws CommandException, RemoteException;

    ListFavOutput listFavouritesCmd(ListFavInput input) throws CommandException, RemoteException;

    LoadGlobalOutput loadGlobalCmd() throws CommandException, RemoteException;

    LoadPlayerProfileOutput loadPlayerProfileCmd(LoadPlayerProfileInput input) throws CommandException, RemoteException;

    LoadWalletOutput loadWalletCmd(LoadWalletInput input) throws CommandException, RemoteException;

    LoadWalletOutput loadWalletConfirmCmd(LoadWalletInput input) throws CommandException, RemoteException;

    LoadWalletOutput loadWalletValidateCmd(LoadWalletInput input) throws CommandException, RemoteException;

    void logInformationCmd(LogInformationInput input) throws CommandException, RemoteException;

    void logOutCmd(LogOutInput input) throws CommandException, RemoteException;

    LoginOutput loginCmd(LoginInput input) throws CommandException, RemoteException;

    NotificationsOutput notificationsCmd(NotificationsInput input) throws CommandException, RemoteException;

    void payPrizeCmd(ClaimWinInput input) throws CommandException, RemoteException;

    PurchaseBigWedOutput purchaseBigWedCmd(PurchaseBigWedInput input) throws CommandException, RemoteException;

    PurchaseBullseyeOutput purchaseBullseyeCmd(PurchaseBullseyeInput input) throws CommandException, RemoteException;

    PurchaseKenoOutput purchaseKenoCmd(PurchaseKenoInput input) throws CommandException, RemoteException;

    PurchaseLottoOutput purchaseLottoCmd(PurchaseLottoInput input) throws CommandException, RemoteException;

    PurchasePlay3Output purchasePlay3Cmd(PurchasePlay3Input input) throws CommandException, RemoteException;

    PasswordOutput resetPasswordCmd(PasswordInput input) throws CommandException, RemoteException;

    void saveFavouriteCmd(SaveFavInput input) throws CommandException, RemoteException;

    SecurityRegistrationOutput securityRegistrationCmd(SecurityRegistrationInput input) throws CommandException, RemoteException;

    SecurityTnCRegistrationOutput securityTnCRegistrationCmd(SecurityTnCRegistrationInput input) throws CommandException, RemoteException;

    SpendingLimitsOutput spendingLimitsCmd(SpendingLimitsInput input) throws CommandException, RemoteException;

    TermsOutput termsAndConditionsCmd(TermsInput input) throws CommandException, RemoteException;

    TransHistOutput transHistCmd(TransHistInput input) throws CommandException, RemoteException;

    UnLoadWalletOutput unloadWalletCmd(UnLoadWalletInput input) throws CommandException, RemoteException;

    UpdatePasswordOutput updatePasswordCmd(UpdatePasswordInput input) throws CommandException, RemoteException;

    void updatePlayerProfileCmd(ProfileInput input) throws CommandException, RemoteException;

    ValidateHintOutput validateHintCmd(ValidateHintInput input) throws CommandException, RemoteException;

    void validatePurchaseBigWedCmd(PurchaseBigWedInput input) throws CommandException, RemoteException;

    void validatePurchaseBullseyeCmd(PurchaseBullseyeInput input) throws CommandException, RemoteException;

    void validatePurchaseDrawGameCmd(ValidatePurchaseDrawGameInput input) throws CommandException, RemoteException;

    void validatePurchaseKenoCmd(PurchaseKenoInput input) throws CommandException, RemoteException;

    void validatePurchaseLottoCmd(PurchaseLottoInput input) throws CommandException, RemoteException;

    ValidationInquiryInstantOutput validationInquiryInstant(ValidationInquiryInstantInput input) throws CommandException, RemoteException;

    ValidationInquiryOnlineOutput validationInquiryOnline(ValidationInquiryOnlineInput input) throws CommandException, RemoteException;

    SpendingLimitsOutput viewSpendingLimitsCmd(SpendingLimitsInput input) throws CommandException, RemoteException;
}
