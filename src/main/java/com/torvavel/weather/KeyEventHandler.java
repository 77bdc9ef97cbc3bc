/*
 * Declares key down and key up callbacks that each return a boolean.
 */
package com.torvavel.weather;

import android.view.KeyEvent;

public interface KeyEventHandler extends HostProvider {

    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
