/* Stand-in for the ad SDK, written for this project: no network, one blank ad. */
package com.adsdk.sdk;

/** A blank ad: it has nothing to show. */
public class Ad {
}
