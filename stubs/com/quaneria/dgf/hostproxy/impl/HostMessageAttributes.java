/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.hostproxy.impl;

/**
 * The names under which a HostRecord carries its parts.
 */
public enum HostMessageAttributes {
    OUTPUT("output");

    private final String name;

    HostMessageAttributes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
