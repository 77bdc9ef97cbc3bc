/*
 * Target for fastjson mapping of horoscope details: a general text at the top level and a nested
 * info object that holds love, health, finance and compatibility strings. Both classes implement
 * Serializable, so the outer bean and its info object can be serialized together.
 */
package com.torvavel.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HoroscopeDetailsBean implements Serializable {
    public InfoDTO getInfo() {
        return info;
    }

    public String getGeneral() {
        return general;
    }

    @JSONField(name = "info")
    public InfoDTO info;

    @JSONField(name = "general")
    public String general;

    /**
     * Declared static, so fastjson can create it without an outer instance when it fills the
     * "info" object.
     */
    public static class InfoDTO implements Serializable {
        @JSONField(name = "star_love")
        public String love;

        public String getLove() {
            return love;
        }

        public String getHealth() {
            return health;
        }

        public String getCompatibility() {
            return compatibility;
        }

        public String getFinance() {
            return finance;
        }

        @JSONField(name = "star_health")
        public String health;

        /**
         * Compatibility comes from the key "znak_comp_1", unlike the "star_" prefix that the other
         * three fields use.
         */
        @JSONField(name = "znak_comp_1")
        public String compatibility;

        @JSONField(name = "star_finance")
        public String finance;
    }
}
