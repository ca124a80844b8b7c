package com.fenverix.meme.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * What image and text stickers share: the user drags one to place it, and its control items, a
 * border and a handle that deletes it, can be hidden before the canvas is saved.
 */
public class StickerView extends FrameLayout {
    private final View border;
    private final ImageView deleteHandle;
    private final int handleSize, touchSlop;
    private float lastX, lastY;
    private boolean dragging;

    public StickerView(Context context) {
        super(context);
        handleSize = Math.round(24 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A canvas that adds the sticker with no layout params of its own uses these.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Math.max(1, handleSize / 12), Color.WHITE);
        border = new View(context);
        border.setBackground(frame);
        LayoutParams borderParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        borderParams.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        addView(border, borderParams);

        deleteHandle = new ImageView(context);
        deleteHandle.setImageResource(android.R.drawable.ic_delete);
        deleteHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
        addView(deleteHandle, new LayoutParams(handleSize, handleSize, Gravity.TOP | Gravity.END));
    }

    /**
     * Puts the sticker's own view under the border and the handle.
     */
    protected void addContent(View content) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        addView(content, 0, params);
    }

    /**
     * Wraps the sticker around its content with room for the handle, so that the border, which
     * matches the sticker, frames the content and not the whole canvas. A sticker that has been
     * emptied has nothing to wrap and measures as a plain FrameLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int width = resolveSize(content.getMeasuredWidth() + params.leftMargin + params.rightMargin, widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + params.topMargin + params.bottomMargin, heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setControlItemsHidden(boolean hidden) {
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        border.setVisibility(visibility);
        deleteHandle.setVisibility(visibility);
    }

    /**
     * Takes the gesture from the content once it moves farther than a tap.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getRawX();
            lastY = event.getRawY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
            if (dragging || Math.hypot(dx, dy) > touchSlop) {
                dragging = true;
                setX(getX() + dx);
                setY(getY() + dy);
                lastX = event.getRawX();
                lastY = event.getRawY();
            }
        }
        return dragging;
    }
}
