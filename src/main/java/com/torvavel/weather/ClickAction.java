/*
 * Contract for handling a click on a View with one Action; each nested Action subclass is empty
 * and is told apart only by its class.
 */
package com.torvavel.weather;

import android.view.View;

public interface ClickAction {
    /**
     * The boolean result is left to each implementation.
     */
    boolean perform(View view, Action action);

    final class ToggleAction extends Action{

    }

    final class SendAction extends Action{

    }

    final class NavigateAction extends Action{

    }

    final class CallAction extends Action{

    }

    final class ShareAction extends Action{

    }

    final class OpenAction extends Action{

    }

    final class DismissAction extends Action{

    }

    abstract class Action{

    }
}
