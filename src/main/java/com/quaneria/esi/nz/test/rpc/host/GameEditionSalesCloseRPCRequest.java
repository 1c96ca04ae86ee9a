/*
 * Builds the "Sales Close" host message for one draw. setupTest reads an optional
 * hostEventInactiveId alongside the inherited game and draw ids. getHostMessageOutput adds a
 * sales-close info that holds the game and the int draw number. An event state info for the
 * current draw follows only when the event id is non-empty. So a run with no event id sends a
 * message with a single info.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.model.GameEvent;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionSalesCloseInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEventStateInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class GameEditionSalesCloseRPCRequest extends  DrawHostRPCRequest {

    private static final String HOST_EVENT_INACTIVE_ID_ARG = "hostEventInactiveId";
    protected  String hostEventInactiveId;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(HOST_EVENT_INACTIVE_ID_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        hostEventInactiveId = javaSamplerContext.getParameter(HOST_EVENT_INACTIVE_ID_ARG);
    }

    @Override
    protected HostMessageOutput getHostMessageOutput() {
        HostMessageOutput hostMessageOutput = new HostMessageOutput();
        hostMessageOutput.setMessageName("Sales Close");
        hostMessageOutput.addMessageAttribute("drawId", drawId);
        GameEditionSalesCloseInfo gameEditionSalesCloseInfo = new GameEditionSalesCloseInfo(gameId);
        // Parsing relies on drawId having passed validate; "12" becomes draw number 12 while the
        // message attribute keeps the text.
        gameEditionSalesCloseInfo.setDrawNumber(Integer.parseInt(drawId));
        hostMessageOutput.addInfo(gameEditionSalesCloseInfo);

        // The event given as hostEventInactiveId is sent with state INACTIVE.
        if(hostEventInactiveId != null && hostEventInactiveId.length() > 0) {
            GameEventStateInfo gameEventStateInfoInactive = new GameEventStateInfo(gameId, drawId, hostEventInactiveId,
                GameEvent.State.INACTIVE);
            hostMessageOutput.addInfo(gameEventStateInfoInactive);
        }
        return hostMessageOutput;
    }
}
