// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onRequestLimit();

    void onFrequency();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int mediaTimePos);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onNetError(String reason);

    void onVideoCached();

    void onRewardVerify();
}
