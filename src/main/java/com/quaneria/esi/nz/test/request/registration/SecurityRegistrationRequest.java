package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.SecurityRegistrationInput;
import com.quaneria.esi.nz.value.SecurityRegistrationOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class provides the interface that is required between a specific sampler
 * and server.
 */
public class SecurityRegistrationRequest extends PlayerRequest {
    /**
     * Rebuilt by setupValues.
     */
    private SecurityRegistrationInput input = null;

    public SecurityRegistrationRequest() {
    }

    @Override
    public Arguments getDefaultParameters() {
        // These defaults repeat the fallbacks in setupValues; keep the two in step.
        Arguments params = createRequestArguments();

        params.addArgument("applicationNumber", "${applicationNumber}");
        params.addArgument("userName", "@players.example");
        params.addArgument("password", "${defaultPassword}");
        // Parsed with Integer.valueOf, so a value that is not numeric throws
        // NumberFormatException.
        params.addArgument("hintId1", "1");
        params.addArgument("hint1Ans", "MyAnswer");

        return params;
    }

    @Override
    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Perform a single sample. In this case a sample consists
     * of a call to the Player bean.
     */
    @Override
    public synchronized SampleResult runTest(JavaSamplerContext context) {
        // Any failure inside this block ends the timer and marks the sample failed, so the result
        // is always returned.
        try {

            System.out.println(getRequestLabel(context));

            setupValues(context);

            // The timer covers only the bean call.
            results.sampleStart();

            SecurityRegistrationOutput output = this.getPlayerBean(server).securityRegistrationCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

            String data = "playerStatus=" + output.getPlayerStatus() + ";" + "userId=" + output.getUserId() + ";";
            System.out.println(data);

            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);

        } catch (CommandException e) {
            // Command failures are reported with code 1000.
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();

        } catch (Exception e) {
            // Any other failure, such as a hintId1 that is not a number, is reported with code
            // 9000.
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
     * Get the parameter values and setup the request
     * 
     * @param context
     * @throws Exception
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);

        input = (SecurityRegistrationInput) ESIMapProxyFactory.newInstance(SecurityRegistrationInput.class);
        // Page 2 of registration, after the page 1 details sent by InfoRegistrationRequest.
        input.setPageId("2");
        input.setApplicationNumber(context.getParameter("applicationNumber", "${applicationNumber}"));
        input.setUserName(context.getParameter("userName", "@players.example"));
        input.setPassword(context.getParameter("password", "${defaultPassword}"));
        // For example "1" gives 1, while "one" throws NumberFormatException.
        input.setHintId1(Integer.valueOf(context.getParameter("hintId1", "1")));
        input.setHint1Ans(context.getParameter("hint1Ans", "MyAnswer"));

        // the password is masked so it does not end up in the output or the request headers
        String data = "   applicationNumber=" + input.getApplicationNumber() + "\n" + "   userName=" + input.getUserName()
        + "\n" + "   password=" + "****" + "\n" + "   hintId1=" + input.getHintId1() + "\n" + "   hint1Ans="
        + input.getHint1Ans();

        System.out.println(data);
        results.setRequestHeaders(data);
        System.out.println("Command parameters:\n" + data);
    }

    @Override
    public void teardownTest(JavaSamplerContext context) {
    }
}
