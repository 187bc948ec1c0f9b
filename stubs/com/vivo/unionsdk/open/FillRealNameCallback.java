// Stand-in for the vivo union (account) SDK, which is not to be had here: no account service, only what this project calls.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
