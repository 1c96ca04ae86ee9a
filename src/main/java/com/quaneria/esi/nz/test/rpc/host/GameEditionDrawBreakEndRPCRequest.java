/*
 * Builds the "Draw Break End" host message for one draw. Besides drawId and gameId, setupTest
 * reads an optional hostEventActiveId. getHostMessageOutput adds a draw-break-end info that
 * carries the game and the draw number parsed from drawId. Then, only when the event id is
 * non-empty, it adds a game event state info that marks that event ACTIVE for the same draw.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.model.GameEvent;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionDrawBreakEndInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEventStateInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class GameEditionDrawBreakEndRPCRequest extends DrawHostRPCRequest {

    private static final String HOST_EVENT_ACTIVE_ID_ARG = "hostEventActiveId";
    protected  String hostEventActiveId;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(HOST_EVENT_ACTIVE_ID_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        hostEventActiveId = javaSamplerContext.getParameter(HOST_EVENT_ACTIVE_ID_ARG);
    }

    @Override
    protected HostMessageOutput getHostMessageOutput() {
        HostMessageOutput hostMessageOutput = new HostMessageOutput();
        hostMessageOutput.setMessageName("Draw Break End");
        hostMessageOutput.addMessageAttribute("drawId", drawId);
        GameEditionDrawBreakEndInfo gameEditionDrawBreakEndInfo = new GameEditionDrawBreakEndInfo(gameId);
        // drawId stays a string on the message attribute but is parsed to an int for the info, so
        // "7" becomes 7.
        gameEditionDrawBreakEndInfo.setDrawNumber(Integer.parseInt(drawId));
        hostMessageOutput.addInfo(gameEditionDrawBreakEndInfo);

        // A null or empty event id leaves the message with only the draw-break-end info.
        if(hostEventActiveId != null && hostEventActiveId.length() > 0) {
            GameEventStateInfo gameEventStateInfoActive = new GameEventStateInfo(gameId, drawId, hostEventActiveId,
                GameEvent.State.ACTIVE);
            hostMessageOutput.addInfo(gameEventStateInfoActive);
        }
        return hostMessageOutput;
    }
}
