/*
 * Runs a spending-limits command as a JMeter Java sampler. It follows the same cycle as the other
 * request classes: build a typed input from the sampler arguments, time only the remote call, then
 * record the returned limits and spend totals as a single response string. setupValues replaces
 * the shared results and input fields and must run before timing starts. Unlike the registration
 * samplers, it records no request summary.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.SpendingLimitsInput;
import com.quaneria.esi.nz.value.SpendingLimitsOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class SpendingLimitsRequest extends PlayerRequest {

    /**
     * Filled fresh by setupValues on each run and sent by runTest; it is shared per instance,
     * which is why runTest is synchronized.
     */
    private SpendingLimitsInput input = null;

    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

 
        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("password", "${defaultPassword}");
        // Amount arguments are parsed later with new BigDecimal, so each must be a plain decimal
        // string such as 10000 or 250.50.
        params.addArgument("weeklyActual", "10000");
        params.addArgument("monthlyActualLimit", "10000");
        params.addArgument("spentToDateWeekly", "10000");
        params.addArgument("bankAccountNumber", "${bankAccountNumber}");
        params.addArgument("adminUserName", "${adminUserName}");

        return params;
    }

    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Timing covers only spendingLimitsCmd; parsing and proxy creation in setupValues happen
     * before sampleStart.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {

        try {

        	System.out.println(getRequestLabel(context));
        	setupValues(context);
            
            results.sampleStart();
            
            SpendingLimitsOutput output = getPlayerBean(server).spendingLimitsCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

          
            // Joins the status, monthly limit, month and week spend, and weekly limit from the
            // output into one string, stored as response data, message and headers.
            String data = "playerStatus=" + output.getPlayerStatus() + ";" + 
            			  "MonthlySLimit=" + output.getMonthlySpendingLimit() + ";" +
            			  "SpentToDateMonth=" + output.getSpentToDateMonth() + ";" + 
            			  "SpentToDateWeek" + output.getSpentToDateWeek() + ";" +
            			  "WeeklyLimit" + output.getWeeklySpendingLimit();
            
            System.out.println(data);
            
            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);
            
        } catch (CommandException e) {
        	results.sampleEnd();
            results.setSuccessful(false);
            // Command-layer rejections are marked with RESPONSE_CODE_CMD_ERROR, separate from
            // technical errors.
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        } catch (Exception e) {
        	if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
        	results.sampleEnd();
            results.setSuccessful(false);
            // Other failures, such as a NumberFormatException from an amount argument, are
            // reported with RESPONSE_CODE_TECH_ERROR.
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Creates a new results object and a proxy-backed input, then copies the session, credentials,
     * account number, limits and admin name from the arguments, using the literal defaults when an
     * argument is missing.
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);

        input = (SpendingLimitsInput) ESIMapProxyFactory.newInstance(SpendingLimitsInput.class);
        
        input.setUserId(context.getParameter("userId", "${userId}"));
        input.setPassword(context.getParameter("password", "${defaultPassword}"));
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));


        input.setAcctNumber(context.getParameter("bankAccountNumber", "${bankAccountNumber}"));
        // new BigDecimal("10000") gives scale 0; non-numeric text throws NumberFormatException,
        // which runTest turns into a technical error.
        input.setMonthlyActualLimit(new BigDecimal(context.getParameter("monthlyActualLimit", "10000")));
        input.setSpentToDateMonth(new BigDecimal(context.getParameter("spentToDateWeekly", "10000")));
        input.setWeeklyActualLimit(new BigDecimal(context.getParameter("weeklyActual", "10000")));
        
        // The admin user name is passed through as text, unvalidated.
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}") );

    }

    public void teardownTest(JavaSamplerContext context) {
    }
}
