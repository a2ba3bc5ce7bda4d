/*
 * Groups a list of credit challenges, a list of transaction history and a separate count. Nothing
 * here ties count to the size of either list.
 */
package app.veldarex.data.models;

import java.util.List;

public class CreditsWrapper {
    private List<CreditsChallenge> challenges;
    private int count;
    private List<CreditsTransaction> history;

    public List<CreditsChallenge> getChallenges() {
        return challenges;
    }

    public int getCount() {
        return count;
    }

    /**
     * The history field is read and written through accessors named TransactionHistoryList.
     */
    public List<CreditsTransaction> getTransactionHistoryList() {
        return history;
    }

    public void setChallenges(List<CreditsChallenge> challenges) {
        this.challenges = challenges;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTransactionHistoryList(List<CreditsTransaction> history) {
        this.history = history;
    }
}
