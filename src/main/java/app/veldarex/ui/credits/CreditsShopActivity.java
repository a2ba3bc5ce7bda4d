/*
 * Sells credit packs. onCreate lists the packs, titles the toolbar with the live balance, preloads
 * the Razorpay checkout and loads the balance and packs. A pack tap stores the pack in the view
 * model and opens the checkout with its amount. The checkout then calls onPaymentSuccess, which
 * hands the payment on to the view model, or onPaymentError, which only shows a toast.
 */
package app.veldarex.ui.credits;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.adapter.CreditsPackAdapter;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.databinding.ActivityCreditsShopBinding;
import app.veldarex.viewmodel.CreditsViewModel;

import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.remush.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Credits shop: the balance and the credit packs on sale. A tapped pack is paid through the
 * payment checkout; only a paid checkout is reported to the server, which adds the credits.
 */
public class CreditsShopActivity extends InjectableViewModelActivity<CreditsViewModel, ActivityCreditsShopBinding>
        implements ItemActionListener, PaymentResultWithDataListener {

    private CreditsPackAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_credits_shop;
    }

    @Override
    public Class<CreditsViewModel> getViewModel() {
        return CreditsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adapter = new CreditsPackAdapter(this, this);
        binding.emptyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.emptyRecyclerView.setAdapter(adapter);
        binding.emptyRecyclerView.setEmptyView(binding.emptyView);
        // The toolbar title is rebuilt from a format string each time the observed count changes.
        viewModel.getCreditCount().observe(this, count ->
                binding.toolbar.setTitle(getString(R.string.credits_balance, count)));
        viewModel.getPurchaseDone().observe(this, unused ->
                Toast.makeText(this, R.string.credits_purchase_failed, Toast.LENGTH_SHORT).show());
        // Preloading the checkout at start shortens the wait when a pack is first tapped.
        Checkout.preload(getApplicationContext());
        viewModel.loadCredits(true);
        viewModel.loadPacks();
    }

    /** Action 52 is a tapped pack: its price is opened in the checkout. */
    @Override
    public void onItemAction(Object item, int position, int actionType) {
        // Any other action, or an item that is not a CreditsPack, returns before anything is
        // stored or opened.
        if (actionType != 52 || !(item instanceof CreditsPack)) {
            return;
        }
        CreditsPack pack = (CreditsPack) item;
        viewModel.setSelectedPack(pack);
        Checkout checkout = new Checkout();
        checkout.setKeyID(getString(R.string.payment_key_id));
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", pack.getTitle());
            options.put("currency", "INR");
            // The pack's amount goes in unchanged, and the checkout reads it in the currency's
            // smallest unit, so 49900 would be a price of 499.00.
            options.put("amount", pack.amount);
            checkout.open(this, options);
        } catch (JSONException e) {
            // If the options cannot be built, nothing opens and the same failure toast as a failed
            // payment is shown.
            Toast.makeText(this, R.string.credits_purchase_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        // The payment id and data are passed on as received; the pack was already stored in the
        // view model when the checkout opened.
        viewModel.purchase(paymentId, paymentData);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        // A cancelled checkout also lands here, so closing it shows the failure toast; the code
        // and response are not read.
        Toast.makeText(this, R.string.credits_purchase_failed, Toast.LENGTH_SHORT).show();
    }
}
