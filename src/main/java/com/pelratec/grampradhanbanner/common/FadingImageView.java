package com.pelratec.grampradhanbanner.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose four edges fade out over a set length, through the View fading edges.
 */
public class FadingImageView extends AppCompatImageView {

    /**
     * Fade length in pixels; 0 or less turns fading off. Takes effect only when updateFadeEdges
     * runs.
     */
    public int edgeLength;

    public FadingImageView(Context context) {
        super(context);
    }

    public FadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the length; call updateFadeEdges to apply it.
     */
    public void setEdgeLength(int edgeLength) {
        this.edgeLength = edgeLength;
    }

    /**
     * Applies the edge length to all four edges; a length of 0 turns the fading off.
     */
    public void updateFadeEdges() {
        // Negative lengths also count as off.
        boolean fading = edgeLength > 0;
        setFadingEdgeLength(edgeLength);
        setHorizontalFadingEdgeEnabled(fading);
        setVerticalFadingEdgeEnabled(fading);
        invalidate();
    }

    /**
     * Full strength on every edge. The View default gives strength only where content is scrolled
     * off, which would leave an unscrolled image unfaded.
     */
    @Override
    protected float getLeftFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 1.0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 1.0f;
    }
}
