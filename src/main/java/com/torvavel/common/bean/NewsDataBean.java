/*
 * Outer class that wraps an empty static nested DataDTO; neither class holds any data.
 */
package com.torvavel.common.bean;

public class NewsDataBean {

    public static class DataDTO {
    }
}
