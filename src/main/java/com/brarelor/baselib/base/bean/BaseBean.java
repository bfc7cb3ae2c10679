package com.brarelor.baselib.base.bean;

import java.io.Serializable;

/**
 * Base of the server and cache beans; Serializable so they can travel in intents and bundles.
 */
public class BaseBean implements Serializable {
}
