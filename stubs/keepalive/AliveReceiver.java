// Stand-in for the keep-alive SDK's AliveReceiver (package keepalive), which no registry serves: a receiver that drops its broadcasts.
package keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AliveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
