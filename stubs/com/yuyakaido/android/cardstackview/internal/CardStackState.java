// Stand-in for com.yuyakaido.android.cardstackview.internal.CardStackState (yuyakaido's
// CardStackView, which no registry serves): where the card stack is and what it is doing.
package com.yuyakaido.android.cardstackview.internal;

public class CardStackState {

    public enum Status {
        Idle,
        AutomaticSwipeAnimating,
        AutomaticSwipeAnimated,
        ManualSwipeAnimating,
        ManualSwipeAnimated
    }

    public Status status = Status.Idle;
    public int topPosition = 0;
}
