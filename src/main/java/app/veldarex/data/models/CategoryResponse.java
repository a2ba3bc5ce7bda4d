/*
 * Response holder for a domain, a timestamp, two Category lists and edges kept as a raw Gson
 * JsonArray.
 */
package app.veldarex.data.models;

import com.google.gson.JsonArray;

import java.util.List;

public class CategoryResponse {
    public String domain;
    public String updatedAt;
    public List<Category> categories;
    public List<Category> nodes;
    public JsonArray edges;
}
