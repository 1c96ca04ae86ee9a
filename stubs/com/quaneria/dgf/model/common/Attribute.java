/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.model.common;

import java.io.Serializable;

/**
 * A named, typed value.
 */
public class Attribute implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final Class<?> type;
    private final String value;

    public Attribute(String name, Class<?> type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
