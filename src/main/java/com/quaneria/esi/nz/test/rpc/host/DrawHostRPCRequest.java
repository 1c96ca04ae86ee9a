/*
 * Adds a required numeric drawId parameter on top of the game-level settings, for requests tied to
 * one draw. getDefaultParameters registers the drawId key with no default, and setupTest copies
 * its value into the protected field. validate rejects the value when it is missing, empty or not
 * parseable as an int.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.esi.nz.test.rpc.RPCValidationException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public abstract class DrawHostRPCRequest extends GameHostRPCRequest {

    private static final String DRAW_ID_ARG = "drawId";
    protected  String drawId;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(DRAW_ID_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        drawId = javaSamplerContext.getParameter(DRAW_ID_ARG);
    }

    @Override
    protected void validate(JavaSamplerContext javaSamplerContext) throws RPCValidationException {
        super.validate(javaSamplerContext);

        if(drawId == null || drawId.length() == 0) {
            throw new RPCValidationException(DRAW_ID_ARG, "can not be null");
        }
        try {
            // This only checks the format, and the string is kept; "3000000000" fails here because
            // it exceeds the int range, and subclasses parse the string again.
            Integer.parseInt(drawId);
        } catch (NumberFormatException e) {
            throw new RPCValidationException(DRAW_ID_ARG, "must be a number", e);
        }

    }
}
