/*
 * Runs one Lotto ticket purchase, with optional Strike wagers, per JMeter sample through
 * purchaseLottoCmd. setupValues turns the sampler parameters into a new PurchaseLottoInput and
 * sets the results field, and runTest then measures only the command call. The input and results
 * fields hand state from setupValues to runTest, so the two must run in that order, and runTest is
 * synchronized to keep concurrent calls on one instance from mixing them. Outcomes are written to
 * the returned SampleResult as a summary, or as an error code with the exception text.
 */
package com.quaneria.esi.nz.test.request.purchaseticket;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseLottoInput;
import com.quaneria.esi.nz.value.PurchaseLottoOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class PurchaseLottoTicketRequest extends PlayerRequest
{

  /**
   * Rebuilt on every call of setupValues; holds the request that runTest sends.
   */
  private PurchaseLottoInput input = null;

  @Override
  public Arguments getDefaultParameters()
  {
    Arguments params = createRequestArguments();
    // Entries of the form ${name} are JMeter variable references, resolved from test variables
    // when the sampler is configured.
    params.addArgument("sessionId", "${sessionId}");
    params.addArgument("userId", "${userId}");
    params.addArgument("couponType", "false");
    params.addArgument("numberOfBoards", "0");
    params.addArgument("numberOfDraws", "1");
    params.addArgument("wagerAmount", "1.0");
    params.addArgument("advancedDraw", "0");
    params.addArgument("gameId", "${gameId}");
    params.addArgument("channelId", "0");

    params.addArgument("numberPowerballBoards", "0");
    params.addArgument("numberStrikeBoards", "0");
    params.addArgument("powerballNumber", "N/A");
    params.addArgument("pricePerBoard", "1.0");
    params.addArgument("systemNumber", "0");
    params.addArgument("purchaseType", "Default");
    // Lotto and Strike wager details are separate parameters; each is parsed by its own
    // RequestUtils method in setupValues.
    params.addArgument("lottoWagerDetails", "");
    params.addArgument("strikeWagerDetails", "");
    params.addArgument("adminUserName", "${adminUserName}");

    return params;
  }

  @Override
  public void setupTest(JavaSamplerContext context)
  {

  }

  @Override
  public synchronized SampleResult runTest(JavaSamplerContext context)
  {
    try{

      System.out.println(getRequestLabel(context));

      // Parameter parsing happens before sampleStart, so its cost and any parse failure stay
      // outside the measured interval.
      setupValues(context);
      results.sampleStart();

      // The single timed step: sampleStart and sampleEnd bracket only this command.
      PurchaseLottoOutput output = getPlayerBean(server).purchaseLottoCmd(input);

      results.sampleEnd();
      results.setResponseMessageOK();

      // Summary of the purchase as key=value pairs, each ended by ';'. The ticketNumber entry
      // carries the whole getLottoTickets() value, and strikeTickets carries the Strike tickets.
      String data =
          "numberOfStrikeTicketsGenerated=" + output.getNumberOfStrikeTicketsGenerated()+ ";" +
          "numberOfTicketsGenerated="+ output.getNumberOfTicketsGenerated() + ";" +
          "gameTransactionNumber=" + output.getGameTransactionNumber() + ";" +
          "ticketNumber=" + output.getLottoTickets() + ";" +
          "strikeTickets=" + output.getStrikeTickets() + ";" +
          "voucherTicket=" + output.getVoucherTicket() + ";" +
          "wagerAmount=" + output.getWagerAmount() + ";" +
          "walletBalance=" + output.getWalletBalance() + ";"+
          "promoTicketReturned=" + output.isPromoTicketReturned() + ";"+
          "spentToDateMonth=" + output.getSpentToDateMonth()+ ";"+
          "spentToDateWeek=" + output.getSpentToDateWeek()+ ";";

        results.setResponseMessage(data);
    } catch (CommandException e) {
      // Tagged RESPONSE_CODE_CMD_ERROR to separate command failures from technical errors. Timing
      // is ended without first checking that it started.
      results.sampleEnd();
      results.setSuccessful(false);
      results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
      results.setResponseMessage(e.toString());
      e.printStackTrace();
    } catch(Exception e){
      // Reached for any non-command exception, such as a NumberFormatException from setupValues,
      // which is thrown before sampleStart.
      if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
      results.sampleEnd();
      results.setSuccessful(false);
      results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
      results.setResponseMessage(e.toString());
      e.printStackTrace();
    }

    // The same results object is returned on success and on both failure paths.
    return results;
  }

  private void setupValues(JavaSamplerContext context) throws Exception{
    // Assigns results before any parameter is read, so the sampleStart and the failure handling in
    // runTest use the object set up for this call.
    results = initResults(context);

    input = (PurchaseLottoInput) ESIMapProxyFactory.newInstance(PurchaseLottoInput.class);

    input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
    input.setUserId(context.getParameter("userId", "${userId}"));
    // Only "true" in any letter case yields true; any other text, such as "1", yields false.
    input.setCouponType(Boolean.parseBoolean(context.getParameter("couponType", "false")));
    // These two counts have no fallback, so a missing or non-integer parameter throws
    // NumberFormatException.
    input.setNumberOfBoards(context.getIntParameter("numberOfBoards"));
    input.setNumberOfDraws(context.getIntParameter("numberOfDraws"));
    // BigDecimal.valueOf(double) keeps the double's shortest decimal form: "1.0" gives 1.0 and
    // "0.50" gives 0.5.
    input.setWagerAmount(BigDecimal.valueOf(
        Double.parseDouble(context.getParameter("wagerAmount", "1.0"))));
    input.setAdvanceDraw(context.getIntParameter("advancedDraw", 0));
    input.setGameId(context.getParameter("gameId", "${gameId}"));
    // Integer.parseInt throws on a non-numeric channelId instead of falling back to 0.
    input.setChannelId(Integer.parseInt(context.getParameter("channelId", "0")));
    input.setNumberPowerballBoards(context.getIntParameter("numberPowerballBoards", 0));
    input.setNumberStrikeBoards(context.getIntParameter("numberStrikeBoards", 0));
    input.setPowerballNumber(context.getParameter("powerballNumber", "N/A"));
    input.setPricePerBoard(BigDecimal.valueOf(Double.parseDouble(context.getParameter("pricePerBoard", "1.0"))));
    input.setSystemNumber(context.getIntParameter("systemNumber", 0));
    input.setPurchaseType(context.getParameter("purchaseType", "Default"));

    input.setLottoWagerDetails(RequestUtils.parseLottoWagerDetails(
        context.getParameter("lottoWagerDetails", "")));

    input.setStrikeWagerDetails(RequestUtils.parseStrikeWagerDetails(
        context.getParameter("strikeWagerDetails", "")));

    // The fallback text is used as given, so an unset adminUserName is sent as the literal
    // ${adminUserName}.
    input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

    String data =
        "   sessionId=" + input.getSessionId() + "\n" +
        "   userId=" + input.getUserId() + "\n" +
        "   couponType=" + input.isCouponType() + "\n" +
        "   numberOfBoards=" + input.getNumberOfBoards() + "\n" +
        "   numberOfDraws=" + input.getNumberOfDraws() + "\n" +
        "   wagerAmount=" + input.getWagerAmount() + "\n" +
        "   advanceDraw=" + input.getAdvanceDraw() + "\n" +
        "   gameId=" + input.getGameId() + "\n" +
        "   channelId=" + input.getChannelId() + "\n" +
        "   purchaseType=" + input.getPurchaseType() + "\n" +
        "   numberPowerballBoards=" + input.getNumberPowerballBoards() + "\n" +
        "   numberStrikeBoards=" + input.getNumberStrikeBoards() + "\n" +
        "   powerballNumber=" + input.getPowerballNumber() + "\n" +
        "   pricePerBoard=" + input.getPricePerBoard() + "\n" +
        "   systemNumber=" + input.getSystemNumber() + "\n" +
        "   lottoWagerDetails=" + input.getLottoWagerDetails() + "\n" +
        "   strikeWagerDetails=" + input.getStrikeWagerDetails() + "\n" +
        "   adminUserName=" + input.getAdminUserName() + "\n";

    // Logged to standard output and stored as the request headers, so a failed sample still shows
    // which input produced it.
    System.out.println(data);
    results.setRequestHeaders(data);
  }

  @Override
  public void teardownTest(JavaSamplerContext context)
  {

  }


}
