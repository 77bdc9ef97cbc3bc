/*
 * Compose lambda that reads the current Qq0 insets from the composer and remembers a Dx built from
 * their oeTm value, rebuilding it only when the insets change. The modifier argument and the int
 * argument are not used, and the calls from bM to dRh form one composer group.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewStateComposable extends Lambda implements Np {
    public ViewStateComposable(int i) {
        super(i);
    }

    @Override // com.torvavel.weather.Np
    public final Object G5D(Object obj, Object obj2, Object obj3) {
        IN modifier = (IN) obj;
        i5 composer = (i5) obj2;
        ((Number) obj3).intValue();
        composer.bM(359872873);
        WeakHashMap<View, Qq0> weakHashMap = Qq0.OdMlO;
        Qq0 insets = Qq0.oCUgn.HDYaa(composer);
        boolean changed = composer.UDGDM(insets);
        Object remembered = composer.PTblc();
        // A new Dx is made when the remembered value equals i5.oCUgn.oCUgn or when UDGDM reports
        // that the insets changed. Otherwise the stored Dx is reused.
        if (changed || remembered == i5.oCUgn.oCUgn) {
            remembered = new Dx(insets.oeTm);
            composer.CwFC(remembered);
        }
        Dx paddingModifierNode = (Dx) remembered;
        composer.dRh();
        return paddingModifierNode;
    }
}
