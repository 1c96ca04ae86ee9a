/*
 * Runs the load-wallet confirm command as a JMeter Java sampler, taking the same parameters and
 * the same input type as the plain load-wallet request. Each runTest call rebuilds the input and
 * results fields through setupValues, then times the loadWalletConfirmCmd call on the player bean
 * alone. It reports the returned wallet fields as a semicolon-separated response message. Failures
 * become unsuccessful samples whose response code tells a command error apart from any other
 * exception.
 */
package com.quaneria.esi.nz.test.request.loadwalletconfirm;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.LoadWalletInput;
import com.quaneria.esi.nz.value.LoadWalletOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class LoadWalletConfirmRequest extends PlayerRequest{

    /**
     * Replaced on every runTest by setupValues, so no value carries over from one sample to the
     * next.
     */
    private LoadWalletInput input = null;

    @Override
    public Arguments getDefaultParameters() {
        // The keys here match those read in setupValues, including txnMaxCode, which feeds
        // setTxnMacCode.
        Arguments params = createRequestArguments();
        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("password", "${defaultPassword}");

        params.addArgument("DPSBillingID", "N/A");
        params.addArgument("DPSReferenceDate", "");
        params.addArgument("DPSTransactionReference", "");
        params.addArgument("expirationDate", "1010");
        params.addArgument("NZLReferenceNumber", "0");
        params.addArgument("transactionStatus", "false");
        params.addArgument("transferAmount", "11");
        params.addArgument("truncatedCardNumber", "424242........42");
        params.addArgument("txnMaxCode", "");
        params.addArgument("adminUserName", "${adminUserName}");
        return params;
    }

    @Override
    public void setupTest(JavaSamplerContext context) {

    }

    @Override
    public synchronized SampleResult runTest(JavaSamplerContext context) {
        try
        {
            System.out.println(getRequestLabel(context));
            setupValues(context);

            // Timing starts only after the input is fully built, so a parse error never reaches
            // sampleStart here.
            results.sampleStart();

            LoadWalletOutput output = this.getPlayerBean(server).loadWalletConfirmCmd(input);

            results.sampleEnd();

            results.setResponseMessageOK();
            // Gives one line such as DPSBillingID=...;walletBalance=...; with every field ended by
            // ';'.
            String data = "DPSBillingID=" + output.getDPSBillingID() + ";" +
                    "expirationDate=" + output.getExpirationDate() + ";" +
                    "truncatedCardNumber=" + output.getTruncatedCardNumber() + ";" +
                    "walletStatus=" + output.getWalletStatus() + ";" +
                    "NZLReferenceNumber=" + output.getNZLReferenceNumber() + ";" +
                    "walletBalance=" + output.getWalletBalance() + ";" +
                    "weeklyTransferredAmount=" + output.getWeeklyTransferredAmount() + ";" +
                    "weeklyTransferredCount=" + output.getWeeklyTransferredCount() + ";";
            results.setResponseMessage(data);
        }
        catch (CommandException e)
        {
            // The command runs after sampleStart, so the sample is closed directly before being
            // marked failed.
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        }
        catch (Exception e)
        {
            if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
            results.sampleEnd();
            results.setSuccessful(false);
            // Used for every exception that is not a CommandException, including bad parameter
            // text caught from setupValues.
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        }

        return results;
    }

    private void setupValues(JavaSamplerContext context) throws Exception
    {
        // results is set before any parsing, so the catch blocks in runTest report on this call's
        // result object.
        results = initResults(context);
        input = ESIMapProxyFactory.newInstance(LoadWalletInput.class);

        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        input.setPassword(context.getParameter("password", "${defaultPassword}"));

        input.setDPSBillingID(context.getParameter("DPSBillingID", "N/A"));
        input.setDPSReferenceDate(parseDate(context.getParameter("DPSReferenceDate", "")));
        input.setDPSTransactionReference(context.getParameter("DPSTransactionReference", ""));
        input.setExpirationDate(context.getParameter("expirationDate", "1010"));
        // "0" gives 0; a non-numeric or empty value throws NumberFormatException.
        input.setNZLReferenceNumber(new Long(context.getParameter("NZLReferenceNumber","0")));
        // Only "true" in any letter case gives true; text such as "yes" or "1" gives false.
        input.setTransactionStatus(Boolean.parseBoolean(context.getParameter("transactionStatus", "false")));
        // "11" parses to 11.0 and BigDecimal.valueOf keeps that, so the amount is sent as 11.0,
        // and "12.5" as 12.5.
        input.setTransferAmount(BigDecimal.valueOf(Double.parseDouble(context.getParameter("transferAmount", "11"))));
        input.setTruncatedCardNumber(context.getParameter("truncatedCardNumber", "424242........42"));
        input.setTxnMacCode(context.getParameter("txnMaxCode", ""));
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

        // the password is masked because this text is printed and stored in the sample result
        String data = "   sessionId=" + input.getSessionId() + "\n" +
                "   userId=" + input.getUserId() + "\n" +
                "   password=" + "****" + "\n" +
                "   DPSBillingID=" + input.getDPSBillingID() + "\n" +
                "   DPSReferenceDate=" + input.getDPSReferenceDate() + "\n" +
                "   DPSTransactionReference=" + input.getDPSTransactionReference() + "\n" +
                "   expirationDate=" + input.getExpirationDate() + "\n" +
                "   NZLReferenceNumber=" + input.getNZLReferenceNumber() + "\n" +
                "   transactionStatus=" + input.isTransactionStatus() + "\n" +
                "   transferAmount=" + input.getTransferAmount() + "\n" +
                "   truncatedCardNumber=" + input.getTruncatedCardNumber() + "\n" +
                "   adminId=" + input.getAdminUserName() + "\n" +
                "   txnMacCode=" + input.getTxnMacCode() + "\n";
        System.out.println(data);
        // This text, with the password shown as ****, is stored as the sample's request headers.
        results.setRequestHeaders(data);
    }

    @Override
    public void teardownTest(JavaSamplerContext context) {

    }
}
