// Stand-in for the chat library's sdk.guru.common.RX (not served here): the schedulers it names.
package sdk.guru.common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RX {

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler single() {
        return Schedulers.single();
    }

    /** Short jobs (notifications, small images): the computation pool. */
    public static Scheduler quick() {
        return Schedulers.computation();
    }
}
