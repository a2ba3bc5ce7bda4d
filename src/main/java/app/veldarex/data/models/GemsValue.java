/*
 * Read-only exchange rate: for example, gemsPerUnit 100 and value 1.5 mean that 100 gems are worth
 * 1.5 in currency.
 */
package app.veldarex.data.models;

/**
 * What gems are worth: gemsPerUnit gems are worth value in currency.
 */
public class GemsValue {

    private int gemsPerUnit;
    private double value;
    private String currency;

    public int getGemsPerUnit() {
        return gemsPerUnit;
    }

    public double getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }
}
