package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the maker's utility (not served): tells a tap that follows the last accepted one
 * within half a second.
 */
public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClickTime = -INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (Math.abs(now - sLastClickTime) < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
