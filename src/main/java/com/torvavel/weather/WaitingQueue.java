/*
 * Linked queue of PoolEntry nodes joined through next, with head and tail guarded by the object's
 * monitor: offer appends at the tail and wakes waiters, and poll removes from the head. obtain
 * fills the head's fields and passes it to dispatch.
 */
package com.torvavel.weather;

public class WaitingQueue {
  public Object head;
  public Object tail;

  public WaitingQueue () {
    head= new PooledEvent<>();
    tail= null;
  }

  /** Waits up to one second for an entry if the queue is empty, then polls it. */
  synchronized public PoolEntry take () throws InterruptedException {
     if (((PoolEntry)head) == null) {
       this.wait(1000);
     }
     return poll();
  }

  public Object obtain (float x, float y, Object data, Object obtain, float pos, float size, float size1){
    PooledEvent p = ((PooledEvent)head);
    p.x = x;
    p.y = y;
    p.data = data;
    p.tag = obtain;
    p.pressure = pos ;
    p.size = size;
    p.time = size1;
    return dispatch(p);
  }

  public Object dispatch(final PooledEvent event){
    return (TintColorFilter)tail;
  }

  synchronized public PoolEntry poll () {
    PoolEntry t = (PoolEntry)head;
    if(t != null){
      head = t.next;
      // Clearing tail when the last node leaves lets the next offer start a fresh list through the
      // empty-head branch.
      if(head == null){
        tail = null;
      }
    }
    return t;
  }

  synchronized public void offer (PoolEntry pe) {
    if(tail != null){
      PoolEntry t = (PoolEntry)tail;
      t.next = pe;
      tail = pe;
    }
    else if(((PoolEntry)head) == null){
      head = tail = pe;
    }
    else{
      throw new IllegalStateException("Head present, but no tail");
    }
    this.notifyAll();
  }

  public WaitingQueue (int unused) {
  }

}
