/*
 * Base for data-bound screens. onCreate injects the fields, applies the saved language, and only
 * then inflates getLayoutRes() as the content, with this screen as the binding's lifecycle owner.
 * Subclasses must return a valid layout id and can use binding only after super.onCreate returns.
 */
package app.veldarex.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Base screen: injects its fields, applies the chosen app language, and sets the content view
 * through data binding from getLayoutRes().
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    @Inject
    protected ThemeViewModel toastViewModel;
    @Inject
    protected AppPreferences appPref;
    public DB binding;

    public abstract int getLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection first, so the preferences are there for the language and for the subclass.
        AndroidInjection.inject(this);
        // Runs before super.onCreate and before the layout is inflated, so the inflated views
        // already read their strings in the chosen language.
        setLanguage();
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, getLayoutRes());
        // Lets LiveData bound in the layout update the views while this screen is active.
        this.binding.setLifecycleOwner(this);
    }

    /**
     * Applies the language stored in the preferences to this screen's resources; with none stored
     * the device language stays.
     */
    public void setLanguage() {
        // A missing preferences object is treated the same as no stored language.
        String language = this.appPref != null ? this.appPref.getLanguagePref() : null;
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = new Locale(language);
        // Also changes the process-wide default locale, which affects later formatting outside
        // this screen too.
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
