/*
 * Drives one purchaseBigWedCmd call per JMeter sample and records its timing and outcome.
 * getDefaultParameters supplies the parameter list. runTest calls setupValues, which replaces the
 * inherited results object, fills a PurchaseBigWedInput proxy from the context and passes the
 * wager-details text to RequestUtils; it then times only the bean call. On success the output
 * fields are joined into a semicolon-separated response message. A CommandException gets one
 * response code and any other exception gets another.
 */
package com.quaneria.esi.nz.test.request.purchasebullseye;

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

public class PurchaseBigWedTicketRequest extends PlayerRequest
{
    /**
     * Rebuilt by setupValues on each runTest call and read by the bean call immediately after.
     */
    private PurchaseBigWedInput input = null;

    public Arguments getDefaultParameters()
    {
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
        params.addArgument("pricePerBoard", "1.0");
        params.addArgument("systemNumber", "0");
        params.addArgument("bigWedWagerDetails", "");

        return params;
    }

    public void setupTest(JavaSamplerContext context)
    {
    }

    /**
     * Synchronized because input and results are instance fields replaced on every call.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context)
    {
        PurchaseBigWedOutput output = null;
        try
        {
            System.out.println(getRequestLabel(context));
            // Has to precede sampleStart, since setupValues assigns a new results object to time.
            setupValues(context);
            results.sampleStart();
            output = getPlayerBean(server).purchaseBigWedCmd(input);
            results.sampleEnd();

            results.setResponseMessageOK();
            // Built only after a successful call; every pair is written as name=value followed by
            // ";", in the order below, so the message also ends with ";".
            String data = "numberOfTicketsGenerated=" + output.getNumberOfTicketsGenerated() + ";" +
                    "bigWedTickets=" + output.getBigWedTickets() + ";" +
                    "gameTransactionNumber=" + output.getGameTransactionNumber() + ";" +
                    "voucherTicket=" + output.getVoucherTicket() + ";" +
                    "wagerAmount=" + output.getWagerAmount() + ";" +
                    "walletBalance=" + output.getWalletBalance() + ";" +
                    "promoTicketReturned=" + output.isPromoTicketReturned() + ";";
            results.setResponseMessage(data);
        }
        catch (CommandException ce)
        {
            // RESPONSE_CODE_CMD_ERROR separates failures thrown as CommandException from the
            // technical errors handled below.
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(ce.toString());
            ce.printStackTrace();
        }
        catch (Exception ex)
        {
            // The start time is still 0 when setupValues threw; starting here keeps sampleEnd from
            // measuring elapsed time against a start of 0.
            if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(ex.toString());
            ex.printStackTrace();
        }
        return results;
    }

    private void setupValues(JavaSamplerContext context) throws Exception
    {
        String data;
        results = initResults(context);

        input = (PurchaseBigWedInput) ESIMapProxyFactory.newInstance(PurchaseBigWedInput.class);
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        // Boolean.parseBoolean yields true only for "true" in any letter case; "yes" or "1" give
        // false.
        input.setCouponType(Boolean.parseBoolean(context.getParameter("couponType", "false")));
        input.setNumberOfBoards(context.getIntParameter("numberOfBoards"));
        input.setNumberOfDraws(context.getIntParameter("numberOfDraws"));
        // The text passes through a double, and BigDecimal.valueOf uses the double's canonical
        // string, so "1.0" becomes 1.0 but "2.50" becomes 2.5, with the trailing zero dropped.
        input.setWagerAmount(BigDecimal.valueOf(Double.parseDouble(context.getParameter("wagerAmount", "1.0"))));
        // The parameter is named advancedDraw, while the property and the summary label use
        // advanceDraw.
        input.setAdvanceDraw(context.getIntParameter("advancedDraw", 0));
        input.setGameId(context.getParameter("gameId", "${gameId}"));
        input.setPricePerBoard(BigDecimal.valueOf(Double.parseDouble(context.getParameter("pricePerBoard", "1.0"))));
        input.setSystemNumber(context.getIntParameter("systemNumber", 0));

        // The raw details text, empty by default, is handed to the helper together with input
        // itself, unlike the fields above, which are set here directly.
        RequestUtils.parseBigWedWagerDetails(input, context.getParameter("bigWedWagerDetails", ""));

        // numberPowerballBoards, numberStrikeBoards and powerballNumber are not set in this
        // method, so the summary prints whatever the proxy holds for them after the helper call.
        data = "   sessionId=" + input.getSessionId()
                + "\n" + "   userId=" + input.getUserId()
                + "\n" + "   couponType=" + input.isCouponType()
                + "\n" + "   numberOfBoards=" + input.getNumberOfBoards()
                + "\n" + "   numberOfDraws=" + input.getNumberOfDraws()
                + "\n" + "   wagerAmount=" + input.getWagerAmount()
                + "\n" + "   advanceDraw=" + input.getAdvanceDraw()
                + "\n" + "   gameId=" + input.getGameId()
                + "\n" + "   numberPowerballBoards=" + input.getNumberPowerballBoards()
                + "\n" + "   numberStrikeBoards=" + input.getNumberStrikeBoards()
                + "\n" + "   powerballNumber=" + input.getPowerballNumber()
                + "\n" + "   pricePerBoard=" + input.getPricePerBoard()
                + "\n" + "   systemNumber=" + input.getSystemNumber()
                + "\n" + "   bigWedWagerDetails=" + input.getBigWedWagerDetails() + "\n";

        System.out.println(data);
        results.setRequestHeaders(data);
    }

    public void teardownTest(JavaSamplerContext context)
    {
    }
}
