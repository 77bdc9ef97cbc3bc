package com.torvavel.weather;

/**
 * Shared instance that sets the second argument as the release block on the view obtained from the
 * node.
 */
public final class ViewReleaseSetter extends LambdaBase implements Mp {
    public static final ViewReleaseSetter INSTANCE = new ViewReleaseSetter(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JD node = (JD) obj;
        yp releaseBlock = (yp) obj2;
        androidx.compose.ui.viewinterop.oCUgn.HDYaa(node).setReleaseBlock(releaseBlock);
        return UnitObject.INSTANCE;
    }

    public ViewReleaseSetter(int i) {
        super(i);
    }
}
