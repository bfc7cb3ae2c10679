package com.brarelor.baselib.http;

/**
 * The answer of the IP lookup in WnlApi; nothing reads its fields.
 */
public class WebIp {
}
