package app.veldarex.data.models;

import java.util.List;

/**
 * Validation error node that nests per-field error lists for code, username and email.
 */
public class ErrorAttributes {
    public String message;
    public String value;
    public String rule;
    public List<ErrorAttributes> code;
    public List<ErrorAttributes> username;
    public List<ErrorAttributes> email;
}
