/*
 * Lets the user pick one of nine aspect ratios, each shown as a RatioView inside its own
 * MaterialCardView, and reports the choice through a RatioListener. A click stores the matching
 * card in selectedCard, redraws every card border so only that card is highlighted, marks the
 * RatioView checked, and passes width, height and LSORatioType to the listener if one is set.
 * selectedCard is the only selection state shared between the click handlers and
 * updateCardStrokes. setupRatioViews runs from the constructor, so all views and handlers exist as
 * soon as the dialog is built.
 */
package sdk.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.lansosdk.box.LSORatioType;
import com.remush.R;

import sdk.base.BaseDialog;
import sdk.view.RatioView;

public class RatioDialog extends BaseDialog {
    RatioView originalRatio;
    RatioView ratio9x16;
    RatioView ratio16x9;
    RatioView ratio1x1;
    RatioView ratio4x3;
    RatioView ratio2x1;
    RatioView ratio3x4;
    RatioView ratio235x1;
    RatioView ratio185x1;

    MaterialCardView originalCard;
    MaterialCardView card9x16;
    MaterialCardView card16x9;
    MaterialCardView card1x1;
    MaterialCardView card4x3;
    MaterialCardView card2x1;
    MaterialCardView card3x4;
    MaterialCardView card235x1;
    MaterialCardView card185x1;

    /**
     * At field initialization originalCard is still null, because views are only looked up later
     * in setupRatioViews, so selectedCard starts as null and is replaced there.
     */
    MaterialCardView selectedCard = originalCard;

    ImageView backButton;
    private RatioListener listener;


