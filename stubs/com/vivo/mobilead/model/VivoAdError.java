// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.model;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(String errorMsg) {
        super(errorMsg);
    }

    @Override
    public String toString() {
        return getErrorMsg();
    }
}
