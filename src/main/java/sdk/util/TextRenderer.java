/*
 * Draws a string into a new ARGB_8888 bitmap with the current colour, size, alpha, typeface,
 * shadow and optional stroke. Both the fill and stroke passes are laid out by StaticLayout,
 * centred and wrapped at fixedWidth + 10, onto a bitmap 20 pixels wider than fixedWidth and as
 * tall as the larger of the layout height and the text size.
 */
package sdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextRenderer {

    private int textColor = Color.WHITE;//文字颜色
    private float textSize = 64;//文字大小
    private int alpha = 255;//文字的透明度
    private int fixedWidth;//文字的最大宽度，文字超出这个宽度会自动换行
    private int maxWidth;//文字的最大宽度。
    private Typeface typeface;//文字的字体
    private int backgroundColor = Color.TRANSPARENT;//背景色
    private float offsetX = 0;
    private float offsetY = 0;
    private float lineSpacingMultiplier = 1f;//控制行间距的倍数,默认为1倍
    private float lineSpacingExtra = 0f;//控制加上的行间距的多少,默认为0；

    private int shadowColor = Color.TRANSPARENT;//文字阴影的颜色
    private int strokeColor = Color.TRANSPARENT;//文字描边的颜色
    private int strokeWidth = 0;//文字描边的宽度
    public static final Layout.Alignment alignCenter = Layout.Alignment.ALIGN_CENTER;
    private int height;

    static {
        Layout.Alignment alignLeft = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignRight = Layout.Alignment.ALIGN_OPPOSITE;
    }


    public Bitmap renderText(String text) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);//文字显示模式
        // Shadow with radius 8 offset 5 pixels right and down; with the default transparent shadow
        // colour nothing shows.
        textPaint.setShadowLayer(8, 5f, 5f, shadowColor);//文字阴影
        textPaint.setAlpha(alpha);
        textPaint.setTypeface(typeface);
        TextPaint strokePaint = new TextPaint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);//文字描边的颜色
        strokePaint.setTextSize(textSize);
        strokePaint.setStrokeWidth(strokeWidth);//描边的宽度
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAlpha(alpha);
        strokePaint.setTypeface(typeface);
        // A zero width is replaced by a one-line estimate, 20 plus characters times text size,
        // capped by maxWidth when set: "abc" at size 64 gives 212, or 150 under a maxWidth of 150.
        // The estimate is stored in the field, so later calls reuse it until setFixedWidth changes
        // it.
        if (fixedWidth == 0) {
            //文字的最大显示宽度
            fixedWidth = (int) (20 + (float) text.length() * textSize);//将多行文字转换为一行文字时，计算当前行的总共宽度
            if (maxWidth != 0) {
                fixedWidth = maxWidth > fixedWidth ? fixedWidth : maxWidth;//文字的最大显示宽度不能超过最大宽度限制
            }
        }
        StaticLayout staticLayout = new StaticLayout(text, textPaint, fixedWidth + 10, alignCenter,
                lineSpacingMultiplier, lineSpacingExtra, true);
        StaticLayout strokeStaticLayout = new StaticLayout(text, strokePaint, fixedWidth + 10, alignCenter,
                lineSpacingMultiplier, lineSpacingExtra, true);
        height = (int) Math.max(staticLayout.getHeight(), textSize);
        Bitmap bitmap = Bitmap.createBitmap(20 + fixedWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bitmap);
        canvasTemp.translate(offsetX, offsetY);//设置x和y方向的偏移距离
        // A transparent background leaves the new, already transparent bitmap unchanged; any other
        // colour is painted with the renderer's alpha in place of the colour's own.
        if (backgroundColor == Color.TRANSPARENT) {
            canvasTemp.drawColor(backgroundColor);
        } else {
            canvasTemp.drawARGB(alpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
        }
        staticLayout.draw(canvasTemp);//画前景色文字
        // The stroke pass is drawn after the fill so its outline sits on top of the filled glyphs.
        if (strokeColor != Color.TRANSPARENT && strokeWidth != 0) {
            //只有在描边的颜色和宽度都设置之后，才画描边文字
            canvasTemp.drawColor(Color.TRANSPARENT);
            strokeStaticLayout.draw(canvasTemp);//画描边文字
        }
        return bitmap;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置文字的最大显示宽度
     */
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

}
