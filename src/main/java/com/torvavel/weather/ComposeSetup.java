/*
 * Attaches composable content to an Android view container and reuses what earlier calls left
 * behind. On the first call in the process it also launches a task on the main dispatcher and
 * registers a callback in a global listener registry, and the two are joined by one channel. It
 * then reuses the container's first child if that child is an AndroidComposeView, or adds a new
 * one. Next it finds or creates the WrappedComposition kept in that view's tag and sets the
 * content. Last, it keeps the view's coroutine context equal to the parent's effect context.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.WrappedComposition;

import com.weather.free.forecast.dailyweather.R;

import java.util.Collection;

public final class ComposeSetup {
    /**
     * Every compose view this class adds uses this one instance, so the view is sized to its
     * content instead of filling the container.
     */
    public static final ViewGroup.LayoutParams wrapContentLayoutParams =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

    public static final WrappedComposition setContent(
            ComposeContainer container,
            CompositionParent parentContext,
            ComposableContent content
    ) {
        // Starts the global snapshot observer once per process
        if (SnapshotObserverState.initialized.compareAndSet(false, true)) {
            // The same channel goes to the launched task and to the callback below, so both work
            // on one queue.
            final ChannelQueue channel = ChannelFactory.createChannel(1, 6, null);
            CoroutineLauncher.launch(ScopeFactory.create((CoroutineContext) FrameDispatcher.mainDispatcher.getValue()), null, null, new SnapshotApplyTask(channel, null), 3);
            final CallbackLambda callback =
                    new CallbackLambda(channel, 0);
            // The listener list is replaced inside the lock so that two registrations running at
            // once cannot overwrite each other's result.
            synchronized (ListenerRegistry2.lock) {
                ListenerRegistry2.listeners = ListUtil.plus((Collection) ListenerRegistry2.listeners, callback);
                UnitObject unitObject = UnitObject.INSTANCE;
            }
            ListenerRegistry2.applyChanges();
        }
        AndroidComposeView view;
        if (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            view = child instanceof AndroidComposeView ? (AndroidComposeView) child : null;
        } else {
            container.removeAllViews();
            view = null;
        }
        // A missing or foreign first child leads here. The new view gets the parent's effect
        // context and is added with wrap-content size.
        if (view == null) {
            Context context = container.getContext();
            CoroutineContext ref = parentContext.getEffectContext();
            view = new AndroidComposeView(context, ref);
            container.addView(view.getView(), wrapContentLayoutParams);
        }
        NoOpHandlers.NoOpKxHandler handler = NoOpHandlers.noOpHandler;
        // The composition is cached in the view's tag. A second call on the same container
        // therefore reuses it and only swaps its content.
        Object obj = view.getView().getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition =
                obj instanceof WrappedComposition ? (WrappedComposition) obj : null;
        if (wrappedComposition == null) {
            wrappedComposition = new WrappedComposition(
                    view,
                    new NodeComposition(parentContext, new NodeApplier(view.getRoot()))
            );
            view.getView().setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        WrappedComposition wrapped = wrappedComposition;
        wrapped.setContent(content);
        CoroutineContext coroutineContext = view.getCoroutineContext();
        CoroutineContext context2 = parentContext.getEffectContext();
        // A reused view may still hold the context of an earlier parent, so it is replaced only
        // when the two contexts differ.
        if (!EqualityUtil.areEqual(coroutineContext, context2)) {
            view.setCoroutineContext(parentContext.getEffectContext());
        }
        return wrapped;
    }
}
