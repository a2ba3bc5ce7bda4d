/*
 * One credits entry with log lines, challenges and a count that getCount returns as text, e.g. 5
 * becomes "5".
 */
package app.veldarex.data.models;

import java.util.List;

public class Credit {

    public List<CreditsLog> log;
    public Challenges challenges;
    public int count;

    public String getCount() {
        return "" + count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
