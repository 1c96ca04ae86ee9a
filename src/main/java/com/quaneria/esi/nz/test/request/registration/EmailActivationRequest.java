/*
 * Triggers emailActivationCmd for one user id per JMeter sample. setupValues replaces results and
 * builds the input from the userId parameter, then runTest times only the player bean call.
 * Nothing is read from the command, so a success is recorded with empty response text. Failures
 * get the command-error or the technical-error code.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.EmailActivationInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class provides the interface that is required between a specific sampler
 * and server.
 */
public class EmailActivationRequest extends PlayerRequest {
    /**
     * Rebuilt on every sample by setupValues.
     */
    private EmailActivationInput input = null;

    public EmailActivationRequest() {
    }

    @Override
    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

        // By default the user id comes from the JMeter variable userId.
        params.addArgument("userId", "${userId}");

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
        try {

            System.out.println(getRequestLabel(context));

            setupValues(context);

            results.sampleStart();

            // Any return value is discarded, so only an exception changes the outcome of the
            // sample.
            this.getPlayerBean(server).emailActivationCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

            // The empty text leaves the response body, headers and message empty, and
            // setResponseMessage replaces the OK message set just above.
            String data = "";

            System.out.println(data);

            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);

        } catch (CommandException e) {
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();

        } catch (Exception e) {
            // sampleEnd needs a start time, so a failure in setupValues gets one stamped here and
            // shows a near-zero duration.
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

        input = (EmailActivationInput) ESIMapProxyFactory.newInstance(EmailActivationInput.class);
        input.setUserId(context.getParameter("userId", "${userId}"));

        // Only the user id is recorded as the request headers.
        String data = "   userId=" + input.getUserId();

        System.out.println(data);
        results.setRequestHeaders(data);
        System.out.println("Command parameters:\n" + data);
    }

    @Override
    public void teardownTest(JavaSamplerContext context) {

    }
}
