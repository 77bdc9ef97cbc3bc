/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.torvavel.common.bean;

public class NewsBean {
}
