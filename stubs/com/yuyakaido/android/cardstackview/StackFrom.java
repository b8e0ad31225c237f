// Stand-in for com.yuyakaido.android.cardstackview.StackFrom (yuyakaido's CardStackView, which no
// registry serves): the side the cards below the top one show from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top
}
