/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.service.gamecatalog.info;

import com.quaneria.dgf.model.common.Attribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of a game, such as its bet units.
 */
public class GameAttributesInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final List<Attribute> attributes = new ArrayList<Attribute>();

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public void addAttribute(Attribute attribute) {
        attributes.add(attribute);
    }
}
