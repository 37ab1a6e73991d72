package com.lm.zk.model;

import java.util.ArrayList;

/**
 * Root object of an asset JSON file: {"list": [ ...jobs... ]}.
 */
public class InfoList {
    /**
     * An ArrayList so the list can be passed on as a Serializable extra; null when the file has no
     * "list" key.
     */
    public ArrayList<RedPacket> list;
}
