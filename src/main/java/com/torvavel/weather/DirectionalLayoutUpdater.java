package com.torvavel.weather;

public final class DirectionalLayoutUpdater extends cD implements wp {
    public final aet owner;
    public final LD measureScope;

    public DirectionalLayoutUpdater(aet painterDrawable, LD measureScope) {
        super(0);
        this.owner = painterDrawable;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke() {
        aet painterDrawable = this.owner;
        ma0 shapeFactory = painterDrawable.MB8R;
        LD scope = this.measureScope;
        painterDrawable.tvJKl = shapeFactory.oCUgn(scope.Cj(), scope.getLayoutDirection(), scope);
        return Xl0.oCUgn;
    }
}
