/*
 * Serves one of two roles, chosen by the constructor used. The no-argument constructor sets up a
 * bounded pool of reusable char arrays for obtainBuffer and releaseBuffer. The two-argument
 * constructor stores a launcher and an int for zza. Calling a method of the other role fails on
 * the cast of pool.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;

public class CharArrayPool implements zzr {
    public final Object pool;
    public int poolSize;

    public CharArrayPool(BillingFlowLauncher launcher, int poolSize) {
        this.pool = launcher;
        this.poolSize = poolSize;
    }

    public CharArrayPool() {
        this.pool = new BufferDeque<>();
    }

    /**
     * Returns the most recently released array if there is one, otherwise a new array of the
     * requested size. A reused array keeps its own length, which can differ from size, and
     * poolSize drops by that length.
     */
    public char[] obtainBuffer(int size) {
        char[] result = null;
        synchronized (this) {
            BufferDeque stack = (BufferDeque) this.pool;
            char[] buffer = stack.isEmpty() ? null : (char[]) stack.removeLast();
            if (buffer != null) {
                this.poolSize -= buffer.length;
                result = buffer;
            }
        }
        return result != null ? result : new char[size];
    }

    public void releaseBuffer(char[] array) {
        synchronized (this) {
            // The array is kept only while the pooled total stays strictly below
            // PoolLimits.maxTotalChars; otherwise it is dropped and poolSize is unchanged.
            if (this.poolSize + array.length < PoolLimits.maxTotalChars) {
                this.poolSize += array.length;
                ((BufferDeque) this.pool).addLast(array);
            }
            UnitObject unitObject = UnitObject.INSTANCE;
        }
    }

    @Override
    public Object zza(zzp zzpVar) {
        BillingFlowLauncher launcher = (BillingFlowLauncher) pool;
        // The int stored by the constructor is passed as the second argument of schedule, together
        // with a ReconnectTask built from the launcher and zzpVar.
        launcher.schedule(new ReconnectTask(launcher, zzpVar), poolSize);
        return "reconnectIfNeeded";
    }
}
