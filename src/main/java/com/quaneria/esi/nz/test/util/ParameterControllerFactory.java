/*
 * Picks one ParameterController for the whole process when this class is first loaded: the class
 * named by the system property esi.nz.test.parameter.controller, or DefaultParameterController
 * when that property is unset. If the named class cannot be found or created, the error is logged
 * and rethrown as ExceptionInInitializerError, which fails class loading.
 */
package com.quaneria.esi.nz.test.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Factory for the parameter controller.
 */
public class ParameterControllerFactory {

  /** Logger. **/
  private static final Log log = LogFactory.getLog(ParameterControllerFactory.class);

  /** The parameter controller system property. **/
  private static final String PARAMETER_CONTROLLER_CLASS_NAME_PARAM =
      "esi.nz.test.parameter.controller";

  /** The parameter controller. **/
  private static ParameterController parameterController;
  
  static {
    String parameterControllerClassName =
        System.getProperty(PARAMETER_CONTROLLER_CLASS_NAME_PARAM);
    if (parameterControllerClassName == null) {
      parameterController = new DefaultParameterController();
    } else {
      Class<?> parameterControllerClass;
      try {
        parameterControllerClass = Class.forName(parameterControllerClassName);
      } catch (ClassNotFoundException e) {
        log.error("Could not find a parameter controller class : "
            + parameterControllerClassName, e);
        throw new ExceptionInInitializerError(e);
      }
      try {
        // newInstance needs an accessible no-argument constructor, and a class that does not
        // implement ParameterController fails at the cast, without being logged.
        parameterController = (ParameterController) parameterControllerClass.newInstance();
      } catch (InstantiationException e) {
        log.error("Could not instantiate parameter controller class : "
            + parameterControllerClassName, e);
        throw new ExceptionInInitializerError(e);
      } catch (IllegalAccessException e) {
        log.error("Could not instantiate parameter controller class : "
            + parameterControllerClassName, e);
        throw new ExceptionInInitializerError(e);
      }
    }
  }

  /**
   * Get the Parameter Controller.
   * 
   * @return The parameter controller.
   */
  public static ParameterController getParameterController() {
    // Every caller and thread gets this same instance, so keeping per-thread values apart is up to
    // the controller.
    return parameterController;
  }
}