    public RatioDialog(Activity context, boolean isTranslucent, int gravity) {
        super(context, isTranslucent, gravity);

        // Has to run before any click, because updateCardStrokes dereferences every card field and
        // selectedCard.
        setupRatioViews();
        backButton = findViewById(R.id.video_size_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // Reset the strokeColor of all cards to transparent, then set the selectedCard to nightColorPrimary1
    private void updateCardStrokes() {
        // 将所有卡片的边框颜色设置为透明
        originalCard.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card9x16.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card16x9.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card1x1.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card4x3.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card2x1.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card3x4.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card235x1.setStrokeColor(getContext().getResources().getColor(R.color.transparent));
        card185x1.setStrokeColor(getContext().getResources().getColor(R.color.transparent));

        // Highlight the selected card
        selectedCard.setStrokeColor(getContext().getResources().getColor(R.color.nightColorPrimary1));
    }

    /**
     * Looks up the nine ratio views and nine cards, highlights the starting card, then gives each
     * ratio its label, preview shape and click handler; the handlers follow the same steps and
     * differ only in card, view and the values passed on.
     */
    private void setupRatioViews() {
        originalRatio = findViewById(R.id.video_size_original);
        ratio9x16 = findViewById(R.id.video_size_9_16);
        ratio16x9 = findViewById(R.id.video_size_16_9);
        ratio1x1 = findViewById(R.id.video_size_1_1);
        ratio4x3 = findViewById(R.id.video_size_4_3);
        ratio2x1 = findViewById(R.id.video_size_2_1);
        ratio3x4 = findViewById(R.id.video_size_3_4);
        ratio235x1 = findViewById(R.id.video_size_2_35_1);
        ratio185x1 = findViewById(R.id.video_size_1_85_1);
        originalCard = findViewById(R.id.original_card);
        card9x16 = findViewById(R.id.size_9_16_card);
        card16x9 = findViewById(R.id.size_16_9_card);
        card1x1 = findViewById(R.id.size_1_1_card);
        card4x3 = findViewById(R.id.size_4_3_card);
        card2x1 = findViewById(R.id.size_2_1_card);
        card3x4 = findViewById(R.id.size_3_4_card);
        card235x1 = findViewById(R.id.size_2_35_1_card);
        card185x1 = findViewById(R.id.size_1_85_1_card);

        // Replaces the null left by the field initializer with the original card, so
        // updateCardStrokes below has a card to highlight.
        if (selectedCard == null)
            selectedCard = originalCard;
        updateCardStrokes();

        originalRatio.setContent("original");
        // The original option has no fixed ratio of its own; its preview is drawn with the same
        // 3:4 shape as the 3:4 option.
        originalRatio.setRatio(3, 4);
        originalRatio.setImages(null, null);
        originalRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already selected, no need to update the preview
                if (selectedCard.getId() == originalCard.getId()) return;

                selectedCard = originalCard;
                updateCardStrokes();
                originalRatio.setCheck(true);
                if (listener != null) {
                    // Passes -1f for width and height because the original option has no numeric
                    // ratio; only the type RATIO_ORIGINAL identifies it.
                    listener.onRatioSelected(-1f, -1f, LSORatioType.RATIO_ORIGINAL);
                }
            }
        });
        ratio9x16.setContent("9:16");
        ratio9x16.setRatio(9, 16);
        ratio9x16.setImages(null, null);
        ratio9x16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the original option, this and the later handlers have no already-selected
                // check, so tapping the highlighted ratio again repeats the highlight and notifies
                // the listener again.
                selectedCard = card9x16;
                updateCardStrokes();
                ratio9x16.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(9f, 16f, LSORatioType.RATIO_9_16);
                }
            }
        });
        ratio16x9.setContent("16:9");
        ratio16x9.setRatio(16, 9);
        ratio16x9.setImages(null, null);
        ratio16x9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCard = card16x9;
                updateCardStrokes();
                ratio16x9.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(16f, 9f, LSORatioType.RATIO_16_9);
                }
            }
        });
        ratio1x1.setContent("1:1");
        ratio1x1.setRatio(1, 1);
        ratio1x1.setImages(null, null);
        ratio1x1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCard = card1x1;
                updateCardStrokes();
                ratio1x1.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(1f, 1f, LSORatioType.RATIO_1_1);
                }
            }
        });
        ratio4x3.setContent("4:3");
        ratio4x3.setRatio(4, 3);
        ratio4x3.setImages(null, null);
        ratio4x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCard = card4x3;
                updateCardStrokes();
                ratio4x3.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(4f, 3f, LSORatioType.RATIO_4_3);
                }
            }
        });
        ratio2x1.setContent("2:1");
        ratio2x1.setRatio(2, 1);
        ratio2x1.setImages(null, null);
        ratio2x1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCard = card2x1;
                updateCardStrokes();
                ratio2x1.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(2f, 1f, LSORatioType.RATIO_2_1);
                }
            }
        });
        ratio3x4.setContent("3:4");
        ratio3x4.setRatio(3, 4);
        ratio3x4.setImages(null, null);
        ratio3x4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCard = card3x4;
                updateCardStrokes();
                ratio3x4.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(3f, 4f, LSORatioType.RATIO_3_4);
                }
            }
        });
        ratio235x1.setContent("2.35:1");
        // Fractional ratios go to setRatio as floats, so 2.35:1 is passed as 2.35f by 1 and
        // reaches the listener as (2.35f, 1f, RATIO_235_1).
        ratio235x1.setRatio(2.35f, 1);
        ratio235x1.setImages(null, null);
        ratio235x1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCard = card235x1;
                updateCardStrokes();
                ratio235x1.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(2.35f, 1f, LSORatioType.RATIO_235_1);
                }
            }
        });
        ratio185x1.setContent("1.85:1");
        ratio185x1.setRatio(1.85f, 1);
        ratio185x1.setImages(null, null);
        ratio185x1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCard = card185x1;
                updateCardStrokes();
                ratio185x1.setCheck(true);
                if (listener != null) {
                    listener.onRatioSelected(1.85f, 1f, LSORatioType.RATIO_185_1);
                }
            }
        });
    }

    /**
     * Receives the chosen ratio as separate width and height parts, for example 16f and 9f for
     * 16:9, plus the matching LSORatioType; width and height are both -1f for the original option.
     */
    public interface RatioListener {
        void onRatioSelected(float ratioWidth, float ratioHeight, LSORatioType ratioType);
    }

    /**
     * The listener is optional, since every handler checks it for null, so clicks still update the
     * highlight when none is set.
     */
    public void setListener(RatioListener listener) {
        this.listener = listener;
    }
}
