/*
 * Runs one gaming history query per call as a JMeter Java sampler. runTest first calls
 * setupValues, which builds a fresh GameHistInput proxy from the sampler parameters and records
 * them as request headers. It then times only the gamingHistCmd call on the player bean and writes
 * the returned draw dates and history into the response message. setupValues must run before the
 * timed call because both methods share the input and results fields. Command failures and other
 * exceptions become failed samples with separate response codes.
 */
package com.quaneria.esi.nz.test.request.gaminghist;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.GameHistInput;
import com.quaneria.esi.nz.value.GameHistOutput;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;
import org.apache.log4j.Logger;

/**
 * @noinspection ALL
 */
public class GamingHistRequest extends PlayerRequest {
    /**
     * Rebuilt by setupValues on every runTest call, so no value carries over from an earlier
     * sample.
     */
    private GameHistInput input = null;
    static Logger log = Logger.getLogger(GamingHistRequest.class.getName());

    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();
        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        // Leaving both dates empty makes setupValues choose a 60-day window ending today at noon.
        params.addArgument("gameHistStartDate", "");
        params.addArgument("gameHistEndDate", "");
        // Each category flag is enabled only when its text is "true" in any letter case.
        params.addArgument("lottoGameCategory", "true");
        params.addArgument("bullseyeGameCategory", "true");
        params.addArgument("kenoGameCategory", "true");
        params.addArgument("bigWedGameCategory", "true");
        params.addArgument("strikeGameCategory", "true");
        params.addArgument("play3GameCategory", "true");
        params.addArgument("adminUserName", "${adminUserName}");
        return params;
    }

    public void setupTest(JavaSamplerContext context) {

    }

    /**
     * Synchronized because each call overwrites the input and results fields, so two concurrent
     * calls on one instance would mix their values.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {
        try {
            log.debug(getRequestLabel(context));
            setupValues(context);
            // The timer starts after parameter parsing, so only the remote command is measured.
            results.sampleStart();
            GameHistOutput output =  getPlayerBean(server).gamingHistCmd(input);
            String out = "drawStartDate="+output.getDrawStartDate()+";"
                   + "drawEndDate="+output.getDrawEndDate()+";"
                   + "gameHistory="+output.getGameHistory()+";";
            log.debug(out);
            results.sampleEnd();
            results.setResponseMessageOK();
            results.setResponseMessage(out);
        }
        catch (CommandException e) {
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            log.error( e );
        }
        catch (Exception e) {
            if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
            results.sampleEnd();
            results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(e.toString());
            log.error( e );
        }
        return results;
    }

    /**
     * Fills the input proxy from the sampler parameters and stores a readable copy as the sample's
     * request headers. initResults runs first so that runTest works with a results object
     * belonging to this call.
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);
        input = (GameHistInput) ESIMapProxyFactory.newInstance(GameHistInput.class);
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        String startDate = context.getParameter("gameHistStartDate", "");
        String endDate = context.getParameter("gameHistEndDate", "");
        // The default window applies only when both dates are null or empty; if either is set,
        // both strings go to parseSQLDate.
        if ((startDate == null || "".equals(startDate)) &&
            (endDate == null || "".equals(endDate))) {
            Calendar c = new GregorianCalendar();
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            input.setEndDate(c.getTime());
            // Moving the same calendar back 60 days keeps the noon time, so a run at any hour
            // gives an end of today 12:00:00 and a start 60 days earlier at 12:00:00.
            c.add(Calendar.DAY_OF_YEAR, -60);
            input.setStartDate(c.getTime());
        } else {
            input.setStartDate(parseSQLDate(context.getParameter("gameHistStartDate", "")));
            input.setEndDate(parseSQLDate(context.getParameter("gameHistEndDate", "")));            
        }
        // Boolean.parseBoolean turns any other text, such as "yes" or an empty string, into false.
        input.setLottoGameCategory(Boolean.parseBoolean(context.getParameter("lottoGameCategory", "true")));
        input.setBullseyeCategory(Boolean.parseBoolean(context.getParameter("bullseyeGameCategory", "true")));
        input.setKenoGameCategory(Boolean.parseBoolean(context.getParameter("kenoGameCategory", "true")));
        input.setBigWedGameCategory(Boolean.parseBoolean(context.getParameter("bigWedGameCategory", "true")));
        input.setStrikeCategory(Boolean.parseBoolean(context.getParameter("strikeGameCategory", "true")));
        input.setPlay3GameCategory(Boolean.parseBoolean(context.getParameter("play3GameCategory", "true")));
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
        // Each entry is indented and ends with a newline, so the header text shows one value per
        // line.
        String data =
            "   sessionId="+input.getSessionId()+"\n" +
            "   userId="+input.getUserId()+"\n" +
            "   startDate="+formatDate(input.getStartDate())+"\n" +
            "   endDate="+formatDate(input.getEndDate())+"\n" +
            "   lottoGameCategory="+input.isLottoGameCategory()+"\n" +
            "   kenoGameCategory="+input.isKenoGameCategory()+"\n" +
            "   bigWedGameCategory="+input.isBigWedGameCategory()+"\n" +
            "   adminId="+input.getAdminUserName()+"\n" +
            "   strikeCategory="+input.isStrikeCategory()+"\n" +
            "   play3GameCategory="+input.isPlay3GameCategory()+"\n";

        log.debug(data);
        results.setRequestHeaders(data);
    }


    public void teardownTest(JavaSamplerContext context) {
    }
}
