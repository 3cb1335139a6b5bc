/*
 * Local stand-in for com.daprlabs.cardstack.SwipeDeck (aaronbond/Swipe-Deck), which no registry
 * serves. It keeps only what HomeFragment uses: a stack of cards taken from an Adapter, swiping
 * the top card left or right in code or by dragging it sideways past a third of the deck's width,
 * and a callback for each swipe (with the card's adapter position), for the empty deck and for
 * touch down/up on the top card.
 */
package com.daprlabs.cardstack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class SwipeDeck extends FrameLayout {

    public interface SwipeEventCallback {
        void cardSwipedLeft(int positionInAdapter);

        void cardSwipedRight(int positionInAdapter);

        void cardsDepleted();

        void cardActionDown();

        void cardActionUp();
    }

    private static final int MAX_VISIBLE = 3;
    private static final int DURATION = 200;
    private static final float ROTATION_DEGREES = 15f;

    private Adapter adapter;
    private SwipeEventCallback eventCallback;
    /** Cards on screen that can still be swiped, top card first. */
    private final ArrayList<View> cards = new ArrayList<>();
    /** Adapter position of the top card, and of the next card to add below the stack. */
    private int topPosition;
    private int nextPosition;

    /** A new data set starts the deck again at its first card. */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    private final OnTouchListener dragListener = new OnTouchListener() {
        private float downX;

        @Override
        public boolean onTouch(View card, MotionEvent event) {
            float dx = event.getRawX() - downX;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    if (eventCallback != null) eventCallback.cardActionDown();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    card.setTranslationX(dx);
                    card.setRotation(getWidth() > 0 ? ROTATION_DEGREES * dx / getWidth() : 0f);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (eventCallback != null) eventCallback.cardActionUp();
                    boolean past = event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(dx) > getWidth() / 3f;
                    if (past) {
                        swipeTopCard(dx > 0, DURATION);
                    } else {
                        card.animate().translationX(0f).rotation(0f).setDuration(DURATION);
                    }
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * This stub reads no XML attributes, so the visible count, swipe duration and rotation are the
     * fixed constants above. The library instead takes settings such as max_visible and
     * card_spacing from the layout.
     */
    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        reset();
    }

    public void setEventCallback(SwipeEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public void swipeTopCardLeft(int duration) {
        swipeTopCard(false, duration);
    }

    public void swipeTopCardRight(int duration) {
        swipeTopCard(true, duration);
    }

    private void reset() {
        removeAllViews();
        cards.clear();
        topPosition = 0;
        nextPosition = 0;
        fill();
    }

    /** Adds cards below the stack up to MAX_VISIBLE; only the top card can be dragged. */
    private void fill() {
        while (adapter != null && cards.size() < MAX_VISIBLE && nextPosition < adapter.getCount()) {
            View card = adapter.getView(nextPosition++, null, this);
            addView(card, 0);
            cards.add(card);
        }
        if (!cards.isEmpty()) cards.get(0).setOnTouchListener(dragListener);
    }

    private void swipeTopCard(boolean right, int duration) {
        if (cards.isEmpty()) return;
        final View card = cards.remove(0);
        card.setOnTouchListener(null);
        int position = topPosition++;
        float distance = getWidth() + card.getWidth();
        card.animate()
                .translationX(right ? distance : -distance)
                .rotation(right ? ROTATION_DEGREES : -ROTATION_DEGREES)
                .setDuration(duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(card);
                    }
                });
        fill();
        if (eventCallback != null) {
            if (right) eventCallback.cardSwipedRight(position);
            else eventCallback.cardSwipedLeft(position);
            if (cards.isEmpty()) eventCallback.cardsDepleted();
        }
    }
}
