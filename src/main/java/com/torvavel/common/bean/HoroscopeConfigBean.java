/*
 * Target for fastjson mapping of a config object, whose JSON keys "Apear" and "Language" fill
 * appear and languages.
 */
package com.torvavel.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HoroscopeConfigBean {
    public List<String> getLanguages() {
        return languages;
    }

    public int getAppear() {
        return appear;
    }

    /**
     * Must match the JSON key exactly as spelled, with a single p.
     */
    @JSONField(name = "Apear")
    public int appear;

    @JSONField(name = "Language")
    public List<String> languages;
}
