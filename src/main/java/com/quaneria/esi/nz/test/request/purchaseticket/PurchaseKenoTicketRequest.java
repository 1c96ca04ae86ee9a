/*
 * Runs one Keno ticket purchase per JMeter sample. getDefaultParameters declares the sampler's
 * inputs, setupValues reads them into a new PurchaseKenoInput and the results object, and runTest
 * times only the purchaseKenoCmd call. The input and results fields carry state from setupValues
 * into runTest, so setupValues must run first on every call. On success the sample gets a
 * semicolon-separated summary; on failure it gets an error code and the exception text.
 */
package com.quaneria.esi.nz.test.request.purchaseticket;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseKenoInput;
import com.quaneria.esi.nz.value.PurchaseKenoOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class PurchaseKenoTicketRequest extends PlayerRequest
{

  /**
   * Filled by setupValues and read by runTest on the same call, which is why runTest is
   * synchronized on the instance.
   */
  private PurchaseKenoInput input = null;

  @Override
  public Arguments getDefaultParameters()
  {
    Arguments params = createRequestArguments();

    // Values in ${...} form are JMeter variable references, resolved from the running test's
    // variables when the sampler is configured.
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
    params.addArgument("kenoWagerDetails", "");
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

      // Comes before sampleStart, so reading, formatting and printing the input are not counted in
      // the measured time.
      setupValues(context);
      results.sampleStart();

      // Only this call falls between sampleStart and sampleEnd, so the sample time is the purchase
      // command alone.
      PurchaseKenoOutput output = getPlayerBean(server).purchaseKenoCmd(input);

      results.sampleEnd();
      results.setResponseMessageOK();

        // Builds one line of key=value pairs from the purchase output, each pair ended by ';'.
        String data =
          "ticketNumber=" + output.getTicketNumber()+ ";" +
          "transactionId="+ output.getTransactionId() + ";" +
          "gameTransactionNumber=" + output.getGameTransactionNumber() + ";" +
          "voucherTicket=" + output.getVoucherTicket() + ";" +
          "wagerAmount=" + output.getWagerAmount() + ";" +
          "walletBalance=" + output.getWalletBalance() + ";"+
          "promoTicketReturned=" + output.isPromoTicketReturned() + ";"+
          "spentToDateMonth=" + output.getSpentToDateMonth()+ ";"+
          "spentToDateWeek=" + output.getSpentToDateWeek()+ ";";

        results.setResponseMessage(data);
    } catch (CommandException e) {
      // Command failures get RESPONSE_CODE_CMD_ERROR, separate from the technical errors below.
      // Unlike that branch, this one ends timing without checking that it started.
      results.sampleEnd();
      results.setSuccessful(false);
      results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
      results.setResponseMessage(e.toString());
      e.printStackTrace();
    } catch(Exception e){
      // Any other exception lands here, including a NumberFormatException from a bad numeric
      // parameter in setupValues, which is thrown before timing begins.
      if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
      results.sampleEnd();
      results.setSuccessful(false);
      results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
      results.setResponseMessage(e.toString());
      e.printStackTrace();
    }

    return results;
  }

  /**
   * Reads every parameter into a new input object and records the formatted input as the request
   * headers. Any parse failure propagates to runTest's general catch.
   */
  private void setupValues(JavaSamplerContext context) throws Exception{
    results = initResults(context);

    input = (PurchaseKenoInput) ESIMapProxyFactory.newInstance(PurchaseKenoInput.class);

    // Each getParameter fallback is used verbatim, so if sessionId is absent the literal text
    // ${sessionId} is sent rather than a resolved value.
    input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
    input.setUserId(context.getParameter("userId", "${userId}"));
    // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1" become
    // false.
    input.setCouponType(Boolean.parseBoolean(context.getParameter("couponType", "false")));
    // numberOfBoards and numberOfDraws have no fallback, so a missing or non-integer value throws
    // NumberFormatException.
    input.setNumberOfBoards(context.getIntParameter("numberOfBoards"));
    input.setNumberOfDraws(context.getIntParameter("numberOfDraws"));
    // BigDecimal.valueOf uses the double's shortest decimal string, so "1.0" becomes 1.0 with
    // scale 1 and "2.50" becomes 2.5.
    input.setWagerAmount(BigDecimal.valueOf(
        Double.parseDouble(context.getParameter("wagerAmount", "1.0"))));
    input.setAdvanceDraw(context.getIntParameter("advancedDraw", 0));
    input.setGameId(context.getParameter("gameId", "${gameId}"));
    input.setChannelId(Integer.parseInt(context.getParameter("channelId", "0")));
    input.setNumberPowerballBoards(context.getIntParameter("numberPowerballBoards", 0));
    input.setNumberStrikeBoards(context.getIntParameter("numberStrikeBoards", 0));
    input.setPowerballNumber(context.getParameter("powerballNumber", "N/A"));
    input.setPricePerBoard(BigDecimal.valueOf(Double.parseDouble(context.getParameter("pricePerBoard", "1.0"))));
    input.setSystemNumber(context.getIntParameter("systemNumber", 0));
    input.setPurchaseType(context.getParameter("purchaseType", "Default"));
    input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

    input.setKenoWagerDetails(RequestUtils.parseKenoWagerDetails(
        context.getParameter("kenoWagerDetails", "")));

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
	      "   kenoWagerDetails=" + input.getKenoWagerDetails() + "\n" +
	      "   adminUserName=" + input.getAdminUserName() + "\n";


    // The same text goes to standard output and to the sample's request headers, one indented
    // name=value pair per line.
    System.out.println(data);
    results.setRequestHeaders(data);
  }

  @Override
  public void teardownTest(JavaSamplerContext context)
  {

  }

}
