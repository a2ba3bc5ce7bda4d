/*
 * Pairs an overall progress object with the progress of each credit challenge.
 */
package app.veldarex.data.models;

public class Challenges  {

    public OverAllProgress overAllProgress;
    public CreditChallengesResponse progress;
}
