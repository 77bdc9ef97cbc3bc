package com.torvavel.weather;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes load state through LiveData, and also completes a future on the first success or
 * failure.
 */
public final class LoadStateHolder implements LoadState {
  public LoadStateHolder() {
    // Java runs the field initializers below before this body, so state and events already exist
    // when IDLE is dispatched.
    dispatch(LoadState.IDLE);
  }

  /**
   * Every state goes to the LiveData. The future is completed only by Success, with its value, or
   * by Failure, with its error. IDLE and other states leave it alone.
   */
  public final void dispatch(Event state) {
    this.state.setValue(state);
    if (state instanceof Event.Success) {
      events.set((Event.Success) state);
    } else if (state instanceof Event.Failure) {
      events.setException(((Event.Failure) state).error);
    }
  }

  public final MutableLiveData<Event> state = new MutableLiveData<>();
  public final ResultFuture<Event.Success> events = new ResultFuture<>();
}
