/*
 * Holds the views of the feedback dialog's layout: the root, the text box the user types into and
 * its button, all set once by the constructor.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * View binding of layout_dialog_feedback: getRoot returns root.
 */
public final class FeedbackDialogBinding implements RootViewProvider {
    public final LinearLayout root;
    public final EditText editText;
    public final Button button;
    /** Another name for editText. */
    public final EditText inputView;

    public FeedbackDialogBinding(LinearLayout root, EditText editText, Button button) {
        this.root = root;
        this.editText = editText;
        this.button = button;
        // inputView is set from the same argument as editText, so both names always read the same
        // view object.
        this.inputView = editText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
