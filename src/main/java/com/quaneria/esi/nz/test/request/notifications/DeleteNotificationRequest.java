/*
 * Deletes one notification, chosen by the integer messageId parameter, through the player bean and
 * reports a fixed success text because the command's result is not read. The overrides give the
 * generic request base the parameter default, the parsed input and a one-line summary.
 */
package com.quaneria.esi.nz.test.request.notifications;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.NotificationsInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class DeleteNotificationRequest extends PlayerRequestWithAdminUserName<NotificationsInput> {

  @Override
  protected void addInputArguments(Arguments arguments) {
	arguments.addArgument("messageId", Integer.toString(0));
  }

  @Override
  protected String executeCommandAndGetResponse(NotificationsInput inputObject) throws Exception{
	  getPlayerBean(server).deleteNotificationCmd(inputObject);
	return "Notification successfully deleted";
  } 

  @Override
  protected NotificationsInput setupInput(JavaSamplerContext context) throws Exception {
	NotificationsInput notificationsInput = (NotificationsInput) ESIMapProxyFactory.newInstance(NotificationsInput.class);
	// An absent messageId falls back to 0; a non-integer value throws NumberFormatException from
	// getIntParameter.
	notificationsInput.setMessageId(context.getIntParameter("messageId", 0));
	return notificationsInput;
  }

  @Override
  protected String inputToString(NotificationsInput inputObject) {
      StringBuilder sb = new StringBuilder();
	sb.append("messageId=").append(inputObject.getMessageId()).append("\n");
	return sb.toString();
  }
}
