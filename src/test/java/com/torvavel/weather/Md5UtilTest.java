/*
 * Checks Md5Util.md5Hex under Robolectric with a plain Application: a digest comes out as 32
 * upper-case hex digits, and empty input gives an empty string.
 */
package com.torvavel.weather;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Md5UtilTest {

    @Test
    public void md5HexIsUpperCaseHexAndEmptyForEmptyInput() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Util.md5Hex("abc"));
        assertEquals("", Md5Util.md5Hex(""));
    }
}
