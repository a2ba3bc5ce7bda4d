// Stand-in for the chat library's sdk.guru.common.DisposableMap (not served here): disposables kept
// in a default list and under keys, disposed together or by key.
package sdk.guru.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class DisposableMap {

    protected final List<Disposable> list = new ArrayList<>();
    protected final Map<Object, List<Disposable>> map = new HashMap<>();

    public synchronized void add(Disposable disposable) {
        if (disposable != null) {
            list.add(disposable);
        }
    }

    public synchronized void put(Object key, Disposable disposable) {
        List<Disposable> l = map.get(key);
        if (l == null) {
            l = new ArrayList<>();
            map.put(key, l);
        }
        l.add(disposable);
    }

    public synchronized void dispose(Object key) {
        List<Disposable> l = map.remove(key);
        if (l != null) {
            for (Disposable d : l) {
                d.dispose();
            }
        }
    }

    public synchronized void dispose() {
        for (Disposable d : list) {
            d.dispose();
        }
        list.clear();
        for (Object key : new ArrayList<>(map.keySet())) {
            dispose(key);
        }
    }
}
