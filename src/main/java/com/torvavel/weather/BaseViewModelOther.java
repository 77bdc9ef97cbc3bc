package com.torvavel.weather;

/**
 * Part of BaseViewModel that nothing reads (the combined news-state flow, built from copies of
 * coroutine-flow internals), moved here verbatim.
 */
public abstract class BaseViewModelOther extends BaseViewModel {
    public final NewsFlow combinedState;

    public BaseViewModelOther() {
        // Combine the news list with the two sources of the dispatcher
        FlowSource newsFlow = FlowOperators.buffer(FlowOperators.create(new LiveDataFlowBlock(newsItems, null)), -1);
        StoreFlow ioFlow = dispatcher.createIoScope();
        StoreFlow mainFlow = dispatcher.createMainScope();
        WrappedFlow wrappedMainFlow = new WrappedFlow(mainFlow);
        CombineBlock combiner = new CombineBlock(4, null);
        FlowSource[] sources = {newsFlow, ioFlow, wrappedMainFlow};
        combinedState = FlowConversions.toLiveData(new CombinedFlow(sources, combiner));
    }
}
