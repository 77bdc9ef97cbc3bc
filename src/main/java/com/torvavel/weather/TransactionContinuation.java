/*
 * Continuation for ConnectionPool.transaction that holds the resumed result and the state fields
 * kept between suspensions.
 */
package com.torvavel.weather;

@va(
        c = "androidx.room.driver.SupportSQLitePooledConnection",
        f = "SupportSQLiteConnectionPool.android.kt",
        l = 83,
        m = "transaction")
public final class TransactionContinuation<R> extends ContinuationWrapper {
  public Object result;
  public int labelBits;
  public DatabaseWrapper state;
  public ConnectionPool outer;
  public final ConnectionPool source;

  public TransactionContinuation(ConnectionPool source, ContinuationWrapper completion) {
    super(completion);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit marks this call as a resumption, so transaction re-enters with this
    // continuation and does not create a new one.
    this.labelBits |= Integer.MIN_VALUE;
    return this.source.transaction(null, null, this);
  }
}
