/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.connector;

import java.util.HashMap;

/**
 * A host message: a serializable map of name to value.
 */
public class HostRecord extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;
}
