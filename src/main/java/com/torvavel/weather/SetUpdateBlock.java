package com.torvavel.weather;

public final class SetUpdateBlock extends LambdaBase implements Mp {
    /**
     * Single shared two-argument function. Arity 2 matches invoke's two parameters.
     */
    public static final SetUpdateBlock INSTANCE = new SetUpdateBlock(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JD node = (JD) obj;
        yp updateBlock = (yp) obj2;
        // Replaces the node's update block with the given one, then returns Unit.
        androidx.compose.ui.viewinterop.oCUgn.HDYaa(node).setUpdateBlock(updateBlock);
        return UnitObject.INSTANCE;
    }

    public SetUpdateBlock(int arity) {
        super(arity);
    }
}
