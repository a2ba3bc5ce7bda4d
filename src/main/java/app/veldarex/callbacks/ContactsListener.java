package app.veldarex.callbacks;

import java.util.List;

/**
 * Delivers the previous and new list together so the receiver can compare them.
 */
public interface ContactsListener {
    void onListsUpdated(List<c.e.c.b.a.a.c.u> oldList, List<c.e.c.b.a.a.c.u> newList);
}
