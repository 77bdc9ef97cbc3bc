/*
 * Abstract contract for a contextual action mode: subclasses supply its title, subtitle, custom
 * view, menu and menu inflater, and implement finish and invalidate. Title and subtitle can each
 * be set from a resource id or from text. The two public fields are plain state that this class
 * never reads itself.
 */
package com.torvavel.weather;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBridge {
    /**
     * Free slot for any object a caller wants to attach; nothing here reads or writes it.
     */
    public Object tag;
    public boolean titleOptional;

    public interface Callback {
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract androidx.appcompat.view.menu.MenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int i);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean z);
}
