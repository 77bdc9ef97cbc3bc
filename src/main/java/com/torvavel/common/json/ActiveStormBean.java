/*
 * Holds one storm entry that fastjson parses from JSON: its name, an integer govId and a string
 * basinId, each read back through a getter.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

public class ActiveStormBean {

    @JSONField(name="name")
    public String name;
    @JSONField(name="govId")
    public int govId;
    @JSONField(name="basinId")
    public String basinId;

    public String getName() {
        return name;
    }

    public int getGovId() {
        return govId;
    }

    public String getBasinId() {
        return basinId;
    }
}
