/*
 * Pairs a credit total with a list of Credit entries.
 */
package app.veldarex.data.models;

import java.util.List;

public class CreditsHelper {
    public int credits;
    public List<Credit> log;


}
