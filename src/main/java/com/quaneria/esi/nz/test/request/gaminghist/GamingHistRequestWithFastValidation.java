/*
 * Runs the same gaming history query as a JMeter Java sampler and also collects ticket and draw
 * identifiers for draws that match fixed status values. setupValues builds the GameHistInput proxy
 * from the sampler parameters. runTest times the gamingHistCmd call, walks each returned ticket
 * and its draws, and adds a FastValItem for every draw of an open ticket that is purchased and
 * payable. The collected list is appended to the response message after the draw dates and
 * history. runTest is synchronized because each call rewrites the input and results fields.
 */
package com.quaneria.esi.nz.test.request.gaminghist;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.DrawHistoryInfo;
import com.quaneria.esi.nz.value.GameHistInput;
import com.quaneria.esi.nz.value.GameHistOutput;
import com.quaneria.esi.nz.value.GameHistoryInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;
import org.apache.log4j.Logger;

/**
 * @noinspection ALL
 */
public class GamingHistRequestWithFastValidation extends PlayerRequest {
    /**
     * Replaced by setupValues on each runTest call; runTest reads it only after setupValues has
     * filled it.
     */
    private GameHistInput input = null;
    static Logger log = Logger.getLogger(GamingHistRequestWithFastValidation.class.getName());

    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();
        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("gameHistStartDate", "");
        params.addArgument("gameHistEndDate", "");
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
     * The timer runs from just before the remote call until after the history scan and message
     * building, so the filtering time counts toward the sample.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {
        try {
            log.debug(getRequestLabel(context));
            setupValues(context);
            results.sampleStart();
            GameHistOutput output = getPlayerBean(server).gamingHistCmd(input);

            // If getGameHistory returns null, the iterator call throws a NullPointerException,
            // which the generic handler below reports as a technical error.
            Collection<GameHistoryInfo> gameHist = output.getGameHistory();
            Iterator iterGameHist = gameHist.iterator();
            List<FastValItem> fastValTickets = new ArrayList<GamingHistRequestWithFastValidation.FastValItem>();
            while (iterGameHist.hasNext()) {
                GameHistoryInfo histInfo = (GameHistoryInfo) iterGameHist.next();
                // Only tickets whose status equals "OPEN" exactly are inspected. The constant
                // comes first, so a null status is skipped instead of throwing.
                if ("OPEN".equals(histInfo.getTicketStatus())) {
                    Collection<DrawHistoryInfo> drawHist = histInfo.getDrawHistoryInfo();
                    Iterator iterDrawHist = drawHist.iterator();
                    while (iterDrawHist.hasNext()) {
                        DrawHistoryInfo drawInfo = (DrawHistoryInfo) iterDrawHist.next();
                        // A draw qualifies only when its ticket status is "PURCH" and its draw
                        // status is "Draw Payable", both matched case-sensitively.
                        if ("PURCH".equals(drawInfo.getDrawTicketStatus()) &&
                                "Draw Payable".equals(drawInfo.getDrawStatus())) {
                            // Adds one item per qualifying draw. For example, an open ticket with
                            // three draws, two of which match, adds two items with the same ticket
                            // number. String.valueOf turns the draw id into text.
                            fastValTickets.add(new FastValItem(histInfo.getTicketNumber(),
                                    String.valueOf(drawInfo.getDrawId())));
                        }
                    }
                }
            }


            // Concatenating the list uses its toString, giving for example
            // [FastValItem{ticketNum='A', drawId='7'}] for one item, or [] when nothing matched.
            String out = "drawStartDate="+output.getDrawStartDate()+";"
                   + "drawEndDate="+output.getDrawEndDate()+";"
                   + "gameHistory="+output.getGameHistory()+";"
                   + "fastValTickets=" + fastValTickets + ";";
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
     * Builds a new input proxy, applies the date and category rules, and copies the chosen values
     * into the request headers; initResults runs first so runTest uses this call's results object.
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);
        input = (GameHistInput) ESIMapProxyFactory.newInstance(GameHistInput.class);
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        String startDate = context.getParameter("gameHistStartDate", "");
        String endDate = context.getParameter("gameHistEndDate", "");
        // Both dates blank selects a 60-day window ending today at 12:00:00. Otherwise both
        // strings go to parseSQLDate, even if only one is set.
        if ((startDate == null || "".equals(startDate)) &&
            (endDate == null || "".equals(endDate))) {
            Calendar c = new GregorianCalendar();
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            input.setEndDate(c.getTime());
            c.add(Calendar.DAY_OF_YEAR, -60);
            input.setStartDate(c.getTime());
        } else {
            input.setStartDate(parseSQLDate(context.getParameter("gameHistStartDate", "")));
            input.setEndDate(parseSQLDate(context.getParameter("gameHistEndDate", "")));
        }
        // Category flags are enabled only by the text "true", ignoring case; any other value,
        // including an empty one, disables the category.
        input.setLottoGameCategory(Boolean.parseBoolean(context.getParameter("lottoGameCategory", "true")));
        input.setBullseyeCategory(Boolean.parseBoolean(context.getParameter("bullseyeGameCategory", "true")));
        input.setKenoGameCategory(Boolean.parseBoolean(context.getParameter("kenoGameCategory", "true")));
        input.setBigWedGameCategory(Boolean.parseBoolean(context.getParameter("bigWedGameCategory", "true")));
        input.setStrikeCategory(Boolean.parseBoolean(context.getParameter("strikeGameCategory", "true")));
        input.setPlay3GameCategory(Boolean.parseBoolean(context.getParameter("play3GameCategory", "true")));
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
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

    /**
     * Holds the ticket number and draw id of one qualifying draw. As a non-static inner class,
     * each instance also keeps a reference to the request object that created it.
     */
    public class FastValItem {
        private String ticketNum;
        private String drawId;

        public FastValItem(String ticketNum, String drawId) {
            this.ticketNum = ticketNum;
            this.drawId = drawId;
        }

        public String getTicketNum() {
            return ticketNum;
        }

        public void setTicketNum(String ticketNum) {
            this.ticketNum = ticketNum;
        }

        public String getDrawId() {
            return drawId;
        }

        public void setDrawId(String drawId) {
            this.drawId = drawId;
        }

        /**
         * Supplies the readable form that appears in the response message when the list is
         * concatenated.
         */
        @Override
        public String toString() {
            return "FastValItem{" +
                    "ticketNum='" + ticketNum + '\'' +
                    ", drawId='" + drawId + '\'' +
                    '}';
        }
    }
}
