/*
 * Calls applicationNumberCmd on the player bean once per JMeter sample and reports the application
 * number it returns. setupTest fills one GeofilterInfo with fixed client values that every
 * sample's input reuses. setupValues replaces results and builds the input, and runTest times only
 * the command call, writing the answer as applicationNumber=N;. Command failures get
 * RESPONSE_CODE_CMD_ERROR and other exceptions get RESPONSE_CODE_TECH_ERROR.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ApplicationNumberInput;
import com.quaneria.esi.nz.value.ApplicationNumberOutput;
import com.quaneria.esi.nz.value.GeofilterInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class provides the interface that is required between a specific sampler
 * and server.
 */
public class ApplicationNumberRequest extends PlayerRequest {
    /**
     * Rebuilt by setupValues for each sample, just before runTest passes it to the command.
     */
    private ApplicationNumberInput input = null;
    /**
     * Set in setupTest and shared by every input this instance builds.
     */
    private GeofilterInfo          geofilterInfo;

    public ApplicationNumberRequest() {
    }

    @Override
    public Arguments getDefaultParameters() {
        // No extra arguments, since the input takes nothing from the sampler.
        Arguments params = createRequestArguments();

        return params;
    }

    @Override
    public void setupTest(JavaSamplerContext context) {

        // This is built once per sampler instance rather than per sample, because its values never
        // change between samples.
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

            // The only timed step; the setup before it and the formatting after it are left out of
            // the elapsed time.
            ApplicationNumberOutput output = this.getPlayerBean(server).applicationNumberCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

            // For example, applicationNumber=12345; with a trailing semicolon. The same string
            // then fills the response body, message and headers.
            String data = "applicationNumber=" + output.getApplicationNumber() + ";";
            System.out.println(data);

            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);

        } catch (CommandException e) {
            // A command error is thrown after sampleStart, so only the end needs marking.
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
        // Must come first, because runTest calls sampleStart on the results assigned here.
        results = initResults(context);

        input = (ApplicationNumberInput) ESIMapProxyFactory.newInstance(ApplicationNumberInput.class);
        // This is the only field the input gets.
        input.setGeofilterInfo(geofilterInfo);

    }

    @Override
    public void teardownTest(JavaSamplerContext context) {

    }
}
