/*
 * Draws a full-screen dim layer over an activity's content frame, with a transparent hole cut over
 * a target view and a custom guide view laid beside the hole. A Builder fills the fields, and
 * build wires the click callback. show adds the layer to android.R.id.content; after that,
 * onLayout computes the hole from window locations and positions the guide, and onDraw paints the
 * dimmed bitmap with the hole cleared. The hole rectangle and the cached bitmap are shared by
 * layout and drawing, and hide detaches everything and frees the bitmap.
 */
package com.lm.zk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导: a dimmed layer over the activity's content with a clear hole over the target view and
 * a custom guide view (usually an image) placed beside the hole.
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        TOP, BOTTOM, LEFT_TOP, RIGHT_BOTTOM
    }

    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private View targetView;
    private View customGuideView;
    /**
     * For CIRCULAR a value above 0 overrides half of the target's larger side as the circle
     * radius; for RECTANGULAR it is the corner radius.
     */
    private int radius;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.CIRCULAR;
    /**
     * Pixel shift added to the guide position, only when there is a hole.
     */
    private int offsetX, offsetY;
    /**
     * ARGB colour of the dim layer; the default is black with alpha 0x99.
     */
    private int bgColor = 0x99000000;
    private OnClickCallback onClickCallback;
    /**
     * The hole in this view's coordinates, or empty when there is no target.
     */
    private final RectF hole = new RectF();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Off-screen bitmap the size of this view, reused across draws and replaced when the size
     * changes.
     */
    private Bitmap layer;

    private GuideView(Context context) {
        super(context);
        // Drawn by onDraw, and clickable so the touches never reach the content below.
        setWillNotDraw(false);
        setClickable(true);
        // CLEAR mode writes transparent pixels, so shapes drawn with this paint punch through the
        // dim colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void show() {
        ViewGroup content = findContent(getContext());
        // With no activity to attach to, or when already shown, nothing happens, so a second call
        // never adds the layer twice.
        if (content == null || getParent() != null) {
            return;
        }
        if (customGuideView != null) {
            // A view can have only one parent, so the guide is detached from any earlier parent
            // before it is added here.
            if (customGuideView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customGuideView.getParent()).removeView(customGuideView);
            }
            addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Added as the last child of the content frame, so it is drawn above the other children.
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        // The guide view is released too, so it can be shown again by another guide.
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (layer != null) {
            // Recycled only after the view is detached; a later draw creates a new bitmap.
            layer.recycle();
            layer = null;
        }
    }

    private static ViewGroup findContent(Context context) {
        // Unwraps ContextWrapper layers until an Activity is reached; a context with no Activity
        // underneath yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }

    /**
     * 计算镂空区域: the target's window location relative to this view's own window location.
     */
    private void locateHole() {
        hole.setEmpty();
        // A width of 0 means the target has not been laid out yet, so no hole is cut and the guide
        // is centred.
        if (targetView == null || targetView.getWidth() == 0) {
            return;
        }
        int[] self = new int[2];
        int[] target = new int[2];
        // Both locations are in the same window, so their difference places the target inside this
        // view. For example, a target at (300, 500) and a layer at (0, 75) give left 300 and top
        // 425.
        getLocationInWindow(self);
        targetView.getLocationInWindow(target);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        float w = targetView.getWidth(), h = targetView.getHeight();
        if (shape == MyShape.CIRCULAR) {
            // An 80x40 target with radius 0 gets r = 40: a circle centred on the target whose
            // diameter equals the wider side.
            float r = radius > 0 ? radius : Math.max(w, h) / 2;
            float cx = left + w / 2, cy = top + h / 2;
            hole.set(cx - r, cy - r, cx + r, cy + r);
        } else {
            hole.set(left, top, left + w, top + h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // super lays the guide out by FrameLayout rules first; the layout call at the end of this
        // method moves it.
        locateHole();
        // The guide is placed only while it is this layer's child, which is after show has added
        // it.
        if (customGuideView == null || customGuideView.getParent() != this) {
            return;
        }
        int w = customGuideView.getMeasuredWidth(), h = customGuideView.getMeasuredHeight();
        int x, y;
        if (hole.isEmpty()) {
            // No target: the guide is centred.
            x = (getWidth() - w) / 2;
            y = (getHeight() - h) / 2;
        } else {
            int cx = (int) hole.centerX(), cy = (int) hole.centerY();
            // TOP centres the guide above the hole; LEFT_TOP puts it above and left of the hole;
            // RIGHT_BOTTOM puts it below and right of the hole.
            switch (direction) {
                case TOP: x = cx - w / 2; y = (int) hole.top - h; break;
                case LEFT_TOP: x = (int) hole.left - w; y = (int) hole.top - h; break;
                case RIGHT_BOTTOM: x = (int) hole.right; y = (int) hole.bottom; break;
                // BOTTOM centres the guide below the hole.
                default: x = cx - w / 2; y = (int) hole.bottom; break;
            }
            x += offsetX;
            y += offsetY;
        }
        // Kept inside the layer, e.g. LEFT_TOP of an entry at the left edge.
        x = Math.max(0, Math.min(x, getWidth() - w));
        // When the guide is taller than the layer, getHeight() - h is negative and the max pins y
        // to 0.
        y = Math.max(0, Math.min(y, getHeight() - h));
        customGuideView.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // A bitmap cannot be created with a zero size, so nothing is drawn before the first real
        // layout.
        if (w <= 0 || h <= 0) {
            return;
        }
        if (layer == null || layer.getWidth() != w || layer.getHeight() != h) {
            if (layer != null) {
                layer.recycle();
            }
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        // 在离屏bitmap上先铺背景色, 再用CLEAR挖出目标区域
        Canvas layerCanvas = new Canvas(layer);
        // The reused bitmap still holds the last frame, so it is cleared to transparent before the
        // colour is laid on again.
        layerCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        layerCanvas.drawColor(bgColor);
        if (!hole.isEmpty()) {
            if (shape == MyShape.CIRCULAR) {
                // Half the hole width matches r from locateHole, because a circular hole is always
                // a square.
                layerCanvas.drawCircle(hole.centerX(), hole.centerY(), hole.width() / 2, clearPaint);
            } else {
                // In rectangle mode radius rounds the corners; 0 gives sharp ones.
                layerCanvas.drawRoundRect(hole, radius, radius, clearPaint);
            }
        }
        // Drawn with a null paint, so the bitmap's alpha, cleared hole included, lets the content
        // below show through.
        canvas.drawBitmap(layer, 0, 0, null);
    }

    public static class Builder {
        private final GuideView guiderView;

        /**
         * One GuideView per Builder: every setter edits this same instance, and build returns it.
         */
        private Builder(Context context) {
            guiderView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guiderView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guiderView.customGuideView = view;
            return this;
        }

        public Builder setRadius(int radius) {
            guiderView.radius = radius;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guiderView.direction = direction;
            return this;
        }

        public Builder setOffset(int x, int y) {
            guiderView.offsetX = x;
            guiderView.offsetY = y;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guiderView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guiderView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guiderView.onClickCallback = callback;
            return this;
        }

        /**
         * The callback goes through the view's own OnClickListener, so a later
         * setOnClickListener on the guide replaces it.
         */
        public GuideView build() {
            final OnClickCallback callback = guiderView.onClickCallback;
            if (callback != null) {
                // Clicks anywhere on the layer, the hole included, go to this callback; the target
                // under the hole does not receive them.
                guiderView.setOnClickListener(v -> callback.onClickedGuideView());
            }
            return guiderView;
        }
    }
}
