package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: the
 * text-chain banner's callbacks, all empty.
 */
public abstract class IDPTextChainListener extends IDPListener {
}
