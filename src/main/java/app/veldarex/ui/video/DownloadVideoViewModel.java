/*
 * Holds the state behind the download bottom sheet: the video, the user's credit balance, and the
 * credits pack titled "Remove watermark", whose amount string also serves as the price. loadData
 * starts the balance fetch and then the pack fetch. buyVideo spends the selected pack on the video
 * and, on success, refetches the balance with the grant flag set. The sheet learns each result by
 * observing the exposed events.
 */
package app.veldarex.ui.video;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.Transaction;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;

import java.util.List;

import javax.inject.Inject;

public class DownloadVideoViewModel extends EventViewModel<Video> {
    private SingleLiveEvent<Boolean> creditsLoading = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> purchaseError = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> creditsGranted = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> purchaseSuccess = new SingleLiveEvent<>();

    private Video video;
    private int credits;
    private CreditsPack selectedPack;
    /**
     * The price as the pack's amount string, null until a matching pack loads; callers parse it as
     * an integer.
     */
    private String message;

    @Inject
    AppPreferences session;
    private SingleLiveEvent<Boolean> watermarkBusy = new SingleLiveEvent<>();
    private SingleLiveEvent<String> watermarkAmount = new SingleLiveEvent<>();


    @Inject
    public DownloadVideoViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    public int getCredits() {
        return credits;
    }

    public SingleLiveEvent<Boolean> getCreditsGranted() {
        return creditsGranted;
    }

    public Video getVideo() {
        return video;
    }

    public void loadWatermarkPack() {
        watermarkBusy.setValue(true);
        repository.fetchCreditsPacks(new DataSource.Callback<List<CreditsPack>>() {
            @Override
            public void onTasksLoaded(List<CreditsPack> data) {
                // Every pack is checked, so when several share the title the last one wins. If
                // none matches, watermarkBusy is left true and the price stays null.
                for (CreditsPack pack : data) {
                    if (pack.getTitle().equals("Remove watermark")) {
                        setSelectedPack(pack);
                        setMessage(pack.getAbsoluteAmount());
                        watermarkAmount.setValue(pack.getAbsoluteAmount());
                        watermarkBusy.setValue(false);
                    }
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                watermarkBusy.setValue(false);
            }
        }, session.getAuthentication(), Methods.getWatermarkCreditsValue());
    }

    public SingleLiveEvent<Boolean> getWatermarkBusy() {
        return watermarkBusy;
    }

    public void loadData() {
        loadCredits(false);
        loadWatermarkPack();
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setSelectedPack(CreditsPack selectedPack) {
        this.selectedPack = selectedPack;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setMessage(String message) {
        this.message = message;
        // Tells bound observers that a property changed, so views bound to it refresh.
        notifyPropertyChanged(120);
    }

    /**
     * value marks a refetch after a purchase: only then does a successful load post true to
     * creditsGranted, and it does so after the new balance is stored, so observers compare against
     * the new balance.
     */
    public void loadCredits(boolean value) {
        creditsLoading.setValue(true);
        repository.fetchCredits(new DataSource.Callback<CreditsWrapper>() {
            @Override
            public void onTasksLoaded(CreditsWrapper data) {
                isEmpty.set(false);
                creditsLoading.setValue(false);
                setCredits(data.getCount());
                if (value)
                    creditsGranted.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                // On failure the balance keeps its previous value and isEmpty is set to true.
                isEmpty.set(true);
                creditsLoading.setValue(false);
            }
        }, session.getAuthentication(), Methods.getCredits());
    }

    public void buyVideo() {
        // Requires a selected pack, which only a successful loadWatermarkPack provides.
        String id = getSelectedPack().getId();
        // Posting false first clears any earlier true, so the sheet acts only on the result of
        // this purchase.
        purchaseSuccess.setValue(false);
        creditsLoading.setValue(true);
        repository.fetchTransaction(new DataSource.Callback<Transaction>() {
            @Override
            public void onTasksLoaded(Transaction data) {
                creditsLoading.setValue(false);
                // Success is posted before the balance is refetched, so the sheet may close before
                // creditsGranted fires.
                purchaseSuccess.setValue(true);
                loadCredits(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                creditsLoading.setValue(false);
                purchaseSuccess.setValue(false);
                purchaseError.call();
            }
        }, session.getAuthentication(), Methods.makeCreditsTransaction(id, "video"));
    }

    public CreditsPack getSelectedPack() {
        return selectedPack;
    }

    public String getMessage() {
        return message;
    }

    public SingleLiveEvent<Boolean> getPurchaseSuccess() {
        return purchaseSuccess;
    }

}
