/*
 * Checks a new account's gems screen against the backend's seed file. The value line is rebuilt
 * from the seed's gemsValue with the same format, and the header must show a count of 0. The
 * challenges tab must hold exactly one row, the about-gems card.
 */
package app.veldarex.ui.gems;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import app.veldarex.databinding.AboutGemsBinding;
import app.veldarex.ui.profile.ProfileScreens;
import com.remush.R;

/** Gems from the start: the header's count and value, and the challenges tab's card. */
public class GemsTabsFromStartTest extends ProfileScreens {

    @Test
    public void headerShowsCountAndTheBackendsValueAndChallengesShowTheAboutCard() throws Exception {
        signIn("gems@example.com");
        GemsActivity gems = gemsScreen();

        // what seed.json's gemsValue holds: gemsPerUnit gems are worth value in currency
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("gemsValue");
        // %.2f prints two decimals, so for example 100 gems per unit at a value of 1 would read
        // "100 gems = 1.00" followed by the currency. String.format uses the default locale, so
        // the decimal mark follows it.
        String worth = String.format("%d gems = %.2f %s", seed.get("gemsPerUnit").getAsInt(),
                seed.get("value").getAsDouble(), seed.get("currency").getAsString());
        TextView value = gems.findViewById(R.id.gems_value);
        await("gems value shown", () -> worth.equals(value.getText().toString()));
        // The count is searched only inside the value's parent, the header, so a 0 elsewhere on
        // the screen does not match.
        View header = (View) value.getParent();
        await("gems count shown", () -> findText(header, "0") != null);

        // The adapter's count and the laid-out child count must both be 1, and that child must be
        // bound with AboutGemsBinding and show the how-do-I-earn text.
        await("the challenges tab shows the about-gems card", () -> {
            for (Fragment f : gems.getSupportFragmentManager().getFragments())
                if (f instanceof GemsChallengesFragment && f.getView() != null) {
                    RecyclerView rows = findView(f.getView(), RecyclerView.class);
                    // Laid out on every check, since the rows appear only after a layout pass.
                    layout(rows);
                    return rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1
                            && DataBindingUtil.getBinding(rows.getChildAt(0)) instanceof AboutGemsBinding
                            && findText(rows.getChildAt(0), gems.getString(R.string.how_do_i_earn_gems)) != null;
                }
            return false;
        });
    }
}
