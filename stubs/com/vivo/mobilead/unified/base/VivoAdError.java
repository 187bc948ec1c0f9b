// Stand-in for the vivo ad SDK, which is not to be had here: no ad network, only what this project calls.
package com.vivo.mobilead.unified.base;

/** The error of a failed init. */
public class VivoAdError {
}
