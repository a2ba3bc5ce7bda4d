/*
 * An empty public class in the util package, declaring no fields or methods.
 */
package app.veldarex.util;

public class ReservedHolder {
}
