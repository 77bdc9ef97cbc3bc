package com.torvolia.debug.fragment.ump;

import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.fragment.base.BaseFragment;

/** A page of the UMP consent debugger; it shows the fold item it is given. */
public abstract class BaseUmpFragment extends BaseFragment {
    private FoldItem foldItem;

    public final FoldItem getFoldItem() {
        return foldItem;
    }

    public final void setFoldItem(FoldItem foldItem) {
        this.foldItem = foldItem;
    }
}
