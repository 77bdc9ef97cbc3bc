/*
 * Holds a sign name, its text and an integer score, all set once by the constructor and read back
 * through the getters.
 */
package com.torvavel.common.bean;

public class HoroscopeBean {
    public HoroscopeBean(String sign, String text , int score) {
        this.sign = sign;
        this.score = score;
        this.text = text;
    }

    public String getSign() {
        return sign;
    }

    public int getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    public String sign, text;
    public int score;


}
