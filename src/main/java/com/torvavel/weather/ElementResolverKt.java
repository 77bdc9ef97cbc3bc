/*
 * Expands composed modifier elements within the current composition. resolveScoped wraps
 * resolveElements in a fixed-key group. resolveElements returns the chain unchanged when no
 * element is composed. Otherwise it rebuilds the chain by folding from the empty Modifier,
 * replacing each composed element with its factory's result, itself resolved recursively.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ElementResolverKt {
    public static final Modifier resolveScoped(Composer composer2, Modifier flow) {
        composer2.startGroup(439770924);
        Modifier scoped = resolveElements(composer2, flow);
        composer2.endGroup();
        return scoped;
    }

    public static final Modifier resolveElements(Composer composer, Modifier flow) {
        // Nothing to resolve when no element is a composed one
        if (flow.all(ElementResolverFilter.instance)) {
            return flow;
        }
        composer.startKeyedGroup(1219399079);
        Modifier.Companion key = Modifier.Companion;
        final class ResolveElementAction extends Lambda implements Function2 {
            public ResolveElementAction() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Modifier flow2 = (Modifier) obj;
                Modifier element = (Modifier.Element) obj2;
                if (element instanceof ComposedElement) {
                    Lambda block = ((ComposedElement) element).factory;
                    FunctionTypes.checkArity(3, block);
                    // The factory is invoked with the empty Modifier, the composer and 0, and its
                    // output is resolved again so nested composed elements expand too; for [A,
                    // Composed(f), B] the result is A, then the resolved output of f, then B.
                    element = ElementResolverKt.resolveElements(composer, (Modifier) ((Function3) block).invoke(Modifier.Companion, composer, 0));
                }
                return flow2.then(element);
            }
        }
        Modifier scoped = (Modifier) flow.fold(new ResolveElementAction(), key);
        composer.endKeyedGroup();
        return scoped;
    }
}
