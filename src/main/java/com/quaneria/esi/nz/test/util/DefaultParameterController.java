package com.quaneria.esi.nz.test.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation of the ParameterController.
 * <p>
 * It gets the local parameter from the file whose name is 'local-param.properties' and which must
 * be in the classpath, or from a file whose pathname is passed as a system property :
 * esi.nz.test.local.parameters If this file is not found or is missing, then a warning is logged
 * and there is no error.
 * </p>
 * <p>
 * It gets the global parameter from the file whose name is 'global-param.properties' and which must
 * be in the classpath, or from a file whose pathname is passed as a system property :
 * esi.nz.test.global.parameters If this file is not found or is missing, then a warning is logged
 * and there is no error.
 * </p>
 */
public class DefaultParameterController implements ParameterController {

  /** Logger. **/
  private static final Log log = LogFactory.getLog(DefaultParameterController.class);

  /** The global parameter properties file name parameter. **/
  private static final String GLOBAL_PROPERTIES_FILE_NAME_PARAM =
      "esi.nz.test.global.parameters";

  /** The global parameter properties file name. **/
  private static final String GLOBAL_PROPERTIES_FILE_NAME = "global-param.properties";

  /** The local parameters properties file name parameter. **/
  private static final String LOCAL_PROPERTIES_FILE_NAME_PARAM =
      "esi.nz.test.local.parameters";

  /** The local parameters properties file name. **/
  private static final String LOCAL_PROPERTIES_FILE_NAME = "local-param.properties";

  /** The thread local parameters. **/
  protected ThreadLocal<Map<String, Object>> parameters = new ThreadLocal<Map<String, Object>>();

  /** The local parameters. **/
  protected Map<String, Object> localParameters = new HashMap<String, Object>();

  /** The global parameters. **/
  protected Map<String, Object> globalParameters =
      Collections.synchronizedMap(new HashMap<String, Object>());

  /**
   * Global values load before local ones; either file missing or unreadable leaves its map empty
   * with only a warning.
   */
  public DefaultParameterController() {
    initGlobalParameters();
    initLocalParameters();
  }

  /**
   * Initialise the global parameters.
   */
  protected void initGlobalParameters() {
    // A path given in the system property replaces the classpath lookup; there is no fallback to
    // the classpath if that path is missing.
    String globalPropertyFileName = System.getProperty(GLOBAL_PROPERTIES_FILE_NAME_PARAM);
    InputStream globalPropertyIS;
    if (globalPropertyFileName != null) {
      try {
        globalPropertyIS = new FileInputStream(globalPropertyFileName);
      } catch (FileNotFoundException e) {
        log.warn("Global property file not found : " + globalPropertyFileName);
        return;
      }
    } else {
      // Uses this class's class loader rather than the default one.
      globalPropertyIS = DefaultParameterController.class.getClassLoader()
          .getResourceAsStream(GLOBAL_PROPERTIES_FILE_NAME);
      if (globalPropertyIS == null) {
        log.warn("Global property file : " + GLOBAL_PROPERTIES_FILE_NAME
            + " not found in the classpath");
        return;
      }
    }
    Properties globalProperties = new Properties();
    try {
      // On a read failure the finally block still closes the stream before returning, and no
      // global values are kept.
      globalProperties.load(globalPropertyIS);
    } catch (FileNotFoundException e) {
      log.warn("Could not read the property file");
      return;
    } catch (IOException e) {
      log.warn("Could not read the property file");
      return;
    } finally {
      try {
        globalPropertyIS.close();
      } catch (IOException e) {
        log.warn("Could not close global property file", e);
      }
    }
    // Keys are cast to String; a later file entry overwrites nothing here since the map starts
    // empty.
    for (Iterator<Map.Entry<Object, Object>> globalPropertyEntryIter =
        globalProperties.entrySet().iterator();
        globalPropertyEntryIter.hasNext();) {
      Map.Entry<Object, Object> globalPropertyEntry = globalPropertyEntryIter.next();
      globalParameters.put((String) globalPropertyEntry.getKey(), globalPropertyEntry
          .getValue());
    }
  }

