package app.veldarex.video;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of options shown as one list: the labels and the filters behind them, at the same index.
 */
public class DurationOptions {

    public List<String> names = new ArrayList<>();
    public List<FilterFactory.FilterType> options = new ArrayList<>();

    public void addFilter(String name, FilterFactory.FilterType filter) {
        names.add(name);
        options.add(filter);
    }
}
