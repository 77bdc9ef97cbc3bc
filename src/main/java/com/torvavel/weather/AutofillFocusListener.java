/*
 * Passes Compose focus and semantics changes for one AndroidComposeView on to the autofill
 * notifier. When focus moves away from a node with the text action, onFocusTargetChanged reports
 * that the view was exited. When focus moves to such a node, it requests the node's bounds from
 * the bounds tracker with a FocusBoundsRequest that carries this listener and the node id.
 * onResult compares a node's previous and current semantics. Text appearing or disappearing
 * becomes a visibility change, and changed text of the default content kind becomes a value
 * change. Gaining or losing the focus-state property adds the id to focusState or removes it.
 */
package com.torvavel.weather;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillFocusListener extends AbstractBase implements ResultCallback9, FocusListener {
    public final AndroidComposeView composeView;
    public final AutofillNotifier autofillManager;
    public final SessionFactory2 semanticsOwner;
    public final BoundsTracker callbacks;
    public final AutofillId autofillId;
    public final String autofillTag;
    /**
     * Ids of semantics nodes whose current config holds the focus-state key; onResult keeps it up
     * to date.
     */
    public final IdSet focusState;
    public boolean focusPending;

    public AutofillFocusListener(
            AutofillNotifier autofillManager,
            SessionFactory2 semanticsOwner,
            AndroidComposeView composeView,
            BoundsTracker callbacks,
            String autofillTag) {
        this.autofillManager = autofillManager;
        this.semanticsOwner = semanticsOwner;
        this.composeView = composeView;
        this.callbacks = callbacks;
        this.autofillTag = autofillTag;

        Rect rect = new Rect();
        // Autofill is enabled on the view first, and then its autofill id is read; the value
        // inside the returned wrapper is cast to AutofillId.
        ViewUtils4.enableAutofill(composeView);
        ProxyActivityResultHandler view = ViewAutofill.getAutofillId(composeView);
        AutofillId id;
        if (view != null) {
            id = (AutofillId) view.value;
        } else {
            id = null;
        }
        // Construction fails here rather than leaving the final autofillId null.
        if (id == null) {
            throw com.bytedance.sdk.openadsdk.core.oCUgn.EA("Required value was null.");
        } else {
            this.autofillId = id;
            this.focusState = new IdSet(null);
        }
    }

    @Override
    public void onFocusTargetChanged(FocusableNode oldFocusedItem, FocusTargetNode newFocusedItem) {
        if (oldFocusedItem != null) {
            SemanticsEntry oldNode = NodeSemantics.semanticsOf(oldFocusedItem);
            if (oldNode != null) {
                SemanticsConfig semanticsConfiguration = oldNode.config();
                // Only nodes whose semantics config holds the text action are reported; other
                // nodes are ignored.
                if (semanticsConfiguration != null && semanticsConfiguration.props.contains(SemanticsActionKeys.TEXT_ACTION)) {
                    int id = oldNode.id;
                    // The exit is sent straight to the notifier's inner autofill manager, with the
                    // semantics node id as the virtual id.
                    this.autofillManager.autofillManager.notifyViewExited(this.composeView, id);
                }
            }
        }

        if (newFocusedItem != null) {
            SemanticsEntry currentSemanticsNodes = NodeSemantics.semanticsOf(newFocusedItem);
            if (currentSemanticsNodes != null) {
                SemanticsConfig semanticsConfiguration = currentSemanticsNodes.config();
                if (semanticsConfiguration != null && semanticsConfiguration.props.contains(SemanticsActionKeys.TEXT_ACTION)) {
                    int id = currentSemanticsNodes.id;
                    // Entry is not reported here; it is left to the bounds request, which receives
                    // this listener and the node id.
                    this.callbacks.bounds.withBounds(id, new FocusBoundsRequest(this, id));
                }
            }
        }
    }

    @Override
    public void onResult(SemanticsEntry currentSemanticsNodes2, SemanticsConfig previousSemanticsNodes) {
        SemanticsConfig currentConfig = currentSemanticsNodes2.config();
        int id = currentSemanticsNodes2.id;

        EventListenerHost previousHost;
        String previousText;

        // The assignment inside the condition keeps the previous text's holder, and it is read
        // only when it is non-null.
        if (previousSemanticsNodes != null && (previousHost = SemanticsLookup.getOrNull(previousSemanticsNodes, SemanticsPropertyKeys.TEXT_VALUE)) != null) {
            previousText = previousHost.text;
        } else {
            previousText = null;
        }

        String currentText;
        if (currentConfig != null) {
            EventListenerHost currentHost = SemanticsLookup.getOrNull(currentConfig, SemanticsPropertyKeys.TEXT_VALUE);
            if (currentHost != null) {
                currentText = currentHost.text;
            } else {
                currentText = null;
            }
        } else {
            currentText = null;
        }

        // The strings are compared by reference. If both are null, nothing is sent. For example, a
        // previous null and a current "Oslo" send notifyVisibilityChanged(view, id, true). A value
        // change goes out only when both texts are present and the content kind equals the default
        // instance.
        if (previousText != currentText) {
            AutofillNotifier autofillNotifier = this.autofillManager;
            AndroidComposeView view = this.composeView;
            if (previousText == null) {
                autofillNotifier.notifyVisibilityChanged(view, id, true);
            } else if (currentText == null) {
                autofillNotifier.notifyVisibilityChanged(view, id, false);
            } else if (ObjectUtils.areEqual(SemanticsLookup.getOrNull(currentConfig, SemanticsPropertyKeys.CONTENT_KIND),
                    Singletons.Instances.defaultInstance)) {
                AutofillValue value = AutofillValue.forText(currentText.toString());
                autofillNotifier.autofillManager.notifyValueChanged(view, id, value);
            }
        }

        // Focus is tracked by whether the focus-state key is present, not by its value, as 1 or 0
        // flags; focusState changes only when that presence flips.
        int isFocused = previousSemanticsNodes != null && previousSemanticsNodes.props.contains(SemanticsPropertyKeys.FOCUS_STATE) ? 1 : 0;
        int isFocused2 = currentConfig != null && currentConfig.props.contains(SemanticsPropertyKeys.FOCUS_STATE) ? 1 : 0;
        if (isFocused != isFocused2) {
            if (isFocused2 != 0) {
                this.focusState.add(id);
            } else {
                this.focusState.remove(id);
            }
        }
    }
}
