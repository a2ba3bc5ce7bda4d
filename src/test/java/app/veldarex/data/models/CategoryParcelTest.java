package app.veldarex.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A category passed between screens in a Parcel comes back with its nullable fields still null,
 * and shows its name in the device language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryParcelTest {

    private static Category roundTrip(Category category) {
        Parcel parcel = Parcel.obtain();
        category.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Category copy = Category.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void nullFieldsStayNull() {
        Category category = new Category();
        category.setName("Dance");
        Category copy = roundTrip(category);
        assertNull(copy.getId());
        assertNull(copy.getLevel());
        assertNull(copy.getActive());
        assertEquals("Dance", copy.getName());
    }

    @Test
    public void valuesAndFalseActiveSurvive() {
        Category category = new Category();
        category.setId(7);
        category.setLevel(2);
        category.setActive(false);
        category.setSlug("dance");
        category.setLocale(new Locale("Tanz", "Dance"));
        Category copy = roundTrip(category);
        assertEquals(Integer.valueOf(7), copy.getId());
        assertEquals(Integer.valueOf(2), copy.getLevel());
        assertEquals(Boolean.FALSE, copy.getActive());
        assertEquals("dance", copy.getSlug());
        assertEquals("Tanz", copy.getLocale().getDe());
    }

    @Test
    public void textNameFollowsDeviceLanguageAndFallsBackToName() {
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            Category category = new Category();
            category.setName("fallback");
            java.util.Locale.setDefault(java.util.Locale.GERMAN);
            assertEquals("fallback", category.getTextName());
            category.setLocale(new Locale("Tanz", "Dance"));
            assertEquals("Tanz", category.getTextName());
            java.util.Locale.setDefault(java.util.Locale.ENGLISH);
            assertEquals("Dance", category.getTextName());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
