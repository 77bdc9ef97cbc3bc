/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.torvavel.common.json;

public class VirusBean {
}
