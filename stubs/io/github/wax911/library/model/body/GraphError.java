// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): one entry of a GraphQL
// reply's "errors".
package io.github.wax911.library.model.body;

public class GraphError {

    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
