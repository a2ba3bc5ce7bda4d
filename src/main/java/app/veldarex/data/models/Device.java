/*
 * Holds a device's type and language as two public strings, both null until assigned.
 */
package app.veldarex.data.models;

public class Device {

  public String type, language;
}
