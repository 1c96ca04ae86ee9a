package com.quaneria.esi.nz.test.util;

/**
 * Controller for storing and retreiving global parameters and per thread parameter for a Run.
 *
 */
public interface ParameterController {

    /**
     * Get the parameter named by 'name'.
     * @param name The name of the parameter to return a value for.
     * @return The value associated with the parameter.
     */
    Object getParam(String name);

    /**
     * Sets the parameter named by 'name' to the value specified by 'value'.
     * @param name The name of the parameter to set a value for.
     * @param value The value to store for the named parameter.
     */
    void setParam(String name, Object value);

    /**
     * Get the global parameter named by 'name'.
     * @param name The name of the parameter to return a value for.
     * @return The value associated with the parameter.
     */
    Object getGlobalParam(String name);

    /**
     * Sets the global parameter named by 'name' to the value specified by 'value'.
     * @param name The name of the parameter to set a value for.
     * @param value The value to store for the named parameter.
     */
    void setGlobalParam(String name, Object value);
}
