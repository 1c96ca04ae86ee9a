/*
 * Runs the load-wallet validate command as a JMeter Java sampler, sharing its parameter set and
 * LoadWalletInput type with the load and confirm requests. runTest lets setupValues replace the
 * input and results fields from the sampler context and record a masked copy of the request. It
 * then times the loadWalletValidateCmd call on the player bean alone and writes the returned
 * wallet fields as name=value pairs. Every failure yields an unsuccessful sample rather than an
 * exception, with separate response codes for command errors and everything else.
 */
package com.quaneria.esi.nz.test.request.loadwalletvalidate;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.LoadWalletInput;
import com.quaneria.esi.nz.value.LoadWalletOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class LoadWalletValidateRequest extends PlayerRequest{

    /**
     * Rebuilt by setupValues on each sample and read by the command call that follows.
     */
    private LoadWalletInput input = null;

    @Override
    public Arguments getDefaultParameters() {
        // Every argument declared here has a matching getParameter call in setupValues with the
        // same fallback text, so the two lists must change together.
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

            // Started after setupValues, so the elapsed time covers the validate command only.
            results.sampleStart();

            LoadWalletOutput output = getPlayerBean(server).loadWalletValidateCmd(input);

            results.sampleEnd();

            results.setResponseMessageOK();
            // The response message becomes name=value pairs joined by ';', replacing the OK text
            // set on the line above.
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
            // The validate call runs after sampleStart, so ending the sample directly yields a
            // real elapsed time.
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
            // Any non-command exception, such as a NumberFormatException from NZLReferenceNumber,
            // is tagged as a technical error.
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        }

        return results;
    }

    private void setupValues(JavaSamplerContext context) throws Exception
    {
        // Assigned first, so a later parse failure is still reported on this call's result.
        results = initResults(context);
        input = ESIMapProxyFactory.newInstance(LoadWalletInput.class);

        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        input.setPassword(context.getParameter("password", "${defaultPassword}"));

        input.setDPSBillingID(context.getParameter("DPSBillingID", "N/A"));
        input.setDPSReferenceDate(parseDate(context.getParameter("DPSReferenceDate", "")));
        input.setDPSTransactionReference(context.getParameter("DPSTransactionReference", ""));
        input.setExpirationDate(context.getParameter("expirationDate", "1010"));
        // new Long("0") gives 0; non-numeric or empty text throws NumberFormatException.
        input.setNZLReferenceNumber(new Long(context.getParameter("NZLReferenceNumber","0")));
        input.setTransactionStatus(Boolean.parseBoolean(context.getParameter("transactionStatus", "false")));
        // Goes through a double: "11" becomes BigDecimal 11.0, and "7.25" becomes 7.25.
        input.setTransferAmount(BigDecimal.valueOf(Double.parseDouble(context.getParameter("transferAmount", "11"))));
        input.setTruncatedCardNumber(context.getParameter("truncatedCardNumber", "424242........42"));
        // Read under the key txnMaxCode, as declared in getDefaultParameters.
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
        // The masked request copy is kept as the sample's request headers for viewing beside the
        // response.
        results.setRequestHeaders(data);
    }

    @Override
    public void teardownTest(JavaSamplerContext context) {

    }
}
