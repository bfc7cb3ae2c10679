package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: the font size of the content feed's detail pages.
 */
public enum CpuLpFontSize {
    SMALL,
    REGULAR
}
