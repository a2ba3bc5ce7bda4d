/*
 * A popup panel for styling a text layer, where each user action is passed to StyleListener as one
 * change: font, a colour, stroke width, transparency or text. The constructor binds the views and
 * wires three strips and a seek bar: a quick colour strip, a font strip, and a second colour strip
 * shared by four tabs (colour, border, background, shadow). Each tab click swaps the shared
 * strip's select listener and the seek bar's listener, so what a pick means depends on the last
 * tab clicked. setContext must run before initViews, which loads fonts into the list the font
 * adapter was built from, and before any tab is clicked. Confirm and close report to
 * ConfirmListener and dismiss, and every dismissal re-enables touch on the shared layer
 * controller.
 */
package sdk.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

import sdk.VideoOperateActivity;
import sdk.adapter.ColorAdapter;
import sdk.adapter.FontAdapter;
import sdk.adapter.TextColorAdapter;
import sdk.base.BasePopupWindow;
import sdk.layer.LayerController;
import sdk.model.TypefaceHolder;

public class TextStylePopup extends BasePopupWindow {
    private TextView titleView;
    private LinearLayout fontLayout;
    private LinearLayout entiretyLayout;
    private LinearLayout titleLayout;
    private LinearLayout seekBarLayout;
    private RelativeLayout colorLayout;
    private TextView textStyleView;
    /**
     * Each tab click makes exactly one of these four indicators visible, marking the active tab,
     * and hides the other three.
     */
    public View colorIndicator;
    public View backgroundIndicator;
    public View strokeIndicator;
    public View shadowIndicator;
    private TextView textColorView;
    private TextView textBorderView;
    private TextView textBackgroundView;
    private TextView textShadowView;
    private TextView attributeView;
    private TextView inputTextView;
    private RelativeLayout confirmButton;
    private RelativeLayout closeButton;
    private RecyclerView styleRecyclerView;
    private IndicatorSeekBar adjustSeekBar;
    /**
     * Must be set before any strip pick or seek-bar release, because those callbacks call it
     * without a null check; only the text watcher in setText checks for null.
     */
    private StyleListener styleListener;
    private RecyclerView colorRecyclerView;

    /**
     * fontAdapter is built from this list while it is still empty, so the font strip shows nothing
     * until initViews fills the list and calls notifyDataSetChanged.
     */
    ArrayList<TypefaceHolder> fontItems = new ArrayList<>();
    FontAdapter fontAdapter;

    /**
     * Must be set before confirm or close is clicked, since both handlers call it without a null
     * check.
     */
    private ConfirmListener confirmListener;

    /**
     * The same 24 colours feed both the quick colour strip and the tab-driven colour strip.
     */
    private int[] colors = {
            Color.parseColor("#494949"), // Color #1
            Color.parseColor("#ffffff"), // Color #2
            Color.parseColor("#eacd72"), // Color #3
            Color.parseColor("#c51e39"), // Color #4
            Color.parseColor("#4ffdff"), // Color #5
            Color.parseColor("#5baacd"), // Color #6
            Color.parseColor("#3094b3"), // Color #7
            Color.parseColor("#398fde"), // Color #8
            Color.parseColor("#3964b4"), // Color #9
            Color.parseColor("#e7cb2a"), // Color #10
            Color.parseColor("#222222"), // Color #11
            Color.parseColor("#a5b261"), // Color #12
            Color.parseColor("#8aa420"), // Color #13
            Color.parseColor("#31b070"), // Color #14
            Color.parseColor("#1b7d53"), // Color #15
            Color.parseColor("#fbb7cc"), // Color #16
            Color.parseColor("#f15d8a"), // Color #17
            Color.parseColor("#c55399"), // Color #18
            Color.parseColor("#6f389f"), // Color #19
            Color.parseColor("#195170"), // Color #20
            Color.parseColor("#1d2088"), // Color #21
            Color.parseColor("#7e9a0b"), // Color #22
            Color.parseColor("#68019e"), // Color #23
            Color.parseColor("#31004a")  // Color #24
    };

