/*
 * Five grades, S through C, plus UNKNOWN.
 */
package com.torvavel.weather;

public enum RankGrade {
    S, A, B, C, UNKNOWN;
}
