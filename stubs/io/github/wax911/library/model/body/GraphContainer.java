// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): the body of a GraphQL
// reply, its "data" and its "errors".
package io.github.wax911.library.model.body;

import java.util.List;

public class GraphContainer<T> {

    private T data;
    private List<GraphError> errors;

    public T getData() {
        return data;
    }

    public List<GraphError> getErrors() {
        return errors;
    }

    public boolean isEmpty() {
        return data == null;
    }
}
