/*
 * Drives one payPrizeCmd call per JMeter sample and records its timing and outcome.
 * getDefaultParameters lists the parameters, mostly as JMeter variable references. runTest calls
 * setupValues, which replaces the inherited results object and fills a ClaimWinInput proxy from
 * the context, and then times only the bean call. A CommandException gets one response code and
 * any other exception gets another. The request summary goes to the console and into the sample's
 * request headers.
 */
package com.quaneria.esi.nz.test.request.payprize;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ClaimWinInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * This class represents JMeter PayPrize bean creation sampler.
 */
public class PayPrizeRequest extends PlayerRequest
{
    /**
     * Rebuilt on every runTest call by setupValues, then passed to the bean straight after.
     */
    private ClaimWinInput input = null;

    public Arguments getDefaultParameters()
    {
        Arguments params = createRequestArguments();

        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("password", "${defaultPassword}");
        params.addArgument("addressLine1", "Street of far far land");
        params.addArgument("addressLine2", "N/A");
        params.addArgument("city", "Belgrade");
        // Resolved per thread by JMeter; if the variable is undefined the literal text reaches
        // Integer.parseInt in setupValues and fails there.
        params.addArgument("drawId", "${drawId}");
        params.addArgument("phoneNumber", "111 222 333 444");
        params.addArgument("poBox", "8002");
        params.addArgument("postalCode", "11090");
        params.addArgument("ticketNumber", "N/A");
        params.addArgument("adminUserName", "${adminUserName}");

        return params;
    }

    public void setupTest(JavaSamplerContext context)
    {
    }

    /**
     * Synchronized because input and results are instance fields rewritten on each call, so two
     * calls on one instance cannot interleave them.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context)
    {
        try
        {
            System.out.println(getRequestLabel(context));
            // Must come before sampleStart, because setupValues assigns a fresh results object and
            // a timer started earlier would belong to the discarded one.
            setupValues(context);
            // Starting here leaves parameter parsing and console printing out of the measured
            // time.
            results.sampleStart();
            getPlayerBean(server).payPrizeCmd(input);
            results.sampleEnd();
            results.setResponseMessageOK();
        }
        catch (CommandException ce)
        {
            // RESPONSE_CODE_CMD_ERROR keeps failures thrown as CommandException apart from the
            // technical errors handled below.
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(ce.toString());
            ce.printStackTrace();
        }
        catch (Exception ex)
        {
            // When setupValues throws, for example on a non-numeric drawId, the start time is
            // still 0; without starting here, sampleEnd would compute elapsed time against a start
            // of 0.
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

        input = (ClaimWinInput) ESIMapProxyFactory.newInstance(ClaimWinInput.class);
        input.setSessionId(context.getParameter("sessionId"));
        input.setUserId(context.getParameter("userId"));
        input.setPassword(context.getParameter("password", "${defaultPassword}"));
        input.setAddressLine1(context.getParameter("addressLine1", "Street of far far land"));
        input.setAddressLine2(context.getParameter("addressLine2", "N/A"));
        input.setCity(context.getParameter("city", "Belgrade"));
        // Integer.parseInt throws NumberFormatException on text such as an unresolved variable
        // reference, and runTest reports it with RESPONSE_CODE_TECH_ERROR.
        input.setDrawId(Integer.parseInt(context.getParameter("drawId", "${drawId}")));
        input.setPhoneNumber(context.getParameter("phoneNumber", "111 222 333 444"));
        // The int default applies when poBox is absent; postalCode below works the same way, with
        // 11090.
        input.setPoBox(context.getIntParameter("poBox", 8002));
        input.setPostalCode(context.getIntParameter("postalCode", 11090));
        input.setTicketNumber(context.getParameter("ticketNumber", "N/A"));
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

        // the password is masked so it does not end up in the console or the sample results
        data = "   sessionId=" + input.getSessionId()
                +"\n" + "   userId=" + input.getUserId()
                +"\n" + "   password=" + "********"
                +"\n" + "   addressLine1=" + input.getAddressLine1()
                +"\n" + "   addressLine2=" + input.getAddressLine2()
                +"\n" + "   city=" + input.getCity()
                +"\n" + "   drawId=" + input.getDrawId()
                +"\n" + "   phoneNumber=" + input.getPhoneNumber()
                +"\n" + "   poBox=" + input.getPoBox()
                +"\n" + "   postalCode=" + input.getPostalCode()
                +"\n" + "   adminUserName=" + input.getAdminUserName()
                +"\n" + "   ticketNumber=" + input.getTicketNumber();

        System.out.println(data);
        // As request headers, the submitted values show up in JMeter listeners next to the
        // response.
        results.setRequestHeaders(data);
    }

    public void teardownTest(JavaSamplerContext context)
    {
    }
}
