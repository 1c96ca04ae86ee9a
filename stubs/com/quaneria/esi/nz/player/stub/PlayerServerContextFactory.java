/*
 * Stand-in for the naming service of the ESI NZ player server, which can not be had here.
 */
package com.quaneria.esi.nz.player.stub;

import java.util.Hashtable;
import java.util.Map;

import org.apache.activemq.jndi.ActiveMQInitialContextFactory;
import org.apache.activemq.jndi.ReadOnlyContext;

/**
 * JNDI context factory named by stubs/context.properties. ActiveMQ binds the JMS connection
 * factory and the queues that the properties name (connectionFactoryNames, queue.NAME), under the
 * names given there; this factory also binds the player server stand-in as "PlayerEJB".
 */
public class PlayerServerContextFactory extends ActiveMQInitialContextFactory {

    @Override
    protected ReadOnlyContext createContext(Hashtable environment, Map<String, Object> data) {
        data.put("PlayerEJB", new PlayerServerHome());
        return super.createContext(environment, data);
    }
}
