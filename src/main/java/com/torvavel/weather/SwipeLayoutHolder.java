/*
 * Keeps the settings of a scrollable, swipeable layout node and hands them to a child content
 * node, recomputing an effective inverted flag from the reverse setting, the orientation and the
 * layout direction. Attaching computes that flag, ensures a controller node from the node factory
 * is delegated to, and creates and delegates the content node once. Later update calls, refresh
 * passes and changes to the local effect value push the current settings down to the content node;
 * a changed factory or local effect drops the old controller node and builds a new one. Detaching
 * undelegates only the controller node.
 */
package com.torvavel.weather;

public final class SwipeLayoutHolder extends BaseController implements Lifecycled, Refreshable2 {
    public ScrollBehavior behavior;
    public NodeFactory defaultNodeFactory;
    public Orientation orientation;
    public boolean enabled;
    public HostProvider attachedNode;
    public SwipeDecorator decorator;
    public boolean inverted;
    public ScrollContentNode contentNode;
    public InputSource inputSource;
    public NodeFactory nodeFactory;
    public LocalEffect localEffect;
    public ScrollState state;
    public boolean reverse;

    @Override
    public final void refresh() {
        // Re-reads the layout direction; only a change in the resulting flag pushes the settings
        // down through update.
        boolean newInverted = computeInverted();
        if (inverted != newInverted) {
            inverted = newInverted;
            ScrollBehavior behavior = this.behavior;
            Orientation orientation = this.orientation;
            NodeFactory nodeFactory = this.nodeFactory;
            boolean enabled = this.enabled;
            boolean reverse = this.reverse;
            SwipeDecorator decorator = this.decorator;
            InputSource inputSource = this.inputSource;
            // Passes the stored factory back in, so update sees no factory change and keeps the
            // current controller node.
            update(state, decorator, behavior, inputSource, orientation, nodeFactory, enabled, reverse);
        }
    }

    public final void ensureController() {
        // With no stored node, asks the factory for one and delegates to it, storing it, only if
        // its host is not yet attached; a null factory leaves the field null. A stored node is
        // delegated to again when its host is detached.
        HostProvider node = attachedNode;
        if (node == null) {
            NodeFactory factory = this.nodeFactory;
            if (factory != null) {
                HostProvider created = factory.createNode();
                if (!created.getHost().attached) {
                    delegate(created);
                    attachedNode = created;
                }
            }
        } else if (!node.getHost().attached) {
            delegate(node);
        }
    }

    @Override
    public final void onDetach() {
        // Only the controller node is undelegated; the field keeps it, so ensureController on the
        // next attach delegates to it again if its host is detached.
        HostProvider node = attachedNode;
        if (node != null) {
            undelegate(node);
        }
    }

    public final void update(ScrollState state, SwipeDecorator decorator, ScrollBehavior behavior, InputSource inputSource,
            Orientation orientation, NodeFactory nodeFactory, boolean enabled, boolean reverse) {
        this.behavior = behavior;
        this.orientation = orientation;
        // A new factory replaces the node created by the previous one.
        if (!NullChecks.areEqual(this.nodeFactory, nodeFactory)) {
            this.nodeFactory = nodeFactory;
            HostProvider node = attachedNode;
            if (node != null) {
                undelegate(node);
            }
            // Cleared before ensureController so that it asks the new factory for a node instead
            // of reusing the old one.
            attachedNode = null;
            ensureController();
        }
        this.enabled = enabled;
        this.reverse = reverse;
        this.decorator = decorator;
        this.inputSource = inputSource;
        this.state = state;
        // The content node receives this direction-adjusted flag as its reverse argument, not the
        // raw reverse value.
        boolean newInverted = inverted = computeInverted();
        ScrollContentNode content = contentNode;
        if (content != null) {
            content.update(state, decorator, behavior, inputSource, orientation, this.nodeFactory, enabled, newInverted);
        }
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    /** Flips the reverse flag unless the layout is horizontal and right-to-left. */
    public final boolean computeInverted() {
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Before attachment no layout node is read and left-to-right is assumed.
        LayoutDirection direction = attached ? NodeUtils.requireLayoutNode(this).layoutDirection : ltr;
        Orientation orientation = this.orientation;
        boolean reverse = this.reverse;
        // Example: with reverse false the result is true for a left-to-right or vertical layout,
        // and false only for a horizontal right-to-left one.
        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical ? !reverse : reverse;
    }

    @Override
    public final void onLocalsChanged() {
        LocalEffect effect = (LocalEffect) Locals.currentValueOf(this, LocalKeys.LOCAL_EFFECT);
        // An equal effect value does nothing; a changed one rebuilds the controller node and
        // resends the settings.
        if (!NullChecks.areEqual(effect, localEffect)) {
            localEffect = effect;
            HostProvider node = attachedNode;
            if (node != null) {
                undelegate(node);
            }
            attachedNode = null;
            ensureController();
            ScrollContentNode content = contentNode;
            if (content != null) {
                ScrollBehavior behavior = this.behavior;
                Orientation orientation = this.orientation;
                NodeFactory nodeFactory = this.nodeFactory;
                boolean enabled = this.enabled;
                boolean inverted = this.inverted;
                SwipeDecorator decorator = this.decorator;
                InputSource inputSource = this.inputSource;
                // Sends the stored inverted flag without recomputing it, so it reflects the last
                // attach, refresh or update.
                content.update(state, decorator, behavior, inputSource, orientation, nodeFactory, enabled, inverted);
            }
        }
    }

    @Override
    public final void onAttach() {
        // Computed first so a content node created below starts with the direction-adjusted flag.
        inverted = computeInverted();
        ensureController();
        // The content node is built only on the first attach; detaching does not clear the field,
        // so later attaches skip creation.
        if (contentNode == null) {
            ScrollBehavior behavior = this.behavior;
            NodeFactory nodeFactory = this.nodeFactory;
            SwipeDecorator decorator = this.decorator;
            Orientation orientation = this.orientation;
            boolean enabled = this.enabled;
            boolean inverted = this.inverted;
            InputSource inputSource = this.inputSource;
            ScrollState state = this.state;
            ScrollContentNode content = new ScrollContentNode(state, decorator, behavior, inputSource, orientation,
                    nodeFactory, enabled, inverted);
            delegate(content);
            contentNode = content;
        }
    }
}