  /**
   * Initialise the local parameters.
   */
  protected void initLocalParameters() {
    // Same lookup order as the global file: the system property path wins, otherwise the classpath
    // resource.
    String localPropertyFileName = System.getProperty(LOCAL_PROPERTIES_FILE_NAME_PARAM);
    InputStream localPropertyIS;
    if (localPropertyFileName != null) {
      try {
        localPropertyIS = new FileInputStream(localPropertyFileName);
      } catch (FileNotFoundException e) {
        log.warn("Local property file not found : " + localPropertyFileName);
        return;
      }
    } else {
      // Uses this class's class loader rather than the default one.
      localPropertyIS = DefaultParameterController.class.getClassLoader()
          .getResourceAsStream(LOCAL_PROPERTIES_FILE_NAME);
      if (localPropertyIS == null) {
        log.warn("Local property file : " + LOCAL_PROPERTIES_FILE_NAME
            + " not found in the classpath");
        return;
      }
    }
    Properties localProperties = new Properties();
    try {
      localProperties.load(localPropertyIS);
    } catch (FileNotFoundException e) {
      log.warn("Could not read the property file");
      return;
    } catch (IOException e) {
      log.warn("Could not read the property file");
      return;
    } finally {
      try {
        localPropertyIS.close();
      } catch (IOException e) {
        log.warn("Local property file not found : " + localPropertyFileName);
      }
    }
    // These values seed every thread's own map the first time that thread reads or writes a
    // parameter.
    for (Iterator<Map.Entry<Object, Object>> localPropertyEntryIter =
        localProperties.entrySet().iterator();
        localPropertyEntryIter.hasNext();) {
      Map.Entry<Object, Object> localPropertyEntry = localPropertyEntryIter.next();
      localParameters
          .put((String) localPropertyEntry.getKey(), localPropertyEntry.getValue());
    }
  }

  /**
   * Get the parameter named by 'name' for the current thread.
   * <p>
   * If the parameter map for the current thread has not been created, initialise it from the local
   * parameter map and store it in the ThreadLocal.
   * 
   * @see com.quaneria.esi.nz.test.util.ParameterController#getParam(java.lang.String)
   */
  public Object getParam(String name) {
    // Each thread gets a copy of the local map, so setParam in one thread is never seen by
    // another.
    Map<String, Object> aThreadLocalParameters = parameters.get();
    if (aThreadLocalParameters == null) {
      // The copy is made at first use, so later changes to the local map do not reach threads
      // already initialised.
      aThreadLocalParameters = new HashMap<String, Object>(localParameters);
      parameters.set(aThreadLocalParameters);
    }
    return aThreadLocalParameters.get(name);
  }

  /**
   * Set the parameter named by 'name' to the value given by 'value' for the current thread.
   * <p>
   * If the parameter map for the current thread has not been created, initialise it from the local
   * parameter map and store it in the ThreadLocal.
   * 
   * @see com.quaneria.esi.nz.test.util.ParameterController#setParam(java.lang.String, java.lang.Object)
   */
  public void setParam(String name, Object value) {
    Map<String, Object> aThreadLocalParameters = parameters.get();
    if (aThreadLocalParameters == null) {
      aThreadLocalParameters = new HashMap<String, Object>(localParameters);
      parameters.set(aThreadLocalParameters);
    }
    aThreadLocalParameters.put(name, value);
  }

  /**
   * @see com.quaneria.esi.nz.test.util.ParameterController#getGlobalParam(java.lang.String)
   */
  public Object getGlobalParam(String name) {
    // Global values live in one shared synchronized map, visible to all threads.
    return globalParameters.get(name);
  }

  /**
   * @see com.quaneria.esi.nz.test.util.ParameterController#setGlobalParam(java.lang.String, java.lang.Object)
   */
  public void setGlobalParam(String name, Object value) {
    globalParameters.put(name, value);
  }

}
