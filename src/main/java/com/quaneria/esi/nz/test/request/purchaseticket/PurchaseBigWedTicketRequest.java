/*
 * Drives one purchaseBigWedCmd call per JMeter sample and records its timing and outcome. It also
 * passes channelId, purchaseType and adminUserName to the bean. runTest calls setupValues first;
 * that method replaces the inherited results object, fills a PurchaseBigWedInput proxy from the
 * context and passes the wager-details text to RequestUtils. runTest then times only the bean
 * call. On success the output, including the spend-to-date totals, is joined into a
 * semicolon-separated message that is both printed and stored as the response message. A
 * CommandException and any other exception get different response codes.
 */
package com.quaneria.esi.nz.test.request.purchaseticket;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseBigWedInput;
import com.quaneria.esi.nz.value.PurchaseBigWedOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class represents JMeter Purchase big wednesday ticket bean creation sampler.
 */
public class PurchaseBigWedTicketRequest extends PlayerRequest {

    /**
     * Rebuilt by setupValues on every runTest call and consumed by the bean call right after.
     */
    private PurchaseBigWedInput input = null;

    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("couponType", "false");
        // numberOfBoards and numberOfDraws are read with getIntParameter without a default, so
        // these entries are what keep setupValues from throwing when the sampler leaves them out.
        params.addArgument("numberOfBoards", "0");
        params.addArgument("numberOfDraws", "1");
        params.addArgument("wagerAmount", "1.0");
        params.addArgument("advancedDraw", "0");
        params.addArgument("gameId", "${gameId}");
        // Parsed with Integer.parseInt, so any value here must be a whole number.
        params.addArgument("channelId","0");
        params.addArgument("pricePerBoard", "1.0");
        params.addArgument("systemNumber", "0");
        params.addArgument("purchaseType", "Default");
        params.addArgument("bigWedWagerDetails", "");
        params.addArgument("adminUserName","${adminUserName}");

        return params;
    }

    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Synchronized because input and results are instance fields replaced on every call.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {
        PurchaseBigWedOutput output = null;
        try {
            System.out.println(getRequestLabel(context));
            // Must run before sampleStart, since setupValues assigns the results object that is
            // then timed.
            setupValues(context);
            results.sampleStart();
            output = getPlayerBean(server).purchaseBigWedCmd(input);
            results.sampleEnd();

            results.setResponseMessageOK();
            // Only reached after the bean returned; each name=value pair ends with ";", so the
            // message also ends with ";".
            String data = "numberOfTicketsGenerated=" + output.getNumberOfTicketsGenerated() + ";" +
                    "bigWedTickets=" + output.getBigWedTickets() + ";" +
                    "gameTransactionNumber=" + output.getGameTransactionNumber() + ";" +
                    "voucherTicket=" + output.getVoucherTicket() + ";" +
                    "wagerAmount=" + output.getWagerAmount() + ";" +
                    "walletBalance=" + output.getWalletBalance() + ";" +
                    "promoTicketReturned=" + output.isPromoTicketReturned() + ";" +
                    "spentToDateMonth=" + output.getSpentToDateMonth() + ";" +
                    "spentToDateWeek=" + output.getSpentToDateWeek() + ";";
            // Printed to the console as well as stored, so a run can be followed without a
            // listener.
            System.out.println(data);
            results.setResponseMessage(data);
        } catch (CommandException ce) {
            // RESPONSE_CODE_CMD_ERROR keeps failures thrown as CommandException apart from the
            // technical errors handled below.
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(ce.toString());
            ce.printStackTrace();
        } catch (Exception ex) {
            // When setupValues threw, the start time is still 0; starting here keeps sampleEnd
            // from measuring elapsed time against a start of 0.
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

        input = (PurchaseBigWedInput) ESIMapProxyFactory.newInstance(PurchaseBigWedInput.class);
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        // Only "true" in any letter case gives true; any other text, such as "yes", gives false.
        input.setCouponType(Boolean.parseBoolean(context.getParameter("couponType", "false")));
        input.setNumberOfBoards(context.getIntParameter("numberOfBoards"));
        input.setNumberOfDraws(context.getIntParameter("numberOfDraws"));
        // The text goes through a double, and BigDecimal.valueOf uses the double's canonical
        // string: "1.0" stays 1.0, while "2.50" becomes 2.5.
        input.setWagerAmount(BigDecimal.valueOf(Double.parseDouble(context.getParameter("wagerAmount", "1.0"))));
        input.setAdvanceDraw(context.getIntParameter("advancedDraw", 0));
        input.setGameId(context.getParameter("gameId", "${gameId}"));
        // Text that is not a whole number makes Integer.parseInt throw NumberFormatException,
        // which runTest reports with RESPONSE_CODE_TECH_ERROR.
        input.setChannelId(Integer.parseInt(context.getParameter("channelId", "0")));
        input.setPricePerBoard(BigDecimal.valueOf(Double.parseDouble(context.getParameter("pricePerBoard", "1.0"))));
        input.setSystemNumber(context.getIntParameter("systemNumber", 0));
        // Taken as free text with no check; "Default" applies only when the parameter is absent.
        input.setPurchaseType(context.getParameter("purchaseType", "Default"));
        input.setAdminUserName(context.getParameter("adminUserName","${adminUserName}"));

        // The details text, empty by default, is passed to the helper together with input itself,
        // unlike the fields above, which are set directly.
        RequestUtils.parseBigWedWagerDetails(input, context.getParameter("bigWedWagerDetails", ""));

        // numberPowerballBoards, numberStrikeBoards and powerballNumber are not set in this
        // method, so they print whatever the proxy holds after the helper call.
        data = "   sessionId=" + input.getSessionId()
                + "\n" + "   userId=" + input.getUserId()
                + "\n" + "   couponType=" + input.isCouponType()
                + "\n" + "   numberOfBoards=" + input.getNumberOfBoards()
                + "\n" + "   numberOfDraws=" + input.getNumberOfDraws()
                + "\n" + "   wagerAmount=" + input.getWagerAmount()
                + "\n" + "   advanceDraw=" + input.getAdvanceDraw()
                + "\n" + "   gameId=" + input.getGameId()
                + "\n" + "   channelId=" + input.getChannelId()
                + "\n" + "   numberPowerballBoards=" + input.getNumberPowerballBoards()
                + "\n" + "   numberStrikeBoards=" + input.getNumberStrikeBoards()
                + "\n" + "   powerballNumber=" + input.getPowerballNumber()
                + "\n" + "   pricePerBoard=" + input.getPricePerBoard()
                + "\n" + "   systemNumber=" + input.getSystemNumber()
                + "\n" + "   purchaseType=" + input.getPurchaseType()
                + "\n" + "   bigWedWagerDetails=" + input.getBigWedWagerDetails()
                + "\n" + "   adminUserName=" + input.getAdminUserName()
                + "\n";
        System.out.println(data);
        results.setRequestHeaders(data);
    }

    public void teardownTest(JavaSamplerContext context) {
    }
}
