// Stand-in for the 2-D engine's font: measures with an android.graphics.Paint at the font's
// size and typeface; it has no glyph texture.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font implements IFont {
	private final Paint mPaint = new Paint();

	public Font(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	/** Nothing to upload. */
	public void load() {
	}

	@Override
	public float measureText(CharSequence pText) {
		return mPaint.measureText(pText.toString());
	}

	/** From the font metrics; the size where the metrics are empty. */
	@Override
	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		final float height = metrics.descent - metrics.ascent;
		return height > 0 ? height : mPaint.getTextSize();
	}
}
