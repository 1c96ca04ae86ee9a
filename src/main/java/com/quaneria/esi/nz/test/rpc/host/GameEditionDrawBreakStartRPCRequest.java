/*
 * Builds the "Draw Break Start" host message, the largest of the draw requests. It reads two
 * optional event ids, one for an event to close and one for an event to set inactive.
 * getHostMessageOutput assembles up to four infos in a fixed order: the draw-break-start info, a
 * CLOSED event state for the current draw, an INACTIVE event state for the next draw, and a
 * reconciliation info naming the game. Each event info is skipped when its id is null or empty.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.model.GameEvent;
import com.quaneria.dgf.nz.service.gamecatalog.info.ProcessReconciliationInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionDrawBreakStartInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEventStateInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class GameEditionDrawBreakStartRPCRequest extends DrawHostRPCRequest {

    private static final String HOST_EVENT_CLOSED_ID_ARG = "hostEventClosedId";
    private static final String HOST_EVENT_INACTIVE_ID_ARG = "hostEventInactiveId";
    protected  String hostEventClosedId;
    protected  String hostEventInactiveId;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(HOST_EVENT_CLOSED_ID_ARG, null);
        result.addArgument(HOST_EVENT_INACTIVE_ID_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        hostEventClosedId = javaSamplerContext.getParameter(HOST_EVENT_CLOSED_ID_ARG);
        hostEventInactiveId = javaSamplerContext.getParameter(HOST_EVENT_INACTIVE_ID_ARG);
    }

    @Override
    protected HostMessageOutput getHostMessageOutput() {
        HostMessageOutput hostMessageOutput = new HostMessageOutput();
        hostMessageOutput.setMessageName("Draw Break Start");
        hostMessageOutput.addMessageAttribute("drawId", drawId);
        GameEditionDrawBreakStartInfo gameEditionDrawBreakStartInfo = new GameEditionDrawBreakStartInfo(gameId);
        // The draw number is parsed to an int here, while the event infos below receive drawId as
        // a string.
        gameEditionDrawBreakStartInfo.setDrawNumber(Integer.parseInt(drawId));

        hostMessageOutput.addInfo(gameEditionDrawBreakStartInfo);

        // The closed event is tagged with the current draw, unlike the inactive event below.
        if(hostEventClosedId != null && hostEventClosedId.length() > 0) {
            GameEventStateInfo gameEventStateInfoClose = new GameEventStateInfo(gameId, drawId, hostEventClosedId,
                GameEvent.State.CLOSED);
            hostMessageOutput.addInfo(gameEventStateInfoClose);
        }
        // the inactive event belongs to the following draw
        if(hostEventInactiveId != null && hostEventInactiveId.length() > 0) {
            // Example: drawId "41" gives "42"; a drawId of 2147483647 would overflow to
            // -2147483648 before the conversion back to text.
            GameEventStateInfo gameEventStateInfoInactive = new GameEventStateInfo(gameId, Integer.toString
                (Integer.parseInt(drawId)+1), hostEventInactiveId,
                GameEvent.State.INACTIVE);
            hostMessageOutput.addInfo(gameEventStateInfoInactive);
        }

        ProcessReconciliationInfo processReconciliationInfo = new ProcessReconciliationInfo();
        processReconciliationInfo.setGameID(gameId);
        // gameId has passed the int check in validate, so the switch maps a fixed set of known ids
        // to display names.
        switch (Integer.parseInt(gameId)) {
        case 12:
            processReconciliationInfo.setGameName("Lotto Strike");
            break;
        case 13:
            processReconciliationInfo.setGameName("Big Wednesday");
            break;
        case 20:
            processReconciliationInfo.setGameName("Lotto Powerball");
            break;
        case 22:
            processReconciliationInfo.setGameName("Keno");
            break;
        case 25:
            processReconciliationInfo.setGameName("Bullseye");
            break;
        // Any other id, for example 99, still produces a reconciliation info, named UNKNOWN,
        // rather than failing.
        default:
            processReconciliationInfo.setGameName("UNKNOWN");
            break;
        }

        // Unlike the edition info, the reconciliation info takes the draw number as the unparsed
        // string.
        processReconciliationInfo.setDrawNumber(drawId);

        hostMessageOutput.addInfo(processReconciliationInfo);

        return hostMessageOutput;
    }
}
