// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): the body of a GraphQL
// reply, its "data".
package io.github.wax911.library.model.body;

public class GraphContainer<T> {

    private T data;

    public T getData() {
        return data;
    }
}
