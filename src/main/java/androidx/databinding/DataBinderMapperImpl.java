/*
 * Merges the app package's generated binding mapper into the mapper that the data-binding runtime
 * loads.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands the runtime the app's own mapper, which knows
 * every layout of the app and its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.veldarex.DataBinderMapperImpl());
  }
}
