package com.torvavel.weather;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the news list fragments: ResultWrapper's binding and view model, initViews as the set-up
 * step, and the bus events of its subclass while it exists.
 */
public abstract class BaseVmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends ResultWrapper<V, VM> {

    @Override
    public void setupViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
    }

    public void initViews() {
    }

    /** Loading scrolls the list back to its top and starts the refresh animation. */
    public final void setLoadingState(boolean loading, RecyclerView list, SmartRefreshLayout refreshLayout) {
        if (loading) {
            list.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
