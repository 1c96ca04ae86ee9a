/*
 * Builds the "Draw Payable" host message for one draw. On top of the game and draw parameters, it
 * reads an optional hostEventDrawPayableId. getHostMessageOutput always adds a game edition state
 * info that marks the draw DRAW_PAYABLE. It adds a game event state info in the same state only
 * when that id is non-empty. No extra validation is added, so the event id may be any text.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.model.GameEdition;
import com.quaneria.dgf.model.GameEvent;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionStateInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEventStateInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class DrawPayableRPCRequest extends DrawHostRPCRequest {

    private static final String HOST_EVENT_DRAW_PAYABLE_ID_ARG = "hostEventDrawPayableId";
    protected  String hostEventDrawPayableId;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(HOST_EVENT_DRAW_PAYABLE_ID_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        hostEventDrawPayableId = javaSamplerContext.getParameter(HOST_EVENT_DRAW_PAYABLE_ID_ARG);
    }

    @Override
    protected HostMessageOutput getHostMessageOutput() {
        HostMessageOutput hostMessageOutput = new HostMessageOutput();
        hostMessageOutput.setMessageName("Draw Payable");
        hostMessageOutput.addMessageAttribute("drawId", drawId);
        // The edition info takes drawId as the raw string, without parsing it to an int.
        GameEditionStateInfo gameEditionStateInfo = new GameEditionStateInfo(gameId, drawId, GameEdition.State.DRAW_PAYABLE);
        hostMessageOutput.addInfo(gameEditionStateInfo);

        // A null or empty id skips the event info entirely, leaving a message with a single info.
        if(hostEventDrawPayableId != null && hostEventDrawPayableId.length() > 0) {
            GameEventStateInfo gameEventStateInfoDrawPayable = new GameEventStateInfo(gameId, drawId, hostEventDrawPayableId,
                GameEvent.State.DRAW_PAYABLE);
            hostMessageOutput.addInfo(gameEventStateInfoDrawPayable);
        }
        return hostMessageOutput;
    }
}
