/*
 * Target for fastjson mapping of a subscription: the JSON key "placeId" fills placeCode as an int,
 * and "id" fills subscriptionId as a string.
 */
package com.torvavel.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SubBean {

    public int getPlaceCode() {
        return placeCode;
    }

    @JSONField(name = "placeId")
    public int placeCode;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    @JSONField(name = "id")
    public String subscriptionId;
}
