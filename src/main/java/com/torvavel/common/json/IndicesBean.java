/*
 * Holds one index entry parsed from JSON: its Text string and its ID number, read back through
 * getIndexId.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

public class IndicesBean {

    @JSONField(name="Text")
    public String text;

    @JSONField(name="ID")
    public int id;




    public String getText() {
        return text;
    }



    public int getIndexId() {
        return id;
    }


}
