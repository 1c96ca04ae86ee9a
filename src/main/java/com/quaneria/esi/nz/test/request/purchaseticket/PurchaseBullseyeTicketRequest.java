/*
 * Drives one purchaseBullseyeCmd call per JMeter sample and records its timing and outcome.
 * getDefaultParameters supplies the parameter list. runTest calls setupValues, which replaces the
 * inherited results object and fills a PurchaseBullseyeInput proxy from the context, including the
 * wager details that RequestUtils parses from text. runTest then times only the bean call. On
 * success the output, including the ticket and transaction identifiers and the spend-to-date
 * totals, becomes a semicolon-separated response message. A CommandException and any other
 * exception get different response codes.
 */
package com.quaneria.esi.nz.test.request.purchaseticket;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseBullseyeInput;
import com.quaneria.esi.nz.value.PurchaseBullseyeOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class represents JMeter Purchase bullseye ticket bean creation sampler.
 */
public class PurchaseBullseyeTicketRequest extends PlayerRequest {

    /**
     * Rebuilt by setupValues on every runTest call and read by the bean call right after.
     */
    private PurchaseBullseyeInput input = null;

    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("couponType", "false");
        // numberOfBoards and numberOfDraws are read with getIntParameter without a default, so
        // these entries are what keep them defined; without them setupValues throws.
        params.addArgument("numberOfBoards", "0");
        params.addArgument("numberOfDraws", "1");
        params.addArgument("wagerAmount", "1.0");
        params.addArgument("advancedDraw", "0");
        params.addArgument("gameId", "${gameId}");
        // Parsed later with Integer.parseInt, so it must stay a whole number.
        params.addArgument("channelId","0");
        params.addArgument("pricePerBoard", "1.0");
        params.addArgument("systemNumber", "0");
        params.addArgument("purchaseType", "Default");
        params.addArgument("bullseyeWagerDetails", "");
        params.addArgument("adminUserName","${adminUserName}");

        return params;
    }

    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Synchronized because input and results are instance fields replaced on every call, so calls
     * on one instance cannot interleave them.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {
        PurchaseBullseyeOutput output = null;
        try {
            System.out.println(getRequestLabel(context));
            // Must precede sampleStart, because setupValues assigns the results object that is
            // then timed.
            setupValues(context);
            // Starting here leaves parameter parsing and console printing out of the measured
            // time.
            results.sampleStart();
            output = getPlayerBean(server).purchaseBullseyeCmd(input);
            results.sampleEnd();

            results.setResponseMessageOK();
            // Built only after a successful call; each name=value pair ends with ";", so the
            // message also ends with ";".
            String data = "ticketNumber=" + output.getTicketNumber() + ";" +
                    "transactionId=" + output.getTransactionId() + ";" +
                    "gameTransactionNumber=" + output.getGameTransactionNumber() + ";" +
                    "voucherTicket=" + output.getVoucherTicket() + ";" +
                    "wagerAmount=" + output.getWagerAmount() + ";" +
                    "walletBalance=" + output.getWalletBalance() + ";" +
                    "promoTicketReturned=" + output.isPromoTicketReturned() + ";" +
                    "spentToDateMonth=" + output.getSpentToDateMonth() + ";" +
                    "spentToDateWeek=" + output.getSpentToDateWeek() + ";";
            results.setResponseMessage(data);
        } catch (CommandException ce) {
            // RESPONSE_CODE_CMD_ERROR separates failures thrown as CommandException from the
            // technical errors handled below.
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(ce.toString());
            ce.printStackTrace();
        } catch (Exception ex) {
            // The start time is still 0 when setupValues threw, for example on a non-numeric
            // channelId; starting here keeps sampleEnd from measuring elapsed time against a start
            // of 0.
            if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(ex.toString());
            ex.printStackTrace();
        }
        return results;
    }

    private void setupValues(JavaSamplerContext context) throws Exception {
        String data;
        results = initResults(context);

        input = (PurchaseBullseyeInput) ESIMapProxyFactory.newInstance(PurchaseBullseyeInput.class);
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        // Only "true" in any letter case gives true; "yes" or "1" give false.
        input.setCouponType(Boolean.parseBoolean(context.getParameter("couponType", "false")));
        input.setNumberOfBoards(context.getIntParameter("numberOfBoards"));
        input.setNumberOfDraws(context.getIntParameter("numberOfDraws"));
        // The text passes through a double, and BigDecimal.valueOf uses the double's canonical
        // string: "1.0" stays 1.0, while "2.50" becomes 2.5.
        input.setWagerAmount(BigDecimal.valueOf(Double.parseDouble(context.getParameter("wagerAmount", "1.0"))));
        input.setAdvanceDraw(context.getIntParameter("advancedDraw", 0));
        input.setGameId(context.getParameter("gameId", "${gameId}"));
        // Text that is not a whole number makes Integer.parseInt throw NumberFormatException,
        // which runTest reports with RESPONSE_CODE_TECH_ERROR.
        input.setChannelId(Integer.parseInt(context.getParameter("channelId", "0")));
        input.setPurchaseType(context.getParameter("purchaseType", "Default"));
        input.setPricePerBoard(BigDecimal.valueOf(Double.parseDouble(context.getParameter("pricePerBoard", "1.0"))));
        input.setSystemNumber(context.getIntParameter("systemNumber", 0));
        // Here the helper returns the parsed details and the result is set on input directly; the
        // raw text is empty when the parameter is absent.
        input.setBullseyeWagerDetails(RequestUtils.parseBullseyeWagerDetails(context.getParameter("bullseyeWagerDetails", "")));
        input.setAdminUserName(context.getParameter("adminUserName","${adminUserName}"));

        // Many of the printed properties, such as the powerball, big Wednesday, keno, lotto and
        // strike fields, are never set in this method, so the summary shows whatever the proxy
        // holds for them.
        data = "   sessionId=" + input.getSessionId()
                + "\n" + "   userId=" + input.getUserId()
                + "\n" + "   couponType=" + input.isCouponType()
                + "\n" + "   numberOfBoards=" + input.getNumberOfBoards()
                + "\n" + "   numberOfDraws=" + input.getNumberOfDraws()
                + "\n" + "   wagerAmount=" + input.getWagerAmount()
                + "\n" + "   advanceDraw=" + input.getAdvanceDraw()
                + "\n" + "   gameId=" + input.getGameId()
                + "\n" + "   channelId=" + input.getChannelId()
                + "\n" + "   purchaseType=" + input.getPurchaseType()
                + "\n" + "   numberPowerballBoards=" + input.getNumberPowerballBoards()
                + "\n" + "   numberStrikeBoards=" + input.getNumberStrikeBoards()
                + "\n" + "   powerballNumber=" + input.getPowerballNumber()
                + "\n" + "   pricePerBoard=" + input.getPricePerBoard()
                + "\n" + "   systemNumber=" + input.getSystemNumber()
                + "\n" + "   bullseyeWagerDetails=" + input.getBullseyeWagerDetails()
                + "\n" + "   bigWedWagerDetails=" + input.getBigWedWagerDetails()
                + "\n" + "   kenoWagerDetails=" + input.getKenoWagerDetails()
                + "\n" + "   lottoWagerDetails=" + input.getLottoWagerDetails()
                + "\n" + "   adminUserName=" + input.getAdminUserName()
                + "\n" + "   strikeWagerDetails=" + input.getStrikeWagerDetails()
                + "\n";
        System.out.println(data);

        // As request headers, the submitted values show up in JMeter listeners next to the
        // response.
        results.setRequestHeaders(data);
    }

    public void teardownTest(JavaSamplerContext context) {
    }
}
