/*
 * Pairs an int count with a list of GemsTransactionHistory entries; count is stored on its own and
 * is not derived from the list size.
 */
package app.veldarex.data.models;

import java.util.List;

public class GemsWrapper {

    private int count;
    private List<GemsTransactionHistory> history;

    public int getCount() {
        return count;
    }

    public List<GemsTransactionHistory> getTransactionHistoryList() {
        return history;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTransactionHistoryList(List<GemsTransactionHistory> transactionHistoryList) {
        history = transactionHistoryList;
    }
}
