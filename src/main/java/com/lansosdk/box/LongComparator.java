/*
 * Compares boxed Long values in ascending natural order by delegating to Long.compareTo, so 3
 * sorts before 7.
 */
package com.lansosdk.box;

import java.util.Comparator;

final class LongComparator implements Comparator<Long> {
    private BitmapListLayer owner;

    LongComparator(BitmapListLayer owner) {
        super();
        this.owner = owner;
    }
    @Override
    public final int compare(Long lef, Long right) {
        return lef.compareTo(right);
    }

}
