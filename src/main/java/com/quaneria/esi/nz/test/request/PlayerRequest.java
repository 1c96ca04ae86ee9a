/*
 * Base for JMeter Java samplers that call the player EJB. It implements JavaSamplerClient together
 * with Const, and supplies the server argument, the SampleResult setup, and helpers for dates and
 * comma lists. initResults must run first in a sample, because it fills the server and results
 * fields that later steps read. The bean, session id and parameter accessors each delegate to a
 * factory.
 */
package com.quaneria.esi.nz.test.request;

import com.quaneria.esi.nz.player.ejb.PlayerEJB;
import com.quaneria.esi.nz.test.util.DateTimeUtils;
import com.quaneria.esi.nz.test.util.ParameterControllerFactory;
import com.quaneria.esi.nz.test.util.PlayerBeanFactory;
import com.quaneria.esi.nz.test.util.SessionFactory;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerClient;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Provides basic implementation for all requests dealing with Player EJB
 */
public abstract class PlayerRequest implements JavaSamplerClient, Const {
    /**
     * Per-instance state that initResults replaces on each call; it is null until then.
     */
    protected SampleResult results;
    protected String server;

    /**
     * Formats for date and time stamp presentation to the user
     */
    protected final static String DATE_FORMAT = "dd/MM/yyyy";
    protected final static String TIME_STAMP_FORMAT = "dd/MM/yyyy hh:mm:ss";

    /**
     * Returns a new Arguments holding only the server argument, with its default host:port.
     */
    public Arguments createRequestArguments() {
        Arguments arguments = new Arguments();
        arguments.addArgument(PARAM_SERVER, SERVER_DEFAULT);
        return arguments;
    }

    protected PlayerEJB getPlayerBean(String server) throws RemoteException, NamingException, CreateException {
        return PlayerBeanFactory.getPlayerBean(server);
    }

    protected String getSessionId() {
        return SessionFactory.getSessionId();
    }

    /**
     * getParam and setParam ask ParameterControllerFactory for the controller on every call.
     */
    protected Object getParam(String name) {
        return ParameterControllerFactory.getParameterController().getParam(name);
    }

    protected void setParam(String name, Object value) {
        ParameterControllerFactory.getParameterController().setParam(name, value);
    }

    /**
     * The response code falls back to "0" and the message to empty. The result starts as
     * successful, so a failure must be recorded by changing it afterwards.
     */
    protected SampleResult initResults(JavaSamplerContext context) {
        server = context.getParameter(PARAM_SERVER);
        results = new SampleResult();
        results.setRequestHeaders("xxx-123");
        results.setResponseCode(context.getParameter(PARAM_RESPONSE_CODE, RESPONSE_CODE_OK));
        results.setResponseMessage(context.getParameter(PARAM_RESPONSE_MESSAGE, RESPONSE_MESSAGE_DEFAULT));
        results.setSuccessful(true);
        return results;
    }

    protected String getThreadIdentity() {
        StringBuffer sb = new StringBuffer();
        sb.append(Thread.currentThread().toString());
        sb.append("@");
        sb.append(Integer.toHexString(this.hashCode()));
        return sb.toString();
    }

    /**
     * If no Label parameter is set, the sampler's TestElement.name is used instead.
     */
    protected String getRequestLabel(JavaSamplerContext context) {
        return "~~~~~~~~~~~~ " + getThreadIdentity() + "\n"
                + context.getParameter("Label", context.getParameter("TestElement.name"));
    }

    /**
     * Each name=value pair is followed by a space, so the output ends with a trailing space.
     */
    protected String listParameters(JavaSamplerContext context) {
        StringBuffer sb = new StringBuffer("Parameters obtained from JMeter: ");
        for (Iterator<String> argsIt = context.getParameterNamesIterator(); argsIt.hasNext(); ) {
            String name = argsIt.next();
            sb.append(name + "=" + context.getParameter(name) + " ");
        }
        return sb.toString();
    }

    /**
     * A null date gives DEFAULT_EMPTY instead of calling DateTimeUtils.
     */
    protected String formatDate(Date date) {
        String out = DEFAULT_EMPTY;
        if (date != null) {
            out = DateTimeUtils.format(date, DATE_FORMAT);
        }
        return out;
    }

    protected String formatTimestamp(Date date) {
        String out = DEFAULT_EMPTY;
        if (date != null) {
            out = DateTimeUtils.format(date, TIME_STAMP_FORMAT);
        }
        return out;
    }

    /**
     * Null or empty input gives null without calling DateTimeUtils.
     */
    protected Date parseDate(String date) {
        Date out = null;
        if (date != null && date.length() > 0) {
            out = DateTimeUtils.toDate(date);
        }
        return out;
    }

    protected java.sql.Date parseSQLDate(String date) {
        java.sql.Date out = null;
        if (date != null && date.length() > 0) {
            out = DateTimeUtils.toSQLDate(date);
        }
        return out;
    }

    /**
     * "a,b,a" becomes {a, b}: duplicates collapse and order is lost. Spaces are kept, so "a, b"
     * gives " b", and "" gives a set containing "". Null input throws NullPointerException.
     */
    protected Set<String> stringToSet(String data){
    	return new HashSet<String>(Arrays.asList(data.split("\\,")));
    }
    
    /**
     * Joins elements with commas in the set's iteration order, and an empty set gives "". A
     * non-String element throws ClassCastException.
     */
    protected String setToString(Set data){
    	StringBuffer result = new StringBuffer("");
    	
    	Iterator it = data.iterator();
    	
    	while(it.hasNext()){
    		String el = (String)it.next();
    		if(result.length() > 0){
    			result.append(",");
    		}
    		result.append(el);
    	}    	
    	
    	return result.toString();
    }
}
