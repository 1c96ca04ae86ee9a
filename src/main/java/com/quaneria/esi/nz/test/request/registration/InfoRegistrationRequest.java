/*
 * Submits name, birth date, area, phone, email and opt-in values through infoRegistrationCmd, one
 * JMeter sample at a time. getDefaultParameters lists each field with a default, and setupValues
 * reads each one back with the same fallback, converting dob to java.sql.Date and the opt-in flags
 * to Boolean, with pageId fixed at 1. runTest times only the command call and reports
 * maxCodeFailures, the captcha flag and the application number. A malformed dob throws inside
 * setupValues and is reported with the technical error code.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.InfoRegistrationInput;
import com.quaneria.esi.nz.value.InfoRegistrationOutput;

import java.sql.Date;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class provides the interface that is required between a specific sampler
 * and server.
 */
public class InfoRegistrationRequest extends PlayerRequest {
    /**
     * Rebuilt by setupValues on every sample.
     */
    private InfoRegistrationInput input = null;

    public InfoRegistrationRequest() {
    }

    @Override
    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

        // Each default here is repeated as the getParameter fallback in setupValues, so the two
        // lists must be changed together.
        params.addArgument("applicationNumber", "${applicationNumber}");
        params.addArgument("userName", "${userName}");
        params.addArgument("firstName", "Adam");
        params.addArgument("lastName", "Smith");
        params.addArgument("gender", "M");
        // Date.valueOf needs year-month-day with dashes, where month and day may be one digit. For
        // example, 1980-1-1 parses, but 01/01/1980 throws IllegalArgumentException.
        params.addArgument("dob", "1980-01-01");
        params.addArgument("TLAArea", "Auckland");
        params.addArgument("TLALocation", "Auckland");
        params.addArgument("homeNumber", "111 222 333 444");
        params.addArgument("emailAddress", "@players.example");
        // These flags are read with Boolean.valueOf, so only true, in any letter case, turns one
        // on; yes or 1 give false.
        params.addArgument("optInEmailResultsNotify", "false");
        params.addArgument("optInLottoResults", "false");
        params.addArgument("optInBigWedResults", "false");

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

            // Only this call lies between sampleStart and sampleEnd.
            InfoRegistrationOutput output = this.getPlayerBean(server).infoRegistrationCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

            StringBuilder dataSB = new StringBuilder();
            // The result looks like
            // maxCodeFailures=3;isCaptchaEnableFlag=false;applicationNumber=A1; with a trailing
            // semicolon.
            dataSB.append("maxCodeFailures=").append(output.getMaxCodeFailures()).append(";");
            dataSB.append("isCaptchaEnableFlag=").append(output.isCaptchaEnableFlag()).append(";");
            // The application number is echoed from the input, not the output, so it repeats what
            // was sent.
            dataSB.append("applicationNumber=").append(input.getApplicationNumber()).append(";");

            String data = dataSB.toString();
            System.out.println(data.toString());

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
            // sampleEnd needs a start time. A bad dob fails in setupValues before sampleStart, so
            // the start is stamped here and the sample shows a near-zero duration.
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

        input = (InfoRegistrationInput) ESIMapProxyFactory.newInstance(InfoRegistrationInput.class);
        input.setApplicationNumber(context.getParameter("applicationNumber", "${applicationNumber}"));
        // pageId is fixed at 1 and has no sampler parameter.
        input.setPageId("1");
        input.setUsername(context.getParameter("userName", "${userName}"));
        input.setFirstName(context.getParameter("firstName", "Adam"));
        input.setLastName(context.getParameter("lastName", "Smith"));
        input.setGender(context.getParameter("gender", "M"));
        // A format Date.valueOf rejects raises IllegalArgumentException here, before sampleStart,
        // and runTest reports it as a technical error.
        input.setDOB(Date.valueOf(context.getParameter("dob", "1980-01-01")));
        input.setTLAArea(context.getParameter("TLAArea", "Auckland"));
        input.setTLALocation(context.getParameter("TLALocation", "Auckland"));
        input.setHomePhone(context.getParameter("homeNumber", "111 222 333 444"));
        input.setEmailAddress(context.getParameter("emailAddress", "@players.example"));
        input.setOptInBigWedResults(Boolean.valueOf(context.getParameter("optInBigWedResults", "false")));
        input.setOptInEmailResultsNotify(Boolean.valueOf(context.getParameter("optInEmailResultsNotify", "false")));
        input.setOptInLottoResults(Boolean.valueOf(context.getParameter("optInLottoResults", "false")));

        // The logged request lists every field except applicationNumber and
        // optInEmailResultsNotify. Each field goes on its own indented line.
        String data = "   username=" + input.getUsername() + "\n" + "   firstName=" + input.getFirstName() + "\n"
        + "   lastName=" + input.getLastName() + "\n" + "   gender=" + input.getGender() + "\n" + "   dob="
        + input.getDOB() + "\n" + "   tlaArea=" + input.getTLAArea() + "\n" + "   tlaLocation=" + input.getTLALocation()
        + "\n" + "   homePhone=" + input.getHomePhone() + "\n" + "   emailAddress=" + input.getEmailAddress() + "\n"
        + "   optInBigWedResults=" + input.getOptInBigWedResults() + "\n" + "   optInLottoResults=" + input.getOptInLottoResults();

        System.out.println(data);
        // The same text is stored as the sample's request headers and also printed twice to
        // standard output.
        results.setRequestHeaders(data);
        System.out.println("Command parameters:\n" + data);
    }

    @Override
    public void teardownTest(JavaSamplerContext context) {

    }
}
