/*
 * Runs the activation-confirm command as a JMeter Java sampler. setupTest fills one GeofilterInfo
 * with fixed client values, and that object is reused on every sample. Each runTest call builds a
 * new input from the activationId parameter and that GeofilterInfo, times the player bean call,
 * and records the returned fields as text. Command failures get RESPONSE_CODE_CMD_ERROR and any
 * other exception gets RESPONSE_CODE_TECH_ERROR, both written to the same results object.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ActivationConfirmInput;
import com.quaneria.esi.nz.value.ActivationConfirmOutput;
import com.quaneria.esi.nz.value.GeofilterInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class provides the interface that is required between a specific sampler
 * and server.
 */
public class ActivationConfirmRequest extends PlayerRequest {
    /**
     * setupValues replaces this on every sample and runTest reads it right after, so it only holds
     * the latest request.
     */
    private ActivationConfirmInput input = null;
    /**
     * Set once in setupTest and attached to each input, so setupTest must run before runTest or
     * the input carries a null GeofilterInfo.
     */
    private GeofilterInfo          geofilterInfo;

    public ActivationConfirmRequest() {
    }

    @Override
    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

        // By default the id comes from the JMeter variable activationId.
        params.addArgument("activationId", "${activationId}");

        return params;
    }

    @Override
    public void setupTest(JavaSamplerContext context) {

        geofilterInfo = (GeofilterInfo) ESIMapProxyFactory.newInstance(GeofilterInfo.class);
        geofilterInfo.setBrowser("browser-jmeter");
        geofilterInfo.setCharset("UTF-8");
        geofilterInfo.setClientIP("localhost");
        geofilterInfo.setEncoding("UTF-8");
        geofilterInfo.setLanguage("EN");
        geofilterInfo.setLocalTime("NZ");
        geofilterInfo.setProxyInfo("proxy");
        geofilterInfo.setTimeZoneOffset("NZ");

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

            // Only this call lies between sampleStart and sampleEnd, so the recorded elapsed time
            // covers the command alone and not the parameter reading or logging.
            ActivationConfirmOutput output = this.getPlayerBean(server).activationConfirmCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

            // Fields are written as name=value; pairs with a trailing semicolon, e.g.
            // playerStatus=A;userId=7;isActivationIdExpired=false;emailAddress=x@y;.
            String data = "playerStatus=" + output.getPlayerStatus() + ";" + "userId=" + output.getUserId() + ";"
                    + "isActivationIdExpired=" + output.isActivationIdExpired() + ";" + "emailAddress=" + output.getEmailAddress()
                    + ";";

            System.out.println(data);

            // The same text becomes the response body, message and headers, and setResponseMessage
            // overwrites the OK message set just above; getBytes uses the platform default
            // charset.
            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);

        } catch (CommandException e) {
            // A CommandException can only come from the timed call, after sampleStart, so only the
            // end is marked here.
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();

        } catch (Exception e) {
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
        // Must run before runTest calls sampleStart, since sampleStart acts on whatever results
        // this assigns.
        results = initResults(context);

        input = (ActivationConfirmInput) ESIMapProxyFactory.newInstance(ActivationConfirmInput.class);
        input.setActivationId(context.getParameter("activationId", "${activationId}"));
        input.setGeofilterInfo(geofilterInfo);
        String data = "   activationId=" + input.getActivationId();

        System.out.println(data);
        // Only the activation id is shown on the request side; the GeofilterInfo values are not
        // logged.
        results.setRequestHeaders(data);
        System.out.println("Command parameters:\n" + data);
    }

    @Override
    public void teardownTest(JavaSamplerContext context) {

    }
}
