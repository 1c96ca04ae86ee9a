/*
 * Sampler that changes a player's password. It adds current and new password arguments to the
 * shared ones, fills a ChangePasswordInput from them, and calls the player bean's
 * changePasswordCmd.
 */
package com.quaneria.esi.nz.test.request.changepassword;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.ChangePasswordInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class ChangePasswordRequest extends PlayerRequestWithAdminUserName<ChangePasswordInput> {

    protected void addInputArguments(Arguments arguments) {
        // Both defaults name the same variable, so by default the password is changed to itself.
        arguments.addArgument("password", "${defaultPassword}");
        arguments.addArgument("newPassword", "${defaultPassword}");
    }

    public void setupTest(JavaSamplerContext context) {
    }

    protected String executeCommandAndGetResponse(ChangePasswordInput input) throws Exception {
        getPlayerBean(server).changePasswordCmd(input);
        // The command yields no text, so the base class sets the sample's response message to this
        // empty string.
        return "";
    }

    protected ChangePasswordInput setupInput(JavaSamplerContext context) throws Exception {
        ChangePasswordInput input = (ChangePasswordInput) ESIMapProxyFactory.newInstance(ChangePasswordInput.class);
        input.setCurrentPassword(context.getParameter("password", "${defaultPassword}"));
        // This fallback applies only when the newPassword argument is absent from the context.
        input.setNewPassword(context.getParameter("newPassword", "${defaultNewPassword}"));
        return input;
    }

    protected String inputToString(ChangePasswordInput input) {
        // passwords are masked because this text is printed and stored in the sample's request headers
        StringBuilder sb = new StringBuilder();
        sb.append("password=").append("********").append("\n");
        sb.append("newPassword=").append("********").append("\n");
        return sb.toString();
    }

}
