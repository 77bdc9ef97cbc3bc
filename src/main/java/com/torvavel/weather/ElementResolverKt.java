package com.torvavel.weather;

public final class ElementResolverKt {
    /**
     * Opens its own group around resolution. startGroup and endGroup must stay paired.
     */
    public static final Flow resolveScoped(Composer2 composer2, Flow flow) {
        composer2.startGroup(439770924);
        Flow scoped = resolveElements(composer2, flow);
        composer2.endGroup();
        return scoped;
    }

    /**
     * Returns the flow with every ComposedElement replaced by its factory's output. That output is
     * resolved again, so nested composed elements are expanded too.
     */
    public static final Flow resolveElements(Composer2 composer, Flow flow) {
        // Nothing to resolve when no element is a composed one
        if (flow.all(ElementResolverFilter.instance)) {
            return flow;
        }
        // Opened only after the early return, so an unchanged flow emits no group.
        composer.startKeyedGroup(1219399079);
        Flow.Key key = Flow.Key.instance;
        final class ResolveElementAction extends LambdaBase implements Function2 {
            public ResolveElementAction() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Flow flow2 = (Flow) obj;
                Flow element = (Flow.Element) obj2;
                if (element instanceof ComposedElement) {
                    LambdaBase block = ((ComposedElement) element).factory;
                    // Checked before the cast, so a factory of the wrong arity fails here.
                    FunctionTypes.checkArity(3, block);
                    element = ElementResolverKt.resolveElements(composer, (Flow) ((Function3) block).invoke(Flow.Key.instance, composer, 0));
                }
                return flow2.then(element);
            }
        }
        Flow scoped = (Flow) flow.fold(new ResolveElementAction(), key);
        composer.endKeyedGroup();
        return scoped;
    }
}
