package com.lansosdk.box;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the LanSong SDK's SingletonHolder (SDK not served here): the process's one cache of
 * loaded mask sequences, by the json path they were loaded from.
 */
public class SingletonHolder {
    private static final SingletonHolder INSTANCE = new SingletonHolder();
    private final Map<String, MaskSequence> sequences = new HashMap<>();

    public static com.lansosdk.box.SingletonHolder getInstance() {
        return INSTANCE;
    }
    public synchronized boolean contains(String a0) {
        return sequences.containsKey(a0);
    }
    public synchronized com.lansosdk.box.MaskSequence get(String a0) {
        return sequences.get(a0);
    }
    public synchronized Object put(String a0, com.lansosdk.box.MaskSequence a1) {
        return sequences.put(a0, a1);
    }
}
