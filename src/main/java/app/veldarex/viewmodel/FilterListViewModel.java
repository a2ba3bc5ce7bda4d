/*
 * Builds lists of video filter entries for a picker, one list per category. Each get method
 * fetches the full option list from FilterFactory and walks it in order. It keeps the options in
 * that category's set, or every option in getAllFilters, wraps each one in a Filters model with a
 * name, type, preview image address and collection name, and refills the inherited items list.
 * loadCategories sets the category names, and categories stays null until it runs.
 */
package app.veldarex.viewmodel;

import android.content.Context;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.models.Filters;
import app.veldarex.video.DurationOptions;
import app.veldarex.video.FilterFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterListViewModel extends BaseViewModel<Filters> {

    /**
     * Replaced on every get call with the latest option list from FilterFactory; null before the
     * first one.
     */
    public DurationOptions filterGroup = null;
    public List<String> categories ;
    /**
     * These sets are only tested with contains, so their order does not set the order of a result,
     * which follows FilterFactory's list. The double-brace form builds an anonymous ArrayList
     * subclass whose initialiser adds the entries.
     */
    public ArrayList<FilterFactory.FilterType> trendingFilters = new ArrayList<FilterFactory.FilterType>(){
        {
            add(FilterFactory.FilterType.NONE);
            add(FilterFactory.FilterType.BEAUTIFUL);
            add(FilterFactory.FilterType.LanSongMASK);
            add(FilterFactory.FilterType.LanSongBLUR);
            add(FilterFactory.FilterType.GRAYSCALE);
            add(FilterFactory.FilterType.SEPIA);
            add(FilterFactory.FilterType.POSTERIZE);
            add(FilterFactory.FilterType.GAMMA);
            add(FilterFactory.FilterType.BRIGHTNESS);
            add(FilterFactory.FilterType.INVERT);
            add(FilterFactory.FilterType.HUE);
            add(FilterFactory.FilterType.PIXELATION);
            add(FilterFactory.FilterType.SATURATION);
            add(FilterFactory.FilterType.EXPOSURE);
            add(FilterFactory.FilterType.HIGHLIGHT_SHADOW);
            add(FilterFactory.FilterType.MONOCHROME);
            add(FilterFactory.FilterType.OPACITY);


        }
    };

    public ArrayList<FilterFactory.FilterType> newFilters = new ArrayList<FilterFactory.FilterType>(){
        {
            add(FilterFactory.FilterType.NONE);
            add(FilterFactory.FilterType.RGB);
            add(FilterFactory.FilterType.WHITE_BALANCE);
            add(FilterFactory.FilterType.VIGNETTE);
            add(FilterFactory.FilterType.BLEND_COLOR_BURN);
            add(FilterFactory.FilterType.BLEND_COLOR_DODGE);
            add(FilterFactory.FilterType.BLEND_SOFT_LIGHT);
        }
    };

    public ArrayList<FilterFactory.FilterType> classicFilters = new ArrayList<FilterFactory.FilterType>(){
        {
            add(FilterFactory.FilterType.NONE);
            add(FilterFactory.FilterType.CROSSHATCH);
            add(FilterFactory.FilterType.CGA_COLORSPACE);
            add(FilterFactory.FilterType.KUWAHARA);
            add(FilterFactory.FilterType.BULGE_DISTORTION);
            add(FilterFactory.FilterType.PINCH_DISTORTION);
            add(FilterFactory.FilterType.STRETCH_DISTORTION);
            add(FilterFactory.FilterType.HAZE);
            add(FilterFactory.FilterType.SPHERE_REFRACTION);
            add(FilterFactory.FilterType.SWIRL);
            add(FilterFactory.FilterType.FALSE_COLOR);
            add(FilterFactory.FilterType.COLOR_BALANCE);
            add(FilterFactory.FilterType.LEVELS_FILTER_MIN);
        }
    };
    /**
     * Listing a type twice here does not change the output, because each option of the full list
     * is tested once with contains.
     */
    public ArrayList<FilterFactory.FilterType> beautyFilters = new ArrayList<FilterFactory.FilterType>(){
        {
            add(FilterFactory.FilterType.NONE);
            add(FilterFactory.FilterType.HALFTONE);
            add(FilterFactory.FilterType.EMBOSS);
            add(FilterFactory.FilterType.THREE_X_THREE_CONVOLUTION);
            add(FilterFactory.FilterType.LAPLACIAN);
            add(FilterFactory.FilterType.TOON);
            add(FilterFactory.FilterType.AMARO);
            add(FilterFactory.FilterType.RISE);
            add(FilterFactory.FilterType.HUDSON);
            add(FilterFactory.FilterType.XPROII);
            add(FilterFactory.FilterType.SIERRA);
            add(FilterFactory.FilterType.LOMOFI);
            add(FilterFactory.FilterType.EARLYBIRD);
            add(FilterFactory.FilterType.SUTRO);
            add(FilterFactory.FilterType.TOASTER);
            add(FilterFactory.FilterType.BRANNAN);
            add(FilterFactory.FilterType.INKWELL);
            add(FilterFactory.FilterType.WALDEN);
            add(FilterFactory.FilterType.HEFE);
            add(FilterFactory.FilterType.WALDEN);
            add(FilterFactory.FilterType.VALENCIA);
            add(FilterFactory.FilterType.NASHVILLE);
            add(FilterFactory.FilterType.IF1977);
            add(FilterFactory.FilterType.LORDKELVIN);
        }
    };

    public Context context;

    @Inject
    public FilterListViewModel() {
    }

    /**
     * Builds a fresh list on each call, so repeated calls do not duplicate names; getCategories
     * returns them in this order.
     */
    public void loadCategories(){
        this.categories = new ArrayList<>();
        categories.add("All");
        categories.add("Trending");
        categories.add("New");
        categories.add("Classic");
        categories.add("Beauty");
    }

    public List<Filters> getBeautyFilters() {
        // Every get method clears and refills the same inherited items list and returns it, so
        // calling another category later replaces these entries under any caller still holding the
        // list.
        items.clear();

        filterGroup = FilterFactory.getFilterList();

            for (int i = 0; i < filterGroup.options.size(); i++) {
                // A Filters model is created for every option, but it is filled and added only
                // when the option is in this category.
                Filters model = new Filters();
                if(beautyFilters.contains(filterGroup.options.get(i))) {
                    // The name uses the index in the full list, not the position in this category:
                    // an option at full-list index 5 is named F5 even if it is the first match
                    // here, and Normal goes only to the option at index 0.
                    model.setName(i == 0 ? "Normal" : "F" + i);
                    model.setType(filterGroup.options.get(i));
                    // The preview address is built from the option's string form plus a .jpg
                    // suffix.
                    model.setImageUrl("https://cdn.example/filters/" + filterGroup.options.get(i) + ".jpg");
                    model.setCollectionName("Beauty");
                    items.add(model);
                }
            }
        return items;
    }

    public List<Filters> getClassicFilters() {
        items.clear();

        filterGroup = FilterFactory.getFilterList();

        for (int i = 0; i < filterGroup.options.size(); i++) {
            Filters model = new Filters();
            if(classicFilters.contains(filterGroup.options.get(i))) {
                model.setName(i == 0 ? "Normal" : "F" + i);
                model.setType(filterGroup.options.get(i));
                model.setImageUrl("https://cdn.example/filters/" + filterGroup.options.get(i) + ".jpg");
                model.setCollectionName("Classsic");
                items.add(model);
            }
        }
        return items;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<Filters> getAllFilters() {
        items.clear();

        filterGroup = FilterFactory.getFilterList();

        for (int i = 0; i < filterGroup.options.size(); i++) {
            Filters model = new Filters();
            // There is no membership test here, so every option becomes an entry, in the full
            // list's order.
            model.setName(i == 0 ? "Normal" : "F" + i);
            model.setType(filterGroup.options.get(i));
            model.setCollectionName("All");
            model.setImageUrl("https://cdn.example/filters/" + filterGroup.options.get(i) + ".jpg");
            items.add(model);
        }
        return items;
    }

    public List<Filters> getNewFilters() {
        items.clear();

        filterGroup = FilterFactory.getFilterList();

        for (int i = 0; i < filterGroup.options.size(); i++) {
            Filters model = new Filters();
            if(newFilters.contains(filterGroup.options.get(i))) {
                model.setName(i == 0 ? "Normal" : "F" + i);
                model.setType(filterGroup.options.get(i));
                model.setImageUrl("https://cdn.example/filters/" + filterGroup.options.get(i) + ".jpg");
                // The collection name here is New filters, not the New label that loadCategories
                // uses.
                model.setCollectionName("New filters");
                items.add(model);
            }
        }
        return items;
    }

    public List<Filters> getTrendingFilters() {
        items.clear();

        filterGroup = FilterFactory.getFilterList();

        // Same walk as the other category methods, filtered by trendingFilters.
        for (int i = 0; i < filterGroup.options.size(); i++) {
            Filters model = new Filters();
            if(trendingFilters.contains(filterGroup.options.get(i))) {
                model.setName(i == 0 ? "Normal" : "F" + i);
                model.setType(filterGroup.options.get(i));
                model.setImageUrl("https://cdn.example/filters/" + filterGroup.options.get(i) + ".jpg");
                model.setCollectionName("Trending");
                items.add(model);
            }
        }
        return items;
    }
}
