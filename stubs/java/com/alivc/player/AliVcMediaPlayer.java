// Stand-in for the Aliyun video player: the stand-in player needs no set-up.
package com.alivc.player;

import android.content.Context;

public class AliVcMediaPlayer {
    public static void init(Context context) {
    }
}