    /**
     * Colour values are ARGB ints; the border, background and shadow tabs send Color.TRANSPARENT
     * when their none entry is picked.
     */
    public interface StyleListener {
        void onFontChanged(Typeface typeface);
        void onTextColorChanged(int color);
        void onBorderColorChanged(int color);
        void onStrokeWidthChanged(float width);
        void onBackgroundColorChanged(int color);
        void onShadowColorChanged(int color);
        void onTransparencyChanged(float transparency);
        void onTextChanged(String text);
    }

    public void setStyleListener(StyleListener styleListener) {
        this.styleListener = styleListener;
    }

    /**
     * Each callback runs just before the popup dismisses itself.
     */
    public interface ConfirmListener {
        void onConfirm();
        void onClose();
    }

    /**
     * Only binds views and attaches listeners; fonts are not loaded here, so initViews must be
     * called after setContext to fill the font strip.
     */
    public TextStylePopup(View contentView, int width, int height, Activity activity) {
        super(contentView, width, height, activity);

        fontLayout = contentView.findViewById(R.id.text_style_font_ll);
        entiretyLayout = contentView.findViewById(R.id.text_style_entirety_ll);
        titleLayout = contentView.findViewById(R.id.text_style_title_ll);
        seekBarLayout = contentView.findViewById(R.id.text_style_seekbar_ll);
        colorLayout = contentView.findViewById(R.id.text_style_color_rl);
        textStyleView=contentView.findViewById(R.id.text_style_tv);
        colorIndicator = contentView.findViewById(R.id.color_indicator);
        backgroundIndicator = contentView.findViewById(R.id.background_indicator);
        strokeIndicator = contentView.findViewById(R.id.stroke_indicator);
        shadowIndicator = contentView.findViewById(R.id.shadow_indicator);
        textColorView=contentView.findViewById(R.id.text_style_text_color);
        textBorderView=contentView.findViewById(R.id.text_style_text_border);
        textBackgroundView=contentView.findViewById(R.id.text_style_text_background);
        textShadowView=contentView.findViewById(R.id.text_style_text_shadow);
        attributeView=contentView.findViewById(R.id.text_style_attribute);
        inputTextView=contentView.findViewById(R.id.text_style_inputText);
        confirmButton=contentView.findViewById(R.id.text_style_iv_confirm);
        closeButton=contentView.findViewById(R.id.text_style_iv_close);
        adjustSeekBar=contentView.findViewById(R.id.text_style_adjust_attribute);
       // Yellow, so the style tab starts out
       // highlighted before any click.
       textStyleView.setTextColor(Color.YELLOW);

        // 初始化进度条
        adjustSeekBar.setOnSeekChangeListener(new OnSeekChangeListener () {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekParams) {
            }

            @Override
            public void onSeeking(SeekParams  seekParams) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekParams) {
                // Transparency is reported once, on release, as the seek bar's float progress, and
                // dragging sends nothing. The colour tab later installs an identical listener, and
                // the border tab replaces it with a stroke width one.
                styleListener.onTransparencyChanged(seekParams.getProgressFloat());


            }
        });

        styleRecyclerView = contentView.findViewById(R.id.text_style_recyclerview);
        // styleRecyclerView holds the quick colour strip first and is reassigned to the font strip
        // below; the colour strip keeps its adapter and layout manager after the field moves on.
        ColorAdapter colorAdapter = new ColorAdapter(colors, activity);
        styleRecyclerView.setAdapter(colorAdapter);

        // 设置水平布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        styleRecyclerView.setLayoutManager(layoutManager);

        colorAdapter.setOnColorClickListener(new ColorAdapter.OnColorClickListener() {
            @Override
            public void onColorClick(int color) {
                // A quick-palette pick sends three changes in order: the chosen text colour, then
                // a black border, then a stroke width of 0.2. This overwrites any border colour or
                // width set earlier from the border tab.
                styleListener.onTextColorChanged(color);
                styleListener.onBorderColorChanged(Color.BLACK);
                styleListener.onStrokeWidthChanged(0.2f);


            }
        });

        styleRecyclerView = contentView.findViewById(R.id.font_styles_recyclerView);
        fontAdapter = new FontAdapter(fontItems, context);
        styleRecyclerView.setAdapter(fontAdapter);

        // 设置水平布局管理器
        layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        styleRecyclerView.setLayoutManager(layoutManager);

        fontAdapter.setOnFontClickListener(new FontAdapter.OnFontClickListener() {
            @Override
            public void onFontClick(TypefaceHolder fontName, int position) {
                fontAdapter.setSelectedPosition(0);
                TypefaceHolder newTypefaceHolder = new TypefaceHolder();
                // Highlights the clicked position and forwards that holder's Typeface to
                // onFontChanged.
                fontAdapter.setSelectedPosition(position);
                System.out.println(fontName.getTypeface());
                styleListener.onFontChanged(fontName.getTypeface());
            }
        });

        colorRecyclerView = contentView.findViewById(R.id.test_style_colors_recyclerview);
        // Second colour strip, shared by the four tabs; until a tab is clicked, a pick here sets
        // the text colour, as on the colour tab.
        TextColorAdapter adapter = new TextColorAdapter(colors, activity);
        colorRecyclerView.setAdapter(adapter);

        // 设置水平布局管理器
        layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        colorRecyclerView.setLayoutManager(layoutManager);

        // 设置颜色被点击时的回调
        adapter.setOnColorSelectListener(new TextColorAdapter.OnColorSelectListener() {
            @Override
            public void onColorSelect(int color, int position) {
                styleListener.onTextColorChanged(color);
            }
        });

        // Showing the style panel resets only the visibility of its sections. titleView is never
        // assigned in this class, so its colour is only set if something else sets it.
        textStyleView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    textStyleView.setTextColor(activity.getResources().getColor(R.color.color_yellow));
                    if (titleView != null) {
                        titleView.setTextColor(activity.getResources().getColor(R.color.white));
                    }
                    // No code in this class hides these five layouts; this click only makes them
                    // visible.
                    fontLayout.setVisibility(View.VISIBLE);
                    entiretyLayout.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.VISIBLE);
                    seekBarLayout.setVisibility(View.VISIBLE);
                    colorLayout.setVisibility(View.VISIBLE);
                }

            });

            textColorView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Every tab handler follows the same pattern: its own label turns white and
                    // bold (sen_bold), the other three turn gray_white and regular (sen), and only
                    // its own indicator is shown. The getFont calls read the context field, so
                    // setContext must have run first.
                    textColorView.setTextColor(activity.getResources().getColor(R.color.white));
                    textBorderView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textBackgroundView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textShadowView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    colorIndicator.setVisibility(View.VISIBLE);
                    backgroundIndicator.setVisibility(View.GONE);
                    strokeIndicator.setVisibility(View.GONE);
                    shadowIndicator.setVisibility(View.GONE);
                    textColorView.setTypeface (ResourcesCompat.getFont
                            (context, R.font.sen_bold));
                    textBackgroundView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    textBorderView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    textShadowView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    // The colour tab shows no none entry, so every position maps straight to a
                    // text colour and there is no transparent choice.
                    adapter.setShowNone(false);

                    // Replaces the strip's select listener; only the listener of the most recent
                    // tab is live, so a pick after clicking the border tab changes the border, not
                    // the text.
                    adapter.setOnColorSelectListener(new TextColorAdapter.OnColorSelectListener() {
                        @Override
                        public void onColorSelect(int color, int position) {
                                styleListener.onTextColorChanged(color);
                        }
                    });

                    // Shows the seek bar and label again after the background and shadow tabs hid
                    // them, and relabels them as transparency.
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    attributeView.setVisibility(View.VISIBLE);
                    attributeView.setText(activity.getResources().getString(R.string.popup_AdjustAttributePopupWindow_XML_transparency));

                    // Reinstalls the transparency listener, replacing the stroke width listener
                    // the border tab may have left on the shared seek bar.
                    adjustSeekBar.setOnSeekChangeListener(new OnSeekChangeListener()
                    {
                        @Override
                        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar)
                        {

                        }

                        @Override
                        public void onSeeking(SeekParams seekParams)
                        {

                        }

                        @Override
                        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar)
                        {
                            styleListener.onTransparencyChanged(indicatorSeekBar.getProgressFloat());

                        }
                    });

                }
            });

            textBorderView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    textColorView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textBorderView.setTextColor(activity.getResources().getColor(R.color.white));
                    textBackgroundView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textShadowView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    colorIndicator.setVisibility(View.GONE);
                    backgroundIndicator.setVisibility(View.GONE);
                    strokeIndicator.setVisibility(View.VISIBLE);
                    shadowIndicator.setVisibility(View.GONE);
                    textColorView.setTypeface (ResourcesCompat.getFont
                            (context, R.font.sen));
                    textBackgroundView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    textBorderView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen_bold));
                    textShadowView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    adapter.setShowNone(true);
                    adapter.setOnColorSelectListener(new TextColorAdapter.OnColorSelectListener() {
                        @Override
                        public void onColorSelect(int color, int position) {
                            // Position 0 is the none entry turned on just above, so it sends
                            // Color.TRANSPARENT to clear the border whatever colour is passed; any
                            // other position sends its own colour.
                            if (position==0) {
                                styleListener.onBorderColorChanged(Color.TRANSPARENT);

                            }
                            else
                            {
                                styleListener.onBorderColorChanged(color);
                            }
                        }
                    });

                    adjustSeekBar.setVisibility(View.VISIBLE);

                    // The shared seek bar now reports stroke width on release, not transparency;
                    // for example, releasing at 3.5 sends onStrokeWidthChanged(3.5f). It stays
                    // this way until the colour tab reinstalls the transparency listener.
                    adjustSeekBar.setOnSeekChangeListener(new OnSeekChangeListener()
                    {
                        @Override
                        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar)
                        {

                        }

                        @Override
                        public void onSeeking(SeekParams seekParams)
                        {

                        }

                        @Override
                        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar)
                        {
                            styleListener.onStrokeWidthChanged(indicatorSeekBar.getProgressFloat());

                        }
                    });
                    attributeView.setVisibility(View.VISIBLE);
                    attributeView.setText(activity.getResources().getString(R.string.popup_TextStylePopupWindow_stroke_width));

                }
            });

            textBackgroundView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    textColorView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textBorderView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textBackgroundView.setTextColor(activity.getResources().getColor(R.color.white));
                    textShadowView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    colorIndicator.setVisibility(View.GONE);
                    backgroundIndicator.setVisibility(View.VISIBLE);
                    strokeIndicator.setVisibility(View.GONE);
                    shadowIndicator.setVisibility(View.GONE);
                    textColorView.setTypeface (ResourcesCompat.getFont
                            (context, R.font.sen));
                    textBackgroundView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen_bold));
                    textBorderView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    textShadowView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    adapter.setShowNone(true);
                    adapter.setOnColorSelectListener(new TextColorAdapter.OnColorSelectListener() {
                        @Override
                        public void onColorSelect(int color, int position) {
                            // Same none rule as the border tab: position 0 sends Color.TRANSPARENT
                            // to remove the background.
                            if (position==0) {
                                styleListener.onBackgroundColorChanged(Color.TRANSPARENT);

                            }
                            else
                            {
                                styleListener.onBackgroundColorChanged(color);
                            }
                        }
                    });

                    // INVISIBLE hides the seek bar but keeps its space in the layout; its
                    // listener, stroke width or transparency, stays attached unchanged.
                    adjustSeekBar.setVisibility(View.INVISIBLE);
                    attributeView.setVisibility(View.GONE);

                }
            });

            textShadowView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    textColorView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textBorderView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textBackgroundView.setTextColor(activity.getResources().getColor(R.color.gray_white));
                    textShadowView.setTextColor(activity.getResources().getColor(R.color.white));
                    colorIndicator.setVisibility(View.GONE);
                    backgroundIndicator.setVisibility(View.GONE);
                    strokeIndicator.setVisibility(View.GONE);
                    shadowIndicator.setVisibility(View.VISIBLE);
                    textColorView.setTypeface (ResourcesCompat.getFont
                            (context, R.font.sen));
                    textBackgroundView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    textBorderView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen));
                    textShadowView.setTypeface(ResourcesCompat.getFont
                            (context, R.font.sen_bold));
                    adapter.setShowNone(true);
                    adapter.setOnColorSelectListener(new TextColorAdapter.OnColorSelectListener() {
                        @Override
                        public void onColorSelect(int color, int position) {
                            // Same none rule again: position 0 sends Color.TRANSPARENT to remove
                            // the shadow.
                            if (position==0) {
                                styleListener.onShadowColorChanged(Color.TRANSPARENT);

                            }
                            else
                            {
                                styleListener.onShadowColorChanged(color);
                            }
                        }
                    });

                    // GONE, unlike the background tab's INVISIBLE, also frees the seek bar's space
                    // in the layout.
                    adjustSeekBar.setVisibility(View.GONE);
                    attributeView.setVisibility(View.GONE);

                }
            });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The listener runs before dismiss, while the popup is still showing.
                confirmListener.onConfirm();
                dismiss(); // 关闭 PopupWindow
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Close sends no style change of its own; undoing changes already sent is left to
                // onClose.
                confirmListener.onClose();
                dismiss(); // 关闭 PopupWindow
            }
        });
    }




        /**
         * Lists assets/fonts through the context field, so setContext must have run first. Each
         * file becomes a TypefaceHolder named after the file with .otf or .ttf removed, for
         * example Title.ttf becomes Title. A file that fails to load is printed and logged, and
         * the loop goes on with the rest. Entries are appended to fontItems without clearing it,
         * so each call adds another full set. A failure to list the folder is only printed, and
         * the list stays as it was.
         */
        public ArrayList<TypefaceHolder> loadFonts() {

            try {
                String[] fontList = context.getAssets().list("fonts");
                for (int i = 0; i < fontList.length; i++) {
                    try {
                        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontList[i]);
                        fontItems.add(new TypefaceHolder(typeface, fontList[i].replace(".otf", "").replace(".ttf", "")));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        App.logResourceException(null, "Text Editor model", null, e);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            return fontItems;
        }


    /**
     * Must run before initViews and before any tab click, because loadFonts and the tab handlers
     * read this field.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Runs after setContext: fills the shared font list from assets/fonts and redraws the font
     * strip.
     */
    public void initViews() {
        loadFonts();
        fontAdapter.notifyDataSetChanged();
    }

    /**
     * Has no initializer, so it stays null until setContext assigns it.
     */
    public Context context;

    /**
     * Each call adds another TextWatcher without removing the old ones. After n calls, every edit
     * fires onTextChanged n times. setText runs before the new watcher is added, so the text
     * passed in is not reported.
     */
    public void setText(String text)
    {
        // 获取 InputMethodManager 实例
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 设置传入的文本到 EditText
        inputTextView.setText(text);

        inputTextView.addTextChangedListener (new TextWatcher()
        {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // Edits made before setStyleListener is called are dropped, not reported.
                if (styleListener != null)
                {
                    styleListener.onTextChanged(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        inputTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });

    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
        public void dismiss () {
        super.dismiss();

        // Runs on every dismissal, whether from confirm, close or elsewhere, after the popup has
        // closed; if editManager is null, nothing more happens.
        LayerController layerController = VideoOperateActivity.editManager;
        if (layerController != null) {
            layerController.enableTouch();
        }
    }
    }
