package com.brarelor.baselib.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models.
 */
public abstract class BaseViewModel extends ViewModel {
}
