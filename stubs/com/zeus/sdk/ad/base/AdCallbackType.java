// Stand-in for the Ares ad SDK's callback types.
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    SHOW_AD, PLAY_FINISH, ON_REWARD, ON_REWARD_FAILED, CLOSE_AD
}
