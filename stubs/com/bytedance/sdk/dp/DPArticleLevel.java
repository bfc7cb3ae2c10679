package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: the
 * recommendation level of a text chain's articles.
 */
public enum DPArticleLevel {
    LEVEL_3
}
