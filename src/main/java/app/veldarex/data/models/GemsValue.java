package app.veldarex.data.models;

/**
 * What one gem is worth, and the currency of that value.
 */
public class GemsValue {

    private double value;
    private String currency;
}
