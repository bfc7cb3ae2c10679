/*
 * View holder for blessing items. It is built on the adapter's shared base holder and is bound to
 * BlessingItem data.
 */
package com.brarelor.calendar.module.blessing.adapter.viewholder;

import com.brarelor.calendar.module.blessing.adapter.BlessingTabAdapter;

public class BlessingBigImageViewHolder extends BlessingTabAdapter.BaseBlessingViewHolder{

    @Override public void bindData(BlessingTabAdapter.BlessingItem data,  int position) {

    }
}
