/*
 * Base for host requests about one game. It adds a required gameId parameter and stores it in
 * setupTest. In validate, after the parent checks, it rejects a missing, empty or non-int value.
 * Subclasses read the protected gameId field when they build their messages.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.connector.HostRecord;
import com.quaneria.dgf.hostproxy.impl.HostMessageAttributes;
import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.esi.nz.test.rpc.RPCValidationException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public abstract class GameHostRPCRequest extends HostRPCRequest {

    private static final String GAME_ID_ARG = "gameId";
    protected  String gameId;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(GAME_ID_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        gameId = javaSamplerContext.getParameter(GAME_ID_ARG);
    }

    @Override
    protected void validate(JavaSamplerContext javaSamplerContext) throws RPCValidationException {
        super.validate(javaSamplerContext);

        if(gameId == null || gameId.length() == 0) {
            throw new RPCValidationException(GAME_ID_ARG, "can not be null");
        }
        try {
            Integer.parseInt(gameId);
        } catch (NumberFormatException e) {
            throw new RPCValidationException(GAME_ID_ARG, "must be a number", e);
        }

    }

    /**
     * Before a record is sent, this stamps gameId onto the HostMessageOutput stored in the record
     * under the OUTPUT attribute name; the cast requires that entry to hold such an output.
     */
    @Override
    protected void preSendHostRecord(HostRecord hostRecord) {
        ((HostMessageOutput)hostRecord.get(HostMessageAttributes.OUTPUT.getName())).setGameId(gameId);
    }

}
