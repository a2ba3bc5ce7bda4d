/*
 * Dagger map-key annotation that keys ViewModel multibindings by class.
 */
package app.veldarex.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key of ViewModelModule's bindings: each view model class is bound under its own class, so
 * the view model factory can look up the provider of the class a screen asks for.
 */
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {
    /**
     * Dagger reads this value as the entry's key and rejects two bindings that use the same class
     * as duplicate keys when it builds the graph.
     */
    Class<? extends ViewModel> value();
}
