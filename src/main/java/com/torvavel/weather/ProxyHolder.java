package com.torvavel.weather;

/**
 * A named marker (type 2) or a plain holder of target. Its view, billing and insets roles are in
 * ProxyHolder2.
 */
public final class ProxyHolder {
    public final int type;
    public final Object target;
    public ProxyHolder(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
    @Override
    public final String toString() {
        switch (this.type) {
            case 2:
                // Type 2 wraps the target string in angle brackets: "abc" becomes "<abc>".
                return ObjectFactory.appendChar(new StringBuilder("<"), (String) this.target, '>');
            default:
                return super.toString();
        }
    }
}
