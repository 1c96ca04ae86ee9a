package com.quaneria.esi.nz.test.util;

import com.quaneria.esi.nz.player.ejb.PlayerEJB;
import com.quaneria.esi.nz.player.ejb.PlayerEJBHome;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class to access the <code>PlayerBean</code>. Note that this class creates only one
 * instance of the player bean per server if not already created.
 * 
 */
public class PlayerBeanFactory {

  static final public String SERVER_IP_DEFAULT = "localhost";

  static final public int SERVER_PORT_DEFAULT = 1099;

  /** Logger. */
  private static final Log log = LogFactory.getLog(PlayerBeanFactory.class);

  /** Context Properties property name. **/
  private static final String CONTEXT_PROPERTIES_PROPERTY_NAME =
      "esi.nz.test.context.properties";

  /** Context Properties File name. **/
  private static final String CONTEXT_PROPERTIES_FILE_NAME = "context.properties";

  /** PlayerEJB JNDI name. **/
  private static final String PLAYER_BEAN_JNDI_NAME = "PlayerEJB";

  /** Player instances. We keep one instance for each server. */
  private static HashMap<String, PlayerEJB> players = new HashMap<String, PlayerEJB>();

  /**
   * Gets the one instance of <code>PlayerBean</code>.
   * 
   * @return A remote reference to the player bean.
   * @throws NamingException if creation fails
   * @throws RemoteException if creation fails
   * @throws CreateException if creation fails
   */
  public static PlayerEJB getPlayerBean() throws NamingException, RemoteException,
      CreateException {
    return getPlayerBean(SERVER_IP_DEFAULT + ":" + SERVER_PORT_DEFAULT);
  }

  /**
   * Gets or create the instance of <code>PlayerBean</code>.
   * 
   * @param serverId The server ip:port (e.g. server.example:1099).
   * @return A remote reference to the player bean.
   * @throws NamingException if creation fails
   * @throws RemoteException if creation fails
   * @throws CreateException if creation fails
   */
  public static PlayerEJB getPlayerBean(String serverId) throws NamingException,
      RemoteException, CreateException {
    PlayerEJB player = players.get(serverId);
    if (player == null) {
      InputStream contextPropertiesIS = null;
      // A system property path replaces the classpath file; if that file is missing, default JNDI
      // properties are used.
      String contextPropertiesPath = System.getProperty(CONTEXT_PROPERTIES_PROPERTY_NAME);
      if (contextPropertiesPath == null) {
        log.info("Looking for JNDI context property in the classpath, file : "
            + CONTEXT_PROPERTIES_FILE_NAME);
        // Uses this class's class loader rather than the default one.
        contextPropertiesIS = PlayerBeanFactory.class.getClassLoader()
            .getResourceAsStream(CONTEXT_PROPERTIES_FILE_NAME);
      } else {
        log.info("Looking for JNDI context property file : " + contextPropertiesPath);
        try {
          contextPropertiesIS = new FileInputStream(contextPropertiesPath);
        } catch (FileNotFoundException e) {
          log.warn(
              "Could not find JNDI context property file : "
                  + contextPropertiesPath, e);
        }
      }
      InitialContext context;
      if (contextPropertiesIS != null) {
        Properties contextProperties = new Properties();
        boolean loaded = true;
        try {
          // A failed read falls back to the default context rather than using a partly loaded set
          // of properties.
          contextProperties.load(contextPropertiesIS);
        } catch (IOException e) {
          loaded = false;
          log.warn("Could not read the JNDI context property file", e);
        } finally {
          try {
            contextPropertiesIS.close();
          } catch (IOException e) {
            log.warn("Could not close JNDI context property file", e);
          }
        }
        if (loaded) {
          log.info("Creating JNDI context with relevant properties");
          // The provider URL is always overwritten with this server id, so any URL in the file is
          // ignored.
          contextProperties.put("java.naming.provider.url", "jnp://" + serverId
              + "/");
          context = new InitialContext(contextProperties);
        } else {
          log.info("Creating JNDI context with default properties");
          context = new InitialContext(serverProperties(serverId));
        }
      } else {
        log.info("Creating JNDI context with default properties");
        context = new InitialContext(serverProperties(serverId));
      }
      try {
        PlayerEJBHome playerHome = (PlayerEJBHome) context.lookup(PLAYER_BEAN_JNDI_NAME);
        // The bean is cached only after creation succeeds; a failure throws and leaves nothing in
        // the map.
        player = playerHome.create();
      } finally {
        context.close();
      }
      players.put(serverId, player);
      log.info("PlayerEJB created [server=" + serverId + "]");
    }
    return player;
  }

  /**
   * The default JNDI properties, with the provider URL of the given server.
   */
  private static Properties serverProperties(String serverId) {
    Properties properties = new Properties();
    properties.put("java.naming.provider.url", "jnp://" + serverId + "/");
    return properties;
  }
}
