/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.hostproxy.output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A host message as sent: its name, its attributes, the game it is about and its infos.
 */
public class HostMessageOutput implements Serializable {
    private static final long serialVersionUID = 1L;

    private String messageName;
    private String gameId;
    private final Map<String, String> messageAttributes = new LinkedHashMap<String, String>();
    private final List<Serializable> infos = new ArrayList<Serializable>();

    public String getMessageName() {
        return messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public Map<String, String> getMessageAttributes() {
        return messageAttributes;
    }

    public void addMessageAttribute(String name, String value) {
        messageAttributes.put(name, value);
    }

    public List<Serializable> getInfos() {
        return infos;
    }

    public void addInfo(Serializable info) {
        infos.add(info);
    }
}
